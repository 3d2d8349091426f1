package com.component.widget;

import android.content.res.Resources;

/**
 * Screen width in pixels, and the whole-number scale of the screen against a 360-unit-wide design
 * (at least 1).
 */
public class WindowsInfo {

    public static int sScreenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

    public static int sAutoScaleX = Math.max(1, sScreenWidth / 360);
}
