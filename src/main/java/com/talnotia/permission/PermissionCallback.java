/*
 * Implemented by a permission host to hear about denials; both methods receive only permissions
 * whose rationale should not be shown.
 */
package com.talnotia.permission;

import java.util.List;

public interface PermissionCallback {

    /**
     * 有被永久拒绝的权限且没有任何权限被授予
     */
    void onPermissionDenied(int requestCode, List<String> deniedPermission);

    /**
     * 有权限被拒绝，传入被永久拒绝的权限
     */
    void onPermissionReject(int requestCode, List<String> deniedPermission);

}
