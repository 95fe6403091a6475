package com.ixmeto.sdk;

/**
 * Receives the payment outcome as the JSON string that PayResult.build() makes.
 */
public interface BocAasCallBack {

    void callback(String s);
}
