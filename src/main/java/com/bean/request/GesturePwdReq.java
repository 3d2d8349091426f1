/*
 * Holds gestureCodePath, gestureCodeSwitch and userId strings through plain getters and setters,
 * the same path and user fields as GestureLoginReq plus the switch.
 */
package com.bean.request;

public class GesturePwdReq {
    private String gestureCodePath;
    /**
     * Typed as String rather than boolean, so nothing here checks or limits what on or off value
     * is stored.
     */
    private String gestureCodeSwitch;
    private String userId;

    public String getGestureCodePath() {
        return gestureCodePath;
    }

    public void setGestureCodePath(String gestureCodePath) {
        this.gestureCodePath = gestureCodePath;
    }

    public String getGestureCodeSwitch() {
        return gestureCodeSwitch;
    }

    public void setGestureCodeSwitch(String gestureCodeSwitch) {
        this.gestureCodeSwitch = gestureCodeSwitch;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
