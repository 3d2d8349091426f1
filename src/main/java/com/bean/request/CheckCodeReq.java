/*
 * Pairs a phone and its internatCode with a msgVerifycode and a type string. All four fields are
 * write-only through setters and stay null until set.
 */
package com.bean.request;

public class CheckCodeReq {
    private String internatCode;
    private String msgVerifycode;
    private String phone;
    private String type;

    public void setInternatCode(String internatCode) {
        this.internatCode = internatCode;
    }

    public void setMsgVerifycode(String msgVerifycode) {
        this.msgVerifycode = msgVerifycode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setType(String type) {
        this.type = type;
    }
}
