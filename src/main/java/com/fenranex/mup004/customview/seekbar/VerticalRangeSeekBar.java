/*
 * Turns RangeSeekBar upright through one hook; the base class's track length, drawing and touch
 * mapping all branch on isVertical.
 */
package com.fenranex.mup004.customview.seekbar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * A RangeSeekBar standing upright: 0 at the bottom, 100 at the top.
 */
public class VerticalRangeSeekBar extends RangeSeekBar {

    public VerticalRangeSeekBar(Context context) {
        super(context);
    }

    public VerticalRangeSeekBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalRangeSeekBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected boolean isVertical() {
        // True makes the base measure along the height and count up from the bottom edge.
        return true;
    }
}
