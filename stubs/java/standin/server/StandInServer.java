package standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Stands in for the app's own server, which can't be had here: an HTTP server on loopback (the
 * JDK's com.sun.net.httpserver) that keeps its state in memory ({@link ServerState}) and answers
 * the endpoints the app calls, each part's in a file of its own ({@link #parts}). Like the real one
 * it checks the request signature that BelvaRia_2 computes (Token and DeviceFingerPrint headers),
 * the session token (ZaldeviaToken) and the user an endpoint names; files under /files/ are the
 * pictures users uploaded (and those made from them), or plain placeholders for the others.
 *
 * <p>Standalone: {@code java -cp <class path> standin.server.StandInServer [port]} (default 18090,
 * the port of {@link ServerUrl#DEFAULT}). Tests: {@link #shared()}.
 */
public final class StandInServer {

    private static StandInServer shared;

    private final HttpServer http;
    private final ExecutorService executor;
    private final String url;
    private volatile ServerState state;
    private volatile Router router;

    /** Each part's endpoints; a part adds its file here. */
    static List<Endpoints> parts(ServerState state) {
        List<Endpoints> parts = new ArrayList<>();
        parts.add(new StartEndpoints(state));
        parts.add(new CommonEndpoints(state));
        parts.add(new CommunityEndpoints(state));
        parts.add(new MineEndpoints(state));
        parts.add(new WelfareEndpoints(state));
        parts.add(new MyProfileEndpoints(state));
        parts.add(new AiToolsEndpoints(state));
        parts.add(new GraphicsEndpoints(state));
        parts.add(new ProductEndpoints(state));
        parts.add(new OssEndpoints(state));
        return parts;
    }

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        url = "http://127.0.0.1:" + http.getAddress().getPort();
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "standin-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        reset();
    }

    /** Starts a server on the port (0: any free one). */
    public static StandInServer start(int port) throws IOException {
        StandInServer server = new StandInServer(port);
        server.http.start();
        return server;
    }

    /**
     * The server of this test run (of this class loader: each Robolectric sandbox has its own),
     * started on a free port the first time. The setting {@link ServerUrl} gives the app its
     * address when it is "auto", as the test runs set it (and as this sets it when it is unset).
     */
    public static synchronized StandInServer shared() {
        if (shared == null) {
            try {
                shared = start(0);
            } catch (IOException e) {
                throw new IllegalStateException("stand-in server: " + e, e);
            }
            if (System.getProperty(ServerUrl.PROPERTY) == null) {
                System.setProperty(ServerUrl.PROPERTY, ServerUrl.AUTO);
            }
        }
        return shared;
    }

    /** Forgets everything: users, sessions, the SMS outbox, each part's state, the request log. */
    public synchronized void reset() {
        ServerState fresh = new ServerState(url);
        Router routes = new Router();
        for (Endpoints part : parts(fresh)) {
            part.register(routes);
        }
        state = fresh;
        router = routes;
    }

    public String url() {
        return url;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public ServerState state() {
        return state;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : URI.create(ServerUrl.get()).getPort();
        StandInServer server = start(port);
        System.out.println("Stand-in server on " + server.url() + " (point the app at it with -D"
                + ServerUrl.PROPERTY + "=" + server.url() + "); verification codes show here.");
    }

    // ---- serving ----

    private void serve(HttpExchange exchange) throws IOException {
        try {
            Reply reply;
            URI uri = exchange.getRequestURI();
            if (uri.getRawPath().startsWith("/files/")) {
                reply = picture(state, uri.getRawPath());
                send(exchange, reply);
                return;
            }
            byte[] body;
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                body = out.toByteArray();
            }
            String rawPath = uri.getRawPath();
            if (uri.getScheme() == null && uri.getRawAuthority() != null) {
                // "//Comment/Api/..." (a host ending in "/" joined to a path starting with "/")
                // parses as an authority; the request's path is the whole of it, as signed
                rawPath = "//" + uri.getRawAuthority() + rawPath;
            }
            Req req = new Req(exchange.getRequestMethod(), rawPath, uri.getRawQuery(),
                    exchange.getRequestHeaders(), body);
            ServerState current = state;
            Router.Route route = router.find(req.method, pathOf(uri));
            long uid = 0;
            String unsigned = route != null && (route.signed || req.header("Token") != null)
                    ? signatureProblem(req, exchange.getRequestHeaders().getFirst("Host")) : null;
            if (route == null) {
                reply = Reply.fail(404, "没有这个接口: " + req.method + " " + req.rawPath).withStatus(404);
            } else if (unsigned != null) {
                reply = Reply.fail(403, unsigned).withStatus(403);
            } else {
                synchronized (current) {
                    req.tokenUser = current.userByToken(req.header("ZaldeviaToken"));
                    try {
                        Fail trouble = current.failure(route.path);
                        if (trouble != null) {
                            throw trouble;
                        }
                        reply = route.handler.handle(req);
                    } catch (Fail fail) {
                        reply = Reply.fail(fail.code, fail.getMessage());
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                        reply = Reply.fail(500, "服务器错误: " + e).withStatus(500);
                    }
                    uid = req.tokenUser == null ? 0 : req.tokenUser.uid;
                }
            }
            current.log(new ServerState.Received(req, uid, reply));
            System.out.println("standin: " + req.method + " " + req.rawPath + " -> " + reply.status + "/" + reply.code);
            send(exchange, reply);
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.close();
        }
    }

    private static String pathOf(URI uri) {
        String path = uri.getPath();
        if (uri.getScheme() == null && uri.getAuthority() != null) {
            path = "/" + uri.getAuthority() + (path == null ? "" : path);
        }
        return path == null ? "/" : path;
    }

    private static void send(HttpExchange exchange, Reply reply) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        reply.headers.forEach((name, value) -> exchange.getResponseHeaders().set(name, value));
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        if (reply.body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply.body);
            }
        }
    }

    // ---- the signature BelvaRia_2.signApiRequest makes (see stubs/native/gojni.c) ----

    /**
     * Null when the request is signed: the Token's first half signs the address with the
     * DeviceFingerPrint, as the Retrofit interceptor gives it (encoded path, "?", decoded query) or
     * as the Volley requests do ("/" + the URL from its 22nd character); the second half signs the
     * body, as sent or as the Volley requests join their form fields. Multipart bodies are not
     * signed (the clients leave them out).
     */
    static String signatureProblem(Req req, String host) {
        String token = req.header("Token");
        String key = req.header("DeviceFingerPrint");
        if (token == null || key == null || token.length() != 64) {
            return "请求未签名";
        }
        String urlSign = token.substring(0, 32);
        String bodySign = token.substring(32);
        String retrofit = req.rawPath + (req.rawQuery == null ? "" : "?" + okHttpQuery(req.rawQuery));
        boolean urlOk = Signing.same(Signing.urlHalf(retrofit, key), urlSign);
        if (!urlOk && host != null) {
            String full = "http://" + host + req.rawPath + (req.rawQuery == null ? "" : "?" + req.rawQuery);
            urlOk = full.length() >= 21 && Signing.same(Signing.urlHalf("/" + full.substring(21), key), urlSign);
        }
        if (!urlOk) {
            return "签名校验失败";
        }
        if (req.body.length > 0 && !req.isMultipart()) {
            boolean bodyOk = Signing.same(Signing.bodyHalf(req.bodyText(), key), bodySign)
                    || req.isForm() && Signing.same(Signing.bodyHalf(volleyFields(req.formFields()), key), bodySign);
            if (!bodyOk) {
                return "签名校验失败";
            }
        }
        return null;
    }

    /** The query as OkHttp's HttpUrl.query() gives it: each name and value percent-decoded, '+' as space. */
    static String okHttpQuery(String rawQuery) {
        StringBuilder out = new StringBuilder();
        String[] pairs = rawQuery.split("&", -1);
        for (int i = 0; i < pairs.length; i++) {
            if (i > 0) {
                out.append('&');
            }
            int eq = pairs[i].indexOf('=');
            if (eq < 0) {
                out.append(percentDecode(pairs[i]));
            } else {
                out.append(percentDecode(pairs[i].substring(0, eq))).append('=').append(percentDecode(pairs[i].substring(eq + 1)));
            }
        }
        return out.toString();
    }

    private static String percentDecode(String s) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] in = s.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < in.length; i++) {
            int hi = i + 2 < in.length ? Character.digit(in[i + 1], 16) : -1;
            int lo = i + 2 < in.length ? Character.digit(in[i + 2], 16) : -1;
            if (in[i] == '%' && hi >= 0 && lo >= 0) {
                out.write(hi << 4 | lo);
                i += 2;
            } else {
                out.write(in[i] == '+' ? ' ' : in[i]);
            }
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    /** The form fields as the Volley requests sign them (StrRequest.getMapToString). */
    static String volleyFields(Map<String, String> fields) {
        String[] keys = fields.keySet().toArray(new String[0]);
        Arrays.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < keys.length; i++) {
            String value = String.valueOf(fields.get(keys[i])).trim();
            if (value.length() > 0) {
                sb.append(keys[i]).append(':').append(value);
            }
            if (i != keys.length - 1) {
                sb.append(',');
            }
        }
        return sb.toString();
    }

    // ---- /files/: the pictures users uploaded, and placeholders ----

    /**
     * A picture that was uploaded (or made from one) as it is kept (AiToolsEndpoints); else a
     * plain 64x64 PNG in a soft colour taken from the name, for any picture the content names.
     */
    private static Reply picture(ServerState state, String path) {
        Reply kept = AiToolsEndpoints.served(state, path);
        if (kept != null) {
            return kept;
        }
        int hash = path.hashCode();
        int r = 150 + (hash & 0x3f), g = 150 + ((hash >> 6) & 0x3f), b = 150 + ((hash >> 12) & 0x3f);
        int w = 64, h = 64;
        byte[] raw = new byte[h * (1 + 3 * w)];
        for (int y = 0; y < h; y++) {
            int row = y * (1 + 3 * w);
            for (int x = 0; x < w; x++) {
                raw[row + 1 + 3 * x] = (byte) r;
                raw[row + 2 + 3 * x] = (byte) g;
                raw[row + 3 + 3 * x] = (byte) b;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) {
            zipped.write(buf, 0, deflater.deflate(buf));
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0});
        chunk(png, "IDAT", zipped.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return Reply.bytes("image/png", png.toByteArray());
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        int n = data.length;
        long c = crc.getValue();
        out.writeBytes(new byte[]{(byte) (n >>> 24), (byte) (n >>> 16), (byte) (n >>> 8), (byte) n});
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(new byte[]{(byte) (c >>> 24), (byte) (c >>> 16), (byte) (c >>> 8), (byte) c});
    }
}
