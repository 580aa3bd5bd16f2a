package com.fenranex.mup004.util;

import android.app.Activity;

import com.branetro.common.util.SoftKeyBoardListenerUtils;

/**
 * Tells when the soft keyboard shows or hides on an activity, with the keyboard's height; the
 * measuring is SoftKeyBoardListenerUtils' (a change of the visible height by more than 200 px).
 */
public class SoftKeyBoardListener {

    public interface OnSoftKeyBoardChangeListener extends SoftKeyBoardListenerUtils.OnSoftKeyBoardChangeListener {
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        new SoftKeyBoardListenerUtils(activity).setOnSoftKeyBoardChangeListener(onSoftKeyBoardChangeListener);
    }
}
