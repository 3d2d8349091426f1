/*
 * Response whose list is typed by SignInResp.GiftBagsBean.CouponDTOSBean, so this class depends on
 * that nested class.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.util.List;

public class RightRsp extends BaseResponse<RightRsp> {
    private List<SignInResp.GiftBagsBean.CouponDTOSBean> dtoList;

    public List<SignInResp.GiftBagsBean.CouponDTOSBean> getDtoList() {
        return dtoList;
    }
}
