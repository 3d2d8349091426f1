package com.zenlenix.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.zenlenix.base.AppProxy;

/**
 * Device identifiers. Where the system refuses the phone identity (no READ_PHONE_STATE, or a
 * version that no longer hands it out), getDeviceId falls back to the Android id and getIMEI
 * answers "".
 */
public class DeviceInfo {

    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getDeviceId() {
        try {
            String id = telephony().getDeviceId();
            if (id != null && id.length() > 0) {
                return id;
            }
        } catch (Exception e) {
            MLog.e("DeviceInfo", e);
        }
        return getAndroidId(AppProxy.getInstance());
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI() {
        try {
            String imei = telephony().getImei();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            MLog.e("DeviceInfo", e);
            return "";
        }
    }

    public static String getModel() {
        return Build.MODEL;
    }

    private static TelephonyManager telephony() {
        return (TelephonyManager) AppProxy.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
    }
}
