/*
 * Turns strings into lowercase hex digests with MessageDigest: MD5, SHA-1, SHA-256, a salted MD5
 * and a 16-character slice of the MD5. The public methods return null for null or empty input,
 * except md5Hex, which has no such check and instead returns null when anything throws (a null
 * input fails inside getBytes). sha256Hex returns "" on failure where the others return null.
 * sha1Hex encodes input as UTF-8, while md5Hex and sha256Hex use the platform default charset,
 * which on Android is UTF-8.
 */
package com.fennono.mobile.device;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtil {

    /**
     * Result is md5Hex(sha1Hex(data) + data): the 40-character SHA-1 hex is put in front of the
     * raw input before MD5, so a success is always 32 hex characters; null comes back for empty
     * input or when SHA-1 setup throws.
     */
    public static String digestSalted(String data) {
        String result = null;
        if (TextUtils.isEmpty(data)) {
            return result;
        }

        try {
            // If md5Hex itself fails it yields null, which passes straight through as the result.
            result = md5Hex(sha1Hex(data) + data);
        } catch (Exception e) {
            return result;
        }
        return result;
    }

    /**
     * Each digest byte becomes two hex characters, high nibble first, so the 20-byte SHA-1 digest
     * gives 40 characters.
     */
    private static String sha1Hex(String data) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        MessageDigest mdTemp = MessageDigest.getInstance("SHA-1");
        mdTemp.update(data.getBytes("UTF-8"));

        byte[] md = mdTemp.digest();
        int j = md.length;
        char str[] = new char[j * 2];
        int k = 0;
        for (byte byte0 : md) {
            // The shift and mask drop sign extension: byte -91 widens to 0xFFFFFFA5, >>> 4 & 0xf
            // gives 0xA, so 'a', and the low nibble gives '5'.
            str[k++] = HEX_DIGITS[byte0 >>> 4 & 0xf];
            str[k++] = HEX_DIGITS[byte0 & 0xf];
        }
        return new String(str);
    }

    /**
     * Returns characters 8 to 23 of the 32-character MD5 hex, the middle 16, which cover digest
     * bytes 4 to 11; null for empty input or a failed hash.
     */
    public static String md5Short(String data) {
        String result = null;
        if (TextUtils.isEmpty(data)) {
            return result;
        }

        result = md5Hex(data);
        // The length check keeps substring(8, 24) from throwing on a null or short result.
        if (TextUtils.isEmpty(result) || result.length() != 32) {
            return null;
        }

        return result.substring(8, 8 + 16);
    }

    /**
     * Unlike the other public methods there is no empty check, so "" hashes to a normal
     * 32-character value.
     */
    public static String md5Hex(String data) {
        try {
            MessageDigest digest = java.security.MessageDigest.getInstance("MD5");
            digest.update(data.getBytes());
            byte[] messageDigest = digest.digest();

            StringBuilder sb = new StringBuilder();
            for (byte b : messageDigest) {
                int value = b;
                // Adding 256 maps a signed byte to 0..255, e.g. -6 becomes 250, giving "fa".
                if (value < 0) {
                    value += 256;
                }
                // Values below 16 would give one hex digit, so a '0' is padded in front: 10 gives
                // "0a", keeping two characters per byte.
                if (value < 16) {
                    sb.append("0");
                }
                sb.append(Integer.toHexString(value));
            }
            return sb.toString();
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Returns 64 hex characters on success, null for empty input, and "" if the digest throws.
     */
    public static String sha256Hex(String data) {
        String result = null;
        if (TextUtils.isEmpty(data)) {
            return result;
        }

        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte messageDigest[] = digest.digest(data.getBytes());
            StringBuilder hexString = new StringBuilder();

            for (byte aMessageDigest : messageDigest) {
                // Masking with 0xFF gives 0..255; single-digit results are padded with '0' below.
                String hex = Integer.toHexString(0xFF & aMessageDigest);
                if (hex.length() == 1) {
                    hexString.append('0').append(hex);
                } else {
                    hexString.append(hex);
                }
            }
            result = hexString.toString();
        } catch (Exception e) {
            result = "";
        }

        return result;
    }
}
