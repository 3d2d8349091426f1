/*
 * Response bean telling which verification to show. verifyFlag holds a code string, and the two
 * constants name its values. Compare with equals, since a string read from a response is not the
 * same object as the literal.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

public class AuthFlagResp extends BaseResponse<AuthFlagResp> {
    /**
     * 说明
     * 01:滑块验证 02:图片验证码
     */
    public static final String SLIDE_BAR = "01";
    public static final String IMAGE_CODE = "02";
    private String verifyFlag;

    public String getVerifyFlag() {
        return verifyFlag;
    }

    public void setVerifyFlag(String verifyFlag) {
        this.verifyFlag = verifyFlag;
    }
}
