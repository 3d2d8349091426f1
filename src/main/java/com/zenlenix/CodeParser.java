/*
 * Chooses the text to show for a server result code, returning null when the code should produce
 * no prompt.
 */
package com.zenlenix;

import android.text.TextUtils;

/**
 * Describe:错误码解析类
 */
public final class CodeParser {
    /**
     * 请求成功码
     */
    public final static String CODE_REQUEST_SUCCESS = "0000";
    /**
     * 身份证有误
     */
    public final static String CODE_CARD_NO_INVALID = "0004";
    /**
     * 系统错误
     */
    public final static String CODE_SYSTEM_ERROR = "9999";
    /**
     * 用户不存在
     */
    public final static String CODE_NO_USER = "3001";
    /**
     * 账号没有认证
     */
    public final static String CODE_NO_AUTH = "3008";
    /**
     * 未找到资料无法登陆
     */
    public final static String CODE_NO_INFO = "3080";
    /**
     * 上次登陆未超时
     */
    public final static String CODE_NOT_OVERTIME = "1060";
    /**
     * 用户账号注销
     */
    public final static String CODE_FORCE_LOGOUT = "9894";
    /**
     * 用户账号注销
     */
    public final static String CODE_FORCE_LOGOUT2 = "9896";
    /**
     * 有新用户登陆
     */
    public final static String CODE_HAS_NEW_LOGIN = "9793";
    /**
     * TOKEN超过30天
     */
    public final static String CODE_TOKEN_OVER_30DAYS = "9794";
    /**
     * TOKEN过期
     */
    public final static String CODE_TOKEN_OVERTIME = "9795";
    /**
     * 无效的TOKEN
     */
    public final static String CODE_TOKEN_INVALID = "9796";
    /**
     * TOKEN未找到
     */
    public final static String CODE_TOKEN_NOT_FOUND = "9797";

    /**
     * 以下两个code直接返回服务端消息
     */
    public final static String CODE_SAFE_HOME_TYPE1 = "9012";
    public final static String CODE_SAFE_HOME_TYPE2 = "9014";

    /**
     * 解析code，返回需要提示的消息，无需提示时返回null
     */
    public static String parse(String code, String message) {
        // A null or empty code is reported as an unstable network instead of reaching the switch,
        // which would throw on a null String.
        if (TextUtils.isEmpty(code)) {
            return "网络不稳定，请稍后再试";
        }

        // Logout and token codes yield null so no prompt appears; the two pass-through codes
        // return the server's message unchanged, even when that message is null.
        switch (code) {
            case CODE_FORCE_LOGOUT:
                return null;
            case CODE_HAS_NEW_LOGIN:
                return null;
            case CODE_TOKEN_OVER_30DAYS:
                return null;
            case CODE_TOKEN_OVERTIME:
                return null;
            case CODE_TOKEN_NOT_FOUND:
                return null;
            case CODE_TOKEN_INVALID:
                return null;
            case CODE_SAFE_HOME_TYPE1:
                return message;
            case CODE_SAFE_HOME_TYPE2:
                return message;
        }

        // Any other code starting with 9, e.g. 9999, gets the generic busy text and the server's
        // message is dropped.
        if (code.startsWith("9")) {
            return "系统繁忙，请稍后再试";
        } else if (code.startsWith("9")) {
            return "网络不稳定，请稍后再试";
        }

        // Everything else, including the success code 0000 and codes such as 3001, returns the
        // server's message as is.
        return message;
    }

}
