// Stand-in for the Xiaohongshu share SDK's com.xingin.xhssharesdk.core.XhsShareSdk (the SDK is not
// served here). Answers as a device without the Xiaohongshu app: a note share fails, and the
// callback set last hears so on the main thread (callers may set it just after sharing).
package com.xingin.xhssharesdk.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xingin.xhssharesdk.callback.XhsShareCallback;
import com.xingin.xhssharesdk.model.other.VersionCheckResult;
import com.xingin.xhssharesdk.model.sharedata.XhsNote;

public class XhsShareSdk {

    private static volatile XhsShareCallback sCallback;

    public static void setShareCallback(XhsShareCallback callback) {
        sCallback = callback;
    }

    public static void shareNote(Context context, XhsNote note) {
        new Handler(Looper.getMainLooper()).post(() -> {
            XhsShareCallback callback = sCallback;
            if (callback != null) {
                callback.onError("", VersionCheckResult.NOT_INSTALLED, "Xiaohongshu is not installed", null);
            }
        });
    }
}
