/*
 * Maps the active connection to one of four int codes. Having no active network, or one that is
 * not yet connected, gives NETWORK_NONE.
 */
package com.fenranex.mup004.view.player;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The kind of network the device is on. The update dialogs stop a download on any kind but Wi-Fi
 * (1, 2 and 4).
 */
public class NetworkUtils {

    public static final int NETWORK_NONE = 1;
    public static final int NETWORK_MOBILE = 2;
    public static final int NETWORK_WIFI = 3;
    public static final int NETWORK_OTHER = 4;

    public static int getNetworkType(Context context) {
        // The manager is null-checked because getSystemService may return null; that case also
        // ends in NETWORK_NONE.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
            // Ethernet counts as Wi-Fi, so a wired device gets 3 and its downloads are not
            // stopped.
            case ConnectivityManager.TYPE_ETHERNET:
                return NETWORK_WIFI;
            case ConnectivityManager.TYPE_MOBILE:
                return NETWORK_MOBILE;
            // Every other transport, such as Bluetooth or VPN, gives 4.
            default:
                return NETWORK_OTHER;
        }
    }
}
