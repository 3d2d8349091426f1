package com.raltenix.app.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * 对base64的操作，包含编码与解码
 *
 */
public class Base64 {
    private static final Encoder encoder = new Base64Encoder();

    /**
     * encode the input data producing a base 64 encoded byte array.
     *
     * @return
     *          a byte array containing the base 64 encoded data.
     */
    public static byte[] encode(
            byte[]  data) {
        // (4 * (( n + 2 ) / 3 )) 表示阶段结果
        int len = ((data.length + 2) / 3) * 4;
        // Capacity is only a starting size and the stream grows if needed. Example: 10 input bytes
        // give ((10 + 2) / 3) * 4 = 16.
        ByteArrayOutputStream bOut = new ByteArrayOutputStream(len);

        try {
            encoder.encode(data, 0, data.length, bOut);
        } catch (IOException e) {
            // The IOException is wrapped as unchecked, so callers need not declare it.
            throw new RuntimeException("exception encoding base64 string: " + e);
        }

        return bOut.toByteArray();
    }

    /**
     * decode the base 64 encoded input data.
     *
     * @return
     *          a byte array representing the decoded data.
     */
    public static byte[] decode(
            String  data) {
        // Starting capacity only. Example: 24 characters give 24 / 4 * 3 = 18 bytes.
        int len = data.length() / 4 * 3;
        ByteArrayOutputStream bOut = new ByteArrayOutputStream(len);

        try {
            encoder.decode(data, bOut);
        } catch (IOException e) {
            throw new RuntimeException("exception decoding base64 string: " + e);
        }

        return bOut.toByteArray();
    }
}
