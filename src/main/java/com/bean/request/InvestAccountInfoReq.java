/*
 * Holds a policyCode string and a boxed Long custIds. The only constructor needs both, and custIds
 * may be null because it is a Long, not a primitive long.
 */
package com.bean.request;

public class InvestAccountInfoReq {
    private String policyCode;
    private Long custIds;

    public String getPolicyCode() {
        return policyCode;
    }

    public void setPolicyCode(String policyCode) {
        this.policyCode = policyCode;
    }

    public Long getCustIds() {
        return custIds;
    }

    public void setCustIds(Long custIds) {
        this.custIds = custIds;
    }

    public InvestAccountInfoReq(String policyCode, Long custIds) {
        this.policyCode = policyCode;
        this.custIds = custIds;
    }
}
