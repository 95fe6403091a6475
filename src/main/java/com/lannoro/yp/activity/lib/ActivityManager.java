package com.lannoro.yp.activity.lib;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the activities of the app that are open, in the order they were created. BaseActivity
 * adds itself in onCreate and removes itself in onDestroy.
 */
public final class ActivityManager {

    private static final List<Activity> sActivities = new ArrayList<>();

    private ActivityManager() {
    }

    static synchronized void addActivity(Activity activity) {
        sActivities.add(activity);
    }

    static synchronized void removeActivity(Activity activity) {
        sActivities.remove(activity);
    }

    /**
     * True while any screen of the app is open.
     */
    public static synchronized boolean isRunning() {
        return !sActivities.isEmpty();
    }

    /**
     * Finishes every open screen, newest first, which closes the app.
     */
    public static synchronized void exitApp() {
        List<Activity> activities = new ArrayList<>(sActivities);
        sActivities.clear();
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
