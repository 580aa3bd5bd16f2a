package com.fenranex.mup004.library.network.volley;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.fenranex.mup004.library.network.volley.request.MutiRequest;
import com.fenranex.mup004.library.network.volley.request.StrRequest;

import java.util.Map;

import org.apache.http.entity.mime.MultipartEntity;
import org.json.JSONException;

/**
 * The app's Volley client: one request queue for the process. Each request is a signed
 * {@link StrRequest} (form fields) or {@link MutiRequest} (multipart); its answer reaches the
 * caller's {@link VSuccessCallback} on the main thread together with the caller's tag, which names
 * the call. A failed request (no answer, HTTP error) is logged and reaches no callback.
 */
public class VolleyHelper {

    private static final String TAG = "VolleyHelper";

    /** The answer of one request, as text, with the tag the request was made with. */
    public interface VSuccessCallback {
        void onResponse(String response, String tag) throws JSONException;
    }

    private static VolleyHelper instance;

    private final Context context;
    private final RequestQueue queue;

    private VolleyHelper(Context context) {
        this.context = context;
        this.queue = Volley.newRequestQueue(context);
    }

    public static synchronized VolleyHelper getInstance(Context context) {
        if (instance == null) {
            instance = new VolleyHelper(context.getApplicationContext());
        }
        return instance;
    }

    /** A request without the UID cookie; method is a {@link Request.Method}. */
    public void createRequest(int method, String url, Map<String, String> map, String tag, VSuccessCallback callback) {
        createRequest(method, url, map, tag, 0, 0, callback);
    }

    /**
     * @param cookieflag 1: read the answer's cookie
     * @param uidflag    1: send the stored UID as a cookie
     */
    public void createRequest(int method, String url, Map<String, String> map, String tag,
                              int cookieflag, int uidflag, VSuccessCallback callback) {
        StrRequest request = new StrRequest(method, url,
                response -> deliver(callback, response, tag),
                error -> Log.e(TAG, tag + " " + url + " failed: " + error),
                context, map);
        request.setCookieflag(cookieflag);
        request.setUidflag(uidflag);
        request.setTag(TAG);
        queue.add(request);
    }

    /** A multipart request (uploads), flags as for {@link #createRequest}. */
    public void createMutiRequest(int method, String url, MultipartEntity entity, String tag,
                                  int cookieflag, int uidflag, VSuccessCallback callback) {
        MutiRequest request = new MutiRequest(method, url,
                response -> deliver(callback, response, tag),
                error -> Log.e(TAG, tag + " " + url + " failed: " + error),
                context, entity);
        request.setCookieflag(cookieflag);
        request.setUidflag(uidflag);
        request.setTag(TAG);
        queue.add(request);
    }

    /** Cancels every request still waiting for its answer. */
    public void cancelRequest() {
        queue.cancelAll(TAG);
    }

    private static void deliver(VSuccessCallback callback, String response, String tag) {
        if (callback == null) {
            return;
        }
        try {
            callback.onResponse(response, tag);
        } catch (JSONException e) {
            Log.e(TAG, tag + ": unexpected answer " + response, e);
        }
    }
}
