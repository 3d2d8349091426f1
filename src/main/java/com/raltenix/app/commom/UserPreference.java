/*
 * Reads liveness settings from a private SharedPreferences file; getListData turns a stored
 * comma-separated string into a list of integers.
 */
package com.raltenix.app.commom;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Liveness settings kept in preferences: the action order (comma-separated codes), degree,
 * timeOut and the licence account.
 */
public class UserPreference {

    private final SharedPreferences preferences;

    public UserPreference(Context context) {
        preferences = context.getSharedPreferences("liveness_user_preference", Context.MODE_PRIVATE);
    }

    public List<Integer> getListData(String key) {
        String value = preferences.getString(key, "");
        if (TextUtils.isEmpty(value)) {
            // A missing or empty key gives null, not an empty list, so callers must check for
            // null.
            return null;
        }
        List<Integer> list = new ArrayList<>();
        for (String item : value.split(",")) {
            // Each piece is trimmed before parsing, e.g. "1, 3,2" gives [1, 3, 2]; a piece that is
            // not a number throws NumberFormatException.
            list.add(Integer.parseInt(item.trim()));
        }
        return list;
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public String getString(String key) {
        // A missing key gives an empty string.
        return preferences.getString(key, "");
    }
}
