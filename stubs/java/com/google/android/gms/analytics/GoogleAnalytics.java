// Stand-in for Google Analytics (play-services-analytics): hands out trackers that keep their
// hits in memory. Nothing is sent.
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {
    private static GoogleAnalytics instance;

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) instance = new GoogleAnalytics();
        return instance;
    }

    /** A tracker configured by the given XML resource (the resource is not read). */
    public Tracker newTracker(int configResId) {
        return new Tracker();
    }
}
