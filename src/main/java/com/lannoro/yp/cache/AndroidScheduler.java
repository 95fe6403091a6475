package com.lannoro.yp.cache;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The scheduler on which results are handed back to the screens.
 */
public final class AndroidScheduler {

    private AndroidScheduler() {
    }

    /**
     * The Android main (UI) thread.
     */
    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }
}
