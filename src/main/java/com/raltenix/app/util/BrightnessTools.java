/*
 * Changes brightness only for the given activity's window, by writing its
 * LayoutParams.screenBrightness, which takes 0 to 1 or BRIGHTNESS_OVERRIDE_NONE to follow the
 * system setting.
 */
package com.raltenix.app.util;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Screen brightness of one window (0-255, or the system's automatic value).
 */
public class BrightnessTools {

    public static void startAutoBrightness(Activity activity) {
        setScreenBrightness(activity, WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE);
    }

    public static void setBrightness(Activity activity, int brightness) {
        // Clamps to 0 to 255, then scales, e.g. 128 gives about 0.502 and 300 gives 1.0.
        setScreenBrightness(activity, Math.max(0, Math.min(255, brightness)) / 255f);
    }

    private static void setScreenBrightness(Activity activity, float value) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.screenBrightness = value;
        // The changed params only take effect once they are set back on the window.
        activity.getWindow().setAttributes(lp);
    }
}
