/*
 * Holds four strings that can only be written: email, internatCode, phone and userName. Callers
 * set whichever identifiers they have, and the rest default to null.
 */
package com.bean.request;

public class CheckBindingByIdNoReq {
    private String email;
    private String internatCode;
    private String phone;
    private String userName;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setInternatCode(String internatCode) {
        this.internatCode = internatCode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
