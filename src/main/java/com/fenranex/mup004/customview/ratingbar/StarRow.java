/*
 * Keeps one rating for a row of Star child views. build makes starNum fixed-size stars, setRating
 * clamps the value to 0..starNum and redraws each star, and each Star fills the share of itself
 * that the rating covers. A touch turns the finger's x into a half-star rating, and on finger-up
 * the subclass's onStarTouched receives the star index and the new rating.
 */
package com.fenranex.mup004.customview.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The star row shared by the two rating bars: a number of star views, each filled full, half
 * or empty from the rating; touching the row sets the rating where the finger is.
 */
abstract class StarRow extends LinearLayout {
    private int starNum = 5;
    private float rating;
    private boolean touchAble = true;

    StarRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // The default five stars exist from construction; setStarNum rebuilds the row with the new
        // count.
        build();
    }

    public void setStarNum(int starNum) {
        this.starNum = starNum;
        build();
    }

    public void setRating(float rating) {
        // With starNum 5, a value of 7 becomes 5 and -1 becomes 0.
        this.rating = Math.max(0, Math.min(starNum, rating));
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).invalidate();
        }
    }

    public float getRating() {
        return rating;
    }

    public void setTouchAble(boolean touchAble) {
        this.touchAble = touchAble;
    }

    protected abstract void onStarTouched(int index, float rating);

    private void build() {
        removeAllViews();
        // Each star is an 18 dp square followed by a quarter of that as right margin: at density
        // 2, 36 px stars with 9 px gaps.
        int size = (int) (18 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < starNum; i++) {
            Star star = new Star(getContext(), i);
            LayoutParams lp = new LayoutParams(size, size);
            lp.rightMargin = size / 4;
            addView(star, lp);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchAble || !isEnabled()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE
                || event.getAction() == MotionEvent.ACTION_UP) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // The first star whose right edge is at or past the finger is chosen. The last
                // star also takes any x beyond the row, and an x left of the first star falls to
                // star 0.
                if (event.getX() <= child.getRight() || i == getChildCount() - 1) {
                    // part is the fraction of the way across the chosen star; it is negative when
                    // the finger is in the gap before that star. Math.max(1, ...) avoids dividing
                    // by a zero width before layout.
                    float part = (event.getX() - child.getLeft()) / Math.max(1, child.getWidth());
                    // Up to half gives a half star, more gives a whole one: on index 2, part 0.3
                    // gives 2.5 and part 0.7 gives 3. A touch never yields less than 0.5.
                    float value = i + (part <= 0.5f ? 0.5f : 1f);
                    setRating(value);
                    // Only the finger lifting reports to the subclass; down and move only redraw
                    // the stars.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        onStarTouched(i, value);
                    }
                    break;
                }
            }
            // Down, move and up are all consumed, so the row keeps receiving the rest of a gesture
            // it began.
            return true;
        }
        return super.onTouchEvent(event);
    }

    private class Star extends View {
        private final int index;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Star(Context context, int index) {
            super(context);
            this.index = index;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            Path path = new Path();
            float w = getWidth(), h = getHeight(), cx = w / 2, cy = h / 2, r = Math.min(w, h) / 2;
            for (int k = 0; k < 10; k++) {
                // Ten points in 36-degree steps from the top, even ones at radius r and odd ones
                // at 0.45 r, form a five-pointed star.
                double a = Math.PI / 5 * k - Math.PI / 2;
                float rr = k % 2 == 0 ? r : r * 0.45f;
                float x = cx + (float) (rr * Math.cos(a)), y = cy + (float) (rr * Math.sin(a));
                if (k == 0) path.moveTo(x, y); else path.lineTo(x, y);
            }
            path.close();
            paint.setColor(Color.parseColor("#DDDDDD"));
            canvas.drawPath(path, paint);
            // The share of this star that the rating covers, clamped to 0..1: a rating of 2.5
            // fills index 2 by 0.5, and index 3 not at all.
            float fill = Math.max(0, Math.min(1, rating - index));
            if (fill > 0) {
                canvas.save();
                // Clipping to the left share of the width paints the fill colour only over that
                // part of the empty star.
                canvas.clipRect(0, 0, w * fill, h);
                paint.setColor(Color.parseColor("#FF5A79"));
                canvas.drawPath(path, paint);
                canvas.restore();
            }
        }
    }
}
