package com.selbelix.taifung.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.selbelix.taifung.api.PaymentHandler;
import com.selbelix.taifung.entity.CertEntity;
import com.selbelix.taifung.net.HttpEngine;

/**
 * Stand-in for the Taifung cashier. No payment service is reached: the screen reports the order as
 * unpaid (code -1) to the PaymentHandler and closes.
 */
public class CashierActivity extends Activity {

    private static PaymentHandler handler;

    public static void startPay(Activity context, String uuid, String merCustNo, String secretKey, String deviceId,
                                CertEntity certEntity, String serverUrl, String merTokenNotifyUrl,
                                PaymentHandler paymentHandler) {
        handler = paymentHandler;
        Intent intent = new Intent(context, CashierActivity.class);
        intent.putExtra("uuid", uuid);
        intent.putExtra("merCustNo", merCustNo);
        intent.putExtra("serverUrl", serverUrl);
        intent.putExtra("merTokenNotifyUrl", merTokenNotifyUrl);
        intent.putExtra("certEntity", certEntity);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reportUnpaid(handler);
        handler = null;
        finish();
    }

    static void reportUnpaid(PaymentHandler paymentHandler) {
        if (paymentHandler == null) {
            return;
        }
        Intent result = new Intent();
        result.putExtra("code", -1);
        result.putExtra("result", HttpEngine.MESSAGE_UNPAID);
        paymentHandler.handlePaymentResult(result);
    }
}
