/*
 * Base dialog fragment that builds a plain Dialog from the subclass layout. Style, cancel
 * behaviour and window size, position and animation come from overridable hooks; the defaults give
 * full width, wrapped height, bottom gravity and a bottom animation. The fragment registers on
 * EventBus in onActivityCreated just before calling main, and unregisters in onDestroyView. Events
 * are forwarded to dealEvent, and show logs exceptions instead of throwing them.
 */
package com.branetro.common.activity.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import com.branetro.common.R;
import com.branetro.common.action.HandlerAction;
import com.branetro.common.eventbus.MessageEvent;
import com.trello.rxlifecycle3.components.support.RxDialogFragment;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class AbsDialogFragment extends RxDialogFragment implements HandlerAction {
    private static final String TAG = "AbsDialogFragment";
    /**
     * 根布局视图
     */
    protected View mRootView;
    protected Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // mContext is the host activity as getActivity returns it at dialog creation.
        mContext = new WeakReference<>(getActivity()).get();
        // Inflated with no parent, so the root's layout params are ignored; the size comes from
        // setWindowAttributes.
        mRootView = LayoutInflater.from(mContext).inflate(getLayoutId(), null);
        Dialog dialog = new Dialog(mContext, getDialogStyle());
        dialog.setContentView(mRootView);
        dialog.setCancelable(canCancel());//返回键是否可取消
        dialog.setCanceledOnTouchOutside(canCancel());//点击外部是否可取消
        setWindowAttributes(dialog.getWindow());
        return dialog;
    }

    protected int getDialogStyle() {
        return R.style.dialog;  // 设置Theme主题
    }

    protected void setWindowAttributes(Window window) {
        //设置window动画
        window.setWindowAnimations(initStyle());
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = initWidth();
        params.height = initHeight();
        params.gravity = initGravity();
        // Clearing the decor padding lets MATCH_PARENT reach the screen edges instead of stopping
        // at the theme's inset.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(params);
    }

    public <T extends View> T findViewById(int id) {
        // Views exist only after onCreateDialog has inflated mRootView; before that this returns
        // null.
        if (mRootView != null) {
            return mRootView.findViewById(id);
        }
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registers before main runs, so subscriptions are live while main sets up the dialog.
        EventBus.getDefault().register(this);
        main(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters with the view, which matches the registration made in onActivityCreated.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        event.getCode();
        dealEvent(event);
    }

    protected void dealEvent(MessageEvent event) {
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // FragmentManager can throw, for example IllegalStateException after state is saved;
            // the exception is logged at info level and the dialog is simply not shown.
            super.show(manager, tag);
        } catch (Exception e) {
            Log.i(TAG, e.getMessage() + "!");
        }
    }

    /**
     * dialog按照屏幕设置宽度
     */
    protected int initWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * dialog按照屏幕设置高度
     */
    protected int initHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * dialog 显示位置
     */
    protected int initGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * dialog 显示动画
     */
    protected int initStyle() {
        return R.style.BottomAnimStyle;
    }

    /**
     * dialog 是否可退出
     */
    protected boolean canCancel() {
        return true;
    }

    //返回 业务布局
    protected abstract int getLayoutId();

    //业务逻辑处理写在这里
    protected abstract void main(Bundle savedInstanceState);

}
