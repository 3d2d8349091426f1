/*
 * Wraps a single deviceId string, set through its only setter.
 */
package com.bean.request;

public class AuthIntelligentReq {
    private String deviceId;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
