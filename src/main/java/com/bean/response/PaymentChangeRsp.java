/*
 * Response holding a list of serializable result beans, each pairing three identifier strings with
 * a flag and a message. This class keeps all of them as plain text and does not interpret the flag
 * or check that any identifier is present. The outer class has no toString override of its own.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * （5）手机端提供导入缴费信息变更数据的出参说明
 * */
public class PaymentChangeRsp extends BaseResponse<PaymentChangeRsp> {

    /**
     * infoChangeDtoList : [{"policyCode":"","csApplyNo":"","changeId":"","returnFlag":"Y","returnMessage":"处理成功"}]
     */

    private List<InfoChangeDtoListBean> infoChangeDtoList;

    /**
     * Returns the stored list reference directly; it is null until set, and an empty list stays
     * distinct from null.
     */
    public List<InfoChangeDtoListBean> getInfoChangeDtoList() {
        return infoChangeDtoList;
    }

    public void setInfoChangeDtoList(List<InfoChangeDtoListBean> infoChangeDtoList) {
        this.infoChangeDtoList = infoChangeDtoList;
    }

    /**
     * The flag is text, so a check must match it exactly, as with "Y" in the sample above, rather
     * than treat it as a boolean; a lower-case or blank flag compares as a different value.
     */
    public static class InfoChangeDtoListBean implements Serializable {
        private String policyCode;
        private String csApplyNo;
        private String changeId;
        private String returnFlag;
        private String returnMessage;

        public String getPolicyCode() {
            return policyCode;
        }

        public void setPolicyCode(String policyCode) {
            this.policyCode = policyCode;
        }

        public String getReturnFlag() {
            return returnFlag;
        }

        public void setReturnFlag(String returnFlag) {
            this.returnFlag = returnFlag;
        }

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

        public String getReturnMessage() {
            return returnMessage;
        }

        public void setReturnMessage(String returnMessage) {
            this.returnMessage = returnMessage;
        }
    }
}
