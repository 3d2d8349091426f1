/*
 * Wraps the bonus payment result as one list of PaymentChangeRsp.InfoChangeDtoListBean entries,
 * which is stored and returned by reference with no copying or null handling.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.util.List;

public class BonusPayRsp extends BaseResponse<BonusPayRsp> {

    private List<PaymentChangeRsp.InfoChangeDtoListBean> bonusPayRspList;

    public List<PaymentChangeRsp.InfoChangeDtoListBean> getBonusPayRspList() {
        return bonusPayRspList;
    }

    public void setBonusPayRspList(List<PaymentChangeRsp.InfoChangeDtoListBean> bonusPayRspList) {
        this.bonusPayRspList = bonusPayRspList;
    }

}
