/*
 * Implements Encoder with android.util.Base64: encode writes a slice of data as one line of
 * Base64, decode writes the decoded bytes, and each returns the number of bytes written to out.
 */
package com.raltenix.app.util;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Standard Base64 (no line breaks) on the platform codec.
 */
public class Base64Encoder implements Encoder {

    @Override
    public int encode(byte[] data, int off, int length, OutputStream out) throws IOException {
        byte[] encoded = android.util.Base64.encode(data, off, length, android.util.Base64.NO_WRAP);
        out.write(encoded);
        // The count is of output bytes, e.g. 3 input bytes give 4.
        return encoded.length;
    }

    @Override
    public int decode(String data, OutputStream out) throws IOException {
        // DEFAULT is the plain alphabet, without the URL-safe variant.
        byte[] decoded = android.util.Base64.decode(data, android.util.Base64.DEFAULT);
        out.write(decoded);
        return decoded.length;
    }
}
