/*
 * Holds a user id and three switch settings (gesture code, fingerprint and gesture track), all as
 * strings. Their meaning is whatever the caller and receiver agree on, because the bean neither
 * checks nor converts them.
 */
package com.bean.request;

public class UpdatePwdSwitchReq {
    private String userId;
    /**
     * Each switch is a string rather than a boolean, so null, meaning unset, stays distinct from
     * any value that means off.
     */
    private String gestureCodeSwitch;
    private String isFingerprint;
    private String isGestureTrack;

    public String getGestureCodeSwitch() {
        return gestureCodeSwitch;
    }

    public void setGestureCodeSwitch(String gestureCodeSwitch) {
        this.gestureCodeSwitch = gestureCodeSwitch;
    }

    public String getIsFingerprint() {
        return isFingerprint;
    }

    public void setIsFingerprint(String isFingerprint) {
        this.isFingerprint = isFingerprint;
    }

    public String getIsGestureTrack() {
        return isGestureTrack;
    }

    public void setIsGestureTrack(String isGestureTrack) {
        this.isGestureTrack = isGestureTrack;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;

    }
}
