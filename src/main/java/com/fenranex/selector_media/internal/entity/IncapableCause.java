/*
 * Holds a message, and handleCause shows it as a short toast, showing nothing when the cause or
 * its message is null.
 */
package com.fenranex.selector_media.internal.entity;

import android.content.Context;
import android.widget.Toast;

/**
 * Why an item can't be picked; handleCause tells the user.
 */
public class IncapableCause {
    private final String mMessage;

    public IncapableCause(String message) {
        mMessage = message;
    }

    public String getMessage() {
        return mMessage;
    }

    public static void handleCause(Context context, IncapableCause cause) {
        if (cause == null || cause.mMessage == null) {
            return;
        }
        Toast.makeText(context, cause.mMessage, Toast.LENGTH_SHORT).show();
    }
}
