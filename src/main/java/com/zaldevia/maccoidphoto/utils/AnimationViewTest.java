/*
 * Draws up to four groups of points that pulse one after another, each pulsing point joined by a
 * line to its predecessor. Each setPointsGroupN call stores a list for its group and immediately
 * starts one ValueAnimator per point, and every animation frame calls invalidate. onDraw reads the
 * animators' current fractions to size each point's drawable and to set one shared alpha per
 * group. It skips a group until its list and animator array exist with matching lengths.
 */
package com.zaldevia.maccoidphoto.utils;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.zaldevia.maccoidphoto.R;

import java.util.ArrayList;

public class AnimationViewTest extends View {
    private Paint paint;
    private Drawable pointDrawable;
    private ArrayList<PointF>[] pointsArrays;
    private int numPoints;
    private ValueAnimator[][] pointAnimators;
    private long duration = 2000;
    private long beginTime = 10;
    private int circleRadius = 10;

    public AnimationViewTest(Context context) {
        super(context);
        init();
    }

    public AnimationViewTest(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3f);
        paint.setAntiAlias(true);

        pointDrawable = getResources().getDrawable(R.mipmap.icon_point);
        pointDrawable.setBounds(0, 0, circleRadius * 2,
                circleRadius * 2);
        pointsArrays = new ArrayList[4];
        for (int i = 0; i < 4; i++) {
            pointsArrays[i] = new ArrayList<>();
        }
        pointAnimators = new ValueAnimator[4][];
    }

    public void setPointsGroup1(ArrayList<PointF> points) {
        setPointsForGroup(points, 0);
    }

    public void setPointsGroup2(ArrayList<PointF> points) {
        setPointsForGroup(points, 1);
    }

    public void setPointsGroup3(ArrayList<PointF> points) {
        setPointsForGroup(points, 2);
    }

    public void setPointsGroup4(ArrayList<PointF> points) {
        setPointsForGroup(points, 3);
    }

    private void setPointsForGroup(ArrayList<PointF> points, int groupIndex) {

        // The caller's list is kept by reference. numPoints is overwritten by whichever group was
        // set last, so onDraw relies on list sizes instead.
        pointsArrays[groupIndex] = points;
        numPoints = points.size();
        pointAnimators[groupIndex] = new ValueAnimator[numPoints];
        for (int i = 0; i < numPoints; i++) {
            pointAnimators[groupIndex][i] = ValueAnimator.ofFloat(0, 1);
            pointAnimators[groupIndex][i].setDuration(duration / 2);
            pointAnimators[groupIndex][i].setRepeatCount(1);
            // Each run lasts 1000 ms and repeats once. With 4 points the delays are 10, 510, 1010
            // and 1510 ms. The division is done on longs, so 3 points give 666 ms steps: 10, 676
            // and 1342. An empty list never enters the loop, so no division by zero occurs.
            pointAnimators[groupIndex][i].setStartDelay(beginTime + duration / numPoints * i);
            pointAnimators[groupIndex][i].setInterpolator(new TimeInterpolator() {
                @Override
                public float getInterpolation(float input) {

                    // A triangle curve: inputs 0.25, 0.5 and 0.75 map to 0.5, 1.0 and 0.5, so each
                    // point grows to full size at mid-run and shrinks back to zero.
                    if (input < 0.5) {
                        return 2 * input;
                    } else {
                        return 2 * (1 - input);
                    }
                }
            });
            pointAnimators[groupIndex][i].addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    invalidate();
                }
            });
            pointAnimators[groupIndex][i].start();
        }
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for (int groupIndex = 0; groupIndex < 4; groupIndex++) {
            ArrayList<PointF> pointsArray = pointsArrays[groupIndex];
            if (pointsArray == null || pointsArray.isEmpty()) continue;
            ValueAnimator[] animators = pointAnimators[groupIndex];
            if (animators == null || animators.length != pointsArray.size()) continue;

            // The group's alpha is the mean fraction of all its animators, including ones still at
            // 0 during their delay. For example, fractions 1.0, 0.5, 0 and 0 give 1.5 / 4 × 255 =
            // 95.
            float totalAlpha = 0;
            for (int i = 0; i < pointsArray.size(); i++) {
                totalAlpha += pointAnimators[groupIndex][i].getAnimatedFraction();
            }
            int avgAlpha = (int) (totalAlpha / pointsArray.size() * 255);
            paint.setAlpha(avgAlpha);
            pointDrawable.setAlpha(avgAlpha);

            for (int i = 0; i < pointsArray.size(); i++) {
                PointF point = pointsArray.get(i);
                ValueAnimator animator = pointAnimators[groupIndex][i];
                // Points whose animator is waiting or finished are not drawn. The line to the
                // previous point depends only on the current point's animator.
                if (animator != null && animator.isRunning()) {
                    float fraction = pointAnimators[groupIndex][i].getAnimatedFraction();
                    float x = point.x;
                    float y = point.y;
                    float scale = fraction * circleRadius;
                    canvas.save();
                    canvas.translate(x, y);
                    // After translating to the point, bounds of ±fraction×radius centre the
                    // drawable on it; fraction 0.5 gives scale 5 and a 10 px square.
                    pointDrawable.setBounds((int) -scale, (int) -scale, (int) scale, (int) scale);
                    pointDrawable.draw(canvas);
                    canvas.restore();
                    if (i > 0) {
                        PointF prevPoint = pointsArray.get(i - 1);
                        canvas.drawLine(prevPoint.x, prevPoint.y, x, y,paint);

                    }
                }
            }
        }
    }
}
