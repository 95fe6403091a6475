// Stand-in for the com.mr.http network library (a Volley wrapper of a payment SDK): keeps the
// application context and settings that the library's requests use.
package com.mr.http.init;

import android.app.Application;

public class MR_ApplicationController {
    /** When true the library logs its requests. */
    public static boolean isDebug;

    private static Application application;
    private static String config;

    public static void initData(Application app, String configData) {
        application = app;
        config = configData;
    }
}
