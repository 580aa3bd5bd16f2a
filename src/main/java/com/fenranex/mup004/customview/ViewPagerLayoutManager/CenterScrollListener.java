/*
 * Whenever the list comes to rest, finds the child whose centre is nearest the list's centre,
 * smooth-scrolls by that offset to centre it, and reports the child's adapter position to the
 * callback. The smooth scroll it starts ends in a second idle state; mAutoSet marks that stop so
 * it is skipped rather than measured again.
 */
package com.fenranex.mup004.customview.ViewPagerLayoutManager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * When a list comes to rest, scrolls the item nearest the middle into the middle and tells the
 * callback its position.
 */
public class CenterScrollListener extends RecyclerView.OnScrollListener {

    public interface CenterScrollCallBack {
        void getCurrent(int position);
    }

    private CenterScrollCallBack callBack;
    /**
     * True between starting a centring scroll and the idle state that ends it. A new drag clears
     * it, so a user scroll that interrupts the snap is handled when it stops.
     */
    private boolean mAutoSet;

    public void setCallBack(CenterScrollCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null || newState != RecyclerView.SCROLL_STATE_IDLE) {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                mAutoSet = false;
            }
            return;
        }
        // This idle state is the end of the listener's own snap. The item was already reported, so
        // the flag is only reset.
        if (mAutoSet) {
            mAutoSet = false;
            return;
        }
        boolean horizontal = layoutManager.canScrollHorizontally();
        int middle = horizontal ? recyclerView.getWidth() / 2 : recyclerView.getHeight() / 2;
        View nearest = null;
        int nearestDelta = Integer.MAX_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            int childMiddle = horizontal ? (child.getLeft() + child.getRight()) / 2 : (child.getTop() + child.getBottom()) / 2;
            int delta = childMiddle - middle;
            // The strict less-than keeps the first of two equally near children.
            if (Math.abs(delta) < Math.abs(nearestDelta)) {
                nearestDelta = delta;
                nearest = child;
            }
        }
        if (nearest == null) {
            return;
        }
        // An item already centred needs no scroll and sets no flag, because no further idle state
        // will follow. For example, a list centre of 540 and a child centre of 600 give a scroll
        // of +60.
        if (nearestDelta != 0) {
            mAutoSet = true;
            if (horizontal) {
                recyclerView.smoothScrollBy(nearestDelta, 0);
            } else {
                recyclerView.smoothScrollBy(0, nearestDelta);
            }
        }
        if (callBack != null) {
            // The position is reported when the snap starts, not when it ends.
            callBack.getCurrent(layoutManager.getPosition(nearest));
        }
    }
}
