/*
 * Supplies fixed styling to the base countdown view: size 44, black text and colons, zero corner
 * radius, and null stroke and background colours.
 */
package com.fenranex.mup004.util.countdownview;

import android.content.Context;
import android.util.AttributeSet;

import com.fenranex.mup004.R;

public class RemarkTimeView extends BaseRemarkTimeView {


    public RemarkTimeView(Context context) {
        // All constructors chain to the three-argument one, passing null attrs and defStyleAttr 0
        // when not given.
        this(context, null);
    }

    public RemarkTimeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RemarkTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }



    @Override
    protected int getTextSize() {
        return 44;
    }


    @Override
    protected String getTextColor() {
        return "#000000";
    }

    @Override
    protected int getCornerRadius() {
        return 0;
    }

    @Override
    protected String getStrokeColor() {
        return null;
    }

    @Override
    protected String getBackgroundColor() {
        return  null;
    }

    @Override
    protected int getColonColor() {
        // Unlike getTextColor, this returns a colour resource id, not a hex string.
        return R.color.black;
    }


}
