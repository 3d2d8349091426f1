/*
 * Carries eight strings: acctBankBranch, acctBankName, acctCity, acctName, acctNumber,
 * acctProvince, applyId and confirmedApplyDate. Every setter stores its argument unchanged and
 * every getter returns it. toString lists all eight in declaration order, each wrapped in single
 * quotes.
 */
package com.bean.request;

public class IndividualApplyInfoSyncReq {
    private String acctBankBranch;
    private String acctBankName;
    private String acctCity;
    private String acctName;
    /**
     * Kept as a String, so any leading zeros in the value are preserved, which a numeric type
     * would drop.
     */
    private String acctNumber;
    private String acctProvince;
    private String applyId;
    /**
     * A plain string with no date type or format enforced, so whoever sets and reads it must agree
     * on the layout.
     */
    private String confirmedApplyDate;

    public String getAcctBankBranch() {
        return acctBankBranch;
    }

    public void setAcctBankBranch(String acctBankBranch) {
        this.acctBankBranch = acctBankBranch;
    }

    public String getAcctBankName() {
        return acctBankName;
    }

    public void setAcctBankName(String acctBankName) {
        this.acctBankName = acctBankName;
    }

    public String getAcctCity() {
        return acctCity;
    }

    public void setAcctCity(String acctCity) {
        this.acctCity = acctCity;
    }

    public String getAcctName() {
        return acctName;
    }

    public void setAcctName(String acctName) {
        this.acctName = acctName;
    }

    public String getAcctNumber() {
        return acctNumber;
    }

    public void setAcctNumber(String acctNumber) {
        this.acctNumber = acctNumber;
    }

    public String getAcctProvince() {
        return acctProvince;
    }

    public void setAcctProvince(String acctProvince) {
        this.acctProvince = acctProvince;
    }

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getConfirmedApplyDate() {
        return confirmedApplyDate;
    }

    public void setConfirmedApplyDate(String confirmedApplyDate) {
        this.confirmedApplyDate = confirmedApplyDate;
    }

    @Override
    public String toString() {
        // acctNumber and the other fields print in full. Each value is quoted, so an unset field
        // shows as, for example, acctCity='null'.
        return "IndividualApplyInfoSyncReq{" +
                "acctBankBranch='" + acctBankBranch + '\'' +
                ", acctBankName='" + acctBankName + '\'' +
                ", acctCity='" + acctCity + '\'' +
                ", acctName='" + acctName + '\'' +
                ", acctNumber='" + acctNumber + '\'' +
                ", acctProvince='" + acctProvince + '\'' +
                ", applyId='" + applyId + '\'' +
                ", confirmedApplyDate='" + confirmedApplyDate + '\'' +
                '}';
    }
}
