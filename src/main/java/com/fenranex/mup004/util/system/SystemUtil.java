package com.fenranex.mup004.util.system;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Device, package and time helpers of the app's screens.
 */
public class SystemUtil {

    private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /** Hides the soft keyboard of the activity's focused view, if any. */
    public static void hideKeyBoard(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            focus = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** Whether an app with this package name is installed. */
    public static boolean isInstall(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /** The installed version name, e.g. "5.5.27"; "" when it can't be read. */
    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /** The installed version code as text; "" when it can't be read. */
    public static String getPackageCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? "" : String.valueOf(info.versionCode);
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** Now, as "yyyy-MM-dd HH:mm:ss". */
    public static String getTime() {
        return new SimpleDateFormat(TIME_FORMAT, Locale.getDefault()).format(new Date());
    }

    /** A "yyyy-MM-dd HH:mm:ss" time in milliseconds; 0 when it can't be parsed. */
    public static long Date2ms(String time) {
        try {
            return new SimpleDateFormat(TIME_FORMAT, Locale.getDefault()).parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /**
     * How long before endTime startTime was, as the lists show it: 刚刚, N分钟前, N小时前, N天前, or
     * the start date itself after thirty days. Unparseable times come back as startTime.
     */
    public static String dateDiff(String startTime, String endTime, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        long diff;
        try {
            diff = sdf.parse(endTime).getTime() - sdf.parse(startTime).getTime();
        } catch (ParseException | NullPointerException e) {
            return startTime;
        }
        long minutes = diff / (60 * 1000);
        long hours = minutes / 60;
        long days = hours / 24;
        if (minutes < 1) {
            return "刚刚";
        } else if (hours < 1) {
            return minutes + "分钟前";
        } else if (days < 1) {
            return hours + "小时前";
        } else if (days <= 30) {
            return days + "天前";
        }
        return startTime.length() >= 10 ? startTime.substring(0, 10) : startTime;
    }

    /**
     * 0 when no process of the package runs, 1 when it runs in the foreground, 2 when it runs in
     * the background.
     */
    public static int isAppAlive(Context context, String packageName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) {
            return 0;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.processName.equals(packageName)) {
                return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND ? 1 : 2;
            }
        }
        return 0;
    }

    /** Whether the text holds a character outside the Basic Multilingual Plane (emoji). */
    public static boolean hasEmoji(String text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isSurrogate(c) || (c >= 0x2600 && c <= 0x27BF)) {
                return true;
            }
        }
        return false;
    }

    /** The device model, e.g. "PAFM00". */
    public static String getDeviceName() {
        return Build.MODEL;
    }

    /** The height of the navigation bar in pixels, 0 when the device has none. */
    public static int getVirtualBarHeigh(Context context) {
        return dimension(context.getResources(), "navigation_bar_height");
    }

    /** The height of the status bar in pixels. */
    public static int getStatusHeight(Context context) {
        return dimension(context.getResources(), "status_bar_height");
    }

    private static int dimension(Resources res, String name) {
        int id = res.getIdentifier(name, "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
