/*
 * Keeps session state in SpUtils key-value storage. login copies the token, profile fields and
 * verification flags from a login response. logout overwrites those keys and several settings with
 * blank or default values. saveVersionUrl records the config and RN URLs and the config version,
 * but only for fields that are present. The gesture-password methods build their key from the
 * currently stored USERID, so the entry they use depends on whatever last wrote USERID; login in
 * this class does not write it.
 */
package com.talnotia.ui;

import android.text.TextUtils;

import com.zenlenix.utils.SpUtils;
import com.talnotia.App;
import com.bean.response.AppVersionResp;
import com.bean.response.LoginRsp;

public class SharePreferencesManager {


    public void logout() {
        App.UPDATE_LATEST_USE = true;

        SpUtils.saveString("authToken", "");

        SpUtils.saveString("USER_PHONE", "");
        SpUtils.saveString("USER_IMG", "");
        SpUtils.saveString("CURRENT_USER", "");
        SpUtils.saveString("USER_EMAIL", "");
        SpUtils.saveString("USER_NAME", "");
        SpUtils.saveString("USER_CODE", "");
        SpUtils.saveString("USERID", "");

        SpUtils.saveString("DATA_FACE_STRING", "");

        // The booleans are reset to fixed defaults rather than all cleared. The gesture and
        // fingerprint switches and the insurance types become false, while MESSAGE_GESTURE_PATH
        // and every message switch become true.
        SpUtils.saveBoolean("MESSAGE_GESTURE", false);
        SpUtils.saveBoolean("MESSAGE_GESTURE_PATH", true);
        SpUtils.saveBoolean("MESSAGE_FINGER", false);

        SpUtils.saveBoolean("AUTH_NAME_DONE", false);
        SpUtils.saveBoolean("AUTH_FACE_DONE", false);
        SpUtils.saveString("NEW_USER_FLAG", "");

        SpUtils.saveBoolean("MESSAGE_SWITCH_FIRST", true);
        SpUtils.saveBoolean("MESSAGE_SYSTEN", true);
        SpUtils.saveBoolean("MESSAGE_INSURANCE", true);
        SpUtils.saveBoolean("MESSAGE_SHOPING", true);
        SpUtils.saveBoolean("MESSAGE_MANAGE", true);

        SpUtils.saveBoolean("INSURANCE_TYPE_LIFE", false);
        SpUtils.saveBoolean("INSURANCE_TYPE_ASSET", false);
        SpUtils.saveBoolean("INSURANCE_TYPE_OLDAGE", false);

        SpUtils.saveString("AUTH_INFO_DATA","");
    }

    /**
     * Response strings are stored exactly as returned. USERID, USER_IMG, CURRENT_USER and
     * DATA_FACE_STRING are not written here, so they keep whatever value they had before.
     */
    public void login(LoginRsp loginRsp) {
        SpUtils.saveString("authToken", loginRsp.getAuthToken());

        SpUtils.saveString("NEW_USER_FLAG", loginRsp.getIsFirstLogin());

        SpUtils.saveString("USER_PHONE", loginRsp.getPhone());
        SpUtils.saveString("USER_EMAIL", loginRsp.getEmail());
        SpUtils.saveString("USER_NAME", loginRsp.getUserName());
        SpUtils.saveString("USER_CODE", loginRsp.getInternatCode());

        // A check counts as done only when its status is exactly "1". Null or any other value
        // stores false, because TextUtils.equals handles null.
        SpUtils.saveBoolean("AUTH_NAME_DONE", TextUtils.equals("1",loginRsp.getIdentificationStatus()));
        SpUtils.saveBoolean("AUTH_FACE_DONE", TextUtils.equals("1",loginRsp.getFaceStatus()));
    }

    public static void saveVersionUrl(AppVersionResp appVersionResp) {
        String configUrl = appVersionResp.getConfigUrl();
        String RnUrl = appVersionResp.getRnUrl();
        String configVersion = appVersionResp.getConfigVersion();
        // An empty or null field leaves its stored value untouched, so a response that lacks a
        // field never erases the one saved earlier. A non-empty config URL also blanks
        // LATEST_USED_DATA.
        if (!TextUtils.isEmpty(configUrl)) {
            SpUtils.saveString("LATEST_USED_DATA", "");
            SpUtils.saveString("CONFIG_RUL", configUrl);
        }

        if (!TextUtils.isEmpty(RnUrl)) {
            SpUtils.saveString("RN_RUL", RnUrl);
        }

        if (! TextUtils.isEmpty(configVersion)) {
            SpUtils.saveString("CONFIG_TEMP_VERSION", configVersion);
        }

    }

    /**
     * The key is the prefix plus the stored USERID, giving each user id its own entry. Save, clear
     * and get reach the same entry only while the same USERID is stored.
     */
    public static void saveGesturePassword(String gesturePassword){
        SpUtils.saveString("GESTURE_PASSWORD"+SpUtils.getString("USERID",""),gesturePassword);
    }
    public static void clearGesturePassword(){
        SpUtils.saveString("GESTURE_PASSWORD"+SpUtils.getString("USERID",""),"");
    }
    public static String getGesturePassword(){
        return SpUtils.getString("GESTURE_PASSWORD"+SpUtils.getString("USERID",""),"");
    }
}
