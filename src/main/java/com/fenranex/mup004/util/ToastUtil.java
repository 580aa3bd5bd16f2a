package com.fenranex.mup004.util;

import android.widget.Toast;

import com.fenranex.mup004.application.MyApplication;

/**
 *  Toast全局单例模式
 *
 */
public class ToastUtil {
    /**
     * One shared Toast, so a new message replaces the visible text instead of queueing another
     * toast.
     */
    private static Toast toast = null;
    private static long exitTime = 0;

    public static void showToast(String desc) {
        if (toast == null) {
            // Concatenating with "" turns a null desc into the text "null".
            toast = Toast.makeText(MyApplication.mContext, ""+desc, Toast.LENGTH_SHORT);
        } else {
            toast.setText(""+desc);
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    /**
     * Returns true for a second call within 2000 ms of the one that showed the exit hint.
     */
    public static boolean showToast() {
        if (System.currentTimeMillis() - exitTime > 2000){
            exitTime = System.currentTimeMillis();
            showToast("再按一次退出！");
            return false;
        }else {
            return true;
        }
    }

    public static void showToastLong(String desc) {
        if (toast == null) {
            toast = Toast.makeText(MyApplication.mContext, ""+desc, Toast.LENGTH_LONG);
        } else {
            // A reused toast is switched to the long duration.
            toast.setText(""+desc);
            toast.setDuration(Toast.LENGTH_LONG);
        }
        toast.show();
    }
}
