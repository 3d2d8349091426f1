/*
 * Adds resultCode and resultMsg strings, both read-only, on top of BaseResponse typed with itself.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

public class AuthIntelligentRsp extends BaseResponse<AuthIntelligentRsp> {
    private String resultCode;
    private String resultMsg;

    public String getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }
}
