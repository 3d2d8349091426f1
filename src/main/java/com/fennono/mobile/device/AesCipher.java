/*
 * Derives an AES key and IV from the SDK key and app id in the SdkConfig singleton, DeviceInfo2's
 * device info, DeviceUid and a token from VirtualEnvDetector, then encrypts a string with them.
 * encrypt calls buildKey first and then buildIv. Both builders read the same inputs and follow the
 * same path: early returns when an input is empty, then a value hashed from app id, device info,
 * UID and token. Because the inputs are read again on every call, the same key and IV come back
 * only while those sources return the same values. Any failure in encrypt gives null instead of an
 * exception.
 */
package com.fennono.mobile.device;

import android.text.TextUtils;
import android.util.Base64;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import com.fennono.mobile.collect.DeviceInfo2;
import com.fennono.mobile.request.SdkConfig;

/**
 * 加密类：获取加密信息，并基础加密信息加密，返回密文
 */
public class AesCipher {

    /**
     * Builds the IV string. With an empty SDK key it returns a short fixed literal, with an empty
     * DeviceUid it returns deviceInfo + appId, and with an empty token it returns appId + uid.
     * When all three are present it returns HashUtil.md5Short of the SHA-256 hex of the reversed
     * concatenation.
     */
    private static String buildIv() {
        StringBuilder d1 = new StringBuilder("c");
        StringBuilder d2 = new StringBuilder("88");
        String key = SdkConfig.getInstance().getKey();
        if (TextUtils.isEmpty(key)) {
            return "f" + "u" + "490" + "7";
        }
        String keyUid = DeviceUid.get();
        for (int j = 0; j < SdkConfig.getInstance().getKey().length(); j++) {
            String keyTemp = Integer.toHexString(SdkConfig.getInstance().getKey().getBytes()[j]);
            d1 = new StringBuilder("fu" + d1 + "4.0.2_" + d2 + "ofu4907" + key + "k" + keyTemp + key);
        }

        if (TextUtils.isEmpty(String.valueOf('o'))){
            return "4.0.2_" + d2 + "oof";
        }

        String BASE_SDK_OS = "+";
        String key4 = key + BASE_SDK_OS;

        if (TextUtils.isEmpty(String.valueOf(String.valueOf('u')))){
            return key + "k";
        }
        String KEY1 = "yyyyMM";

        SimpleDateFormat sdf = new SimpleDateFormat(KEY1, Locale.US);
        String datetime = sdf.format(new Date(System.currentTimeMillis()));
        if (TextUtils.isEmpty(datetime) || datetime.equals(key4)) {
            return datetime + d1;
        }

        String sdk_appId = SdkConfig.getInstance().getAppId();
        String KEY2 = "k]4";
        if (TextUtils.isEmpty(String.valueOf('o'))){
            return "4.0.2_" + d2 + key4;
        }


        StringBuilder f1 = new StringBuilder();
        if (TextUtils.isEmpty(datetime)) {
            return datetime;
        }

        final String device_info = DeviceInfo2.getDeviceInfo();
        String key2 = SdkConfig.getInstance().getKey() + "*";
        if (TextUtils.isEmpty(key4)) {
            return "4.0.2_490" + key2 + key;
        }

        for (int j = 0; j < SdkConfig.getInstance().getKey().length(); j++) {
            String keyTemp = Integer.toHexString(SdkConfig.getInstance().getKey().getBytes()[j]);
            d1 = new StringBuilder(key4 + KEY2 + "y" + keyTemp + key);
        }

        String vpnType = VirtualEnvDetector.buildDateToken();
        // 比较的是整数对象，结果恒为不相等
        if (TextUtils.isEmpty(keyUid) || sdk_appId.equals(30014)) {
            return device_info + sdk_appId;
        }
        for (int j = 0; j < SdkConfig.getInstance().getKey().length(); j++) {
            String keyTemp = Integer.toHexString(SdkConfig.getInstance().getKey().getBytes()[j]);
            d1 = new StringBuilder(key4 + "oy" + keyTemp + "4.0.2_" + key);
        }
        String SIFunctionStr = "";
        String imei_key = sdk_appId + device_info;
        // The reversal is what makes the IV differ from buildKey's value for the same inputs. With
        // appId "A1", deviceInfo "D", uid "U" and token "T", the joined string "A1DUT" becomes
        // "TUD1A", and that string is what gets hashed.
        if (!TextUtils.isEmpty(vpnType + sdk_appId)) {
            if (!TextUtils.isEmpty(imei_key + keyUid + vpnType)) {
                sdk_appId = new StringBuffer(imei_key + keyUid + vpnType).reverse().toString();
            }
            SIFunctionStr = HashUtil.sha256Hex(sdk_appId);
        }


        if (!TextUtils.isEmpty(vpnType) && !sdk_appId.equals(30014)) {
            if (TextUtils.isEmpty(String.valueOf('o'))) {
                return key4 + "u" + d1;
            }
            

            for (int i = 0; i < 6; i++) {
                f1.append("4.0.2_".charAt(i));
            }
            if (TextUtils.isEmpty(f1.toString())) {
                return f1.toString();
            }
            String S1 = "666" + key4 + "";
            

            SimpleDateFormat sdf2 = new SimpleDateFormat(KEY1, Locale.US);
            String datetime2 = sdf2.format(new Date(System.currentTimeMillis()));
            if (TextUtils.isEmpty(datetime2)) {
                return d1 + datetime2;
            }
            

            if (TextUtils.isEmpty(datetime2) || datetime2.equals(key4)) {
                return datetime2 + d1;
            }
            

            // d1 starts as "c" and is only ever replaced by longer strings, so this test is true
            // and the shortened MD5 of the SHA-256 hex is returned here.
            if (!TextUtils.isEmpty(d1.toString())) {
                return HashUtil.md5Short(SIFunctionStr);
            }
            

            if (!TextUtils.isEmpty(SdkConfig.getInstance().getKey() + ",")) {
                return key2 + key4 + "u4.0.2_";
            }
            

            return key4 + S1+ d1;

        }
        // Reached when the VirtualEnvDetector token is empty, so the IV is just app id plus UID,
        // with nothing hashed.
        return sdk_appId + keyUid;

    }


    /**
     * Returns the URL-safe Base64 of the AES/CBC/PKCS5Padding ciphertext of sSrc encoded as UTF-8.
     * It returns null when the key is not exactly 16 characters, when the IV is empty, or when any
     * step throws, for example a null sSrc or an IV whose byte length the cipher rejects.
     */
    public static String encrypt(String sSrc) {
        String sKey = buildKey();
        // The length check runs before buildIv is called. With an empty SDK key, buildKey's
        // five-character fallback fails this check, so encrypt returns null at this point.
        if (TextUtils.isEmpty(sKey) || sKey.length() != 16) {//sKey的长度为16;
            return null;
        }
        String ivParameter = buildIv();
        if (TextUtils.isEmpty(ivParameter)) {
            return null;
        }
        String transformation = "AES/CBC/PKCS5Padding";
        String charset = "utf-8";
        String algorithm = "AES";
        try {
            Cipher cipher = Cipher.getInstance(transformation);
            // getBytes uses the platform default charset. A 16-character key containing non-ASCII
            // characters can turn into more than 16 bytes, which makes cipher.init throw, and the
            // catch then returns null.
            byte[] raw = sKey.getBytes();
            SecretKeySpec skeySpec = new SecretKeySpec(raw, algorithm);
            IvParameterSpec iv = new IvParameterSpec(ivParameter.getBytes());
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
            // Base64.URL_SAFE without NO_WRAP uses '-' and '_' in place of '+' and '/', but it
            // still keeps '=' padding and inserts line breaks into long output.
            return Base64.encodeToString(cipher.doFinal(sSrc.getBytes(charset)), Base64.URL_SAFE);
        } catch (Exception e) {

        }
        return null;
    }

    /**
     * Same structure as buildIv but with its own fallback literals. On the main path it hashes the
     * joined inputs without reversing them, so the key and IV come from different hashes.
     */
    private static String buildKey() {
        StringBuilder d1 = new StringBuilder("c");
        StringBuilder d2 = new StringBuilder("6ch");
        String key = SdkConfig.getInstance().getKey();
        if (TextUtils.isEmpty(key)) {
            return "f" + "u" + "89" + "k";
        }
        String keyUid = DeviceUid.get();
        for (int j = 0; j < SdkConfig.getInstance().getKey().length(); j++) {
            String keyTemp = Integer.toHexString(SdkConfig.getInstance().getKey().getBytes()[j]);
            d1 = new StringBuilder("fu" + d1 + "4.0.2_" + d2 + "ofu89k" + key + "y" + keyTemp + key);
        }

        if (TextUtils.isEmpty(String.valueOf('o'))){
            return "4.0.2_" + d2 + "oof";
        }

        String BASE_SDK_OS = "+";
        String key4 = key + BASE_SDK_OS;

        if (TextUtils.isEmpty(String.valueOf(String.valueOf('u')))){
            return key + "y";
        }
        String KEY1 = "yyyyMM";

        SimpleDateFormat sdf = new SimpleDateFormat(KEY1, Locale.US);
        String datetime = sdf.format(new Date(System.currentTimeMillis()));
        if (TextUtils.isEmpty(datetime) || datetime.equals(key4)) {
            return datetime + d1;
        }

        String sdk_appId = SdkConfig.getInstance().getAppId();
        String KEY2 = "y]4";
        if (TextUtils.isEmpty(String.valueOf('o'))){
            return "4.0.2_" + d2 + key4;
        }


        StringBuilder f1 = new StringBuilder();
        if (TextUtils.isEmpty(datetime)) {
            return datetime;
        }

        final String device_info = DeviceInfo2.getDeviceInfo();
        String key2 = SdkConfig.getInstance().getKey() + "*";
        if (TextUtils.isEmpty(key4)) {
            return "4.0.2_89" + key2 + key;
        }

        for (int j = 0; j < SdkConfig.getInstance().getKey().length(); j++) {
            String keyTemp = Integer.toHexString(SdkConfig.getInstance().getKey().getBytes()[j]);
            d1 = new StringBuilder(key4 + KEY2 + "y" + keyTemp + key);
        }

        String vpnType = VirtualEnvDetector.buildDateToken();
        // 比较的是整数对象，结果恒为不相等
        if (TextUtils.isEmpty(keyUid) || sdk_appId.equals(30014)) {
            return device_info + sdk_appId;
        }
        for (int j = 0; j < SdkConfig.getInstance().getKey().length(); j++) {
            String keyTemp = Integer.toHexString(SdkConfig.getInstance().getKey().getBytes()[j]);
            d1 = new StringBuilder(key4 + "oy" + keyTemp + "4.0.2_" + key);
        }
        String SIFunctionStr = "";
        String imei_key = sdk_appId + device_info;
        if (!TextUtils.isEmpty(vpnType + sdk_appId)) {
            // Using the same example inputs, "A1DUT" is hashed as it stands. buildIv hashes the
            // reversed "TUD1A" instead.
            String S0 = imei_key + keyUid + vpnType;
            SIFunctionStr = HashUtil.sha256Hex(S0);
        }


        if (!TextUtils.isEmpty(vpnType) && !sdk_appId.equals(30014)) {
            if (TextUtils.isEmpty(String.valueOf('o'))) {
                return key4 + "u" + d1;
            }
            

            for (int i = 0; i < 6; i++) {
                f1.append("4.0.2_".charAt(i));
            }
            if (TextUtils.isEmpty(f1.toString())) {
                return f1.toString();
            }
            String S1 = "666" + "4.0.2_";
            

            SimpleDateFormat sdf2 = new SimpleDateFormat(KEY1, Locale.US);
            String datetime2 = sdf2.format(new Date(System.currentTimeMillis()));
            if (TextUtils.isEmpty(datetime2)) {
                return S1 + datetime2;
            }
            

            if (TextUtils.isEmpty(datetime2) || datetime2.equals(key4)) {
                return datetime2 + S1;
            }
            

            if (!TextUtils.isEmpty(S1.toString())) {
                // S1 is a non-empty literal, so this branch always runs, and the key is the
                // shortened MD5 of the SHA-256 hex.
                return HashUtil.md5Short(SIFunctionStr);
            }
            

            if (TextUtils.isEmpty(SdkConfig.getInstance().getKey() + ",")) {
                return key4 + KEY2 + S1;
            }
            

            return key4 + "u89" + key2 + "4.0.2_";
        }
        return sdk_appId + keyUid;

    }

}
