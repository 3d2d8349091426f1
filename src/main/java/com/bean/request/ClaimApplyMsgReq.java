/*
 * Holds seven string values: an apply date range, an application number and source, a customer
 * name and two identifiers. It has plain accessors and a toString that prints all of them in
 * declaration order.
 */
package com.bean.request;

/**
 * 理赔申请信息查询请求实体
 */
public class ClaimApplyMsgReq {

    /**
     * applyBeginDate : 20171011
     * applyEndDate : 20171219
     * applyNo : r444444
     * applySource : 01
     * partyNo : 0000000001
     * perAccNo : 0000000001
     */

    private String applyBeginDate;
    /**
     * applyBeginDate and applyEndDate are eight-digit strings in the sample; nothing here parses
     * them or checks that the begin is not after the end.
     */
    private String applyEndDate;
    private String applyNo;
    /**
     * applySource is a two-digit code in the sample, kept as a String so its leading zero
     * survives.
     */
    private String applySource;
    /**
     * custName has no entry in the sample above; like every field it stays null until set.
     */
    private String custName;
    private String partyNo;
    private String perAccNo;

    public String getApplyBeginDate() {
        return applyBeginDate;
    }

    public void setApplyBeginDate(String applyBeginDate) {
        this.applyBeginDate = applyBeginDate;
    }

    public String getApplyEndDate() {
        return applyEndDate;
    }

    public void setApplyEndDate(String applyEndDate) {
        this.applyEndDate = applyEndDate;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public String getApplySource() {
        return applySource;
    }

    public void setApplySource(String applySource) {
        this.applySource = applySource;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getPartyNo() {
        return partyNo;
    }

    public void setPartyNo(String partyNo) {
        this.partyNo = partyNo;
    }

    public String getPerAccNo() {
        return perAccNo;
    }

    public void setPerAccNo(String perAccNo) {
        this.perAccNo = perAccNo;
    }

    @Override
    public String toString() {
        // Null fields print as the text null.
        return "ClaimApplyMsgReq{" +
                "applyBeginDate='" + applyBeginDate + '\'' +
                ", applyEndDate='" + applyEndDate + '\'' +
                ", applyNo='" + applyNo + '\'' +
                ", applySource='" + applySource + '\'' +
                ", custName='" + custName + '\'' +
                ", partyNo='" + partyNo + '\'' +
                ", perAccNo='" + perAccNo + '\'' +
                '}';
    }
}
