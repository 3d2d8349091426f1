/*
 * Holds an appId and a unionId, the same pair that BindWechatReq also carries.
 */
package com.bean.request;

public class QueryWechatReq {
    private String appId;
    private String unionId;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }
}
