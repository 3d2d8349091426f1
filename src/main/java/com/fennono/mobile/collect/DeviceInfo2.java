package com.fennono.mobile.collect;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.fennono.mobile.request.SdkConfig;

/**
 * 设备基础信息：厂商、型号、系统版本、ANDROID_ID
 */
public class DeviceInfo2 {

    public static String getDeviceInfo() {
        String androidId = "";
        Context context = SdkConfig.getInstance().getContext();
        if (context != null) {
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return Build.MANUFACTURER + "|" + Build.MODEL + "|" + Build.VERSION.RELEASE + "|" + (androidId == null ? "" : androidId);
    }
}
