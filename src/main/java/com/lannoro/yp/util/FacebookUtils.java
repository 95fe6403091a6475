package com.lannoro.yp.util;

import android.app.Application;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;

/**
 * Facebook SDK set-up. The app id comes from the manifest (com.facebook.sdk.ApplicationId).
 */
public final class FacebookUtils {

    private FacebookUtils() {
    }

    @SuppressWarnings("deprecation")
    public static void initialize(Application application) {
        FacebookSdk.sdkInitialize(application.getApplicationContext());
        AppEventsLogger.activateApp(application);
    }
}
