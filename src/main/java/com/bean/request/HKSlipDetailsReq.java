/*
 * Holds lossNo, clientCode, policyNo and lossSeqNo strings behind plain getters and setters, with
 * a toString that prints only some of them.
 */
package com.bean.request;

public class HKSlipDetailsReq {


    private String lossNo;
    private String clientCode;
    private String policyNo;
    private String lossSeqNo;

    public String getLossSeqNo() {
        return lossSeqNo;
    }

    public void setLossSeqNo(String lossSeqNo) {
        this.lossSeqNo = lossSeqNo;
    }

    public String getClientCode() {
        return clientCode;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public String getLossNo() {
        return lossNo;
    }

    public void setLossNo(String lossNo) {
        this.lossNo = lossNo;
    }

    public String getPolicyNo() {
        return policyNo;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

    @Override
    public String toString() {
        // Prints clientCode, lossNo and policyNo, in that order rather than declaration order;
        // lossSeqNo does not appear in the output, and each value is quoted, so null shows as
        // 'null'.
        return "HKSlipDetailsReq{" +
                "clientCode='" + clientCode + '\'' +
                ", lossNo='" + lossNo + '\'' +
                ", policyNo='" + policyNo + '\'' +
                '}';
    }
}
