/*
 * Holds a bill list response as plain data: a list of PolicyInfo entries, each combining a
 * customer id and a change id with one PolicyInformation record and a list of InvoiceInformation
 * records. The types share no state and have no logic beyond getters, setters and toString, so the
 * object is filled field by field through setters and read back through getters in any order. The
 * toString methods nest, so printing the response prints each policy entry together with its
 * invoices and policy details in one string.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * @desc: 账单列表返回体
 */
public class BillListRsp extends BaseResponse<BillListRsp> {

    /**
     * Stays null until setPolicyinfoList is called; nothing here replaces null with an empty list,
     * so callers must check for both null and empty.
     */
    private List<PolicyInfo> policyinfoList;

    /**
     * Returns the stored list itself rather than a copy, so adding or removing entries through the
     * result changes this response.
     */
    public List<PolicyInfo> getPolicyinfoList() {
        return policyinfoList;
    }

    public void setPolicyinfoList(List<PolicyInfo> policyinfoList) {
        this.policyinfoList = policyinfoList;
    }

    @Override
    public String toString() {
        // Relies on List.toString, which calls toString on each PolicyInfo in order; a null list
        // prints as policyinfoList=null.
        return "BillListRsp{" +
                "policyinfoList=" + policyinfoList +
                '}';
    }

    /**
     * One policy entry of the bill list. Static nesting lets it be created without an enclosing
     * BillListRsp instance, and the nested types it references also implement Serializable.
     */
    public static class PolicyInfo implements Serializable {

        /**
         * A primitive int, so it reads 0 when never set; an entry with no change id cannot be told
         * apart from one whose id is 0.
         */
        private int changeId;
        private String customerId;
        /**
         * A policy may carry any number of invoices, including none, and the list itself may also
         * be null.
         */
        private List<InvoiceInformation> invoiceInformation;
        private PolicyInformation policyInformation;

        public int getChangeId() {
            return changeId;
        }

        public void setChangeId(int changeId) {
            this.changeId = changeId;
        }

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public List<InvoiceInformation> getInvoiceInformation() {
            return invoiceInformation;
        }

        public void setInvoiceInformation(List<InvoiceInformation> invoiceInformation) {
            this.invoiceInformation = invoiceInformation;
        }

        public PolicyInformation getPolicyInformation() {
            return policyInformation;
        }

        public void setPolicyInformation(PolicyInformation policyInformation) {
            this.policyInformation = policyInformation;
        }

        @Override
        public String toString() {
            // customerId is wrapped in quotes while changeId is not; a null customerId prints as
            // 'null' in quotes, which looks the same as the text null.
            return "PolicyInfo{" +
                    "changeId=" + changeId +
                    ", customerId='" + customerId + '\'' +
                    ", invoiceInformation=" + invoiceInformation +
                    ", policyInformation=" + policyInformation +
                    '}';
        }
    }

    /**
     * Flat record of one policy's details. The date fields are plain strings, so no format is
     * checked or parsed here; they keep whatever text was set.
     */
    public static class PolicyInformation implements Serializable {
        private String productAbbr;
        private String agentName;
        private String agentTelephone;
        private int applicantId;
        private String applicantName;
        private String bankAccount;
        private String bene1Name;
        private String bene2Name;
        private String endDate;
        private int insuredId;
        private String insuredName;
        /**
         * Both premium fields, nextDiscountPrem and periodPrem, are float and start at 0.0f, so an
         * unset premium reads as zero.
         */
        private float nextDiscountPrem;
        private String payToDate;
        private float periodPrem;
        private String policyCode;
        private String renewalType;
        private String statusName;
        private String validateDate;

        public String getProductAbbr() {
            return productAbbr;
        }

        public void setProductAbbr(String productAbbr) {
            this.productAbbr = productAbbr;
        }

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public String getAgentTelephone() {
            return agentTelephone;
        }

        public void setAgentTelephone(String agentTelephone) {
            this.agentTelephone = agentTelephone;
        }

        public int getApplicantId() {
            return applicantId;
        }

        public void setApplicantId(int applicantId) {
            this.applicantId = applicantId;
        }

        public String getApplicantName() {
            return applicantName;
        }

        public void setApplicantName(String applicantName) {
            this.applicantName = applicantName;
        }

        public String getBankAccount() {
            return bankAccount;
        }

        public void setBankAccount(String bankAccount) {
            this.bankAccount = bankAccount;
        }

        public String getBene1Name() {
            return bene1Name;
        }

        public void setBene1Name(String bene1Name) {
            this.bene1Name = bene1Name;
        }

        public String getBene2Name() {
            return bene2Name;
        }

        public void setBene2Name(String bene2Name) {
            this.bene2Name = bene2Name;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public int getInsuredId() {
            return insuredId;
        }

        public void setInsuredId(int insuredId) {
            this.insuredId = insuredId;
        }

        public String getInsuredName() {
            return insuredName;
        }

        public void setInsuredName(String insuredName) {
            this.insuredName = insuredName;
        }

        public float getNextDiscountPrem() {
            return nextDiscountPrem;
        }

        public void setNextDiscountPrem(float nextDiscountPrem) {
            this.nextDiscountPrem = nextDiscountPrem;
        }

        public String getPayToDate() {
            return payToDate;
        }

        public void setPayToDate(String payToDate) {
            this.payToDate = payToDate;
        }

        public float getPeriodPrem() {
            return periodPrem;
        }

        public void setPeriodPrem(float periodPrem) {
            this.periodPrem = periodPrem;
        }

        public String getPolicyCode() {
            return policyCode;
        }

        public void setPolicyCode(String policyCode) {
            this.policyCode = policyCode;
        }

        public String getRenewalType() {
            return renewalType;
        }

        public void setRenewalType(String renewalType) {
            this.renewalType = renewalType;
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

        @Override
        public String toString() {
            // Premiums go through Float.toString: 1200.5f prints as 1200.5, while a value of
            // 1.0E7f or more switches to exponent form and prints as 1.0E7.
            return "PolicyInformation{" +
                    "agentName='" + agentName + '\'' +
                    ", agentTelephone='" + agentTelephone + '\'' +
                    ", applicantId=" + applicantId +
                    ", applicantName='" + applicantName + '\'' +
                    ", bankAccount='" + bankAccount + '\'' +
                    ", bene1Name='" + bene1Name + '\'' +
                    ", bene2Name='" + bene2Name + '\'' +
                    ", endDate='" + endDate + '\'' +
                    ", insuredId=" + insuredId +
                    ", insuredName='" + insuredName + '\'' +
                    ", nextDiscountPrem=" + nextDiscountPrem +
                    ", payToDate='" + payToDate + '\'' +
                    ", periodPrem=" + periodPrem +
                    ", policyCode='" + policyCode + '\'' +
                    ", renewalType='" + renewalType + '\'' +
                    ", statusName='" + statusName + '\'' +
                    ", validateDate='" + validateDate + '\'' +
                    '}';
        }
    }

    /**
     * One invoice attached to a policy entry: three string fields with no checks, so any of them
     * may be null or empty.
     */
    public static class InvoiceInformation implements Serializable{

        private String dueTime;
        private String invoiceCode;
        private String invoiceNo;

        public String getDueTime() {
            return dueTime;
        }

        public void setDueTime(String dueTime) {
            this.dueTime = dueTime;
        }

        public String getInvoiceCode() {
            return invoiceCode;
        }

        public void setInvoiceCode(String invoiceCode) {
            this.invoiceCode = invoiceCode;
        }

        public String getInvoiceNo() {
            return invoiceNo;
        }

        public void setInvoiceNo(String invoiceNo) {
            this.invoiceNo = invoiceNo;
        }

        @Override
        public String toString() {
            // Every value is quoted, so a null dueTime and an invoiceNo of abc print as
            // dueTime='null' and invoiceNo='abc'.
            return "InvoiceInformation{" +
                    "dueTime='" + dueTime + '\'' +
                    ", invoiceCode='" + invoiceCode + '\'' +
                    ", invoiceNo='" + invoiceNo + '\'' +
                    '}';
        }
    }

}
