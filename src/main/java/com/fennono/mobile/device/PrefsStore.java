/*
 * Reads and writes string values in one private SharedPreferences file shared by all three
 * methods. A null context makes every call a no-op, and reads then return "". Writes use apply,
 * which updates the in-memory map at once and writes to disk in the background.
 */
package com.fennono.mobile.device;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {
    private static final String PREF_FILE = "100credit_contents_zw";

    /**
     * Returns "" both when context is null and when the key is absent, so callers cannot tell the
     * two cases apart.
     */
    public static String getPref(Context context, String key) {
        String value = "";
        if (context == null) return value;
        SharedPreferences pref = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        value = pref.getString(key, value);
        return value;
    }

    /**
     * After apply, a following getPref already sees the new value even though the disk write may
     * still be pending.
     */
    public static void putPref(Context context, String key, String value) {
        if (context == null) return;
        SharedPreferences pref = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Removing an absent key changes nothing; as in putPref, the disk write happens in the
     * background.
     */
    public static void removePref(Context context, String key) {
        if (context == null) return;
        SharedPreferences pref = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.remove(key);
        editor.apply();
    }
}
