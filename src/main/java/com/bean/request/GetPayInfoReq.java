/*
 * Wraps a single policyCode string, read and written through one getter and setter.
 */
package com.bean.request;

/**
 * 我的申请 = 交费申请
 * 获取交费申请信息
 */
public class GetPayInfoReq {

    private String policyCode; //保单号

    public String getPolicyCode() {
        return policyCode;
    }

    public void setPolicyCode(String policyCode) {
        this.policyCode = policyCode;
    }
}
