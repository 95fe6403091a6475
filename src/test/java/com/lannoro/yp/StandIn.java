package com.lannoro.yp;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.lannoro.yp.api.API;

import java.io.File;
import java.io.FileOutputStream;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;

import stubs.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Points the app at its server stand-in. The setting is the system property "yp.server": a base URL
 * such as http://127.0.0.1:8080 of a stand-in that is already running. Without it, one stand-in is
 * started on a free loopback port for this test run. Every URL field of API that names the app's
 * own hosts is rebased onto that URL; paths stay as they are.
 */
public final class StandIn {
    private static final String[] HOSTS = {"https://service.example", "http://storage.example", "https://partner.example"};
    private static String base;

    private StandIn() {
    }

    public static synchronized String start() throws Exception {
        if (base == null) {
            base = System.getProperty("yp.server");
            if (base == null || base.isEmpty()) {
                base = StandInServer.start(0).baseUrl();
            }
        }
        for (Field field : API.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == String.class) {
                String value = (String) field.get(null);
                for (String host : HOSTS) {
                    if (value != null && value.startsWith(host)) {
                        field.set(null, base + value.substring(host.length()));
                    }
                }
            }
        }
        return base;
    }

    /** Runs the main looper for the given time while the app exchanges with the stand-in. */
    public static void settle(long millis) throws InterruptedException {
        for (long waited = 0; waited < millis; waited += 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
    }

    /** Saves what the activity shows as a PNG. */
    public static void save(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
