package com.bean.response;

import com.zenlenix.base.BaseResponse;

public class WXuserInfoRsp extends BaseResponse<WXuserInfoRsp> {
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
