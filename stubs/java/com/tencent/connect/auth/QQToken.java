// Stand-in for the QQ open SDK's com.tencent.connect.auth.QQToken (the SDK is not served here):
// the open id and access token of a QQ session, kept in memory.
package com.tencent.connect.auth;

public class QQToken {
    private String mOpenId;
    private String mAccessToken;
    private long mExpiresAt;

    public void setOpenId(String openId) {
        mOpenId = openId;
    }

    public void setAccessToken(String accessToken, String expiresInSeconds) {
        mAccessToken = accessToken;
        long seconds = 0;
        try {
            seconds = Long.parseLong(expiresInSeconds);
        } catch (NumberFormatException ignored) {
        }
        mExpiresAt = System.currentTimeMillis() + seconds * 1000;
    }

    public boolean isSessionValid() {
        return mAccessToken != null && mOpenId != null && System.currentTimeMillis() < mExpiresAt;
    }
}
