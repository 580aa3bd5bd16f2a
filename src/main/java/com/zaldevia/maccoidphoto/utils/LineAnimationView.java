/*
 * Draws a marker bitmap at each of a set of points, plus a polyline joining them, both pulsing and
 * extending as an animation fraction moves from 0 to 1. setFaceKeyPoints supplies the points, and
 * startAnimation drives the fraction through the reflective property setter setAnimationFraction.
 * Each change invalidates the view, so onDraw repaints from the current fraction.
 */
package com.zaldevia.maccoidphoto.utils;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Nullable;

import com.zaldevia.maccoidphoto.R;

import java.util.ArrayList;
import java.util.List;

public class LineAnimationView extends View {

    /**
     * Animation length and start delay in milliseconds: the fraction starts moving 2000 ms after
     * startAnimation and reaches 1 after another 3000 ms.
     */
    private long mDuration = 3000;
    private long mBeginTime = 2000;
    private ObjectAnimator mAnimator;

    private List<PointF> mPoints;
    private List<PointF> mBeans;
    private Paint mLinePaint;

    private float mAnimationFraction;

    private int mPointResource = R.mipmap.icon_point;

    public LineAnimationView(Context context) {
        super(context);
        init();
    }

    public LineAnimationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LineAnimationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mLinePaint = new Paint();
        mLinePaint.setColor(Color.WHITE);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(2f);
        mLinePaint.setAntiAlias(true);
    }

    public void setFaceKeyPoints(List<PointF> points){
        this.mBeans = points;
        // Copies each point's coordinates, so later changes to the caller's PointF objects do not
        // move the drawing; mBeans keeps the caller's list itself.
        mPoints = new ArrayList<>();
        for (PointF point : points) {
            PointF mPoint = new PointF(point.x,point.y);
            mPoints.add(mPoint);
        }
    }

    public void setPointResource(int res){
        this.mPointResource = res;
    }

    public void startAnimation(){
        if (mAnimator != null && mAnimator.isStarted()) {
            mAnimator.cancel();
        }
        // "animationFraction" is resolved by reflection to setAnimationFraction, so renaming that
        // method stops the animation from updating the view.
        mAnimator = ObjectAnimator.ofFloat(this, "animationFraction", 0.0f, 1.0f);
        mAnimator.setDuration(mDuration);
        mAnimator.setStartDelay(mBeginTime);
        mAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        mAnimator.start();
    }

    public void setAnimationFraction(float fraction) {
        mAnimationFraction = fraction;
        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mPoints == null || mPoints.size() == 0){
            return;
        }

        for (PointF pointF : mPoints){
            Bitmap point = BitmapFactory.decodeResource(getResources(), mPointResource);
            float w = point.getWidth() * 0.1f;
            float h = point.getHeight() * 0.1f;
            float left = pointF.x - w / 2.0f;
            float top = pointF.y - h / 2.0f;

            // Alpha follows one sine cycle: fraction 0 gives 0.5 (alpha 127), 0.25 gives 255, 0.75
            // gives 0, and 1 returns to 127. The path below is stroked with whatever alpha the
            // last point left on the paint.
            float alpha = (float) ((Math.sin(2 * Math.PI * mAnimationFraction) + 1) / 2.0f);
            mLinePaint.setAlpha((int) (alpha * 255));
            canvas.drawBitmap(point,null,new RectF(left,top,left+w,top+h),mLinePaint);
        }

        Path mPath = new Path();
        mPath.moveTo(mPoints.get(0).x,mPoints.get(0).y);
        // Each vertex is moved from point i-1 toward point i by the fraction. With points (0,0),
        // (100,0), (100,100) and fraction 0.5, the path runs (0,0), (50,0), (100,50); at fraction
        // 1 it passes through every point.
        for (int i = 1; i < mPoints.size(); i++){
            float stopX = mPoints.get(i -1).x;
            float stopY = mPoints.get(i - 1).y;
            float x = stopX + (mPoints.get(i).x - mPoints.get(i - 1).x) * mAnimationFraction;
            float y = stopY + (mPoints.get(i).y - mPoints.get(i - 1).y) * mAnimationFraction;
            mPath.lineTo(x,y);
        }
        canvas.drawPath(mPath,mLinePaint);
    }
}
