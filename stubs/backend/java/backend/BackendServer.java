package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * The backend stand-in: every endpoint of the app's network/API.java under the path of the setting
 * api.base_url, with SignUtils' signature checked, and the object storage the client of the setting
 * oss.endpoint uploads to (bucket path /anplatformimage/key, or Host anplatformimage.host).
 * Standalone: main; in-process: start() / stop() / log().
 */
public class BackendServer {
    static final String BUCKET = "anplatformimage";
    private static final String SERVER = "backend.server", LOG = "backend.log";
    private static final Gson GSON = new Gson();
    private static String ossBase, secret;
    private final HttpServer server;
    private final List<String> log;

    private BackendServer(HttpServer server, List<String> log) {
        this.server = server;
        this.log = log;
    }

    public static void main(String[] args) throws Exception {
        start();
        Thread.currentThread().join();
    }

    /**
     * Starts the server once per JVM; later calls return the running one. It is kept in the system
     * properties so that test class loaders share it.
     */
    @SuppressWarnings("unchecked")
    public static BackendServer start() throws IOException {
        Properties sys = System.getProperties();
        synchronized (sys) {
            if (!(sys.get(SERVER) instanceof HttpServer)) {
                List<String> log = Collections.synchronizedList(new ArrayList<String>());
                Consumer<String> print = line -> {
                    System.out.println("[backend] " + line);
                    log.add(line);
                };
                URI api = URI.create(setting("api.base_url")), oss = URI.create(setting("oss.endpoint"));
                ossBase = oss.getScheme() + "://" + oss.getRawAuthority() + "/" + BUCKET;
                secret = setting("sign.secret");
                Map<String, byte[]> files = new ConcurrentHashMap<>();
                Store store = new Store(load(files), print);
                String prefix = api.getPath().endsWith("/") ? api.getPath() : api.getPath() + "/";
                HttpServer s = HttpServer.create(new InetSocketAddress(api.getHost(), api.getPort()), 0);
                s.createContext(prefix, ex -> api(ex, prefix, store, print));
                s.createContext("/", ex -> oss(ex, files, print));
                s.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "backend");
                    t.setDaemon(true);
                    return t;
                }));
                s.start();
                sys.put(SERVER, s);
                sys.put(LOG, log);
                print.accept("listening on " + api + ", object storage " + ossBase);
            }
            return new BackendServer((HttpServer) sys.get(SERVER), (List<String>) sys.get(LOG));
        }
    }

    public void stop() {
        Properties sys = System.getProperties();
        synchronized (sys) {
            server.stop(0);
            if (sys.get(SERVER) == server) {
                sys.remove(SERVER);
                sys.remove(LOG);
            }
        }
    }

    /** Every line the server printed, oldest first. */
    public List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    /** The last SMS code printed for the phone, or null. */
    public String smsCode(String phone) {
        List<String> lines = log();
        for (int i = lines.size() - 1; i >= 0; i--)
            if (lines.get(i).startsWith("SMS code for " + phone + ": ")) return lines.get(i).substring(lines.get(i).length() - 6);
        return null;
    }

    /** The URL an object key is served at. */
    static String url(String key) {
        return key.startsWith("http") ? key : ossBase + "/" + key;
    }

    private static void api(HttpExchange ex, String prefix, Store store, Consumer<String> print) throws IOException {
        String path = ex.getRequestURI().getPath().substring(prefix.length()).toLowerCase(Locale.ROOT);
        JsonObject r = new JsonObject();
        try {
            Map<String, String> params = params(ex);
            checkSign(ex.getRequestHeaders(), params);
            Object data;
            synchronized (store) {
                data = store.call(path, params);
            }
            envelope(r, true, 200, "操作成功");
            if (data != null) r.add("Data", clean(GSON.toJsonTree(data)));
        } catch (Store.Refused e) {
            envelope(r, false, e.code, e.getMessage());
        } catch (RuntimeException e) {
            envelope(r, false, 500, "服务器错误: " + e);
        }
        print.accept(ex.getRequestMethod() + " " + path + " -> " + r.get("Message").getAsString());
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(r).getBytes(StandardCharsets.UTF_8));
    }

    /** The query parameters (GET) or the top-level fields of the JSON body (POST), sorted by name. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new TreeMap<>();
        if ("GET".equals(ex.getRequestMethod())) {
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                if (!kv.isEmpty()) p.put(decode(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : decode(kv.substring(i + 1)));
            }
            return p;
        }
        String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
        try {
            if (!body.trim().isEmpty()) p.putAll(Store.flat(JsonParser.parseString(body).getAsJsonObject()));
        } catch (RuntimeException e) {
            throw new Store.Refused(400, "请求格式错误");
        }
        return p;
    }

    /** SignUtils' rule: MD5 (upper hex) of "k=v&...&timestamp=..&nonce=..&key=<sign.secret>". */
    private static void checkSign(Headers h, Map<String, String> params) {
        String ts = h.getFirst("timestamp"), nonce = h.getFirst("nonce"), sign = h.getFirst("sign");
        if (ts == null || nonce == null || sign == null) throw new Store.Refused(403, "请求未签名");
        StringBuilder b = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) b.append(e.getKey()).append('=').append(e.getValue()).append('&');
        b.append("timestamp=").append(ts).append("&nonce=").append(nonce).append("&key=").append(secret);
        // getBytes() with the default charset, as the client's EncryptUtils.encryptMD5ToString does.
        if (!md5(b.toString().getBytes()).equals(sign)) throw new Store.Refused(403, "签名校验失败");
    }

    private static void oss(HttpExchange ex, Map<String, byte[]> files, Consumer<String> print) throws IOException {
        String path = ex.getRequestURI().getPath(), host = String.valueOf(ex.getRequestHeaders().getFirst("Host"));
        String key = host.startsWith(BUCKET + ".") ? path.substring(1)
                : path.startsWith("/" + BUCKET + "/") ? path.substring(BUCKET.length() + 2) : "";
        String method = ex.getRequestMethod();
        // A POST body is stored whole as the object in this stub. OSS PostObject instead reads a
        // multipart form and stores only the content of its file field.
        if (!key.isEmpty() && ("PUT".equals(method) || "POST".equals(method))) {
            byte[] data = readAll(ex.getRequestBody());
            files.put(key, data);
            ex.getResponseHeaders().add("ETag", "\"" + md5(data) + "\"");
            // The x-oss-request-id header is added here only to uploads, while OSS returns it on
            // every response.
            ex.getResponseHeaders().add("x-oss-request-id", UUID.randomUUID().toString().replace("-", "").toUpperCase(Locale.ROOT));
            print.accept("OSS stored " + key + " (" + data.length + " bytes)");
            send(ex, 200, null, new byte[0]);
        } else if (files.containsKey(key)) {
            // The type is guessed from the key's name here, and the Content-Type sent with the
            // upload is ignored. OSS keeps the Content-Type given at upload and returns it on
            // download.
            String type = URLConnection.guessContentTypeFromName(key);
            send(ex, 200, type == null ? "application/octet-stream" : type, files.get(key));
        } else {
            // The error body here holds only the Code element. The error XML from OSS also carries
            // Message, RequestId and HostId.
            send(ex, 404, "application/xml", "<Error><Code>NoSuchKey</Code></Error>".getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * data.json with its placeholders filled: {oss} the storage URL of the bucket, {d±n} a date
     * yyyy-MM-dd, {c±n} a date yyyyMMdd (order codes), {m±n} a month yyyy-MM, all relative to today.
     * Its "images" (key → RRGGBB) become stored PNGs.
     */
    private static JsonObject load(Map<String, byte[]> files) throws IOException {
        String path = System.getProperty("backend.data", "stubs/backend/data.json");
        InputStream in = Files.exists(Paths.get(path)) ? Files.newInputStream(Paths.get(path))
                : BackendServer.class.getClassLoader().getResourceAsStream("backend/data.json");
        if (in == null) throw new IOException("data file not found: " + path);
        Matcher m = Pattern.compile("\\{(oss|[dcm])([+-]?\\d+)?}").matcher(new String(readAll(in), StandardCharsets.UTF_8));
        StringBuffer text = new StringBuffer();
        while (m.find()) {
            int n = m.group(2) == null ? 0 : Integer.parseInt(m.group(2));
            String v = m.group(1).equals("oss") ? ossBase : m.group(1).equals("m") ? YearMonth.now().plusMonths(n).toString()
                    : LocalDate.now().plusDays(n).format(DateTimeFormatter.ofPattern(m.group(1).equals("d") ? "yyyy-MM-dd" : "yyyyMMdd"));
            m.appendReplacement(text, Matcher.quoteReplacement(v));
        }
        m.appendTail(text);
        JsonObject db = JsonParser.parseString(text.toString()).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : db.getAsJsonObject("images").entrySet()) {
            BufferedImage image = new BufferedImage(160, 160, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics g = image.getGraphics();
            g.setColor(new Color(Integer.parseInt(e.getValue().getAsString(), 16)));
            g.fillRect(0, 0, 160, 160);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            files.put(e.getKey(), out.toByteArray());
        }
        return db;
    }

    /** A setting of config.properties (class path, else src/main/resources); a system property wins. */
    private static String setting(String key) throws IOException {
        Properties p = new Properties();
        InputStream in = BackendServer.class.getClassLoader().getResourceAsStream("config.properties");
        try (InputStream r = in != null ? in : new FileInputStream("src/main/resources/config.properties")) {
            p.load(r);
        }
        return System.getProperty(key, p.getProperty(key));
    }

    /** A copy without the internal "_" fields. */
    private static JsonElement clean(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(clean(x));
            return a;
        }
        if (!e.isJsonObject()) return e;
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet())
            if (!f.getKey().startsWith("_")) o.add(f.getKey(), clean(f.getValue()));
        return o;
    }

    private static void envelope(JsonObject r, boolean success, int code, String message) {
        r.addProperty("Success", success);
        r.addProperty("Code", code);
        r.addProperty("Message", message);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        boolean empty = body.length == 0 || "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(code, empty ? -1 : body.length);
        if (!empty) ex.getResponseBody().write(body);
        ex.close();
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(data)) b.append(String.format("%02X", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream r = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = r.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        }
    }
}
