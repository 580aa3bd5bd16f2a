/*
 * Preset styling for a countdown view built on BaseCountDownTimerBlackView. Each override returns
 * a fixed value: text size 120, text colour string "FFFFFF" and the black colour resource for
 * colons. It also sets no corner radius and null stroke and background colours.
 */
package com.fenranex.mup004.util.countdownview;

import android.content.Context;
import android.util.AttributeSet;

import com.fenranex.mup004.R;

public class MainDownTimerView1 extends BaseCountDownTimerBlackView {

    public MainDownTimerView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MainDownTimerView1(Context context, AttributeSet attrs) {
        // Chains to the three-argument constructor with a zero default style attribute.
        this(context, attrs, 0);
    }

    public MainDownTimerView1(Context context) {
        // Passes null attributes, for creation from code.
        this(context, null);
    }

    @Override
    protected String getStrokeColor() {
        return null;
    }

    @Override
    protected int getCornerRadius() {
        return 0;
    }

    @Override
    protected int getTextSize() {
        return 120;
    }

    /**
     * 设置文字颜色
     */
    @Override
    protected String getTextColor(){
        return "FFFFFF";
    }


    @Override
    protected int getColonColor() {
        return R.color.black;
    }

    @Override
    protected String getBackgroundColor() {
        return null;
    }
}
