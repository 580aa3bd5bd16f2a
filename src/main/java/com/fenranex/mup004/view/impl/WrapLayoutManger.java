package com.fenranex.mup004.view.impl;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * A staggered grid that survives the adapter changing under a layout pass: the
 * IndexOutOfBoundsException that RecyclerView throws then is swallowed and the next pass lays
 * the items out again.
 */
public class WrapLayoutManger extends StaggeredGridLayoutManager {
    public WrapLayoutManger(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
