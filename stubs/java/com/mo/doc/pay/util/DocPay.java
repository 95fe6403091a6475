// Stand-in for the BOC Macau DocPay SDK (com.mo.doc.pay): payment through the BOC Pay app. This
// stand-in takes no payment: doPay always answers onFailure (unpaid) with a JSON result whose
// _REJCODE is "999998", and getPayResult reports no completed payment.
package com.mo.doc.pay.util;

import android.app.Activity;
import android.content.Context;

import com.mo.doc.pay.callback.OnPayCallBack;

import org.json.JSONException;
import org.json.JSONObject;

public class DocPay {
    private static DocPay instance;

    private Context context;
    private String appId;
    private boolean isUAT;

    public static synchronized DocPay getInstance() {
        if (instance == null) instance = new DocPay();
        return instance;
    }

    public void init(Context context, String appId) {
        this.context = context.getApplicationContext();
        this.appId = appId;
    }

    /** True for the test (UAT) environment, false for production. */
    public void setIsUAT(boolean isUAT) {
        this.isUAT = isUAT;
    }

    /** Starts a payment of the prepay order in payInfo; answered at once as not paid. */
    public void doPay(JSONObject payInfo, OnPayCallBack callBack) {
        JSONObject result = new JSONObject();
        try {
            result.put("_REJCODE", "999998");
            result.put("_REJMSG", "unpaid: no BOC Pay payment was made");
            result.put("SdkTempPrepayId", payInfo.optString("SdkTempPrepayId"));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        callBack.onFailure(result);
    }

    /**
     * The result the BOC Pay app handed back to the activity it opened, as JSON text. Without a
     * payment there is none, and the answer is an empty JSON object.
     */
    public String getPayResult(Activity activity) {
        String result = activity.getIntent() == null ? null : activity.getIntent().getStringExtra("result");
        return result == null ? "{}" : result;
    }
}
