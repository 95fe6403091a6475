/*
 * Static helpers for hex-encoding byte arrays, closing resources while ignoring errors, and
 * copying an InputStream into an OutputStream through a buffer.
 */
package com.lannoro.lib.util;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class IOUtils {
    private static final char[] HEX_DIGITS_LOWER_CASED = "0123456789abcdef".toCharArray();
    private static final char[] HEX_DIGITS_UPPER_CASED = "0123456789ABCDEF".toCharArray();
    private static final int EOF = -1;
    private static final int DEFAULT_BUFFER_SIZE = 1024 * 4;

    /**
     * IOUtils should not be instantiated
     */
    private IOUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static String byteArrayToHexString(byte[] data) {
        // Defaults to upper-case digits.
        return byteArrayToHexString(data, false);
    }

    public static String byteArrayToHexString(byte[] data, boolean lowerCase) {
        return byteArrayToHexString(data, lowerCase? HEX_DIGITS_LOWER_CASED : HEX_DIGITS_UPPER_CASED);
    }

    /**
     * Each byte becomes two characters, high nibble first, so the output is twice the input
     * length; an empty array yields an empty string.
     */
    private static String byteArrayToHexString(byte[] data, char[] hexDigits) {
        char[] ret = new char[data.length * 2];
        int n = 0;
        for (int i = 0; i < data.length; i ++) {
            byte b = data[i];
            // Masking before the shift keeps the index in 0..15 even though bytes are signed: for
            // -1 (0xFF) both lookups use 15, giving FF.
            ret[n ++] = hexDigits[(b & 0xf0) >>> 4];
            ret[n ++] = hexDigits[b & 0x0f];
        }
        return new String(ret);
    }

    public static void closeQuietly(Closeable c) {
        if (null == c) return;
        // Any Throwable from close is swallowed, so this never throws.
        try {
            c.close();
        }
        catch(Throwable e) {
        }
    }

    public static int copy(InputStream input, OutputStream output) throws IOException {
        long size = copy(input, output, DEFAULT_BUFFER_SIZE);
        // Counts above Integer.MAX_VALUE are reported as -1; use the long overload for large
        // streams.
        return (size > Integer.MAX_VALUE) ? -1 : (int)size;
    }

    public static long copy(InputStream input, OutputStream output, int buffSize) throws IOException {
        return copy(input, output, new byte[buffSize]);
    }

    public static long copy(InputStream input, OutputStream output, byte[] buffer) throws IOException {
        long count = 0;
        // Reads until read returns -1; neither stream is closed here.
        for (int n = 0; EOF != (n = input.read(buffer)); ) {
            output.write(buffer, 0, n);
            count += n;
        }
        return count;
    }
}
