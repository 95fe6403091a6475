package com.lannoro.yp;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.amap.apis.utils.core.api.AMapUtilCoreApi;
import com.amap.apis.utils.core.api.NetProxy;
import com.lannoro.lib.okhttp.OkHttpUtils;
import com.lannoro.yp.api.API;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;

import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubs.server.AMapRouteServer;
import stubs.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Points the app at its server stand-in. The setting is the system property "yp.server": a base URL
 * such as http://127.0.0.1:8080 of a stand-in that is already running. Without it, one stand-in is
 * started on a free loopback port for this test run. Every URL field of API that names the app's
 * own hosts is rebased onto that URL; paths stay as they are. The weather site (string resources
 * weather_*_website) is read from the stand-in's stored pages under /files. AMap's route service is
 * stood in for by an AMapRouteServer on loopback that the AMap SDK is pointed at through its hook
 * AMapUtilCoreApi.setNetProxy, so no AMap host is reached; its key store under target/ is named as
 * the JVM's trust store before any TLS is used.
 */
public final class StandIn {
    private static final String[] HOSTS = {"https://service.example", "http://storage.example", "https://partner.example"};
    private static final String WEATHER = "https://weather.example.invalid";
    private static String base;
    private static AMapRouteServer routes;
    private static final Interceptor WEATHER_PAGES = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String url = request.url().toString();
            return chain.proceed(url.startsWith(WEATHER) ? request.newBuilder().url(base + "/files" + url.substring(WEATHER.length())).build() : request);
        }
    };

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
        OkHttpClient client = OkHttpUtils.getInstance().getOkHttpClient();
        if (!client.interceptors().contains(WEATHER_PAGES)) {
            Field field = OkHttpUtils.class.getDeclaredField("mOkHttpClient");
            field.setAccessible(true);
            field.set(OkHttpUtils.getInstance(), client.newBuilder().addInterceptor(WEATHER_PAGES).build());
        }
        if (routes == null) {
            routes = startRoutes();
        }
        AMapUtilCoreApi.setNetProxy(new NetProxy() {
            @Override
            public String onHostProxy(String host, String path) {
                return routes.host();
            }
        });
        return base;
    }

    /** The route service stand-in, with one key store per JVM that is also its trust store. */
    private static AMapRouteServer startRoutes() throws Exception {
        String store = System.getProperty("javax.net.ssl.trustStore");
        if (store == null || !new File(store).getName().startsWith("amap-routes")) {
            File dir = new File("target").isDirectory() ? new File("target") : new File(System.getProperty("java.io.tmpdir"));
            File file = File.createTempFile("amap-routes", ".p12", dir);
            file.delete();
            file.deleteOnExit();
            store = file.getAbsolutePath();
            System.setProperty("javax.net.ssl.trustStorePassword", new String(AMapRouteServer.newPassword()));
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            System.setProperty("javax.net.ssl.trustStore", store);
        }
        return AMapRouteServer.start(new File(store), System.getProperty("javax.net.ssl.trustStorePassword").toCharArray());
    }

    /**
     * Runs the main looper for the given time while the app exchanges with the stand-in, then on, up to 10 s more, while
     * the app's requests are still out, as a busy machine answers later, and a step more for the replies they posted.
     */
    public static void settle(long millis) throws InterruptedException {
        Dispatcher calls = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        long cap = millis + 40000; // 200 steps more of 50 ms on the wall clock
        for (long waited = 0, out = 0; waited < millis || waited < cap && out > 0; waited += 200) {
            out = calls.runningCallsCount() + calls.queuedCallsCount(); // the replies of those that end now are run in this step
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
            out += calls.runningCallsCount() + calls.queuedCallsCount();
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
