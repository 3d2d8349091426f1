/*
 * Holds a phone, its internatCode and a verificationcode. All three can only be written and
 * default to null.
 */
package com.bean.request;

public class FastLoginReq {
    private String internatCode;
    private String phone;
    private String verificationcode;

    public void setInternatCode(String internatCode) {
        this.internatCode = internatCode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setVerificationcode(String verificationcode) {
        this.verificationcode = verificationcode;
    }
}
