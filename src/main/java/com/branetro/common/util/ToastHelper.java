/*
 * Shows one reusable custom-view toast anchored near the bottom of the screen and keeps it visible
 * past the system's long duration by showing it again every 1800 ms until a deadline passes. The
 * toast, the deadline and the repeating runnable are static state shared by every call. Each new
 * show resets the deadline and replaces any pending repeater. cancelToast stops the repeater and
 * drops the toast, so the next call inflates a new one. toastWarningBottom moves the call to the
 * main thread before showing.
 */
package com.branetro.common.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.branetro.common.R;

/**
 * 屏幕下方Toast显示
 */

public final class ToastHelper {

    private static Toast sToast;
    private static Handler sHandler = new Handler(Looper.getMainLooper());
    private static Runnable sRepeater;   // 重复显示，避免Toast自己消失
    /**
     * Deadline in uptime milliseconds. The repeater reads it on each tick to decide whether to
     * show the toast again or cancel it.
     */
    private static long sEndAt;

    private ToastHelper() {}

    public static void toastWarningBottom(final String message, final Context context) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                // With 5000 ms, a show at time t repeats at t+1800 and t+3600, then cancels at
                // t+5400 because that is past t+5000.
                showBottomToast(message, context, 5000);
            }
        });
    }

    public static void showBottomToast(String message, Context context, long duration) {
        Context appContext = context.getApplicationContext();
        // Inflated only once. Later calls reuse the same view and only change its text and
        // position.
        if (sToast == null) {

            View view = LayoutInflater.from(appContext).inflate(R.layout.view_toast_bottom_layout, null);

            sToast = new Toast(appContext);
            sToast.setView(view);
            sToast.setDuration(Toast.LENGTH_LONG);
        }

        // update message in view
        View view = sToast.getView();
        if (view != null) {
            TextView textView = (TextView) view.findViewById(R.id.toast_text);
            if (textView != null) {
                textView.setText(message);
            }
        }

        // update position
        int pixel = DensityUtil.dpToPx(context, DensityUtil.getDimensDp(context, R.dimen.dp_140));
        sToast.setGravity(Gravity.BOTTOM, 0, pixel);

        // A negative duration is clamped to 0, so the first tick cancels the toast.
        sEndAt = SystemClock.uptimeMillis() + Math.max(0, duration);
        sToast.show();

        // 重复显示，避免Toast自己消失
        if (sRepeater != null) {
            // Removing the old runnable keeps a single repeat loop running, and that loop obeys
            // the newest deadline.
            sHandler.removeCallbacks(sRepeater);
        }
        sRepeater = new Runnable() {
            @Override
            public void run() {
                if (SystemClock.uptimeMillis() >= sEndAt) {
                    sToast.cancel();
                    return ;
                }
                sToast.show();
                sHandler.postDelayed(this, 1800L);
            }
        };
        sHandler.postDelayed(sRepeater, 1800L);
    }

    public static void cancelToast() {
        if (sRepeater != null) {
            sHandler.removeCallbacks(sRepeater);
        }
        if (sToast != null) {
            sToast.cancel();
            // Clearing the field makes the next show inflate a new toast.
            sToast = null;
        }
    }

    private static void runOnMain(Runnable action) {
        // On the main thread the action runs at once; otherwise it is posted to the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            sHandler.post(action);
        }
    }

}
