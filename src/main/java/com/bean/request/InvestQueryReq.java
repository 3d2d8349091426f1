/*
 * Holds the same contractsCode and pratyNo string pair as ExpirePersonApplyReq through plain
 * accessors, without a toString override.
 */
package com.bean.request;

public class InvestQueryReq {

    private String contractsCode;
    private String pratyNo;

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
}
