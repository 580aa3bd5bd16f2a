/*
 * LinearLayout that records the left, top and right system window insets, then passes only the
 * bottom inset on to the default handling. As a result it pads for the bottom inset, such as the
 * keyboard, but not for the status bar or side bars. The older fitSystemWindows path handles API
 * 19 and up, and onApplyWindowInsets handles API 20 and up.
 */
package com.fenranex.mup004.view.impl.myprofile.newmy;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.LinearLayout;

public class ResizeLinearLayout extends LinearLayout{

    public ResizeLinearLayout(Context context) {
        super(context);
    }

    public ResizeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResizeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ResizeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Index 0 holds left, 1 top and 2 right, copied from whichever inset callback ran last.
     */
    private int[] mInsets = new int[4];

    /**
     * The Rect is changed in place before super sees it, so the default fitting uses only its
     * bottom value.
     */
    @Override
    protected final boolean fitSystemWindows(Rect insets) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mInsets[0] = insets.left;
            mInsets[1] = insets.top;
            mInsets[2] = insets.right;

            // consume all insets except the bottom one
            insets.left = 0;
            insets.top = 0;
            insets.right = 0;
        }
        return super.fitSystemWindows(insets);
    }

    @Override
    public final WindowInsets onApplyWindowInsets(WindowInsets insets) {

        // Below API 20 the insets are returned untouched and super is not called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            mInsets[0] = insets.getSystemWindowInsetLeft();
            mInsets[1] = insets.getSystemWindowInsetTop();
            mInsets[2] = insets.getSystemWindowInsetRight();

            // keep only the bottom inset so the layout resizes with the keyboard
            insets = super.onApplyWindowInsets(insets.replaceSystemWindowInsets(0, 0, 0, insets.getSystemWindowInsetBottom()));
        }
        return insets;
    }

}
