/*
 * Paints a filled circle and a ring behind the TextView's own text, which gravity centres. The
 * fill starts transparent and the ring white and 1 dp wide. setBackColor and setMyStorkColor
 * change those colours and invalidate, so the change shows on the next draw.
 */
package com.fenranex.mup004.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text (a picture's number in the picker) on a round patch: a fill colour and a ring colour.
 */
public class CircleTextView extends AppCompatTextView {

    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleTextView(Context context) {
        this(context, null);
    }

    public CircleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        fill.setColor(Color.TRANSPARENT);
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(getResources().getDisplayMetrics().density);
        ring.setColor(Color.WHITE);
    }

    public void setBackColor(int color) {
        fill.setColor(color);
        invalidate();
    }

    public void setMyStorkColor(int color) {
        ring.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius is half the shorter side less one full stroke width. The stroke is centred on
        // the circle, so half a stroke stays free at the edge. Example: 40x30 px at density 2
        // gives 15 - 2 = 13.
        float radius = Math.min(cx, cy) - ring.getStrokeWidth();
        canvas.drawCircle(cx, cy, radius, fill);
        canvas.drawCircle(cx, cy, radius, ring);
        // super.onDraw comes last so the text is drawn over the circle, not under it.
        super.onDraw(canvas);
    }
}
