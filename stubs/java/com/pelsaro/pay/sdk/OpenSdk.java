// Stand-in for the pelsaro pay SDK (com.pelsaro.pay.sdk.OpenSdk): pays an order through the
// channel named in its pay_channel field. This stand-in takes no payment: every payment is
// answered as cancelled by the user ("6001"), that is, unpaid.
package com.pelsaro.pay.sdk;

import android.app.Activity;

import com.pelsaro.pay.sdk.base.PayResult;
import com.pelsaro.pay.sdk.interfaces.OpenSdkInterfaces;

public class OpenSdk {
    private static int mPayAppId;
    private static int environmentType;

    /** Which MPay app is used (0 the MPay app). */
    public static void setMPayAppId(int appId) {
        mPayAppId = appId;
    }

    /** 0 production, other values a test environment. */
    public static void setEnvironmentType(int type) {
        environmentType = type;
    }

    /** Starts the payment described by the JSON text payInfo; the outcome goes to callback. */
    public static void newPayAll(Activity activity, String payInfo, OpenSdkInterfaces callback) {
        callback.OpenSDKInterfaces(new PayResult("6001", "unpaid: the payment was not made"));
    }
}
