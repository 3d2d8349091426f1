/*
 * Holds one policy code string, which stays null until its setter is called.
 */
package com.bean.request;

public class SurvivalDetailsReq {
    private String policyCode;

    public String getPolicyCode() {
        return policyCode;
    }

    public void setPolicyCode(String policyCode) {
        this.policyCode = policyCode;
    }
}
