package com.component.gesture;

/**
 * The stored form of a gesture: the point numbers of the pattern written one after another and
 * Base64-encoded, so [1, 5, 9] gives the encoding of "159".
 */
public class Base64 {

    public static String encryptionString(int[] pattern) {
        StringBuilder sb = new StringBuilder();
        for (int point : pattern) {
            sb.append(point);
        }
        return android.util.Base64.encodeToString(sb.toString().getBytes(), android.util.Base64.NO_WRAP);
    }
}
