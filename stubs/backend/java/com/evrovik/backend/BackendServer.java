/*
 * Stand-in for the backend API of the 杏林星火 app (com.evrovik.xlxh), which cannot be had here.
 * It speaks the app's protocol over HTTP and keeps its state in memory (Store), starting from
 * stubs/backend/seed.json, so every reply is computed from what earlier calls did.
 *
 *   POST /api/            form field key = Base64(RSA/ECB/PKCS1 blocks of {"<api>":{...}}),
 *                         reply Base64({"ret":1,...}) or Base64({"ret":0,"errmsg":"..."})
 *   POST /api/uploadimg   multipart uid + img, reply Base64({"ret":1,"uploadimg":{"m_URL":...}})
 *   POST /                same envelope as /api/, reply payload under "data" (NetWorkManager)
 *   GET  /uploads/..., /media/... and the news, share, illness-case and union pages
 *
 * The app reaches it through an HTTP proxy (http.proxyHost=127.0.0.1, http.proxyPort=<port>),
 * keeping its host names app.example, api.example, share.example and so on. Its API calls go over
 * HTTPS: a second port takes the proxy's CONNECT (https.proxyHost=127.0.0.1,
 * https.proxyPort=<tlsPort>) and tunnels to the same handler under TLS, with the self-signed
 * certificate for app.example and api.example in stubs/backend/backend.p12 (password stand-in),
 * which the client then trusts (javax.net.ssl.trustStore).
 *
 * Start standalone (from the project root, with Gson on the classpath):
 *   java -cp <classes>:gson-2.8.9.jar com.evrovik.backend.BackendServer [port] [seed.json]
 * The port defaults to 8080 (0 picks a free one); the seed file defaults to
 * stubs/backend/seed.json, or the system property backend.seed.
 * In tests: BackendServer.start(0), then port(), tlsPort(), smsCode(mobile), pushToken(uid), stop();
 * down(true) drops every request unanswered and failWith(status) answers each with an error page,
 * until they are set back (false, 0).
 */
package com.evrovik.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.crypto.Cipher;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.interfaces.RSAKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {
    /** System property naming the seed file. */
    public static final String SEED_PROPERTY = "backend.seed";
    private static final String DEFAULT_SEED = "stubs/backend/seed.json";

    /** RSA 1024 private key (PKCS#8, Base64 DER) matching the public key in the app's RSAUtil. Stand-in only. */
    private static final String PRIVATE_KEY_B64 =
            "MIICdwIBADANBgkqhkiG9w0BAQEFAASCAmEwggJdAgEAAoGBAOrMwhu8GUsb98ev2soYVcB0uVRAL6jGba70445kTF2UwuwyqR5A"
            + "gzEswl6HaoT54viusJYD4VT7THCp2F98X7I0Srz4bwZROIRgQpMzqrAR5dzsGCgK/LdmRtVUnfnXHlG6nVbvrOgWDSG4u2evqPPs"
            + "0MctJs1TZTpR8Tb5RGHlAgMBAAECgYBwQccIBY0+OLflM7Fx7+KHqga1Ph7LHVtxS0nEWTWdhDMRRENQ4F0Y1KJ1GV8XBnW6maJ5"
            + "ho9j1uW786gsNsV0/iFJtMU7pwGuRaUnX29HHgMJxsbxOiBKjwz2uYozy5tgAWp51N+Owmve0tvqJauW+QNEzZvBCQhlzlyJgBj2"
            + "IQJBAP+syOvCUteNH1U4+bt4uwiU5IQ7VBwZVfYdn0EfYIv4lACLA1TJgeVosQ9wb3QRJ9sVgR0ekDRLljpL9/oEDM0CQQDrGS3a"
            + "mW6bGYMAPbWiyi6DF+T0KDktz8ZD10wyfC161gjreTR5LKg24RpBIcAdSIYNlDzMaxxHU8H072zkg6l5AkEAsYeGU72wzB8ffIt9"
            + "TGE+bW0FZ5PSiVhGSgizhgKFhWtrSR09iOgKnAKfvzqxCQTIieVaq5+HPeimPYB2hVG+mQJAMJt+HYpHkg3ORgh8O3It97DDB7Ah"
            + "UlV5GqGzAWUnShRit7zRmpQfG2mjMgA2ZleOT9RsVZ93s0+f9HJkQ0LtkQJBANzGD06CsiJ4qWCt+Sf2wKPm8QAPEMfVmM9aFU8U"
            + "2AwJ3SZGUTCSR6cuZP9Jxt3rztPlRIVY4/d6MR837d9KcgI=";

    /** A 1x1 PNG, the placeholder for every media URL. */
    private static final byte[] PLACEHOLDER_PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final PrivateKey PRIVATE_KEY = loadPrivateKey();

    /** The TLS certificate and key for app.example and api.example, and the store's password. */
    public static final String KEY_STORE = "stubs/backend/backend.p12";
    public static final String KEY_STORE_PASSWORD = "stand-in";

    private final HttpServer http;
    private final HttpsServer https = HttpsServer.create();
    private final ServerSocket tunnel;
    private final ExecutorService pool;
    private final Store store;
    private volatile boolean down;
    private volatile int failStatus;

    private BackendServer(HttpServer http, ExecutorService pool, Store store, int tlsPort) throws IOException {
        this.http = http;
        this.pool = pool;
        this.store = store;
        this.tunnel = new ServerSocket(tlsPort, 50, InetAddress.getByName("127.0.0.1"));
    }

    /** Starts a server on 127.0.0.1:port (0 = a free port) with a fresh state from the seed file. */
    public static BackendServer start(int port) throws IOException {
        Store store = Store.load(seedFile());
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        BackendServer server = new BackendServer(http, pool, store, port == 0 ? 0 : port + 1);
        http.createContext("/", server::handle);
        http.setExecutor(pool);
        http.start();
        server.https.bind(new InetSocketAddress("127.0.0.1", 0), 0);
        server.https.setHttpsConfigurator(new HttpsConfigurator(tlsContext()));
        server.https.createContext("/", server::handle);
        server.https.setExecutor(pool);
        server.https.start();
        pool.execute(server::acceptTunnels);
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The port that takes CONNECT for the HTTPS hosts (the https.proxyPort). */
    public int tlsPort() {
        return tunnel.getLocalPort();
    }

    public void stop() {
        http.stop(0);
        https.stop(0);
        try {
            tunnel.close();
        } catch (IOException ignored) {
        }
        pool.shutdownNow();
    }

    private static SSLContext tlsContext() throws IOException {
        try (InputStream in = Files.newInputStream(Paths.get(KEY_STORE))) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, KEY_STORE_PASSWORD.toCharArray());
            KeyManagerFactory managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            managers.init(keys, KEY_STORE_PASSWORD.toCharArray());
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(managers.getKeyManagers(), null, null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** Answers each proxy CONNECT and then relays the bytes both ways to the HTTPS server. */
    private void acceptTunnels() {
        while (!tunnel.isClosed()) {
            try {
                Socket client = tunnel.accept();
                pool.execute(() -> relay(client));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void relay(Socket client) {
        try (Socket c = client; Socket target = new Socket("127.0.0.1", https.getAddress().getPort())) {
            InputStream in = c.getInputStream();
            String head = "";
            while (!head.endsWith("\r\n\r\n")) {
                int b = in.read();
                if (b < 0) return;
                head += (char) b;
            }
            if (!head.startsWith("CONNECT ")) {
                c.getOutputStream().write("HTTP/1.1 405 Method Not Allowed\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            c.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            pool.execute(() -> copy(target, c));
            copy(c, target);
        } catch (IOException ignored) {
        }
    }

    private static void copy(Socket from, Socket to) {
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) >= 0; ) {
                out.write(buffer, 0, n);
                out.flush();
            }
            to.shutdownOutput();
        } catch (IOException ignored) {
        }
    }

    /** While down, every request's connection is closed unanswered, as on a lost network. */
    public void down(boolean down) {
        this.down = down;
    }

    /** While not 0, every request is answered with this status and an HTML error page, as a failing server would. */
    public void failWith(int status) {
        failStatus = status;
    }

    /** The last SMS code made for this mobile by sendregsms, or null. */
    public String smsCode(String mobile) {
        return store.smsCode(mobile);
    }

    /** The push token last reported by umengtokenreport for this uid, or null. */
    public String pushToken(String uid) {
        return store.pushToken(uid);
    }

    /** Whether this user holds this video (feed or XLDH) among the favourites videofavorite keeps. */
    public boolean isVideoFavorite(String uid, String videoId) {
        return store.isVideoFavorite(uid, videoId);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        if (args.length > 1) System.setProperty(SEED_PROPERTY, args[1]);
        BackendServer server = start(port);
        System.out.println("Backend stand-in listening on 127.0.0.1:" + server.port() + " (HTTPS CONNECT on " + server.tlsPort() + ")");
    }

    private static Path seedFile() throws IOException {
        String configured = System.getProperty(SEED_PROPERTY);
        Path path = Paths.get(configured != null ? configured : DEFAULT_SEED);
        if (configured == null && !Files.exists(path) && Files.exists(Paths.get("seed.json"))) path = Paths.get("seed.json");
        if (!Files.exists(path)) throw new IOException("seed file not found: " + path.toAbsolutePath());
        return path;
    }

    // ---------------------------------------------------------------- routing

    private void handle(HttpExchange ex) throws IOException {
        try {
            if (down) {
                return;
            }
            if (failStatus != 0) {
                send(ex, failStatus, "text/html; charset=utf-8", "<html><body>Server error</body></html>".getBytes(StandardCharsets.UTF_8));
                return;
            }
            URI uri = ex.getRequestURI();   // absolute-form through a proxy, origin-form otherwise
            String path = uri.getPath() == null || uri.getPath().isEmpty() ? "/" : uri.getPath();
            String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            if (method.equals("POST")) {
                if (path.equals("/api/uploadimg") || path.equals("/api/uploadimg/")) {
                    upload(ex);
                } else if (path.equals("/api/") || path.equals("/api")) {
                    api(ex, false);
                } else if (path.equals("/")) {
                    api(ex, true);
                } else {
                    send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
                }
            } else if (method.equals("GET") || method.equals("HEAD")) {
                get(ex, path, uri.getRawQuery());
            } else {
                send(ex, 405, "text/plain; charset=utf-8", "method not allowed".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", ("server error: " + e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** The encrypted api call; withDataEnvelope puts the payload under "data" (ApiModel). */
    private void api(HttpExchange ex, boolean withDataEnvelope) throws IOException {
        JsonObject reply;
        String apiName = "?";
        try {
            Map<String, String> form = parseQuery(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8));
            String key = form.get("key");
            if (key == null || key.trim().isEmpty()) throw new Store.ApiError("缺少参数：key");
            JsonElement root = parseJson(decrypt(key));
            if (root == null || !root.isJsonObject() || root.getAsJsonObject().size() != 1) {
                throw new Store.ApiError("请求格式错误");
            }
            Map.Entry<String, JsonElement> call = root.getAsJsonObject().entrySet().iterator().next();
            apiName = call.getKey();
            JsonElement value = call.getValue();
            if (value != null && !value.isJsonNull() && !value.isJsonObject()) throw new Store.ApiError("请求格式错误");
            reply = store.call(apiName, value == null || value.isJsonNull() ? null : value.getAsJsonObject());
        } catch (Store.ApiError e) {
            reply = Store.error(e.getMessage());
        }
        System.out.println("[backend] " + apiName + " -> ret=" + reply.get("ret")
                + (reply.has("errmsg") ? " " + reply.get("errmsg").getAsString() : ""));
        if (withDataEnvelope) reply = dataEnvelope(reply);
        sendReply(ex, reply);
    }

    private void upload(HttpExchange ex) throws IOException {
        JsonObject reply;
        try {
            String contentType = ex.getRequestHeaders().getFirst("Content-Type");
            Map<String, Part> parts = parseMultipart(readAll(ex.getRequestBody()), contentType);
            Part img = parts.get("img");
            Part uid = parts.get("uid");
            if (img == null) throw new Store.ApiError("请选择图片");
            reply = store.upload(uid == null ? null : new String(uid.data, StandardCharsets.UTF_8).trim(),
                    img.fileName, img.data, "http://" + host(ex));
        } catch (Store.ApiError e) {
            reply = Store.error(e.getMessage());
            // The app reads uploadimg without a null check, so it is always there.
            JsonObject img = new JsonObject();
            img.addProperty("ret", 0);
            img.addProperty("exists", 0);
            img.addProperty("m_URL", "");
            reply.add("uploadimg", img);
        }
        System.out.println("[backend] uploadimg -> ret=" + reply.get("ret"));
        sendReply(ex, reply);
    }

    private void get(HttpExchange ex, String path, String rawQuery) throws IOException {
        if (path.startsWith("/uploads/")) {
            byte[] bytes = store.uploaded(path.substring("/uploads/".length()));
            if (bytes == null) {
                send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, contentTypeOf(path), bytes);
            }
            return;
        }
        String page = store.webPage(path, parseQuery(rawQuery == null ? "" : rawQuery));
        if (page != null) {
            send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
            return;
        }
        String lower = path.toLowerCase(Locale.ROOT);
        if (lower.startsWith("/media/") || lower.startsWith("/live/")) {
            if (lower.endsWith(".pdf")) {
                send(ex, 200, "application/pdf", placeholderPdf(path.substring(path.lastIndexOf('/') + 1)));
            } else if (lower.endsWith(".m3u8")) {
                send(ex, 200, "application/vnd.apple.mpegurl",
                        "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:1\n#EXT-X-ENDLIST\n".getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "image/png", PLACEHOLDER_PNG);
            }
            return;
        }
        String notFound = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>内容不存在</title></head>"
                + "<body><p>内容不存在</p></body></html>";
        send(ex, 404, "text/html; charset=utf-8", notFound.getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- protocol

    /** Base64 (standard or MIME) of RSA/PKCS1 blocks, one per key-size chunk, joined, UTF-8. */
    public static String decrypt(String key) {
        try {
            // A '+' that was sent unencoded arrives as a space after form decoding.
            byte[] raw = Base64.getMimeDecoder().decode(key.trim().replace(' ', '+'));
            int block = ((RSAKey) PRIVATE_KEY).getModulus().bitLength() / 8;
            if (raw.length == 0 || raw.length % block != 0) throw new Store.ApiError("请求解密失败");
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, PRIVATE_KEY);
            ByteArrayOutputStream plain = new ByteArrayOutputStream();
            for (int i = 0; i < raw.length; i += block) plain.write(cipher.doFinal(raw, i, block));
            return new String(plain.toByteArray(), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException | IOException e) {
            throw new Store.ApiError("请求解密失败");
        }
    }

    private static JsonElement parseJson(String json) {
        try {
            return JsonParser.parseString(json);
        } catch (JsonParseException e) {
            throw new Store.ApiError("请求格式错误");
        }
    }

    /** {"ret","errmsg","data"} for NetWorkManager: a reply without "data" gets its payload moved there. */
    private static JsonObject dataEnvelope(JsonObject reply) {
        if (reply.has("data")) return reply;
        JsonObject out = new JsonObject();
        JsonObject data = new JsonObject();
        for (Map.Entry<String, JsonElement> e : reply.entrySet()) {
            if (e.getKey().equals("ret") || e.getKey().equals("errmsg")) out.add(e.getKey(), e.getValue());
            else data.add(e.getKey(), e.getValue());
        }
        if (out.get("ret").getAsInt() == 1) out.add("data", data);
        return out;
    }

    private static void sendReply(HttpExchange ex, JsonObject reply) throws IOException {
        String base64 = Base64.getEncoder().encodeToString(GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        send(ex, 200, "text/plain; charset=utf-8", base64.getBytes(StandardCharsets.US_ASCII));
    }

    private static void send(HttpExchange ex, int status, String contentType, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        boolean head = ex.getRequestMethod().equalsIgnoreCase("HEAD");
        ex.sendResponseHeaders(status, head ? -1 : body.length);
        if (!head) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** Host of the request: from the absolute-form request line, else the Host header. */
    private static String host(HttpExchange ex) {
        URI uri = ex.getRequestURI();
        if (uri.getHost() != null) return uri.getPort() > 0 ? uri.getHost() + ":" + uri.getPort() : uri.getHost();
        String header = ex.getRequestHeaders().getFirst("Host");
        return header == null || header.trim().isEmpty() ? "api.example" : header.trim();
    }

    private static Map<String, String> parseQuery(String text) throws UnsupportedEncodingException {
        Map<String, String> out = new HashMap<>();
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            out.put(name, value);
        }
        return out;
    }

    private static final class Part {
        final String fileName;
        final byte[] data;

        Part(String fileName, byte[] data) {
            this.fileName = fileName;
            this.data = data;
        }
    }

    private static final Pattern BOUNDARY = Pattern.compile("boundary=(?:\"([^\"]+)\"|([^;\\s]+))");
    private static final Pattern DISPOSITION_NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");
    private static final Pattern DISPOSITION_FILE = Pattern.compile("filename=\"([^\"]*)\"");

    /** multipart/form-data parts by name. */
    private static Map<String, Part> parseMultipart(byte[] body, String contentType) {
        Matcher m = contentType == null ? null : BOUNDARY.matcher(contentType);
        if (m == null || !m.find()) throw new Store.ApiError("请求格式错误");
        String boundary = m.group(1) != null ? m.group(1) : m.group(2);
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] nextDelimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        Map<String, Part> parts = new HashMap<>();
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;   // closing delimiter
            if (start + 1 < body.length && body[start] == '\r' && body[start + 1] == '\n') start += 2;
            int headersEnd = indexOf(body, headerEnd, start);
            if (headersEnd < 0) break;
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            int dataStart = headersEnd + headerEnd.length;
            int dataEnd = indexOf(body, nextDelimiter, dataStart);
            if (dataEnd < 0) break;
            Matcher name = DISPOSITION_NAME.matcher(headers);
            if (name.find()) {
                Matcher file = DISPOSITION_FILE.matcher(headers);
                parts.put(name.group(1), new Part(file.find() ? file.group(1) : null, Arrays.copyOfRange(body, dataStart, dataEnd)));
            }
            pos = dataEnd + 2;
        }
        return parts;
    }

    private static int indexOf(byte[] haystack, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= haystack.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (haystack[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static String contentTypeOf(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".png")) return "image/png";
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) return "image/jpeg";
        if (lower.endsWith(".gif")) return "image/gif";
        if (lower.endsWith(".webp")) return "image/webp";
        return "application/octet-stream";
    }

    /** A one-page PDF with the file name as its text, for courseware URLs. */
    private static byte[] placeholderPdf(String title) {
        String text = title.replaceAll("[^A-Za-z0-9._-]", "_");
        String stream = "BT /F1 18 Tf 72 720 Td (" + text + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format(Locale.ROOT, "%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    private static PrivateKey loadPrivateKey() {
        try {
            byte[] der = Base64.getDecoder().decode(PRIVATE_KEY_B64);
            return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("bad stand-in private key", e);
        }
    }
}
