package com.fenranex.mup004.customview.seekbar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A seek bar from 0 to 100 with one thumb, the left one: a grey track, the part up to the thumb
 * in pink and a white thumb that follows the finger. The listener hears the value as it moves
 * (the right value is the top of the range).
 */
public class RangeSeekBar extends View {

    protected static final float MIN = 0f;
    protected static final float MAX = 100f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    /** The value of the thumb; it starts at the top, where a filter is at full strength. */
    private float leftValue = MAX;
    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeSeekBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        thumbRadius = 9 * density;
        trackPaint.setColor(Color.argb(102, 255, 255, 255));
        trackPaint.setStrokeWidth(2 * density);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#FF4A83"));
        progressPaint.setStrokeWidth(2 * density);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        thumbPaint.setColor(Color.WHITE);
    }

    /**
     * Puts the thumb at value (0 to 100) without telling the listener.
     */
    public void setProgress(float value) {
        leftValue = Math.max(MIN, Math.min(MAX, value));
        invalidate();
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    /** Whether the bar runs upwards (VerticalRangeSeekBar) instead of to the right. */
    protected boolean isVertical() {
        return false;
    }

    private float trackLength() {
        float length = isVertical() ? getHeight() : getWidth();
        return Math.max(0f, length - 2 * thumbRadius);
    }

    /** Where on the track, from its start, a value sits. */
    private float offsetOf(float value) {
        return thumbRadius + trackLength() * (value - MIN) / (MAX - MIN);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float thumb = offsetOf(leftValue);
        if (isVertical()) {
            float x = getWidth() / 2f;
            float bottom = getHeight() - thumbRadius;
            canvas.drawLine(x, bottom, x, thumbRadius, trackPaint);
            canvas.drawLine(x, bottom, x, getHeight() - thumb, progressPaint);
            canvas.drawCircle(x, getHeight() - thumb, thumbRadius, thumbPaint);
        } else {
            float y = getHeight() / 2f;
            canvas.drawLine(thumbRadius, y, getWidth() - thumbRadius, y, trackPaint);
            canvas.drawLine(thumbRadius, y, thumb, y, progressPaint);
            canvas.drawCircle(thumb, y, thumbRadius, thumbPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || trackLength() <= 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this, true);
                }
                moveTo(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(event);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveTo(event);
                getParent().requestDisallowInterceptTouchEvent(false);
                if (listener != null) {
                    listener.onStopTrackingTouch(this, true);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveTo(MotionEvent event) {
        float along = isVertical() ? getHeight() - event.getY() : event.getX();
        float fraction = (along - thumbRadius) / trackLength();
        float value = MIN + Math.max(0f, Math.min(1f, fraction)) * (MAX - MIN);
        if (value != leftValue) {
            leftValue = value;
            invalidate();
            if (listener != null) {
                listener.onRangeChanged(this, leftValue, MAX, true);
            }
        }
    }
}
