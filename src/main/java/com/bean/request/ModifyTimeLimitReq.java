/*
 * Holds one accountType string, written only through its setter method.
 */
package com.bean.request;

public class ModifyTimeLimitReq {
    private String accountType;

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }
}
