/*
 * Scales the whole frame uniformly when attached, so content laid out for a 375 by 812 dp screen
 * fits the real one. The factor is the smaller of the two dp ratios, e.g. a 360 by 780 dp screen
 * gives min(0.96, 0.96) = 0.96.
 */
package com.fenranex.mup004.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

public class AutoScaleLayout extends FrameLayout {

    private float scaleX;
    private float scaleY;

    public AutoScaleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        float widthDiff  = displayMetrics.widthPixels / displayMetrics.density / 375f;
        float heightDiff = displayMetrics.heightPixels / displayMetrics.density / 812f;
        float min = Math.min(widthDiff, heightDiff);
        scaleX = min;
        scaleY = min;
        setScaleX(scaleX);
        setScaleY(scaleY);
    }
}
