package com.fenranex.mup004.customview.IMMListenerLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A relative layout that tells its listener when the soft keyboard shows or hides: with the
 * window resized for the keyboard, the layout gets shorter when it comes up and taller again
 * when it goes.
 */
public class IMMListenerLayout extends RelativeLayout {

    /** A height change smaller than this (in px) is not taken for the keyboard. */
    private static final int MIN_KEYBOARD_HEIGHT = 100;

    private InputWindowListener listener;

    public IMMListenerLayout(Context context) {
        super(context);
    }

    public IMMListenerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IMMListenerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setListener(InputWindowListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (listener == null || oldh == 0) {
            return;
        }
        if (oldh - h > MIN_KEYBOARD_HEIGHT) {
            listener.immShow();
        } else if (h - oldh > MIN_KEYBOARD_HEIGHT) {
            listener.immHidden();
        }
    }
}
