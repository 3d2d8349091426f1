/*
 * Serializable holder of eight string fields: accoName, actualPrem, bankAccount, oldbankAccount,
 * dueTime, feeStatus, policyCode and strutaName. Every field has a getter, but only strutaName has
 * a setter. The other seven are therefore null on a new instance, and no method here changes them.
 */
package com.bean.request;

import java.io.Serializable;

public class PolicyRenewReq implements Serializable {
    private String accoName;
    private String actualPrem;
    private String bankAccount;
    private String dueTime;
    private String feeStatus;
    private String oldbankAccount;
    private String policyCode;
    private String strutaName;

    public String getAccoName() {
        return accoName;
    }

    public String getActualPrem() {
        return actualPrem;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getDueTime() {
        return dueTime;
    }

    public String getFeeStatus() {
        return feeStatus;
    }

    public String getOldbankAccount() {
        return oldbankAccount;
    }

    public String getPolicyCode() {
        return policyCode;
    }

    public String getStrutaName() {
        return strutaName;
    }

    public void setStrutaName(String strutaName) {
        this.strutaName = strutaName;
    }
}
