// Stand-in for the Linphone 3.x Java API LinphoneCallParams: the media settings of a call.
package org.linphone.core;

public class LinphoneCallParams {
    private boolean videoEnabled;
    private final VideoSize sentVideoSize;

    LinphoneCallParams(boolean videoEnabled, VideoSize sentVideoSize) {
        this.videoEnabled = videoEnabled;
        this.sentVideoSize = new VideoSize(sentVideoSize.width, sentVideoSize.height);
    }

    public void setVideoEnabled(boolean enabled) {
        videoEnabled = enabled;
    }

    public boolean getVideoEnabled() {
        return videoEnabled;
    }

    public VideoSize getSentVideoSize() {
        return sentVideoSize;
    }
}
