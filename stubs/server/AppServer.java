// Stand-in for the app's server: serves the endpoints the app calls from the data files beside
// this file (config.json, ads.json), records every request it receives, and can be told to fail.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Replies are {"code":200,"msg":"","data":...}. Start with {@link #start(int)} (0 = a free port),
 * point ApiConfig.baseUrl at {@link #baseUrl()}. The data directory is the system property
 * "server.data", else stubs/server under the working directory.
 */
public final class AppServer {

    private final HttpServer http;
    private final Gson gson = new Gson();
    private final Map<String, List<Map<String, Object>>> received = new ConcurrentHashMap<>();
    private final Map<String, List<Map<String, String>>> receivedHeaders = new ConcurrentHashMap<>();
    private volatile JsonObject config;
    private final JsonObject ads;
    private volatile int failHttp;
    private volatile int failCode;

    private AppServer(int port) throws IOException {
        Path dir = Paths.get(System.getProperty("server.data", "stubs/server"));
        config = readJson(dir.resolve("config.json"));
        ads = readJson(dir.resolve("ads.json"));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "app-server");
            thread.setDaemon(true);
            return thread;
        }));
        http.createContext("/", this::handle);
        http.start();
    }

    public static AppServer start(int port) throws IOException {
        return new AppServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Param maps received on a path such as "api/ad/viewAd", oldest first. */
    public List<Map<String, Object>> received(String path) {
        List<Map<String, Object>> list = received.get(strip(path));
        return list == null ? Collections.emptyList() : new ArrayList<>(list);
    }

    /** Request headers received on a path, oldest first. */
    public List<Map<String, String>> receivedHeaders(String path) {
        List<Map<String, String>> list = receivedHeaders.get(strip(path));
        return list == null ? Collections.emptyList() : new ArrayList<>(list);
    }

    public void clearReceived() {
        received.clear();
        receivedHeaders.clear();
    }

    /** Answer every request with this HTTP status (0 = serve normally). */
    public void failWith(int httpStatus) {
        failHttp = httpStatus;
    }

    /** Answer every request with HTTP 200 and this code instead of 200 (0 = serve normally). */
    public void failCode(int code) {
        failCode = code;
    }

    /** Replaces one top-level field of the served config, e.g. setConfig("isOpAuto", 1). */
    public void setConfig(String field, Object value) {
        config.add(field, gson.toJsonTree(value));
    }

    public void setConfigJson(String json) {
        config = JsonParser.parseString(json).getAsJsonObject();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = strip(exchange.getRequestURI().getPath());
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, Object> params = parseParams(exchange, body);
            Map<String, String> headers = new LinkedHashMap<>();
            exchange.getRequestHeaders().forEach((name, values) -> headers.put(name.toLowerCase(), String.join(",", values)));
            received.computeIfAbsent(path, key -> Collections.synchronizedList(new ArrayList<>())).add(params);
            receivedHeaders.computeIfAbsent(path, key -> Collections.synchronizedList(new ArrayList<>())).add(headers);
            if (failHttp != 0) {
                send(exchange, failHttp, reply(failHttp, "server error", null));
                return;
            }
            if (failCode != 0) {
                send(exchange, 200, reply(failCode, "server error", null));
                return;
            }
            JsonElement data = answer(path, params);
            if (data == null) {
                send(exchange, 404, reply(404, "not found: " + path, null));
            } else {
                send(exchange, 200, reply(200, "", data));
            }
        }
    }

    private JsonElement answer(String path, Map<String, Object> params) {
        switch (path) {
            case "api/app/getConfigNew":
            case "api/ad/adInfo":
            case "api/ad/reports":
                return gson.toJsonTree("");
            case "api/app/getAppConfig":
                return config.deepCopy();
            case "api/user/loginByUserToken": {
                Map<String, Object> user = new LinkedHashMap<>();
                user.put("id", String.valueOf(100000 + received(path).size()));
                user.put("isGuest", 1);
                user.put("nickName", "游客");
                user.put("userCreateTime", String.valueOf(System.currentTimeMillis()));
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("sessionid", UUID.randomUUID().toString().replace("-", ""));
                bean.put("user", user);
                return gson.toJsonTree(bean);
            }
            case "api/ad/viewAd": {
                JsonElement list = ads.get(String.valueOf(params.get("key")));
                return list == null ? gson.toJsonTree(Collections.emptyList()) : list.deepCopy();
            }
            case "api/user/feedback":
                return gson.toJsonTree("您的反馈已提交，我们会尽快处理");
            default:
                return null;
        }
    }

    private Map<String, Object> parseParams(HttpExchange exchange, String body) {
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/json")) {
            Map<String, Object> map = body.isEmpty() ? null
                    : gson.fromJson(body, new TypeToken<LinkedHashMap<String, Object>>() {}.getType());
            return map == null ? new LinkedHashMap<>() : map;
        }
        Map<String, Object> map = new LinkedHashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        for (String part : ((query == null ? "" : query) + "&" + body).split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? part : part.substring(0, eq), StandardCharsets.UTF_8);
            map.put(key, eq < 0 ? "" : URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private String reply(int code, String msg, JsonElement data) {
        JsonObject root = new JsonObject();
        root.addProperty("code", code);
        root.addProperty("msg", msg);
        root.add("data", data);
        return gson.toJson(root);
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String strip(String path) {
        return path.startsWith("/") ? path.substring(1) : path;
    }

    private static JsonObject readJson(Path file) throws IOException {
        return JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Runs the server until the process ends: {@code AppServer [port]} (default 8686). */
    public static void main(String[] args) throws Exception {
        AppServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8686);
        System.out.println("server stand-in on " + server.baseUrl());
        Thread.currentThread().join();
    }
}
