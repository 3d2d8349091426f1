/*
 * Carries a contractsCode and pratyNo string pair through getters and setters declared above the
 * fields, plus a toString that prints both quoted.
 */
package com.bean.request;

public class ExpirePersonApplyReq {
    public String getContractsCode() {
        return contractsCode;
    }

    public void setContractsCode(String contractsCode) {
        this.contractsCode = contractsCode;
    }

    public String getPratyNo() {
        return pratyNo;
    }

    public void setPratyNo(String pratyNo) {
        this.pratyNo = pratyNo;
    }
    /**
     * Declaration order has no effect on the accessors above; both strings stay null until their
     * setters run.
     */
    private String contractsCode;
    private String pratyNo;
    @Override
    public String toString() {
        return "ExpirePersonApplyReq{" +
                "contractsCode='" + contractsCode + '\'' +
                ", pratyNo='" + pratyNo + '\'' +
                '}';
    }
}
