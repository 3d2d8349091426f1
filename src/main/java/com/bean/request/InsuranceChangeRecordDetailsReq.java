/*
 * Holds a list of policy code strings under the singular name policyCode; the list is null until
 * set, and the getter returns the same reference.
 */
package com.bean.request;

import java.util.List;

public class InsuranceChangeRecordDetailsReq {
    private List<String> policyCode;

    public List<String> getPolicyCode() {
        return policyCode;
    }

    public void setPolicyCode(List<String> policyCode) {
        this.policyCode = policyCode;
    }
}
