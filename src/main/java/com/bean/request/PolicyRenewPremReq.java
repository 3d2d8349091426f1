/*
 * Holds a policy code and a sell channel as Serializable strings; neither value is checked, so
 * unset fields remain null.
 */
package com.bean.request;

import java.io.Serializable;

public class PolicyRenewPremReq implements Serializable {
    private String policyCode;
    private String sellChannel;

    public String getPolicyCode() {
        return policyCode;
    }

    public void setPolicyCode(String policyCode) {
        this.policyCode = policyCode;
    }

    public String getSellChannel() {
        return sellChannel;
    }

    public void setSellChannel(String sellChannel) {
        this.sellChannel = sellChannel;
    }
}
