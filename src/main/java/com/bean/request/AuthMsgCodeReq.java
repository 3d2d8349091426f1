/*
 * Holds mobile, type, code, systemType and internatCode as public fields without accessors; only
 * systemType comes from the constructor, and callers assign the rest directly.
 */
package com.bean.request;

public class AuthMsgCodeReq {

    public String mobile;
    public String type;
    public String code;
    public String systemType;
    public String internatCode;

    public AuthMsgCodeReq(String systemType) {
        this.systemType = systemType;
    }

    @Override
    public String toString() {
        // Unset fields print as the text null.
        return "AuthMsgCodeReq{" +
                "mobile='" + mobile + '\'' +
                ", type='" + type + '\'' +
                ", code='" + code + '\'' +
                ", systemType='" + systemType + '\'' +
                ", internatCode='" + internatCode + '\'' +
                '}';
    }
}
