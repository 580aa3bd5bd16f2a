package com.fenranex.mup004.customview.wheelView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A recycler view that takes its full content height inside a scrolling parent.
 */
public class BRecycleView extends RecyclerView {
    public BRecycleView(Context context) {
        super(context);
    }

    public BRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
