// Replacement of the school-diary HTTP API (the real server cannot be had): a small working server
// on the JDK's HTTP server and Gson. It serves the endpoints the app's Retrofit interfaces call,
// with their paths, parameters and JSON envelopes, from an in-memory store loaded from a JSON data
// file, and changes that store as the requests ask. Run: DiaryServer <data file> [port].
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class DiaryServer {
    /** What a route answers; null result means an empty object. */
    interface Route {
        Object handle(Request request) throws ApiError;
    }

    /** An error the API reports with its HTTP code and an error envelope. */
    static final class ApiError extends Exception {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One call: its parameters (query and form together) and, once signed in, its user. */
    static final class Request {
        final String path;
        final Map<String, List<String>> params;
        final byte[] body;
        final String contentType;
        JsonObject user;

        Request(String path, Map<String, List<String>> params, byte[] body, String contentType) {
            this.path = path;
            this.params = params;
            this.body = body;
            this.contentType = contentType;
        }

        String param(String name) {
            List<String> values = params.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        List<String> params(String name) {
            List<String> values = params.get(name);
            return values == null ? new ArrayList<>() : values;
        }

        String require(String name) throws ApiError {
            String value = param(name);
            if (value == null || value.isEmpty()) {
                throw new ApiError(400, "Не задан параметр " + name);
            }
            return value;
        }

        int intParam(String name, int defaultValue) {
            String value = param(name);
            try {
                return value == null || value.isEmpty() ? defaultValue : Integer.parseInt(value);
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }
    }

    final Gson gson = new Gson();
    final JsonObject data;
    final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Boolean> needsAuth = new HashMap<>();
    private HttpServer http;

    public DiaryServer(Reader dataFile) {
        this.data = JsonParser.parseReader(dataFile).getAsJsonObject();
        AuthRoutes.install(this);
        PeriodRoutes.install(this);
        // ==== routes of the areas ====
        ComposeRoutes.install(this);
        AnnouncementRoutes.install(this);
        MessagesRoutes.install(this);
        DiaryRoutes.install(this);
        MarksRoutes.install(this);
        UpdatesRoutes.install(this);
        ScheduleRoutes.install(this);
    }

    /** Registers a route under its path (without the leading slash); most need a signed-in user. */
    void route(String path, boolean signedIn, Route route) {
        routes.put(path, route);
        needsAuth.put(path, signedIn);
    }

    /** Starts on this machine's loopback address; returns the base URL the app is pointed at. */
    public synchronized String start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
        return address();
    }

    /** The base URL the server answers on while started, for the addresses it gives out. */
    synchronized String address() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        // Not under the store's lock: stopping waits for the request under way, which may wait for it.
        HttpServer running;
        synchronized (this) {
            running = http;
            http = null;
        }
        if (running != null) {
            running.stop(0);
        }
    }

    /** An array of the data file, created empty when it has none. */
    synchronized JsonArray table(String name) {
        JsonElement table = data.get(name);
        if (table == null || !table.isJsonArray()) {
            table = new JsonArray();
            data.add(name, table);
        }
        return table.getAsJsonArray();
    }

    /** The row of a table whose field has the given value, or null. */
    synchronized JsonObject find(String table, String field, String value) {
        for (JsonElement row : table(table)) {
            JsonElement key = row.getAsJsonObject().get(field);
            if (key != null && !key.isJsonNull() && key.getAsString().equals(value)) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    static String text(JsonObject row, String field) {
        JsonElement value = row == null ? null : row.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** The push tokens setpushtoken keeps active for the user (a test's look into the store). */
    public synchronized List<String> pushTokens(String login) {
        List<String> active = new ArrayList<>();
        JsonObject user = find("users", "login", login);
        if (user != null && user.has("pushTokens")) {
            for (JsonElement token : user.getAsJsonArray("pushTokens")) {
                active.add(token.getAsString());
            }
        }
        return active;
    }

    /** The messages the user sent, in the order stored (a test's look into the store). */
    public synchronized List<JsonObject> sentMessages(String login) {
        List<JsonObject> sent = new ArrayList<>();
        String user = text(find("users", "login", login), "name");
        for (JsonElement message : table("messages")) {
            if (user.equals(text(message.getAsJsonObject(), "from"))) {
                sent.add(message.getAsJsonObject().deepCopy());
            }
        }
        return sent;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        Map<String, List<String>> params = new LinkedHashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        byte[] body = readAll(exchange.getRequestBody());
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(body, StandardCharsets.UTF_8), params);
        }
        Request request = new Request(path, params, body, contentType);
        int code = 200;
        String answer;
        try {
            Route route = routes.get(path);
            if (route == null) {
                throw new ApiError(404, "Нет такого метода: " + path);
            }
            if (!(route instanceof PageRoute) && text(data, "devkey") != null
                    && !text(data, "devkey").equals(request.param("devkey"))) {
                throw new ApiError(400, "Неверный ключ разработчика");
            }
            if (needsAuth.get(path)) {
                String login = request.param("auth_token") == null ? null : tokens.get(request.param("auth_token"));
                if (login == null) {
                    throw new ApiError(403, "Требуется авторизация");
                }
                synchronized (this) {
                    request.user = find("users", "login", login);
                }
            }
            Object result;
            synchronized (this) {
                result = route.handle(request);
            }
            if (result instanceof Page) {
                Page page = (Page) result;
                byte[] html = page.html.getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
                if (page.location != null) {
                    exchange.getResponseHeaders().set("Location", page.location);
                }
                exchange.sendResponseHeaders(page.location != null ? 302 : 200, html.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(html);
                }
                return;
            }
            answer = result instanceof RawAnswer ? ((RawAnswer) result).json : envelope(200, null, result);
        } catch (ApiError e) {
            code = e.code;
            answer = envelope(e.code, e.getMessage(), null);
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A route that answers a web page, not the API. */
    interface PageRoute extends Route {
    }

    /** A web page, or with a location a redirect to it. */
    static final class Page {
        final String html;
        final String location;

        Page(String html, String location) {
            this.html = html;
            this.location = location;
        }
    }

    /** An answer sent as it is, without the response envelope. */
    static final class RawAnswer {
        final String json;

        RawAnswer(String json) {
            this.json = json;
        }
    }

    private String envelope(int state, String error, Object result) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("state", state);
        envelope.addProperty("error", error);
        envelope.add("result", result == null ? JsonNull.INSTANCE : gson.toJsonTree(result));
        JsonObject response = new JsonObject();
        response.add("response", envelope);
        return gson.toJson(response);
    }

    private static void parse(String query, Map<String, List<String>> into) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int read; (read = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }

    /** A new token for the user, valid until the user signs out. */
    String issueToken(String login) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, login);
        return token;
    }

    /** Forgets every issued token, as a server restart does. */
    public void signOutEveryone() {
        tokens.clear();
    }

    /** Users who paid for the updates journal; only a test's own call to payUpdates adds one. */
    final java.util.Set<String> paidUpdates = ConcurrentHashMap.newKeySet();

    /** Marks the user's updates journal paid, as the school's payment would (tests only). */
    public void payUpdates(String login) {
        paidUpdates.add(login);
    }

    /** Empties a table of the store, as the school's own edits would (tests only). */
    public synchronized void clear(String table) {
        data.add(table, new JsonArray());
    }

    public static void main(String[] args) throws IOException {
        DiaryServer server;
        try (Reader reader = Files.newBufferedReader(Paths.get(args[0]), StandardCharsets.UTF_8)) {
            server = new DiaryServer(reader);
        }
        System.out.println(server.start(args.length > 1 ? Integer.parseInt(args[1]) : 0));
    }
}
