/*
 * Adds gutters around cards in a staggered grid. The first adapter item is left flush, and the
 * space between columns is split by span-index parity. Bottom offsets are never set.
 */
package com.fenranex.post.info.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private static final String TAG = "SpacesItemDecoration";

    private int space;
    private int columnCount;

    public SpacesItemDecoration(int space, int columnCount) {
        this.space = space;
        this.columnCount = columnCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The cast only succeeds under a StaggeredGridLayoutManager; any other layout manager
        // throws ClassCastException here.
        StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();

        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = 0;
            outRect.left = 0;
            outRect.right = 0;
        } else {
            // With space 10, even-span items get left 10 and right 5, and odd-span items get left
            // 5 and right 10. Two neighbouring columns are then 5 + 5 = 10 apart, matching the
            // outer edges.
            if (lp.getSpanIndex() % 2 == 0) {
                outRect.top = space;
                outRect.left = space;
                outRect.right = space / 2;
            } else {
                outRect.top = space;
                outRect.left = space / 2;
                outRect.right = space;
            }
        }
    }
}
