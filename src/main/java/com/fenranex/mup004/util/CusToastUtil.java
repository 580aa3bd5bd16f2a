/*
 * Shows short, centered toasts built from a custom layout that holds a message and, optionally, an
 * icon. The static helpers choose an icon resource and a layout flag, then pass them to the shared
 * instance's ToastShow. ToastShow inflates and fills the view on the calling thread, then posts
 * the Toast's creation and display to the main looper. The most recently created Toast is kept in
 * an instance field, so ToastCancel can dismiss it.
 */
package com.fenranex.mup004.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenranex.mup004.R;

public class CusToastUtil {
    /**
     * The one shared instance. It is created on the first getToast call, and every static helper
     * goes through it.
     */
    public static CusToastUtil mToast = null;

    /**
     * Holds the last Toast built by either ToastShow overload and is overwritten on each show, so
     * ToastCancel only reaches the latest one.
     */
    private Toast toast;

    private CusToastUtil() {

    }

    public static CusToastUtil getToast() {
        if (mToast == null) {
            mToast = new CusToastUtil();
        }
        return mToast;
    }

    /**
     * isImg picks the layout: true uses mytoast, which has an image view, and false uses
     * mytoast_text. res is read only when isImg is true, and a res of 0 hides the icon instead of
     * setting it.
     */
    public void ToastShow(final Context context, int res, String content, boolean isImg) {
        View layout;
        if (isImg) {
            layout = LayoutInflater.from(context).inflate(R.layout.mytoast, null);

            ImageView imageView = layout.findViewById(R.id.deleteIv);
            if (res == 0) {
                imageView.setVisibility(View.GONE);
            } else {
                imageView.setImageResource(res);
            }
        } else {
            layout = LayoutInflater.from(context).inflate(R.layout.mytoast_text, null);
        }

        TextView tv = layout.findViewById(R.id.mytoastTv);
        tv.setText(content);
        // Copied into a final local so the anonymous Runnable can capture it.
        final View toastView = layout;
        // A Toast needs a Looper on the thread that builds it. That is why it is built and shown
        // on the main thread's Looper.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                toast = new Toast(context);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.setView(toastView);
                toast.show();
            }
        });
    }

    /**
     * Works like the four-argument overload with isImg set to true, except that res always goes to
     * setImageResource, so 0 gets no special handling here.
     */
    public void ToastShow(final Context context, int res, String content) {
        View layout = LayoutInflater.from(context).inflate(R.layout.mytoast, null);  //获取自定义布局  
        ImageView iv = layout.findViewById(R.id.deleteIv);
        iv.setImageResource(res);
        TextView tv = layout.findViewById(R.id.mytoastTv);
        tv.setText(content);
        final View toastView = layout;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                toast = new Toast(context);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.setView(toastView);
                toast.show();
            }
        });
    }

    /**
     * Does nothing before the first toast exists. Creation is posted to the main looper, so a
     * cancel made right after ToastShow can run before the new Toast has been assigned.
     */
    public void ToastCancel() {
        if (toast != null) {
            toast.cancel();
        }
    }

    public static void success(Context context, int res, String content) {
        CusToastUtil.getToast().ToastShow(context, res, content, true);
    }

    /**
     * The call runs on the handler's thread. The toast itself is shown on the main thread.
     */
    public static void success(final Handler handler, final Context context, final int res, final String content) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                CusToastUtil.getToast().ToastShow(context, res, content, true);
            }
        });
    }

    public static void success(final Context context, String msg) {
        CusToastUtil.getToast().ToastShow(context, R.mipmap.dispatch_select_icon, msg, true);
    }

    /**
     * Passes 0 as the resource, so the icon view is hidden and only the text shows.
     */
    public static void success(final Context context, String msg, String tradePrice) {
        CusToastUtil.getToast().ToastShow(context, 0, msg, true);
    }

    public static void successCollect(Context context, String msg) {
        CusToastUtil.getToast().ToastShow(context, R.mipmap.module_recycle_like, msg, true);
    }

    public static void fail(Context context, String msg) {
        CusToastUtil.getToast().ToastShow(context, R.mipmap.fail_falg, msg, true);
    }

    /**
     * Although this is an instance method, it shows the toast through the shared instance rather
     * than through this one.
     */
    public void failMsg(Context context, String msg) {
        CusToastUtil.getToast().ToastShow(context, R.mipmap.fail_falg, msg, true);
    }

    /**
     * isImg false selects the text-only layout, so the icon resource passed here is never read.
     */
    public static void failMsgString(Context context, String msg) {
        CusToastUtil.getToast().ToastShow(context, R.mipmap.fail_falg, msg, false);
    }

    public static void failMsgStringProtocol(Context context) {
        // Shows a fixed, text-only message asking the user to read and agree to the user agreement
        // and privacy policy.
        CusToastUtil.getToast().ToastShow(context, R.mipmap.fail_falg, "请阅读并同意示例应用用户协议与隐私政策", false);
    }
}
