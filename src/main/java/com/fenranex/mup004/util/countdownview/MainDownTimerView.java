/*
 * Home page countdown view that only fills in fixed style values for the hooks of its parent
 * BaseCountDownTimerView, adding nothing beyond its constructors and these values.
 */
package com.fenranex.mup004.util.countdownview;

import android.content.Context;
import android.util.AttributeSet;

import com.fenranex.mup004.R;

/**
 * 首页倒计时
 */
public class MainDownTimerView extends BaseCountDownTimerView {

    public MainDownTimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    public MainDownTimerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainDownTimerView(Context context) {
        this(context, null);
    }

    @Override
    protected String getTextColor() {
        // A six-digit hex string with no leading "#"; whatever reads it decides how it is parsed.
        return "FFFFFF";
    }

    @Override
    protected int getTextSize() {
        return 30;
    }

    @Override
    protected int getColonColor() {
        return R.color.black;
    }

    @Override
    protected String getBackgroundColor() {
        // Background and stroke colors both come back null, alongside a corner radius of 0 below.
        return null;
    }

    @Override
    protected String getStrokeColor() {
        return null;
    }

    @Override
    protected int getCornerRadius() {
        return 0;
    }
}
