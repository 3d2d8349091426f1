/*
 * Collects nine string fields describing the app and the device: appVersion, configVersion,
 * rnVersion, deviceId, model, oem, osVersion, phoneType and userId. Each is filled by its own
 * setter and none has a getter. Callers set only what they know, and any field they skip stays
 * null.
 */
package com.bean.request;

public class AppVersionReq {
    private String appVersion;
    private String configVersion;
    private String deviceId;
    private String model;
    private String oem;
    private String osVersion;
    private String phoneType;
    private String rnVersion;
    private String userId;

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setConfigVersion(String configVersion) {
        this.configVersion = configVersion;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOem(String oem) {
        this.oem = oem;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }

    public void setRnVersion(String rnVersion) {
        this.rnVersion = rnVersion;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
