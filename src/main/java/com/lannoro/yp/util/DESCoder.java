package com.lannoro.yp.util;

/**
 * DES for the app's own QR codes (coupon, order and member codes that another copy of the app
 * scans and decodes): DESUtil with the app's fixed QR key.
 */
public final class DESCoder {

    /**
     * Set the real QR key here; codes made with one key only decode with the same key.
     */
    private static final String KEY = "YOUR_DES_KEY";

    private DESCoder() {
    }

    public static String encrypt(String data) throws Exception {
        return DESUtil.encryption(data, KEY);
    }

    public static String decrypt(String data) throws Exception {
        return DESUtil.decryption(data.replace("\n", ""), KEY);
    }
}
