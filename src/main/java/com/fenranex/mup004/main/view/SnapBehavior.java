/*
 * Makes an AppBarLayout snap fully open or fully collapsed when a nested scroll stops, choosing
 * whichever state is nearer. For example, with a range of 400 and an offset of -150, 150 is below
 * 200 so the bar expands to 0. An offset of -250 collapses it to -400.
 */
package com.fenranex.mup004.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class SnapBehavior extends AppBarLayout.Behavior {
    public SnapBehavior() {
    }

    public SnapBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, View target, int type) {
        super.onStopNestedScroll(coordinatorLayout, appBarLayout, target, type);
        snapToPosition(appBarLayout);
    }

    private void snapToPosition(AppBarLayout appBarLayout) {
        final int totalScrollRange = appBarLayout.getTotalScrollRange();
        // Holds the collapsed distance in pixels, not a percentage. The comparison below uses
        // integer halving of the range, and the offset is set directly with no animation.
        final int currentScrollPercentage = Math.abs(getTopAndBottomOffset());

        if (currentScrollPercentage < totalScrollRange / 2) {
            setTopAndBottomOffset(0);
        } else {
            setTopAndBottomOffset(-totalScrollRange);
        }
    }
}
