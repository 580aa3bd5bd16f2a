package com.branetro.common.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

/**
 * A toast that stays for a chosen time: it is shown again every few seconds until the time is up,
 * then cancelled.
 */
public class CustomToast {

    private static final long REPEAT = 3000;

    public static void showToast(Context context, String text, int durationMillis) {
        Toast toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        Handler handler = new Handler(Looper.getMainLooper());
        for (long at = 0; at < durationMillis; at += REPEAT) {
            handler.postDelayed(toast::show, at);
        }
        handler.postDelayed(toast::cancel, durationMillis);
    }
}
