/*
 * Process-wide uncaught-exception handler: init saves the previous default handler and installs
 * this singleton in its place. Every uncaught throwable then has its stack trace written to the
 * error log and is passed on to the saved handler, so normal crash handling still follows. init
 * has to run first, since it sets both the saved handler and the application used for the
 * permission check.
 */
package com.lannoro.yp.application;

import android.Manifest;
import android.app.Application;

import com.lannoro.lib.util.PermissionUtils;
import com.lannoro.yp.log.ErrorLog;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

/**
 * 未捕获异常处理类，将异常交给系统默认的处理器处理.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    public static final String TAG = "CrashHandler";

    private static CrashHandler crashHandler;

    protected Application application;

    // 系统默认的UncaughtException处理类
    private Thread.UncaughtExceptionHandler defaultExceptionHandler;

    private CrashHandler() {

    }

    public static CrashHandler getInstance() {
        if (crashHandler == null) {
            crashHandler = new CrashHandler();
        }
        return crashHandler;
    }

    /**
     * Returns silently without the external-storage read permission, and any failure while writing
     * is caught and printed, so the crash still reaches the default handler.
     */
    private void printlnException(Throwable ex) {
        try {
            boolean hasReadPhoneStatePermission = PermissionUtils.hasSelfPermissions(application, Manifest.permission.READ_EXTERNAL_STORAGE);
            if (!hasReadPhoneStatePermission) {
                return;
            }
            Writer info = new StringWriter();
            PrintWriter printWriter = new PrintWriter(info);
            ex.printStackTrace(printWriter);
            ErrorLog errorLog = new ErrorLog();
            errorLog.println(info.toString());
            errorLog.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化
     */
    public void init(CustomApplication customApplication) {
        // 获取系统默认的UncaughtException处理器
        defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        // 设置该CrashHandler为程序的默认处理器
        Thread.setDefaultUncaughtExceptionHandler(this);
        application = customApplication;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        printlnException(ex);
        defaultExceptionHandler.uncaughtException(thread, ex);
    }

}
