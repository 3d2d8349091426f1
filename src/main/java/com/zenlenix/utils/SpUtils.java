package com.zenlenix.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenlenix.base.AppProxy;

/**
 * Key-value store of the app: one preferences file, reached through the application held by
 * AppProxy. getString2 takes the context itself, for callers that run before AppProxy is injected.
 */
public class SpUtils {

    private static final String FILE_NAME = "app_sp";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences sp() {
        return sp(AppProxy.getInstance());
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static String getString2(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void saveString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void saveBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return sp().getLong(key, defValue);
    }

    public static void saveLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }
}
