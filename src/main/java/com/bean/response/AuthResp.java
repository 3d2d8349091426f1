/*
 * Adds a single read-only respCode string to BaseResponse.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

public class AuthResp extends BaseResponse<AuthResp> {
    private String respCode;

    public String getRespCode() {
        return respCode;
    }
}
