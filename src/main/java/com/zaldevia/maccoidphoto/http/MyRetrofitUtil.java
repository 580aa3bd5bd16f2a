/*
 * Builds one shared Retrofit instance and hands out service proxies from it. Every request passes
 * through four OkHttp interceptors in the order they are added. The first swaps scheme, host and
 * port when a url_name header is present. The second logs at body level. The third throws
 * NoNetworkException when the device is offline. The fourth reads the path, query and
 * non-multipart body, then passes an identical rebuilt request on. Responses are parsed by a
 * lenient Gson, and calls are exposed as RxJava 2 types. The server address comes from
 * ServerUrl.get() both at build time and inside the URL-rewriting interceptor.
 */
package com.zaldevia.maccoidphoto.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zaldevia.maccoidphoto.MyBaseApplication;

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

public class MyRetrofitUtil {

    /**
     * Created lazily in getInstance and then shared by all callers.
     */
    private static MyRetrofitUtil retrofitFactory = null;
    private final Retrofit retrofit;
    /**
     * Used in seconds for both the connect timeout and the read timeout.
     */
    private static final long TIMEOUT = 180;
    private static final String TAG = "RetrofitUtil";
    private final OkHttpClient httpClient;


    public static MyRetrofitUtil getInstance() {
        isNetworkConnected();
        // The outer check skips locking once the instance exists. The inner check stops two
        // threads that both saw null from each building a client.
        if (retrofitFactory == null) {
            synchronized (MyRetrofitUtil.class) {
                if (retrofitFactory == null) {
                    retrofitFactory = new MyRetrofitUtil();
                }
            }
        }
        return retrofitFactory;

    }
    private MyRetrofitUtil() {
        //打印请求Log
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.d("HttpLoggingInterceptor", "" + message);
            }
        });
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Interceptors run in the order they are added. The URL is therefore rewritten and the
        // url_name header removed before the logger prints the request, and the connectivity check
        // runs before the request moves on.
        httpClient = new OkHttpClient.Builder()
                .addInterceptor(new replaceBaseUrlInterceptor())
                .addInterceptor(logging)
                .addInterceptor(new NetworkMonitor())
                .addInterceptor(new tokenSetInterceptor())
                .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                .build();
        //解决Json格式错误，设置为宽容模式
        Gson gson = new GsonBuilder().setLenient().create();

            // Retrofit requires a base URL ending in a slash, so one is appended to the server
            // URL.
            retrofit = new Retrofit.Builder()
                    .baseUrl(standin.server.ServerUrl.get() + "/")
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(httpClient)
                    .build();
    }


    /**
     * Each call builds a fresh proxy through retrofit.create.
     */
    public MyRetrofitApi getApi() {
        return retrofit.create(MyRetrofitApi.class);
    }

    public <S> S getApi(Class<S> clazz) {
        return retrofit.create(clazz);
    }

    /**
     * Serialises the map with a default Gson, not the lenient one above, and sends it as an
     * application/json body.
     */
    public static RequestBody getRequestBody(Map<String, Object> params){
        return RequestBody.create(MediaType.parse("application/json"), (new Gson()).toJson(params));
    }

    /**
     * 判断当前系统是否有网络连接
     */
    public static boolean isNetworkConnected() {
        ConnectivityManager mConnectivityManager = (ConnectivityManager) MyBaseApplication.getInstance().myContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
        // No active network gives false. Otherwise the result is that network's isAvailable flag.
        if(mNetworkInfo != null)
            return mNetworkInfo.isAvailable();
        return false;
    }

    /**
     * Reads the request's path, query and body, then sends on a copy built from the unchanged
     * request, with the same URL, headers and body.
     */
    class tokenSetInterceptor implements Interceptor {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();
            HttpUrl url = request.url();

            String path = url.encodedPath();
            String query = url.query();
            // Example: path /api/list with query page=2 gives /api/list?page=2.
            String pathQuery = path;
            if(query != null) {
                pathQuery = path + "?" + query;
            }

            RequestBody requestBody = request.body();
            String body = null;
            if(requestBody != null) {
                //如果是formData提交，打印参数无意义，且读取流时可能会关闭，引起app异常，故在此排除对象数据类型
                if(requestBody.contentType() == null || !requestBody.contentType().toString().contains("multipart")) {
                    Buffer buffer = new Buffer();
                    requestBody.writeTo(buffer);
                    body = buffer.readUtf8();
                }
            }

            request = request.newBuilder()
                    .build();
            return chain.proceed(request);
        }
    }

    /**
     * Handles requests that carry a url_name header by sending them on without that header. For
     * the value ZaldeviaCrawlerApi, scheme, host and port are taken from the server URL. For any
     * other value, the URL is left as it was.
     */
    class replaceBaseUrlInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Request.Builder newBuilder = request.newBuilder();
            List<String> headerValues = request.headers("url_name");
            // OkHttp returns an empty list when the header is absent, so the size check is what
            // decides whether anything is rewritten.
            if ((headerValues != null)) {
                if (headerValues.size() > 0) {
                    newBuilder.removeHeader("url_name");
                    // If the header is repeated, only its first value is used.
                    String bu_name = headerValues.get(0);

                    HttpUrl oldHttpUrl = request.url();
                    HttpUrl newBaseUrl = null;
                    if("ZaldeviaCrawlerApi".equals(bu_name)){
                        newBaseUrl = HttpUrl.parse(standin.server.ServerUrl.get() + "/");
                    }else {
                        newBaseUrl = oldHttpUrl;
                    }
                    // Only scheme, host and port change. The original path, query and fragment are
                    // kept, so any path segment in the server URL is not applied here.
                    HttpUrl newFullUrl = oldHttpUrl
                            .newBuilder()
                            .scheme(newBaseUrl.scheme()) // http or https
                            .host(newBaseUrl.host())
                            .port(newBaseUrl.port())
                            .build();
                    // The rebuilt request is what goes on, so later interceptors see the rewritten
                    // URL and no url_name header.
                    return chain.proceed(newBuilder.url(newFullUrl).build());
                }
            }
            return chain.proceed(request);
        }

    }
}
