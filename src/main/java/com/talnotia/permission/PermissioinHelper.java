/*
 * Sends a runtime permission request to its host. An Activity goes through ActivityCompat;
 * anything else is cast to a support Fragment, and the system returns the answer to that host's
 * result callback.
 */
package com.talnotia.permission;

import android.app.Activity;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;

public class PermissioinHelper {

    public void requestPermission(Object object, int code, String[] permission) {
        if (object instanceof Activity) {
            ActivityCompat.requestPermissions(((Activity) object), permission, code);
        } else {
            ((Fragment) object).requestPermissions(permission, code);
        }
    }
}
