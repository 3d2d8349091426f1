/*
 * Holds the filter for a share-details query: agent id, party number, policy code, and a start and
 * end date, all as strings. No method parses the dates or checks that the start comes before the
 * end. Their format and order are therefore left to the caller.
 */
package com.bean.request;

public class ShareDetailsReq {
    private String agentId;
    private String endDate;
    private String partyNo;
    private String policyCode;
    private String startDate;

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getPartyNo() {
        return partyNo;
    }

    public void setPartyNo(String partyNo) {
        this.partyNo = partyNo;
    }

    public String getPolicyCode() {
        return policyCode;
    }

    public void setPolicyCode(String policyCode) {
        this.policyCode = policyCode;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     * Prints all five fields in declaration order with quoted values; for example, an unset
     * agentId appears as agentId='null'.
     */
    @Override
    public String toString() {
        return "ShareDetailsReq{" +
                "agentId='" + agentId + '\'' +
                ", endDate='" + endDate + '\'' +
                ", partyNo='" + partyNo + '\'' +
                ", policyCode='" + policyCode + '\'' +
                ", startDate='" + startDate + '\'' +
                '}';
    }
}
