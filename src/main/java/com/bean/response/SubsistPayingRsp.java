/*
 * Holds the reply to a survival benefit submission: top-level changeId, csApplyNo, returnFlag and
 * returnMessage plus a list of SurvivalHandleDTOListBean rows. Each row repeats those four fields
 * and adds a policyCode, so the result can be read per policy as well as overall. Nothing here
 * keeps the top-level values consistent with the rows, and no field is parsed or checked.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.util.List;

/**
 * 生存领取 提交返回的数据
 */
public class SubsistPayingRsp extends BaseResponse<SubsistPayingRsp> {

    private String changeId;
    private String csApplyNo;
    /**
     * The flag is a string, so callers compare it as text; this class defines no accepted values.
     */
    private String returnFlag;
    private String returnMessage;
    /**
     * Null until setSurvivalHandleDTOList runs; the getter returns the same list reference.
     */
    private List<SurvivalHandleDTOListBean> survivalHandleDTOList;

    public List<SurvivalHandleDTOListBean> getSurvivalHandleDTOList() {
        return survivalHandleDTOList;
    }

    public void setSurvivalHandleDTOList(List<SurvivalHandleDTOListBean> survivalHandleDTOList) {
        this.survivalHandleDTOList = survivalHandleDTOList;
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


    /**
     * Not Serializable and without a toString; its four shared field names match the outer class's
     * fields, but each row's values are set separately from the outer ones.
     */
    public static class SurvivalHandleDTOListBean {

        private String changeId;
        private String csApplyNo;
        private String returnFlag;
        private String returnMessage;
        /**
         * The only row field with no top-level counterpart, identifying which policy the row's
         * flag and message belong to.
         */
        private String policyCode;

        public String getPolicyCode() {
            return policyCode;
        }

        public void setPolicyCode(String policyCode) {
            this.policyCode = policyCode;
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
