/*
 * Callback for an incoming call, given the caller and a name.
 */
package com.talnotia.videoAuth;

public interface OnReceiveCallListener {
    void onReceiveCall(String caller, String name);
}
