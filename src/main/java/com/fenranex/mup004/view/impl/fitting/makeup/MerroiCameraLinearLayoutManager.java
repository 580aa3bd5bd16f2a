/*
 * A LinearLayoutManager that lays out RecyclerView children as its parent does, except that an
 * IndexOutOfBoundsException thrown during a layout pass is caught and dropped instead of
 * propagating. Each constructor passes its arguments straight to the matching parent constructor.
 */
package com.fenranex.mup004.view.impl.fitting.makeup;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MerroiCameraLinearLayoutManager extends LinearLayoutManager {

    public MerroiCameraLinearLayoutManager(Context context) {
        super(context);

    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // When the parent throws IndexOutOfBoundsException, the catch ends this layout pass
        // quietly, and whatever children the parent had placed so far stay as they are.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
        }
    }

    public MerroiCameraLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public MerroiCameraLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
