// Stand-in for the customer app's backend: the HTTP API gateway behind ApiHost.API_HOST (all 119
// paths the service modules call, envelope {"code":"200","message":…,"data":…}, code a string,
// "401" = not logged in), the delivery websocket that WebSocketManager would connect to, and the
// OSS bucket that AliyunUploadFile uploads to. State lives in memory; fixed data (machines,
// categories, banners, articles, dictionary, ...) comes from seed.json ("{host}" = this server).
//
// Requests under /api/ must carry X-Timestamp, X-Request-No and X-Sign = Base64(MD5withRSA(
// "<X-Timestamp>:<X-Request-No>")) made with signPrivateKeyBase64(); otherwise code "10401".
// Passwords arrive as the app's UIHelper.rsaSign makes them: RSA/ECB/PKCS1Padding with
// rsaPublicKeyBase64(), in blocks of keyBytes-11, Base64; they are decrypted with the private key.
//
// Upload contract (getTempAccess/security): data = Base64(AES/ECB/PKCS5Padding(OssBean JSON)) with
// key aesKey() (16 bytes UTF-8; property oss.aes.key). In the OssBean:
//   endPoint   = http://127.0.0.1:PORT/oss        (upload base)
//   bucketName = app-bucket
//   token      = endPoint + "/" + bucketName + "/" (prefix; append the object key)
//   access/secret/securitytoken = per-grant strings (not checked), expiresSecond = 3600.
// PUT (or POST) the raw file bytes to endPoint/bucketName/<objectKey> (e.g. avatar/x.jpg);
// the answer is 200 {"key":objectKey,"url":fullUrl} and GET fullUrl serves the bytes back.
// updateCustomer.avatar and addFeedback.feedbackImgs may be object keys or full URLs; the server
// turns keys into fullUrl when it returns them (avatarUrl, feedbackImgs).
//
// Websocket: socketUrl() = ws://127.0.0.1:WSPORT/ws . A connection to /ws/<user id> gets that
// user's messages only; any other gets none. When a door opened by scanOpenDoor is closed
// (closeChestDevice, or a second scan of the same door) the delivery order is made and one text
// frame is sent to the sockets of the user who opened it, exactly the app's MsgOpenBean JSON:
//   {"deliverOrderId":"<order id>","totalAmount":"<coins, 2 decimals>"}
package standin.backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.*;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Runs the app's API, a file store, images and HTML pages on one JDK HttpServer at a random local
 * port, and a WebSocket server on another. api() checks the signature, merges query and body into
 * Req.p, and finds a route, else the parent path plus "*" with the last segment in _tail. Then,
 * under the instance lock, it maps the Bearer token to a user, answers 401 on closed routes
 * without one and runs the handler, always with HTTP status 200. App state lives in plain maps and
 * lists used under that lock, which the public back-office methods also take. A delivery goes
 * scanOpen, deposit, then closeDoor, which writes the order, credits coins and pushes the result.
 */
public final class StubBackend {
    static final Gson G = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final String BUCKET = "app-bucket";

    interface Handler { Object handle(Req r) throws Exception; }
    record Route(boolean open, Handler h) {}

    static final class Fail extends RuntimeException {
        final String code; final String data;
        Fail(String code, String msg) { this(code, msg, null); }
        Fail(String code, String msg, String data) { super(msg); this.code = code; this.data = data; }
    }

    final class Req {
        final Map<String, String> p = new HashMap<>();
        JsonObject json = new JsonObject();
        JsonObject user; String token;
        String p(String k) { String v = p.get(k); return v == null || v.equals("null") ? "" : v.trim(); }
        String need(String k, String msg) { String v = p(k); if (v.isEmpty()) throw new Fail("10001", msg); return v; }
        int i(String k, int def) { try { return Integer.parseInt(p(k)); } catch (NumberFormatException e) { return def; } }
        String uid() { return s(user, "id"); }
    }

    private final KeyPair keys;
    private final String aesKey;
    private final HttpServer http;
    private final Ws ws;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final String base;
    private final JsonObject seed;
    private final Map<String, Route> routes = new HashMap<>();
    private final AtomicLong seq = new AtomicLong(100000);

    private final Map<String, JsonObject> users = new LinkedHashMap<>(), machines = new LinkedHashMap<>(),
            households = new LinkedHashMap<>(), sessions = new HashMap<>(), pendingThird = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>(), refreshTokens = new HashMap<>(), codes = new HashMap<>();
    private final Map<String, String> lastCode = new ConcurrentHashMap<>();
    private final List<JsonObject> addresses = new ArrayList<>(), cards = new ArrayList<>(), applies = new ArrayList<>(),
            transfers = new ArrayList<>(), flows = new ArrayList<>(), withdrawals = new ArrayList<>(), orders = new ArrayList<>(),
            appeals = new ArrayList<>(), messages = new ArrayList<>(), feedbacks = new ArrayList<>(), redPackets = new ArrayList<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, String> fileTypes = new ConcurrentHashMap<>();

    // ------------------------------------------------------------------ start / stop / settings

    public static StubBackend start() {
        try { return new StubBackend(); } catch (Exception e) { throw new IllegalStateException("stand-in backend failed to start", e); }
    }

    private StubBackend() throws Exception {
        KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
        kpg.initialize(1024);
        keys = kpg.generateKeyPair();
        aesKey = System.getProperty("oss.aes.key", "StgjsDyIgmBgw264");
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        seed = JsonParser.parseString(readSeed().replace("{host}", base)).getAsJsonObject();
        routes();
        load();
        http.createContext("/api/", this::api);
        http.createContext("/oss/", this::oss);
        http.createContext("/static/", this::staticImage);
        http.createContext("/h5/", this::h5);
        http.setExecutor(pool);
        http.start();
        ws = new Ws();
        ws.start();
        if (!ws.started.await(10, TimeUnit.SECONDS)) throw new IllegalStateException("websocket did not start");
    }

    public void stop() {
        http.stop(0);
        try { ws.stop(1000); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
        pool.shutdownNow();
    }

    /** Value for ApiHost.API_HOST; the app calls API_HOST + "/" + path. */
    public String apiHost() { return base + "/api"; }
    public String baseUrl() { return base; }
    public String socketUrl() { return "ws://127.0.0.1:" + ws.getPort() + "/ws"; }
    public String signPrivateKeyBase64() { return Base64.getEncoder().encodeToString(keys.getPrivate().getEncoded()); }
    public String rsaPublicKeyBase64() { return Base64.getEncoder().encodeToString(keys.getPublic().getEncoded()); }
    public String aesKey() { return aesKey; }

    /** Sets the system properties the app reads: api.host, api.socket, sign.private.key, rsa.public.key, oss.aes.key. */
    public static StubBackend setSystemProperties(StubBackend b) {
        System.setProperty("api.host", b.apiHost());
        System.setProperty("api.socket", b.socketUrl());
        System.setProperty("sign.private.key", b.signPrivateKeyBase64());
        System.setProperty("rsa.public.key", b.rsaPublicKeyBase64());
        System.setProperty("oss.aes.key", b.aesKey());
        return b;
    }

    /** The last SMS code sent to this phone, as the phone would receive it (null if none). */
    public String lastSmsCode(String phone) { return lastCode.get(phone); }

    /** Signs like the app's MD5withRSAUtils.sign (for tests that call the API directly). */
    public String sign(String content) {
        try {
            Signature s = Signature.getInstance("MD5withRSA");
            s.initSign(keys.getPrivate());
            s.update(content.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(s.sign());
        } catch (GeneralSecurityException e) { throw new IllegalStateException(e); }
    }

    /** Encrypts a password like the app's rsaSign (for tests that call the API directly). */
    public String encryptPassword(String plain) {
        try {
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.ENCRYPT_MODE, keys.getPublic());
            return Base64.getEncoder().encodeToString(c.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) { throw new IllegalStateException(e); }
    }

    /** What is put into an open door before it closes (kg, or pieces for piece-counted categories). */
    public synchronized void deposit(String deviceNo, double amount) {
        JsonObject sess = sessions.get(deviceNo);
        if (sess == null) throw new IllegalStateException("door " + deviceNo + " is not open");
        sess.addProperty("deposit", d(sess, "deposit") + amount);
    }

    /** Back-office handling of an appeal: result text and coins added to the order. */
    public synchronized void handleAppeal(String appealId, String result, double adjustAmount) {
        JsonObject a = find(appeals, x -> s(x, "id").equals(appealId));
        if (a == null || d(a, "appealStatus") != 10) throw new IllegalStateException("no open appeal " + appealId);
        JsonObject o = find(orders, x -> s(x, "deliverOrderId").equals(s(a, "deliverOrderId")));
        a.addProperty("appealStatus", 20); a.addProperty("handleTime", now()); a.addProperty("handleResult", result);
        a.addProperty("adjustAmount", adjustAmount); a.addProperty("adjustScore", adjustAmount);
        o.addProperty("appealFlag", 3); o.addProperty("appealTag", "已处理");
        if (adjustAmount != 0) {
            double t = r2(d(o, "totalAmount") + adjustAmount);
            for (String k : List.of("totalAmount", "score", "estimatedRevenue", "totalResourcesCurrency")) o.addProperty(k, money(t));
            credit(s(o, "owner"), adjustAmount, "申诉调整", 1, s(o, "deliverOrderId"));
        }
        message(s(a, "userId"), "申诉处理完成", "您的申诉已处理：" + result, "1", "deliver_handle", appealId, "");
    }

    /** Back-office handling of a feedback or report: it becomes 已处理 (3) with the reply text. */
    public synchronized void replyFeedback(long feedbackId, String result) {
        JsonObject f = find(feedbacks, x -> d(x, "id") == feedbackId);
        if (f == null) throw new IllegalStateException("no feedback " + feedbackId);
        f.addProperty("status", 3);
        f.addProperty("result", result);
    }

    /** A back-office notice to this user (type "1", routed by titleCode with url as the target id); returns its id (the push carries it). */
    public synchronized String sendMessage(String phone, String title, String content, String titleCode, String url) {
        return message(s(userByPhone(phone), "id"), title, content, "1", titleCode, url, "");
    }

    /** friendPhone signs up through inviterPhone's invite link (the H5 sign-up page, outside the app). */
    public synchronized void registerInvited(String inviterPhone, String friendPhone) {
        JsonObject friend = userByPhone(friendPhone) != null ? userByPhone(friendPhone) : newUser(friendPhone);
        friend.addProperty("invitedBy", s(userByPhone(inviterPhone), "id"));
    }

    public static void main(String[] args) throws Exception {
        StubBackend b = setSystemProperties(start());
        Runtime.getRuntime().addShutdownHook(new Thread(b::stop));
        System.out.println("api.host=" + b.apiHost());
        System.out.println("api.socket=" + b.socketUrl());
        System.out.println("sign.private.key=" + b.signPrivateKeyBase64());
        System.out.println("rsa.public.key=" + b.rsaPublicKeyBase64());
        System.out.println("oss.aes.key=" + b.aesKey());
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------ HTTP plumbing

    private String readSeed() throws IOException {
        String file = System.getProperty("standin.seed");
        if (file != null) return Files.readString(Path.of(file));
        try (InputStream in = StubBackend.class.getResourceAsStream("seed.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        return Files.readString(Path.of("stubs/standin/backend/seed.json"));
    }

    private void api(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/api/".length());
        JsonObject env = new JsonObject();
        try {
            checkSign(ex);
            Req r = parse(ex);
            Route route = routes.get(path);
            if (route == null && path.contains("/")) {
                route = routes.get(path.substring(0, path.lastIndexOf('/') + 1) + "*");
                r.p.put("_tail", path.substring(path.lastIndexOf('/') + 1));
            }
            if (route == null) throw new Fail("404", "接口不存在: " + path);
            Object out;
            synchronized (this) {
                String auth = Optional.ofNullable(ex.getRequestHeaders().getFirst("Authorization")).orElse("");
                r.token = auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
                r.user = users.get(tokens.get(r.token));
                if (!route.open() && r.user == null) throw new Fail("401", "登录已失效，请重新登录");
                out = route.h().handle(r);
            }
            env.addProperty("code", "200"); env.addProperty("message", "success"); env.add("data", G.toJsonTree(out));
        } catch (Fail f) {
            env.addProperty("code", f.code); env.addProperty("message", f.getMessage()); env.addProperty("msg", f.getMessage());
            env.addProperty("data", f.data);
        } catch (Exception e) {
            e.printStackTrace();
            env.addProperty("code", "500"); env.addProperty("message", "服务器异常: " + e); env.addProperty("msg", "服务器异常"); env.add("data", JsonNull.INSTANCE);
        }
        reply(ex, 200, "application/json;charset=utf-8", G.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    private void checkSign(HttpExchange ex) {
        String ts = ex.getRequestHeaders().getFirst("X-Timestamp"), no = ex.getRequestHeaders().getFirst("X-Request-No"),
                sign = ex.getRequestHeaders().getFirst("X-Sign");
        boolean ok = false;
        if (ts != null && no != null && sign != null) {
            try {
                Signature s = Signature.getInstance("MD5withRSA");
                s.initVerify(keys.getPublic());
                s.update((ts + ":" + no).getBytes(StandardCharsets.UTF_8));
                ok = s.verify(Base64.getMimeDecoder().decode(sign));
            } catch (Exception ignored) { }
        }
        if (!ok) throw new Fail("10401", "签名校验失败");
    }

    private Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        formInto(ex.getRequestURI().getRawQuery(), r.p);
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            r.json = JsonParser.parseString(body).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : r.json.entrySet())
                r.p.put(e.getKey(), e.getValue().isJsonNull() ? "" : e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
        } else formInto(body, r.p);
        return r;
    }

    private static void formInto(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) into.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private static void reply(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(body); }
        ex.close();
    }

    private void oss(HttpExchange ex) throws IOException {
        String key = ex.getRequestURI().getPath();
        String m = ex.getRequestMethod();
        if (m.equals("PUT") || m.equals("POST")) {
            files.put(key, ex.getRequestBody().readAllBytes());
            fileTypes.put(key, Optional.ofNullable(ex.getRequestHeaders().getFirst("Content-Type")).orElse(guessType(key)));
            String prefix = "/oss/" + BUCKET + "/", objectKey = key.startsWith(prefix) ? key.substring(prefix.length()) : key.substring(5);
            reply(ex, 200, "application/json", G.toJson(o("key", objectKey, "url", base + key)).getBytes(StandardCharsets.UTF_8));
        } else {
            byte[] b = files.get(key);
            if (b == null) reply(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            else reply(ex, 200, fileTypes.getOrDefault(key, guessType(key)), b);
        }
    }

    private static String guessType(String key) {
        String k = key.toLowerCase(Locale.ROOT);
        return k.endsWith(".png") ? "image/png" : k.endsWith(".mp4") ? "video/mp4" : k.endsWith(".gif") ? "image/gif" : "image/jpeg";
    }

    private final Map<String, byte[]> images = new ConcurrentHashMap<>();

    private void staticImage(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath();
        reply(ex, 200, "image/png", images.computeIfAbsent(name, n -> png(n, 64, false)));
    }

    /** A small PNG: a solid colour from the text's hash, or (pattern) a grid of cells from it. */
    private static byte[] png(String text, int size, boolean pattern) {
        BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        int h = text.hashCode(), colour = 0x404040 | (h & 0xBFBFBF);
        Random rnd = new Random(h);
        int cell = size / 25;
        for (int y = 0; y < size; y++)
            for (int x = 0; x < size; x++) img.setRGB(x, y, pattern ? 0xFFFFFF : colour);
        if (pattern) for (int cy = 0; cy < 25; cy++) for (int cx = 0; cx < 25; cx++) if (rnd.nextBoolean())
            for (int y = cy * cell; y < cy * cell + cell; y++) for (int x = cx * cell; x < cx * cell + cell; x++) img.setRGB(x, y, 0);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try { ImageIO.write(img, "png", out); } catch (IOException e) { throw new UncheckedIOException(e); }
        return out.toByteArray();
    }

    /** A real QR code (ZXing) of the text, size x size, black on white, as PNG. */
    private static byte[] qrPng(String text, int size) {
        try {
            com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, size, size);
            BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < size; y++) for (int x = 0; x < size; x++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (com.google.zxing.WriterException | IOException e) { throw new IllegalStateException(e); }
    }

    private void h5(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String body = "<html><head><meta charset=\"utf-8\"><title>" + path + "</title></head><body><h3>" + path + "</h3></body></html>";
        if (path.startsWith("/h5/article/")) {
            JsonObject a = find(list("articles"), x -> path.endsWith("/" + s(x, "id")));
            if (a != null) body = "<html><head><meta charset=\"utf-8\"><title>" + s(a, "title") + "</title></head><body>" + s(a, "content") + "</body></html>";
        }
        reply(ex, 200, "text/html;charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    // ------------------------------------------------------------------ websocket

    private final class Ws extends WebSocketServer {
        final CountDownLatch started = new CountDownLatch(1);
        Ws() { super(new InetSocketAddress("127.0.0.1", 0)); setReuseAddr(true); }
        @Override public void onOpen(WebSocket conn, ClientHandshake hs) {
            String res = hs.getResourceDescriptor();
            conn.setAttachment(res.startsWith("/ws/") ? res.substring(4) : "");
        }
        @Override public void onClose(WebSocket conn, int code, String reason, boolean remote) { }
        @Override public void onMessage(WebSocket conn, String message) { }
        @Override public void onError(WebSocket conn, Exception ex) { }
        @Override public void onStart() { started.countDown(); }
        void push(String userId, String text) {
            for (WebSocket c : getConnections()) {
                if (userId.equals(c.getAttachment()) && c.isOpen()) c.send(text);
            }
        }
    }

    // ------------------------------------------------------------------ helpers

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
    static double d(JsonObject o, String k) { try { String v = s(o, k); return v.isEmpty() ? 0 : Double.parseDouble(v); } catch (NumberFormatException e) { return 0; } }
    static boolean b(JsonObject o, String k) { return s(o, k).equals("true"); }
    static double r2(double v) { return Math.round(v * 100) / 100.0; }
    static String money(double v) { return String.format(Locale.ROOT, "%.2f", v); }
    static String now() { return LocalDateTime.now().format(TS); }
    static String today() { return LocalDate.now().toString(); }
    static String mask(String phone) { return phone.length() >= 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone; }

    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) j.add((String) kv[i], G.toJsonTree(kv[i + 1]));
        return j;
    }
    static JsonObject copy(JsonObject x) { return x.deepCopy(); }
    static <T> T find(Collection<T> c, Predicate<T> p) { return c.stream().filter(p).findFirst().orElse(null); }
    static <T> List<T> where(Collection<T> c, Predicate<T> p) { return c.stream().filter(p).collect(Collectors.toList()); }
    static <T> List<T> newestFirst(List<T> l) { List<T> r = new ArrayList<>(l); Collections.reverse(r); return r; }
    static JsonArray arr(Collection<? extends JsonElement> c) { JsonArray a = new JsonArray(); c.forEach(a::add); return a; }
    static List<JsonObject> objs(JsonArray a) { List<JsonObject> l = new ArrayList<>(); if (a != null) a.forEach(e -> l.add(e.getAsJsonObject())); return l; }
    List<JsonObject> list(String seedKey) { return objs(seed.getAsJsonArray(seedKey)); }
    String id() { return String.valueOf(seq.incrementAndGet()); }

    /** PageList / RecordsBean / OrderRecords shape. */
    static JsonObject page(List<? extends JsonElement> all, Req r) {
        int page = Math.max(1, r.i("page", 1)), size = Math.max(1, r.i("pageSize", 20));
        int from = Math.min(all.size(), (page - 1) * size), to = Math.min(all.size(), from + size);
        return o("records", arr(all.subList(from, to)), "total", all.size(), "size", size, "current", page,
                "pages", (all.size() + size - 1) / size, "searchCount", true, "orders", new JsonArray());
    }
    static JsonArray slice(List<? extends JsonElement> all, Req r) { return page(all, r).getAsJsonArray("records"); }

    String url(String keyOrUrl) {
        return keyOrUrl.isEmpty() || keyOrUrl.startsWith("http") ? keyOrUrl : base + "/oss/" + BUCKET + "/" + keyOrUrl.replaceFirst("^/", "");
    }

    String decrypt(String enc) {
        try {
            byte[] all = Base64.getMimeDecoder().decode(enc.replace(' ', '+').replaceAll("\\s", ""));
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, keys.getPrivate());
            int block = 128;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int i = 0; i < all.length; i += block) out.write(c.doFinal(all, i, Math.min(block, all.length - i)));
            return out.toString(StandardCharsets.UTF_8);
        } catch (Exception e) { throw new Fail("10002", "密码解密失败"); }
    }

    String aesEncrypt(String plain) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aesKey.getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.getEncoder().encodeToString(c.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) { throw new IllegalStateException(e); }
    }

    String message(String userId, String title, String content, String type, String titleCode, String url, String householdId) {
        String id = id();
        messages.add(o("id", id, "userId", userId, "referId", url, "title", title, "content", content, "isRead", false,
                "createdTime", now(), "sendTime", now(), "url", url, "titleCode", titleCode, "messageType", type,
                "msgId", id, "jpushMsgId", "", "householdId", householdId));
        return id;
    }

    /** owner = "u:<userId>" (personal coins) or "h:<householdId>" (household coins). */
    void credit(String owner, double amount, String reason, int source, String orderId) {
        boolean user = owner.startsWith("u:");
        JsonObject acct = user ? users.get(owner.substring(2)) : households.get(owner.substring(2));
        String key = user ? "balance" : "availableAmount";
        double bal = r2(d(acct, key) + amount);
        if (bal < 0) throw new Fail("10040", "余额不足");
        acct.addProperty(key, bal);
        flows.add(o("owner", owner, "changeReason", reason, "changeTime", now(), "changeAmount", r2(Math.abs(amount)),
                "flow", amount >= 0, "source", source, "orderId", orderId));
    }

    void checkPhone(String phone) { if (!phone.matches("1\\d{10}")) throw new Fail("10001", "请输入正确的手机号"); }

    void checkCode(String phone, String type, String code) {
        String want = codes.get(phone + "|" + type);
        if (code.isEmpty() || !code.equals(want)) throw new Fail("10003", "验证码错误或已失效");
        codes.remove(phone + "|" + type);
    }

    // ------------------------------------------------------------------ users, tokens, households

    JsonObject userByPhone(String phone) { return find(users.values(), u -> s(u, "phone").equals(phone)); }

    JsonObject newUser(String phone) {
        String id = id();
        JsonObject u = o("id", id, "phone", phone, "password", null, "nickName", "用户" + phone.substring(Math.max(0, phone.length() - 4)),
                "avatar", "", "gender", "", "birthday", "", "realName", "", "idCard", "", "certified", false, "balance", 0.0,
                "dbsAmount", 0.0, "dbsExist", false, "deliverCount", 0, "deliverWeight", 0.0, "earned", 0.0, "green", 0.0,
                "wechatOpenId", "", "wechatNickName", "", "alipayId", "", "alipayNickName", "", "mainHousehold", "",
                "invitedBy", "", "createdTime", now(), "guest", new JsonObject(), "greenOrders", new JsonArray());
        users.put(id, u);
        for (JsonObject m : list("welcomeMessages")) message(id, s(m, "title"), s(m, "content"), s(m, "messageType"), s(m, "titleCode"), s(m, "url"), "");
        return u;
    }

    JsonObject login(JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", ""), refresh = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, s(u, "id"));
        refreshTokens.put(refresh, s(u, "id"));
        // expires_in tells an OAuth client the token lasts 7199 seconds, but this stub never
        // expires one: a token in tokens keeps working until logout, cancelAccount or stop.
        return o("access_token", token, "refresh_token", refresh, "token_type", "bearer", "expires_in", 7199L,
                "user_id", s(u, "id"), "iss", "standin", "jti", UUID.randomUUID().toString());
    }

    JsonObject userInfo(JsonObject u) {
        String idc = s(u, "idCard");
        return o("id", s(u, "id"), "customerId", s(u, "id"), "phone", s(u, "phone"), "realName", s(u, "realName"),
                "idCard", idc.length() > 7 ? idc.substring(0, 3) + "*".repeat(idc.length() - 7) + idc.substring(idc.length() - 4) : idc,
                "avatarUrl", url(s(u, "avatar")), "customerName", s(u, "realName"), "nickName", s(u, "nickName"),
                "isCertification", b(u, "certified"), "gender", s(u, "gender").isEmpty() ? 0 : Integer.parseInt(s(u, "gender")),
                "birthday", s(u, "birthday"));
    }

    JsonObject safeInfo(JsonObject u) {
        return o("phone", mask(s(u, "phone")), "alipayNickName", s(u, "alipayNickName"), "wechatNickName", s(u, "wechatNickName"),
                "alipayId", s(u, "alipayId"), "wechatOpenId", s(u, "wechatOpenId"));
    }

    List<JsonObject> membersOf(JsonObject h) { return objs(h.getAsJsonArray("members")); }
    JsonObject member(JsonObject h, String uid) { return h == null ? null : find(membersOf(h), m -> s(m, "userId").equals(uid)); }
    List<JsonObject> householdsOf(String uid) { return where(households.values(), h -> member(h, uid) != null); }
    boolean isAdmin(JsonObject h, String uid) { return s(h, "admin").equals(uid); }

    JsonObject household(Req r, boolean adminOnly) {
        JsonObject h = households.get(r.need("householdId", "缺少户号"));
        if (h == null) throw new Fail("10035", "户号不存在");
        if (member(h, r.uid()) == null) throw new Fail("10036", "您未绑定该户号");
        if (adminOnly && !isAdmin(h, r.uid())) throw new Fail("10037", "仅户主可操作");
        return h;
    }

    void addMember(JsonObject h, String uid, boolean main) {
        h.getAsJsonArray("members").add(o("userId", uid, "createdTime", now(), "remark", ""));
        JsonObject u = users.get(uid);
        if (main || s(u, "mainHousehold").isEmpty()) u.addProperty("mainHousehold", s(h, "householdId"));
    }

    void removeMember(JsonObject h, String uid) {
        JsonArray keep = arr(where(membersOf(h), m -> !s(m, "userId").equals(uid)));
        h.add("members", keep);
        if (isAdmin(h, uid)) h.addProperty("admin", keep.isEmpty() ? "" : s(keep.get(0).getAsJsonObject(), "userId"));
        JsonObject u = users.get(uid);
        if (u != null && s(u, "mainHousehold").equals(s(h, "householdId"))) {
            List<JsonObject> rest = householdsOf(uid);
            u.addProperty("mainHousehold", rest.isEmpty() ? "" : s(rest.get(0), "householdId"));
        }
    }

    JsonObject memberView(JsonObject h, JsonObject m) {
        JsonObject u = users.get(s(m, "userId"));
        return o("avatarUrl", url(s(u, "avatar")), "createdTime", s(m, "createdTime"), "realName", s(u, "realName"),
                "id", Long.parseLong(s(u, "id")), "phone", s(u, "phone"), "nickName", s(u, "nickName"),
                "manager", isAdmin(h, s(u, "id")), "remark", s(m, "remark"));
    }

    JsonObject houseDetail(JsonObject h, String uid) {
        JsonObject admin = users.get(s(h, "admin"));
        return o("button", s(h, "householdId").equals(s(users.get(uid), "mainHousehold")), "householdAddress", s(h, "householdAddress"),
                "householdId", Long.parseLong(s(h, "householdId")), "name", admin == null ? "" : s(admin, "realName").isEmpty() ? s(admin, "nickName") : s(admin, "realName"),
                "customerPhone", admin == null ? "" : mask(s(admin, "phone")), "houseNo", s(h, "houseNo"), "communityName", s(h, "communityName"),
                "roomNo", s(h, "roomNo"), "availableAmount", d(h, "availableAmount"), "householdTags", h.get("householdTags"));
    }

    JsonObject applyView(JsonObject a) {
        JsonObject h = households.get(s(a, "householdId")), u = users.get(s(a, "userId")), admin = users.get(s(h, "admin"));
        return o("id", Integer.parseInt(s(a, "id")), "phone", u == null ? "" : s(u, "phone"), "customerName", u == null ? "" : s(u, "realName").isEmpty() ? s(u, "nickName") : s(u, "realName"),
                "createdTime", s(a, "createdTime"), "finishTime", s(a, "finishTime"), "status", (int) d(a, "status"),
                "communityName", s(h, "communityName"), "building", s(h, "building"), "unit", s(h, "unit"), "roomNo", s(h, "roomNo"),
                "householdCustomerName", admin == null ? "" : s(admin, "realName"), "householdCustomerPhone", admin == null ? "" : s(admin, "phone"));
    }

    // ------------------------------------------------------------------ machines, orders

    JsonObject classify(String id) { return find(list("classifies"), c -> s(c, "id").equals(id)); }
    List<JsonObject> devices(JsonObject m) { return objs(m.getAsJsonArray("devices")); }
    String deviceStatus(JsonObject dv) { return !s(dv, "status").equals("1") ? s(dv, "status") : d(dv, "fill") >= 100 ? "2" : "1"; }

    JsonObject hostView(JsonObject m, Req r) {
        JsonArray cl = new JsonArray(), full = new JsonArray();
        for (JsonObject dv : devices(m)) {
            JsonObject c = classify(s(dv, "classifyId"));
            cl.add(o("classifyName", s(c, "classifyName"), "classifyDeliveryStatus", deviceStatus(dv), "classifyIcon", s(c, "classifyIcon"),
                    "fulWarehouseRatio", r2(d(dv, "fill"))));
            if (deviceStatus(dv).equals("2")) full.add(s(c, "classifyName"));
        }
        String status = !s(m, "status").equals("1") ? s(m, "status") : full.size() == cl.size() ? "2" : "1";
        double dist = distance(m, r);
        String distance = dist < 0 ? "" : dist < 1000 ? String.valueOf(Math.round(dist)) : String.format(Locale.ROOT, "%.1f", dist / 1000);
        return o("id", s(m, "id"), "chestName", s(m, "chestName"), "lat", s(m, "lat"), "lng", s(m, "lng"), "distance", distance,
                "distanceUnit", dist < 0 ? "" : dist < 1000 ? "m" : "km", "walkingTimeHide", "0", "serverTime", s(m, "serverTime"),
                "address", s(m, "address"), "hostDeliverStatus", status, "classifyList", cl, "fullDeviceList", full,
                "homeDisplayTagDTOS", m.get("tags"));
    }

    /** Metres from the lat/lng the request sent, or -1 when it sent none. */
    static double distance(JsonObject m, Req r) {
        try {
            double lat1 = Double.parseDouble(r.p("lat").isEmpty() ? r.p("latitude") : r.p("lat")), lng1 = Double.parseDouble(r.p("lng").isEmpty() ? r.p("longitude") : r.p("lng"));
            double lat2 = d(m, "lat"), lng2 = d(m, "lng"), dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
            double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
            return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        } catch (NumberFormatException e) { return -1; }
    }

    List<JsonObject> hostsByDistance(Req r) {
        List<JsonObject> l = new ArrayList<>(machines.values());
        l.sort(Comparator.comparingDouble(m -> distance(m, r)));
        return l.stream().map(m -> hostView(m, r)).collect(Collectors.toList());
    }

    String month() { return LocalDate.now().toString().substring(0, 7); }

    int guestLeft(JsonObject u) {
        int limit = seed.get("guestMonthlyLimit").getAsInt();
        return limit < 0 ? -2 : Math.max(0, limit - (int) d(u.getAsJsonObject("guest"), month()));
    }

    Object scanOpen(Req r) {
        String text = r.need("qrCode", "二维码为空");
        JsonObject m = null, dv = null;
        for (JsonObject mm : machines.values()) for (JsonObject x : devices(mm))
            if (dv == null && (text.equals(s(x, "deviceNo")) || text.endsWith("=" + s(x, "deviceNo")))) { m = mm; dv = x; }
        if (m == null) m = find(machines.values(), mm -> text.equals(s(mm, "qrCode")) || text.contains(s(mm, "hostNo")));
        if (m == null) throw new Fail("10038", "无法识别的设备二维码");
        if (dv == null) dv = Optional.ofNullable(find(devices(m), x -> deviceStatus(x).equals("1"))).orElse(devices(m).get(0));
        String dn = s(dv, "deviceNo"), uid = r.uid();
        JsonObject open = sessions.get(dn);
        JsonObject bean = o("hostId", s(m, "id"), "hostNo", s(m, "hostNo"), "second", seed.get("doorSeconds").getAsInt(), "type", "1",
                "tenantId", "", "token", "", "classifyId", s(dv, "classifyId"), "classifyIcon", s(classify(s(dv, "classifyId")), "classifyIcon"),
                "deviceNo", dn, "message", "开仓成功", "action", 0, "confirmGuest", false, "deliverLimitCount", null, "forBidClassify", false, "guestLimitType", 0);
        if (open != null && s(open, "userId").equals(uid)) {
            closeDoor(open);
            bean.addProperty("action", 1); bean.addProperty("message", "关仓成功"); bean.addProperty("second", 0);
            return bean;
        }
        if (open != null) throw new Fail("10032", "设备正在使用中，请稍后");
        if (!s(m, "status").equals("1")) throw new Fail("10030", s(m, "status").equals("4") ? "设备离线" : "设备故障，请选择其他设备");
        if (!deviceStatus(dv).equals("1")) throw new Fail("10031", "该箱体已满，请投放其他箱体");
        List<JsonObject> mine = householdsOf(uid);
        boolean guest = mine.isEmpty();
        if (guest && b(m, "householdOnly")) throw new Fail("10027", "您还未绑定户号");
        if (guest && !r.p("isGuest").equals("true")) {
            bean.addProperty("confirmGuest", true); bean.addProperty("deliverLimitCount", String.valueOf(guestLeft(r.user)));
            bean.addProperty("guestLimitType", 2); bean.addProperty("second", 0); bean.addProperty("message", "此次投放未绑定户号");
            return bean;
        }
        if (guest && guestLeft(r.user) <= 0) throw new Fail("10033", "本月临时投放次数已用完");
        String hid = guest ? "" : s(r.user, "mainHousehold").isEmpty() ? s(mine.get(0), "householdId") : s(r.user, "mainHousehold");
        sessions.put(dn, o("userId", uid, "householdId", hid, "hostId", s(m, "id"), "deviceNo", dn, "classifyId", s(dv, "classifyId"),
                "openedAt", now(), "redPacket", redPacketAvailable(r.user)));
        return bean;
    }

    Object closeDevice(Req r) {
        String dn = r.p("deviceNo");
        JsonObject sess = dn.isEmpty() ? find(sessions.values(), x -> s(x, "hostId").equals(r.p("id")) && s(x, "userId").equals(r.uid())) : sessions.get(dn);
        if (sess == null || !s(sess, "userId").equals(r.uid())) throw new Fail("10034", "仓门未打开");
        closeDoor(sess);
        return true;
    }

    /** Closes a door: makes the delivery order from what was deposited, credits it, pushes the result. */
    void closeDoor(JsonObject sess) {
        String dn = s(sess, "deviceNo"), uid = s(sess, "userId"), hid = s(sess, "householdId");
        sessions.remove(dn);
        JsonObject m = machines.get(s(sess, "hostId")), dv = find(devices(m), x -> s(x, "deviceNo").equals(dn)), c = classify(s(sess, "classifyId"));
        JsonObject u = users.get(uid);
        double qty = sess.has("deposit") ? d(sess, "deposit") : d(dv, "defaultWeight");
        if (qty <= 0 || u == null) { ws.push(uid, G.toJson(o("deliverOrderId", "", "totalAmount", "0.00"))); return; }
        boolean pieces = s(c, "classifyUnit").equals("1");
        double amount = r2(qty * d(c, "classifyPrice"));
        dv.addProperty("fill", Math.min(100, r2(d(dv, "fill") + (pieces ? qty : qty * 100 / Math.max(1, d(dv, "capacity"))))));
        String id = id(), owner = hid.isEmpty() ? "u:" + uid : "h:" + hid, w = pieces ? "0" : String.format(Locale.ROOT, "%.2f", qty);
        JsonObject sku = o("deliverOrderSkuId", id(), "classifyName", s(c, "classifyName"), "weight", w, "number", pieces ? (int) qty : 0,
                "amount", money(amount), "score", money(amount), "scoreLevel", "A", "status", "1", "classifyUnit", s(c, "classifyUnit"),
                "classifyIcon", s(c, "classifyIcon"), "skuTag", "", "statusResult", "正常", "picsInBox", List.of(base + "/static/box/" + id + ".png"));
        orders.add(o("deliverOrderId", id, "deliverOrderNum", "D" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + id,
                "deliverOrderType", "1", "reviewStatus", "1", "score", money(amount), "scoreLevel", "A", "totalAmount", money(amount),
                "estimatedRevenue", money(amount), "totalResourcesCurrency", money(amount), "chestName", s(m, "chestName"), "chestAddress", s(m, "address"),
                "orderTime", now(), "appealFlag", 1, "appealTag", "", "deliverPicUrl", new JsonArray(), "deliveryWay", hid.isEmpty() ? 2 : 1,
                "loginTypeName", "扫码登录", "deliverOrderCampaign", "", "deliverOrderSkuList", arr(List.of(sku)), "deliverOrderUnRecyclableList", new JsonArray(),
                "deliverOrderAppealId", "", "junkCategory", s(c, "classifyName"), "weight", w, "num", pieces ? String.valueOf((int) qty) : "0",
                "totalCarbonIntegral", String.format(Locale.ROOT, "%.2f", qty * 0.5), "userId", uid, "householdId", hid, "owner", owner,
                "classifyId", s(c, "id"), "parentClassifyId", s(c, "parentId"), "hostId", s(m, "id")));
        if (amount > 0) credit(owner, amount, "投放" + s(c, "classifyName"), 1, id);
        u.addProperty("deliverCount", (int) d(u, "deliverCount") + 1);
        u.addProperty("deliverWeight", r2(d(u, "deliverWeight") + (pieces ? 0 : qty)));
        u.addProperty("earned", r2(d(u, "earned") + amount));
        if (!hid.isEmpty()) households.get(hid).addProperty("countWeight", r2(d(households.get(hid), "countWeight") + (pieces ? 0 : qty)));
        else u.getAsJsonObject("guest").addProperty(month(), (int) d(u.getAsJsonObject("guest"), month()) + 1);
        if (b(sess, "redPacket") && Set.of("51", "52", "53", "54", "55").contains(s(c, "id")))
            redPackets.add(o("redPacketId", id(), "userId", uid, "phone", s(u, "phone"), "point", s(seed.getAsJsonObject("redPacket"), "point"),
                    "redPacketDate", LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy.MM.dd")), "status", 1));
        message(uid, "投放成功", "您在" + s(m, "chestName") + "投放" + s(c, "classifyName") + "，获得" + money(amount) + "资源币", "1", "deliver_success", id, hid);
        ws.push(uid, G.toJson(o("deliverOrderId", id, "totalAmount", money(amount))));
    }

    boolean redPacketAvailable(JsonObject u) {
        String day = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy.MM.dd"));
        return b(seed.getAsJsonObject("redPacket"), "started") && find(redPackets, p -> s(p, "userId").equals(s(u, "id")) && s(p, "redPacketDate").equals(day)) == null;
    }

    JsonObject order(Req r, String id) {
        JsonObject o = find(orders, x -> s(x, "deliverOrderId").equals(id) && (s(x, "userId").equals(r.uid()) || member(households.get(s(x, "householdId")), r.uid()) != null));
        if (o == null) throw new Fail("10050", "订单不存在");
        return o;
    }

    JsonObject appealView(JsonObject a, boolean detail) {
        JsonObject o = copy(find(orders, x -> s(x, "deliverOrderId").equals(s(a, "deliverOrderId"))));
        if (!detail) {
            o.addProperty("id", s(a, "id")); o.addProperty("orderStatus", s(a, "appealStatus"));
            o.addProperty("appealTag", b(a, "revoked") ? "已撤销" : s(o, "appealTag"));
            return o;
        }
        JsonObject u = users.get(s(a, "userId"));
        JsonObject first = o("reason", s(a, "reason"), "appealTime", s(a, "appealTime"), "handleTime", "", "handleResult", "", "adjustScore", 0.0,
                "adjustAmount", 0.0, "customerName", u == null ? "" : s(u, "nickName"), "appealStatus", 10);
        JsonObject second = o("reason", "", "appealTime", "", "handleTime", s(a, "handleTime"), "handleResult", s(a, "handleResult"),
                "adjustScore", d(a, "adjustScore"), "adjustAmount", d(a, "adjustAmount"), "customerName", "", "appealStatus", (int) d(a, "appealStatus"));
        return o("deliverOrderId", s(o, "deliverOrderId"), "id", s(a, "id"), "deliverOrderType", (int) d(o, "deliverOrderType"),
                "deliverAppealOrderNum", s(a, "deliverAppealOrderNum"), "junkCategory", s(o, "junkCategory"), "weight", d(o, "weight"),
                "orderTime", s(o, "orderTime"), "chestName", s(o, "chestName"), "status", (int) d(a, "appealStatus"), "totalAmount", d(o, "totalAmount"),
                "estimatedRevenue", d(o, "estimatedRevenue"), "num", (int) d(o, "num"), "score", d(o, "score"), "totalCarbonIntegral", d(o, "totalCarbonIntegral"),
                "appealStatus", (int) d(a, "appealStatus"), "orderAppealFlowList", arr(List.of(first, second)));
    }

    // ------------------------------------------------------------------ seed

    private void load() {
        for (JsonObject m : list("machines")) machines.put(s(m, "id"), m);
        for (JsonObject su : list("users")) {
            JsonObject u = newUser(s(su, "phone"));
            for (Map.Entry<String, JsonElement> e : su.entrySet()) if (!e.getKey().equals("invitedBy")) u.add(e.getKey(), e.getValue());
        }
        for (JsonObject su : list("users")) if (!s(su, "invitedBy").isEmpty())
            userByPhone(s(su, "phone")).addProperty("invitedBy", s(userByPhone(s(su, "invitedBy")), "id"));
        for (JsonObject h : list("households")) {
            h.addProperty("householdId", s(h, "householdId"));
            h.add("members", new JsonArray());
            JsonObject admin = userByPhone(s(h, "adminPhone"));
            h.addProperty("admin", admin == null ? "" : s(admin, "id"));
            households.put(s(h, "householdId"), h);
            if (admin != null) addMember(h, s(admin, "id"), false);
            for (JsonElement p : h.getAsJsonArray("memberPhones")) addMember(h, s(userByPhone(p.getAsString()), "id"), false);
        }
    }

    // ------------------------------------------------------------------ routes

    private void pub(String path, Handler h) { routes.put(path, new Route(true, h)); }
    private void auth(String path, Handler h) { routes.put(path, new Route(false, h)); }

    private void routes() {
        final String U = "RecycleCustomerApi/", ACC = U + "AccountService/v1/", HH = U + "HouseholdService/v1/", HOST = U + "HostService/v1/",
                ADDR = "RecycleMemberCenter.AddressManagementService.", RP = "RecycleActivityCenter/Activity20241221RedPacketService/";

        // ---- login & account
        pub(U + "LoginService/v1/getVerificationCode", r -> {
            String phone = r.need("phone", "请输入手机号"), type = r.p("type").isEmpty() ? "1" : r.p("type");
            checkPhone(phone);
            if (type.equals("4") && userByPhone(phone) == null) throw new Fail("10004", "该手机号未注册");
            String code = String.format("%06d", new Random().nextInt(1_000_000));
            codes.put(phone + "|" + type, code);
            lastCode.put(phone, code);
            return true;
        });
        pub("RecycleOAuthCenter/oauth/token", r -> {
            switch (r.p("grant_type")) {
                case "mobile_verificationcode": {
                    String phone = r.need("mobile", "请输入手机号");
                    checkPhone(phone);
                    checkCode(phone, "1", r.p("verification_code"));
                    JsonObject u = userByPhone(phone);
                    return login(u == null ? newUser(phone) : u);
                }
                case "mobile_pwd": {
                    JsonObject u = userByPhone(r.need("mobile", "请输入手机号"));
                    String pass = decrypt(r.need("password", "请输入密码"));
                    if (u == null || s(u, "password").isEmpty() || !s(u, "password").equals(pass)) throw new Fail("10005", "手机号或密码错误");
                    return login(u);
                }
                case "third_auth": {
                    // The auth code becomes the account id directly ("ali_" or "wx_" plus the
                    // code), so the same code always finds the same user; under OAuth an
                    // authorization code is instead exchanged with the provider, works once, and
                    // the id comes from that exchange.
                    String type = r.p("type"), openId = (type.equals("2") ? "ali_" : "wx_") + r.need("auth_code", "授权失败");
                    JsonObject u = find(users.values(), x -> s(x, type.equals("2") ? "alipayId" : "wechatOpenId").equals(openId));
                    if (u != null) return login(u);
                    String unique = UUID.randomUUID().toString().replace("-", "");
                    pendingThird.put(unique, o("type", type, "openId", openId));
                    return o("access_token", "", "user_id", unique); // no phone yet: no token, the unique id to bind a phone to
                }
                case "bind_mobile": {
                    String phone = r.need("mobile", "请输入手机号");
                    checkPhone(phone);
                    checkCode(phone, "2", r.p("verification_code"));
                    JsonObject third = pendingThird.remove(r.p("unique_id"));
                    if (third == null) throw new Fail("10011", "授权已失效，请重新登录");
                    JsonObject u = Optional.ofNullable(userByPhone(phone)).orElseGet(() -> newUser(phone));
                    boolean ali = s(third, "type").equals("2");
                    u.addProperty(ali ? "alipayId" : "wechatOpenId", s(third, "openId"));
                    u.addProperty(ali ? "alipayNickName" : "wechatNickName", (ali ? "支付宝用户" : "微信用户") + s(u, "phone").substring(7));
                    return login(u);
                }
                case "mobile": {
                    String phone = r.p("ali_token");
                    checkPhone(phone);
                    return login(Optional.ofNullable(userByPhone(phone)).orElseGet(() -> newUser(phone)));
                }
                case "refresh_token": {
                    JsonObject u = users.get(refreshTokens.remove(r.p("refresh_token")));
                    if (u == null) throw new Fail("401", "登录已失效，请重新登录");
                    return login(u);
                }
                default: throw new Fail("10001", "不支持的登录方式");
            }
        });
        pub("RecycleOAuthCenter/oauth/logout", r -> {
            tokens.remove(r.p("accessToken").isEmpty() ? r.token : r.p("accessToken"));
            tokens.remove(r.token);
            return true;
        });
        pub(U + "LoginService/v1/forgetPassword", r -> {
            String phone = r.need("phone", "请输入手机号");
            JsonObject u = userByPhone(phone);
            if (u == null) throw new Fail("10004", "该手机号未注册");
            String p1 = decrypt(r.need("newPassword", "请输入新密码")), p2 = decrypt(r.need("confirmPassword", "请确认新密码"));
            if (!p1.equals(p2)) throw new Fail("10006", "两次输入的密码不一致");
            checkCode(phone, "3", r.p("verificationCode"));
            u.addProperty("password", p1);
            return true;
        });
        auth(U + "LoginService/v1/setPassword", r -> {
            String p1 = decrypt(r.need("newPassword", "请输入新密码")), p2 = decrypt(r.need("confirmPassword", "请确认新密码"));
            if (!p1.equals(p2)) throw new Fail("10006", "两次输入的密码不一致");
            if (p1.length() < 6) throw new Fail("10007", "密码至少6位");
            r.user.addProperty("password", p1);
            return true;
        });
        auth(U + "LoginService/v1/checkOriginalPassword", r -> {
            if (!decrypt(r.need("originalPassword", "请输入原密码")).equals(s(r.user, "password"))) throw new Fail("10008", "原密码错误");
            return true;
        });
        auth(U + "LoginService/v1/checkPassword", r -> !s(r.user, "password").isEmpty());
        auth(U + "LoginService/v1/cancelAccount", r -> {
            String phone = r.need("phone", "请输入手机号");
            if (!phone.equals(s(r.user, "phone"))) throw new Fail("10009", "手机号与当前账号不符");
            checkCode(phone, "4", r.p("verificationCode"));
            String uid = r.uid();
            for (JsonObject h : householdsOf(uid)) removeMember(h, uid);
            users.remove(uid);
            tokens.values().removeIf(uid::equals);
            refreshTokens.values().removeIf(uid::equals);
            addresses.removeIf(a -> s(a, "userId").equals(uid));
            cards.removeIf(a -> s(a, "customerId").equals(uid));
            return true;
        });

        // ---- profile
        auth(U + "UserService/v1/getCustomerInfo", r -> userInfo(r.user));
        auth(U + "UserService/v1/getAccountSafe", r -> safeInfo(r.user));
        auth(U + "UserService/v1/getUserMsg", r -> {
            JsonObject u = r.user, main = households.get(s(u, "mainHousehold"));
            return o("customerVO", o("customerId", s(u, "id"), "avatarUrl", url(s(u, "avatar")), "nickName", s(u, "nickName"), "gender", s(u, "gender"),
                            "birthday", s(u, "birthday"), "isCertification", b(u, "certified"), "jwtToken", r.token, "phone", s(u, "phone"), "secretPhone", mask(s(u, "phone"))),
                    "getMyAccountDTO", o("totalAmount", d(u, "balance"), "totalDeliverCount", (int) d(u, "deliverCount"), "totalCarbonIntegral",
                            String.format(Locale.ROOT, "%.2f", d(u, "deliverWeight") * 0.5), "totalPublicIntegral", "0", "totalDeliverWeight", d(u, "deliverWeight"),
                            "greenAmount", d(u, "green"), "sumAmount", d(u, "earned")),
                    "cardNo", main == null ? "" : s(main, "cardNo"),
                    "dbsCustomerVO", o("dbsTotalAmount", d(u, "dbsAmount"), "dbsTotalDeliverCount", 0, "dbsTotalDeliverWeight", 0.0));
        });
        auth(U + "UserService/v1/updateCustomer", r -> {
            boolean any = false;
            for (String k : List.of("gender", "birthday", "nickName", "avatar")) if (r.p.containsKey(k)) {
                String v = r.p(k);
                if (k.equals("nickName") && v.isEmpty()) throw new Fail("10001", "昵称不能为空");
                if (k.equals("birthday") && !v.matches("\\d{4}-\\d{2}-\\d{2}")) throw new Fail("10001", "生日格式不正确");
                if (k.equals("gender") && !v.matches("[12]")) throw new Fail("10001", "性别不正确");
                r.user.addProperty(k, v); any = true;
            }
            if (!any) throw new Fail("10001", "没有要修改的内容");
            return true;
        });
        auth(U + "UserService/v1/authenticationCustomer", r -> {
            String name = r.need("realName", "请输入真实姓名"), idCard = r.need("idCard", "请输入身份证号");
            if (!idCard.matches("\\d{17}[\\dXx]")) throw new Fail("10012", "身份证号格式不正确");
            r.user.addProperty("realName", name); r.user.addProperty("idCard", idCard.toUpperCase(Locale.ROOT)); r.user.addProperty("certified", true);
            return true;
        });
        auth(U + "UserService/v2/bindAlipay", r -> bindThird(r, true));
        auth(U + "UserService/v1/bindWeChat", r -> bindThird(r, false));
        auth(U + "UserService/getUserQRCode", r -> qrCode(r.user, "user:" + r.uid()));
        auth("RecycleMemberCenter/CustomerService/getQRCode/v1", r -> qrCode(r.user, "invite:" + r.uid()));
        auth("RecycleMemberCenter.CustomerService.listMyFriend/1.0", r -> {
            List<JsonObject> friends = where(users.values(), u -> s(u, "invitedBy").equals(r.uid()));
            return o("friendList", arr(friends.stream().map(u -> o("avatar", url(s(u, "avatar")), "deliverTimes", (int) d(u, "deliverCount"),
                    "nickname", s(u, "nickName"), "registerDate", s(u, "createdTime").substring(0, 10))).collect(Collectors.toList())),
                    "totalDeliver", (int) friends.stream().filter(u -> d(u, "deliverCount") > 0).count(), "totalRegister", friends.size());
        });

        // ---- addresses
        auth(ADDR + "addressList/1.0", r -> page(newestFirst(where(addresses, a -> s(a, "userId").equals(r.uid()))), r));
        auth(ADDR + "addAddress/1.0", r -> saveAddress(r, null));
        auth(ADDR + "updateAddress/1.0", r -> saveAddress(r, address(r)));
        auth(ADDR + "deleteAddress/1.0", r -> addresses.remove(address(r)));
        auth(ADDR + "detail/1.0", r -> address(r));

        // ---- dictionary & content (public)
        pub(U + "CommonService/v1/childList", r -> seed.getAsJsonObject("dictionary").has(r.p("pcode")) ? seed.getAsJsonObject("dictionary").get(r.p("pcode")) : new JsonArray());
        pub(U + "CommonService/v1/getServiceTel", r -> seed.getAsJsonObject("dictionary").get("SERVICE_TEL"));
        pub(U + "CommonService/v1/getDeliveryGuide", r -> seed.get("deliveryGuide"));
        pub(U + "CommonService/v1/checkUpdating", r -> seed.get("appVersion"));
        pub(U + "CommonService/v1/miniBannerList", r -> seed.get("popupBanners"));
        pub(U + "CommonService/v1/applicationCenterList", r -> seed.get("applications"));
        pub(U + "HomeBannerService/details", r -> seed.get("banners"));
        pub(U + "HomeBannerSecondService/mode/details", r -> seed.get("centerBanners"));
        pub(U + "HomeFunctionService/details", r -> seed.get("buttons"));
        pub(U + "HomeRecycleDynamicService/listEnabled", r -> seed.get("recycleInfo"));
        pub(U + "HomeInformationDetails/details", r -> seed.get("notices"));
        pub(U + "HomeTabbarIconService/current", r -> seed.get("navi"));
        pub(U + "BaseDictionariesServiceI/kanban", r -> seed.get("board"));
        pub(U + "HomePopupService/details", r -> seed.get("scanPopup"));
        pub(U + "ArticleService/v1/articleActivityPageListForApp", r -> slice(articles(r, 1), r));
        pub(U + "ArticleService/v1/articleUsualPageListForApp", r -> page(articles(r, 2), r));
        pub(U + "ArticleService/v1/articleDetailsForApp", r -> article(r));
        auth(U + "ArticleService/v1/shareArticleForApp", r -> article(r));
        pub(U + "RefuseClassifyService/v1/refuseClassifyList", r -> arr(list("refuseClassify").stream().map(t -> {
            JsonObject c = copy(t); c.remove("list"); return c; }).collect(Collectors.toList())));
        pub(U + "RefuseClassifyService/v1/getDictTypeDetails", r -> {
            JsonObject t = find(list("refuseClassify"), x -> s(x, "id").equals(r.p("id")));
            if (t == null) throw new Fail("10060", "分类不存在");
            return t;
        });
        pub(U + "RefuseClassifyService/v1/searchClassifyList", r -> {
            String q = r.p("dictValue");
            return slice(list("refuseClassify").stream().flatMap(t -> objs(t.getAsJsonArray("list")).stream())
                    .filter(v -> !q.isEmpty() && (s(v, "value").contains(q) || s(v, "name").contains(q) || pinyin(s(v, "value")).contains(q.toLowerCase()))).collect(Collectors.toList()), r);
        });
        pub(U + "ClassifyService/v1/listParentClassify", r -> seed.get("parentClassifies"));
        pub(U + "ClassifyService/chest/v1/listAllClassify", r -> {
            JsonObject m = machines.get(r.p("chestId"));
            Set<String> ids = m == null ? null : devices(m).stream().map(x -> s(x, "classifyId")).collect(Collectors.toSet());
            return arr(where(list("classifies"), c -> ids == null || ids.contains(s(c, "id"))));
        });
        pub(U + "CustomerFeedbackService/v1/listUserFeedbackType", r -> seed.getAsJsonObject("feedbackTypes").has(r.p("type"))
                ? seed.getAsJsonObject("feedbackTypes").get(r.p("type")) : new JsonArray());

        // ---- machines & delivery
        pub(HOST + "listRecentlyAndroidHostActivity", r -> arr(hostsByDistance(r).subList(0, Math.min(5, machines.size()))));
        pub(HOST + "listRecentlyAndroidHost", r -> arr(hostsByDistance(r)));
        pub(HOST + "androidHostList", r -> page(hostsByDistance(r), r));
        pub(HOST + "smartChestDetails", r -> {
            JsonObject m = machines.get(r.p("id"));
            if (m == null) throw new Fail("10038", "设备不存在");
            return hostView(m, r);
        });
        auth(HOST + "scanOpenDoor", this::scanOpen);
        auth(HOST + "closeChestDevice", this::closeDevice);
        auth(HH + "checkHousehold", r -> !householdsOf(r.uid()).isEmpty());

        // ---- orders & appeals
        auth(U + "DeliverOrderService/v1/listMyDeliverOrder", r -> page(orderList(r, where(orders, x -> s(x, "userId").equals(r.uid()))), r));
        auth(U + "DeliverOrderService/v1/listMyHouseholdDeliverOrder", r -> {
            JsonObject h = household(r, false);
            return page(orderList(r, where(orders, x -> s(x, "householdId").equals(s(h, "householdId")))), r);
        });
        auth(U + "DeliverOrderService/v1/getDeliverOrderDetail", r -> order(r, r.need("deliverOrderId", "缺少订单号")));
        auth(U + "AppealOrderService/v1/deliverOrderAppeal", r -> {
            JsonObject o = order(r, r.need("deliverOrderId", "缺少订单号"));
            String reason = r.need("reason", "请填写申诉原因");
            if (d(o, "appealFlag") != 1) throw new Fail("10051", "该订单不可申诉");
            String id = id();
            appeals.add(o("id", id, "deliverOrderId", s(o, "deliverOrderId"), "userId", r.uid(), "deliverAppealOrderNum", "A" + s(o, "deliverOrderNum").substring(1),
                    "appealStatus", 10, "reason", reason, "appealTime", now(), "handleTime", "", "handleResult", "", "adjustScore", 0.0, "adjustAmount", 0.0, "revoked", false));
            o.addProperty("appealFlag", 2); o.addProperty("deliverOrderAppealId", id); o.addProperty("appealTag", "申诉中");
            return "申诉已提交";
        });
        auth(U + "AppealOrderService/v1/revokeOrderAppeal", r -> {
            JsonObject a = find(appeals, x -> s(x, "id").equals(r.p("id")) && s(x, "userId").equals(r.uid()));
            if (a == null) throw new Fail("10052", "申诉不存在");
            if (d(a, "appealStatus") != 10) throw new Fail("10053", "申诉已处理，无法撤销");
            a.addProperty("appealStatus", 20); a.addProperty("revoked", true); a.addProperty("handleTime", now()); a.addProperty("handleResult", "已撤销");
            JsonObject o = find(orders, x -> s(x, "deliverOrderId").equals(s(a, "deliverOrderId")));
            o.addProperty("appealFlag", 3); o.addProperty("appealTag", "已撤销");
            return true;
        });
        auth(U + "AppealOrderService/v1/getDeliverOrderAppealDetail", r -> {
            JsonObject a = find(appeals, x -> s(x, "id").equals(r.p("id")) && s(x, "userId").equals(r.uid()));
            if (a == null) throw new Fail("10052", "申诉不存在");
            return appealView(a, true);
        });
        auth(U + "AppealOrderService/v1/listDeliverOrderAppeal", r -> page(newestFirst(where(appeals, a -> s(a, "userId").equals(r.uid())
                && (r.p("status").isEmpty() || s(a, "appealStatus").equals(r.p("status"))))).stream().map(a -> appealView(a, false)).collect(Collectors.toList()), r));
        auth(U + "AppealOrderService/v1/listAppealApply", r -> page(newestFirst(where(orders, x -> s(x, "userId").equals(r.uid()) && d(x, "appealFlag") == 1)).stream()
                .map(x -> { JsonObject c = copy(x); c.addProperty("id", ""); c.addProperty("orderStatus", ""); return c; }).collect(Collectors.toList()), r));
        auth("RecycleMemberCenter/MiniCustomerService/dbs/recycle/list/v1", r -> new JsonArray());
        auth("RecycleMemberCenter/MiniCustomerService/dbs/activity/list/v1", r -> new JsonArray());
        auth("RecycleMemberCenter/MiniCustomerService/dbs/recycle/detail/v1", r -> { throw new Fail("10050", "订单不存在"); });

        // ---- personal coins, withdrawals, bank cards
        auth(ACC + "getCustomerAvailableAmount", r -> d(r.user, "balance"));
        auth(ACC + "listAccountFlow", r -> page(monthFlows("u:" + r.uid(), r), r));
        auth(ACC + "getAccountFlowStatistics", r -> {
            List<JsonObject> l = monthFlows("u:" + r.uid(), r);
            return o("totalIncome", r2(l.stream().filter(f -> b(f, "flow")).mapToDouble(f -> d(f, "changeAmount")).sum()),
                    "totalExpenditure", r2(l.stream().filter(f -> !b(f, "flow")).mapToDouble(f -> d(f, "changeAmount")).sum()));
        });
        auth(ACC + "getMonthWithdrawStatistics", r -> r2(where(withdrawals, w -> s(w, "userId").equals(r.uid()) && d(w, "status") != 4)
                .stream().mapToDouble(w -> d(w, "amount")).sum()));
        auth(ACC + "listWithdrawLog", r -> {
            String st = r.p("status").equals("21") ? "5" : r.p("status");
            return page(newestFirst(where(withdrawals, w -> s(w, "userId").equals(r.uid()) && (st.isEmpty() || s(w, "status").equals(st))
                    && (r.p("payType").isEmpty() || s(w, "payType").equals(r.p("payType"))))), r);
        });
        auth(ACC + "withdrawLogInfo", r -> withdrawal(r));
        auth("RecycleCustomerApi/AccountService/v3/withdraw", this::withdraw);
        auth(ACC + "confirmWithdraw", r -> {
            JsonObject w = withdrawal(r);
            if (d(w, "status") != 5) throw new Fail("10041", "该提现无需确认");
            w.addProperty("status", 3);
            w.getAsJsonArray("processList").add(o("name", "到账成功", "time", now(), "status", 3, "failReason", ""));
            JsonObject pay = seed.getAsJsonObject("wechatPay");
            return o("mchId", s(pay, "mchId"), "appId", s(pay, "appId"), "packageInfo", "standin-package-" + s(w, "id"));
        });
        auth(ACC + "transferDbsAmount", r -> {
            double amt = d(r.user, "dbsAmount");
            if (amt <= 0) throw new Fail("10042", "没有可转入的资源币");
            r.user.addProperty("dbsAmount", 0.0);
            credit("u:" + r.uid(), amt, "旧账户余额转入", 10, "");
            return true;
        });
        auth(ACC + "getDbsCustomerAmount", r -> o("isExist", b(r.user, "dbsExist"), "dbsTotalAmount", d(r.user, "dbsAmount")));
        auth(ACC + "customerCashOut/*", r -> {
            boolean ok = b(r.user, "certified") && d(r.user, "balance") > 0;
            return o("available", ok, "message", ok ? "" : !b(r.user, "certified") ? "请先完成实名认证" : "暂无可提现资源币");
        });
        auth(U + "AppFrScheduleRecycleOrderService/greenScheduleOrderList", r -> page(objs(r.user.getAsJsonArray("greenOrders")), r));
        auth(U + "BankCardService/queryBankCardList", r -> arr(where(cards, c -> s(c, "customerId").equals(r.uid()))));
        auth(U + "BankCardService/checkBankCard", r -> {
            String acct = r.need("bankAccount", "请输入银行卡号");
            if (!acct.matches("\\d{16,19}")) throw new Fail("10043", "银行卡号格式不正确");
            if (!b(r.user, "certified")) throw new Fail("10044", "请先完成实名认证");
            JsonObject bank = bank(acct);
            return o("result", "1", "bankName", s(bank, "bankName"), "cardType", s(bank, "cardType"), "cardCategory", s(bank, "cardCategory"),
                    "remark", "", "realName", s(r.user, "realName"));
        });
        auth(U + "BankCardService/bindBankCard", r -> {
            String acct = r.need("bankAccount", "请输入银行卡号");
            if (!acct.matches("\\d{16,19}")) throw new Fail("10043", "银行卡号格式不正确");
            if (!b(r.user, "certified")) throw new Fail("10044", "请先完成实名认证");
            if (find(cards, c -> s(c, "customerId").equals(r.uid()) && s(c, "bankAccount").equals(acct)) != null) throw new Fail("10045", "该银行卡已绑定");
            JsonObject bank = bank(acct);
            cards.add(o("id", id(), "customerId", r.uid(), "bankAccount", acct, "bankName", r.p("bankName").isEmpty() ? s(bank, "bankName") : r.p("bankName"),
                    "cardIcon", s(bank, "cardIcon")));
            return "绑定成功";
        });
        auth(U + "BankCardService/unbindBankCard", r -> {
            if (!cards.removeIf(c -> s(c, "id").equals(r.p("id")) && s(c, "customerId").equals(r.uid()))) throw new Fail("10046", "银行卡不存在");
            return "解绑成功";
        });

        // ---- households
        auth(HH + "householdList", r -> {
            String uid = r.uid(), main = s(r.user, "mainHousehold");
            List<JsonObject> mine = householdsOf(uid);
            mine.sort(Comparator.comparing(h -> !s(h, "householdId").equals(main))); // the main household first (the home shows the first)
            return o("bindHouseholds", arr(mine.stream().map(h -> o("adminButton", isAdmin(h, uid), "bindTime", s(member(h, uid), "createdTime"),
                            "button", s(h, "householdId").equals(main), "householdAddress", s(h, "householdAddress"), "householdId", Long.parseLong(s(h, "householdId")),
                            "roomNo", s(h, "roomNo"), "countWeight", s(h, "countWeight"), "availableAmount", d(h, "availableAmount"), "communityName", s(h, "communityName")))
                            .collect(Collectors.toList())),
                    "managedHouseholds", arr(mine.stream().filter(h -> isAdmin(h, uid)).map(h -> o("button", s(h, "householdId").equals(main),
                            "createdTime", s(member(h, uid), "createdTime"), "householdAddress", s(h, "householdAddress"), "householdId", Long.parseLong(s(h, "householdId")),
                            "roomNo", s(h, "roomNo"), "list", arr(membersOf(h).stream().map(m -> memberView(h, m)).collect(Collectors.toList()))))
                            .collect(Collectors.toList())));
        });
        auth(HH + "unbindHousehold", r -> { removeMember(household(r, false), r.uid()); return true; });
        auth(HH + "houseManagerUnbind", r -> { removeMember(household(r, true), r.uid()); return true; });
        auth(HH + "setMainHousehold", r -> { r.user.addProperty("mainHousehold", s(household(r, false), "householdId")); return true; });
        auth(HH + "authenticationAdmin", r -> {
            JsonObject h = household(r, false);
            if (!s(h, "admin").isEmpty()) return false;
            h.addProperty("admin", r.uid());
            return true;
        });
        auth(HH + "getQRCode", r -> {
            JsonObject h = household(r, false);
            return o("householdAddress", s(h, "householdAddress"), "qrCode", s(h, "cardNo"), "roomNo", s(h, "roomNo"));
        });
        auth(HH + "getDetailByHouseholdId", r -> houseDetail(household(r, false), r.uid()));
        auth(HH + "getByHouseholdIdByCode", r -> {
            String code = r.need("qrCode", "二维码为空");
            JsonObject h = find(households.values(), x -> s(x, "cardNo").equals(code));
            if (h == null) throw new Fail("10035", "无效的户号二维码");
            return houseDetail(h, r.uid());
        });
        auth(HH + "addHousehold", r -> {
            JsonObject h = households.get(r.need("householdId", "缺少户号"));
            if (h == null) throw new Fail("10035", "户号不存在");
            String uid = r.uid();
            if (member(h, uid) != null) throw new Fail("10039", "您已绑定该户号");
            boolean main = r.p("mainHousehold").equals("true");
            if (s(h, "admin").isEmpty()) {
                addMember(h, uid, main);
                h.addProperty("admin", uid);
                return true;
            }
            if (find(applies, a -> s(a, "householdId").equals(s(h, "householdId")) && s(a, "userId").equals(uid) && d(a, "status") == 3) != null)
                throw new Fail("10047", "已提交申请，请等待户主审核");
            String id = id();
            applies.add(o("id", id, "householdId", s(h, "householdId"), "userId", uid, "main", main, "cardNo", r.p("cardNo"), "status", 3, "createdTime", now(), "finishTime", ""));
            if (!s(h, "admin").isEmpty())
                message(s(h, "admin"), "户号加入申请", s(r.user, "nickName") + "申请加入" + s(h, "householdAddress"), "1", "add_household", id, s(h, "householdId"));
            return true;
        });
        auth(HH + "waitApplyList", r -> {
            JsonObject h = household(r, true);
            return page(where(applies, a -> s(a, "householdId").equals(s(h, "householdId")) && d(a, "status") == 3).stream().map(this::applyView).collect(Collectors.toList()), r);
        });
        auth(HH + "householdApplyList", r -> {
            JsonObject h = household(r, false);
            return page(newestFirst(where(applies, a -> s(a, "householdId").equals(s(h, "householdId")))).stream().map(this::applyView).collect(Collectors.toList()), r);
        });
        auth(HH + "applyList", r -> page(newestFirst(where(applies, a -> s(a, "userId").equals(r.uid()))).stream().map(this::applyView).collect(Collectors.toList()), r));
        auth(HH + "updateHouseholdApply", r -> {
            JsonObject a = find(applies, x -> s(x, "id").equals(r.p("applyId")));
            if (a == null) throw new Fail("10048", "申请不存在");
            JsonObject h = households.get(s(a, "householdId"));
            if (!isAdmin(h, r.uid())) throw new Fail("10037", "仅户主可操作");
            if (d(a, "status") != 3) throw new Fail("10049", "该申请已处理");
            boolean pass = r.p("status").equals("1");
            a.addProperty("status", pass ? 1 : 2); a.addProperty("finishTime", now());
            if (pass && users.containsKey(s(a, "userId")) && member(h, s(a, "userId")) == null) addMember(h, s(a, "userId"), b(a, "main"));
            message(s(a, "userId"), "户号申请结果", "您加入" + s(h, "householdAddress") + "的申请" + (pass ? "已通过" : "被拒绝"), "3", "household_audit", s(a, "id"), s(h, "householdId"));
            return true;
        });
        auth(HH + "householdsMember", r -> {
            JsonObject h = household(r, false);
            return arr(membersOf(h).stream().map(m -> memberView(h, m)).collect(Collectors.toList()));
        });
        auth(HH + "removeMember", r -> {
            JsonObject h = household(r, true);
            String who = r.need("customerId", "缺少成员");
            if (who.equals(r.uid())) throw new Fail("10055", "不能移除自己");
            if (member(h, who) == null) throw new Fail("10056", "该用户不是户号成员");
            removeMember(h, who);
            return true;
        });
        auth(HH + "adminChange", r -> {
            JsonObject h = household(r, true);
            String who = r.need("customerId", "缺少成员");
            if (member(h, who) == null) throw new Fail("10056", "该用户不是户号成员");
            h.addProperty("admin", who);
            return true;
        });
        auth(HH + "editMemberRemark", r -> {
            JsonObject h = household(r, true);
            JsonObject m = member(h, r.need("customerId", "缺少成员"));
            if (m == null) throw new Fail("10056", "该用户不是户号成员");
            for (JsonElement e : h.getAsJsonArray("members"))
                if (s(e.getAsJsonObject(), "userId").equals(s(m, "userId"))) e.getAsJsonObject().addProperty("remark", r.p("remark"));
            return true;
        });

        // ---- household coins
        auth(ACC + "listHouseholdAccountFlow", r -> page(monthFlows("h:" + s(household(r, false), "householdId"), r), r));
        auth(ACC + "listHouseholdTransferLog", r -> {
            JsonObject h = household(r, false);
            return page(newestFirst(where(transfers, t -> s(t, "householdId").equals(s(h, "householdId"))
                    && (r.p("currentMonth").isEmpty() || s(t, "orderTime").startsWith(r.p("currentMonth"))))), r);
        });
        auth(HH + "householdTransfer", r -> {
            JsonObject h = household(r, false);
            if (h.getAsJsonArray("householdTags").toString().contains("wuYeXuNiHu")) throw new Fail("10057", "该户号不支持提取");
            double amount;
            try { amount = r2(Double.parseDouble(r.p("amount"))); } catch (NumberFormatException e) { throw new Fail("10001", "请输入正确的金额"); }
            if (amount <= 0) throw new Fail("10001", "请输入正确的金额");
            String to = r.need("collectionCustomerId", "请选择收款成员");
            if (member(h, to) == null) throw new Fail("10056", "收款人不是户号成员");
            String id = id(), hid = s(h, "householdId");
            credit("h:" + hid, -amount, "资源币提取", 10, id);
            boolean direct = isAdmin(h, r.uid()) || s(h, "admin").isEmpty();
            JsonObject t = o("id", id, "householdId", hid, "applicantId", r.uid(), "collectionCustomerId", to, "amount", amount,
                    "status", direct ? 1 : 3, "orderTime", now(), "orderNum", "T" + id, "payType", 0, "failReason", "", "resultList", new JsonArray());
            transfers.add(t);
            if (direct) credit("u:" + to, amount, "户号资源币转入", 10, id);
            else {
                JsonObject admin = users.get(s(h, "admin"));
                t.getAsJsonArray("resultList").add(o("id", id(), "customerId", s(admin, "id"), "customerName", s(admin, "nickName"), "status", 3, "modifiedTime", ""));
                if (admin != null) message(s(admin, "id"), "资源币提取申请", s(r.user, "nickName") + "申请提取" + money(amount) + "资源币", "1", "resource_notice", id, hid);
            }
            return true;
        });
        auth(ACC + "HouseholdTransferDetail", r -> {
            JsonObject t = transfer(r), h = households.get(s(t, "householdId"));
            boolean pending = d(t, "status") == 3;
            return o("orderTime", s(t, "orderTime"), "amount", d(t, "amount"), "orderNum", s(t, "orderNum"),
                    "collectionCustomerName", s(users.get(s(t, "collectionCustomerId")), "nickName"), "isManager", isAdmin(h, r.uid()),
                    "status", (int) d(t, "status"), "resultList", t.get("resultList"),
                    "hasCancel", pending && s(t, "applicantId").equals(r.uid()), "hasVerify", pending && isAdmin(h, r.uid()));
        });
        auth(ACC + "updateHouseholdTransfer", r -> {
            JsonObject t = transfer(r);
            if (!isAdmin(households.get(s(t, "householdId")), r.uid())) throw new Fail("10037", "仅户主可审核");
            if (d(t, "status") != 3) throw new Fail("10049", "该申请已处理");
            boolean ok = r.p("status").equals("1");
            t.addProperty("status", ok ? 1 : 2);
            for (JsonElement e : t.getAsJsonArray("resultList")) { e.getAsJsonObject().addProperty("status", ok ? 1 : 2); e.getAsJsonObject().addProperty("modifiedTime", now()); }
            if (ok) credit("u:" + s(t, "collectionCustomerId"), d(t, "amount"), "户号资源币转入", 10, s(t, "id"));
            else credit("h:" + s(t, "householdId"), d(t, "amount"), "提取被拒绝退回", 10, s(t, "id"));
            message(s(t, "applicantId"), "资源币提取结果", "您的提取申请" + (ok ? "已通过" : "被拒绝"), "1", "resource_notice", s(t, "id"), s(t, "householdId"));
            return true;
        });
        auth(ACC + "cancelHouseholdTransfer", r -> {
            JsonObject t = transfer(r);
            if (!s(t, "applicantId").equals(r.uid())) throw new Fail("10058", "只能撤销自己的申请");
            if (d(t, "status") != 3) throw new Fail("10049", "该申请已处理");
            t.addProperty("status", 4);
            credit("h:" + s(t, "householdId"), d(t, "amount"), "提取撤销退回", 10, s(t, "id"));
            return true;
        });

        // ---- messages
        auth(U + "MessageService/v1/recycleMessageInformList", r -> page(newestFirst(myMessages(r)), r));
        auth(U + "MessageService/v1/countMessageByUser", r -> String.valueOf(myMessages(r).stream().filter(m -> !b(m, "isRead")).count()));
        auth(U + "MessageService/v1/getUnreadNotificationNum", r -> (int) myMessages(r).stream().filter(m -> !b(m, "isRead")).count());
        auth(U + "MessageService/v1/setMessageRead", r -> {
            JsonObject m = find(myMessages(r), x -> s(x, "id").equals(r.p("id")));
            if (m == null) throw new Fail("10059", "消息不存在");
            m.addProperty("isRead", true);
            return "ok";
        });
        auth(U + "MessageService/v1/messageAllRead", r -> { myMessages(r).forEach(m -> m.addProperty("isRead", true)); return "ok"; });

        // ---- feedback & reports
        auth(U + "CustomerFeedbackService/v1/addFeedback", r -> addFeedback(r, 1));
        auth(U + "CustomerFeedbackService/v1/addReport", r -> addFeedback(r, 2));
        auth(U + "CustomerFeedbackService/v1/listFeedback", r -> page(newestFirst(where(feedbacks, f -> s(f, "userId").equals(r.uid()))), r));
        auth(U + "CustomerFeedbackService/v1/getFeedback", r -> {
            JsonObject f = find(feedbacks, x -> s(x, "id").equals(r.p("feedbackId")) && s(x, "userId").equals(r.uid()));
            if (f == null) throw new Fail("10061", "反馈不存在");
            return f;
        });
        auth(U + "CustomerFeedbackService/v1/countProcessedUnRead", r -> (int) feedbacks.stream().filter(f -> s(f, "userId").equals(r.uid()) && d(f, "status") == 3).count());

        // ---- OSS grant
        auth(U + "CommonService/v1/getTempAccess/security", r -> aesEncrypt(G.toJson(o("access", "standin-" + r.uid(), "secret", UUID.randomUUID().toString(),
                "securitytoken", UUID.randomUUID().toString(), "bucketName", BUCKET, "token", base + "/oss/" + BUCKET + "/",
                "endPoint", base + "/oss", "expiresSecond", 3600))));

        // ---- red packets
        pub(RP + "queryActivityStarted", r -> b(seed.getAsJsonObject("redPacket"), "started"));
        auth(RP + "queryActivityQualification", r -> redPacketAvailable(r.user));
        auth(RP + "queryUnOpenedRedPacket", r -> arr(where(redPackets, p -> s(p, "userId").equals(r.uid()) && d(p, "status") == 1)));
        auth(RP + "openRedPacket", r -> {
            JsonObject p = find(redPackets, x -> s(x, "redPacketId").equals(r.p("redPacketId")) && s(x, "userId").equals(r.uid()));
            if (p == null || d(p, "status") != 1) throw new Fail("10062", "红包不存在或已领取");
            p.addProperty("status", 2);
            credit("u:" + r.uid(), d(p, "point"), "投放红包", 11, s(p, "redPacketId"));
            return true;
        });
    }

    // ------------------------------------------------------------------ route bodies too long for a lambda

    Object bindThird(Req r, boolean ali) {
        String idKey = ali ? "alipayId" : "wechatOpenId", nameKey = ali ? "alipayNickName" : "wechatNickName";
        if (r.p("type").equals("2")) { r.user.addProperty(idKey, ""); r.user.addProperty(nameKey, ""); return true; }
        // As in third_auth, the code itself becomes the id instead of being exchanged with the
        // provider, so any non-empty code is accepted.
        String openId = (ali ? "ali_" : "wx_") + r.need("authCode", "授权失败");
        if (find(users.values(), u -> s(u, idKey).equals(openId) && u != r.user) != null) throw new Fail("10013", "该账号已绑定其他用户");
        r.user.addProperty(idKey, openId);
        r.user.addProperty(nameKey, (ali ? "支付宝用户" : "微信用户") + s(r.user, "phone").substring(Math.max(0, s(r.user, "phone").length() - 4)));
        return true;
    }

    JsonObject qrCode(JsonObject u, String text) {
        return o("qrcode", Base64.getEncoder().encodeToString(qrPng(text, 250)), "avatarUrl", url(s(u, "avatar")), "nickName", s(u, "nickName"),
                "weight", String.format(Locale.ROOT, "%.2f", d(u, "deliverWeight")));
    }

    JsonObject address(Req r) {
        JsonObject a = find(addresses, x -> s(x, "id").equals(r.p("id")) && s(x, "userId").equals(r.uid()));
        if (a == null) throw new Fail("10063", "地址不存在");
        return a;
    }

    Object saveAddress(Req r, JsonObject a) {
        String name = r.p("realName"), phone = r.p("phone");
        if (name.isEmpty() || phone.isEmpty() || r.p("address").isEmpty()) throw new Fail("10001", "请填写完整的地址信息");
        if (!phone.matches("1\\d{10}")) throw new Fail("10001", "请输入正确的手机号");
        if (a == null) addresses.add(a = o("id", id(), "userId", r.uid()));
        boolean def = r.p("def").equals("true");
        if (def) addresses.stream().filter(x -> s(x, "userId").equals(r.uid())).forEach(x -> x.addProperty("def", false));
        for (String k : List.of("realName", "phone", "city", "region", "district", "address", "communityAddress", "lat", "lng", "addressName")) a.addProperty(k, r.p(k));
        a.addProperty("customerId", r.uid());
        a.addProperty("def", def);
        return true;
    }

    List<JsonObject> articles(Req r, int type) {
        return where(list("articles"), a -> d(a, "type") == type && (!r.p("carefully").equals("true") || b(a, "carefully")));
    }

    /** The toneless pinyin of a text ("电池" -> "dianchi"), for searching by pinyin. */
    static String pinyin(String text) {
        net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat f = new net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat();
        f.setToneType(net.sourceforge.pinyin4j.format.HanyuPinyinToneType.WITHOUT_TONE);
        StringBuilder out = new StringBuilder();
        for (char c : text.toCharArray()) {
            String[] py = null;
            try { py = net.sourceforge.pinyin4j.PinyinHelper.toHanyuPinyinStringArray(c, f); } catch (Exception ignored) { }
            out.append(py != null && py.length > 0 ? py[0] : String.valueOf(c));
        }
        return out.toString();
    }

    JsonObject article(Req r) {
        JsonObject a = find(list("articles"), x -> s(x, "id").equals(r.p("id")));
        if (a == null) throw new Fail("10064", "文章不存在");
        return a;
    }

    List<JsonObject> orderList(Req r, List<JsonObject> l) {
        String m = r.p("orderTime"), c = r.p("classifyId"), sort = r.p("weightSort");
        List<JsonObject> out = newestFirst(where(l, x -> (m.isEmpty() || s(x, "orderTime").startsWith(m))
                && (c.isEmpty() || s(x, "classifyId").equals(c) || s(x, "parentClassifyId").equals(c))));
        if (sort.equals("ASC")) out.sort(Comparator.comparingDouble(x -> d(x, "weight")));
        if (sort.equals("DESC")) out.sort(Comparator.comparingDouble((JsonObject x) -> d(x, "weight")).reversed());
        return out;
    }

    List<JsonObject> monthFlows(String owner, Req r) {
        String m = r.p("currentMonth");
        return newestFirst(where(flows, f -> s(f, "owner").equals(owner) && (m.isEmpty() || s(f, "changeTime").startsWith(m))));
    }

    JsonObject withdrawal(Req r) {
        JsonObject w = find(withdrawals, x -> s(x, "id").equals(r.p("id")) && s(x, "userId").equals(r.uid()));
        if (w == null) throw new Fail("10065", "提现记录不存在");
        return w;
    }

    Object withdraw(Req r) {
        double amount;
        try { amount = r2(Double.parseDouble(r.p("withdrawAmount"))); } catch (NumberFormatException e) { throw new Fail("10001", "请输入正确的金额"); }
        if (amount <= 0) throw new Fail("10001", "请输入正确的金额");
        if (!b(r.user, "certified")) throw new Fail("10044", "请先完成实名认证");
        if (amount > d(r.user, "balance")) throw new Fail("10040", "可提现资源币不足");
        String payType = r.p("payType");
        if (!payType.matches("[123]")) throw new Fail("10001", "请选择提现方式");
        if (payType.equals("1") && s(r.user, "wechatOpenId").isEmpty()) throw new Fail("10066", "请先绑定微信");
        if (payType.equals("2") && s(r.user, "alipayId").isEmpty()) throw new Fail("10067", "请先绑定支付宝");
        if (payType.equals("3") && find(cards, c -> s(c, "id").equals(r.p("bankCardId")) && s(c, "customerId").equals(r.uid())) == null)
            throw new Fail("10046", "请选择银行卡");
        String id = id();
        credit("u:" + r.uid(), -amount, "资源币提现", 2, id);
        boolean confirm = payType.equals("1");
        JsonArray process = arr(List.of(o("name", "提交申请", "time", now(), "status", 1, "failReason", ""),
                o("name", "审核通过", "time", now(), "status", 2, "failReason", "")));
        process.add(confirm ? o("name", "待确认收款", "time", now(), "status", 4, "failReason", "") : o("name", "到账成功", "time", now(), "status", 3, "failReason", ""));
        withdrawals.add(o("id", id, "userId", r.uid(), "amount", amount, "payType", Integer.parseInt(payType), "status", confirm ? 5 : 3,
                "orderTime", now(), "orderTimeStr", now(), "withdrawOrderNum", "W" + id, "orderNum", "W" + id, "failReason", "",
                "bankCardId", r.p("bankCardId"), "processList", process));
        message(r.uid(), "提现通知", "您申请提现" + money(amount) + "资源币" + (confirm ? "，请确认收款" : "，已到账"), "1", "withdraw_notice", id, "");
        return true;
    }

    JsonObject bank(String acct) {
        JsonObject bank = find(list("banks"), x -> acct.startsWith(s(x, "prefix")));
        if (bank == null) throw new Fail("10068", "暂不支持该银行");
        return bank;
    }

    JsonObject transfer(Req r) {
        JsonObject t = find(transfers, x -> s(x, "id").equals(r.p("orderId")));
        if (t == null || member(households.get(s(t, "householdId")), r.uid()) == null) throw new Fail("10069", "记录不存在");
        return t;
    }

    List<JsonObject> myMessages(Req r) { return where(messages, m -> s(m, "userId").equals(r.uid())); }

    Object addFeedback(Req r, int category) {
        String desc = r.need("problemDesc", "请描述问题");
        JsonObject top = find(objs(seed.getAsJsonObject("feedbackTypes").getAsJsonArray(String.valueOf(category))), t -> s(t, "feedbackTypeId").equals(r.p("feedbackTypeId")));
        if (top == null) throw new Fail("10070", "请选择问题类型");
        Set<String> subs = new HashSet<>(Arrays.asList(r.p("feedbackSubTypeIdStr").split(",")));
        JsonObject type = copy(top);
        type.add("child", arr(where(objs(top.getAsJsonArray("child")), c -> subs.contains(s(c, "feedbackTypeId")))));
        JsonObject m = machines.get(r.p("chestId"));
        JsonArray imgs = new JsonArray();
        if (r.json.get("feedbackImgs") instanceof JsonArray a) a.forEach(e -> imgs.add(url(e.getAsString())));
        feedbacks.add(o("id", Long.parseLong(id()), "userId", r.uid(), "feedbackCategory", category, "chestName", m == null ? "" : s(m, "chestName"),
                "address", m == null ? "" : s(m, "address"), "hostId", r.p("chestId"), "status", 1, "type", type, "problemDesc", desc, "result", "",
                "creator", s(r.user, "nickName"), "feedbackTime", now(), "feedbackImgs", imgs, "isVideo", r.p("isVideo").equals("true")));
        return true;
    }
}
