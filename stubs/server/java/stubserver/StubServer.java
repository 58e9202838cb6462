package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's server, which is not in this code: the JDK's HTTP server answering
 * RetrofitApiInterface's requests from data.json beside it, and serving the images in files/.
 */
public class StubServer {
    private static final String DIR = "stubs/server/";
    private final JsonObject data;
    private final Set<String> endedTokens = ConcurrentHashMap.newKeySet();
    private final HttpServer server;

    public StubServer(int port) throws IOException {
        data = new Gson().fromJson(new String(Files.readAllBytes(Paths.get(DIR + "data.json")), StandardCharsets.UTF_8), JsonObject.class);
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/api/dashboard", exchange -> send(exchange, 200, data.get("dashboard")));
        server.createContext("/api/product/results", this::results);
        server.createContext("/api/logout", this::logout);
        server.createContext("/files/", this::file);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** One page of the product's results, with the user's access; 401 for an unknown or ended token. */
    private void results(HttpExchange exchange) throws IOException {
        Map<String, String> form = form(exchange);
        JsonObject user = user(form);
        JsonArray all = data.getAsJsonObject("results").getAsJsonArray(form.getOrDefault("product_uuid", ""));
        if (user == null) {
            send(exchange, 401, message("unauthorized"));
        } else if (all == null) {
            send(exchange, 404, message("no such product"));
        } else {
            int perPage = data.get("per_page").getAsInt();
            int page = Integer.parseInt(form.get("page"));
            JsonArray items = new JsonArray();
            for (int i = Math.max(0, (page - 1) * perPage); i < Math.min(all.size(), page * perPage); i++) {
                items.add(all.get(i));
            }
            JsonObject meta = new JsonObject();
            meta.addProperty("per_page", perPage);
            JsonObject answer = new JsonObject();
            answer.add("data", items);
            answer.add("meta", meta);
            answer.add("access_status", user.get("access_status"));
            answer.add("access_message", user.get("access_message"));
            send(exchange, 200, answer);
        }
    }

    /** Ends the user's token. */
    private void logout(HttpExchange exchange) throws IOException {
        Map<String, String> form = form(exchange);
        if (user(form) == null) {
            send(exchange, 401, message("unauthorized"));
        } else {
            endedTokens.add(form.get("api_token"));
            send(exchange, 200, message("logged out"));
        }
    }

    private void file(HttpExchange exchange) throws IOException {
        Path file = Paths.get(DIR + "files", exchange.getRequestURI().getPath().substring("/files/".length()));
        if (!Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            byte[] bytes = Files.readAllBytes(file);
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
        }
        exchange.close();
    }

    private JsonObject user(Map<String, String> form) {
        String token = form.get("api_token");
        for (JsonElement element : data.getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            if (user.get("uuid").getAsString().equals(form.get("uuid")) && user.get("api_token").getAsString().equals(token)
                    && !endedTokens.contains(token)) {
                return user;
            }
        }
        return null;
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        InputStream in = exchange.getRequestBody();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            body.write(buffer, 0, n);
        }
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(body.toByteArray(), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static JsonObject message(String text) {
        JsonObject message = new JsonObject();
        message.addProperty("message", text);
        return message;
    }

    private static void send(HttpExchange exchange, int code, JsonElement answer) throws IOException {
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
