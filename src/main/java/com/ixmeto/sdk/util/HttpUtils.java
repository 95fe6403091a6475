package com.ixmeto.sdk.util;

import android.app.Activity;

import com.ixmeto.sdk.config.BaseModel;
import com.ixmeto.sdk.config.IResponseListener;

/**
 * Stand-in for the requests to the BOC acquiring server (trade creation and the BOC Pay install
 * address). No payment service is reached: every request is answered on the main thread with the
 * failure code "F" and the message "unpaid", so the pay flow ends as not paid.
 */
public class HttpUtils {

    static final String CODE_UNPAID = "F";
    static final String MESSAGE_UNPAID = "unpaid";

    /**
     * Trade request (TransferActivity): answered as unpaid.
     */
    public static <T extends BaseModel> void requestMode(final Activity activity, final T model, final IResponseListener<T> listener) {
        answerUnpaid(activity, model, listener);
    }

    /**
     * Request to the address built from the model and suffix (e.g. ".do"): answered as unpaid.
     */
    public static <T extends BaseModel> void requestUrlMode(final Activity activity, final T model, String suffix, final IResponseListener<T> listener) {
        answerUnpaid(activity, model, listener);
    }

    private static <T extends BaseModel> void answerUnpaid(final Activity activity, final T model, final IResponseListener<T> listener) {
        if (listener == null) {
            return;
        }
        activity.runOnUiThread(() -> listener.onResponse(activity, CODE_UNPAID, MESSAGE_UNPAID, model));
    }
}
