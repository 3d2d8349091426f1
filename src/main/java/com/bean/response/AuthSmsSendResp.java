/*
 * Response bean returned after sending an SMS code. It gives the code's validity time for display,
 * and the mobile number as a public field with no accessors.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

public class AuthSmsSendResp extends BaseResponse<AuthSmsSendResp> {

    /**
     * 短信验证码有效时间，用于界面显示
     */
    private int shortmsgVerycodeTimeout;
    public String mobile;

    /**
     * This is a primitive int, so a missing value reads as 0.
     */
    public int getShortmsgVerycodeTimeout() {
        return shortmsgVerycodeTimeout;
    }

    public void setShortmsgVerycodeTimeout(int shortmsgVerycodeTimeout) {
        this.shortmsgVerycodeTimeout = shortmsgVerycodeTimeout;
    }

    @Override
    public String toString() {
        return "PolicySmsResp{" +
                "shortmsgVerycodeTimeout=" + shortmsgVerycodeTimeout +
                ", mobile='" + mobile + '\'' +
                '}';
    }
}
