// Stand-in for the Aliyun push SDK (alicloud-android-push): sets up the push service of this
// device. The device id is made once and kept in the app's preferences; messages reach the app
// as broadcasts to its MessageReceiver.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import java.util.UUID;

public class PushServiceFactory {
    private static CloudPushService service;

    public static void init(PushInitConfig config) {
        final SharedPreferences prefs = config.application.getSharedPreferences("alibaba_push", Context.MODE_PRIVATE);
        final String appKey = config.appKey;
        service = new CloudPushService() {
            @Override
            public void register(Context context, CommonCallback callback) {
                if (appKey == null || appKey.isEmpty()) {
                    callback.onFailed("-1", "no appKey");
                    return;
                }
                prefs.edit().putBoolean("registered", true).apply();
                callback.onSuccess(getDeviceId());
            }

            @Override
            public String getDeviceId() {
                String id = prefs.getString("deviceId", null);
                if (id == null) {
                    id = UUID.randomUUID().toString().replace("-", "");
                    prefs.edit().putString("deviceId", id).apply();
                }
                return id;
            }
        };
    }

    /** The service set up by init; null before init. */
    public static CloudPushService getCloudPushService() {
        return service;
    }
}
