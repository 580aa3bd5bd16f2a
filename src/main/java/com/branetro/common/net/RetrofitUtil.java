/*
 * Builds one shared Retrofit client for RetrofitApi or any other service interface, on an OkHttp
 * client whose interceptors log traffic, run NetworkMonitor, add per-request app headers and
 * reroute third-party calls. getInstance lazily creates the single RetrofitUtil, and getApi then
 * creates proxies from its Retrofit. Interceptors run in the order they are added, and the order
 * matters: tokenSetInterceptor must still see the url_name header that replaceBaseUrlInterceptor
 * removes later. isNetworkConnected and getRequestBody are standalone static helpers.
 */
package com.branetro.common.net;

import BelvaRia.BelvaRia_2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.branetro.common.BaseApplication;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.engine.net.impl.NetworkMonitor;
import com.branetro.common.util.SpUtils;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtil {

    private static final String TAG = "RetrofitUtil";

    /**
     * Created lazily in getInstance and then reused for every later call.
     */
    private static RetrofitUtil retrofitFactory;

    private final OkHttpClient httpClient;
    private final Retrofit retrofit;

    /**
     * Value is in seconds and applies only to connect and read, so writes keep OkHttp's default
     * timeout.
     */
    private static final long TIMEOUT = 180L;

    public static RetrofitUtil getInstance() {
        isNetworkConnected();
        // Checked again inside the lock so that two threads that both saw null build only one
        // instance.
        if (retrofitFactory == null) {
            synchronized (RetrofitUtil.class) {
                if (retrofitFactory == null) {
                    retrofitFactory = new RetrofitUtil();
                }
            }
        }
        return retrofitFactory;
    }

    private RetrofitUtil() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.d("HttpLoggingInterceptor", "" + message);
            }
        });
        // The BODY level logs headers and full bodies of every request and response through Log.d,
        // including the token headers added by tokenSetInterceptor.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        httpClient = new OkHttpClient.Builder()
                .addInterceptor(httpLoggingInterceptor)
                .addInterceptor(new NetworkMonitor())
                .addInterceptor(new tokenSetInterceptor())
                .addInterceptor(new replaceBaseUrlInterceptor())
                .sslSocketFactory(SSLSocketClient.getSSLSocketFactory(), SSLSocketClient.getX509TrustManager())
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier())
                .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                .build();

        Gson gson = new GsonBuilder().setLenient().create(); // 宽松模式，避免解析不规范JSON时抛出MalformedJsonException
        // Retrofit requires a base URL that ends in a slash before it can resolve relative paths,
        // which is why the slash is appended.
        retrofit = new Retrofit.Builder()
                .baseUrl(standin.server.ServerUrl.get() + "/")
                .addConverterFactory(GsonConverterFactory.create(gson))//  使用Gson解析
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(httpClient)
                .build();
    }

    /**
     * Each call builds a new proxy from the shared Retrofit, so callers can keep and reuse the
     * result.
     */
    public RetrofitApi getApi(){
        return retrofit.create(RetrofitApi.class);
    }

    public <S> S getApi(Class<S> apiServiceClass) {
        return retrofit.create(apiServiceClass);
    }

    /**
     * Serializes the map into a JSON body using a default, non-lenient Gson, so a map holding uid
     * 7 becomes {"uid":7}.
     */
    public static RequestBody getRequestBody(Map<String, Object> map) {
        return RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map));
    }

    class tokenSetInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            // Third-party requests pass through unchanged, so none of the app headers below are
            // added to them.
            if (chain.request().header("url_name") != null) {
                return chain.proceed(chain.request());
            }
            UserMsgBean mUserMsgBean = UserMsgBean.getInstance();
            final String uid = String.valueOf(mUserMsgBean.getUID());
            final String zaldeviaToken = SpUtils.getInstance().getString("VERSION_41317_TOKEN");
            final String mDeviceId = mUserMsgBean.mDeviceId;
            final String mAppCode = mUserMsgBean.mAppCode;
            final String mAppVersionName = mUserMsgBean.mAppVersionName;
            final String mDevice = String.format("{\"SystemVersion\":\"%s\",\"PhoneManufacturer\":\"%s\",\"PhoneModel\":\"%s\"}",
                    mUserMsgBean.mSystemVersion, mUserMsgBean.mPhoneManufacturer, mUserMsgBean.mPhoneModel);

            // The key is computed from the user ID, the platform text Android, the device ID, the
            // app code and the device JSON, and it is also sent as the DeviceFingerPrint header.
            final String mSignKey = BelvaRia_2.generateSignKey(uid, "Android", mDeviceId, mAppCode, mDevice);
            final String mToken;

            Request originRequest = chain.request();
            HttpUrl originHttpUrl = originRequest.url();
            // timestamp holds the encoded path plus the decoded query, for example
            // /CommonApi/notify/noReadCount?UID=7, and a request with no query keeps just the
            // path.
            String timestamp = originHttpUrl.encodedPath();
            String query = originHttpUrl.query();
            if (query != null) {
                timestamp = timestamp + "?" + query;
            }
            // multipart 请求体不参与签名
            String body = "";
            RequestBody mRequestBody = originRequest.body();
            // A body with no content type turns into the text null here, which is not multipart,
            // so it is read. Form and JSON bodies enter as their UTF-8 text, for example
            // UID=7&InfoID=3.
            if (mRequestBody != null && !String.valueOf(mRequestBody.contentType()).contains("multipart")) {
                Buffer buffer = new Buffer();
                mRequestBody.writeTo(buffer);
                body = buffer.readUtf8();
            }
            // Nothing later in the chain changes the path, query or body of requests that reach
            // this line, because replaceBaseUrlInterceptor rewrites only url_name requests, which
            // returned earlier.
            mToken = BelvaRia_2.signApiRequest(timestamp, body, mSignKey);

            // addHeader appends, so any header of the same name already on the request is kept
            // alongside these.
            Request newRequest = originRequest.newBuilder()
                    .addHeader("AppVersion", mAppVersionName)
                    .addHeader("ZaldeviaToken", zaldeviaToken)
                    .addHeader("ZaldeviaApiVersion", "3")
                    .addHeader("Device", mDeviceId)
                    .addHeader("Token", mToken)
                    .addHeader("DeviceFingerPrint", mSignKey)
                    .build();

            return chain.proceed(newRequest);
        }
    }

    // 根据 url_name 请求头把请求转发到第三方服务器
    class replaceBaseUrlInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Request.Builder builder = request.newBuilder();
            List<String> headerValues = request.headers("url_name");
            // OkHttp returns an empty list, not null, when the header is absent, and only the
            // first value is used.
            if (headerValues != null && headerValues.size() > 0) {
                // Removed so that the routing marker is not sent on to the third-party host.
                builder.removeHeader("url_name");

                String urlname = headerValues.get(0);
                HttpUrl oldHttpUrl = request.url();
                HttpUrl newBaseUrl;
                if ("wx".equals(urlname)) {
                    newBaseUrl = HttpUrl.parse("https://api.weixin.qq.com/");
                } else if ("wb".equals(urlname)) {
                    newBaseUrl = HttpUrl.parse("https://open.weibo.cn/");
                } else {
                    // An unknown name keeps the URL as it is, but the request is still rebuilt
                    // without the header.
                    newBaseUrl = oldHttpUrl;
                }

                // Only the scheme, host and port change, so the path and query stay. sns/userinfo
                // therefore goes over https to the wx host on default port 443, and any path
                // prefix from the app base URL stays in front.
                HttpUrl newFullUrl = oldHttpUrl
                        .newBuilder()
                        .scheme(newBaseUrl.scheme())
                        .host(newBaseUrl.host())
                        .port(newBaseUrl.port())
                        .build();
                return chain.proceed(builder.url(newFullUrl).build());
            }
            return chain.proceed(request);
        }
    }

    /**
     * Returns false when no network is active. It needs BaseApplication.context to be set, and
     * getInstance calls it before creating the client.
     */
    public static boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) BaseApplication.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        if (info != null) {
            return info.isAvailable();
        }
        return false;
    }
}
