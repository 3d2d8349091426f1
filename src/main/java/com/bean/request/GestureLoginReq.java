/*
 * Pairs a gestureCodePath string with a userId string; setters store values unchanged with no
 * validation, and unset fields read back as null.
 */
package com.bean.request;

public class GestureLoginReq {
    private String gestureCodePath;
    private String userId;

    public String getGestureCodePath() {
        return gestureCodePath;
    }

    public void setGestureCodePath(String gestureCodePath) {
        this.gestureCodePath = gestureCodePath;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
