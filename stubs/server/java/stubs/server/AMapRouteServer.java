/*
 * Stand-in for AMap's route service: the web service that the served AMap search SDK's RouteSearch
 * asks (POST /v3/direction/walking, /v3/direction/driving and /v3/direction/transit/integrated on
 * dualstack-arestapi.amap.com, retried on restsdk.amap.com). An HTTPS server on 127.0.0.1 whose
 * certificate is made at start by the JDK's keytool (SAN IP:127.0.0.1) in a key store under
 * target/, which is also the trust store named to the JVM; StandIn points the SDK here through its
 * own hook, AMapUtilCoreApi.setNetProxy.
 *
 * Each answer is computed from the origin and destination the request gives ("lon,lat"): one
 * straight step from one to the other, its distance by the haversine formula, its duration from a
 * speed per mode, in AMap's v3 direction JSON (status, info, infocode, count, route with origin,
 * destination and paths[] of distance, duration and steps[]; for bus, transits[] of segments[],
 * here one walking segment, as no bus lines are known). A request without both points gets
 * AMap's missing-parameter answer. Other paths (the SDK's own housekeeping) get 404.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class AMapRouteServer {
    /** Metres per second of each mode's path: on foot, by car. */
    private static final double WALK = 1.2, DRIVE = 8.0;
    private static final String[] HEADINGS = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};
    private static final String[] HEADINGS_EN = {"north", "north-east", "east", "south-east", "south", "south-west", "west", "north-west"};

    private final HttpsServer https;

    private AMapRouteServer(HttpsServer https) {
        this.https = https;
    }

    /**
     * Starts the server on a free loopback port with the key in the given PKCS12 store (made by
     * {@link #makeKeyStore} when the file does not exist yet).
     */
    public static AMapRouteServer start(File keyStore, char[] password) throws Exception {
        if (!keyStore.isFile()) {
            makeKeyStore(keyStore, password);
        }
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            store.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, password);
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(store);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), trust.getTrustManagers(), null);
        HttpsServer https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        https.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                serve(ex);
            }
        });
        https.start();
        return new AMapRouteServer(https);
    }

    /** "127.0.0.1:port", the host that the SDK's requests are sent to. */
    public String host() {
        return "127.0.0.1:" + https.getAddress().getPort();
    }

    public void stop() {
        https.stop(0);
    }

    /** A PKCS12 store with a new RSA key and a self-signed certificate for 127.0.0.1, made by the JDK's keytool. */
    public static void makeKeyStore(File file, char[] password) throws Exception {
        file.getAbsoluteFile().getParentFile().mkdirs();
        String pass = new String(password);
        Process keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                "-genkeypair", "-alias", "route", "-keyalg", "RSA", "-keysize", "2048", "-validity", "7",
                "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1", "-storetype", "PKCS12",
                "-keystore", file.getPath(), "-storepass", pass, "-keypass", pass).redirectErrorStream(true).start();
        String out = new String(StandInServer.readAll(keytool.getInputStream()), StandardCharsets.UTF_8);
        if (keytool.waitFor() != 0 || !file.isFile()) {
            throw new IOException("keytool failed: " + out);
        }
    }

    /** A fresh password for a key store made at run time. */
    public static char[] newPassword() {
        return new BigInteger(130, new SecureRandom()).toString(32).toCharArray();
    }

    private static void serve(HttpExchange ex) throws IOException {
        try {
            Map<String, String> form = new HashMap<>();
            form(ex.getRequestURI().getRawQuery(), form);
            form(new String(StandInServer.readAll(ex.getRequestBody()), StandardCharsets.UTF_8), form);
            String path = ex.getRequestURI().getPath();
            String mode = path.equals("/v3/direction/walking") ? "walk" : path.equals("/v3/direction/driving") ? "drive"
                    : path.equals("/v3/direction/transit/integrated") ? "bus" : null;
            byte[] body = mode == null ? new byte[0] : route(mode, form).toString().getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            ex.sendResponseHeaders(mode == null ? 404 : 200, body.length == 0 ? -1 : body.length);
            if (body.length > 0) {
                ex.getResponseBody().write(body);
            }
        } finally {
            ex.close();
        }
    }

    /** The answer for one mode from the request's origin and destination. */
    static JsonObject route(String mode, Map<String, String> form) {
        double[] from = point(form.get("origin")), to = point(form.get("destination"));
        JsonObject answer = new JsonObject();
        if (from == null || to == null) {
            answer.addProperty("status", "0");
            answer.addProperty("info", "MISSING_REQUIRED_PARAMS");
            answer.addProperty("infocode", "20001");
            return answer;
        }
        boolean en = String.valueOf(form.get("language")).startsWith("en");
        long metres = Math.round(metres(from, to));
        long seconds = Math.round(metres / (mode.equals("drive") ? DRIVE : WALK));
        int heading = (int) Math.round(bearing(from, to) / 45) % 8;
        JsonObject step = new JsonObject();
        step.addProperty("instruction", en ? (mode.equals("drive") ? "Drive " : "Walk ") + HEADINGS_EN[heading] + " "
                + metres + " m to the destination" : "向" + HEADINGS[heading] + (mode.equals("drive") ? "行驶" : "步行") + metres + "米到达目的地");
        step.addProperty("orientation", en ? HEADINGS_EN[heading] : HEADINGS[heading]);
        step.addProperty("road", "");
        step.addProperty("distance", String.valueOf(metres));
        step.addProperty("duration", String.valueOf(seconds));
        step.addProperty("polyline", form.get("origin") + ";" + form.get("destination"));
        step.add("action", new JsonArray());
        step.addProperty("assistant_action", en ? "Arrive at the destination" : "到达目的地");
        JsonArray steps = new JsonArray();
        steps.add(step);
        JsonObject path = new JsonObject();
        path.addProperty("distance", String.valueOf(metres));
        path.addProperty("duration", String.valueOf(seconds));
        JsonObject route = new JsonObject();
        route.addProperty("origin", form.get("origin"));
        route.addProperty("destination", form.get("destination"));
        JsonArray paths = new JsonArray();
        if (mode.equals("bus")) {
            JsonObject walking = new JsonObject();
            walking.addProperty("origin", form.get("origin"));
            walking.addProperty("destination", form.get("destination"));
            walking.addProperty("distance", String.valueOf(metres));
            walking.addProperty("duration", String.valueOf(seconds));
            walking.add("steps", steps);
            JsonObject buses = new JsonObject();
            buses.add("buslines", new JsonArray());
            JsonObject segment = new JsonObject();
            segment.add("walking", walking);
            segment.add("bus", buses);
            JsonArray segments = new JsonArray();
            segments.add(segment);
            path.addProperty("cost", "0");
            path.addProperty("nightflag", "0");
            path.addProperty("walking_distance", String.valueOf(metres));
            path.add("segments", segments);
            route.addProperty("distance", String.valueOf(metres));
            route.add("transits", paths);
        } else {
            if (mode.equals("drive")) {
                path.addProperty("strategy", "速度最快");
                path.addProperty("tolls", "0");
                path.addProperty("toll_distance", "0");
                path.addProperty("traffic_lights", "0");
            }
            path.add("steps", steps);
            route.add("paths", paths);
        }
        paths.add(path);
        answer.addProperty("status", "1");
        answer.addProperty("info", "OK");
        answer.addProperty("infocode", "10000");
        answer.addProperty("count", "1");
        answer.add("route", route);
        return answer;
    }

    /** "lon,lat" as {lat, lon}, or null. */
    private static double[] point(String lonLat) {
        String[] p = lonLat == null ? new String[0] : lonLat.split(",");
        try {
            return p.length == 2 ? new double[] {Double.parseDouble(p[1].trim()), Double.parseDouble(p[0].trim())} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Great-circle distance in metres (haversine, earth radius 6371 km). */
    static double metres(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]), dLon = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    /** Initial bearing from a to b in degrees, 0 = north, clockwise. */
    private static double bearing(double[] a, double[] b) {
        double la = Math.toRadians(a[0]), lb = Math.toRadians(b[0]), dLon = Math.toRadians(b[1] - a[1]);
        double deg = Math.toDegrees(Math.atan2(Math.sin(dLon) * Math.cos(lb),
                Math.cos(la) * Math.sin(lb) - Math.sin(la) * Math.cos(lb) * Math.cos(dLon)));
        return (deg + 360) % 360;
    }

    private static void form(String raw, Map<String, String> into) throws IOException {
        for (String pair : raw == null || raw.isEmpty() ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }
}
