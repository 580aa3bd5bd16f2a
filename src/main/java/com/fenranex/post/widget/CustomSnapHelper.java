/*
 * RecyclerView asks findSnapView for the target child and calculateDistanceToFinalSnap for how far
 * to scroll to it. Both measure from the child's decorated start to the list's start padding, so
 * the nearest child ends flush with the padded start. For a vertical manager the child is still
 * chosen by LinearSnapHelper's centre rule. The distance returned in that case is {0, 0}.
 */
package com.fenranex.post.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps a horizontal list so that the item nearest its start lines up with the list's start
 * (instead of its centre).
 */
public class CustomSnapHelper extends LinearSnapHelper {

    /**
     * Cached helper. It is rebuilt when the helper is asked about a different layout manager.
     */
    private OrientationHelper mHorizontalHelper;

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            OrientationHelper helper = helper(layoutManager);
            // For example, a child whose decorated start is 140 px with 16 px start padding gives
            // a scroll of 124 px. A child partly off the start gives a negative value, which
            // scrolls back.
            out[0] = helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!layoutManager.canScrollHorizontally()) {
            return super.findSnapView(layoutManager);
        }
        OrientationHelper helper = helper(layoutManager);
        View closest = null;
        int closestDistance = Integer.MAX_VALUE;
        // Only children currently laid out are compared. On a tie the strict < keeps the earlier
        // child.
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            int distance = Math.abs(helper.getDecoratedStart(child) - helper.getStartAfterPadding());
            if (distance < closestDistance) {
                closestDistance = distance;
                closest = child;
            }
        }
        return closest;
    }

    private OrientationHelper helper(RecyclerView.LayoutManager layoutManager) {
        // An OrientationHelper is bound to one layout manager, so a new one is made when the
        // manager changes.
        if (mHorizontalHelper == null || mHorizontalHelper.getLayoutManager() != layoutManager) {
            mHorizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return mHorizontalHelper;
    }
}
