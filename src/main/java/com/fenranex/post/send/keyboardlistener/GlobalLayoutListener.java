package com.fenranex.post.send.keyboardlistener;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches a screen's layout for the soft keyboard: when the visible part of the window shrinks
 * by more than a quarter of the screen the keyboard counts as shown, and the listener hears of
 * every change (shown or not, its height, the screen height, the visible height).
 */
public class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private final Activity mActivity;
    private final View mRootView;
    private final OnKeyboardChangedListener mListener;
    private boolean mIsShown;
    private int mLastHeight = -1;

    public GlobalLayoutListener(Activity activity, View rootView, OnKeyboardChangedListener listener) {
        mActivity = activity;
        mRootView = rootView;
        mListener = listener;
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        mRootView.getWindowVisibleDisplayFrame(visible);
        int screenHeight = mActivity.getResources().getDisplayMetrics().heightPixels;
        int keyboardHeight = Math.max(0, screenHeight - visible.bottom);
        boolean shown = keyboardHeight > screenHeight / 4;
        if (shown == mIsShown && keyboardHeight == mLastHeight) {
            return;
        }
        mIsShown = shown;
        mLastHeight = keyboardHeight;
        if (mListener != null) {
            mListener.onChange(shown, shown ? keyboardHeight : 0, screenHeight, visible.height());
        }
    }
}
