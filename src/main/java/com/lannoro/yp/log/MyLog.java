package com.lannoro.yp.log;

import android.util.Log;

import com.lannoro.yp.consts.GlobalConsts;

/**
 * 日志工具. d/i/e write to logcat only in debug builds (GlobalConsts.DEBUG); e_ always writes,
 * for the few messages (payment results) that must show in release builds too.
 */
public final class MyLog {

    private MyLog() {
    }

    public static void d(String tag, String msg) {
        if (GlobalConsts.DEBUG) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (GlobalConsts.DEBUG) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (GlobalConsts.DEBUG) {
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg, Throwable tr) {
        if (GlobalConsts.DEBUG) {
            Log.e(tag, String.valueOf(msg), tr);
        }
    }

    public static void e_(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
