/*
 * Stand-in for the app's backend: one plain HTTP server (JDK HttpServer + gson) that serves, on
 * this machine, the paths of the app's Retrofit services and its web pages, computed from the
 * in-memory Store loaded from stubs/server/seed.json. Replies use the JMResponse envelope
 * {code, message, data} with code 200; errors come back with a non-200 status and a coded body, as
 * HeaderInterceptor reads them (402 asks for a token refresh, 301 ends the login). Tokens are
 * issued at log in, checked on private paths and refreshed; SMS codes are kept per phone and
 * printed to the log. main takes the port (default 18080); tests use start(port) and stop().
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

import static stubs.server.Store.*;

public class StubServer {

    static final int PUBLIC = 0, OPTIONAL = 1, PRIVATE = 2;
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final long REFRESH_TTL = 30L * 24 * 3600 * 1000;

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    record Route(int auth, Handler h) {
    }

    /** A reply sent as it is, outside the JMResponse envelope (for outside SDKs). */
    record Raw(Object body) {
    }

    static class Session {
        String uuid, access, refresh;
        long accessExp, refreshExp;
    }

    /** A coded error: the HTTP status and the code and message of the JMResponse body. */
    static class ApiError extends RuntimeException {
        final int status, code;

        ApiError(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    static final Map<String, Route> routes = new HashMap<>();
    static final Map<String, Session> sessions = new ConcurrentHashMap<>();
    static HttpServer server;
    static Store st;
    static Path root;
    /** The app version the web bundle is marked for (its "android"); null: the latest release's. */
    public static volatile String webAndroid;

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
    }

    public static synchronized void start(int port) throws Exception {
        if (server != null) return;
        root = Paths.get(System.getProperty("stub.root", "stubs/server"));
        st = new Store(root.resolve("seed.json"), "http://localhost:" + port + "/");
        sessions.clear();
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", StubServer::serve);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        log("listening on " + st.base + " with " + st.s.users.size() + " users, " + st.s.works.size() + " works");
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** The usage, location, share and feedback logs received so far, oldest first. */
    public static List<Map<String, String>> logs() {
        return new ArrayList<>(st.logs);
    }

    /** The last SMS or e-mail code sent to a phone or address (what a user reads on the phone). */
    public static String sentCode(String account) {
        return st.smsCodes.get(account);
    }

    /** What became of a desktop login code: "scanned:<uuid>" or "confirmed:<uuid>" of the account, or null. */
    public static String qrcodeState(String qrcode) {
        return st.qrcodes.get(qrcode);
    }

    static void log(String s) {
        System.out.println("[stub-server] " + s);
    }

    // ---- requests

    static class Req {
        String method, path, user, token;
        final Map<String, String> p = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        byte[] body;
        JsonElement json;
        HttpExchange ex;

        String s(String... names) {
            for (String n : names) {
                String v = p.get(n);
                if (v != null && !v.isEmpty()) return v;
            }
            return null;
        }

        String need(String... names) {
            String v = s(names);
            if (v == null) throw bad("缺少参数 " + names[0]);
            return v;
        }

        int i(int def, String... names) {
            String v = s(names);
            try {
                return v == null ? def : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        int page() {
            return Math.max(1, i(1, "page", "pageNum", "page_num", "pn", "cursor", "pageNo"));
        }

        int size() {
            return i(10, "size", "pageSize", "page_size", "ps", "limit", "rows");
        }

        Store.User me() {
            return st.user(user);
        }
    }

    static ApiError bad(String msg) {
        return new ApiError(400, 400, msg);
    }

    static ApiError notFound(String what) {
        return new ApiError(404, 404, what + "不存在");
    }

    static void serve(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.ex = ex;
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getPath().replaceAll("/+", "/").replaceFirst("^/", "");
        try {
            r.body = ex.getRequestBody().readAllBytes();
            parseParams(r, ex.getRequestURI().getRawQuery());
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (ct.startsWith("application/x-www-form-urlencoded")) {
                parseParams(r, new String(r.body, StandardCharsets.UTF_8));
            } else if (ct.startsWith("multipart/form-data")) {
                parseMultipart(r, ct);
            } else if (ct.contains("json") && r.body.length > 0) {
                r.json = JsonParser.parseString(new String(r.body, StandardCharsets.UTF_8));
                if (r.json.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : r.json.getAsJsonObject().entrySet()) {
                        if (e.getValue().isJsonPrimitive()) r.p.put(e.getKey(), e.getValue().getAsString());
                        else if (!e.getValue().isJsonNull()) r.p.put(e.getKey(), e.getValue().toString());
                    }
                }
            }
            Object data;
            synchronized (StubServer.class) { // one request at a time changes the state
                if (statics(r)) return;
                Route route = routes.get(r.path);
                if (route == null) throw new ApiError(404, 404, "没有这个接口: " + r.path);
                authorize(r, route.auth);
                data = route.h.handle(r);
            }
            log(r.method + " " + r.path + " " + shown(r.p) + (r.user == null ? "" : " by " + r.user) + " -> 200");
            send(ex, 200, "application/json;charset=utf-8", GSON.toJson(data instanceof Raw raw ? raw.body()
                    : m("code", 200, "message", "success", "data", data)).getBytes(StandardCharsets.UTF_8));
        } catch (ApiError e) {
            log(r.method + " " + r.path + " " + shown(r.p) + " -> " + e.status + " " + e.code + " " + e.getMessage());
            send(ex, e.status, "application/json;charset=utf-8",
                    GSON.toJson(m("code", e.code, "message", e.getMessage())).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json;charset=utf-8",
                    GSON.toJson(m("code", 500, "message", String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The parameters as the log shows them, passwords left out. */
    static Map<String, String> shown(Map<String, String> p) {
        Map<String, String> r = new LinkedHashMap<>(p);
        r.replaceAll((k, v) -> k.matches("(?i).*(pass|pwd|confirm).*") ? "***" : v.length() > 80 ? v.substring(0, 80) + "…" : v);
        return r;
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) ex.getResponseBody().write(body);
        ex.close();
    }

    static void parseParams(Req r, String q) {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            String k = dec(i < 0 ? kv : kv.substring(0, i)), v = i < 0 ? "" : dec(kv.substring(i + 1));
            r.p.putIfAbsent(k, v);
        }
    }

    static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    static void parseMultipart(Req r, String ct) {
        byte[] b = r.body, sep = ("--" + ct.replaceFirst(".*boundary=\"?([^\";]+).*", "$1")).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(b, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length + 2, next = indexOf(b, sep, start);
            if (next < 0) break;
            int hEnd = indexOf(b, "\r\n\r\n".getBytes(), start);
            String head = new String(b, start, hEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(b, hEnd + 4, next - 2);
            String name = head.replaceFirst("(?s).*name=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=")) {
                r.files.put(name, data);
                r.fileNames.put(name, head.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1"));
            } else {
                r.p.put(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    static int indexOf(byte[] b, byte[] pat, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= b.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (b[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** Tracking pixels, web pages, placeholder images and stored uploads. */
    static boolean statics(Req r) throws Exception {
        String path = r.path;
        if (path.endsWith("pv.jpg") || path.endsWith("geo.jpg")) {
            Map<String, String> entry = new LinkedHashMap<>(r.p);
            entry.put("log", path.endsWith("pv.jpg") ? "pv" : "geo");
            st.logs.add(entry);
            log(r.method + " " + path + " " + r.p);
            send(r.ex, 200, "image/jpeg", new byte[0]);
            return true;
        }
        if (path.equals("web/valid") || path.equals("web/web.zip")) {
            byte[] zip = webZip();
            if (path.endsWith(".zip")) {
                send(r.ex, 200, "application/zip", zip);
            } else {
                String md5 = Routes.md5(zip);
                // the bundle's version follows its content; "android" is the app version it is built for
                send(r.ex, 200, "application/json;charset=utf-8", GSON.toJson(m("version", md5.substring(0, 8), "url", st.base + "web/web.zip",
                        "md5", md5, "android", webAndroid != null ? webAndroid : st.s.app.getAsJsonObject("latest").get("version").getAsString())).getBytes(StandardCharsets.UTF_8));
            }
            return true;
        }
        if (path.startsWith("web/") && r.method.matches("GET|HEAD")) {
            Path f = root.resolve(path).normalize();
            if (!f.startsWith(root.resolve("web")) || !Files.isRegularFile(f)) throw notFound(path);
            send(r.ex, 200, path.endsWith(".html") ? "text/html;charset=utf-8" : path.endsWith(".js") ? "application/javascript"
                    : "application/octet-stream", Files.readAllBytes(f));
            return true;
        }
        if (path.startsWith("img/") && r.method.matches("GET|HEAD")) {
            send(r.ex, 200, "image/png", placeholder(path));
            return true;
        }
        if (path.startsWith("files/") || path.startsWith("oss/")) {
            String key = path.substring(path.indexOf('/') + 1);
            if (r.method.matches("PUT|POST")) {
                st.files.put(key, r.files.isEmpty() ? r.body : r.files.values().iterator().next());
                st.fileTypes.put(key, String.valueOf(r.ex.getRequestHeaders().getFirst("Content-Type")));
                log(r.method + " " + path + " stored " + st.files.get(key).length + " bytes");
                send(r.ex, 200, "application/json", GSON.toJson(m("code", 200, "data", st.base + "files/" + key)).getBytes());
                return true;
            }
            byte[] data = st.files.get(key);
            if (data == null) throw notFound(path);
            send(r.ex, 200, st.fileTypes.getOrDefault(key, "application/octet-stream"), data);
            return true;
        }
        return false;
    }

    /** The web pages as the offline bundle the app unzips: every file of web/, by name, with fixed times. */
    static byte[] webZip() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(out); var files = Files.list(root.resolve("web"))) {
            for (Path f : files.sorted().toList()) {
                java.util.zip.ZipEntry e = new java.util.zip.ZipEntry(f.getFileName().toString());
                e.setTime(0);
                zip.putNextEntry(e);
                zip.write(Files.readAllBytes(f));
                zip.closeEntry();
            }
        }
        return out.toByteArray();
    }

    /** A solid PNG whose colour comes from the image name (img/<name>.png[?w=&h=]). */
    static byte[] placeholder(String path) throws IOException {
        BufferedImage img = new BufferedImage(64, 36, BufferedImage.TYPE_INT_RGB);
        var g = img.createGraphics();
        g.setColor(Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.45f, 0.85f));
        g.fillRect(0, 0, 64, 36);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---- tokens

    static void authorize(Req r, int level) {
        String h = r.ex.getRequestHeaders().getFirst("Authorization");
        String token = h == null ? "" : h.replaceFirst("^Bearer ", "").trim();
        r.token = token;
        if (level == PUBLIC) return;
        Session s = token.isEmpty() ? null : sessions.values().stream().filter(x -> token.equals(x.access)).findFirst().orElse(null);
        if (s != null && s.accessExp > System.currentTimeMillis()) {
            r.user = s.uuid;
            return;
        }
        if (level == OPTIONAL) return;
        if (token.isEmpty()) throw new ApiError(401, 302, "请先登录");
        if (s == null) throw new ApiError(301, 301, "登录已过期,请重新登录!");
        throw new ApiError(402, 301, "token已过期");
    }

    static Map<String, Object> issue(Store.User u) {
        Session s = new Session();
        s.uuid = u.uuid;
        renew(s);
        sessions.put(s.refresh, s);
        log("tokens for " + u.phone + ": access " + s.access);
        return loginView(u, s);
    }

    static void renew(Session s) {
        s.access = "at-" + UUID.randomUUID();
        s.refresh = "rt-" + UUID.randomUUID();
        s.accessExp = System.currentTimeMillis() + Long.getLong("stub.accessTtl", 7200) * 1000;
        s.refreshExp = System.currentTimeMillis() + REFRESH_TTL;
    }

    /** JMLoginResponse, which also carries LoginResponse's fields. */
    static Map<String, Object> loginView(Store.User u, Session s) {
        return m("token", s.access, "refreshToken", s.refresh, "uuid", u.uuid, "phone", u.phone, "username", u.nickname,
                "sessionId", s.refresh, "fresh", 0, "passwordFlag", flag(u.password != null && !u.password.isEmpty()),
                "epirationDate", format(s.accessExp));
    }

    static Map<String, Object> refresh(Session s) {
        if (s == null || s.refreshExp < System.currentTimeMillis()) throw new ApiError(301, 301, "登录已过期,请重新登录!");
        sessions.remove(s.refresh);
        renew(s);
        sessions.put(s.refresh, s);
        return loginView(st.user(s.uuid), s);
    }

    // ---- codes

    static String sendCode(String account, String purpose) {
        String code = String.format("%06d", new Random().nextInt(1000000));
        st.smsCodes.put(account, code);
        log("code for " + account + " (" + purpose + "): " + code);
        return code;
    }

    static void checkCode(String account, String code, boolean consume) {
        if (code == null || !code.equals(st.smsCodes.get(account))) throw new ApiError(400, 40001, "验证码错误");
        if (consume) st.smsCodes.remove(account);
    }

    static void checkPassword(String pwd) {
        if (pwd == null || !pwd.matches("[a-zA-Z0-9]{6,20}")) throw bad("密码需为6-20位字母或数字");
    }

    static Store.User newUser(String phone, String email, String password, String name) {
        if (phone != null && st.userByAccount(phone) != null) throw new ApiError(400, 40002, "该手机号已注册");
        if (email != null && st.userByAccount(email) != null) throw new ApiError(400, 40003, "该邮箱已注册");
        Store.User u = new Store.User();
        u.uuid = st.nextId();
        u.phone = phone;
        u.email = email;
        u.password = password;
        u.nickname = name != null ? name : "用户" + (phone == null ? u.uuid : phone.substring(Math.max(0, phone.length() - 4)));
        u.avatar = st.base + "img/avatar-" + u.uuid + ".png";
        u.cover = st.base + "img/cover-" + u.uuid + ".png";
        u.createdAt = now();
        st.s.users.add(u);
        log("new account " + u.uuid + " " + phone);
        return u;
    }

    /** The account a third-party identity is bound to, or null. */
    static Store.User thirdUser(String platform, String id) {
        return st.s.users.stream().filter(u -> u.thirdParties.stream()
                .anyMatch(t -> platform.equals(t.get("platform")) && id.equals(t.get("openid")))).findFirst().orElse(null);
    }

    static Object thirdLogin(Req r, String platform, String id) {
        Store.User u = thirdUser(platform, id);
        if (u != null) return issue(u);
        // not bound yet: the app binds a phone with this (numeric) id and key (user/bind, user/dobind)
        String thirdId = st.nextId(), key = UUID.randomUUID().toString().replace("-", "");
        st.pendingThirds.put(thirdId, new String[]{key, platform, id});
        return m("thirdId", Integer.parseInt(thirdId), "thirdKey", key);
    }

    static Object thirdBind(Req r, String platform, String id) {
        Store.User other = thirdUser(platform, id);
        if (other != null && !other.uuid.equals(r.user)) throw new ApiError(400, 40005, "该账号已绑定其他用户");
        bindThird(r.me(), platform, id);
        return true;
    }

    /** Binds a third-party identity (platform 0 WeChat, 1 QQ, 2 Weibo, 3 DingTalk) to an account. */
    static void bindThird(Store.User u, String platform, String id) {
        u.thirdParties.removeIf(t -> platform.equals(t.get("platform")));
        u.thirdParties.add(Map.of("id", st.nextId(), "platform", platform, "openid", id,
                "nickname", List.of("微信", "QQ", "微博", "钉钉").get(Integer.parseInt(platform)) + "用户"));
    }

    static void on(String paths, int auth, Handler h) {
        for (String p : paths.split("\\|")) routes.put(p, new Route(auth, h));
    }

    static {
        Routes.register();
    }
}
