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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the app's REST backend, which can't be had here: a small HTTP server on localhost with
 * in-memory data seeded from stubs/backend/seed.json. It serves only the endpoints of DigitalBankApi that the
 * jobs call, with real behaviour (a login checks the password). Start it, then point the app at it with
 * {@code System.setProperty("digitalbank.baseUrl", backend.baseUrl())}. Each job's endpoints are routes
 * registered from a class beside this one.
 */
public final class StandInBackend {

    public static final String SEED = "stubs/backend/seed.json";

    /** One endpoint: the reply to a request. */
    public interface Route {
        Reply handle(Request request);
    }

    /** A request: its method, form and query fields, path parameters ({name} segments), the signed-in user and its session token. */
    public static final class Request {
        public final String method;
        public final Map<String, String> params;
        public final JsonObject user;
        public final String token;

        Request(String method, Map<String, String> params, JsonObject user, String token) {
            this.method = method;
            this.params = params;
            this.user = user;
            this.token = token;
        }

        public String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }
    }

    /** A reply: an HTTP status and a JSON body. */
    public static final class Reply {
        public final int code;
        public final JsonElement body;

        public Reply(int code, JsonElement body) {
            this.code = code;
            this.body = body;
        }

        public static Reply ok(JsonObject body) {
            return new Reply(200, body);
        }

        /** An error the app reads from the body's "message". */
        public static Reply error(int code, String message) {
            return new Reply(code, status("error", message));
        }
    }

    private final Gson gson = new Gson();
    /** The seed data, changed in place as requests come in. */
    public final JsonObject data;
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final List<String[]> patterns = new ArrayList<>();
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer server;

    private StandInBackend(JsonObject data) throws IOException {
        this.data = data;
        for (JsonElement user : data.getAsJsonArray("users")) {
            addUser(user.getAsJsonObject());
        }
        route("POST api/v4/login", this::login);
        route("GET api/v1/featured_product.json", this::featuredProduct);
        RegisterRoutes.register(this);
        PasswordRoutes.register(this);
        ProfileRoutes.register(this);
        DashboardRoutes.register(this);
        EnergyParentRoutes.register(this);
        TaskRoutes.register(this);
        HomeworkRoutes.register(this);
        CourseRoutes.register(this);
        MissionRoutes.register(this);
        PrizeAuctionRoutes.register(this);
        ArenaSocialRoutes.register(this);
        ChatBotRoutes.register(this);
        ChildProfileRoutes.register(this);
        ParentToolsRoutes.register(this);
        LinkedHelpRoutes.register(this);
        GameRoutes.register(this);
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

    /** Registers a route for "METHOD path", where a path segment {name} matches any value and becomes a parameter. */
    public void route(String methodAndPath, Route route) {
        patterns.add(methodAndPath.split("[ /]"));
        routes.add(route);
    }

    /** Adds the top-level members of stubs/backend/NAME (a routes class's own seed data) to the data. */
    public void seed(String name) {
        try (Reader reader = Files.newBufferedReader(Path.of(SEED).resolveSibling(name))) {
            new Gson().fromJson(reader, JsonObject.class).entrySet().forEach(entry -> data.add(entry.getKey(), entry.getValue()));
        } catch (IOException e) {
            throw new IllegalStateException("No seed file " + name, e);
        }
    }

    /** A user (password and profile) the backend knows from now on. */
    public void addUser(JsonObject user) {
        users.put(user.getAsJsonObject("profile").get("user_name").getAsString().toLowerCase(), user);
    }

    /** The user with this user name, or null. */
    public JsonObject user(String userName) {
        return users.get(String.valueOf(userName).toLowerCase());
    }

    /** A new session for the user: the token its requests carry from now on. */
    public String openSession(JsonObject user) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, user);
        return token;
    }

    /** Ends the session: its token no longer signs a request in. */
    public void closeSession(String token) {
        sessions.remove(token);
    }

    public List<JsonObject> users() {
        return new ArrayList<>(users.values());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/", "");
        Map<String, String> params = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        try (Reader body = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            StringBuilder text = new StringBuilder();
            char[] buffer = new char[4096];
            for (int n; (n = body.read(buffer)) > 0; ) text.append(buffer, 0, n);
            parseForm(text.toString(), params);
        }
        String token = String.valueOf(exchange.getRequestHeaders().getFirst("Authorization")).replace("Bearer ", "");
        Reply reply = Reply.error(404, "Not found: " + path);
        String[] asked = (exchange.getRequestMethod() + "/" + path).split("/");
        for (int i = 0; i < routes.size(); i++) {
            if (matches(patterns.get(i), asked, params)) {
                reply = routes.get(i).handle(new Request(exchange.getRequestMethod(), params, sessions.get(token), token));
                break;
            }
        }
        if (reply.code == 404 && reply.body.toString().contains("Not found: ")) System.err.println("Stand-in backend: no route for " + exchange.getRequestMethod() + " " + path);
        byte[] bytes = gson.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(reply.code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static boolean matches(String[] pattern, String[] asked, Map<String, String> params) {
        if (pattern.length != asked.length) return false;
        Map<String, String> found = new HashMap<>();
        for (int i = 0; i < pattern.length; i++) {
            if (pattern[i].startsWith("{")) {
                found.put(pattern[i].substring(1, pattern[i].length() - 1), URLDecoder.decode(asked[i], StandardCharsets.UTF_8));
            } else if (!pattern[i].equals(asked[i])) {
                return false;
            }
        }
        params.putAll(found);
        return true;
    }

    /** POST api/v4/login: the user and a new session token when the password matches. */
    private Reply login(Request request) {
        JsonObject user = user(request.param("user_name"));
        if (user == null || !user.get("password").getAsString().equals(request.param("password"))) {
            return Reply.error(401, "Invalid user name or password");
        }
        return signIn(user);
    }

    /** The login reply for the user, with a new session token. */
    public Reply signIn(JsonObject user) {
        String token = openSession(user);
        JsonObject reply = status("success", "Login successful");
        JsonArray list = new JsonArray();
        list.add(user.get("profile"));
        reply.add("data", list);
        JsonObject success = new JsonObject();
        success.addProperty("message", "Login successful");
        success.addProperty("token", token);
        reply.add("success", success);
        reply.add("app_version", data.get("app_version"));
        if (user.has("kindergarten_link")) reply.add("kindergarten_link", user.get("kindergarten_link"));
        return Reply.ok(reply);
    }

    /** GET api/v1/featured_product.json: the product featured in the country, else the default one. */
    private Reply featuredProduct(Request request) {
        JsonObject products = data.getAsJsonObject("featured_products");
        String country = request.param("country_code");
        JsonElement product = products.has(country) ? products.get(country) : products.get("default");
        JsonObject inner = new JsonObject();
        inner.add("product", product);
        JsonObject reply = status("success", "");
        reply.add("data", inner);
        return Reply.ok(reply);
    }

    /** A reply body with a status and a message. */
    public static JsonObject status(String status, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        reply.addProperty("message", message);
        return reply;
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty() || text.startsWith("{")) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }
}
