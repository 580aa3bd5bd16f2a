/*
 * Draws count dots of radius 3 dp, 8 dp apart, centred in the view, with the dot at index selected
 * in white and the rest in half-transparent white. onMeasure asks for the row's own size plus
 * padding, but onDraw centres the row on the full width, so padding does not move the dots. A
 * count of 0 or 1 draws nothing.
 */
package com.fenranex.mup004.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * The row of dots under a banner: one per page, centred, the page shown in white and the others
 * in translucent white. A single page shows no dot.
 */
public class BannerDot extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float gap;
    private int count;
    private int selected;

    public BannerDot(Context context) {
        this(context, null);
    }

    public BannerDot(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerDot(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        radius = 3 * density;
        gap = 8 * density;
    }

    public void setCount(int count) {
        this.count = count;
        // When the page count shrinks, this moves the highlight back to the first dot if the
        // selected index no longer has a dot.
        if (selected >= count) {
            selected = 0;
        }
        invalidate();
    }

    public void setSelectedPosition(int position) {
        selected = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example at density 2: 4 dots give 4*12 + 3*16 = 96 px wide and 12 px high, before
        // padding; max(0, …) keeps an empty row at 0 instead of -gap.
        int wantWidth = (int) (count * 2 * radius + Math.max(0, count - 1) * gap) + getPaddingLeft() + getPaddingRight();
        int wantHeight = (int) (2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wantWidth, widthMeasureSpec), resolveSize(wantHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count <= 1) {
            return;
        }
        float rowWidth = count * 2 * radius + (count - 1) * gap;
        // x starts at the first dot's centre, half the spare width plus one radius in; a 96 px row
        // in a 200 px view gives 52 + 6 = 58.
        float x = (getWidth() - rowWidth) / 2f + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selected ? Color.WHITE : Color.argb(128, 255, 255, 255));
            canvas.drawCircle(x, y, radius, paint);
            // Moves one diameter plus one gap to the next dot's centre.
            x += 2 * radius + gap;
        }
    }
}
