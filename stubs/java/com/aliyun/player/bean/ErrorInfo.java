// Stand-in for the Aliyun player's com.aliyun.player.bean.ErrorInfo (the SDK is not served here).
package com.aliyun.player.bean;

public class ErrorInfo {
    private final int mCode;
    private final String mMsg;

    public ErrorInfo(int code, String msg) {
        mCode = code;
        mMsg = msg;
    }

    public int getCode() {
        return mCode;
    }

    public String getMsg() {
        return mMsg;
    }
}
