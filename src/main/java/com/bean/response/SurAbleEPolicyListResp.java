/*
 * Wraps one list, policyAnswered, whose elements reuse the Bean type nested in
 * ElectricPolicyListResp, so the shape of each element is defined there rather than here.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.util.List;

public class SurAbleEPolicyListResp extends BaseResponse<SurAbleEPolicyListResp> {

    private List<ElectricPolicyListResp.Bean> policyAnswered;

    public List<ElectricPolicyListResp.Bean> getPolicyAnswered() {
        return policyAnswered;
    }

    public void setPolicyAnswered(List<ElectricPolicyListResp.Bean> policyAnswered) {
        this.policyAnswered = policyAnswered;
    }

}
