/*
 * Turns a broadcast carrying a Linphone call state into calls on one static listener, with
 * separate callbacks for an incoming call, an ended call and running streams. Whatever object is
 * assigned to listener receives these events; while it is null, broadcasts are only logged.
 */
package com.talnotia.videoAuth;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zenlenix.utils.MLog;

import org.linphone.core.LinphoneCall;

public class MainActivityReceiver extends BroadcastReceiver {
    private static final String TAG = "MainActivityReceiver";
    public static final String RECEIVE_MAIN_ACTIVITY = "receive_main_activity";
    /**
     * Static, so it is shared by every instance of this receiver and the last object assigned
     * receives all events.
     */
    public static OnReceiveCallListener listener;

    public interface OnReceiveCallListener {
        void onReceiveCall();

        void onEndCall();

        void onConnect();

    }

    @Override
    public void onReceive(Context context, Intent intent) {

        String action = intent.getAction();
        MLog.e(TAG, "action:" + action);
        if (RECEIVE_MAIN_ACTIVITY.equals(action)) {
            // An absent extra reads as -1.
            int callState = intent.getIntExtra("data", -1);
            MLog.e(TAG, "电话状态:" + callState);

            if (callState == LinphoneCall.State.IncomingReceived.value()) {
                if (listener != null) listener.onReceiveCall();
            } else if (callState == LinphoneCall.State.CallEnd.value()) {
                if (listener != null) listener.onEndCall();
            } else if (callState == LinphoneCall.State.StreamsRunning.value()) {
                if (listener != null) listener.onConnect();
            }
        }
    }
}
