/*
 * Stand-in for the app's own backend: the hosts behind API.URL_WEBSITE (https://service.example,
 * paths /yp-resource/..., /yp-search-service/..., /order/googleService/...), API.URL_OSS_UPGRADE and
 * API.URL_OSS_CARPARK (http://storage.example/data/*.json) and the partner sites
 * (https://partner.example/v2/sites/*). It listens on 127.0.0.1 only and answers every request
 * under its original path, so the app reaches it once each of those base URLs in API is replaced
 * by baseUrl().
 *
 * Public API:
 *   StandInServer s = StandInServer.start(port);   // 0 = any free port; seeds from seed.json
 *   s.port(); s.baseUrl();                          // "http://127.0.0.1:<port>"
 *   s.stop();
 *   java stubs.server.StandInServer [port]           // starts it and blocks (default port 8080)
 * Data files: seed.json (records per collection) and routes.txt (the route table) are read from
 * the folder named by the system property "standin.dir", else from stubs/server under the
 * working directory or one of its parents.
 *
 * Replies are the app's flat envelope (success, errorCode, resultCode, statusCode, errorMessage,
 * messing) with the payload placed where the app reads it. Everything answered comes from the
 * in-memory store: the seed at start plus what requests post. Verification codes are not sent
 * anywhere; they are printed and can be read at GET /_dev/codes?endpoint=... . Uploaded files
 * are served back at /files/{key}.
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StandInServer {
    private final HttpServer http;
    private final Handlers handlers;

    private StandInServer(HttpServer http, Handlers handlers) {
        this.http = http;
        this.handlers = handlers;
    }

    public static StandInServer start(int port) throws IOException {
        File dir = dataDir();
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String base = "http://127.0.0.1:" + http.getAddress().getPort();
        String seed = new String(Files.readAllBytes(new File(dir, "seed.json").toPath()), StandardCharsets.UTF_8);
        List<String> routes = Files.readAllLines(new File(dir, "routes.txt").toPath(), StandardCharsets.UTF_8);
        final Handlers handlers = new Handlers(base, JsonParser.parseString(seed.replace("{base}", base)).getAsJsonObject(), routes);
        final StandInServer server = new StandInServer(http, handlers);
        http.createContext("/", new com.sun.net.httpserver.HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                server.serve(ex);
            }
        });
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws Exception {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stand-in server at " + s.baseUrl());
        Thread.currentThread().join();
    }

    private static File dataDir() {
        String prop = System.getProperty("standin.dir");
        if (prop != null) {
            return new File(prop);
        }
        for (File d = new File("").getAbsoluteFile(); d != null; d = d.getParentFile()) {
            File f = new File(d, "stubs/server");
            if (new File(f, "seed.json").isFile()) {
                return f;
            }
        }
        throw new IllegalStateException("stubs/server/seed.json not found; set -Dstandin.dir");
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            Req req = parse(ex);
            byte[] body;
            String type = "application/json;charset=UTF-8";
            int status = 200;
            synchronized (handlers) {
                if (req.path.startsWith("/files/")) {
                    Handlers.StoredFile f = handlers.files.get(req.path.substring(7));
                    if (f == null) {
                        status = 404;
                        body = new byte[0];
                    } else {
                        body = f.data;
                        type = f.type;
                    }
                } else {
                    JsonElement reply = handlers.handle(req);
                    if (reply == null && req.path.startsWith("/order/googleService/") && req.path.endsWith(".html")) {
                        // a provider's page, unless a route answers the app's own request to it
                        type = "text/html;charset=UTF-8";
                        body = handlers.paymentPage(req).getBytes(StandardCharsets.UTF_8);
                    } else if (reply == null) {
                        status = 404;
                        reply = Handlers.envelope(404);
                        reply.getAsJsonObject().addProperty("success", false);
                        body = reply.toString().getBytes(StandardCharsets.UTF_8);
                    } else {
                        body = reply.toString().getBytes(StandardCharsets.UTF_8);
                    }
                }
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            if (body.length > 0) {
                ex.getResponseBody().write(body);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            byte[] b = "{\"success\":false,\"errorCode\":500}".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(500, b.length);
            ex.getResponseBody().write(b);
        } finally {
            ex.close();
        }
    }

    /** One request: its path, its fields (query, urlencoded or multipart text parts) and files. */
    static final class Req {
        final String path;
        final Map<String, String> p = new LinkedHashMap<>();
        final List<Handlers.StoredFile> files = new ArrayList<>();

        Req(String path) {
            this.path = path;
        }

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        JsonElement json(String k) {
            String v = s(k);
            if (v.startsWith("{") || v.startsWith("[")) {
                try {
                    return JsonParser.parseString(v);
                } catch (RuntimeException e) {
                    return null;
                }
            }
            return null;
        }

        JsonObject obj(String k) {
            JsonElement e = json(k);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req req = new Req(ex.getRequestURI().getPath());
        form(ex.getRequestURI().getRawQuery(), req.p);
        byte[] body = readAll(ex.getRequestBody());
        if (body.length == 0) {
            return req;
        }
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        String boundary = null;
        if (ct != null && ct.contains("boundary=")) {
            boundary = ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim();
        } else if (body.length > 2 && body[0] == '-' && body[1] == '-') {
            String first = new String(body, 0, Math.min(body.length, 200), StandardCharsets.ISO_8859_1);
            boundary = first.substring(2, first.indexOf('\r') > 0 ? first.indexOf('\r') : first.length());
        }
        if (boundary != null) {
            multipart(body, boundary, req);
        } else {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                    req.p.put(e.getKey(), Handlers.str(e.getValue()));
                }
            } else {
                form(text, req.p);
            }
        }
        return req;
    }

    private static void form(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            if (!k.isEmpty()) {
                into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    private static void multipart(byte[] body, String boundary, Req req) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int dataEnd = next - 2;
            byte[] data = new byte[Math.max(0, dataEnd - (headEnd + 4))];
            System.arraycopy(body, headEnd + 4, data, 0, data.length);
            String name = attr(head, "name");
            String filename = attr(head, "filename");
            if (filename != null) {
                String type = "application/octet-stream";
                for (String line : head.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-type:")) {
                        type = line.substring(13).trim();
                    }
                }
                req.files.add(new Handlers.StoredFile(name, filename, type, data));
            } else if (name != null) {
                req.p.put(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String head, String name) {
        int i = head.indexOf("; " + name + "=\"");
        if (i < 0) {
            i = head.indexOf(";" + name + "=\"");
            if (i < 0) {
                return null;
            }
            i -= 1;
        }
        int s = i + name.length() + 4;
        return head.substring(s, head.indexOf('"', s));
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) {
                if (a[i + j] != b[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
