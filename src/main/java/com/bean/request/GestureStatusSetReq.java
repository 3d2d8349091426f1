/*
 * Holds four strings: gestureCodeSwitch, userId, isFingerprint and isGestureTrack. The
 * one-argument constructor presets only the switch, leaving the other three null until their
 * setters run.
 */
package com.bean.request;

public class GestureStatusSetReq {
    private String gestureCodeSwitch;
    private String userId;
    /**
     * These flag-like values are strings, not booleans, so an unset flag reads as null rather than
     * false.
     */
    private String isFingerprint;
    private String isGestureTrack;

    public GestureStatusSetReq() {
    }

    /**
     * Sets only gestureCodeSwitch; the no-argument constructor above keeps creation without
     * arguments available alongside this one.
     */
    public GestureStatusSetReq(String gestureCodeSwitch) {
        this.gestureCodeSwitch = gestureCodeSwitch;
    }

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
