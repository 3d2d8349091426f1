package com.fennono.mobile.collect;

import android.content.Context;

import org.json.JSONObject;

import com.fennono.mobile.device.DeviceUid;
import com.fennono.mobile.model.NetworkClient;
import com.fennono.mobile.request.ErrorInfo;

/**
 * <pre>
 *  异常上报：在子线程里把异常信息发给服务器，自身不抛异常
 * </pre>
 */
public class ErrorReporter {

    public static void report(Context context, final ErrorInfo error) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                send(error);
            }
        }).start();
    }

    /** Sends the report on the calling thread. */
    public static void send(ErrorInfo error) {
        try {
            JSONObject json = new JSONObject();
            json.put("code", error.code);
            json.put("message", error.message);
            json.put("source", error.source);
            json.put("detail", error.detail);
            json.put("uid", DeviceUid.get());
            json.put("br_version", "4.0.2");
            NetworkClient.reportException(json.toString());
        } catch (Exception ignored) {
        }
    }
}
