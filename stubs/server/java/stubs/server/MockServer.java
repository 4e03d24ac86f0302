// Stand-in for the app's servers: the API host, the media and download hosts, the bank page
// (a billing stand-in that always ends unpaid), the support chat page and the translate call.
// One process answers every host name on HTTP (port 80) and HTTPS (port 443).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class MockServer {
    private static MockServer instance;

    final Store store;
    final Api api;
    private final HttpServer http;
    private final HttpsServer https;
    private final List<String[]> chat = new ArrayList<>();

    private MockServer(File dataDir) throws Exception {
        File base = dataDir.getAbsoluteFile().getParentFile();
        String state = System.getProperty("stubs.server.state");
        store = new Store(dataDir, state == null || state.isEmpty() ? null : new File(state));
        api = new Api(store);
        String host = System.getProperty("stubs.server.host", "127.0.0.1");
        http = HttpServer.create(new InetSocketAddress(host, Integer.getInteger("stubs.server.httpPort", 80)), 0);
        https = HttpsServer.create(new InetSocketAddress(host, Integer.getInteger("stubs.server.httpsPort", 443)), 0);
        char[] password = System.getProperty("stubs.server.keystorePassword", "stubserver").toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("stubs.server.keystore", new File(base, "server.p12").getPath()))) {
            keys.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        for (HttpServer server : new HttpServer[]{http, https}) {
            server.createContext("/", this::handle);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            }));
            server.start();
        }
        System.out.println("[stub-server] listening on http " + http.getAddress().getPort() + ", https " + https.getAddress().getPort()
                + ", data " + dataDir.getAbsolutePath());
    }

    /** Starts the server on the data in dataDir, or returns the one already running. */
    public static synchronized MockServer start(File dataDir) throws Exception {
        if (instance == null) instance = new MockServer(dataDir);
        return instance;
    }

    /** Starts the server on the data folder named by stubs.server.data (default stubs/server/data). */
    public static MockServer start() throws Exception {
        return start(new File(System.getProperty("stubs.server.data", "stubs/server/data")));
    }

    public static synchronized void stop() {
        if (instance != null) {
            instance.http.stop(0);
            instance.https.stop(0);
            instance = null;
        }
    }

    /** The last sign-in code the SMS stand-in sent to a number (also printed to the log). */
    public String sentCode(String tel) {
        synchronized (store) {
            return store.codes.get(tel);
        }
    }

    /** A list the server keeps for a user ("highlights", "tags", "words", ...) as JSON text (for tests). */
    public String kept(String tel, String list) {
        synchronized (store) {
            return Store.list(store.peek(tel), list).toString();
        }
    }

    /** What the server keeps of a user (null for an unknown number): tests check what reached it. */
    public JsonObject user(String tel) {
        synchronized (store) {
            return store.users.getAsJsonObject(tel);
        }
    }

    /** The settings getSetting serves (lastVersion, minVersion, appDirectLink): tests play a newer release with them. */
    public JsonObject settings() {
        return store.catalog.getAsJsonObject("settings");
    }

    public static void main(String[] args) throws Exception {
        if (args.length > 0) start(new File(args[0]));
        else start();
    }

    // ---- requests ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
            boolean post = ex.getRequestMethod().equals("POST");
            Map<String, String> p = params(ex);
            System.out.println("[stub-server] " + ex.getRequestMethod() + " " + host + path + " " + p.keySet());
            if (path.startsWith("/api/v2/")) {
                String[] parts = path.substring(8).split("/");
                String[] args = new String[parts.length - 1];
                System.arraycopy(parts, 1, args, 0, args.length);
                if (parts[0].equals("getBook") && args.length >= 2 && args[1].equals("zip")) {
                    byte[] zip;
                    synchronized (store) {
                        zip = api.bookZip(Api.toInt(args[0], 0));
                    }
                    if (zip == null) send(ex, 404, "application/zip", new byte[0]);
                    else sendRanged(ex, "application/zip", zip);
                    return;
                }
                JsonElement r;
                synchronized (store) {
                    r = api.call(parts[0], args, p, !post);
                }
                send(ex, 200, "application/json; charset=utf-8", Store.GSON.toJson(r).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/payment/bank/")) {
                bank(ex, path.substring(14), post);
            } else if (path.equals("/payment/go_to_app")) {
                html(ex, "پرداخت", "<p>بازگشت به برنامه</p>");
            } else if (path.startsWith("/chat")) {
                if (post && !Api.str(p, "message").isEmpty())
                    synchronized (chat) {
                        chat.add(new String[]{Api.str(p, "name").isEmpty() ? "کاربر" : Api.str(p, "name"), Api.str(p, "message")});
                    }
                chatPage(ex);
            } else if (path.equals("/translate_a/single")) {
                send(ex, 200, "application/json; charset=utf-8", Store.GSON.toJson(translate(p)).getBytes(StandardCharsets.UTF_8));
            } else {
                byte[] body = media(path.substring(1));
                send(ex, body == null ? 404 : 200, contentType(path), body == null ? new byte[0] : body);
            }
        } catch (Exception e) {
            e.printStackTrace(System.out);
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Query parameters and the form body, url-encoded or multipart. */
    static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        decodeForm(ex.getRequestURI().getRawQuery(), p);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/form-data")) {
            String boundary = "--" + type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part);
                if (split < 0 || !name.find() || name.start() > split) continue;
                String value = part.substring(split + 4).replaceFirst("\r\n$", "");
                p.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        } else decodeForm(new String(body, StandardCharsets.UTF_8), p);
        return p;
    }

    static void decodeForm(String form, Map<String, String> p) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            p.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        // a HEAD answer names the length of the body a GET would bring (downloaders ask for it)
        if (head) ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
        ex.sendResponseHeaders(code, body.length == 0 || head ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            if (!head) out.write(body);
        }
    }

    /** A download answering HTTP ranges, as OkDownload asks for them (its first request asks for bytes 0-0). */
    static void sendRanged(HttpExchange ex, String type, byte[] body) throws IOException {
        String range = ex.getRequestHeaders().getFirst("Range");
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(String.valueOf(range));
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        if (!m.matches()) {
            send(ex, 200, type, body);
            return;
        }
        int from = Integer.parseInt(m.group(1));
        int to = m.group(2).isEmpty() ? body.length - 1 : Math.min(Integer.parseInt(m.group(2)), body.length - 1);
        ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + body.length);
        send(ex, 206, type, java.util.Arrays.copyOfRange(body, Math.min(from, to + 1), to + 1));
    }

    static void html(HttpExchange ex, String title, String body) throws IOException {
        String page = "<!DOCTYPE html><html dir=\"rtl\"><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>"
                + body + "</body></html>";
        send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---- bank (billing stand-in: shows the amount, never completes a payment) ----

    private void bank(HttpExchange ex, String factorId, boolean post) throws IOException {
        JsonObject f;
        synchronized (store) {
            f = store.factors.getAsJsonObject(factorId);
            // Unlike a real payment gateway, submitting this form charges nothing. The card field
            // is never read, and every POST for a known factor sets its state to "failed" and
            // saves it before the page is built.
            if (f != null && post) {
                f.addProperty("state", "failed");
                store.save();
            }
        }
        if (f == null) {
            html(ex, "درگاه پرداخت", "<p>صورت‌حساب پیدا نشد.</p>");
        } else if (post) {
            html(ex, "درگاه پرداخت", "<h3>پرداخت انجام نشد</h3><p>صورت‌حساب " + esc(Api.text(f, "id"))
                    + " پرداخت نشده است. مبلغی از حساب شما کسر نشد.</p>");
        } else {
            html(ex, "درگاه پرداخت", "<h3>درگاه پرداخت</h3><p>صورت‌حساب: " + esc(Api.text(f, "id")) + "</p><p>مبلغ: "
                    + esc(Api.text(f, "price")) + " تومان</p><form method=\"post\"><input name=\"card\" placeholder=\"شماره کارت\">"
                    + "<button type=\"submit\">پرداخت</button></form>");
        }
    }

    // ---- support chat stand-in ----

    private void chatPage(HttpExchange ex) throws IOException {
        StringBuilder sb = new StringBuilder("<h3>پشتیبانی</h3><ul>");
        synchronized (chat) {
            for (String[] m : chat) sb.append("<li><b>").append(esc(m[0])).append(":</b> ").append(esc(m[1])).append("</li>");
        }
        sb.append("</ul><form method=\"post\"><input name=\"name\" placeholder=\"نام\"><input name=\"message\" placeholder=\"پیام\">")
                .append("<button type=\"submit\">ارسال</button></form>");
        html(ex, "پشتیبانی", sb.toString());
    }

    // ---- translate stand-in: answers from the dictionary data ----

    static String lang(String code) {
        return code.startsWith("fa") ? "1" : code.startsWith("ar") ? "3" : "";
    }

    static String normalize(String s) {
        return s.replaceAll("[\\u064B-\\u0652\\u0670]", "").replace('ي', 'ی').replace('ك', 'ک').replace('ى', 'ی').trim();
    }

    /**
     * Unlike a real translation service, which translates any text, this only looks the query up
     * in the dictionary data. Words are compared after normalize drops Arabic diacritics, swaps
     * Arabic ya and kaf for the Persian letters and trims. A word whose languages match wins at
     * once, and an empty language code matches any. Failing that, the first word that matched in
     * any language is used. With no match at all, the query comes back as its own translation.
     */
    private JsonObject translate(Map<String, String> p) {
        String q = Api.str(p, "q"), from = lang(Api.str(p, "sl")), to = lang(Api.str(p, "tl"));
        String trans = null;
        synchronized (store) {
            for (JsonElement e : store.dictionary) {
                JsonObject w = e.getAsJsonObject();
                if (!normalize(Api.text(w, "kalameh")).equals(normalize(q))) continue;
                if ((from.isEmpty() || from.equals(Api.text(w, "fromlang"))) && (to.isEmpty() || to.equals(Api.text(w, "tolang")))) {
                    trans = Api.text(w, "translate");
                    break;
                }
                if (trans == null) trans = Api.text(w, "translate");
            }
        }
        JsonArray sentences = new JsonArray();
        sentences.add(Api.obj("trans", trans == null ? q : trans, "orig", q, "backend", 1));
        return Api.obj("sentences", sentences, "src", Api.str(p, "sl"));
    }

    // ---- media: small plain placeholders for the files the data names, and uploaded avatars ----

    private byte[] media(String path) throws IOException {
        synchronized (store) {
            for (Map.Entry<String, JsonElement> e : store.users.entrySet()) {
                JsonObject u = e.getValue().getAsJsonObject();
                if (u.has("avatarData") && Api.text(u.getAsJsonObject("user"), "avatar").equals(path))
                    return Base64.getDecoder().decode(Api.text(u, "avatarData"));
            }
            if (!store.media.contains(path)) return null;
        }
        return placeholder(path);
    }

    static String contentType(String path) {
        String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase();
        switch (ext) {
            case "png": case "jpg": case "jpeg": case "gif": case "webp": return "image/png";
            case "pdf": return "application/pdf";
            default: return "audio/wav";
        }
    }

    /** A placeholder by file type: a small PNG of one colour, a second of silence (WAV), or an empty PDF page. */
    static byte[] placeholder(String path) throws IOException {
        // Unlike real media hosts, which serve the stored files, every path the data names gets
        // generated bytes. The PNG hue comes from the low byte of the path's hash (a low byte of
        // 128 gives hue 128/255), so one path always gets the same colour. Every extension other
        // than an image or PDF one gets the WAV.
        String type = contentType(path);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (type.equals("image/png")) {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.35f, 0.85f);
            for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, rgb);
            ImageIO.write(img, "png", out);
        } else if (type.equals("application/pdf")) {
            out.write(("%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj 2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj "
                    + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 200]>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n").getBytes(StandardCharsets.US_ASCII));
        } else {
            // The header follows the 44-byte PCM WAV layout. The RIFF size is 36 header bytes plus
            // 8000 data bytes, then PCM format 1, one channel, 8000 samples a second, one byte per
            // sample at 8 bits. 0x80 is the silent midpoint of unsigned 8-bit samples, so 8000 of
            // them give one silent second.
            int rate = 8000;
            out.write("RIFF".getBytes(StandardCharsets.US_ASCII));
            le(out, 36 + rate, 4);
            out.write("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
            le(out, 16, 4);
            le(out, 1, 2);
            le(out, 1, 2);
            le(out, rate, 4);
            le(out, rate, 4);
            le(out, 1, 2);
            le(out, 8, 2);
            out.write("data".getBytes(StandardCharsets.US_ASCII));
            le(out, rate, 4);
            for (int i = 0; i < rate; i++) out.write(0x80);
        }
        return out.toByteArray();
    }

    private static void le(ByteArrayOutputStream out, int v, int bytes) {
        for (int i = 0; i < bytes; i++) out.write((v >> (8 * i)) & 0xff);
    }
}
