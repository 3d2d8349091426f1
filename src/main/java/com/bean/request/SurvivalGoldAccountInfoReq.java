/*
 * Holds a customer id and a policy code. The only constructor takes both, so every instance starts
 * with them set, but the setters can still replace either one or set it to null later.
 */
package com.bean.request;

public class SurvivalGoldAccountInfoReq {
    private String customerID;
    private String policyCode;

    public String getCustomerID() {
        return customerID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public String getPolicyCode() {
        return policyCode;
    }

    public void setPolicyCode(String policyCode) {
        this.policyCode = policyCode;
    }

    public SurvivalGoldAccountInfoReq(String customerID, String policyCode) {
        this.customerID = customerID;
        this.policyCode = policyCode;
    }
}
