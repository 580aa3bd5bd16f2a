/*
 * A horizontal LinearLayoutManager that scales every visible child by how far its centre is from
 * the strip's centre, after each layout pass and each horizontal scroll. On first attach it also
 * adds an item decoration that puts itemSpace pixels between neighbours.
 */
package com.fenranex.mup004.customview.ViewPagerLayoutManager;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal strip whose items lie itemSpace pixels apart and shrink the farther they are from
 * the middle (to 80% at half the strip's width away).
 */
public class ScaleLayoutManager extends LinearLayoutManager {

    private static final float MIN_SCALE = 0.8f;
    private final int itemSpace;
    /**
     * Stops the decoration from being added a second time if the manager is attached again.
     */
    private boolean spaced;

    public ScaleLayoutManager(int itemSpace) {
        super(null, HORIZONTAL, false);
        this.itemSpace = itemSpace;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        scaleChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        scaleChildren();
        return scrolled;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // A repeat attach returns here, so the gap is never doubled.
        if (spaced) {
            return;
        }
        spaced = true;
        view.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(android.graphics.Rect outRect, View child, RecyclerView parent, RecyclerView.State state) {
                // The gap is split between the two sides, with the odd pixel on the right; for
                // example, 15 gives 7 left and 8 right, so neighbours end up 15 apart.
                outRect.left = itemSpace / 2;
                outRect.right = itemSpace - itemSpace / 2;
            }
        });
    }

    private void scaleChildren() {
        float middle = getWidth() / 2f;
        // Before the strip has a width there is nothing to measure against, and this also avoids
        // dividing by zero.
        if (middle <= 0) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childMiddle = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f;
            // Distance is a fraction of half the strip, capped at 1, and scale falls linearly with
            // it. For example, a child 270 px off centre in a 1080 px strip has distance 0.5 and
            // scale 1 - 0.2 * 0.5 = 0.9.
            float distance = Math.min(1f, Math.abs(childMiddle - middle) / middle);
            float scale = 1f - (1f - MIN_SCALE) * distance;
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }
}
