/*
 * Holds the six strings of a receive-way request for one policy: the account owner name, account
 * type, policy code, authDraw, bank code and bank account. The class is Serializable and has plain
 * accessors. Nothing validates the fields or links them to one another, so a bank code and an
 * account number are stored exactly as given, even if they do not belong together.
 */
package com.bean.request;

import java.io.Serializable;

public class SubsistReceiveWayReq implements Serializable {
    private String accoOwnerName;
    private String accountType;
    private String policyCode;
    /**
     * Kept as a string rather than a boolean, so any text is accepted and stored unchanged.
     */
    private String authDraw;
    private String bankCode;
    private String bankAccount;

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

    public String getPolicyCode() {
        return policyCode;
    }

    public void setPolicyCode(String policyCode) {
        this.policyCode = policyCode;
    }

    public String getAuthDraw() {
        return authDraw;
    }

    public void setAuthDraw(String authDraw) {
        this.authDraw = authDraw;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    /**
     * Lists the six fields in declaration order with each value quoted; an unset field shows as
     * 'null'.
     */
    @Override
    public String toString() {
        return "SubsistReceiveWayReq{" +
                "accoOwnerName='" + accoOwnerName + '\'' +
                ", accountType='" + accountType + '\'' +
                ", policyCode='" + policyCode + '\'' +
                ", authDraw='" + authDraw + '\'' +
                ", bankCode='" + bankCode + '\'' +
                ", bankAccount='" + bankAccount + '\'' +
                '}';
    }
}
