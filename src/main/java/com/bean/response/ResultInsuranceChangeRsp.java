/*
 * Serializable, mutable holder of seven strings that does not extend BaseResponse. changeInfo and
 * checkText can be read and written; the other five can only be written.
 */
package com.bean.response;

import java.io.Serializable;

public class ResultInsuranceChangeRsp implements Serializable {
    private String changeInfo;
    private String checkText;
    /**
     * accountOwner, bankAccount, bankLocation, bankName and resultMessage can be written through
     * setters but have no getter in this class.
     */
    private String accountOwner;
    private String bankAccount;
    private String bankLocation;
    private String bankName;
    private String resultMessage;

    public String getChangeInfo() {
        return changeInfo;
    }

    /**
     * Each setter stores the value as given, with no null, empty or format check.
     */
    public void setChangeInfo(String changeInfo) {
        this.changeInfo = changeInfo;
    }

    public String getCheckText() {
        return checkText;
    }

    public void setCheckText(String checkText) {
        this.checkText = checkText;
    }

    public void setAccountOwner(String accountOwner) {
        this.accountOwner = accountOwner;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setBankLocation(String bankLocation) {
        this.bankLocation = bankLocation;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }
}
