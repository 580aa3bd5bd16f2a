// Stand-in for JPush's cn.jpush.android.api.JPushMessage (the SDK is not served here).
package cn.jpush.android.api;

public class JPushMessage {
}
