// Stand-in for the face-liveness engine's LicenseError: the text of a licence error code.
package com.brimero.baihe;

public class LicenseError {
    static final int NO_LICENSE = -1;
    static final int CONNECTION_ERROR = -1281;

    public static String ErrnoStr(int errno) {
        switch (errno) {
            case NO_LICENSE:
                return "no valid licence";
            case CONNECTION_ERROR:
                return "licence server not reachable";
            default:
                return "licence error " + errno;
        }
    }
}
