package com.selbelix.taifung.net;

import android.app.Activity;

import com.selbelix.taifung.action.CallbackListener;
import com.selbelix.taifung.entity.CertEntity;
import com.selbelix.taifung.entity.ExpressPayInfoEntity;

/**
 * Stand-in for the requests to the Taifung payment server. No payment service is reached: each
 * request is answered on the main thread with a failure saying the order is unpaid. The order
 * session of the current payment is kept here for later requests.
 */
public class HttpEngine {

    public static final String ERROR_UNPAID = "-1";
    public static final String MESSAGE_UNPAID = "unpaid";

    private static HttpEngine instance;

    public String orderSession;

    public static synchronized HttpEngine getInstance() {
        if (instance == null) {
            instance = new HttpEngine();
        }
        return instance;
    }

    /**
     * Certificate download for the merchant (uuid) on this device: answered as unpaid.
     */
    public void downloadCert(Activity activity, String uuid, String deviceId, String phoneType, String ipInfo,
                             String osInfo, String netType, String secretKey, String serverUrl,
                             CallbackListener<CertEntity> listener) {
        answerUnpaid(activity, listener);
    }

    /**
     * Express-payment order information for the token: answered as unpaid.
     */
    public void getExpressPayOrderInfo(Activity activity, String uuid, String token, String merCustNo, String deviceId,
                                       String language, String serverUrl,
                                       CallbackListener<ExpressPayInfoEntity> listener) {
        answerUnpaid(activity, listener);
    }

    private void answerUnpaid(Activity activity, final CallbackListener<?> listener) {
        if (listener == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listener.onFailure(ERROR_UNPAID, MESSAGE_UNPAID);
            }
        });
    }
}
