package com.lannoro.yp.zxing.activity;

/**
 * How the scanner was started: NATIVE_APP_INTENT when a screen started it for a result and reads
 * the scanned text back; NONE when the scanner handles the scanned text itself.
 */
public enum IntentSource {

    NATIVE_APP_INTENT,
    NONE
}
