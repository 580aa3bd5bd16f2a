// Stand-in for JPush's cn.jpush.android.ups.TokenResult (the SDK is not served here).
package cn.jpush.android.ups;

public class TokenResult {
    private final int mReturnCode;
    private final String mToken;

    public TokenResult(int returnCode, String token) {
        mReturnCode = returnCode;
        mToken = token;
    }

    /** 0 when a token was given. */
    public int getReturnCode() {
        return mReturnCode;
    }

    public String getToken() {
        return mToken;
    }
}
