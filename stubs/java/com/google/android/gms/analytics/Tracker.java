// Stand-in for Google Analytics (play-services-analytics): a tracker that records each hit it is
// given, with its screen name, in memory.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {
    private final Map<String, String> params = new HashMap<>();
    private final List<Map<String, String>> hits = new ArrayList<>();

    public void enableExceptionReporting(boolean enable) {
        params.put("exceptionReporting", enable ? "1" : "0");
    }

    public void enableAdvertisingIdCollection(boolean enabled) {
        params.put("&aip", enabled ? "0" : "1");
    }

    public void setScreenName(String screenName) {
        params.put("&cd", screenName);
    }

    public void send(Map<String, String> hit) {
        Map<String, String> recorded = new HashMap<>(params);
        recorded.putAll(hit);
        synchronized (hits) {
            hits.add(recorded);
        }
    }
}
