/*
 * Preset styling for a countdown view built on BaseCountDownTimerView. The overrides return text
 * size 40, text colour "#FFFFFF" and the white colour resource for colons. They also give zero
 * corner radius and null stroke and background colours.
 */
package com.fenranex.mup004.util.countdownview;

import android.content.Context;
import android.util.AttributeSet;

import com.fenranex.mup004.R;

public class WelfNoticeTimeView extends BaseCountDownTimerView {

    public WelfNoticeTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public WelfNoticeTimeView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public WelfNoticeTimeView(Context context) {
        // Calls the base two-argument constructor directly with null attributes.
        super(context, null);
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
        return 40;
    }

    /**
     * 设置文字颜色
     */
    @Override
    protected String getTextColor(){
        return "#FFFFFF";
    }


    @Override
    protected int getColonColor() {
        return R.color.white;
    }

    @Override
    protected String getBackgroundColor() {
        return null;
    }
}
