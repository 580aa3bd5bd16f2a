/*
 * Sends a multipart request through Volley and hands the response body to a listener as a String.
 * The constructor fixes the retry policy and keeps the MultipartEntity, which is used three ways:
 * its content type becomes the body type, writeTo fills the body bytes, and its toString text is
 * signed into the Token header together with a device fingerprint. Volley builds the headers when
 * the request is sent, so the cookie flags must be set before the request is queued.
 */
package com.fenranex.mup004.library.network.volley.request;

import BelvaRia.BelvaRia_2;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.util.LogUtil;
import com.branetro.common.BaseApplication;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.util.AppInfoUtil;
import com.branetro.common.util.SharedPreferencesUtil;
import com.branetro.common.util.SpUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.entity.mime.MultipartEntity;

/**
 * 文件上传
 */
public class MutiRequest extends Request<String> {
    public static final int GET = Request.Method.GET;
    public static final int POST = Request.Method.POST;
    private Response.Listener<String> mListener;
    /**
     * Volley's default backoff multiplier is 1, so the timeout doubles on each retry: with 5
     * retries the six attempts wait 10, 20, 40, 80, 160 and 320 seconds.
     */
    private int TimeoutMs = 10000;
    private int NumRetries = 5;
    private MultipartEntity entity;
    /**
     * A value of 1 makes parseNetworkResponse read the Set-Cookie header. Any other value skips
     * it.
     */
    private int cookieflag = 0;// 是否去取cookie
    /**
     * A value of 1 adds a Cookie header with the stored UID. Any other value sends no cookie.
     */
    private int uidflag = 0;// 是否传递cookie
    private String mUrl;
    private SharedPreferencesUtil sp;

    /**
     * @param entity        POST请求
     */
    public MutiRequest(int method, String url, Response.Listener<String> listener,
                       Response.ErrorListener errorListener, Context context, MultipartEntity entity) {
        super(method, url, errorListener);
        this.mListener = listener;
        this.entity = entity;
        mUrl = url;
        this.setRetryPolicy(new DefaultRetryPolicy(TimeoutMs,
                NumRetries,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The preferences helper is built from the caller's context and read only for the UID
        // cookie.
        sp = new SharedPreferencesUtil(context);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> mHeaders = new HashMap<String, String>();
        mHeaders.put("OS", "android");
        mHeaders.put("AppVersion", "" + AppInfoUtil.getInstance().getVersionCode(BaseApplication.context));
        mHeaders.put("iosVersion", MyApplication.getInstance().getSystemVersion());
        mHeaders.put("iosDeviceModel", MyApplication.getInstance().getMobileModel());
        mHeaders.put("DeviceScreenHeight", MyApplication.getInstance().getScreenHeight());
        mHeaders.put("DeviceScreenWidth", MyApplication.getInstance().getScreenWidth());
        mHeaders.put("Zaldevia", "User-Agent");
        mHeaders.put("ZaldeviaToken", SpUtils.getInstance().getString("VERSION_41317_TOKEN"));
        UserMsgBean msgBean = UserMsgBean.getInstance();
        // The fingerprint combines the UID, the platform, the device id, the app code and a JSON
        // text of system version, manufacturer and model. The same value feeds the Token signature
        // and is also sent as the DeviceFingerPrint header.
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
        // Drops the first 21 characters of the URL and signs the rest with a leading "/". A URL
        // shorter than 21 characters makes substring throw StringIndexOutOfBoundsException.
        String path = mUrl.substring(21);
        // The signature covers this toString text, not the bytes that getBody writes.
        String sqtingss = entity.toString();
        mHeaders.put("Token", BelvaRia_2.signApiRequest("/" + path, sqtingss, cDeviceFingerPrint));
        mHeaders.put("ZaldeviaApiVersion", "3");
        mHeaders.put("DeviceFingerPrint", cDeviceFingerPrint);
        if (uidflag == 1) {
            // When no UID is stored, the header reads "UID=-1".
            mHeaders.put("Cookie", "UID=" + sp.get("UID", "-1"));
        }
        return mHeaders;
    }

    @Override
    public String getBodyContentType() {
        // Taking the type from the entity keeps the multipart boundary in this header the same as
        // the one writeTo puts in the body.
        return entity.getContentType().getValue();
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        // If writeTo fails, the request fails with an error instead of sending a partial body.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            entity.writeTo(bos);
        } catch (IOException e) {
            throw new AuthFailureError("Failed to write multipart body", e);
        }
        // The whole multipart body is held in memory before it is sent.
        return bos.toByteArray();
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
            // The charset comes from the response's Content-Type and defaults to UTF-8. A charset
            // name the platform does not support drops to the catch, which decodes with the
            // platform default.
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
        if (TextUtils.isEmpty(cookie)) {
            return;
        }
        // Element 1 is the text between the first and second "=". For example, "UID=42; path=/"
        // gives "42; path". It is only logged.
        String[] out = cookie.split("=");
        LogUtil.b_Log().d("test_UID1111::" + out[1]);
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
}
