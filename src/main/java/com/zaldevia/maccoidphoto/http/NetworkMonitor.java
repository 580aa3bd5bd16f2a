/*
 * Interceptor that stops a request before it is sent when the device reports no active connection,
 * throwing NoNetworkException. Otherwise it passes the request on untouched.
 */
package com.zaldevia.maccoidphoto.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zaldevia.maccoidphoto.MyBaseApplication;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class NetworkMonitor implements Interceptor {

    public boolean isConnected() {
        ConnectivityManager connectivity = (ConnectivityManager) MyBaseApplication.getInstance().myContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        // A connection that is still being set up counts as connected. This uses
        // isConnectedOrConnecting rather than the isAvailable check used in MyRetrofitUtil.
        return (info != null && info.isConnectedOrConnecting());
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (!isConnected()) {
            // The exception is unchecked, so it can leave intercept even though the method only
            // declares IOException.
            throw new NoNetworkException();
        }
        Request request = chain.request();
        return chain.proceed(request);
    }
}
