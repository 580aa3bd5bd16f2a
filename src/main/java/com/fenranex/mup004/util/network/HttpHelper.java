/*
 * Opens one HttpURLConnection per call and sends a request with the given method. It sets
 * 20-second connect and read timeouts and an "OS: android" header, and can add a cookie with the
 * stored UID. It writes an optional UTF-8 form body, then reads the whole answer into a string.
 * Error statuses are read rather than thrown, and the connection is disconnected on every path.
 */
package com.fenranex.mup004.util.network;

import android.content.Context;

import com.branetro.common.util.SharedPreferencesUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * A plain blocking HTTP request for the older background tasks (call it off the main thread).
 */
public class HttpHelper {

    /**
     * Sends a form body (or none) to url and returns the answer's text.
     *
     * @param uidFlag 1: send the stored UID as the "UID" cookie
     */
    public static String SendHttp(String url, String body, String method, int uidFlag, Context context) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod(method);
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(20000);
            connection.setRequestProperty("OS", "android");
            if (uidFlag == 1) {
                // A UID missing from preferences is sent as "-1".
                connection.setRequestProperty("Cookie", "UID=" + new SharedPreferencesUtil(context).get("UID", "-1"));
            }
            // A null body sends no output and no Content-Type, so a GET stays bodiless.
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            // Codes of 400 or more would make getInputStream throw, so the error stream is read
            // instead; a 404 page's text, for example, comes back as the result.
            InputStream in = connection.getResponseCode() >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            // getErrorStream can be null, which leaves the result an empty string.
            if (in != null) {
                try (InputStream stream = in) {
                    byte[] buffer = new byte[4096];
                    for (int n; (n = stream.read(buffer)) > 0; ) {
                        text.write(buffer, 0, n);
                    }
                }
            }
            return text.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
