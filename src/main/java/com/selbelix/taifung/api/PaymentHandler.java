package com.selbelix.taifung.api;

import android.content.Intent;

/**
 * Implemented by the merchant app to receive the payment result: the intent carries "code" (int)
 * and "result" (message).
 */
public interface PaymentHandler {

    void handlePaymentResult(Intent intent);
}
