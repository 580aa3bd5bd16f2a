/*
 * Cancels and restarts a linear ValueAnimator wrapped in the public set field, and mSeconds
 * carries its value from the update callback into onDraw. start, onStop and onResumeA all cancel
 * through stopClock, and a per-clock flag keeps a cancel from being reported as onFinish. Touch
 * handling splits a press into a tap or a long press with a 500 ms delayed runnable and reports
 * each to the same listener.
 */
package com.fenranex.post.util;

import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * The shutter button of the camera screens: a white disc with a ring that fills as a recording
 * runs. start() runs the recording clock up to 60 s, telling the listener the elapsed seconds on
 * every frame (onTimeLong) and onFinish at the end; onStop() stops it and onClear()/onResumeA()
 * empty the ring. Taps and long presses on the button go to the listener too.
 */
public class PhotoButton extends View {

    /**
     * This is both the clock's length and the value at which the ring is full, because onDraw
     * divides by it: 30 s sweeps 180°.
     */
    public static final float MAX_SECONDS = 60f;

    /** The recording clock. */
    public AnimatorSet set = new AnimatorSet();

    private final Paint mDiscPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    /**
     * A new animator is made on each start(); mSeconds holds its last value in seconds, and 0
     * means no progress arc is drawn.
     */
    private ValueAnimator mClock;
    private float mSeconds;
    private OnProgressTouchListener mListener;
    /**
     * The runnable sets this, and ACTION_UP reads it to choose onLongClickUp over onClick.
     */
    private boolean mLongPressed;
    private final Runnable mLongPress = () -> {
        mLongPressed = true;
        if (mListener != null) {
            mListener.onLongClick(this);
        }
    };

    public PhotoButton(Context context) {
        this(context, null);
    }

    public PhotoButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mDiscPaint.setColor(Color.WHITE);
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(4 * density);
        mRingPaint.setColor(Color.parseColor("#80FFFFFF"));
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(4 * density);
        mProgressPaint.setColor(Color.parseColor("#FF6696"));
        setClickable(true);
    }

    public void setOnProgressTouchListener(OnProgressTouchListener listener) {
        mListener = listener;
    }

    /** Starts the recording clock from zero. */
    public void start() {
        // A running clock is cancelled first, so two clocks never drive mSeconds at once.
        stopClock();
        mSeconds = 0;
        mClock = ValueAnimator.ofFloat(0f, MAX_SECONDS);
        // 60f × 1000 = 60000 ms, so with the linear interpolator the animated value equals the
        // real seconds elapsed.
        mClock.setDuration((long) (MAX_SECONDS * 1000));
        mClock.setInterpolator(new LinearInterpolator());
        mClock.addUpdateListener(animation -> {
            mSeconds = (float) animation.getAnimatedValue();
            invalidate();
            if (mListener != null) {
                mListener.onTimeLong(mSeconds);
            }
        });
        mClock.addListener(new AnimatorListenerAdapter() {
            // cancel() also leads to onAnimationEnd, so without this flag stopping a recording
            // would report onFinish as if the 60 s had run out.
            private boolean mCancelled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                mCancelled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (!mCancelled && mListener != null) {
                    mListener.onFinish();
                }
            }
        });
        // A fresh set is made each time, because stopClock and outside callers act on whatever the
        // field holds now.
        set = new AnimatorSet();
        set.play(mClock);
        set.start();
    }

    /** Stops the clock where it is. */
    public void onStop() {
        stopClock();
        invalidate();
    }

    /** Empties the ring. */
    public void onClear() {
        // Only the drawn value is reset and the clock is left alone; onResumeA cancels the clock
        // as well.
        mSeconds = 0;
        invalidate();
    }

    /** Back to idle (the screen shows again): no clock, an empty ring. */
    public void onResumeA() {
        stopClock();
        mSeconds = 0;
        invalidate();
    }

    private void stopClock() {
        // isStarted is false before the first start() and after an end or a cancel, so stopping
        // then does nothing.
        if (set != null && set.isStarted()) {
            set.cancel();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLongPressed = false;
                // If the finger stays down for 500 ms, the runnable marks a long press and reports
                // onLongClick.
                postDelayed(mLongPress, 500);
                break;
            case MotionEvent.ACTION_UP:
                // Removing the pending runnable makes a release before 500 ms count as a plain
                // tap.
                removeCallbacks(mLongPress);
                if (mListener != null) {
                    if (mLongPressed) {
                        mListener.onLongClickUp(this);
                    } else {
                        mListener.onClick(this);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // On a cancelled gesture neither onClick nor onLongClickUp is reported.
                removeCallbacks(mLongPress);
                break;
            default:
                break;
        }
        // Passing the event to super keeps the View's own pressed state and click handling, which
        // setClickable(true) enabled.
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = mRingPaint.getStrokeWidth();
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The stroke width is subtracted so the ring stays inside the bounds, and the disc at 80%
        // leaves a gap. For a 100 px view at density 2: stroke 8, cx 50, radius 42, disc radius
        // 33.6.
        float radius = Math.min(cx, cy) - stroke;
        canvas.drawCircle(cx, cy, radius * 0.8f, mDiscPaint);
        canvas.drawCircle(cx, cy, radius, mRingPaint);
        if (mSeconds > 0) {
            mOval.set(cx - radius, cy - radius, cx + radius, cy + radius);
            // The arc starts at −90° (twelve o'clock) and sweeps clockwise; 15 s gives a 90°
            // sweep.
            canvas.drawArc(mOval, -90, 360 * mSeconds / MAX_SECONDS, false, mProgressPaint);
        }
    }

    public interface OnProgressTouchListener {
        void onClick(PhotoButton photoButton);

        void onLongClick(PhotoButton photoButton);

        void onLongClickUp(PhotoButton photoButton);

        void onTimeLong(float time);

        void onFinish();
    }
}
