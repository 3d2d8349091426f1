/*
 * Holds three text flags and a user id with plain accessors, plus a toString that prints all four
 * for logs.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

public class QueryPwdSwitchRsp extends BaseResponse<QueryPwdSwitchRsp> {


    /**
     * gestureCodeSwitch :
     * isFingerprint :
     * isGestureTrack :
     * userId :
     */

    private String gestureCodeSwitch;
    /**
     * These fields are Strings despite the is- prefix, so the getters are getIsFingerprint and
     * getIsGestureTrack, and callers compare text values rather than booleans.
     */
    private String isFingerprint;
    private String isGestureTrack;
    private String userId;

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

    /**
     * Prints the class's four fields in quotes and nothing from BaseResponse. An unset field shows
     * as null in quotes, e.g. userId='null'.
     */
    @Override
    public String toString() {
        return "QueryPwdSwitchRsp{" +
                "gestureCodeSwitch='" + gestureCodeSwitch + '\'' +
                ", isFingerprint='" + isFingerprint + '\'' +
                ", isGestureTrack='" + isGestureTrack + '\'' +
                ", userId='" + userId + '\'' +
                '}';
    }
}
