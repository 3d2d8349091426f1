/*
 * Carries the result of a bonus choose-way update as a list whose elements use the bean type
 * nested in PaymentChangeRsp, the same element type that BonusPayRsp uses for its list.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.util.List;

public class BonusChooseWayUpdateRsp extends BaseResponse<BonusChooseWayUpdateRsp> {

    private List<PaymentChangeRsp.InfoChangeDtoListBean> selectModeDTOList;

    public void setSelectModeDTOList(List<PaymentChangeRsp.InfoChangeDtoListBean> selectModeDTOList) {
        this.selectModeDTOList = selectModeDTOList;
    }

    public List<PaymentChangeRsp.InfoChangeDtoListBean> getSelectModeDTOList() {
        return selectModeDTOList;
    }

    /**
     * Plain holder of four strings, changeId, csApplyNo, returnFlag and returnMessage, each of
     * which stays null until its setter runs.
     */
    public static class SelectModeDTOListBean {

        private String changeId;
        private String csApplyNo;
        private String returnFlag;
        private String returnMessage;

        public String getChangeId() {
            return changeId;
        }

        public void setChangeId(String changeId) {
            this.changeId = changeId;
        }

        public String getCsApplyNo() {
            return csApplyNo;
        }

        public void setCsApplyNo(String csApplyNo) {
            this.csApplyNo = csApplyNo;
        }

        public String getReturnFlag() {
            return returnFlag;
        }

        public void setReturnFlag(String returnFlag) {
            this.returnFlag = returnFlag;
        }

        public String getReturnMessage() {
            return returnMessage;
        }

        public void setReturnMessage(String returnMessage) {
            this.returnMessage = returnMessage;
        }
    }
}
