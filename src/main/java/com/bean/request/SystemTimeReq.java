/*
 * Holds two device ids, deviceIdAli and deviceIdJg, alongside osType and userId. All four strings
 * can only be written and stay null until set.
 */
package com.bean.request;

public class SystemTimeReq {
    private String deviceIdAli;
    private String deviceIdJg;
    private String osType;
    private String userId;

    public void setDeviceIdAli(String deviceIdAli) {
        this.deviceIdAli = deviceIdAli;
    }

    public void setDeviceIdJg(String deviceIdJg) {
        this.deviceIdJg = deviceIdJg;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
