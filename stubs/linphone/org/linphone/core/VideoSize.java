// Stand-in for the Linphone 3.x Java API VideoSize: a video frame size.
package org.linphone.core;

public class VideoSize {
    public static final VideoSize VIDEO_SIZE_VGA = new VideoSize(640, 480);

    public int width;
    public int height;

    VideoSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
