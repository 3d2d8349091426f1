/*
 * Response bean that tells the app how to update. The four public String constants name the kinds
 * of update, while updateFlag holds the raw string from the response; nothing in this class checks
 * it against them. The URL and version pairs locate the rn bundle and the configuration, alongside
 * a protocol URL.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

public class AppVersionResp extends BaseResponse<AppVersionResp> {



    /**
     * 静默的更新，也叫热更新，是指app不用重启即可加载最新的协议更新
     */
    public static final String SILENCE = "SILENCE";

    /**
     * 无更新
     */
    public static final String NONE = "NONE";
    /**
     * 强制更新
     */
    public static final String FORCE = "FORCE";
    /**
     * 推荐更新
     */
    public static final String RECOMMEND = "RECOMMEND";

    /**
     * protoUrl has no matching version field, unlike the rnUrl/rnVersion and
     * configUrl/configVersion pairs.
     */
    private String protoUrl;
    private String rnUrl;
    private String rnVersion;
    private String configUrl;
    private String configVersion;

    /**
     * Compare this against the constants above with equals, since a string read from a response is
     * a different object from the literal.
     */
    private String updateFlag;

    public String getProtoUrl() {
        return protoUrl;
    }

    public void setProtoUrl(String protoUrl) {
        this.protoUrl = protoUrl;
    }

    public String getRnUrl() {
        return rnUrl;
    }

    public void setRnUrl(String rnUrl) {
        this.rnUrl = rnUrl;
    }

    public String getRnVersion() {
        return rnVersion;
    }

    public void setRnVersion(String rnVersion) {
        this.rnVersion = rnVersion;
    }

    public String getConfigUrl() {
        return configUrl;
    }

    public void setConfigUrl(String configUrl) {
        this.configUrl = configUrl;
    }

    public String getConfigVersion() {
        return configVersion;
    }

    public void setConfigVersion(String configVersion) {
        this.configVersion = configVersion;
    }

    public String getUpdateFlag() {
        return updateFlag;
    }

    public void setUpdateFlag(String updateFlag) {
        this.updateFlag = updateFlag;
    }
}
