package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An answer. Most endpoints answer inside the envelope that com.branetro.common.base.BaseBean
 * reads: code 200 with isSuccess, success and isSuccessed true and the data, or another code with
 * the three flags false and the message in errmsg, errorMessage and message.
 */
public final class Reply {

    public static final int OK = 200;

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    final int status;
    final String contentType;
    final byte[] body;
    /** The envelope's code, for the request log. */
    final int code;
    /** Headers of the answer beyond Content-Type (an OSS object's ETag). */
    final Map<String, String> headers = new LinkedHashMap<>();

    private Reply(int status, String contentType, byte[] body, int code) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
        this.code = code;
    }

    public static Reply ok(Object data) {
        return envelope(OK, true, data, "");
    }

    public static Reply ok() {
        return ok(null);
    }

    public static Reply fail(int code, String message) {
        return envelope(code, false, null, message);
    }

    /** A list page inside the envelope: data = {data: items, Total, Sum, TotalPage}, as ListBean reads it. */
    public static Reply page(List<?> items, long total, int pageSize) {
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("data", items);
        page.put("Total", total);
        page.put("Sum", total);
        page.put("TotalPage", pageSize <= 0 ? 1 : (total + pageSize - 1) / pageSize);
        return ok(page);
    }

    /** A body of the given JSON shape as it is, for the few beans that read no envelope. */
    public static Reply json(Object whole) {
        return new Reply(200, "application/json; charset=utf-8",
                GSON.toJson(whole).getBytes(StandardCharsets.UTF_8), OK);
    }

    public static Reply bytes(String contentType, byte[] body) {
        return new Reply(200, contentType, body, OK);
    }

    static Reply envelope(int code, boolean success, Object data, String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("isSuccess", success);
        body.put("success", success);
        body.put("isSuccessed", success);
        body.put("message", success ? "success" : message);
        body.put("errmsg", message);
        body.put("errorMessage", message);
        body.put("data", data);
        return new Reply(200, "application/json; charset=utf-8",
                GSON.toJson(body).getBytes(StandardCharsets.UTF_8), code);
    }

    Reply withStatus(int status) {
        Reply reply = new Reply(status, contentType, body, code);
        reply.headers.putAll(headers);
        return reply;
    }

    Reply withHeader(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public String text() {
        return new String(body, StandardCharsets.UTF_8);
    }
}
