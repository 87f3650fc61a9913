/*
 * Stands in for the app's backend (the HTTP API at Api.Base_URL, port 9527) and for its picture store:
 * it serves every path the app calls from its own data, which starts from seed.json, and keeps the
 * tokens that login hands out. Listens on 127.0.0.1 only.
 * Settings (system properties): stub.httpPort (9527), stub.wsPort (2222), stub.seed (seed.json on the
 * class path), stub.uploads (folder for uploaded pictures).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Server {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final SecureRandom RANDOM = new SecureRandom();
    static final Object LOCK = new Object();
    static JsonObject data;
    static Path uploads;
    static Relay relay;
    private static long lastId = 1000;
    private static final List<Route> ROUTES = new ArrayList<>();

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    record Route(String method, Pattern path, boolean token, Handler handler) {
    }

    /** A refusal: the HTTP status and the JSON body sent back. */
    static class Refused extends RuntimeException {
        final int status;
        final JsonObject body;

        Refused(int status, int code, String msg) {
            super(msg);
            this.status = status;
            this.body = reply(code, msg);
        }
    }

    static class Req {
        String method;
        Matcher path;
        Map<String, String> query = new HashMap<>();
        byte[] raw;
        String contentType;
        String host;
        String token;
        String user;
        String type;

        String p(int group) {
            return path.group(group);
        }

        String q(String key) {
            String v = query.get(key);
            return v == null || v.isEmpty() || v.equals("null") ? null : v.replace("\"", "");
        }

        JsonObject body() {
            if (raw.length == 0) {
                return new JsonObject();
            }
            JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        /** The id the caller names, which must be the logged-in user's own; a missing id means the caller. */
        String own(String id) {
            if (id != null && !id.equals(user)) {
                throw new Refused(403, 403, "无权操作其他用户的数据");
            }
            return user;
        }
    }

    public static void main(String[] args) throws Exception {
        int httpPort = Integer.parseInt(System.getProperty("stub.httpPort", "9527"));
        int wsPort = Integer.parseInt(System.getProperty("stub.wsPort", "2222"));
        load();
        uploads = Paths.get(System.getProperty("stub.uploads", "uploads")).toAbsolutePath();
        Files.createDirectories(uploads);

        route("GET", "/files/([A-Za-z0-9._-]+)", false, Server::file);
        // for tests and tries: back to the seed data
        route("POST", "/standin/reset", false, r -> {
            load();
            return reply(0, "OK");
        });
        route("POST", "/system/oss/savePic1", true, Server::upload);
        Workers.routes();
        Mall.routes();
        WeChat.routes();

        relay = new Relay(new InetSocketAddress("127.0.0.1", wsPort));
        relay.start();
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
        http.createContext("/", Server::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        System.out.println("backend stand-in: http://127.0.0.1:" + httpPort + "  ws://127.0.0.1:" + wsPort);
    }

    static void load() throws Exception {
        String seed = System.getProperty("stub.seed");
        try (InputStream in = seed != null ? Files.newInputStream(Paths.get(seed)) : Server.class.getResourceAsStream("/seed.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    static void route(String method, String path, boolean token, Handler handler) {
        ROUTES.add(new Route(method, Pattern.compile(path), token, handler));
    }

    private static void serve(HttpExchange ex) {
        int status = 200;
        Object out;
        Req r = new Req();
        try (InputStream in = ex.getRequestBody()) {
            r.method = ex.getRequestMethod();
            r.raw = in.readAllBytes();
            r.contentType = ex.getRequestHeaders().getFirst("Content-Type");
            r.host = ex.getRequestHeaders().getFirst("Host");
            r.token = ex.getRequestHeaders().getFirst("token");
            String rawQuery = ex.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        r.query.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                    }
                }
            }
            String path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/");
            Route found = null;
            for (Route route : ROUTES) {
                Matcher m = route.path.matcher(path);
                if (m.matches() && route.method.equals(r.method)) {
                    found = route;
                    r.path = m;
                    break;
                }
            }
            if (found == null) {
                throw new Refused(404, 404, "没有这个接口: " + r.method + " " + path);
            }
            synchronized (LOCK) {
                if (found.token) {
                    r.user = userOf(r.token);
                    if (r.user == null) {
                        throw new Refused(401, 401, "未登录或登录已失效");
                    }
                }
                out = found.handler.handle(r);
            }
        } catch (Refused e) {
            status = e.status;
            out = e.body;
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = reply(500, "服务器错误: " + e);
        }
        try (OutputStream os = ex.getResponseBody()) {
            byte[] bytes;
            if (out instanceof byte[] b) {
                bytes = b;
                if (r.type != null) {
                    ex.getResponseHeaders().set("Content-Type", r.type);
                }
            } else {
                bytes = (out instanceof String s ? s : GSON.toJson((JsonElement) out)).getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            }
            ex.sendResponseHeaders(status, bytes.length);
            os.write(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** The user a token belongs to, or null: each personnel record holds its one current token. */
    static String userOf(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        JsonObject p = find("personnel", o -> token.equals(s(o, "token")));
        return p == null ? null : s(p, "id");
    }

    private static Object upload(Req r) throws Exception {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(r.contentType == null ? "" : r.contentType);
        if (!b.find()) {
            throw new Refused(400, 1, "需要 multipart/form-data");
        }
        byte[] sep = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(r.raw, sep, 0);
        while (at >= 0) {
            int next = indexOf(r.raw, sep, at + sep.length);
            int headEnd = indexOf(r.raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), at);
            if (next < 0 || headEnd < 0 || headEnd > next) {
                break;
            }
            String head = new String(r.raw, at, headEnd - at, StandardCharsets.UTF_8);
            Matcher f = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (f.find()) {
                String ext = f.group(1).replaceAll("^.*?(\\.[A-Za-z0-9]{1,5})?$", "$1");
                String name = newId() + ext;
                Files.write(uploads.resolve(name), java.util.Arrays.copyOfRange(r.raw, headEnd + 4, next - 2));
                JsonObject reply = reply(0, "上传成功");
                reply.addProperty("realPath", "http://" + r.host + "/files/" + name);
                return reply;
            }
            at = next;
        }
        throw new Refused(400, 1, "没有收到文件");
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static Object file(Req r) throws Exception {
        Path f = uploads.resolve(r.p(1));
        if (!Files.exists(f)) {
            throw new Refused(404, 404, "文件不存在");
        }
        r.type = URLConnection.guessContentTypeFromName(f.toString());
        return Files.readAllBytes(f);
    }

    // ---- data helpers shared by Workers and Mall ----

    static JsonArray list(String name) {
        return data.getAsJsonArray(name);
    }

    static List<JsonObject> all(String name, Predicate<JsonObject> test) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : list(name)) {
            if (test.test(e.getAsJsonObject())) {
                found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    static JsonObject find(String name, Predicate<JsonObject> test) {
        List<JsonObject> found = all(name, test);
        return found.isEmpty() ? null : found.get(0);
    }

    static JsonObject byId(String name, String id) {
        return id == null ? null : find(name, o -> id.equals(s(o, "id")));
    }

    static String newId() {
        return String.valueOf(++lastId);
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** A field as text; absent, JSON null and the text "null" (what the app sends for a Java null) are null. */
    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        String v = e.getAsString();
        return v.equals("null") ? null : v;
    }

    static double d(JsonObject o, String key) {
        String v = s(o, key);
        return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
    }

    static int i(JsonObject o, String key) {
        return (int) d(o, key);
    }

    static JsonObject reply(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    static JsonObject ok() {
        return reply(0, "操作成功");
    }

    static Refused refuse(String msg) {
        return new Refused(200, 1, msg);
    }

    /** {code, msg, total, rows} with rows taken from the 1-based page pageNum of size pageSize (all when absent). */
    static JsonObject rows(List<JsonObject> found, Req r) {
        int size = r.q("pageSize") == null ? Integer.MAX_VALUE : Integer.parseInt(r.q("pageSize"));
        int num = r.q("pageNum") == null ? 1 : Integer.parseInt(r.q("pageNum"));
        JsonArray rows = new JsonArray();
        long from = (long) (num - 1) * size;
        for (long k = from; k >= 0 && k < found.size() && k < from + size; k++) {
            rows.add(found.get((int) k));
        }
        JsonObject o = ok();
        o.addProperty("total", found.size());
        o.add("rows", rows);
        return o;
    }

    static double money(double v) {
        return java.math.BigDecimal.valueOf(v).setScale(2, java.math.RoundingMode.HALF_UP).doubleValue();
    }
}
