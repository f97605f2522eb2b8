// Stub shop server: a small stand-in for the app's own backend, on the JDK's HTTP server.
// Routes by path only; the HTTP stand-ins send every *.example host here through the system
// property "shop.server", and HttpURLConnection (Glide) through http.proxyHost/http.proxyPort.
// Form bodies and query strings become one Map of parameters; answers are JSON written by Gson.
// The image URLs the server names (paths ending .png or .jpg) are answered with a small plain PNG.
package shopserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public class ShopServer {

    /** One endpoint: gets the request parameters, returns the object to send as JSON. */
    public interface Handler {
        Object handle(Map<String, String> params);
    }

    public final Store store;
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final Gson gson = new Gson();
    private HttpServer http;
    private ExecutorService pool;
    private String baseUrl;

    public ShopServer() {
        this(new Store());
    }

    public ShopServer(Store store) {
        this.store = store;
        UserApi.install(this);
        HomeApi.install(this);
        CartApi.install(this);
        CatalogApi.install(this);
        PartnerApi.install(this);
        OrderApi.install(this);
        AccountApi.install(this);
        WalletApi.install(this); // after OrderApi: joins its /user/shopCardPay
        TeamApi.install(this);
    }

    public void on(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** The handler of a path, or null. */
    public Handler handler(String path) {
        return routes.get(path);
    }

    /** Starts on 127.0.0.1 and a free port, sets "shop.server" and the HTTP proxy to it and
     *  returns the base URL. */
    public String start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
        System.setProperty("shop.server", baseUrl);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(http.getAddress().getPort()));
        return baseUrl;
    }

    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            pool.shutdownNow();
            http = null;
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        Object answer;
        try {
            Handler h = routes.get(ex.getRequestURI().getPath());
            if (h == null && ex.getRequestURI().getPath().matches(".*\\.(png|jpg)")) {
                byte[] png = plainPng();
                ex.getResponseHeaders().set("Content-Type", "image/png");
                ex.sendResponseHeaders(200, png.length);
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(png);
                }
                return;
            }
            if (h == null) {
                status = 404;
                answer = Json.fail("404", "no such path: " + ex.getRequestURI().getPath());
            } else {
                Map<String, String> params = parse(ex.getRequestURI().getRawQuery());
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                if (type != null && type.startsWith("multipart/form-data")) {
                    params.putAll(multipart(readBody(ex.getRequestBody(), StandardCharsets.ISO_8859_1),
                            type.substring(type.indexOf("boundary=") + 9)));
                } else {
                    params.putAll(parse(readBody(ex.getRequestBody())));
                }
                synchronized (store) {
                    answer = h.handle(params);
                }
                if (Boolean.getBoolean("shop.server.log")) {
                    System.err.println("shop.server " + ex.getRequestURI().getPath() + " " + params
                            + " -> " + gson.toJson(answer));
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            answer = Json.fail("500", String.valueOf(e));
        }
        // A String answer is sent as plain text (some endpoints answer a bare value or URL).
        boolean text = answer instanceof String;
        byte[] out = (text ? (String) answer : gson.toJson(answer)).getBytes(StandardCharsets.UTF_8);
        String plain = ex.getRequestURI().getPath().endsWith(".html") ? "text/html" : "text/plain";
        ex.getResponseHeaders().set("Content-Type", (text ? plain : "application/json") + "; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** A 60 x 60 PNG of one colour. */
    private static byte[] plainPng() throws IOException {
        BufferedImage img = new BufferedImage(60, 60, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[60 * 60];
        Arrays.fill(pixels, 0xF0C8C8);
        img.setRGB(0, 0, 60, 60, pixels, 0, 60);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static String readBody(InputStream in) throws IOException {
        return readBody(in, StandardCharsets.UTF_8);
    }

    private static String readBody(InputStream in, java.nio.charset.Charset charset) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        int n;
        while ((n = in.read(b)) > 0) {
            buf.write(b, 0, n);
        }
        return new String(buf.toByteArray(), charset);
    }

    /** Parses a multipart/form-data body read as ISO-8859-1: text fields as UTF-8 text, a file
     *  field as its bytes (each byte one char, ISO-8859-1). */
    static Map<String, String> multipart(String body, String boundary) {
        Map<String, String> map = new HashMap<>();
        for (String part : body.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int end = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (end < 0 || name < 0 || name > end) {
                continue;
            }
            String key = part.substring(name + 6, part.indexOf('"', name + 6));
            String value = part.substring(end + 4, Math.max(end + 4, part.length() - 2));
            boolean file = part.substring(0, end).contains("filename=");
            map.put(key, file ? value : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        return map;
    }

    /** Parses "a=1&b=x%20y" (form body or query string, UTF-8) into a map. */
    public static Map<String, String> parse(String s) {
        Map<String, String> map = new HashMap<>();
        if (s == null || s.isEmpty()) {
            return map;
        }
        try {
            for (String pair : s.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                map.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return map;
    }
}
