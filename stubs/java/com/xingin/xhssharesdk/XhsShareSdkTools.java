// Stand-in for the Xiaohongshu share SDK's com.xingin.xhssharesdk.XhsShareSdkTools (the SDK is
// not served here). Answers as a device without the Xiaohongshu app.
package com.xingin.xhssharesdk;

import android.content.Context;

import com.xingin.xhssharesdk.model.other.VersionCheckResult;

public class XhsShareSdkTools {

    public static boolean isXhsInstalled(Context context) {
        return false;
    }

    public static VersionCheckResult isSupportShareNote(Context context) {
        return new VersionCheckResult(VersionCheckResult.NOT_INSTALLED);
    }
}
