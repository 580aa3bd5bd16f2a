/*
 * Draws COUNT rounded bars across the whole width, 2 dp apart, with the first countSelected in
 * #FF4A83 and the others in #E5E5E5. Without tighter constraints it asks for 80 x 6 dp.
 * setCountSelected keeps the count between 0 and COUNT and redraws.
 */
package com.fenranex.mup004.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A score shown as five short bars with gaps between them: the first countSelected bars pink,
 * the rest grey.
 */
public class DividerRatingBar extends View {

    private static final int COUNT = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private int countSelected;

    public DividerRatingBar(Context context) {
        this(context, null);
    }

    public DividerRatingBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DividerRatingBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCountSelected(int countSelected) {
        // Out-of-range input is clamped: 7 gives 5 and -1 gives 0.
        this.countSelected = Math.max(0, Math.min(COUNT, countSelected));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (80 * density), widthMeasureSpec), resolveSize((int) (6 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float gap = 2 * getResources().getDisplayMetrics().density;
        // Each bar gets the width left after the four gaps, split five ways; 160 px at density 2
        // gives (160 - 16) / 5 = 28.8 px.
        float width = (getWidth() - gap * (COUNT - 1)) / COUNT;
        // A corner radius of half the height makes each bar's ends fully round.
        float radius = getHeight() / 2f;
        for (int i = 0; i < COUNT; i++) {
            // Bar i starts after i bars and i gaps, so the last bar ends at 4*32.8 + 28.8 = 160,
            // exactly the view's width.
            float left = i * (width + gap);
            bar.set(left, 0, left + width, getHeight());
            paint.setColor(i < countSelected ? Color.parseColor("#FF4A83") : Color.parseColor("#E5E5E5"));
            canvas.drawRoundRect(bar, radius, radius, paint);
        }
    }
}
