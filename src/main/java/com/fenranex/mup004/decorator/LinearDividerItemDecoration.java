/*
 * Reserves a gap after every item but the last and paints it in one colour: getItemOffsets sets
 * size pixels below each item of a vertical list or right of it otherwise, and onDraw fills that
 * same strip for each attached child. Both methods skip the same positions, so the reserved space
 * and the painted line match.
 */
package com.fenranex.mup004.decorator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider line between the items of a linear list, in one colour: below each item but the last
 * of a vertical list, right of it in a horizontal one. The line is inset by margin (dp) at both
 * ends and is size (dp) thick.
 */
public class LinearDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final int margin;
    private final int size;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LinearDividerItemDecoration(Context context, int orientation, int margin, int size, int color) {
        float density = context.getResources().getDisplayMetrics().density;
        this.orientation = orientation;
        // Dp become pixels once here; e.g. margin 16 at density 3 is 48 px.
        this.margin = Math.round(margin * density);
        // At least 1 px: size 0 still yields 1, and size 1 at density 1.5 rounds to 2.
        this.size = Math.max(1, Math.round(size * density));
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position, such as one being removed, gets no gap; nor does the
        // last item, so nothing trails the list.
        if (position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.VERTICAL) {
                // Adding translationY keeps the line under its item while the item animates.
                int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                // Inset by margin inside the padding, e.g. width 1080, no padding and a 48 px
                // margin give a line from 48 to 1032.
                c.drawRect(parent.getPaddingLeft() + margin, top,
                        parent.getWidth() - parent.getPaddingRight() - margin, top + size, paint);
            } else {
                int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
                c.drawRect(left, parent.getPaddingTop() + margin,
                        left + size, parent.getHeight() - parent.getPaddingBottom() - margin, paint);
            }
        }
    }
}
