package standin.server;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

/**
 * The picture storage the composer uploads to (Aliyun OSS, through oss-android-sdk) and the STS
 * service that hands the app its temporary key.
 *
 * <p>GET SstToken/NewToken (uId: the encrypted UID, token: the device token it was encrypted
 * with; com.branetro.common.net.OSSAuthCredentialsProvider names the two crosswise): a temporary
 * key for that user, who must have a session. The answer is the JSON the provider reads (status,
 * AccessKeyId, AccessKeySecret, SecurityToken, Expiration, BucketName, Endpoint; or status,
 * ErrorCode, ErrorMessage), encrypted as BelvaRia_2.decryptCipherText reads it with the key
 * NativeLib.nativeGetTokenString gives (the stand-in library's: "").
 *
 * <p>The bucket: the SDK addresses an IP endpoint path-style, /bucket/object. PUT stores the
 * object's bytes in memory and answers 200 with its ETag (the MD5, as OSS gives it); GET answers
 * them (the bucket reads publicly, as the app shows the pictures to everyone). The request
 * signature (Authorization) is not checked; the x-oss-security-token must be one this server
 * issued and not expired.
 */
public final class OssEndpoints implements Endpoints {

    /** The app's own bucket name (AppConfig.OSS_BucketName), which its first upload uses before any token came. */
    static final String BUCKET = "zaldevia";
    /** The key of the token answer: NativeLib.nativeGetTokenString() of the stand-in library. */
    static final String ANSWER_KEY = "";
    static final long TOKEN_LIFE_MS = 60 * 60 * 1000L;

    private static final class Issued {
        final long uid;
        final long expiresAt;

        Issued(long uid, long expiresAt) {
            this.uid = uid;
            this.expiresAt = expiresAt;
        }
    }

    private static final class Stored {
        final String contentType;
        final byte[] bytes;
        final String etag;

        Stored(String contentType, byte[] bytes, String etag) {
            this.contentType = contentType;
            this.bytes = bytes;
            this.etag = etag;
        }
    }

    private static final class Data {
        final Map<String, Issued> tokens = new HashMap<>();
        final Map<String, Stored> objects = new LinkedHashMap<>();
    }

    private final ServerState state;

    public OssEndpoints(ServerState state) {
        this.state = state;
    }

    private Data data() {
        return state.part(Data.class, Data::new);
    }

    @Override
    public void register(Router r) {
        // a plain HttpURLConnection: no signature, no session header
        r.get("SstToken/NewToken", this::newToken).unsignedAllowed();
        r.under("PUT", BUCKET, this::putObject).unsignedAllowed();
        r.under("GET", BUCKET, this::getObject).unsignedAllowed();
    }

    /** GET SstToken/NewToken (uId: encrypted UID, token: device token). */
    private Reply newToken(Req req) {
        Map<String, Object> answer = new LinkedHashMap<>();
        User me;
        try {
            me = state.requireUser(req, "uId", "token");
        } catch (Fail fail) {
            me = null;
        }
        if (me == null || me.token == null) {
            answer.put("status", 401);
            answer.put("ErrorCode", "InvalidUser");
            answer.put("ErrorMessage", "用户凭证无效");
        } else {
            String securityToken = "STS." + UUID.randomUUID().toString().replace("-", "");
            long expiresAt = System.currentTimeMillis() + TOKEN_LIFE_MS;
            data().tokens.put(securityToken, new Issued(me.uid, expiresAt));
            SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            iso.setTimeZone(TimeZone.getTimeZone("UTC"));
            answer.put("status", 200);
            answer.put("AccessKeyId", "STS." + UUID.randomUUID().toString().replace("-", "").substring(0, 16));
            answer.put("AccessKeySecret", UUID.randomUUID().toString().replace("-", ""));
            answer.put("SecurityToken", securityToken);
            // the device's clock reads it (the SDK fetches again 5 minutes before it)
            answer.put("Expiration", iso.format(new Date(expiresAt)));
            answer.put("BucketName", BUCKET);
            answer.put("Endpoint", state.url());
        }
        String cipher = Signing.encryptText(Reply.GSON.toJson(answer), ANSWER_KEY);
        return Reply.bytes("text/plain; charset=utf-8", cipher.getBytes(StandardCharsets.UTF_8));
    }

    /** PUT /bucket/object: the upload; the security token must be one issued here. */
    private Reply putObject(Req req) {
        String token = req.header("x-oss-security-token");
        Issued issued = token == null ? null : data().tokens.get(token);
        if (issued == null) {
            return error(403, "InvalidSecurityToken", "The security token you provided is invalid.");
        }
        if (issued.expiresAt < System.currentTimeMillis()) {
            return error(403, "SecurityTokenExpired", "The security token you provided has expired.");
        }
        String md5 = Base64.getEncoder().encodeToString(digest(req.body));
        String sent = req.header("Content-MD5");
        if (sent != null && !sent.equals(md5)) {
            return error(400, "InvalidDigest", "The Content-MD5 you specified was invalid.");
        }
        String etag = "\"" + Signing.hex(digest(req.body)).toUpperCase(Locale.ROOT) + "\"";
        String type = req.header("Content-Type");
        data().objects.put(objectPath(req), new Stored(type == null ? "application/octet-stream" : type, req.body, etag));
        return Reply.bytes("text/plain", new byte[0]).withHeader("ETag", etag)
                .withHeader("x-oss-request-id", UUID.randomUUID().toString().replace("-", ""));
    }

    /** The address of the object the app uploaded under this key, or null when none was. */
    static String storedUrl(ServerState state, String key) {
        String path = BUCKET + "/" + (key.startsWith("/") ? key.substring(1) : key);
        return state.part(Data.class, Data::new).objects.containsKey(path) ? state.url() + "/" + path : null;
    }

    /** GET /bucket/object: the stored bytes. */
    private Reply getObject(Req req) {
        Stored stored = data().objects.get(objectPath(req));
        if (stored == null) {
            return error(404, "NoSuchKey", "The specified key does not exist.");
        }
        return Reply.bytes(stored.contentType, stored.bytes).withHeader("ETag", stored.etag);
    }

    /** "bucket/object" of the request, percent-decoded, without the leading slash. */
    private static String objectPath(Req req) {
        String path = URI.create("http://oss" + req.rawPath).getPath().replaceAll("/{2,}", "/");
        return path.startsWith("/") ? path.substring(1) : path;
    }

    private static byte[] digest(byte[] bytes) {
        try {
            return MessageDigest.getInstance("MD5").digest(bytes);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** An OSS error: its XML body and HTTP status. */
    private static Reply error(int status, String code, String message) {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error>\n  <Code>" + code + "</Code>\n  <Message>"
                + message + "</Message>\n  <RequestId>" + UUID.randomUUID().toString().replace("-", "")
                + "</RequestId>\n  <HostId>" + BUCKET + "</HostId>\n</Error>\n";
        return Reply.bytes("application/xml", xml.getBytes(StandardCharsets.UTF_8)).withStatus(status);
    }
}
