// Stand-in for the face-liveness engine's licence gate (com.brimero.baihe.LivenessEngine). The licence check stays in
// force and always refuses: there is no licence server here, so no licence is ever granted or verified.
package com.brimero.baihe;

import android.content.Context;

import java.io.File;

public class LivenessEngine {
    /** A face found in a captured frame, with the engine's score for it. */
    public static class LandMarkResult {
        public float score;
    }

    private static int lastError;

    public static boolean verifyLicense(Context context, String path) {
        lastError = LicenseError.NO_LICENSE;
        return false;
    }

    public static int requestLicense(Context context, String path, String user, String password) {
        lastError = LicenseError.CONNECTION_ERROR;
        return lastError;
    }

    public static void removeLicense(Context context, String path) {
        new File(path).delete();
    }

    /** The expiry time of the licence: there is none. */
    public static long getLimitTime() {
        return 0;
    }

    public static int getLastError() {
        return lastError;
    }

    public static String ErrnoStr(int errno) {
        return LicenseError.ErrnoStr(errno);
    }
}
