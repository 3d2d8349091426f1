/*
 * Holds appVersionTP and deviceID plus one nested Device with bizCase, latitude, longitude,
 * baiqishiToken and md5Phone, all strings. The outer object keeps the Device reference given to
 * setDeviceInfo, which stays null until set; neither class overrides toString.
 */
package com.bean.request;

public class DeviceInfoReq {

    /**
     * appVersionTP :
     * deviceID :
     * deviceInfo : {"baiqishiToken":"","bizCase":"video_reg","latitude":"","longitude":""}
     */

    private String appVersionTP;
    private String deviceID;
    /**
     * The getter returns the same Device object, so changes made through it alter this request.
     */
    private Device deviceInfo;


    public String getAppVersionTP() {
        return appVersionTP;
    }

    public void setAppVersionTP(String appVersionTP) {
        this.appVersionTP = appVersionTP;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public Device getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(Device deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    /**
     * Static nested, so a Device is created on its own and then attached.
     */
    public static class Device {

        /**
         * Each constant's value equals its name; video_reg matches the sample's bizCase, though
         * setBizCase accepts any string.
         */
        public static final String video_reg = "video_reg";
        public static final String video_call = "video_call";
        /**
         * baiqishiToken :
         * bizCase : video_reg
         * latitude :
         * longitude :
         */

        private String baiqishiToken;
        private String bizCase;
        /**
         * latitude and longitude are strings, empty in the sample; nothing here parses or
         * range-checks them.
         */
        private String latitude;
        private String longitude;

        public String getMd5Phone() {
            return md5Phone;
        }

        public void setMd5Phone(String md5Phone) {
            this.md5Phone = md5Phone;
        }

        /**
         * md5Phone is declared after its accessors and has no entry in the sample above.
         */
        private String md5Phone;

        public String getBaiqishiToken() {
            return baiqishiToken;
        }

        public void setBaiqishiToken(String baiqishiToken) {
            this.baiqishiToken = baiqishiToken;
        }

        public String getBizCase() {
            return bizCase;
        }

        public void setBizCase(String bizCase) {
            this.bizCase = bizCase;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }
    }
}
