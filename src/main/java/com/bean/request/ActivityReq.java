/*
 * Holds a giftType string and an int userFlag, both set through setters and never read here.
 */
package com.bean.request;

public class ActivityReq {
    private String giftType;
    private int userFlag;

    public void setGiftType(String giftType) {
        this.giftType = giftType;
    }

    public void setUserFlag(int userFlag) {
        this.userFlag = userFlag;
    }
}
