/*
 * Holds a mobile number, two code strings, type and systemType, and an optional internatCode, set
 * through one of three constructors or afterwards. Fields are public and also have accessors, so
 * both routes read and write the same state.
 */
package com.bean.request;

public class AuthMobileReq {

    /**
     * Two-digit code strings for callers to pass in; the constructors take plain strings, so
     * nothing here checks a value against this set.
     */
    public static final String KHT_BASIC = "01";
    public static final String LIFE_MS = "02";
    public static final String PENSION_MS = "03";
    public static final String DEFAULT = "04";

    public String mobile;
    public String type;
    public String systemType;
    public String internatCode;

    /**
     * Leaves mobile and internatCode null until they are set later.
     */
    public AuthMobileReq(String type, String systemType) {
        this.type = type;
        this.systemType = systemType;
    }

    public AuthMobileReq(String mobile, String type, String systemType) {
        this.mobile = mobile;
        this.type = type;
        this.systemType = systemType;
    }

    public AuthMobileReq(String mobile, String type, String systemType,String internatCode) {
        this.mobile = mobile;
        this.type = type;
        this.systemType = systemType;
        this.internatCode = internatCode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSystemType() {
        return systemType;
    }

    public void setSystemType(String systemType) {
        this.systemType = systemType;
    }

    public String getInternatCode() {
        return internatCode;
    }

    public void setInternatCode(String internatCode) {
        this.internatCode = internatCode;
    }

    @Override
    public String toString() {
        // Omits internatCode, so a value set there never shows in this string.
        return "AuthMobileReq{" +
                "mobile='" + mobile + '\'' +
                ", type='" + type + '\'' +
                ", systemType='" + systemType + '\'' +
                '}';
    }
}
