/*
 * Carries a list of ObjListBean records in a response type that extends BaseResponse parameterized
 * with itself. Each record is a serializable holder of one policy's account fields, all strings
 * except productCate, which is typed Object. The outer class has no toString of its own, so only
 * each record's toString gives a field-by-field view.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class ShareAccountRsp extends BaseResponse<ShareAccountRsp> {

    /**
     * Null until setObjList runs; the getter returns the same list reference, not a copy.
     */
    private List<ObjListBean> objList;

    public List<ObjListBean> getObjList() {
        return objList;
    }

    public void setObjList(List<ObjListBean> objList) {
        this.objList = objList;
    }

    /**
     * Implements Serializable, so every value stored in productCate must also be serializable for
     * an instance to be written out.
     */
    public static class ObjListBean implements Serializable {

        /**
         * Typed Object, so any value can be stored and callers must cast when reading; toString
         * prints it through that value's own toString.
         */
        private Object productCate;
        private String insurantName;
        private String agentCode;
        private String customerId;
        private String applicantName;
        private String policyCode;
        private String liabilityState;
        private String productAbbr;
        /**
         * Stored as a string with no date parsing or format check.
         */
        private String validateDate;

        public Object getProductCate() {
            return productCate;
        }

        public void setProductCate(Object productCate) {
            this.productCate = productCate;
        }

        public String getInsurantName() {
            return insurantName;
        }

        public void setInsurantName(String insurantName) {
            this.insurantName = insurantName;
        }

        public String getAgentCode() {
            return agentCode;
        }

        public void setAgentCode(String agentCode) {
            this.agentCode = agentCode;
        }

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public String getApplicantName() {
            return applicantName;
        }

        public void setApplicantName(String applicantName) {
            this.applicantName = applicantName;
        }

        public String getPolicyCode() {
            return policyCode;
        }

        public void setPolicyCode(String policyCode) {
            this.policyCode = policyCode;
        }

        public String getLiabilityState() {
            return liabilityState;
        }

        public void setLiabilityState(String liabilityState) {
            this.liabilityState = liabilityState;
        }

        public String getProductAbbr() {
            return productAbbr;
        }

        public void setProductAbbr(String productAbbr) {
            this.productAbbr = productAbbr;
        }

        public String getValidateDate() {
            return validateDate;
        }

        public void setValidateDate(String validateDate) {
            this.validateDate = validateDate;
        }

        @Override
        public String toString() {
            // String fields are quoted except validateDate, which prints bare like productCate;
            // null values print as null.
            return "ObjListBean{" +
                    "productCate=" + productCate +
                    ", insurantName='" + insurantName + '\'' +
                    ", agentCode='" + agentCode + '\'' +
                    ", customerId='" + customerId + '\'' +
                    ", applicantName='" + applicantName + '\'' +
                    ", policyCode='" + policyCode + '\'' +
                    ", liabilityState='" + liabilityState + '\'' +
                    ", productAbbr='" + productAbbr + '\'' +
                    ", validateDate=" + validateDate +
                    '}';
        }
    }
}
