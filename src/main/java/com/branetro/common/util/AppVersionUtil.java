/*
 * Turns an Android SDK level into a display label. Levels for 8.0 through 11 get their own version
 * label. Any other level, older or newer, falls to the default, which embeds the raw number. The
 * singleton accessor is synchronized, so concurrent first calls share one instance.
 */
package com.branetro.common.util;

import android.os.Build;

public class AppVersionUtil {
    private static AppVersionUtil appVersionUtil ;

    public static synchronized AppVersionUtil getInstance() {
        if (appVersionUtil == null) {
            appVersionUtil = new AppVersionUtil();
        }
        return appVersionUtil;
    }

    //根据版本设置标题
    public String getNameFromVersion(int currentVersion) {
        String title;
        switch (currentVersion) {
            case Build.VERSION_CODES.O:
                /** Android 8.0. **/
                title = "Android版本8.0";
                break;
            case Build.VERSION_CODES.O_MR1:
                /** Android 8.1. **/
                title = "Android版本8.1";
                break;
            case Build.VERSION_CODES.P:
                /** Android 9. **/
                title = "Android版本9";
                break;
            case Build.VERSION_CODES.Q:
                /** Android 10. **/
                title = "Android版本10";
                break;
            case Build.VERSION_CODES.R:
                /** Android 11. **/
                title = "Android版本11";
                break;
            // Example: level 33 produces the default text with 33 embedded, and so does level 25
            // even though it is older.
            default:
                title = "版本太新"+currentVersion+"未知版本";
                break;
        }
        return title;
    }

}
