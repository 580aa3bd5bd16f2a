/*
 * RecyclerView item decoration that asks the subclass for a Decoration for each adapter position,
 * applies its four sizes as item offsets and then paints those gaps. getItemOffsets caches each
 * position's Decoration in a map and tags the child view with its position. onDraw later reads
 * that tag back, finds the cached Decoration and calls its drawItemOffsets once for each nonzero
 * side. ColorDecoration fills the gaps with a solid colour, and Decoration offers helpers for
 * finding a position's column and row in a grid.
 */
package com.fenranex.mup004.decorator;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

public abstract class UniversalItemDecoration extends RecyclerView.ItemDecoration {
    private Map<Integer, Decoration> decorations = new HashMap<>();

    /**
     * Called with the child's adapter position each time offsets are measured; returning null
     * leaves the offsets as the superclass set them and nothing is drawn for that item.
     */
    public abstract Decoration getItemOffsets(int id);

    private static final String TAG = "UniversalItemDecoration";

    /**
     * Parses a decimal integer and returns defaultValue for null or non-numeric text, so "7000"
     * gives 7000 and "abc" gives the default.
     */
    public static int string2Int(String value,int defaultValue) {
        try {
            return Integer.parseInt(value);
        }catch (Exception e){
            return defaultValue;
        }

    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        // Stores 1000 × position under the view's own id as the key so onDraw can recover the
        // position from the child; position 7 is stored as 7000.
        view.setTag(view.getId(), 1000 * position);
        Decoration decoration = getItemOffsets(position);
        if (decoration != null) {
            outRect.set(decoration.left, decoration.top, decoration.right, decoration.bottom);
        }
        // The map is only written here, so a child is decorated only after its offsets were
        // measured; a null result is stored too and skipped in onDraw.
        decorations.put(position, decoration);

    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            final View view = parent.getChildAt(i);
            String tag = view.getTag(view.getId()).toString();


            // 标签中保存的是 position * 1000
            final int position = UniversalItemDecoration.string2Int(tag,0) / 1000;
            // A tag that fails to parse falls back to 0, so such a child is drawn with position
            // 0's Decoration.
            final Decoration decoration = decorations.get(position);
            if (decoration != null) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                /**
                 *  bottom = 当前item底部(含外边距)的位置
                 *  right  = 当前item左边界(含外边距)的位置
                 *  top    = 当前item顶部(含外边距)的位置
                 *  left   = 当前item右边界(含外边距)的位置
                 */
                int bottom = view.getBottom() + params.bottomMargin;
                int right = view.getLeft() - params.leftMargin;
                int left = view.getRight() + params.rightMargin;
                int top = view.getTop() - params.topMargin;
                // Top and bottom strips are widened by the left and right sizes so they also fill
                // the corners; with outer edges at x=100 and x=300, left=10 and right=20, the
                // bottom strip runs from x=90 to x=320.
                if (decoration.bottom != 0) {
                    decoration.drawItemOffsets(c, right-decoration.left, bottom, left+decoration.right, bottom + decoration.bottom);
                }
                if (decoration.top != 0) {
                    decoration.drawItemOffsets(c, right-decoration.left, top - decoration.top, left+decoration.right, top);
                }
                // Side strips run only between the item's outer top and bottom, because the
                // corners are already covered by the top and bottom strips.
                if (decoration.left != 0) {
                    decoration.drawItemOffsets(c, right - decoration.left, top, right, bottom);
                }
                if (decoration.right != 0) {
                    decoration.drawItemOffsets(c, left, top, left + decoration.right, bottom);
                }
            }


        }
    }


    public static class ColorDecoration extends Decoration {
        private Paint mPaint;
        public  int decorationColor =  Color.BLACK;
        public ColorDecoration() {
            mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mPaint.setStyle(Paint.Style.FILL);

        }

        @Override
        public void drawItemOffsets(Canvas canvas, int left, int top, int right, int bottom) {
            // The colour is set on every draw, so changing decorationColor after construction
            // shows up on the next redraw.
            mPaint.setColor(decorationColor);
            canvas.drawRect(left, top, right, bottom, mPaint);
        }
    }

    public static abstract class Decoration {
        public abstract void drawItemOffsets(Canvas canvas, int left, int top, int right, int bottom);

        /**
         * With spanCount 3, position 5 gives 5 % 3 = 2, so it counts as the right column, not the
         * left, and it is not in the top row because 5 ≥ 3.
         */
        public boolean isLeft(int spanCount, int position) {
            return position % spanCount == 0;
        }

        public boolean isRight(int spanCount, int position) {
            return position % spanCount == spanCount - 1;
        }

        public boolean isTop(int spanCount, int position) {
            return position < spanCount;
        }

        /**
         * Sizes in pixels, used both as the item's outRect insets and as the thickness of each
         * drawn strip; a zero side is neither inset nor drawn.
         */
        public int top;
        public int right;
        public int bottom;
        public int left;

    }

}
