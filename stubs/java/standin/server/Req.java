package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * One request as the server received it: query, form, multipart and JSON parameters, looked up
 * without regard to case (as the app's server bound them), headers and the raw body.
 */
public final class Req {

    /** A multipart file. */
    public static final class Upload {
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;

        Upload(String fileName, String contentType, byte[] bytes) {
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public final String method;
    /** As sent, e.g. "/CommonApi/verify/code" (may hold doubled slashes). */
    public final String rawPath;
    /** As sent, percent-encoded, or null. */
    public final String rawQuery;
    public final byte[] body;
    final Map<String, List<String>> headers;
    final Map<String, List<String>> query = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    final Map<String, List<String>> form = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    /** Each part name's files in the order sent (a name may repeat: FeedBackImages, one part a picture). */
    final Map<String, List<Upload>> uploads = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    JsonElement json;
    /** The user of the request's ZaldeviaToken, or null; set by the server. */
    User tokenUser;

    Req(String method, String rawPath, String rawQuery, Map<String, List<String>> headers, byte[] body) {
        this.method = method.toUpperCase(Locale.ROOT);
        this.rawPath = rawPath;
        this.rawQuery = rawQuery;
        this.headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        this.headers.putAll(headers);
        this.body = body == null ? new byte[0] : body;
        parseUrlEncoded(rawQuery, query);
        String type = contentType();
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseUrlEncoded(bodyText(), form);
        } else if (type.startsWith("multipart/form-data")) {
            parseMultipart(type);
        } else if (type.contains("json") && this.body.length > 0) {
            try {
                json = JsonParser.parseString(bodyText());
            } catch (RuntimeException notJson) {
                json = null;
            }
        }
    }

    public String header(String name) {
        List<String> values = headers.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    public String contentType() {
        String type = header("Content-Type");
        return type == null ? "" : type.toLowerCase(Locale.ROOT);
    }

    public String bodyText() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** The JSON body, or null. */
    public JsonElement json() {
        return json;
    }

    /** The parameter from the query, the form, a multipart text part or the JSON body's top level; null if absent. */
    public String param(String name) {
        List<String> values = query.get(name);
        if (values == null) {
            values = form.get(name);
        }
        if (values != null && !values.isEmpty()) {
            return values.get(0);
        }
        if (json != null && json.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : ((JsonObject) json).entrySet()) {
                if (e.getKey().equalsIgnoreCase(name) && !e.getValue().isJsonNull()) {
                    return e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString();
                }
            }
        }
        return null;
    }

    public String param(String name, String fallback) {
        String value = param(name);
        return value == null ? fallback : value;
    }

    /** The parameter as a number; absent or blank gives the fallback, anything else not a number fails with 400. */
    public long longParam(String name, long fallback) {
        String value = param(name);
        if (value == null || value.trim().isEmpty()) {
            return fallback;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            throw new Fail(400, "参数错误: " + name);
        }
    }

    public int intParam(String name, int fallback) {
        return (int) longParam(name, fallback);
    }

    /** A parameter that must be there and not blank, else 400. */
    public String required(String name) {
        String value = param(name);
        if (value == null || value.trim().isEmpty()) {
            throw new Fail(400, "缺少参数: " + name);
        }
        return value.trim();
    }

    /** The first file of the part name, or null. */
    public Upload upload(String name) {
        List<Upload> files = uploads.get(name);
        return files == null ? null : files.get(0);
    }

    /** Every file sent under the part name, in order (none: empty). */
    public List<Upload> uploads(String name) {
        return Collections.unmodifiableList(uploads.getOrDefault(name, Collections.emptyList()));
    }

    /** The first file of each part name. */
    public Map<String, Upload> uploads() {
        Map<String, Upload> first = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        uploads.forEach((name, files) -> first.put(name, files.get(0)));
        return Collections.unmodifiableMap(first);
    }

    /** Every file of the request, in the order of their part names. */
    public List<Upload> allUploads() {
        List<Upload> all = new ArrayList<>();
        uploads.values().forEach(all::addAll);
        return all;
    }

    /** All parameters of query and form (first values), for the request log. */
    Map<String, String> params() {
        Map<String, String> all = new LinkedHashMap<>();
        query.forEach((k, v) -> all.put(k, v.isEmpty() ? "" : v.get(0)));
        form.forEach((k, v) -> all.put(k, v.isEmpty() ? "" : v.get(0)));
        return all;
    }

    /** The form fields in order with their decoded values (the Volley clients sign these). */
    Map<String, String> formFields() {
        Map<String, String> fields = new LinkedHashMap<>();
        form.forEach((k, v) -> fields.put(k, v.isEmpty() ? "" : v.get(0)));
        return fields;
    }

    boolean isMultipart() {
        return contentType().startsWith("multipart/");
    }

    boolean isForm() {
        return contentType().startsWith("application/x-www-form-urlencoded");
    }

    static void parseUrlEncoded(String text, Map<String, List<String>> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            into.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception malformed) {
            return s;
        }
    }

    private void parseMultipart(String type) {
        int at = type.indexOf("boundary=");
        if (at < 0) {
            return;
        }
        String boundary = header("Content-Type").substring(at + 9).split(";")[0].trim().replace("\"", "");
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = attribute(head, "name");
            String fileName = attribute(head, "filename");
            if (name != null) {
                if (fileName != null) {
                    String partType = null;
                    for (String line : head.split("\r\n")) {
                        if (line.toLowerCase(Locale.ROOT).startsWith("content-type:")) {
                            partType = line.substring(13).trim();
                        }
                    }
                    uploads.computeIfAbsent(name, k -> new ArrayList<>()).add(new Upload(fileName, partType, content));
                } else {
                    form.computeIfAbsent(name, k -> new ArrayList<>()).add(new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String attribute(String head, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern
                .compile("[;\\s]" + name + "=\"([^\"]*)\"", java.util.regex.Pattern.CASE_INSENSITIVE).matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
