/*
 * Wraps a list of PolicyRenewRsp's nested renewal records under the key renewPolicyPremListInfo,
 * with a plain getter and setter.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.util.List;

public class PolicyRenewStatusRsp extends BaseResponse<PolicyRenewStatusRsp> {

    /**
     * Null until set. The setter stores the caller's list reference.
     */
    private List<PolicyRenewRsp.RenewPolicyPremListBean> renewPolicyPremListInfo;

    public List<PolicyRenewRsp.RenewPolicyPremListBean> getRenewPolicyPremListInfo() {
        return renewPolicyPremListInfo;
    }

    public void setRenewPolicyPremListInfo(List<PolicyRenewRsp.RenewPolicyPremListBean> renewPolicyPremListInfo) {
        this.renewPolicyPremListInfo = renewPolicyPremListInfo;
    }

}
