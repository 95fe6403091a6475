package com.lannoro.yp.util;

import android.util.Base64;

/**
 * Base64 编码, on one line.
 */
public class BASE64Encoder {

    public String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
