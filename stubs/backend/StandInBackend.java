package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the app's REST backend, which can't be had here: a small HTTP server on localhost with
 * in-memory data seeded from stubs/backend/seed.json. It serves only the endpoints of DigitalBankApi that the
 * jobs call, with real behaviour (a login checks the password). Start it, then point the app at it with
 * {@code System.setProperty("digitalbank.baseUrl", backend.baseUrl())}.
 */
public final class StandInBackend {

    public static final String SEED = "stubs/backend/seed.json";

    private final Gson gson = new Gson();
    private final JsonObject data;
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final HttpServer server;

    private StandInBackend(JsonObject data) throws IOException {
        this.data = data;
        for (JsonElement user : data.getAsJsonArray("users")) {
            JsonObject u = user.getAsJsonObject();
            users.put(u.getAsJsonObject("profile").get("user_name").getAsString().toLowerCase(), u);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server on a free port with the seed data. */
    public static StandInBackend start() throws IOException {
        try (Reader reader = Files.newBufferedReader(Path.of(System.getProperty("digitalbank.seed", SEED)))) {
            return new StandInBackend(new Gson().fromJson(reader, JsonObject.class));
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/", "");
        Map<String, String> params = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        if ("POST".equals(exchange.getRequestMethod())) {
            try (Reader body = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
                StringBuilder text = new StringBuilder();
                char[] buffer = new char[4096];
                for (int n; (n = body.read(buffer)) > 0; ) text.append(buffer, 0, n);
                parseForm(text.toString(), params);
            }
        }
        JsonObject user = sessions.get(String.valueOf(exchange.getRequestHeaders().getFirst("Authorization")).replace("Bearer ", ""));
        int code = 200;
        JsonObject reply;
        switch (path) {
            case "api/v4/login":
                reply = login(params);
                if (reply == null) {
                    code = 401;
                    reply = status("error", "Invalid user name or password");
                }
                break;
            case "api/v1/featured_product.json":
                reply = featuredProduct(params.get("country_code"));
                break;
            case "api/v1/maintenance.json":
                reply = status("success", "");
                reply.add("data", data.get("maintenance"));
                break;
            default:
                code = 404;
                reply = status("error", "Not found: " + path);
        }
        byte[] bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** POST api/v4/login: the user and a new session token when the password matches, else null. */
    private JsonObject login(Map<String, String> params) {
        JsonObject user = users.get(String.valueOf(params.get("user_name")).toLowerCase());
        if (user == null || !user.get("password").getAsString().equals(params.get("password"))) return null;
        String token = UUID.randomUUID().toString();
        sessions.put(token, user);
        JsonObject reply = status("success", "Login successful");
        JsonArray list = new JsonArray();
        list.add(user.get("profile"));
        reply.add("data", list);
        JsonObject success = new JsonObject();
        success.addProperty("message", "Login successful");
        success.addProperty("token", token);
        reply.add("success", success);
        reply.add("app_version", data.get("app_version"));
        return reply;
    }

    /** GET api/v1/featured_product.json: the product featured in the country, else the default one. */
    private JsonObject featuredProduct(String country) {
        JsonObject products = data.getAsJsonObject("featured_products");
        JsonElement product = products.has(String.valueOf(country)) ? products.get(country) : products.get("default");
        JsonObject inner = new JsonObject();
        inner.add("product", product);
        JsonObject reply = status("success", "");
        reply.add("data", inner);
        return reply;
    }

    private static JsonObject status(String status, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        reply.addProperty("message", message);
        return reply;
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }
}
