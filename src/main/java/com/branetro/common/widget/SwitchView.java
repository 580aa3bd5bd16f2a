/*
 * Draws an on/off switch as a pill track coloured by state, with a white circle at the on or off
 * end. mChecked is the one state read by drawing and isChecked; a finger lift flips it only while
 * isSlides is true and the view is enabled, then tells the listener and performs a click.
 */
package com.branetro.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * An on/off switch drawn as a track with a round thumb. A tap toggles it (while sliding is
 * allowed) and tells the listener; setChecked (1 on, 0 off) changes it without telling.
 */
public class SwitchView extends View {

    public interface SlideButtonOnCheckedListener {
        void onCheckedChangeListener(boolean ischeck);
    }

    private static final int COLOR_ON = Color.parseColor("#FF4F7D");
    private static final int COLOR_OFF = Color.parseColor("#DDDDDD");

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private boolean mChecked;
    /**
     * Whether the user may toggle it.
     */
    public boolean isSlides = true;
    private SlideButtonOnCheckedListener mListener;

    public SwitchView(Context context) {
        super(context);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 1 is on; anything else is off.
     */
    public void setChecked(int checked) {
        mChecked = checked == 1;
        invalidate();
    }

    public boolean isChecked() {
        return mChecked;
    }

    public void setIsSlide(boolean isSlide) {
        isSlides = isSlide;
    }

    public void setOnCheckedListener(SlideButtonOnCheckedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // resolveSize lets an exact or at-most size from the parent replace the 44 x 24 dp
        // default.
        setMeasuredDimension(resolveSize((int) (44 * density), widthMeasureSpec),
                resolveSize((int) (24 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float w = getWidth();
        mRect.set(0, 0, w, h);
        mPaint.setColor(mChecked ? COLOR_ON : COLOR_OFF);
        // A corner radius of half the height gives the track semicircular ends.
        canvas.drawRoundRect(mRect, h / 2, h / 2, mPaint);
        // The thumb sits half a height in from either end. Example: h = 24 gives radius 12 - 2 =
        // 10, leaving a 2-pixel rim of track around it.
        float radius = h / 2 - h / 12;
        float cx = mChecked ? w - h / 2 : h / 2;
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(cx, h / 2, radius, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Falls back to the plain View handling, so nothing toggles.
        if (!isSlides || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        // Only the finger lift toggles; the other actions return true below so the rest of the
        // gesture keeps arriving.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            mChecked = !mChecked;
            invalidate();
            if (mListener != null) {
                mListener.onCheckedChangeListener(mChecked);
            }
            // Lets click listeners and accessibility services see the tap as a click.
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
