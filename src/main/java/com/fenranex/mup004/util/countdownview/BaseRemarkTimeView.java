package com.fenranex.mup004.util.countdownview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The countdown of a review campaign's application time, shown as HH:MM:SS like the other
 * countdowns.
 */
public abstract class BaseRemarkTimeView extends BaseCountDownTimerView {

    public BaseRemarkTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaseRemarkTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseRemarkTimeView(Context context) {
        super(context);
    }
}
