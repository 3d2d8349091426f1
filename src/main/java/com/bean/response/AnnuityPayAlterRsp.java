/*
 * Response bean for a payment-alteration request, returning a change id, an application number,
 * and a return flag with its message, all as Strings. Setters store values with no checks.
 * toString wraps each value in quotes, so an unset field prints as 'null'.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

public class AnnuityPayAlterRsp extends BaseResponse<AnnuityPayAlterRsp> {

    /**
     * changeId : CSAC-20220111-00000-00010
     * csApplyNo : CS2022011100011
     * returnFlag : 0
     * returnMessage : 接口调用成功
     */

    private String changeId;
    private String csApplyNo;
    /**
     * The flag is text, so compare it with String equals rather than as a number.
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
        return "AnnuityPayAlterRsp{" +
                "changeId='" + changeId + '\'' +
                ", csApplyNo='" + csApplyNo + '\'' +
                ", returnFlag='" + returnFlag + '\'' +
                ", returnMessage='" + returnMessage + '\'' +
                '}';
    }

}
