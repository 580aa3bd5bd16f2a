package com.branetro.common.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout for loading overlays: while interceptTouch is on it takes every touch itself,
 * so neither its children nor the views behind it get any (its own click listener still works).
 */
public class InterceptNoTouchRelativeLayout extends RelativeLayout {

    private boolean interceptTouch;

    public InterceptNoTouchRelativeLayout(Context context) {
        super(context);
    }

    public InterceptNoTouchRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptNoTouchRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setInterceptTouch(boolean interceptTouch) {
        this.interceptTouch = interceptTouch;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return interceptTouch || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        return interceptTouch || handled;
    }
}
