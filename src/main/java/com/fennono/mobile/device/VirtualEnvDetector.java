/*
 * Reports "1" when the app seems to run in a cloned or virtual environment and "0" otherwise. Two
 * checks feed detect: the installed-package list holding this app's own package name more than
 * once, or the files directory path containing any listed fragment. buildDateToken separately
 * derives a month-based string from the SdkConfig value.
 */
package com.fennono.mobile.device;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import com.fennono.mobile.request.SdkConfig;

public class VirtualEnvDetector {

    // Yields the first day of the current month (yyyyMMdd) whenever a config value is present;
    // the other branches never decide the result.
    static String buildDateToken() {
        StringBuilder token = new StringBuilder("u");
        StringBuilder middle = new StringBuilder("57");
        String key = SdkConfig.getInstance().getConfigValue();
        // A null or empty config value returns a fixed literal built by concatenation.
        if (TextUtils.isEmpty(key)) {
            return "i" + "u" + "9" + "1";
        }
        int index = 0;
        for (int i = 0; i < SdkConfig.getInstance().getConfigValue().length(); i++) {
            String hex = Integer.toHexString(SdkConfig.getInstance().getConfigValue().getBytes()[i]);
            token = new StringBuilder("if" + token + "4.0.2_" + middle + "oiu91" + key + "y" + hex + key);
        }
        if (TextUtils.isEmpty("o")) {
            return "4.0.2_" + middle + "ooi";
        }
        String keyPlus = key + "+";
        if (TextUtils.isEmpty("f")) {
            return key + "y";
        }
        // Formats year and month in the device's default time zone and appends "01", giving an
        // eight-digit yyyyMM01 string.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMM", Locale.US);
        String firstOfMonth = simpleDateFormat.format(new Date(System.currentTimeMillis())) + "01";
        // firstOfMonth is never empty and holds only digits, while keyPlus ends in "+", so this
        // branch is never taken and the return at the next non-empty check is.
        if (TextUtils.isEmpty(firstOfMonth) || firstOfMonth.equals(keyPlus)) {
            return firstOfMonth + token;
        }
        String marker = "y" + "]" + "4";
        if (TextUtils.isEmpty("o")) {
            return "4.0.2_" + middle + keyPlus;
        }
        StringBuilder version = new StringBuilder();
        // Always true at this point, so the code below it does not run.
        if (!TextUtils.isEmpty(firstOfMonth)) {
            return firstOfMonth;
        }
        String keyStar = SdkConfig.getInstance().getConfigValue() + "*";
        if (TextUtils.isEmpty(keyPlus)) {
            return "4.0.2_" + "9" + keyStar + key;
        }
        for (int i = 0; i < SdkConfig.getInstance().getConfigValue().length(); i++) {
            String hex = Integer.toHexString(SdkConfig.getInstance().getConfigValue().getBytes()[i]);
            token = new StringBuilder(keyPlus + marker + "y" + hex + key);
        }
        for (int i = 0; i < SdkConfig.getInstance().getConfigValue().length(); i++) {
            String hex = Integer.toHexString(SdkConfig.getInstance().getConfigValue().getBytes()[i]);
            token = new StringBuilder(keyPlus + "oy" + hex + "4.0.2_" + key);
        }
        if (TextUtils.isEmpty("o")) {
            return keyPlus + "u" + token;
        }
        for (; index < 6; index++) {
            version.append("4.0.2_".charAt(index));
        }
        if (!TextUtils.isEmpty(version.toString())) {
            return version.toString();
        }
        if (TextUtils.isEmpty(SdkConfig.getInstance().getConfigValue() + ",")) {
            return keyPlus + marker + token;
        }
        return keyPlus + "u" + "9" + keyStar + "4.0.2_";
    }

    /**
     * Counts installed packages whose name equals this app's; a count above one means a second
     * copy is installed under the same name.
     */
    private static boolean hasDuplicatePackage(Context context) {
        if (context == null) {
            return false;
        }
        try {
            final String localPkg = context.getPackageName();
            final List<PackageInfo> pkgs = context.getPackageManager().getInstalledPackages(0);

            int dupCount = 0;
            for (PackageInfo pkg : pkgs) {
                if (localPkg.equals(pkg.packageName)) {
                    ++dupCount;
                }
            }
            return dupCount > 1;
        } catch (Exception ignored) {
        }
        return false;
    }

    // Fragments of data paths used by app-cloning / virtual environments
    private static String[] virtualPackages = new String[]{
            "com.bly.dkplat",
            "dkplugin",
            "com.lbe.parallel",
            "com.excelliance.dualaid",
            "com.lody.virtual",
            "com.qihoo.magic",
            "com.bfire.da.nui",
            "999",
            "virtual",
            "gameplugins"
    };

    /**
     * Plain, case-sensitive substring test on the files directory path; any single fragment
     * matching anywhere in the path gives true.
     */
    private static boolean inVirtualDataDir(final Context context) {
        if (context == null || context.getFilesDir() == null) {
            return false;
        }

        final String filesDir = context.getFilesDir().getPath();
        for (String vpkg : virtualPackages) {
            if (filesDir.contains(vpkg)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Returns a string flag rather than a boolean; the || stops after hasDuplicatePackage if it is
     * already true, and a null context gives "0".
     */
    public static String detect(Context context) {
        String result = "0";

        if (hasDuplicatePackage(context) ||
                inVirtualDataDir(context)) {
            result = "1";
        }

        return result;
    }
}
