/*
 * Response bean for a bank account query. rultlist holds RultlistBean entries, each with twelve
 * String fields covering the holder's certificate, name, account and bank details, channel,
 * customer id and three grade values. All values are raw text with no parsing or validation, and
 * the classes add nothing beyond getters and setters. The meaning of any code or grade is not
 * defined in these classes.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.util.List;

public class BankAccountQueryRsp extends BaseResponse<BankAccountQueryRsp> {


    /**
     * This is null until set, and the setter stores the list reference as given, so later edits to
     * that list show here.
     */
    private List<RultlistBean> rultlist;

    public List<RultlistBean> getRultlist() {
        return rultlist;
    }

    public void setRultlist(List<RultlistBean> rultlist) {
        this.rultlist = rultlist;
    }

    /**
     * It is static so it can be created without an enclosing response instance. It does not
     * implement Serializable and has no toString, so logging it prints only the class name and
     * hash code from Object.
     */
    public static class RultlistBean {
        private String accoCertiCode;
        /**
         * accoCertiType and accoCertiCode are set separately, so nothing keeps a type consistent
         * with its code.
         */
        private String accoCertiType;
        private String accoName;
        /**
         * The three grade fields are free text, and no ordering or range is checked here.
         */
        private String accountGrade;
        private String bankAccount;
        private String bankCode;
        private String bankName;
        private String bizChannel;
        private String celler;
        private String contractWayGrade;
        private String customerId;
        private String eidentityGrade;

        public String getAccoCertiCode() {
            return accoCertiCode;
        }

        public void setAccoCertiCode(String accoCertiCode) {
            this.accoCertiCode = accoCertiCode;
        }

        public String getAccoCertiType() {
            return accoCertiType;
        }

        public void setAccoCertiType(String accoCertiType) {
            this.accoCertiType = accoCertiType;
        }

        public String getAccoName() {
            return accoName;
        }

        public void setAccoName(String accoName) {
            this.accoName = accoName;
        }

        public String getAccountGrade() {
            return accountGrade;
        }

        public void setAccountGrade(String accountGrade) {
            this.accountGrade = accountGrade;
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

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBizChannel() {
            return bizChannel;
        }

        public void setBizChannel(String bizChannel) {
            this.bizChannel = bizChannel;
        }

        public String getCeller() {
            return celler;
        }

        public void setCeller(String celler) {
            this.celler = celler;
        }

        public String getContractWayGrade() {
            return contractWayGrade;
        }

        public void setContractWayGrade(String contractWayGrade) {
            this.contractWayGrade = contractWayGrade;
        }

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public String getEidentityGrade() {
            return eidentityGrade;
        }

        public void setEidentityGrade(String eidentityGrade) {
            this.eidentityGrade = eidentityGrade;
        }
    }
}
