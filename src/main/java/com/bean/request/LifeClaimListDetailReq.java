/*
 * Holds caseId, insuredId and policyCode strings behind plain accessors; toString prints all
 * three, quoted, in declaration order.
 */
package com.bean.request;

public class LifeClaimListDetailReq {
    private String caseId;
    private String insuredId;
    private String policyCode;

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getInsuredId() {
        return insuredId;
    }

    public void setInsuredId(String insuredId) {
        this.insuredId = insuredId;
    }

    public String getPolicyCode() {
        return policyCode;
    }

    public void setPolicyCode(String policyCode) {
        this.policyCode = policyCode;
    }

    @Override
    public String toString() {
        // For a fresh instance the output is LifeClaimListDetailReq{caseId='null',
        // insuredId='null', policyCode='null'}.
        return "LifeClaimListDetailReq{" +
                "caseId='" + caseId + '\'' +
                ", insuredId='" + insuredId + '\'' +
                ", policyCode='" + policyCode + '\'' +
                '}';
    }
}
