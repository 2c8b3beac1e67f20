// Backend stand-in: a plain stand-in for the real backend, which commands charging piles.
// One server on 127.0.0.1:8092 (system property standin.port) answers
//  - HttpSocket's "POST /" form: tranCode = interface name, content = Base64 JSON (its "{" dropped,
//    '+' -> ';', '/' -> '#'), answered with plain JSON in <field name="content">, then closed;
//  - the old index.php?s=/Home/Index/<name> pages and other URLs the app names, which reach it in
//    absolute form through the JVM proxy settings (http.proxyHost/http.proxyPort);
//  - the WebSocket AppServer.wsk?token=.. (charging events);
//  - on 127.0.0.1:8093 (standin.httpsPort) the https pages through the proxy's CONNECT, with the
//    certificate for app.example, api.example, charging.example, appnew.charging.example and
//    lock.example in stubs/server/standin.p12 (password "standin"; the run trusts it
//    with -Djavax.net.ssl.trustStore=stubs/server/standin.p12, -Dhttps.proxyHost/-Dhttps.proxyPort).
// Every answer is computed from the request and the state loaded from stubs/server/data.json.
// The answers of each area live in MemberApi, StationApi, ChargeApi, MoneyApi, CommentApi, PersonalApi.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

public class StandInServer {

    private static StandInServer instance;
    /** MockWebServer logs every request; kept here so the quieter level stays set. */
    private static final java.util.logging.Logger LOG = java.util.logging.Logger.getLogger(MockWebServer.class.getName());

    /** An answer of one interface name or page name. */
    interface Call {
        JsonObject answer(Req r);
    }

    /** One request: HttpSocket's JSON, or a page's query/form/multipart fields as strings. */
    static final class Req {
        final StandInServer server;
        final JsonObject json;
        final Map<String, byte[]> files;

        Req(StandInServer server, JsonObject json, Map<String, byte[]> files) {
            this.server = server;
            this.json = json;
            this.files = files;
        }

        String str(String key) {
            JsonElement e = json.get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        /** The member of the HttpSocket token, or null (answer 40102). */
        JsonObject member() {
            return server.memberByToken(str("token"));
        }

        /** The member of a page's username + sessionid, or null. */
        JsonObject sessionMember() {
            JsonObject m = server.memberByToken(str("sessionid"));
            return m != null && m.get("memberNo").getAsString().equals(str("username")) ? m : null;
        }
    }

    final Map<String, Call> calls = new HashMap<>();
    final Map<String, Call> pages = new HashMap<>();
    /** Bytes served by GET path: the APK and uploaded pictures. */
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, List<WebSocket>> sockets = new HashMap<>();
    /** Running charges by member number. */
    final Map<String, ChargeApi.Charge> charges = new LinkedHashMap<>();
    final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "standin-timer");
        t.setDaemon(true);
        return t;
    });
    private final MockWebServer web = new MockWebServer();
    private final MockWebServer httpsWeb = new MockWebServer();
    private byte[] placeholderPng;
    /** The ports are the JVM's, but each Robolectric sandbox (one per graphics mode) loads this class
     *  anew: the copy that serves leaves its stop under SERVING, and one started in another sandbox runs it. */
    private static final String SERVING = "standin.serving";
    private final Runnable stop = () -> {
        timer.shutdownNow();
        try {
            web.shutdown();
            httpsWeb.shutdown();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    };
    JsonObject data;

    private StandInServer() {
        MemberApi.register(this);
        StationApi.register(this);
        ChargeApi.register(this);
        MoneyApi.register(this);
        CommentApi.register(this);
        PersonalApi.register(this);
    }

    /** Starts the stand-in once (127.0.0.1, port standin.port, default 8092) and returns it. */
    public static synchronized StandInServer start() {
        if (instance != null && System.getProperties().get(SERVING) != instance.stop) {
            instance = null;
        }
        if (instance == null) {
            Object serving = System.getProperties().get(SERVING);
            if (serving instanceof Runnable) {
                ((Runnable) serving).run();
            }
            LOG.setLevel(java.util.logging.Level.SEVERE);
            StandInServer s = new StandInServer();
            try {
                s.load();
                Dispatcher dispatcher = new Dispatcher() {
                    @Override
                    public MockResponse dispatch(RecordedRequest request) {
                        if ("CONNECT".equals(request.getMethod())) {
                            return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
                        }
                        try {
                            return s.route(request);
                        } catch (Exception e) {
                            e.printStackTrace();
                            return close(new MockResponse().setResponseCode(500).setBody(String.valueOf(e)));
                        }
                    }
                };
                s.web.setDispatcher(dispatcher);
                s.web.start(InetAddress.getByName("127.0.0.1"), Integer.getInteger("standin.port", 8092));
                s.startHttps(dispatcher);
            } catch (IOException e) {
                throw new IllegalStateException("backend stand-in did not start", e);
            }
            s.timer.scheduleAtFixedRate(() -> {
                try {
                    synchronized (s) {
                        ChargeApi.tick(s);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, 1, 1, TimeUnit.SECONDS);
            instance = s;
            System.getProperties().put(SERVING, s.stop);
        }
        return instance;
    }

    /** The https side: a CONNECT tunnel, then TLS as app.example, then the same answers. */
    private void startHttps(Dispatcher dispatcher) throws IOException {
        try (java.io.InputStream in = Files.newInputStream(Paths.get("stubs/server/standin.p12"))) {
            java.security.KeyStore keys = java.security.KeyStore.getInstance("PKCS12");
            keys.load(in, "standin".toCharArray());
            javax.net.ssl.KeyManagerFactory kmf = javax.net.ssl.KeyManagerFactory.getInstance(
                    javax.net.ssl.KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, "standin".toCharArray());
            javax.net.ssl.SSLContext tls = javax.net.ssl.SSLContext.getInstance("TLS");
            tls.init(kmf.getKeyManagers(), null, null);
            httpsWeb.useHttps(tls.getSocketFactory(), true);
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
        httpsWeb.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                return dispatcher.dispatch(request);
            }

            @Override
            public MockResponse peek() {
                // each connection first asks for a tunnel, then speaks TLS
                return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
            }
        });
        httpsWeb.start(InetAddress.getByName("127.0.0.1"), Integer.getInteger("standin.httpsPort", 8093));
    }

    /** Reloads the data file, forgets running charges and open WebSockets (between tests). */
    public static synchronized void reset() {
        if (instance != null) {
            synchronized (instance) {
                try {
                    instance.load();
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /** The live state (members, accounts, stations, bills, comments ...) for a test to read. */
    public synchronized JsonObject state() {
        return data;
    }

    /** How many WebSockets the member has open (a test checks that the app connected). */
    public synchronized int openSockets(String token) {
        return sockets.getOrDefault(token, new ArrayList<>()).size();
    }

    /** Sends a text frame on the member's open WebSocket(s). */
    public void push(String token, String json) {
        List<WebSocket> open;
        synchronized (this) {
            open = new ArrayList<>(sockets.getOrDefault(token, new ArrayList<>()));
        }
        for (WebSocket ws : open) {
            ws.send(json);
        }
    }

    private void load() throws IOException {
        String text = new String(Files.readAllBytes(Paths.get(System.getProperty("standin.data", "stubs/server/data.json"))),
                StandardCharsets.UTF_8);
        Matcher m = Pattern.compile("\\{([Mm])(-?\\d+)}").matcher(text);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            YearMonth ym = YearMonth.now().plusMonths(Integer.parseInt(m.group(2)));
            m.appendReplacement(sb, m.group(1).equals("M") ? ym.toString() : ym.toString().replace("-", ""));
        }
        m.appendTail(sb);
        data = JsonParser.parseString(sb.toString()).getAsJsonObject();
        charges.clear();
        sockets.clear();
        files.clear();
        files.put(java.net.URI.create(data.getAsJsonObject("appVersion").get("url").getAsString()).getPath(), apk());
        int id = 0;
        for (JsonObject f : list("flows")) {
            f.addProperty("id", ++id);
        }
    }

    // ---------------------------------------------------------------- routing

    private MockResponse route(RecordedRequest rr) throws Exception {
        String target = rr.getRequestLine().split(" ")[1];
        if (target.startsWith("http://") || target.startsWith("https://")) {
            int slash = target.indexOf('/', target.indexOf("//") + 2);
            target = slash < 0 ? "/" : target.substring(slash);
        }
        String path = target;
        String query = "";
        int q = target.indexOf('?');
        if (q >= 0) {
            path = target.substring(0, q);
            query = target.substring(q + 1);
        }
        path = path.replaceAll("/{2,}", "/");
        JsonObject fields = new JsonObject();
        parseForm(query, fields);
        if ("websocket".equalsIgnoreCase(rr.getHeader("Upgrade"))) {
            return webSocket(fields.has("token") ? fields.get("token").getAsString() : "");
        }
        byte[] body = rr.getBody().readByteArray();
        String text = new String(body, StandardCharsets.UTF_8);
        if (text.contains("MSG=")) {
            return socketCall(text);
        }
        Map<String, byte[]> upload = new HashMap<>();
        String type = rr.getHeader("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), fields, upload);
        } else {
            parseForm(text, fields);
        }
        if (fields.has("s")) {
            String s = fields.get("s").getAsString();
            String name = s.substring(s.lastIndexOf('/') + 1);
            Call call = pages.get(name);
            JsonObject answer;
            if (call == null) {
                answer = status(0, "页面不存在: " + name);
            } else {
                try {
                    synchronized (this) {
                        answer = call.answer(new Req(this, fields, upload));
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    answer = status(0, "服务器异常");
                }
            }
            return close(new MockResponse().setHeader("Content-Type", "application/json; charset=UTF-8")
                    .setBody(answer.toString()));
        }
        byte[] bytes;
        synchronized (this) {
            bytes = files.get(path);
        }
        if (bytes == null && path.matches("(?i).*\\.(png|jpe?g|gif)$")) {
            bytes = placeholderPng();
        }
        if (bytes == null) {
            return close(new MockResponse().setResponseCode(404).setBody("not found: " + path));
        }
        String contentType = path.endsWith(".apk") ? "application/vnd.android.package-archive" : "image/png";
        return close(new MockResponse().setHeader("Content-Type", contentType).setBody(new okio.Buffer().write(bytes)));
    }

    private MockResponse socketCall(String body) throws Exception {
        if (!body.contains("<field")) {
            body = URLDecoder.decode(body, "UTF-8");
        }
        String name = field(body, "tranCode");
        String content = field(body, "content");
        JsonObject json;
        try {
            String text = new String(Base64.getDecoder().decode(content.replace(';', '+').replace('#', '/').trim()),
                    StandardCharsets.UTF_8);
            // HttpSocket drops the first char of the JSON (its "{")
            json = text.isEmpty() ? new JsonObject()
                    : JsonParser.parseString(text.startsWith("{") ? text : "{" + text).getAsJsonObject();
        } catch (RuntimeException e) {
            json = new JsonObject();
        }
        Call call = calls.get(name);
        JsonObject answer;
        if (call == null) {
            answer = fail(10404, "接口不存在: " + name);
        } else {
            try {
                synchronized (this) {
                    answer = call.answer(new Req(this, json, new HashMap<>()));
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
                answer = fail(51106, "服务器异常!");
            }
        }
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><message><head><field name=\"tranCode\">" + xml(name)
                + "</field></head><body><field name=\"content\">" + xml(ascii(answer.toString()))
                + "</field></body></message>";
        return close(new MockResponse().setHeader("Content-Type", "text/xml; charset=UTF-8").setBody(xml));
    }

    private MockResponse webSocket(String token) {
        StandInServer server = this;
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket ws, Response response) {
                synchronized (server) {
                    sockets.computeIfAbsent(token, k -> new ArrayList<>()).add(ws);
                }
            }

            @Override
            public void onMessage(WebSocket ws, String text) {
                synchronized (server) {
                    ChargeApi.onSocketMessage(server, token, text);
                }
            }

            @Override
            public void onClosing(WebSocket ws, int code, String reason) {
                ws.close(1000, null);
                forget(ws);
            }

            @Override
            public void onClosed(WebSocket ws, int code, String reason) {
                forget(ws);
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                forget(ws);
            }

            private void forget(WebSocket ws) {
                synchronized (server) {
                    List<WebSocket> list = sockets.get(token);
                    if (list != null) {
                        list.remove(ws);
                    }
                }
            }
        });
    }

    private static MockResponse close(MockResponse response) {
        return response.setHeader("Connection", "close").setSocketPolicy(SocketPolicy.DISCONNECT_AT_END);
    }

    private static String field(String xml, String name) {
        Matcher m = Pattern.compile("<field name=\"" + name + "\">(.*?)</field>", Pattern.DOTALL).matcher(xml);
        return m.find() ? m.group(1) : "";
    }

    private static String xml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** Non-ASCII characters as JSON \\u escapes, so the reply does not depend on the client's charset. */
    private static String ascii(String s) {
        StringBuilder sb = new StringBuilder();
        for (char c : s.toCharArray()) {
            sb.append(c < 0x7f ? String.valueOf(c) : String.format("\\u%04x", (int) c));
        }
        return sb.toString();
    }

    private static void parseForm(String form, JsonObject into) throws IOException {
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.addProperty(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    private static void parseMultipart(byte[] body, String boundary, JsonObject fields, Map<String, byte[]> upload) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String value = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) {
                continue;
            }
            byte[] bytes = value.getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("filename=")) {
                upload.put(name.group(1), bytes);
            } else {
                fields.addProperty(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    // ---------------------------------------------------------------- generated files

    /** A small archive standing for the update APK; it is no app signed like the app. */
    private static byte[] apk() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write("stand-in update package, unsigned".getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    private synchronized byte[] placeholderPng() throws IOException {
        if (placeholderPng == null) {
            BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 16; x++) {
                for (int y = 0; y < 16; y++) {
                    image.setRGB(x, y, 0x1E82EE);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            placeholderPng = out.toByteArray();
        }
        return placeholderPng;
    }

    // ---------------------------------------------------------------- state helpers

    JsonObject memberByToken(String token) {
        return token == null ? null : find("members", "token", token);
    }

    List<JsonObject> list(String name) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray array = data.getAsJsonArray(name);
        if (array != null) {
            for (JsonElement e : array) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    JsonObject find(String name, String key, String value) {
        for (JsonObject o : list(name)) {
            if (o.has(key) && o.get(key).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    List<JsonObject> filter(String name, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list(name)) {
            if (o.has(key) && o.get(key).getAsString().equals(value)) {
                out.add(o);
            }
        }
        return out;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static long num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : Math.round(e.getAsDouble());
    }

    static JsonArray array(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("failReason", 0);
        return o;
    }

    /** A refusal: failReason plus its text under both names the app reads (msg, message). */
    static JsonObject fail(int failReason, String text) {
        JsonObject o = new JsonObject();
        o.addProperty("failReason", failReason);
        o.addProperty("msg", text);
        o.addProperty("message", text);
        return o;
    }

    /** Answer of an old index.php page. */
    static JsonObject status(int status, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        return o;
    }

    static JsonObject expired() {
        return fail(40102, "登录已过期,请重新登录");
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
