/*
 * Hashes a string with MD5 and writes the 16-byte digest as 32 lowercase hex digits, treating null
 * like the empty string.
 */
package com.lannoro.yp.util;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 摘要: 32 lowercase hex digits of the UTF-8 bytes.
 */
public final class MD5 {

    private MD5() {
    }

    public static String getMD5(String text) {
        if (text == null) {
            text = "";
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder hex = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                // Each byte gives two digits, high nibble first; the mask drops the sign bits the
                // shift keeps, so byte 0xA3 (-93) gives "a" then "3".
                hex.append(Character.forDigit((b >> 4) & 0xF, 16));
                hex.append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
