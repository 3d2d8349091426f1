/*
 * Holds bizType, feeId and policyCode strings and an int position, each with plain accessors and
 * no toString override.
 */
package com.bean.request;

public class InvoiceQueryReq {
    private String bizType;
    private String feeId;
    private String policyCode;
    /**
     * Primitive int, so it reads 0 until set, and an unset value cannot be told apart from an
     * explicit 0.
     */
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public String getFeeId() {
        return feeId;
    }

    public void setFeeId(String feeId) {
        this.feeId = feeId;
    }

    public String getPolicyCode() {
        return policyCode;
    }

    public void setPolicyCode(String policyCode) {
        this.policyCode = policyCode;
    }
}
