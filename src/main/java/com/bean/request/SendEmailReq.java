/*
 * Holds a mail address and a policy code as plain strings; both stay null until set, and neither
 * is checked for format.
 */
package com.bean.request;

public class SendEmailReq {
    private String mail;
    private String policyCode;

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public String getPolicyCode() {
        return policyCode;
    }

    public void setPolicyCode(String policyCode) {
        this.policyCode = policyCode;
    }
}
