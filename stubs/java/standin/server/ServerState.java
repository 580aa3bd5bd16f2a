package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

/**
 * Everything the stand-in server knows, in memory: users and their sessions, the SMS outbox, each
 * part's own state, the read-only content of the data files beside the server, a clock tests can
 * move, and a log of the requests it answered. Endpoints run one at a time, holding this object.
 */
public final class ServerState {

    /** One answered request, for tests that check what the server got. */
    public static final class Received {
        public final String method;
        public final String path;
        public final Map<String, String> params;
        public final String body;
        public final long uid;
        public final int status;
        public final int code;

        Received(Req req, long uid, Reply reply) {
            this.method = req.method;
            this.path = req.rawPath;
            this.params = req.params();
            this.body = req.isMultipart() ? "" : req.bodyText();
            this.uid = uid;
            this.status = reply.status;
            this.code = reply.code;
        }

        @Override
        public String toString() {
            return method + " " + path + " " + params + " -> " + status + "/" + code;
        }
    }

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(ZoneOffset.ofHours(8));
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.ofHours(8));

    final String url;
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, User> byPhone = new HashMap<>();
    private final Map<String, User> byToken = new HashMap<>();
    private final Map<Class<?>, Object> parts = new HashMap<>();
    private final Map<String, JsonObject> content = new HashMap<>();
    private final List<Received> received = new ArrayList<>();
    private final Sms sms = new Sms();
    private long nextUid = 100001;
    private long nextId = 1;
    private long clockOffset;

    ServerState(String url) {
        this.url = url;
    }

    /** The server's own address, e.g. "http://127.0.0.1:18090". */
    public String url() {
        return url;
    }

    public Sms sms() {
        return sms;
    }

    // ---- time ----

    public synchronized long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    /** Moves the server's clock on (tests of expiry). */
    public synchronized void advanceClock(long millis) {
        clockOffset += millis;
    }

    public String today() {
        return DAY.format(Instant.ofEpochMilli(now()));
    }

    public static String time(long millis) {
        return TIME.format(Instant.ofEpochMilli(millis));
    }

    /** A fresh id for anything a part creates (posts, comments, reports...). */
    public synchronized long nextId() {
        return nextId++;
    }

    // ---- users and sessions ----

    public synchronized User user(long uid) {
        return users.get(uid);
    }

    public synchronized User userByPhone(String phone) {
        return byPhone.get(phone);
    }

    public synchronized List<User> users() {
        return new ArrayList<>(users.values());
    }

    synchronized User createUser(String phone) {
        User user = new User(nextUid++, now());
        user.phone = phone;
        user.nickName = "用户" + phone.substring(phone.length() - 4);
        user.avatar = url + "/files/avatar_" + user.uid + ".png";
        users.put(user.uid, user);
        byPhone.put(phone, user);
        return user;
    }

    synchronized void setPhone(User user, String phone) {
        if (user.phone != null) {
            byPhone.remove(user.phone);
        }
        user.phone = phone;
        byPhone.put(phone, user);
    }

    /** Starts a new session for the user: a new token, the old one no longer counts. */
    synchronized String login(User user) {
        if (user.token != null) {
            byToken.remove(user.token);
        }
        user.token = UUID.randomUUID().toString().replace("-", "");
        byToken.put(user.token, user);
        return user.token;
    }

    synchronized User userByToken(String token) {
        return token == null ? null : byToken.get(token);
    }

    /** The user of the request's session token; fails with 401 when there is none. */
    public User requireUser(Req req) {
        if (req.tokenUser == null) {
            throw new Fail(401, "登录已失效，请重新登录");
        }
        return req.tokenUser;
    }

    /** The signed-in user, who must be the one a plain UID parameter names (when it names one). */
    public User requireUser(Req req, String uidParam) {
        User user = requireUser(req);
        long uid = req.longParam(uidParam, 0);
        if (uid != 0 && uid != user.uid) {
            throw new Fail(403, "无权操作该用户");
        }
        return user;
    }

    /**
     * The user the encrypted UID names (BelvaRia_2.encryptUID with the device token sent beside
     * it). With a session token it must be that session's user; clients that send no session token
     * (MyRetrofitUtil) are known by the encrypted UID alone.
     */
    public User requireUser(Req req, String encryptedUidParam, String deviceTokenParam) {
        long uid = Signing.decryptUid(req.param(encryptedUidParam), req.param(deviceTokenParam));
        if (uid == 0) {
            throw new Fail(401, "用户凭证无效");
        }
        String token = req.header("ZaldeviaToken");
        if (token != null && !token.isEmpty()) {
            if (req.tokenUser == null) {
                throw new Fail(401, "登录已失效，请重新登录");
            }
            if (req.tokenUser.uid != uid) {
                throw new Fail(401, "用户凭证无效");
            }
            return req.tokenUser;
        }
        User user = user(uid);
        if (user == null) {
            throw new Fail(401, "用户凭证无效");
        }
        return user;
    }

    /** The user the encrypted UID names, or null for a guest (for pages guests see too). */
    public User optionalUser(Req req, String encryptedUidParam, String deviceTokenParam) {
        try {
            return requireUser(req, encryptedUidParam, deviceTokenParam);
        } catch (Fail guest) {
            return null;
        }
    }

    // ---- parts ----

    /** A part's own state, made on first use. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T part(Class<T> type, Supplier<T> create) {
        return (T) parts.computeIfAbsent(type, k -> create.get());
    }

    // ---- content ----

    /**
     * A data file beside the server (stubs/resources/standin/server/NAME), with "{server}"
     * replaced by the server's address. Read once.
     */
    public synchronized JsonObject content(String name) {
        return content.computeIfAbsent(name, n -> {
            try (InputStream in = ServerState.class.getResourceAsStream(n)) {
                if (in == null) {
                    throw new IllegalStateException("no data file standin/server/" + n);
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                String text = out.toString(StandardCharsets.UTF_8).replace("{server}", url);
                return JsonParser.parseString(text).getAsJsonObject();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }).deepCopy();
    }

    /** Replaces a data file's content for this server (e.g. a test's own variant of what content(name) gave). */
    public synchronized void setContent(String name, JsonObject data) {
        content.put(name, data.deepCopy());
    }

    public JsonElement content(String name, String key) {
        return content(name).get(key);
    }

    // ---- trouble ----

    private final Map<String, Fail> failing = new HashMap<>();

    /**
     * From now on every request to the path gets this failure envelope, as the app's server answers
     * one it can't serve (a test's server trouble); a fresh server serves it again.
     */
    public synchronized void failing(String path, int code, String message) {
        failing.put(Router.normalize(path), new Fail(code, message));
    }

    synchronized Fail failure(String path) {
        return failing.get(Router.normalize(path));
    }

    // ---- request log ----

    synchronized void log(Received r) {
        received.add(r);
        if (received.size() > 500) {
            received.remove(0);
        }
    }

    /** The requests answered so far, oldest first. */
    public synchronized List<Received> received() {
        return Collections.unmodifiableList(new ArrayList<>(received));
    }
}
