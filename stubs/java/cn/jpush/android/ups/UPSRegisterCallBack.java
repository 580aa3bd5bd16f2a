// Stand-in for JPush's cn.jpush.android.ups.UPSRegisterCallBack (the SDK is not served here).
package cn.jpush.android.ups;

public interface UPSRegisterCallBack {
    void onResult(TokenResult result);
}
