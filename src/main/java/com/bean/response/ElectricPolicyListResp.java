/*
 * Carries a list of policy records under queryInsurePolicy; each record is a nested Bean of
 * twenty-one String fields with plain get/set pairs and a toString. No field is parsed, checked or
 * derived from another, and values are stored and returned exactly as given. The outer class only
 * holds the list reference.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class ElectricPolicyListResp extends BaseResponse<ElectricPolicyListResp> {

    /**
     * Null until setQueryInsurePolicy runs; the getter hands back the same list, so edits through
     * it change this object.
     */
    private List<Bean> queryInsurePolicy;

    public List<Bean> getQueryInsurePolicy() {
        return queryInsurePolicy;
    }

    public void setQueryInsurePolicy(List<Bean> queryInsurePolicy) {
        this.queryInsurePolicy = queryInsurePolicy;
    }

    /**
     * Referenced from outside as ElectricPolicyListResp.Bean; it implements Serializable, so a
     * record can go through java.io serialization.
     */
    public static class Bean implements Serializable {

        private String productId;
        private String address;
        /**
         * agree_code and agree_name keep their underscores, so their accessors are getAgree_code,
         * setAgree_code, getAgree_name and setAgree_name.
         */
        private String agree_code;
        private String agree_name;
        /**
         * answerFlag, downloadStatus and receiveStatus are Strings, so any status test must
         * compare text; null means the value was never set.
         */
        private String answerFlag;
        private String answerMessage;
        /**
         * applicant and insured are separate fields, and nothing compares or copies one into the
         * other.
         */
        private String applicant;
        private String applyCode;
        private String downloadStatus;
        /**
         * effectiveDate is unparsed text, so ordering records by date requires the caller to parse
         * it.
         */
        private String effectiveDate;
        private String insured;
        /**
         * The field and its accessors are spelled mianInsuranceName, and callers must use that
         * exact spelling.
         */
        private String mianInsuranceName;
        /**
         * mobile and telphone are independent fields; neither falls back to the other when null.
         */
        private String mobile;
        private String organId;
        private String organName;
        /**
         * This policyCode belongs to each record, separate from the top-level policyCode that
         * DownLoadReportListRsp holds.
         */
        private String policyCode;
        /**
         * postCode and address are separate Strings, and nothing ties a post code to an address.
         */
        private String postCode;
        private String receiveStatus;
        /**
         * sellChannel, organId and organName are stored as given; organName is not looked up from
         * organId.
         */
        private String sellChannel;
        private String statusName;
        private String telphone;

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAgree_code() {
            return agree_code;
        }

        public void setAgree_code(String agree_code) {
            this.agree_code = agree_code;
        }

        public String getAgree_name() {
            return agree_name;
        }

        public void setAgree_name(String agree_name) {
            this.agree_name = agree_name;
        }

        public String getAnswerFlag() {
            return answerFlag;
        }

        public void setAnswerFlag(String answerFlag) {
            this.answerFlag = answerFlag;
        }

        public String getAnswerMessage() {
            return answerMessage;
        }

        public void setAnswerMessage(String answerMessage) {
            this.answerMessage = answerMessage;
        }

        public String getApplicant() {
            return applicant;
        }

        public void setApplicant(String applicant) {
            this.applicant = applicant;
        }

        public String getApplyCode() {
            return applyCode;
        }

        public void setApplyCode(String applyCode) {
            this.applyCode = applyCode;
        }

        public String getDownloadStatus() {
            return downloadStatus;
        }

        public void setDownloadStatus(String downloadStatus) {
            this.downloadStatus = downloadStatus;
        }

        public String getEffectiveDate() {
            return effectiveDate;
        }

        public void setEffectiveDate(String effectiveDate) {
            this.effectiveDate = effectiveDate;
        }

        public String getInsured() {
            return insured;
        }

        public void setInsured(String insured) {
            this.insured = insured;
        }

        public String getMianInsuranceName() {
            return mianInsuranceName;
        }

        public void setMianInsuranceName(String mianInsuranceName) {
            this.mianInsuranceName = mianInsuranceName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getOrganId() {
            return organId;
        }

        public void setOrganId(String organId) {
            this.organId = organId;
        }

        public String getOrganName() {
            return organName;
        }

        public void setOrganName(String organName) {
            this.organName = organName;
        }

        public String getPolicyCode() {
            return policyCode;
        }

        public void setPolicyCode(String policyCode) {
            this.policyCode = policyCode;
        }

        public String getPostCode() {
            return postCode;
        }

        public void setPostCode(String postCode) {
            this.postCode = postCode;
        }

        public String getReceiveStatus() {
            return receiveStatus;
        }

        public void setReceiveStatus(String receiveStatus) {
            this.receiveStatus = receiveStatus;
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

        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        @Override
        public String toString() {
            // Prints every field except productId, in declaration order, each quoted, so an unset
            // one shows as address='null'; productId can only be read through getProductId.
            return "Bean{" +
                    "address='" + address + '\'' +
                    ", agree_code='" + agree_code + '\'' +
                    ", agree_name='" + agree_name + '\'' +
                    ", answerFlag='" + answerFlag + '\'' +
                    ", answerMessage='" + answerMessage + '\'' +
                    ", applicant='" + applicant + '\'' +
                    ", applyCode='" + applyCode + '\'' +
                    ", downloadStatus='" + downloadStatus + '\'' +
                    ", effectiveDate='" + effectiveDate + '\'' +
                    ", insured='" + insured + '\'' +
                    ", mianInsuranceName='" + mianInsuranceName + '\'' +
                    ", mobile='" + mobile + '\'' +
                    ", organId='" + organId + '\'' +
                    ", organName='" + organName + '\'' +
                    ", policyCode='" + policyCode + '\'' +
                    ", postCode='" + postCode + '\'' +
                    ", receiveStatus='" + receiveStatus + '\'' +
                    ", sellChannel='" + sellChannel + '\'' +
                    ", statusName='" + statusName + '\'' +
                    ", telphone='" + telphone + '\'' +
                    '}';
        }
    }

}
