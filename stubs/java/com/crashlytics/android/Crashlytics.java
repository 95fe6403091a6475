// Stand-in for Crashlytics (com.crashlytics.android): records uncaught exceptions in memory and
// passes them on to the handler that was there before. Nothing is sent.
package com.crashlytics.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
    private final List<Throwable> crashes = new ArrayList<>();

    @Override
    protected void onStart(Context context) {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                synchronized (crashes) {
                    crashes.add(e);
                }
                if (previous != null) previous.uncaughtException(t, e);
            }
        });
    }
}
