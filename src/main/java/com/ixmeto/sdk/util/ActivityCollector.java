package com.ixmeto.sdk.util;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Remembers the last activity registered for each class, so other screens can tell whether it is
 * still open.
 */
public class ActivityCollector {

    private static final Map<Class<?>, Activity> activities = new HashMap<>();

    public static void addActivity(Activity activity, Class<?> clz) {
        activities.put(clz, activity);
    }

    /**
     * True while the registered activity of this class exists and is neither finishing nor
     * destroyed.
     */
    public static boolean isActivityExist(Class<?> clz) {
        Activity activity = activities.get(clz);
        if (activity == null) {
            return false;
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            activities.remove(clz);
            return false;
        }
        return true;
    }
}
