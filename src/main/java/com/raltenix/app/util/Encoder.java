package com.raltenix.app.util;

import java.io.IOException;
import java.io.OutputStream;

/**
 * encode and decode byte arrays (typically from binary to 7-bit ASCII
 * encodings).
 */
public	interface Encoder
{
    /**
     * Encodes length bytes of data, starting at off, into out.
     */
    int encode(
                    byte[] data, 
                    int off, 
                    int length, 
                    OutputStream out) throws IOException;

    /**
     * Decodes the text into out.
     */
    int decode(String data, OutputStream out) throws IOException;
}
