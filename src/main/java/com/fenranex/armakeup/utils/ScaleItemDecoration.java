package com.fenranex.armakeup.utils;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shrinks the rows of the style wheel by their distance from the centre row: the centre row is at
 * full size, each step away 12% smaller, down to the size of the rows childViewHalfCount steps
 * away. The centre starts at row childViewHalfCount, the first row that can reach the middle.
 */
public class ScaleItemDecoration extends RecyclerView.ItemDecoration {
    private static final float STEP = 0.12f;
    private final int childViewHalfCount;
    private int centerPosition;

    public ScaleItemDecoration(int childViewHalfCount) {
        this.childViewHalfCount = childViewHalfCount;
        this.centerPosition = childViewHalfCount;
    }

    public void setCenterPosition(int centerPosition) {
        this.centerPosition = centerPosition;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int maxSteps = Math.max(1, childViewHalfCount);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            int steps = Math.min(Math.abs(position - centerPosition), maxSteps);
            float scale = 1.0f - STEP * steps;
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }
}
