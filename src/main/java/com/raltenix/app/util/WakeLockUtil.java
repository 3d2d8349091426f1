package com.raltenix.app.util;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Keeps the screen on while a capture window is shown.
 */
public class WakeLockUtil {

    private static final WakeLockUtil instance = new WakeLockUtil();

    public static WakeLockUtil getInstance() {
        return instance;
    }

    public void keepCreenWake(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
