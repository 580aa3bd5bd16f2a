/*
 * Draws a ring as a series of arcs, starting at the top and going clockwise, with an optional
 * filled circle inside. Each arc's length comes from angles and its colour from colors at the same
 * index. progress, from 0 to 1, caps how many degrees are painted: showViewWithoutAnimation sets
 * it to 1, while showViewWithAnimation runs a linear animator that raises it from 0 to 1 and
 * redraws on each frame. Angles and colours are set separately and are not checked against each
 * other.
 */
package com.fenranex.mup004.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * A ring made of coloured arcs (the colours of a makeup product, or the capture and record
 * buttons' rims) around a filled inner circle. The arcs are drawn at once, or swept round over a
 * given time (the record button's countdown).
 */
public class RingView extends View {

    /**
     * Degrees per arc, in drawing order. Drawing stops once 360 times progress degrees are used
     * up, so angles past a total of 360 are never painted, and a total under 360 leaves a gap
     * before the top.
     */
    private final List<Integer> angles = new ArrayList<>();
    /**
     * Resolved colour ints, not resources. With fewer colours than arcs the last colour repeats;
     * with none, every arc is white.
     */
    private final List<Integer> colors = new ArrayList<>();
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Stroke width in pixels, kept so onDraw can inset the oval by half of it.
     */
    private float strokeWidth;
    /**
     * Set only by setInnerCirclePaintColor; nothing here clears it.
     */
    private boolean hasInnerCircle;
    /** How much of the ring is drawn, 0..1. */
    private float progress;
    private ValueAnimator animator;

    public RingView(Context context) {
        this(context, null);
    }

    public RingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ringPaint.setStyle(Paint.Style.STROKE);
        innerPaint.setStyle(Paint.Style.FILL);
        // Default stroke of 3 dp, converted with the display density now that the View constructor
        // has run.
        setRingStrokeWidth(3);
    }

    public void setAngles(int angle) {
        setAngles(new int[]{angle});
    }

    public void setAngles(int[] angles) {
        this.angles.clear();
        for (int angle : angles) {
            this.angles.add(angle);
        }
    }

    public void setAngles(List<Integer> angles) {
        this.angles.clear();
        this.angles.addAll(angles);
    }

    /** One colour resource. */
    public void initPaint(int colorRes) {
        initPaint(new int[]{colorRes});
    }

    /** Colour resources, one per arc. */
    public void initPaint(int[] colorRes) {
        colors.clear();
        for (int res : colorRes) {
            colors.add(ContextCompat.getColor(getContext(), res));
        }
    }

    /** Colours such as "#FF458B", one per arc. */
    public void initPaint(String[] rgbs) {
        colors.clear();
        for (String rgb : rgbs) {
            colors.add(Color.parseColor(rgb));
        }
    }

    /** Colour values, one per arc. */
    public void initPaint(List<Integer> colors) {
        this.colors.clear();
        this.colors.addAll(colors);
    }

    /** The ring's width in dp. */
    public void setRingStrokeWidth(int dp) {
        // Converts dp to pixels through the display density; for example, 3 dp at density 2.0 is 6
        // px.
        strokeWidth = dp * getResources().getDisplayMetrics().density;
        ringPaint.setStrokeWidth(strokeWidth);
        invalidate();
    }

    public void setInnerCirclePaintColor(String rgb) {
        innerPaint.setColor(Color.parseColor(rgb));
        hasInnerCircle = true;
        invalidate();
    }

    public void showViewWithoutAnimation() {
        stopAnim();
        progress = 1f;
        invalidate();
    }

    /** Sweeps the ring round in duration milliseconds. */
    public void showViewWithAnimation(int duration) {
        // Cancelling any running animator first stops two animators from writing progress at once.
        // progress is not reset here; the new animator's first update sets it back from 0.
        stopAnim();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopAnim() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling on detach stops the animator from invalidating this view after it has left
        // the window.
        stopAnim();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the oval's edge, so the oval is inset by half the stroke to
        // keep the ring inside the largest centred square. For example, a 100x80 view with a 6 px
        // stroke gets size 80 and an oval from (13,3) to (87,77).
        float half = strokeWidth / 2;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2 + half;
        float top = (getHeight() - size) / 2 + half;
        oval.set(left, top, left + size - strokeWidth, top + size - strokeWidth);
        if (hasInnerCircle) {
            // The oval's radius is (size - stroke)/2, so its inner edge is at size/2 - stroke. A
            // circle of that radius exactly meets the ring's inner edge.
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, size / 2 - strokeWidth, innerPaint);
        }
        // Degrees still to draw. Arcs start at -90, the top, and advance clockwise.
        float shown = 360 * progress;
        float start = -90;
        for (int i = 0; i < angles.size() && shown > 0; i++) {
            // The arc that reaches the progress limit is cut short. For example, angles {120,240}
            // at progress 0.5 draw 120 degrees in the first colour and 60 in the second.
            float sweep = Math.min(angles.get(i), shown);
            ringPaint.setColor(colors.isEmpty() ? Color.WHITE : colors.get(Math.min(i, colors.size() - 1)));
            canvas.drawArc(oval, start, sweep, false, ringPaint);
            start += sweep;
            shown -= sweep;
        }
    }
}
