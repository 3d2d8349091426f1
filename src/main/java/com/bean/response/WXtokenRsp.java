package com.bean.response;

import java.io.Serializable;

/**
 * Reply of the WeChat token calls, which has no code/msg/desc envelope, so it does not extend
 * BaseResponse.
 */
public class WXtokenRsp implements Serializable {
    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }
}
