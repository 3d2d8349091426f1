/*
 * Mutable holder pairing an email string with an infoId string through plain getters and setters;
 * both read as null until set.
 */
package com.bean.request;

public class DoSendEmailReq {
    private String email;
    private String infoId;
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }
}
