package com.branetro.common.action;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts work to the main thread from activities, fragments and dialogs.
 */
public interface HandlerAction {

    Handler HANDLER = new Handler(Looper.getMainLooper());

    default Handler getHandler() {
        return HANDLER;
    }

    default boolean post(Runnable runnable) {
        return postDelayed(runnable, 0);
    }

    /**
     * A negative delay counts as none.
     */
    default boolean postDelayed(Runnable runnable, long delayMillis) {
        if (delayMillis < 0) {
            delayMillis = 0;
        }
        return HANDLER.postDelayed(runnable, delayMillis);
    }
}
