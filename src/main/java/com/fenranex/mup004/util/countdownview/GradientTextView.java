/*
 * Chained setters only store values; build then applies them all at once: centred text, the text
 * colour and pixel size when given, and a GradientDrawable background with the corner radius, fill
 * colour and an optional border.
 */
package com.fenranex.mup004.util.countdownview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One number of a countdown: text on a rounded patch, built in one chain from colour strings
 * ("#RRGGBB"; null leaves that part out), a text size in pixels and a corner radius in pixels.
 */
public class GradientTextView extends AppCompatTextView {

    private String textColor;
    private String strokeColor;
    private String backgroundColor;
    private int textSize;
    private int strokeRadius;

    public GradientTextView(Context context) {
        super(context);
    }

    /**
     * Takes a String, so it sits beside TextView's int setTextColor; the shown colour changes only
     * in build.
     */
    public GradientTextView setTextColor(String textColor) {
        this.textColor = textColor;
        return this;
    }

    public GradientTextView setStrokeColor(String strokeColor) {
        this.strokeColor = strokeColor;
        return this;
    }

    public GradientTextView setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    /**
     * An int overload beside TextView's setTextSize(float): an int argument lands here and takes
     * effect only in build, in pixels.
     */
    public GradientTextView setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    public GradientTextView setStrokeRadius(int strokeRadius) {
        this.strokeRadius = strokeRadius;
        return this;
    }

    public GradientTextView build() {
        setGravity(Gravity.CENTER);
        if (textColor != null) {
            super.setTextColor(Color.parseColor(textColor));
        }
        // A size of 0 or less keeps the view's default text size.
        if (textSize > 0) {
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        GradientDrawable patch = new GradientDrawable();
        patch.setCornerRadius(strokeRadius);
        // No background colour gives a transparent fill, so only the border, if any, shows.
        patch.setColor(backgroundColor == null ? Color.TRANSPARENT : Color.parseColor(backgroundColor));
        if (strokeColor != null) {
            // The border is 1 dp truncated to whole pixels and at least 1 px: density 2.75 gives 2
            // px, density 0.75 gives 0, raised to 1.
            patch.setStroke(Math.max(1, (int) getResources().getDisplayMetrics().density), Color.parseColor(strokeColor));
        }
        setBackground(patch);
        return this;
    }
}
