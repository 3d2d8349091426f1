package com.fennono.mobile.request;

import android.content.Context;

/**
 * <pre>
 *  SDK配置：客户标识、超时、服务器地址
 *
 * 　单例模式
 * </pre>
 */
public class SdkConfig {

    private static final SdkConfig instance = new SdkConfig();

    private Context context;
    private String key = "";
    private String appId = "";
    private String serverUrl = "";
    private int timeout = 10000;
    private String configValue = "4.0.2";
    private String seedNumber = "1234";

    public static SdkConfig getInstance() {
        return instance;
    }

    /**
     * The client key and app id both come from the package name; the address comes from the host's setting.
     */
    public void init(Context context, String serverUrl) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        this.appId = context.getPackageName();
        this.key = appId;
        this.serverUrl = serverUrl.endsWith("/") ? serverUrl : serverUrl + "/";
    }

    public Context getContext() {
        return context;
    }

    public String getKey() {
        return key;
    }

    public String getAppId() {
        return appId;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public int getTimeout() {
        return timeout;
    }

    public String getConfigValue() {
        return configValue;
    }

    public String getSeedNumber() {
        return seedNumber;
    }
}
