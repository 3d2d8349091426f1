/*
 * Holds a reply of five text fields with plain accessors and a toString that prints each of them
 * for logging.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

public class PolicySignResp extends BaseResponse<PolicySignResp> {


    /**
     * errMsg :
     * imageTypeId :
     * result :
     * sendCode :
     * seqNum :
     */

    private String errMsg;
    private String imageTypeId;
    /**
     * result is a String, not a boolean, so callers compare its text. A null result matches no
     * value.
     */
    private String result;
    private String sendCode;
    private String seqNum;

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getImageTypeId() {
        return imageTypeId;
    }

    public void setImageTypeId(String imageTypeId) {
        this.imageTypeId = imageTypeId;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getSendCode() {
        return sendCode;
    }

    public void setSendCode(String sendCode) {
        this.sendCode = sendCode;
    }

    public String getSeqNum() {
        return seqNum;
    }

    public void setSeqNum(String seqNum) {
        this.seqNum = seqNum;
    }

    /**
     * The output begins with the label PolicyImageBean rather than this class's name, and it omits
     * anything held by BaseResponse. A null field prints as the word null inside quotes, e.g.
     * errMsg='null'.
     */
    @Override
    public String toString() {
        return "PolicyImageBean{" +
                "errMsg='" + errMsg + '\'' +
                ", imageTypeId='" + imageTypeId + '\'' +
                ", result='" + result + '\'' +
                ", sendCode='" + sendCode + '\'' +
                ", seqNum='" + seqNum + '\'' +
                '}';
    }
}
