/*
 * Holds a code and a type string, each set through its own setter.
 */
package com.bean.request;

public class AdvertListReq {
    private String code;
    private String type;

    public void setCode(String code) {
        this.code = code;
    }

    public void setType(String type) {
        this.type = type;
    }
}
