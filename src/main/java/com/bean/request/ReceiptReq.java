/*
 * Holds the party number, policy number and user id as Serializable string fields, with getters,
 * setters and a toString dump.
 */
package com.bean.request;

import java.io.Serializable;

public class ReceiptReq  implements Serializable {

    private String partyNo;//用户id
    private String polNo;//保单号
    private String userId;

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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Each value is wrapped in quotes, so an unset polNo shows as polNo='null'.
     */
    @Override
    public String toString() {
        return "ReceiptQueryReq{" +
                "partyNo='" + partyNo + '\'' +
                ", polNo='" + polNo + '\'' +
                ", userId='" + userId + '\'' +
                '}';
    }
}
