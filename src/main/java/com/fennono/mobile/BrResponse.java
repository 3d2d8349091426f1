package com.fennono.mobile;

import com.fennono.mobile.model.ApiResult;

/**
 * 事件结果：返回码、信息和设备令牌
 */
public class BrResponse {
    private final int code;
    private final String msg;
    private final String token;

    BrResponse(ApiResult result) {
        this.code = result.getCode();
        this.msg = result.getMessage();
        this.token = result.getData();
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }
}
