// Part of the MagicIndicator stand-in (net.lucode.hackware.magicindicator): turns the pager's events into
// onSelected/onDeselected/onEnter/onLeave calls on the titles. While the user drags, the titles on both sides
// follow the drag; a jump without scrolling (or the state at rest) enters the current title fully and leaves
// the others fully.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import androidx.viewpager.widget.ViewPager;

class NavigatorHelper {

    interface OnNavigatorScrollListener {
        void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);

        void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

        void onSelected(int index, int totalCount);

        void onDeselected(int index, int totalCount);
    }

    private final SparseBooleanArray deselectedItems = new SparseBooleanArray();
    private final SparseArray<Float> leavedPercents = new SparseArray<>();
    private final OnNavigatorScrollListener listener;
    private int totalCount;
    private int currentIndex;
    private int lastIndex;
    private float lastPositionOffsetSum;
    private int scrollState = ViewPager.SCROLL_STATE_IDLE;

    /**
     * The listener comes only through this constructor and no dispatch checks it for null, so a
     * null listener throws at the first event; the library's NavigatorHelper takes it through
     * setNavigatorScrollListener and skips dispatching while it is null.
     */
    NavigatorHelper(OnNavigatorScrollListener listener) {
        this.listener = listener;
    }

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        float currentPositionOffsetSum = position + positionOffset;
        boolean leftToRight = lastPositionOffsetSum <= currentPositionOffsetSum;
        if (scrollState != ViewPager.SCROLL_STATE_IDLE) {
            if (currentPositionOffsetSum == lastPositionOffsetSum) {
                return;
            }
            int nextPosition = position + 1;
            boolean normalDispatch = true;
            if (positionOffset == 0.0f && leftToRight) {
                nextPosition = position - 1;
                normalDispatch = false;
            }
            for (int i = 0; i < totalCount; i++) {
                if (i == position || i == nextPosition) {
                    continue;
                }
                if (leavedPercents.get(i, 0.0f) != 1.0f) {
                    dispatchOnLeave(i, 1.0f, leftToRight, true);
                }
            }
            if (normalDispatch) {
                if (leftToRight) {
                    dispatchOnLeave(position, positionOffset, true, false);
                    dispatchOnEnter(nextPosition, positionOffset, true, false);
                } else {
                    dispatchOnLeave(nextPosition, 1.0f - positionOffset, false, false);
                    dispatchOnEnter(position, 1.0f - positionOffset, false, false);
                }
            } else {
                dispatchOnLeave(nextPosition, 1.0f - positionOffset, true, false);
                dispatchOnEnter(position, 1.0f - positionOffset, true, false);
            }
        } else {
            for (int i = 0; i < totalCount; i++) {
                if (i == currentIndex) {
                    continue;
                }
                if (!deselectedItems.get(i)) {
                    dispatchOnDeselected(i);
                }
                if (leavedPercents.get(i, 0.0f) != 1.0f) {
                    dispatchOnLeave(i, 1.0f, false, true);
                }
            }
            dispatchOnEnter(currentIndex, 1.0f, false, true);
            dispatchOnSelected(currentIndex);
        }
        lastPositionOffsetSum = currentPositionOffsetSum;
    }

    void onPageSelected(int position) {
        lastIndex = currentIndex;
        currentIndex = position;
        dispatchOnSelected(currentIndex);
        for (int i = 0; i < totalCount; i++) {
            if (i != currentIndex && !deselectedItems.get(i)) {
                dispatchOnDeselected(i);
            }
        }
    }

    void onPageScrollStateChanged(int state) {
        scrollState = state;
    }

    void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        deselectedItems.clear();
        leavedPercents.clear();
    }

    int getTotalCount() {
        return totalCount;
    }

    int getCurrentIndex() {
        return currentIndex;
    }

    int getScrollState() {
        return scrollState;
    }

    /**
     * No skim-over flag is checked here; the library also dispatches onEnter and onLeave for any
     * title once setSkimOver(true) is called, whereas in this stub titles other than the current
     * one are entered only while dragging or when forced.
     */
    private void dispatchOnEnter(int index, float enterPercent, boolean leftToRight, boolean force) {
        if (index == currentIndex || scrollState == ViewPager.SCROLL_STATE_DRAGGING || force) {
            listener.onEnter(index, totalCount, enterPercent, leftToRight);
            leavedPercents.put(index, 1.0f - enterPercent);
        }
    }

    private void dispatchOnLeave(int index, float leavePercent, boolean leftToRight, boolean force) {
        boolean neighbour = (index == currentIndex - 1 || index == currentIndex + 1) && leavedPercents.get(index, 0.0f) != 1.0f;
        if (index == lastIndex || scrollState == ViewPager.SCROLL_STATE_DRAGGING || neighbour || force) {
            listener.onLeave(index, totalCount, leavePercent, leftToRight);
            leavedPercents.put(index, leavePercent);
        }
    }

    private void dispatchOnSelected(int index) {
        listener.onSelected(index, totalCount);
        deselectedItems.put(index, false);
    }

    private void dispatchOnDeselected(int index) {
        listener.onDeselected(index, totalCount);
        deselectedItems.put(index, true);
    }
}
