package com.selbelix.taifung.util;

import android.util.Log;

/**
 * Debug log of the payment SDK.
 */
public class TaifungLog {

    private static final String TAG = "Taifung";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
