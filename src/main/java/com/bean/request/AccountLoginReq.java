/*
 * Carries login input: an accountType, a password, and identifier strings for phone, email and
 * userName. Each field has only a setter, so nothing in this class reads the values back, and any
 * field left unset stays null.
 */
package com.bean.request;

public class AccountLoginReq {
    private String accountType;
    private String password;
    private String phone;
    private String email;
    private String userName;

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
