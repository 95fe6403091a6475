// Stand-in for com.a.a.a_2, an obfuscated device-id helper of a payment SDK: the device id is
// the Android ID of this device.
package com.a.a;

import android.content.Context;
import android.provider.Settings;

public class a_2 {
    public static String a(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
