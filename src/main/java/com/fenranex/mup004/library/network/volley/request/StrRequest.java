/*
 * Sends a form-style request through Volley, with caching turned off, and hands the response body
 * to a listener as a String. The parameter map is used two ways: Volley encodes it as the body
 * through getParams, and getMapToString turns it into a sorted key:value text. That text is
 * signed, with the URL path and a device fingerprint, into the Token header. Volley builds the
 * headers when the request is sent, each time with a new millisecond timestamp, so the cookie
 * flags must be set before the request is queued.
 */
package com.fenranex.mup004.library.network.volley.request;

import BelvaRia.BelvaRia_2;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.fenranex.mup004.application.MyApplication;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.util.SharedPreferencesUtil;
import com.branetro.common.util.SpUtils;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * String类型返回的请求
 */
public class StrRequest extends Request<String> {
    public static final int GET = Request.Method.GET;
    public static final int POST = Request.Method.POST;
    public static final int PUT = Request.Method.PUT;
    public static final int DELETE = Request.Method.DELETE;
    private Response.Listener<String> mListener;
    private Map<String, String> mMap;
    /**
     * Volley's default backoff multiplier is 1, so the timeout doubles on each retry: the six
     * attempts wait 20, 40, 80, 160, 320 and 640 seconds.
     */
    private int TimeoutMs = 20000;
    private int NumRetries = 5;
    private SharedPreferencesUtil sp;
    private int cookieflag = 0;// 是否去取cookie
    private int uidflag = 0;// 是否传递cookie
    private String mUrl;
    /**
     * Holds the parameter text that is signed. It stays empty when the map is null or empty, so
     * such requests are signed over "".
     */
    private String mapToString = "";

    public StrRequest(int method, String url,
                      Response.Listener<String> listener,
                      Response.ErrorListener errorListener, Context context,
                      Map<String, String> map) {
        super(method, url, errorListener);
        this.mListener = listener;
        this.mMap = map;
        mUrl = url;
        this.setRetryPolicy(new DefaultRetryPolicy(TimeoutMs,
                NumRetries,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Responses are never stored in Volley's cache, even though parseNetworkResponse still
        // computes cache headers.
        setShouldCache(false);
        sp = new SharedPreferencesUtil(context);
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        // For POST and PUT, Volley form-encodes this map as the body. A null map means no body.
        return mMap;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> mHeaders = new HashMap<String, String>();
        mHeaders.put("OS", "android");
        // Uses the literal default when no AppVersion is stored in preferences.
        mHeaders.put("AppVersion", (String) sp.get("AppVersion", "4.12.8"));
        mHeaders.put("iosVersion", MyApplication.getInstance().getSystemVersion());
        mHeaders.put("iosDeviceModel", MyApplication.getInstance().getMobileModel());
        mHeaders.put("DeviceScreenHeight", MyApplication.getInstance().getScreenHeight());
        mHeaders.put("DeviceScreenWidth", MyApplication.getInstance().getScreenWidth());
        mHeaders.put("Zaldevia", "User-Agent");
        mHeaders.put("timeAndroid", System.currentTimeMillis() + "");
        mHeaders.put("User-Agent", "Zaldevia");
        mHeaders.put("ZaldeviaToken", SpUtils.getInstance().getString("VERSION_41317_TOKEN"));
        UserMsgBean msgBean = UserMsgBean.getInstance();
        // The same fingerprint both feeds the Token signature and is sent as the DeviceFingerPrint
        // header.
        String cDeviceFingerPrint = BelvaRia_2.generateSignKey(
                String.valueOf(msgBean.getUID()),
                "Android",
                msgBean.mDeviceId,
                msgBean.mAppCode,
                String.format("{\"SystemVersion\":\"%s\",\"PhoneManufacturer\":\"%s\",\"PhoneModel\":\"%s\"}",
                        msgBean.mSystemVersion,
                        msgBean.mPhoneManufacturer,
                        msgBean.mPhoneModel)
        );
        // A null map is skipped here, so getMapToString never receives null.
        if (mMap != null && mMap.size() != 0) {
            mapToString = getMapToString(mMap);
        }
        // Drops the first 21 characters of the URL and signs the rest with a leading "/". A URL
        // shorter than 21 characters makes substring throw StringIndexOutOfBoundsException.
        String path = mUrl.substring(21);
        mHeaders.put("Token", BelvaRia_2.signApiRequest("/" + path, mapToString, cDeviceFingerPrint));
        mHeaders.put("DeviceFingerPrint", cDeviceFingerPrint);
        mHeaders.put("ZaldeviaApiVersion", "3");
        if (uidflag == 1) {
            mHeaders.put("Cookie", "UID=" + sp.get("UID", "-1"));
            // Logs the same UID value that the cookie carries, which is "-1" when nothing is
            // stored.
            Log.i("StrRequest", (String) sp.get("UID", "-1"));
        }
        return mHeaders;
    }

    /**
     * 重写此方法，可以解决乱码的问题
     */
    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        String parsed;
        try {
            if (cookieflag == 1) {
                getCookie(response.headers.get("Set-Cookie"));// 获取cookie
            }
            // The charset comes from the response's Content-Type and defaults to UTF-8. An
            // unsupported charset name falls back to the platform default in the catch.
            parsed = new String(response.data,
                    HttpHeaderParser.parseCharset(response.headers, "utf-8"));
        } catch (UnsupportedEncodingException e) {
            parsed = new String(response.data);
        }
        return Response.success(parsed,
                HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(String response) {
        // With a null listener a successful result is dropped. Failures go to the ErrorListener
        // passed to super.
        if (mListener != null) {
            mListener.onResponse(response);
        }
    }

    /**
     * 获取cookie
     */
    private void getCookie(String cookie) {
        // A null or empty Set-Cookie header returns at once.
        if (TextUtils.isEmpty(cookie)) {
            return;
        }
        String[] out = cookie.split("=");
    }

    /**
     * @param cookieflag 是否获取cookie 1 获取 0 不获取
     */
    public void setCookieflag(int cookieflag) {
        this.cookieflag = cookieflag;
    }

    /**
     * @param uidflag 是否传递cookie 1 传递 0 不传递
     */
    public void setUidflag(int uidflag) {
        this.uidflag = uidflag;
    }

    /**
     * map类型转成String
     */
    public static String getMapToString(Map<String, String> map) {
        // Keys are copied into an array and sorted, so the text does not depend on the map's
        // iteration order. For example, {b:" 2 ", a:"1"} gives "a:1,b:2".
        Set<String> set = map.keySet();
        Iterator<String> it = set.iterator();
        String[] arr = new String[set.size()];
        int index = 0;
        while (it.hasNext()) {
            String key = it.next();
            arr[index] = key;
            index++;
        }
        Arrays.sort(arr);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < arr.length; i++) {
            // Values are trimmed, and a blank value is left out while its comma is still written,
            // so {a:"", b:"2"} gives ",b:2". A null value becomes the text "null" through
            // String.valueOf, giving "a:null".
            if (String.valueOf(map.get(arr[i])).trim().length() > 0) {
                sb.append(arr[i]).append(":").
                        append(String.valueOf(map.get(arr[i])).trim());
            }

            // Puts a comma between entries and none after the last one.
            if (i != arr.length - 1) {
                sb.append(",");
            }
        }
        return sb.toString();
    }
}
