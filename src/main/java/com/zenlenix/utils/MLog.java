/*
 * Routes app log output through android.util.Log under the fixed tag TP, folding the caller's tag
 * into the message text, and only while the static toggle is on. The map and query helpers pass
 * each entry through d, so they obey the same switch, while fail and array check it and then call
 * e.
 */
package com.zenlenix.utils;

import android.app.Activity;
import android.util.Log;

import com.zenlenix.base.Query;
import com.google.gson.Gson;

import java.util.Map;
import java.util.Set;

import okhttp3.RequestBody;

public final class MLog {


    private static final String TAG = "TP";
    /**
     * Shared switch read by every logging path; it starts on.
     */
    private static boolean toggle = true;


    public static void openDebug() {
        toggle = true;
    }


    public static void d(String tag, Object msg) {
        if (toggle) {
            // For example d("Home", 5) logs "WR---Home-----5" at debug level under tag TP.
            android.util.Log.d(TAG, "WR---" + tag + "-----" + msg);
        }
    }

    public static void i(String tag, Object msg) {
        if (toggle) {
            android.util.Log.i(TAG, "WR---" + tag + "-----" + msg);
        }
    }

    public static void e(String tag, Object msg) {
        if (toggle) {
            android.util.Log.e(TAG, "WR---" + tag + "-----" + msg);
        }
    }

    public static void UAT(Object msg) {
        if (toggle) {
            android.util.Log.e("UAT-TEST", "--------" + msg);
        }
    }

    public static void requestLog(Object msg) {
        if (toggle) {
            // A null message is dropped silently rather than logged as null.
            if (msg == null) return;
            android.util.Log.e(TAG, "requestLog: REQ----> " + msg.toString());
        }
    }

    public static void toJson(Object obj) {
        if (toggle) {
            // Gson serializes the whole object graph, so a null obj logs the text null instead of
            // being skipped.
            android.util.Log.e(TAG, "requestLog: JSON ----> " + new Gson().toJson(obj));
        }
    }


    public static void responseLog(Object msg) {
        if (toggle) {
            if (msg == null) return;
            android.util.Log.e(TAG, "responseLog: RESP----> " + msg.toString());
        }
    }


    public static void d(Activity activity, Object msg) {
        // Uses the activity's class name relative to its package as the tag.
        d(activity.getLocalClassName(), msg);
    }


    public static void param(String tag, Query query) {

        Map map = query.over();

        d(tag, "url -----> " + query.url());

        // Keys and values must be Strings; the casts throw ClassCastException otherwise.
        for (String key : (Set<String>) map.keySet()) {
            d(tag, "key  = " + key + "        value = " + (String) map.get(key));
        }
    }


    public static void logMap(String TAG, Map<String, String> map) {
        for (String key : map.keySet()) {
            d(TAG, "key  = " + key + "        value = " + map.get(key));
        }
    }


    public static void param(String tag, Map<String, RequestBody> requestMap) {


        for (Object o : requestMap.keySet()) {
            // Each value must be non-null, since toString is called on it directly.
            d(tag, "key  = " + o + "        value = " + requestMap.get(o).toString());
        }

    }


    public static void fail(final Throwable ex, final String code, final String msg) {
        if (toggle) {
            MLog.e(TAG, "请求失败 --->>>> " +
                    "ex-> " + ex +
                    "  code -> " + code +
                    " msg--> " + msg);
        }
    }

    public static void array(String[] array) {
        if (toggle) {
            for (String s : array) {
                MLog.e(TAG, "string ----> " + s);
            }
        }
    }


}
