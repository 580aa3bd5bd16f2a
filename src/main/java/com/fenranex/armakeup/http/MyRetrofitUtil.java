package com.fenranex.armakeup.http;

import android.util.Log;

import com.fenranex.armakeup.utils.MakeupConfig;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit client of the makeup services, on MakeupConfig's host (test or online, picked by
 * MakeupConfig.release when updateBaseUrl runs).
 */
public class MyRetrofitUtil {
    private static final String TAG = "MakeupRetrofit";
    private static final long TIMEOUT = 60;
    private static volatile MyRetrofitUtil instance;

    private final OkHttpClient httpClient;
    private volatile Retrofit retrofit;

    public static MyRetrofitUtil getInstance() {
        if (instance == null) {
            synchronized (MyRetrofitUtil.class) {
                if (instance == null) {
                    instance = new MyRetrofitUtil();
                }
            }
        }
        return instance;
    }

    private MyRetrofitUtil() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.d(TAG, message);
            }
        });
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        httpClient = new OkHttpClient.Builder()
                .addInterceptor(logging)
                .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                .build();
        retrofit = build(MakeupConfig.HOST);
    }

    private Retrofit build(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(httpClient)
                .build();
    }

    /**
     * Points the client at the host that MakeupConfig.release selects.
     */
    public void updateBaseUrl() {
        MakeupConfig.HOST = MakeupConfig.release ? MakeupConfig.BASE_URL_ONLINE : MakeupConfig.BASE_URL_TEST;
        retrofit = build(MakeupConfig.HOST);
    }

    public <S> S getApi(Class<S> clazz) {
        return retrofit.create(clazz);
    }
}
