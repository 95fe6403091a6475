package com.selbelix.taifung.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.selbelix.taifung.api.PaymentHandler;
import com.selbelix.taifung.entity.CertEntity;
import com.selbelix.taifung.entity.ExpressPayInfoEntity;

/**
 * Stand-in for the Taifung express (token) cashier. No payment service is reached: the screen
 * reports the order as unpaid (code -1) to the PaymentHandler and closes.
 */
public class ExpressCashierActivity extends Activity {

    private static PaymentHandler handler;

    public static void startPay(Activity context, String uuid, String merCustNo, String secretKey, String deviceId,
                                String token, CertEntity certEntity, String serverUrl, String merTokenNotifyUrl,
                                ExpressPayInfoEntity expressPayInfoEntity, PaymentHandler paymentHandler) {
        handler = paymentHandler;
        Intent intent = new Intent(context, ExpressCashierActivity.class);
        intent.putExtra("uuid", uuid);
        intent.putExtra("merCustNo", merCustNo);
        intent.putExtra("serverUrl", serverUrl);
        intent.putExtra("merTokenNotifyUrl", merTokenNotifyUrl);
        intent.putExtra("certEntity", certEntity);
        intent.putExtra("expressPayInfoEntity", expressPayInfoEntity);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CashierActivity.reportUnpaid(handler);
        handler = null;
        finish();
    }
}
