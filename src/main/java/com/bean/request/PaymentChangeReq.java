/*
 * Holds a payment-change request: a change type, bank text and return message at the top level,
 * plus a list of per-policy entries. Each entry carries one policy's account owner, account type,
 * bank code and account, pay mode, organ id, zip link and address fields. Callers fill the bean
 * through setters and read it back through getters. No method checks or converts a value, so every
 * field stays null until it is set.
 */
package com.bean.request;

import java.io.Serializable;
import java.util.List;

public class PaymentChangeReq {
    private String changeType;
    private String bankText;

    private String returnMessage;
    /**
     * The setter stores the caller's list object and the getter hands that same object back, so
     * adding to the returned list changes this request's contents; a null list stays null.
     */
    private List<PolicyInfoChangeListBean> policyInfoChangeList;

    public String getChangeType() {
        return changeType;
    }

    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }

    public String getBankText() {
        return bankText;
    }

    public void setBankText(String bankText) {
        this.bankText = bankText;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    public void setReturnMessage(String returnMessage) {
        this.returnMessage = returnMessage;
    }

    public List<PolicyInfoChangeListBean> getPolicyInfoChangeList() {
        return policyInfoChangeList;
    }

    public void setPolicyInfoChangeList(List<PolicyInfoChangeListBean> policyInfoChangeList) {
        this.policyInfoChangeList = policyInfoChangeList;
    }

    /**
     * Built by string concatenation from bankText, returnMessage and the list, so an unset field
     * appears as null and each list entry appears through its own toString.
     */
    @Override
    public String toString() {
        return "PaymentChangeReq{" +
                "bankText='" + bankText + '\'' +
                ", returnMessage='" + returnMessage + '\'' +
                ", policyInfoChangeList=" + policyInfoChangeList +
                '}';
    }

    /**
     * One policy's change entry. It implements Serializable, so Java serialization of an entry
     * writes all thirteen of its string fields. No constructor or setter requires a value, so any
     * field may be null.
     */
    public static class PolicyInfoChangeListBean implements Serializable{

        private String accoOwnerName;
        private String accountType;
        /**
         * addressFee and the four district fields are separate strings; nothing in this bean joins
         * or validates them as one address.
         */
        private String addressFee;
        private String addressFeeDistrict1;
        private String addressFeeDistrict2;
        private String addressFeeDistrict3;
        private String addressFeeDistrict4;
        private String bankAccount;
        private String bankCode;
        private String organId;
        private String payMode;
        private String policyCode;
        private String zipLink;

        public String getAccoOwnerName() {
            return accoOwnerName;
        }

        public void setAccoOwnerName(String accoOwnerName) {
            this.accoOwnerName = accoOwnerName;
        }

        public String getAccountType() {
            return accountType;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }

        public String getAddressFee() {
            return addressFee;
        }

        public void setAddressFee(String addressFee) {
            this.addressFee = addressFee;
        }

        public String getAddressFeeDistrict1() {
            return addressFeeDistrict1;
        }

        public void setAddressFeeDistrict1(String addressFeeDistrict1) {
            this.addressFeeDistrict1 = addressFeeDistrict1;
        }

        public String getAddressFeeDistrict2() {
            return addressFeeDistrict2;
        }

        public void setAddressFeeDistrict2(String addressFeeDistrict2) {
            this.addressFeeDistrict2 = addressFeeDistrict2;
        }

        public String getAddressFeeDistrict3() {
            return addressFeeDistrict3;
        }

        public void setAddressFeeDistrict3(String addressFeeDistrict3) {
            this.addressFeeDistrict3 = addressFeeDistrict3;
        }

        public String getAddressFeeDistrict4() {
            return addressFeeDistrict4;
        }

        public void setAddressFeeDistrict4(String addressFeeDistrict4) {
            this.addressFeeDistrict4 = addressFeeDistrict4;
        }

        public String getBankAccount() {
            return bankAccount;
        }

        public void setBankAccount(String bankAccount) {
            this.bankAccount = bankAccount;
        }

        public String getBankCode() {
            return bankCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public String getOrganId() {
            return organId;
        }

        public void setOrganId(String organId) {
            this.organId = organId;
        }

        public String getPayMode() {
            return payMode;
        }

        public void setPayMode(String payMode) {
            this.payMode = payMode;
        }

        public String getPolicyCode() {
            return policyCode;
        }

        public void setPolicyCode(String policyCode) {
            this.policyCode = policyCode;
        }

        public String getZipLink() {
            return zipLink;
        }

        public void setZipLink(String zipLink) {
            this.zipLink = zipLink;
        }

        @Override
        public String toString() {
            // Lists all thirteen fields in declaration order, quoting each value; an unset field
            // prints as 'null' inside the quotes, for example accoOwnerName='null'.
            return "PolicyInfoChangeListBean{" +
                    "accoOwnerName='" + accoOwnerName + '\'' +
                    ", accountType='" + accountType + '\'' +
                    ", addressFee='" + addressFee + '\'' +
                    ", addressFeeDistrict1='" + addressFeeDistrict1 + '\'' +
                    ", addressFeeDistrict2='" + addressFeeDistrict2 + '\'' +
                    ", addressFeeDistrict3='" + addressFeeDistrict3 + '\'' +
                    ", addressFeeDistrict4='" + addressFeeDistrict4 + '\'' +
                    ", bankAccount='" + bankAccount + '\'' +
                    ", bankCode='" + bankCode + '\'' +
                    ", organId='" + organId + '\'' +
                    ", payMode='" + payMode + '\'' +
                    ", policyCode='" + policyCode + '\'' +
                    ", zipLink='" + zipLink + '\'' +
                    '}';
        }
    }
}
