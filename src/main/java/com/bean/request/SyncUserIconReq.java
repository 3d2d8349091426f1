/*
 * Holds an imgUrl and a type string, each written through its own setter.
 */
package com.bean.request;

public class SyncUserIconReq {
    private String imgUrl;
    private String type;

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setType(String type) {
        this.type = type;
    }
}
