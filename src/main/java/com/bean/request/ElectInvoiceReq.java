/*
 * Carries one int feeType, which reads as 0 until its setter runs.
 */
package com.bean.request;

public class ElectInvoiceReq {
    private int feeType;

    public int getFeeType() {
        return feeType;
    }

    public void setFeeType(int feeType) {
        this.feeType = feeType;
    }
}
