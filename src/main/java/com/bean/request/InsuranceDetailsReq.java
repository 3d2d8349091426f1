/*
 * Holds polInsuId, policyCode and riskCode strings and an int policyType, each with a plain getter
 * and setter.
 */
package com.bean.request;

public class InsuranceDetailsReq {
    private String polInsuId;
    private String policyCode;
    /**
     * Primitive, so an unset policyType reads as 0 rather than null.
     */
    private int policyType;
    private String riskCode;

    public String getRiskCode() {
        return riskCode;
    }

    public void setRiskCode(String riskCode) {
        this.riskCode = riskCode;
    }

    public String getPolInsuId() {
        return polInsuId;
    }

    public void setPolInsuId(String polInsuId) {
        this.polInsuId = polInsuId;
    }

    public String getPolicyCode() {
        return policyCode;
    }

    public void setPolicyCode(String policyCode) {
        this.policyCode = policyCode;
    }

    public int getPolicyType() {
        return policyType;
    }

    public void setPolicyType(int policyType) {
        this.policyType = policyType;
    }

    @Override
    public String toString() {
        // Prints polInsuId, policyCode and policyType but not riskCode. policyType is unquoted
        // because it is an int, for example policyType=2.
        return "InsuranceDetailsReq{" +
                "polInsuId='" + polInsuId + '\'' +
                ", policyCode='" + policyCode + '\'' +
                ", policyType=" + policyType +
                '}';
    }
}
