/*
 * Holds an SMS verification-code reply: a status text, a description and an int timeout. Unlike
 * the other responses in this package, it extends no BaseResponse, so it has only these three
 * fields.
 */
package com.bean.response;

public class VerifyCodeSmsRsp {

    /**
     * desc :
     * shortmsgVerycodeTimeout : 60
     * status : success
     */

    private String desc;
    private int shortmsgVerycodeTimeout;
    private String status;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getShortmsgVerycodeTimeout() {
        return shortmsgVerycodeTimeout;
    }

    public void setShortmsgVerycodeTimeout(int shortmsgVerycodeTimeout) {
        this.shortmsgVerycodeTimeout = shortmsgVerycodeTimeout;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
