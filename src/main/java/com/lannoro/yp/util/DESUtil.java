package com.lannoro.yp.util;

import android.util.Base64;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * DES 加解密 with a key handed in by the caller (the app passes MD5(salt) from the server).
 * DES/CBC/PKCS5Padding; the first 8 bytes of the key's UTF-8 form are both the DES key and the
 * IV; the cipher text travels as Base64 without line breaks.
 */
public final class DESUtil {

    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final String TRANSFORMATION = "DES/CBC/PKCS5Padding";

    private DESUtil() {
    }

    public static String encryption(String data, String key) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        byte[] keyBytes = keyBytes(key);
        cipher.init(Cipher.ENCRYPT_MODE, secretKey(keyBytes), new IvParameterSpec(keyBytes));
        return Base64.encodeToString(cipher.doFinal(data.getBytes(UTF_8)), Base64.NO_WRAP);
    }

    public static String decryption(String data, String key) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        byte[] keyBytes = keyBytes(key);
        cipher.init(Cipher.DECRYPT_MODE, secretKey(keyBytes), new IvParameterSpec(keyBytes));
        return new String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), UTF_8);
    }

    private static byte[] keyBytes(String key) {
        byte[] bytes = new byte[8];
        byte[] source = key.getBytes(UTF_8);
        System.arraycopy(source, 0, bytes, 0, Math.min(source.length, bytes.length));
        return bytes;
    }

    private static SecretKey secretKey(byte[] keyBytes) throws Exception {
        return SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(keyBytes));
    }
}
