package com.talnotia.wxapi;

/**
 * Keys of the outside services the app signs in to (WeChat, Udesk chat, Baidu OCR). A release
 * build puts the app's own keys here.
 */
public class Config {
    public static final String WX_APP_ID = "wx_app_id";
    public static final String WX_APP_SECRET = "wx_app_secret";
    public static final String UDESK_DO_MAIN = "udesk_domain";
    public static final String UDESK_APP_KEY = "udesk_app_key";
    public static final String UDESK_APP_ID = "udesk_app_id";
    public static final String BAIDU_APP_KEY = "baidu_app_key";
    public static final String BAIDU_SECRET_KEY = "baidu_secret_key";
}
