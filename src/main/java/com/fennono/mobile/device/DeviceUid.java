package com.fennono.mobile.device;

import java.util.UUID;

import com.fennono.mobile.request.SdkConfig;

/**
 * 设备唯一标识：首次生成后保存在SDK自己的偏好文件里
 */
public class DeviceUid {

    private static final String KEY_UID = "br_uid";

    public static String get() {
        String uid = PrefsStore.getPref(SdkConfig.getInstance().getContext(), KEY_UID);
        if (uid.isEmpty()) {
            uid = UUID.randomUUID().toString().replace("-", "");
            PrefsStore.putPref(SdkConfig.getInstance().getContext(), KEY_UID, uid);
        }
        return uid;
    }
}
