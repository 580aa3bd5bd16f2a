/*
 * Detects the soft keyboard for one EditText by comparing the root view height with the visible
 * window frame on each global layout pass. The result is combined with the field's focus state.
 * Layout passes refresh the stored raw height, and focus changes refresh the stored focus flag.
 * Both paths then call showKeyboard with the latest pair, so the listener can receive the same
 * values several times in a row. A shown state is reported only while the field is focused and the
 * adjusted height is positive.
 */
package com.fenranex.post.send.listener;

import android.app.Activity;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import com.branetro.common.util.DensityUtil;

/**
 * description：界面底部ui防止键盘遮挡工具类
 */

public class KeyboardChangeListener implements ViewTreeObserver.OnGlobalLayoutListener, View.OnFocusChangeListener {
    private static final String TAG = "KeyboardChangeListener";
    private Activity mActivity;
    private int mKeyboardHeight;
    private boolean mFocus;
    private EditText mEditText;

    /**
     * With a null EditText neither listener is registered, so no callback ever reaches the
     * listener.
     */
    public KeyboardChangeListener(Activity mActivity,EditText mEditText,OnKeyboardChangeListener listener) {
        this.mActivity = mActivity;
        this.mEditText=mEditText;
        this.mListener=listener;
        if(mEditText!=null){
            mEditText.setOnFocusChangeListener(this);
            mEditText.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }

    }

    private OnKeyboardChangeListener mListener;

    public interface OnKeyboardChangeListener {
        void onKeyboardListener(boolean isShow, int keyBoardHeight);
    }

    @Override
    public void onGlobalLayout() {

        Rect r = new Rect();
        // 获取当前界面可视部分
        mActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        // 获取屏幕的高度
        int screenHeight = mActivity.getWindow().getDecorView().getRootView().getHeight();
        // 此处就是用来获取键盘的高度的， 在键盘没有弹出的时候 此高度为0 键盘弹出的时候为一个正数
        mKeyboardHeight = screenHeight - r.bottom;

        Log.d(TAG, "onGlobalLayout: screenHeight:" + screenHeight + ",r.bottom:" + r.bottom );
        showKeyboard(mFocus, mKeyboardHeight);
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        // Focus is cached so that later layout passes report with the field's current focus.
        mFocus = b;
        showKeyboard(mFocus, mKeyboardHeight);

    }

    public void showKeyboard(boolean isFocus, int mKeyboardHeight) {

        // DensityUtil's navigation bar height is subtracted from the raw height. For example, root
        // 2340 with frame bottom 1400 and bar 130 gives 940 raw and 810 reported as shown. With
        // the keyboard closed, frame bottom 2210 gives 130 raw, which becomes 0 and is reported as
        // hidden.
        int keyboardHeight = mKeyboardHeight - DensityUtil.getInstance().getNavigationBarHeight(mActivity);

        Log.d(TAG, "showKeyboard: " + keyboardHeight + ",bar:" + DensityUtil.getInstance().getNavigationBarHeight(mActivity));

        if (mListener != null) {
            if (isFocus) {
                // 输入框获取焦点
                if (keyboardHeight <= 0) {
                    //隐藏键盘
                    mListener.onKeyboardListener(false, keyboardHeight);
                } else {
                    //显示键盘
                    mListener.onKeyboardListener(true, keyboardHeight);
                }

            } else {
                //没有获取焦点
                mListener.onKeyboardListener(false, keyboardHeight);
            }
        }
    }

}
