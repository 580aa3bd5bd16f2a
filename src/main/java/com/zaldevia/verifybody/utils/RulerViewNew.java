package com.zaldevia.verifybody.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zaldevia.verifybody.R;

/**
 * A horizontal ruler read at its middle: dragging it left or right moves the scale under the
 * middle line by one unit for each gap between marks. While it moves it reports the value under
 * the line (onScrollResult), and when the finger lifts the value chosen (onEndResult). The range
 * and the first value come from the rulerMinScale, rulerMaxScale and rulerFirstScale attributes
 * (0 to 250, starting at 40, when not given).
 */
public class RulerViewNew extends View {

    public interface OnChooseResulterListener {
        void onEndResult(String result);

        void onScrollResult(String result);
    }

    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float gap;
    private int minScale = 0;
    private int maxScale = 250;
    /** The value under the middle line, in units (fractions while dragging). */
    private float current = 40;
    private float lastX;
    private OnChooseResulterListener listener;

    public RulerViewNew(Context context) {
        this(context, null);
    }

    public RulerViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        gap = 10 * density;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RulerViewNew);
            minScale = a.getInt(R.styleable.RulerViewNew_rulerMinScale, minScale);
            maxScale = a.getInt(R.styleable.RulerViewNew_rulerMaxScale, maxScale);
            current = a.getInt(R.styleable.RulerViewNew_rulerFirstScale, (int) current);
            a.recycle();
        }
        markPaint.setColor(Color.parseColor("#BABABA"));
        markPaint.setStrokeWidth(density);
        linePaint.setColor(Color.parseColor("#F562A5"));
        linePaint.setStrokeWidth(2 * density);
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(11 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnChooseResulterListener(OnChooseResulterListener listener) {
        this.listener = listener;
    }

    /** Puts this value under the middle line. */
    public void setFirstScale(float scale) {
        current = Math.max(minScale, Math.min(maxScale, scale));
        invalidate();
    }

    private String result() {
        return String.valueOf(Math.round(current));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // the ruler shows its first reading once it is laid out
        if (oldw == 0 && listener != null) {
            listener.onScrollResult(result());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float moved = (lastX - event.getX()) / gap;
                lastX = event.getX();
                current = Math.max(minScale, Math.min(maxScale, current + moved));
                invalidate();
                if (listener != null) {
                    listener.onScrollResult(result());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                current = Math.round(current);
                invalidate();
                if (listener != null) {
                    listener.onEndResult(result());
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float middle = getWidth() / 2f;
        int height = getHeight();
        int first = (int) Math.floor(current - middle / gap);
        int last = (int) Math.ceil(current + middle / gap);
        for (int value = Math.max(minScale, first); value <= Math.min(maxScale, last); value++) {
            float x = middle + (value - current) * gap;
            float length = value % 10 == 0 ? height * 0.5f : value % 5 == 0 ? height * 0.35f : height * 0.2f;
            canvas.drawLine(x, 0, x, length, markPaint);
            if (value % 10 == 0) {
                canvas.drawText(String.valueOf(value), x, height * 0.5f + textPaint.getTextSize() * 1.2f, textPaint);
            }
        }
        canvas.drawLine(middle, 0, middle, height * 0.6f, linePaint);
    }
}
