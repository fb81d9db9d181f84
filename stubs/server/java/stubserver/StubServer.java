// Part of the backend stand-in (stubs/server): HTTP server, routing, reply envelope, seed loading.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The backend stand-in: {@code StubServer.start(0)} in tests, {@code main [port]} from the command line. */
public class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public final Db db;
    private final HttpServer http;
    private final ExecutorService pool;
    private final String url;
    private final Map<String, List<Route>> routes = new HashMap<>();

    private static final class Route {
        final String pattern;
        final String[] segs;
        final Handler handler;

        Route(String pattern, Handler handler) {
            this.pattern = pattern;
            this.segs = pattern.split("/");
            this.handler = handler;
        }

        /** Path params if {@code parts} matches, else null. */
        Map<String, String> match(String[] parts) {
            if (parts.length != segs.length) return null;
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < segs.length; i++) {
                String s = segs[i];
                if (s.startsWith("{") && s.endsWith("}")) {
                    if (parts[i].isEmpty()) return null;
                    params.put(s.substring(1, s.length() - 1), parts[i]);
                } else if (!s.equals(parts[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    private StubServer(int port, JsonObject seed) throws IOException {
        http = HttpServer.create(new InetSocketAddress(port), 0);
        url = "http://localhost:" + http.getAddress().getPort() + "/";
        db = new Db(seed, url);
        pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
        http.createContext("/", this::serve);
    }

    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port, loadSeed(new File(System.getProperty("stub.seed.dir", "stubs/server/seed"))));
            AuthApi.register(s);
            ProfileApi.register(s);
            HomeApi.register(s);
            PointsApi.register(s);
            RewardApi.register(s);
            CatalogueApi.register(s);
            OrderApi.register(s);
            OfferApi.register(s);
            WorkOrderApi.register(s);
            ServiceRequestApi.register(s);
            YukNabungApi.register(s);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stub server: " + e, e);
        }
    }

    public String url() {
        return url;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public void get(String pattern, Handler h) {
        add("GET", pattern, h);
    }

    public void post(String pattern, Handler h) {
        add("POST", pattern, h);
    }

    private synchronized void add(String method, String pattern, Handler h) {
        List<Route> list = routes.computeIfAbsent(method, k -> new ArrayList<>());
        for (Route r : list) {
            if (r.pattern.equals(pattern)) throw new IllegalStateException("route registered twice: " + method + " " + pattern);
        }
        list.add(new Route(pattern, h));
    }

    /** Merges the top-level keys of every *.json in {@code dir}; a key in two files is an error. */
    static JsonObject loadSeed(File dir) throws IOException {
        File[] files = dir.listFiles((d, n) -> n.endsWith(".json"));
        if (files == null) throw new IllegalStateException("seed dir not found: " + dir.getAbsolutePath());
        Arrays.sort(files);
        JsonObject root = new JsonObject();
        Map<String, String> origin = new HashMap<>();
        for (File f : files) {
            JsonObject o;
            try (Reader rd = Files.newBufferedReader(f.toPath(), StandardCharsets.UTF_8)) {
                o = JsonParser.parseReader(rd).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new IllegalStateException("bad seed file " + f + ": " + e.getMessage(), e);
            }
            for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                if (origin.containsKey(e.getKey())) {
                    throw new IllegalStateException("seed key '" + e.getKey() + "' in both " + origin.get(e.getKey()) + " and " + f.getName());
                }
                origin.put(e.getKey(), f.getName());
                root.add(e.getKey(), e.getValue());
            }
        }
        return root;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String raw = ex.getRequestURI().getRawPath();
            String path = raw.replaceAll("^/+", "").replaceAll("/+$", "");
            String[] parts = path.split("/", -1);
            for (int i = 0; i < parts.length; i++) parts[i] = URLDecoder.decode(parts[i], StandardCharsets.UTF_8);
            String method = ex.getRequestMethod().toUpperCase();

            if (method.equals("GET") && parts.length == 2 && parts[0].equals("files")) {
                byte[] data = db.file(parts[1]);
                if (data == null) {
                    send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    String type = URLConnection.guessContentTypeFromName(parts[1]);
                    send(ex, 200, type == null ? "application/octet-stream" : type, data);
                }
                return;
            }

            Route route = null;
            Map<String, String> params = null;
            synchronized (this) {
                for (Route r : routes.getOrDefault(method, List.of())) {
                    params = r.match(parts);
                    if (params != null) {
                        route = r;
                        break;
                    }
                }
            }
            if (route == null) {
                System.err.println("stub server: no route " + method + " /" + path);
                send(ex, 404, "text/plain; charset=utf-8", ("no route " + method + " /" + path).getBytes(StandardCharsets.UTF_8));
                return;
            }

            JsonObject env = new JsonObject();
            try {
                Req req = new Req(ex, path, params);
                Object result;
                synchronized (db) { // one request at a time changes the data
                    result = route.handler.handle(req);
                }
                env.addProperty("success", true);
                env.addProperty("errorMessage", "");
                Object message = result instanceof Reply ? ((Reply) result).message : result;
                if (message != null) env.add("message", GSON.toJsonTree(message));
                if (result instanceof Reply) {
                    for (Map.Entry<String, Object> e : ((Reply) result).extra.entrySet()) {
                        env.add(e.getKey(), GSON.toJsonTree(e.getValue()));
                    }
                }
            } catch (Fail f) {
                env = new JsonObject();
                env.addProperty("success", false);
                env.addProperty("errorMessage", f.getMessage());
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            System.err.println("stub server: error on " + ex.getRequestMethod() + " " + ex.getRequestURI());
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", ("internal error: " + e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer s = start(port);
        System.out.println(s.url());
    }
}
