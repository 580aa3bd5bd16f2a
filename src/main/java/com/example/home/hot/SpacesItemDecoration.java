/*
 * Adds spacing around items in a StaggeredGridLayoutManager list. Adapter positions 0 and 1 get
 * space on top, and every item gets middleSpace below it. Span 0 gets edgeSpace on its left, other
 * spans get edgeSpace on their right, and the side facing the other column gets half of
 * middleSpace.
 */
package com.example.home.hot;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private int middleSpace;
    private int edgeSpace;

    public SpacesItemDecoration(int middleSpace, int edgeSpace) {
        this.middleSpace = middleSpace;
        this.edgeSpace = edgeSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        // The cast requires the list to use StaggeredGridLayoutManager. With middleSpace 10 and
        // edgeSpace 16, the columns sit 5 + 5 = 10 apart and 16 from the outer edges. An odd
        // middleSpace such as 11 loses one pixel to integer division, giving 5 + 5.
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        int position = layoutParams.getSpanIndex();
        int viewPosition = parent.getChildAdapterPosition(view);
        // Only positions 0 and 1 get top space; every later item is separated from the one above
        // by that item's bottom space.
        if (viewPosition < 2) {
            outRect.top = middleSpace;
        } else {
            outRect.top = 0;
        }
        outRect.bottom = middleSpace;
        if (position == 0) {
            outRect.left = edgeSpace;
            outRect.right = middleSpace / 2;
        } else {
            outRect.left = middleSpace / 2;
            outRect.right = edgeSpace;
        }


    }
}
