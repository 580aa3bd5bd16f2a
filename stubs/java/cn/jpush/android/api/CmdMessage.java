// Stand-in for JPush's cn.jpush.android.api.CmdMessage (the SDK is not served here).
package cn.jpush.android.api;

public class CmdMessage {
}
