/*
 * Holds one decoration: a DividerItemDecoration that gives the item at the adapter's last position
 * no offset and keeps its line from showing, so the list ends without a trailing divider.
 */
package com.fenranex.mup004.customview.recyclerView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Item decorations for lists.
 */
public class RecycleViewDectorUtil {

    /**
     * The platform divider between items, with none after the last item.
     */
    public static class NoLastLineItemDecoration extends DividerItemDecoration {

        public NoLastLineItemDecoration(Context context, int orientation) {
            super(context, orientation);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Compares the adapter position with the current state's item count; a view with no
            // adapter position (-1) matches only when that count is 0.
            int position = parent.getChildAdapterPosition(view);
            if (position == state.getItemCount() - 1) {
                outRect.setEmpty();
            } else {
                super.getItemOffsets(outRect, view, parent, state);
            }
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // the last child draws no line: lay the divider under all but the last one
            if (parent.getChildCount() > 0 && parent.getChildAdapterPosition(parent.getChildAt(parent.getChildCount() - 1)) == state.getItemCount() - 1) {
                // Clipping from the list's top down to the last child's top hides whatever the
                // base draws beside or below that child.
                View last = parent.getChildAt(parent.getChildCount() - 1);
                // save and restoreToCount limit the clip to this call, so later drawing on the
                // same canvas is not cut.
                int save = c.save();
                c.clipRect(0, 0, parent.getWidth(), last.getTop());
                super.onDraw(c, parent, state);
                c.restoreToCount(save);
            } else {
                // When the last item is off screen, every visible line is drawn as usual.
                super.onDraw(c, parent, state);
            }
        }
    }
}
