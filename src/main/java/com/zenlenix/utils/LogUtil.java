package com.zenlenix.utils;

/**
 * Single-argument logging; it goes through MLog, so MLog's switch governs it too.
 */
public class LogUtil {

    private static final String TAG = "LogUtil";

    public static void d(String msg) {
        MLog.d(TAG, msg);
    }

    public static void e(String msg) {
        MLog.e(TAG, msg);
    }
}
