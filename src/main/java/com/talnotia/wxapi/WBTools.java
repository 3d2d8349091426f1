package com.talnotia.wxapi;

/**
 * Weibo sign-in. The app carries no Weibo SDK and nothing handles a Weibo result, so there is no
 * authorization to start.
 */
public class WBTools {

    public static void requestToWbPlatform() {
    }
}
