/*
 * Draws a white circle outline on black and animates the length of a segment cut from that circle.
 * The animation starts as soon as the view is constructed. Each frame, the animator writes the
 * length field and invalidates, and onDraw reads that field to extract the segment with
 * PathMeasure.
 */
package com.zaldevia.maccoidphoto.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.View;

public class PathAnimationView extends View {

    private Paint mPaint;
    private Path mPath;
    private PathMeasure mPathMeasure;

    private float mAnimatedPathLength;

    private static final int ANIM_DURATION = 2000;

    public PathAnimationView(Context context) {
        super(context);
        init();
    }

    private void init() {
        // 初始化画笔
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(8f);
        mPaint.setColor(Color.WHITE);

        // 创建路径
        mPath = new Path();
        // The circle is centered at 200,200 with a radius of 150 pixels, so its measured length is
        // about 2π·150 ≈ 942.5.
        mPath.addCircle(200, 200, 150, Path.Direction.CW);

        // 初始化PathMeasure
        mPathMeasure = new PathMeasure(mPath, false);

        // 设置动画
        ValueAnimator animator = ValueAnimator.ofFloat(0, mPathMeasure.getLength());
        // Runs once over 2000 ms with the default accelerate-decelerate interpolator, so at 1000
        // ms the value is half the length, roughly 471.
        animator.setDuration(ANIM_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mAnimatedPathLength = (float) animation.getAnimatedValue();
                invalidate(); // 触发重绘
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 清空画布
        canvas.drawColor(Color.BLACK);

        // 绘制完整路径
        canvas.drawPath(mPath, mPaint);

        // 截取需要渲染的路径
        Path animatedPath = new Path();
        // Takes the stretch from 0 to the current animated length. Passing true starts the segment
        // with a moveTo, so it begins at the path's starting point.
        mPathMeasure.getSegment(0, mAnimatedPathLength, animatedPath, true);

        // 绘制动画路径
        canvas.drawPath(animatedPath, mPaint);
    }
}
