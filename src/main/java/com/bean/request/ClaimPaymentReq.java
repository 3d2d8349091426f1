/*
 * Holds three identifiers, partyNo, polNo and regNo, with regNo required by the only constructor
 * and the others set afterwards; it implements Serializable and prints all three in toString.
 */
package com.bean.request;

import java.io.Serializable;

/**
 * 理赔给付信息查询请求实体
 */
public class ClaimPaymentReq implements Serializable{


    /**
     * partyNo : 0000000111
     * polNo : 100r7777777
     * regNo : RgNo000000001
     */

    private String partyNo;
    private String polNo;
    /**
     * No serialVersionUID is declared, so Java serialization derives one from the class shape, and
     * adding or removing fields changes it.
     */
    private String regNo;

    public ClaimPaymentReq(String regNo) {
        this.regNo = regNo;
    }

    public String getPartyNo() {
        return partyNo;
    }

    public void setPartyNo(String partyNo) {
        this.partyNo = partyNo;
    }

    public String getPolNo() {
        return polNo;
    }

    public void setPolNo(String polNo) {
        this.polNo = polNo;
    }

    public String getRegNo() {
        return regNo;
    }

    public void setRegNo(String regNo) {
        this.regNo = regNo;
    }

    @Override
    public String toString() {
        return "ClaimPaymentReq{" +
                "partyNo='" + partyNo + '\'' +
                ", polNo='" + polNo + '\'' +
                ", regNo='" + regNo + '\'' +
                '}';
    }
}
