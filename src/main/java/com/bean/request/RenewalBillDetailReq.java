/*
 * Holds one policy code string; Java allows the field to be declared after its accessors.
 */
package com.bean.request;

public class RenewalBillDetailReq {
    public String getPolicyCode() {
        return policyCode;
    }

    public void setPolicyCode(String policyCode) {
        this.policyCode = policyCode;
    }

    private String policyCode;
}
