/*
 * Holds the reply fields of a receive-way update as four plain Strings, each with a getter and
 * setter, and extends BaseResponse typed to itself. No field is checked or converted, and toString
 * prints every field in single quotes, so a null field shows as 'null' inside the quotes.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

public class SubsistReceiveWayUpdateRsp extends BaseResponse<SubsistReceiveWayUpdateRsp> {

    private String changeId;
    private String csApplyNo;
    /**
     * returnFlag and returnMessage are stored exactly as given; nothing in this class interprets
     * or compares them.
     */
    private String returnFlag;
    private String returnMessage;

    public String getChangeId() {
        return changeId;
    }

    public void setChangeId(String changeId) {
        this.changeId = changeId;
    }

    public String getCsApplyNo() {
        return csApplyNo;
    }

    public void setCsApplyNo(String csApplyNo) {
        this.csApplyNo = csApplyNo;
    }

    public String getReturnFlag() {
        return returnFlag;
    }

    public void setReturnFlag(String returnFlag) {
        this.returnFlag = returnFlag;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    public void setReturnMessage(String returnMessage) {
        this.returnMessage = returnMessage;
    }

    @Override
    public String toString() {
        return "SubsistReceiveWayUpdateRsp{" +
                "changeId='" + changeId + '\'' +
                ", csApplyNo='" + csApplyNo + '\'' +
                ", returnFlag='" + returnFlag + '\'' +
                ", returnMessage='" + returnMessage + '\'' +
                '}';
    }
}
