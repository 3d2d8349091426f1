/*
 * Holds the code, message and data of one JSON response or locally made error, as built by
 * NetworkClient.
 */
package com.fennono.mobile.model;

/**
 * <pre>
 *  JSON格式返回结果
 * </pre>
 */
public class ApiResult {
    private int code;
    private String msg;
    private String data;

    public int getCode() {
        return code;
    }

    public void setCode(int err) {
        this.code = err;
    }

    public void setData(String tokenData) {
        this.data = tokenData;
    }

    public String getData() {
        return this.data;
    }

    /**
     * Package-private, so only classes in the model package can set the message.
     */
    void setMessage(String str) {
        this.msg = str;
    }

    public String getMessage() {
        return this.msg;
    }
}
