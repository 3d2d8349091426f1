/*
 * Single no-argument callback for a video-authentication action.
 */
package com.talnotia.videoAuth;

public interface OnVideoAuthClickListener {

    void onVideoAuth();
}
