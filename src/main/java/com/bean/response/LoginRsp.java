/*
 * Login response holding a token, user identity and profile fields, and binding and status flags,
 * all exposed through getters only. Most values are strings, flags included, so callers compare
 * text. bindMobileTime and gestureCodeNum are the only two ints.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

public class LoginRsp extends BaseResponse<LoginRsp> {
    /**
     * authToken and most fields below share their names with QueryWechatRsp.DataBean, which
     * carries ten of these fifteen.
     */
    private String authToken;
    /**
     * The two int fields read 0 when unset, which cannot be told apart from a real zero.
     */
    private int bindMobileTime;
    private String email;
    private String faceStatus;
    private int gestureCodeNum;
    private String identificationStatus;
    private String imgUrl;
    private String internatCode;
    /**
     * isFirstLogin is a string, not a boolean, so a check must compare its text.
     */
    private String isFirstLogin;
    private String phone;
    private String userFlag;
    private String userId;
    private String userName;
    private String wechatBindFlag;
    private String weiboBindFlag;

    public String getAuthToken() {
        return authToken;
    }

    public int getBindMobileTime() {
        return bindMobileTime;
    }

    public String getEmail() {
        return email;
    }

    public String getFaceStatus() {
        return faceStatus;
    }

    public int getGestureCodeNum() {
        return gestureCodeNum;
    }

    public String getIdentificationStatus() {
        return identificationStatus;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getInternatCode() {
        return internatCode;
    }

    public String getIsFirstLogin() {
        return isFirstLogin;
    }

    public String getPhone() {
        return phone;
    }

    public String getUserFlag() {
        return userFlag;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getWechatBindFlag() {
        return wechatBindFlag;
    }

    public String getWeiboBindFlag() {
        return weiboBindFlag;
    }
}
