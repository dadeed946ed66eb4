/*
 * Stand-in for the two servers the app talks to (the ad-config server and the add-on API), which
 * can't be reached here. It does the real work from the data files in stubs/data, on 127.0.0.1:
 *   POST apiv118.php   (packetname, INSTALL, API) -> the config of a known package, else code 404
 *   GET  addons?q=&page=&limit=&sort=              -> add-ons filtered, sorted and paged
 *   GET  files/NAME                                -> images and download files
 * "{base}" in the data stands for this server's own address.
 */
package host;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class StubServer {
    public static final File DATA = new File("stubs/data");
    public final HttpServer server;
    public final String base;

    private StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        server.createContext("/", this::handle);
        server.start();
    }

    /** Port 0 takes a free one. */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub server on " + s.base);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> query = form(ex.getRequestURI().getRawQuery());
        try {
            if (path.equals("/apiv118.php") && ex.getRequestMethod().equals("POST")) {
                send(ex, 200, config(form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))));
            } else if (path.equals("/addons")) {
                send(ex, 200, addons(query).toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/files/") && new File(DATA, path).isFile()) {
                send(ex, 200, Files.readAllBytes(new File(DATA, path).toPath()));
            } else {
                send(ex, 404, "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private byte[] config(Map<String, String> form) throws IOException {
        JsonObject configs = read("config.json").getAsJsonObject();
        JsonObject answer = new JsonObject();
        JsonElement config = configs.get(String.valueOf(form.get("packetname")));
        if (config == null) {
            answer.addProperty("code", "404");
            answer.addProperty("results", "[]");
        } else {
            // The app parses "results" and "arr_data_ads" as strings that hold JSON arrays.
            JsonObject results = config.getAsJsonObject().deepCopy();
            results.addProperty("arr_data_ads", results.get("arr_data_ads").toString());
            JsonArray list = new JsonArray();
            list.add(results);
            answer.addProperty("code", "200");
            answer.addProperty("results", list.toString());
        }
        JsonArray body = new JsonArray();
        body.add(answer);
        return body.toString().getBytes(StandardCharsets.UTF_8);
    }

    private JsonArray addons(Map<String, String> query) throws IOException {
        String q = query.getOrDefault("q", "").toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : read("addons.json").getAsJsonArray()) {
            JsonObject addon = e.getAsJsonObject();
            if (q.isEmpty() || matches(addon, q)) {
                found.add(addon);
            }
        }
        String sort = query.getOrDefault("sort", "");
        final boolean descending = sort.startsWith("-");
        final String field = descending ? sort.substring(1) : sort;
        if (!field.isEmpty()) {
            found.sort((a, b) -> (descending ? -1 : 1) * compare(field(a, field), field(b, field)));
        }
        int page = Math.max(1, Integer.parseInt(query.getOrDefault("page", "1")));
        int limit = Math.max(0, Integer.parseInt(query.getOrDefault("limit", "20")));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * limit; i < found.size() && i < page * limit; i++) {
            out.add(found.get(i));
        }
        return out;
    }

    /** q within the title, or q the category or one of the tags, case-insensitively. */
    private static boolean matches(JsonObject addon, String q) {
        if (addon.get("title").getAsString().toLowerCase(Locale.ROOT).contains(q)
                || addon.get("category").getAsString().equalsIgnoreCase(q)) {
            return true;
        }
        for (JsonElement tag : addon.getAsJsonArray("tags")) {
            if (tag.getAsString().equalsIgnoreCase(q)) {
                return true;
            }
        }
        return false;
    }

    /** A dotted path such as "stat.download.count"; null where it is missing. */
    private static JsonElement field(JsonObject addon, String path) {
        JsonElement e = addon;
        for (String part : path.split("\\.")) {
            e = e != null && e.isJsonObject() ? e.getAsJsonObject().get(part) : null;
        }
        return e;
    }

    /** Missing values first; numbers by value; anything else as text. */
    private static int compare(JsonElement a, JsonElement b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a.getAsJsonPrimitive().isNumber() && b.getAsJsonPrimitive().isNumber()) {
            return Double.compare(a.getAsDouble(), b.getAsDouble());
        }
        return a.getAsString().compareTo(b.getAsString());
    }

    private JsonElement read(String name) throws IOException {
        String text = new String(Files.readAllBytes(new File(DATA, name).toPath()), StandardCharsets.UTF_8);
        return new JsonParser().parse(text.replace("{base}", base));
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static void send(HttpExchange ex, int code, byte[] body) throws IOException {
        ex.sendResponseHeaders(code, body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }
}
