/*
 * Holds five private strings, appId, internatCode, phone, type and unionId, each set through its
 * own setter. wechatImg and wechatName are public fields with no setters, so callers assign them
 * directly.
 */
package com.bean.request;

public class BindWechatReq {
    private String appId;
    private String internatCode;
    private String phone;
    private String type;
    private String unionId;
    public String wechatImg;
    public String wechatName;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setInternatCode(String internatCode) {
        this.internatCode = internatCode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }
}
