package com.bean.response;

import java.io.Serializable;

/**
 * Reply of the WeChat user-info call, which has no code/msg/desc envelope, so it does not extend
 * BaseResponse.
 */
public class WXuserInfoRsp implements Serializable {
    private String headimgurl;
    private String nickname;
    private String unionid;

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUnionid() {
        return unionid;
    }
}
