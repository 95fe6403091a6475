// Stand-in for the Aliyun push SDK (alicloud-android-push): the push channel of this device.
package com.alibaba.sdk.android.push;

import android.content.Context;

public interface CloudPushService {
    /** Registers this device with the push channel; the callback gets the device id. */
    void register(Context context, CommonCallback callback);

    /** The id the push channel knows this device by. */
    String getDeviceId();
}
