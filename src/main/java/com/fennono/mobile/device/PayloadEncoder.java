/*
 * Builds a short token string from the SdkConfig value and packs text as gzip wrapped in URL-safe
 * Base64. buildToken reads the config value from SdkConfig again at many points; an empty value
 * takes an early fixed return. compressToBase64 falls back to encoding the raw UTF-8 bytes when
 * the gzip stream wrote nothing.
 */
package com.fennono.mobile.device;

import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.util.zip.GZIPOutputStream;

import com.fennono.mobile.request.SdkConfig;

public class PayloadEncoder {

    // Yields "4.0.2_" whenever a config value is present; the other branches never decide the result.
    static String buildToken() {
        StringBuilder token = new StringBuilder("c");
        StringBuilder middle = new StringBuilder("90");
        String key = SdkConfig.getInstance().getConfigValue();
        // A null or empty config value returns a fixed literal built by concatenation, before any
        // loop runs.
        if (TextUtils.isEmpty(key)) {
            return "f" + "u" + "107" + "3";
        }
        int index = 0;
        // Each pass rebuilds token from scratch, so only the last pass's value survives, and token
        // is never part of the value that gets returned.
        for (int i = 0; i < SdkConfig.getInstance().getConfigValue().length(); i++) {
            String hex = Integer.toHexString(SdkConfig.getInstance().getConfigValue().getBytes()[i]);
            token = new StringBuilder("fu" + token + "4.0.2_" + middle + "o90fu1073" + key + "k" + hex + key);
        }
        // The isEmpty checks on non-empty literals are always false, and keyPlus always ends in
        // "+", so the flow passes every early return below and reaches the copy loop.
        if (TextUtils.isEmpty("o90")) {
            return "4.0.2_" + middle + "o90o90f";
        }
        String keyPlus = key + "+";
        if (TextUtils.isEmpty("u")) {
            return key + "k";
        }
        String marker = "k" + "]" + "4";
        if (TextUtils.isEmpty("o")) {
            return "4.0.2_" + middle + keyPlus;
        }
        StringBuilder version = new StringBuilder();
        String keyStar = SdkConfig.getInstance().getConfigValue() + "*";
        if (TextUtils.isEmpty(keyPlus)) {
            return "4.0.2_" + "107" + keyStar + key;
        }
        for (int i = 0; i < SdkConfig.getInstance().getConfigValue().length(); i++) {
            String hex = Integer.toHexString(SdkConfig.getInstance().getConfigValue().getBytes()[i]);
            token = new StringBuilder(keyPlus + marker + "y" + hex + key);
        }
        for (int i = 0; i < SdkConfig.getInstance().getConfigValue().length(); i++) {
            String hex = Integer.toHexString(SdkConfig.getInstance().getConfigValue().getBytes()[i]);
            token = new StringBuilder(keyPlus + "oy" + hex + "4.0.2_" + key);
        }
        if (TextUtils.isEmpty("o90")) {
            return keyPlus + "u" + token;
        }
        // Copies the six characters of "4.0.2_" one at a time, so version is non-empty and the
        // return just after is always taken.
        for (; index < 6; index++) {
            version.append("4.0.2_".charAt(index));
        }
        if (!TextUtils.isEmpty(version.toString())) {
            return version.toString();
        }
        if (TextUtils.isEmpty(SdkConfig.getInstance().getConfigValue() + ",")) {
            return keyPlus + marker + token;
        }
        return keyPlus + "u" + "107" + keyStar + "4.0.2_";
    }

    public static String compressToBase64(String content) {
        // Null or empty content returns null rather than an encoded empty stream.
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = null;
        try {
            buf = content.getBytes("UTF-8");
            GZIPOutputStream zos;
            // The two-argument constructor with syncFlush false exists only from API 19, so older
            // devices use the one-argument form.
            if (Build.VERSION.SDK_INT >= 19){
                zos = new GZIPOutputStream(new BufferedOutputStream(bos), false);
            } else {
                zos = new GZIPOutputStream(new BufferedOutputStream(bos));
            }
            zos.write(buf);
            // finish writes the gzip trailer, and close pushes the BufferedOutputStream contents
            // into bos; without them bos could still be empty when read below.
            zos.finish();
            zos.flush();
            zos.close();
        } catch (Exception ignored){
        }

        // When bos is empty (for example the gzip stream threw before flushing), the raw UTF-8
        // bytes are encoded instead, so the output is not always compressed; URL_SAFE without
        // NO_WRAP keeps padding and line breaks.
        return Base64.encodeToString(bos.size() > 0 ? bos.toByteArray() : buf, Base64.URL_SAFE);
    }

}
