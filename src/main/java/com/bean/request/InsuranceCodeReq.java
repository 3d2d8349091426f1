/*
 * Holds two ints, operType and sendMode. The only constructor requires both, so the class has no
 * no-argument constructor, though the setters can still change either value afterwards.
 */
package com.bean.request;

public class InsuranceCodeReq {
    private int operType;
    private int sendMode;

    public int getOperType() {
        return operType;
    }

    public void setOperType(int operType) {
        this.operType = operType;
    }

    public int getSendMode() {
        return sendMode;
    }

    public void setSendMode(int sendMode) {
        this.sendMode = sendMode;
    }

    public InsuranceCodeReq(int operType, int sendMode){
        this.operType = operType;
        this.sendMode = sendMode;
    }
}
