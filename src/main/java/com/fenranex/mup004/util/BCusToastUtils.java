/*
 * Shows centred, long-duration toasts built from custom layouts with an icon and a message. The
 * static helpers pick an icon and go through one shared instance from getToast into the
 * four-argument ToastShow. That method inflates the view on the caller's thread and shows the
 * toast on a new thread that prepares its own Looper. Every static helper, failMsg and the
 * four-argument ToastShow return at once unless isRelease is true.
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

public class BCusToastUtils {
    private static boolean isRelease;
    /**
     * Lazily created by getToast and then shared by every static helper.
     */
    public static BCusToastUtils mToast = null;
    /**
     * The last toast shown by this instance; each show replaces it, so ToastCancel only cancels
     * the most recent one.
     */
    private Toast toast;
    public static BCusToastUtils getToast() {
        if (mToast == null) {
            mToast = new BCusToastUtils();
        }
        return mToast;
    }
    /**
     * Inflates on the caller's thread, then shows on the main thread, because a Toast needs a
     * Looper on the thread that creates it.
     */
    public void ToastShow(final Context context, int i, String msg) {
        View view = LayoutInflater.from(context).inflate(R.layout.mytoast, null);
        ImageView efu_icon = (ImageView) view.findViewById(R.id.deleteIv);
        efu_icon.setImageResource(i);
        TextView efu_text = (TextView) view.findViewById(R.id.mytoastTv);
        efu_text.setText(msg);
        final View finalView = view;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                toast = new Toast(context);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.setDuration(Toast.LENGTH_LONG);
                toast.setView(finalView);
                toast.show();
            }
        });
    }
    public static void success(final Context context,int i, String msg) {
        if (!isRelease){
            return;
        }
        getToast().ToastShow(context, i, msg, true);
    }

    public void ToastCancel(){
        if (toast != null){
            toast.cancel();
        }
    }

    /**
     * Defers the show to the given handler, so it runs on that handler's thread; the isRelease
     * check happens before posting.
     */
    public static void success(final Handler mHandler, final Context context, final int i, final String msg) {
        if (!isRelease){
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                getToast().ToastShow(context, i, msg, true);
            }
        });
    }
    public static void success(final Context context, String msg) {
        if (!isRelease){
            return;
        }
        getToast().ToastShow(context, R.mipmap.dispatch_select_icon, msg, true);
    }

    public static void successCollect(final Context context, String msg) {
        if (!isRelease){
            return;
        }
        getToast().ToastShow(context, R.mipmap.module_recycle_like, msg, true);
    }
    public static void fail(final Context context, String msg) {
        if (!isRelease){
            return;
        }
        getToast().ToastShow(context, R.mipmap.fail_falg, msg, true);
    }

    /**
     * The only helper that passes haveBg false, so the text-only layout is used and no icon is
     * shown.
     */
    public static void failMsgString(final Context context, String msg) {
        if (!isRelease){
            return;
        }
        getToast().ToastShow(context, R.mipmap.fail_falg, msg, false);
    }

    public void ToastShow(final Context context, int i, String msg, boolean haveBg) {
        if (!isRelease){
            return;
        }
        View view=null;
        // With haveBg true the icon layout is used and i is set as its image; otherwise the
        // text-only layout is inflated; both must contain a TextView with id mytoastTv for the
        // lines below.
        if(haveBg) {
             view = LayoutInflater.from(context).inflate(R.layout.mytoast, null);
            ImageView efu_icon = (ImageView) view.findViewById(R.id.deleteIv);
            efu_icon.setImageResource(i);
        }else {
             view = LayoutInflater.from(context).inflate(R.layout.mytoast_text, null);
        }
        TextView efu_text = (TextView) view.findViewById(R.id.mytoastTv);
        efu_text.setText(msg);
        final View finalView = view;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The new thread needs its own Looper before a Toast can be created on it.
                Looper.prepare();
                toast = new Toast(context);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.setDuration(Toast.LENGTH_LONG);
                toast.setView(finalView);
                toast.show();
                Looper.loop();
            }
        }).start();
    }

    /**
     * Works through the shared instance from getToast, not through this one, so a toast shown here
     * is tracked by the singleton.
     */
    public void failMsg(Context context, String msg) {
        if (!isRelease){
            return;
        }
        getToast().ToastShow(context, R.mipmap.fail_falg, msg, true);
    }
}
