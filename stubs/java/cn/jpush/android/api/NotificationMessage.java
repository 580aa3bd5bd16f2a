// Stand-in for JPush's cn.jpush.android.api.NotificationMessage (the SDK is not served here).
package cn.jpush.android.api;

public class NotificationMessage {
    public int notificationId;
    /** The extras of the notification, a JSON object as text. */
    public String notificationExtras;
}
