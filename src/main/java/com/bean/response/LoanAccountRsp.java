/*
 * Holds a loan account view as three lists of one shared Bean type: loan documents, repayment
 * history and interest records. Each Bean carries loan fields as strings plus a public type and
 * title fixed at construction. One type serves all three lists, and the lists differ only by which
 * field holds them. Nothing here computes or checks amounts, rates or dates.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.util.List;

public class LoanAccountRsp extends BaseResponse<LoanAccountRsp> {

    /**
     * All three lists are null until set and share the Bean type, so a record's own fields do not
     * say which list it came from.
     */
    private List<Bean> loanDocument;
    private List<Bean> repaymentHistory;
    private List<Bean> interestRecords;

    public List<Bean> getLoanDocument() {
        return loanDocument;
    }

    public void setLoanDocument(List<Bean> loanDocument) {
        this.loanDocument = loanDocument;
    }

    public List<Bean> getRepaymentHistory() {
        return repaymentHistory;
    }

    public void setRepaymentHistory(List<Bean> repaymentHistory) {
        this.repaymentHistory = repaymentHistory;
    }

    public List<Bean> getInterestRecords() {
        return interestRecords;
    }

    public void setInterestRecords(List<Bean> interestRecords) {
        this.interestRecords = interestRecords;
    }

    @Override
    public String toString() {
        // Prints each list through its own toString, so for standard lists each element shows via
        // Bean.toString.
        return "LoanAccountRsp{" +
                "loanDocument=" + loanDocument +
                ", repaymentHistory=" + repaymentHistory +
                ", interestRecords=" + interestRecords +
                '}';
    }

    /**
     * Static nested record used in all three lists; its only constructor takes type and title, so
     * there is no no-argument way to create one.
     */
    public static class Bean {

        private String policy_code;
        private String oper_date;
        private String product_abbr;
        /**
         * Amounts, rate and dates are all strings; a value such as "5.5" for interest_rate must be
         * parsed by the caller, and unset fields read as null.
         */
        private String loan_amt;
        private String fee_status_name;
        private String interest_rate;
        private String expiry_date;
        private String discharge_amt;
        private String biz_channel;
        private String loan_interest;
        /**
         * Public fields with no accessors, set by the constructor and left out of toString, so
         * printing a Bean never shows them.
         */
        public int type;
        public String title;

        public Bean(int type, String title) {
            this.type = type;
            this.title = title;
        }

        public String getPolicy_code() {
            return policy_code;
        }

        public void setPolicy_code(String policy_code) {
            this.policy_code = policy_code;
        }

        public String getOper_date() {
            return oper_date;
        }

        public void setOper_date(String oper_date) {
            this.oper_date = oper_date;
        }

        public String getProduct_abbr() {
            return product_abbr;
        }

        public void setProduct_abbr(String product_abbr) {
            this.product_abbr = product_abbr;
        }

        public String getLoan_amt() {
            return loan_amt;
        }

        public void setLoan_amt(String loan_amt) {
            this.loan_amt = loan_amt;
        }

        public String getInterest_rate() {
            return interest_rate;
        }

        public void setInterest_rate(String interest_rate) {
            this.interest_rate = interest_rate;
        }

        public String getExpiry_date() {
            return expiry_date;
        }

        public void setExpiry_date(String expiry_date) {
            this.expiry_date = expiry_date;
        }

        public String getBiz_channel() {
            return biz_channel;
        }

        public void setBiz_channel(String biz_channel) {
            this.biz_channel = biz_channel;
        }

        public String getFee_status_name() {
            return fee_status_name;
        }

        public void setFee_status_name(String fee_status_name) {
            this.fee_status_name = fee_status_name;
        }

        public String getDischarge_amt() {
            return discharge_amt;
        }

        public void setDischarge_amt(String discharge_amt) {
            this.discharge_amt = discharge_amt;
        }

        public String getLoan_interest() {
            return loan_interest;
        }

        public void setLoan_interest(String loan_interest) {
            this.loan_interest = loan_interest;
        }

        @Override
        public String toString() {
            // Lists the ten string fields, each in single quotes, so a null field prints as
            // 'null'; type and title are omitted.
            return "Bean{" +
                    "policy_code='" + policy_code + '\'' +
                    ", oper_date='" + oper_date + '\'' +
                    ", product_abbr='" + product_abbr + '\'' +
                    ", loan_amt='" + loan_amt + '\'' +
                    ", interest_rate='" + interest_rate + '\'' +
                    ", expiry_date='" + expiry_date + '\'' +
                    ", biz_channel='" + biz_channel + '\'' +
                    ", fee_status_name='" + fee_status_name + '\'' +
                    ", discharge_amt='" + discharge_amt + '\'' +
                    ", loan_interest='" + loan_interest + '\'' +
                    '}';
        }
    }
}
