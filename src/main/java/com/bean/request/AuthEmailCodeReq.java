/*
 * Holds a mailto address, a type and a verifyCode as strings, each set separately and never read
 * here.
 */
package com.bean.request;

public class AuthEmailCodeReq {
    private String mailto;
    private String type;
    private String verifyCode;

    public void setMailto(String mailto) {
        this.mailto = mailto;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
