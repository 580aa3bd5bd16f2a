// Stand-in for JPush's cn.jpush.android.api.CustomMessage (the SDK is not served here).
package cn.jpush.android.api;

public class CustomMessage {
    public String message;
}
