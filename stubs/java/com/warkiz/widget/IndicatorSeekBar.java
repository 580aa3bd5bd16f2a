// Stand-in for IndicatorSeekBar (com.warkiz.widget.IndicatorSeekBar): a seek bar from min to max (0..100 by
// default) drawn as a track with a thumb. Dragging reports onStartTrackingTouch, onSeeking (fromUser true)
// and onStopTrackingTouch; setProgress reports onSeeking with fromUser false when the value changes. Its
// Indicator shows the progress over the thumb inside an IndicatorStayLayout.
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class IndicatorSeekBar extends View {

    private static final int TRACK_COLOR = 0xFFD7D7D7;
    private static final int PROGRESS_COLOR = 0xFFFF4081;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float trackHeight;
    private final float thumbRadius;
    private final Indicator indicator;
    private float min = 0f;
    private float max = 100f;
    private float progress = 0f;
    private boolean hideThumb;
    private OnSeekChangeListener listener;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        trackHeight = 2 * density;
        thumbRadius = 7 * density;
        indicator = new Indicator(context, PROGRESS_COLOR);
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    public Indicator getIndicator() {
        return indicator;
    }

    public void setMax(float max) {
        this.max = Math.max(min, max);
        setProgressInternal(progress, false);
    }

    public void setMin(float min) {
        this.min = Math.min(min, max);
        setProgressInternal(progress, false);
    }

    public void setProgress(float progress) {
        setProgressInternal(progress, false);
    }

    public int getProgress() {
        return Math.round(progress);
    }

    public void hideThumb(boolean hide) {
        hideThumb = hide;
        invalidate();
    }

    private void setProgressInternal(float value, boolean fromUser) {
        float clamped = Math.max(min, Math.min(max, value));
        boolean changed = clamped != progress;
        progress = clamped;
        updateIndicator();
        invalidate();
        // Any user move reports here, even when the progress has not changed, and so does any
        // change in the float value; the library reports onSeeking only when the progress has
        // changed, comparing rounded values unless float progress is on.
        if ((changed || fromUser) && listener != null) {
            SeekParams params = new SeekParams(this);
            params.progress = getProgress();
            params.progressFloat = progress;
            params.fromUser = fromUser;
            listener.onSeeking(params);
        }
    }

    private float trackStart() {
        return getPaddingLeft() + thumbRadius;
    }

    private float trackEnd() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    float thumbCenterX() {
        float fraction = max > min ? (progress - min) / (max - min) : 0f;
        return trackStart() + (trackEnd() - trackStart()) * fraction;
    }

    void updateIndicator() {
        indicator.update(String.valueOf(getProgress()), getLeft() + thumbCenterX());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (thumbRadius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateIndicator();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float thumbX = thumbCenterX();
        paint.setColor(TRACK_COLOR);
        canvas.drawRect(trackStart(), centerY - trackHeight / 2, trackEnd(), centerY + trackHeight / 2, paint);
        paint.setColor(PROGRESS_COLOR);
        canvas.drawRect(trackStart(), centerY - trackHeight / 2, thumbX, centerY + trackHeight / 2, paint);
        if (!hideThumb) {
            canvas.drawCircle(thumbX, centerY, thumbRadius, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            // A press anywhere in the view starts tracking and jumps the thumb to the press; the
            // library first checks that the press falls on the seek bar, and ignores it otherwise.
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                seekTo(event.getX());
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void seekTo(float x) {
        float length = trackEnd() - trackStart();
        float fraction = length > 0 ? (x - trackStart()) / length : 0f;
        fraction = Math.max(0f, Math.min(1f, fraction));
        setProgressInternal(min + (max - min) * fraction, true);
    }
}
