// Stand-in for the Xiaohongshu share SDK's com.xingin.xhssharesdk.callback.XhsShareCallback (the
// SDK is not served here).
package com.xingin.xhssharesdk.callback;

public interface XhsShareCallback {
    void onSuccess(String sessionId);

    void onError(String sessionId, int errorCode, String errorMessage, Throwable throwable);

    default void onError2(String sessionId, int errorCode, int oldErrorCode, String errorMessage, Throwable throwable) {
    }
}
