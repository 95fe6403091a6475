/*
 * Lazily creates one process-wide fixed pool with as many threads as processors, but at least two,
 * and runs submitted tasks on it; the synchronized accessor keeps concurrent first calls from
 * creating two pools.
 */
package com.lannoro.yp.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One shared worker pool for printer jobs.
 */
public final class ThreadPool {

    private static ThreadPool sInstance;

    private final ExecutorService mExecutor;

    private ThreadPool() {
        mExecutor = Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()));
    }

    public static synchronized ThreadPool getInstantiation() {
        if (sInstance == null) {
            sInstance = new ThreadPool();
        }
        return sInstance;
    }

    public void addTask(Runnable task) {
        mExecutor.execute(task);
    }
}
