/*
 * A LinearLayoutManager whose smoothScrollToPosition uses a scroller with an adjustable speed. The
 * speed is kept in a field, setSpeedSlow changes it, and the scroller reads it, so later smooth
 * scrolls use the new value.
 */
package com.fenranex.login.adapter;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollLinearLayoutManager extends LinearLayoutManager {
    /**
     * Milliseconds taken to scroll one inch. A larger value means a slower scroll. It starts at
     * 50.
     */
    private float MILLISECONDS_PER_INCH = 50f;

    private Context mContext;

    public ScrollLinearLayoutManager(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller linearSmoothScroller =
                new LinearSmoothScroller(recyclerView.getContext()) {
                    @Override
                    public PointF computeScrollVectorForPosition(int targetPosition) {
                        // Asks the layout manager for the direction, which accounts for its
                        // orientation and reverse layout.
                        return ScrollLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
                    }

                    //这里的 MILLISECONDS_PER_INCH 就是所谓的滑动速度， 只要修改这个值就可以控制RecyclerView自动滚动的速度
                    @Override
                    protected float calculateSpeedPerPixel
                    (DisplayMetrics displayMetrics) {
                        // Turns time per inch into the per-pixel value the scroller needs. With 50
                        // and density 2.0 this returns 25.
                        return MILLISECONDS_PER_INCH / displayMetrics.density;
                    }
                 };
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }


    public void setSpeedSlow(float MILLISECONDS_PER_INCH) {
        // Adds 0.3 × density to the given value. For 100 on a density of 3.0, the stored value is
        // 100.9.
        this.MILLISECONDS_PER_INCH = MILLISECONDS_PER_INCH + (0.3f * mContext.getResources().getDisplayMetrics().density);
    }
}
