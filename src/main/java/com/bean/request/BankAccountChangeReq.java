/*
 * Holds thirteen string fields, each with a getter and setter that assign and return it without
 * checks or conversion, so any field left unset stays null. toString prints them all in
 * declaration order.
 */
package com.bean.request;

/**
 * 银行账户变更请求实体
 */
public class BankAccountChangeReq {

    /**
     * accoCertiType : 01
     * accoName : ewr
     * accountGrade : B
     * bankCode : 104
     * bizChannel : 02
     * contractWayGrade : B
     * eidentityGrade : A
     * organId : 68050903
     * typeCode : WL002
     * bankText : 建设银行 江苏省镇江市
     */

    private String accoCertiCode;
    private String accoCertiType;
    private String accoName;
    /**
     * accountGrade, contractWayGrade and eidentityGrade are single letters in the sample but are
     * plain strings, so any value is accepted.
     */
    private String accountGrade;
    /**
     * bankAccount, like accoCertiCode and celler, has no entry in the sample above; its format is
     * not checked here.
     */
    private String bankAccount;
    /**
     * bankCode and bankText are independent fields; setting one never fills in the other.
     */
    private String bankCode;
    /**
     * bizChannel and accoCertiType are two-digit codes in the sample, kept as strings so a leading
     * zero survives.
     */
    private String bizChannel;
    private String celler;
    private String contractWayGrade;
    private String eidentityGrade;
    private String organId;
    /**
     * typeCode mixes letters and digits in the sample, so it could not be held as a number.
     */
    private String typeCode;
    /**
     * bankText holds free text in the sample, mixing a bank name and a place rather than a code.
     */
    private String bankText;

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

    public String getEidentityGrade() {
        return eidentityGrade;
    }

    public void setEidentityGrade(String eidentityGrade) {
        this.eidentityGrade = eidentityGrade;
    }

    public String getOrganId() {
        return organId;
    }

    public void setOrganId(String organId) {
        this.organId = organId;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getBankText() {
        return bankText;
    }

    public void setBankText(String bankText) {
        this.bankText = bankText;
    }

    @Override
    public String toString() {
        // Prints every field, including bankAccount and accoCertiCode in full, with unset fields
        // shown as the text null.
        return "BankAccountChangeReq{" +
                "accoCertiCode='" + accoCertiCode + '\'' +
                ", accoCertiType='" + accoCertiType + '\'' +
                ", accoName='" + accoName + '\'' +
                ", accountGrade='" + accountGrade + '\'' +
                ", bankAccount='" + bankAccount + '\'' +
                ", bankCode='" + bankCode + '\'' +
                ", bizChannel='" + bizChannel + '\'' +
                ", celler='" + celler + '\'' +
                ", contractWayGrade='" + contractWayGrade + '\'' +
                ", eidentityGrade='" + eidentityGrade + '\'' +
                ", organId='" + organId + '\'' +
                ", typeCode='" + typeCode + '\'' +
                ", bankText='" + bankText + '\'' +
                '}';
    }
}
