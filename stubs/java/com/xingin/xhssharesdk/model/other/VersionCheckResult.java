// Stand-in for the Xiaohongshu share SDK's com.xingin.xhssharesdk.model.other.VersionCheckResult
// (the SDK is not served here).
package com.xingin.xhssharesdk.model.other;

public class VersionCheckResult {
    /** checkResultCode: 0 the installed app can take a note, -1 it is not installed, -2 it is too old. */
    public static final int NOT_INSTALLED = -1;

    public int checkResultCode;

    public VersionCheckResult(int checkResultCode) {
        this.checkResultCode = checkResultCode;
    }
}
