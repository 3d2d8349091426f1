/*
 * Carries a new dealPwd, the oldDealPwd, a msgCode and an OperatorBean describing the device
 * making the change. The nested bean holds deviceId, geoXy, ipAddr and userId as strings, and
 * deviceType and plantId as ints that stay 0 when not set. All fields are write-only through
 * setters.
 */
package com.bean.request;

public class InsuranceChangePwdReq {
    private String dealPwd;
    private String msgCode;
    private String oldDealPwd;
    private OperatorBean operator;

    public void setDealPwd(String dealPwd) {
        this.dealPwd = dealPwd;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }

    public void setOldDealPwd(String oldDealPwd) {
        this.oldDealPwd = oldDealPwd;
    }

    public void setOperator(OperatorBean operator) {
        this.operator = operator;
    }

    /**
     * This is a separate type from InsurancePwdResetReq.OperatorBean even though the fields match,
     * so one cannot be passed where the other is expected.
     */
    public static class OperatorBean {
        private String deviceId;
        private int deviceType;
        private String geoXy;
        private String ipAddr;
        private int plantId;
        private String userId;

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setDeviceType(int deviceType) {
            this.deviceType = deviceType;
        }

        public void setGeoXy(String geoXy) {
            this.geoXy = geoXy;
        }

        public void setIpAddr(String ipAddr) {
            this.ipAddr = ipAddr;
        }

        public void setPlantId(int plantId) {
            this.plantId = plantId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
