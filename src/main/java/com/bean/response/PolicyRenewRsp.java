/*
 * Carries a renewal-query reply: a status flag, a message and a list of records of seven text
 * fields each, passed straight through getters and setters. PolicyRenewStatusRsp reuses this
 * nested record type for its own list.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Extends BaseResponse with its own type as the type argument. Nothing here touches base-class
 * state.
 */
public class PolicyRenewRsp extends BaseResponse<PolicyRenewRsp> {

    /**
     * returnFlag :
     * returnMessage :
     * recordInfo : [{"convertFlag":"","payToDate":"","policyCode":"","productName":"","sellChannel":"","statusName":"","validateDate":""}]
     */

    private String returnFlag;
    private String returnMessage;
    /**
     * Null until setRecordInfo is called. The setter keeps the caller's list reference rather than
     * a copy.
     */
    private List<RenewPolicyPremListBean> recordInfo;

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

    public List<RenewPolicyPremListBean> getRecordInfo() {
        return recordInfo;
    }

    public void setRecordInfo(List<RenewPolicyPremListBean> recordInfo) {
        this.recordInfo = recordInfo;
    }

    /**
     * Shares its simple name with the nested record in PolicyRenewPremRsp but has a different,
     * smaller set of fields, so an import or qualified name must pick the right outer class. It is
     * static and Serializable, so it carries no outer instance.
     */
    public static class RenewPolicyPremListBean implements Serializable{
        /**
         * convertFlag :
         * payToDate :
         * policyCode :
         * productName :
         * sellChannel :
         * statusName :
         * validateDate :
         */

        private String convertFlag;
        /**
         * All seven values, including the dates payToDate and validateDate, stay text. Any date
         * comparison or sorting is up to callers.
         */
        private String payToDate;
        private String policyCode;
        private String productName;
        private String sellChannel;
        private String statusName;
        private String validateDate;

        public String getConvertFlag() {
            return convertFlag;
        }

        public void setConvertFlag(String convertFlag) {
            this.convertFlag = convertFlag;
        }

        public String getPayToDate() {
            return payToDate;
        }

        public void setPayToDate(String payToDate) {
            this.payToDate = payToDate;
        }

        public String getPolicyCode() {
            return policyCode;
        }

        public void setPolicyCode(String policyCode) {
            this.policyCode = policyCode;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getSellChannel() {
            return sellChannel;
        }

        public void setSellChannel(String sellChannel) {
            this.sellChannel = sellChannel;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getValidateDate() {
            return validateDate;
        }

        public void setValidateDate(String validateDate) {
            this.validateDate = validateDate;
        }
    }
}
