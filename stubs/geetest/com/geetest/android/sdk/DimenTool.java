// Stand-in for the Geetest Android SDK DimenTool: the screen size in pixels.
package com.geetest.android.sdk;

import android.content.Context;

public class DimenTool {
    public static int getWidthPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeightPx(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
