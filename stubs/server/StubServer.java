/*
 * Stands in for the app's backend servers (apiServices/Api.kt, base URLs from Utils/Development.kt), which can't be had.
 * A small HTTP server on 127.0.0.1: each base URL of the native stand-in (stubs/development) is a first path segment
 * here ("olybible/", "live/", "ads/", "social/", ...), under which the endpoints of Api.kt answer in the JSON shapes
 * of the Entity/ApiEntity classes. What is posted is kept in memory (Store); the lists come from data.json beside
 * this file; files/ holds small placeholder media that it serves itself under /files/.
 * Each feature registers its endpoints in a class of its own (see StartEndpoints) listed in the constructor.
 *
 * Standalone: java -cp <classes>:<gson jar> stubserver.StubServer [PORT [DIR]]  (DIR defaults to stubs/server)
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class StubServer {

    /** One endpoint: computes its answer (serialized to JSON) from the request and the store. */
    public interface Endpoint {
        Object answer(Request request, Store store) throws Exception;
    }

    public static final int DEFAULT_PORT = 8089;

    final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final HttpServer http;
    private final Path dir;
    private final Store store;

    private StubServer(int port, Path dir) throws IOException {
        this.dir = dir;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        store = new Store(dir.resolve("data.json"), baseUrl());
        // features: one line each
        StartEndpoints.register(this);
        Pages.register(this);
        Reading.register(this);
        Daily.register(this);
        Account.register(this);
        Plans.register(this);
        Media.register(this);
        Prayer.register(this);
        Verses.register(this);
        Stories.register(this);
        Church.register(this);
        Radio.register(this);
        Calendar.register(this);
        Products.register(this);
        Laws.register(this);
        Music.register(this);
        BackgroundMusic.register(this);

        http.createContext("/", this::dispatch);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
    }

    /** Starts a server on 127.0.0.1:port (0 = a free port) serving the data file and files/ of dir. */
    public static StubServer start(int port, Path dir) throws IOException {
        StubServer server = new StubServer(port, dir);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        Path dir = Paths.get(args.length > 1 ? args[1] : "stubs/server");
        StubServer server = start(port, dir);
        System.out.println("stub server on " + server.baseUrl() + " (set rsvbible.server or RSVBIBLE_SERVER to it)");
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
    }

    /** Registers a form POST endpoint: service is the base URL's segment ("olybible"), path the Api.kt path. */
    public void post(String service, String path, Endpoint endpoint) {
        endpoints.put("POST /" + service + "/" + path, endpoint);
    }

    public void get(String service, String path, Endpoint endpoint) {
        endpoints.put("GET /" + service + "/" + path, endpoint);
    }

    /** Registers a handler for every path under /prefix/ (pages, files). */
    void prefix(String prefix, Endpoint endpoint) {
        endpoints.put("PREFIX /" + prefix + "/", endpoint);
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        try {
            Request request = new Request(exchange);
            String path = request.path;
            if (path.startsWith("/files/")) {
                serveFile(exchange, path.substring("/files/".length()));
                return;
            }
            Endpoint endpoint = endpoints.get(request.method + " " + path);
            if (endpoint == null) {
                int slash = path.indexOf('/', 1);
                if (slash > 0) endpoint = endpoints.get("PREFIX " + path.substring(0, slash + 1));
            }
            if (endpoint == null) {
                Map<String, String> answer = new HashMap<>();
                answer.put("result", "0");
                answer.put("msg", "no endpoint " + request.method + " " + path);
                send(exchange, 404, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Object answer = endpoint.answer(request, store);
            if (answer instanceof Pages.Html) {
                send(exchange, 200, "text/html; charset=utf-8", ((Pages.Html) answer).text.getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void serveFile(HttpExchange exchange, String name) throws IOException {
        byte[] bible = name.startsWith("bibles/") ? Bibles.zip(dir, store, name) : null;
        if (bible != null) { send(exchange, 200, "application/zip", bible); return; }
        Path files = dir.resolve("files").normalize();
        if (name.startsWith("fm/") && name.endsWith(".mp3")) { Radio.stream(exchange, files.resolve("placeholder.mp3")); return; }
        Path file = files.resolve(name).normalize();
        if (file.startsWith(files) && !Files.isRegularFile(file)) {
            // any other media path (audio Bible chapters, images, videos named by the data) gets the placeholder of its type
            int dot = name.lastIndexOf('.');
            if (dot >= 0) file = files.resolve("placeholder" + name.substring(dot).toLowerCase());
        }
        if (!file.startsWith(files) || !Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", ("no file " + name).getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, contentType(name), Files.readAllBytes(file));
    }

    private static String contentType(String name) {
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        switch (extension) {
            case "png": return "image/png";
            case "jpg": case "jpeg": return "image/jpeg";
            case "mp3": return "audio/mpeg";
            case "mp4": return "video/mp4";
            case "ttf": return "font/ttf";
            case "html": return "text/html; charset=utf-8";
            case "json": return "application/json; charset=utf-8";
            default: return "application/octet-stream";
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(status, head ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (!head) out.write(body);
        }
    }
}
