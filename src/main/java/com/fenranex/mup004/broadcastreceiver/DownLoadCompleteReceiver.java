/*
 * Registers itself for the system DownloadManager's ACTION_DOWNLOAD_COMPLETE broadcast and
 * forwards each finished download's id to a single Listener. register and unregister must get the
 * same Context. Android throws IllegalArgumentException when a receiver that was never registered
 * is unregistered.
 */
package com.fenranex.mup004.broadcastreceiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Hears the system download manager finish a download and passes the download's id on.
 */
public class DownLoadCompleteReceiver extends BroadcastReceiver {

    public interface Listener {
        void downloadComplete(long completedId);
    }

    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void register(Context context) {
        context.registerReceiver(this, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    public void unregister(Context context) {
        context.unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast that arrives before setListener is dropped, not queued.
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction()) && listener != null) {
            // A broadcast without EXTRA_DOWNLOAD_ID hands the listener -1.
            listener.downloadComplete(intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1));
        }
    }
}
