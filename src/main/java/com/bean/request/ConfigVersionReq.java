/*
 * Holds three strings, a config version, a device name and a protocol version, with plain
 * accessors and a toString that prints all three.
 */
package com.bean.request;

public class ConfigVersionReq {

    /**
     * configVersion : 3
     * deviceName : google sdk_phone_x86
     * protoVersion : 3.3.1
     */

    private String configVersion;//配置文件版本号
    private String deviceName;
    private String protoVersion;//协议版本号

    public String getConfigVersion() {
        return configVersion;
    }

    public void setConfigVersion(String configVersion) {
        this.configVersion = configVersion;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getProtoVersion() {
        return protoVersion;
    }

    /**
     * Stored as given; a dotted version like the sample's is not parsed or compared here, so any
     * ordering must be done by the caller.
     */
    public void setProtoVersion(String protoVersion) {
        this.protoVersion = protoVersion;
    }

    @Override
    public String toString() {
        return "ConfigVersionReq{" +
                "configVersion='" + configVersion + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", protoVersion='" + protoVersion + '\'' +
                '}';
    }
}
