/*
 * Wraps a renewal result made of a boolean clickResult and a list of RenewalInfo records in a
 * response type that extends BaseResponse parameterized with itself. Each RenewalInfo holds one
 * policy's renewal fields, mostly as strings, plus an int status and its separate description. The
 * outer toString appends the list, which calls each record's toString, so one call prints every
 * field of every record.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class RenewalInfoRsp extends BaseResponse<RenewalInfoRsp> {

    /**
     * A primitive, so it reads false until setClickResult is called; there is no way to tell "not
     * set" from a real false.
     */
    private boolean clickResult;
    /**
     * Null until setRenewalInfoList runs; the getter returns the same list reference rather than a
     * copy.
     */
    private List<RenewalInfo> renewalInfoList;

    public List<RenewalInfo> getRenewalInfoList() {
        return renewalInfoList;
    }

    public void setRenewalInfoList(List<RenewalInfo> renewalInfoList) {
        this.renewalInfoList = renewalInfoList;
    }

    public boolean isClickResult() {
        return clickResult;
    }

    public void setClickResult(boolean clickResult) {
        this.clickResult = clickResult;
    }

    @Override
    public String toString() {
        return "RenewalInfoRsp{" +
                "clickResult=" + clickResult +
                ", renewalInfoList=" + renewalInfoList +
                '}';
    }

    /**
     * Implements Serializable without declaring a serialVersionUID, so the JVM computes one from
     * the class shape and adding or removing fields changes it for previously serialized forms.
     */
    public static class RenewalInfo implements Serializable{

        private String policyCode;
        private String productName;
        private String insuredName;
        /**
         * Kept as a string, so any arithmetic on it needs parsing by the caller.
         */
        private String nextDiscountPrem;
        private String customerName;
        private String validateDate;
        /**
         * Defaults to 0 when unset; policyStatusDesc is stored separately and never derived from
         * it here, so setting one does not update the other.
         */
        private int policyStatus;
        private String policyStatusDesc;
        private String feeId;

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getFeeId() {
            return feeId;
        }

        public void setFeeId(String feeId) {
            this.feeId = feeId;
        }

        public String getInsuredName() {
            return insuredName;
        }

        public void setInsuredName(String insuredName) {
            this.insuredName = insuredName;
        }

        public String getPolicyCode() {
            return policyCode;
        }

        public void setPolicyCode(String policyCode) {
            this.policyCode = policyCode;
        }

        public int getPolicyStatus() {
            return policyStatus;
        }

        public void setPolicyStatus(int policyStatus) {
            this.policyStatus = policyStatus;
        }

        public String getPolicyStatusDesc() {
            return policyStatusDesc;
        }

        public void setPolicyStatusDesc(String policyStatusDesc) {
            this.policyStatusDesc = policyStatusDesc;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getValidateDate() {
            return validateDate;
        }

        public void setValidateDate(String validateDate) {
            this.validateDate = validateDate;
        }

        public String getNextDiscountPrem() {
            return nextDiscountPrem;
        }

        public void setNextDiscountPrem(String nextDiscountPrem) {
            this.nextDiscountPrem = nextDiscountPrem;
        }

        @Override
        public String toString() {
            // String fields are wrapped in single quotes and policyStatus is not; a null string
            // prints as 'null'.
            return "RenewalInfo{" +
                    "policyCode='" + policyCode + '\'' +
                    ", productName='" + productName + '\'' +
                    ", insuredName='" + insuredName + '\'' +
                    ", nextDiscountPrem='" + nextDiscountPrem + '\'' +
                    ", customerName='" + customerName + '\'' +
                    ", validateDate='" + validateDate + '\'' +
                    ", policyStatus=" + policyStatus +
                    ", policyStatusDesc='" + policyStatusDesc + '\'' +
                    ", feeId='" + feeId + '\'' +
                    '}';
        }
    }
}
