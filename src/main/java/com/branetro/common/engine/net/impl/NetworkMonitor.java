/*
 * OkHttp interceptor that lets a request continue down the chain only while the device reports an
 * active network that is connected or connecting. Otherwise it fails the call with an IOException
 * before anything is sent.
 */
package com.branetro.common.engine.net.impl;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.branetro.common.BaseApplication;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class NetworkMonitor implements Interceptor {
    public boolean isConnected() {
        // Gets the system service through the static BaseApplication.context, so that context must
        // be set before the first request.
        final ConnectivityManager connectivityManager = (ConnectivityManager) BaseApplication.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetInfo != null && activeNetInfo.isConnectedOrConnecting();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (isConnected()) {
            return chain.proceed(chain.request());
        }
        // An IOException goes through OkHttp's normal call-failure path rather than crashing as an
        // unchecked exception would.
        throw new IOException("No network connection");
    }
}
