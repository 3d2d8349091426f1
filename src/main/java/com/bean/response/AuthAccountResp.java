/*
 * Response bean for an account check. It carries a response code, message and system as Strings,
 * plus the phone numbers and email addresses available for verification. toString prints the code,
 * the message and both lists, but not respSystem.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.util.List;

public class AuthAccountResp extends BaseResponse<AuthAccountResp> {

    private String respCode;
    private String respMsg;
    private String respSystem;
    /**
     * 短信验证的手机号列表
     */
    private List<String> lsMobile;
    /**
     * 邮箱列表
     */
    private List<String> lsEmail;


    /**
     * This code is this class's own field, held apart from anything on the base response.
     */
    public String getRespCode() {
        return respCode;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

    public String getRespSystem() {
        return respSystem;
    }

    public void setRespSystem(String respSystem) {
        this.respSystem = respSystem;
    }

    /**
     * Returns the stored list itself, which is null when no phone list was set, so check it before
     * showing choices.
     */
    public List<String> getLsMobile() {
        return lsMobile;
    }

    public void setLsMobile(List<String> lsMobile) {
        this.lsMobile = lsMobile;
    }

    public List<String> getLsEmail() {
        return lsEmail;
    }

    public void setLsEmail(List<String> lsEmail) {
        this.lsEmail = lsEmail;
    }

    @Override
    public String toString() {
        return "AuthAccountResp{" +
                "respCode='" + respCode + '\'' +
                ", respMsg='" + respMsg + '\'' +
                ", lsMobile=" + lsMobile +
                ", lsEmail=" + lsEmail +
                '}';
    }
}
