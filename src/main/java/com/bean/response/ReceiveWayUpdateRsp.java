/*
 * Holds two ids, a flag and a message, all as text, with plain accessors and a toString for logs.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

public class ReceiveWayUpdateRsp extends BaseResponse<ReceiveWayUpdateRsp> {
    /**
     * changeId :
     * csApplyNo :
     * returnFlag :
     * returnMessage :
     */

    private String changeId;
    private String csApplyNo;
    /**
     * Flag and message are both text. Nothing here links them or checks their values.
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

    /**
     * Prints the four fields in quotes, without BaseResponse state. For example, an unset
     * csApplyNo shows as csApplyNo='null'.
     */
    @Override
    public String toString() {
        return "ReceiveWayUpdateRsp{" +
                "changeId='" + changeId + '\'' +
                ", csApplyNo='" + csApplyNo + '\'' +
                ", returnFlag='" + returnFlag + '\'' +
                ", returnMessage='" + returnMessage + '\'' +
                '}';
    }
}
