/*
 * Draws up to four groups of pulsing points joined by lines, with points given directly in view
 * pixels and no image beneath them. setPointsForGroup stores a group's list and starts one
 * staggered ValueAnimator per point. Each animator update calls invalidate, and onDraw reads the
 * fractions to size each point's drawable and fade the whole group. Setting one group replaces
 * only its own list and animators.
 */
package com.zaldevia.verifyface.utils;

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

import com.zaldevia.verifyface.R;

import java.util.ArrayList;

public class AnimationViewOld extends View {
    private Paint paint;
    private Drawable pointDrawable; //圆点
    private ArrayList<PointF>[] pointsArrays; //xy坐标
    /**
     * One array per group and one animator per point, index-aligned with pointsArrays. A group's
     * array stays null until that group is set.
     */
    private ValueAnimator[][] pointAnimators;
    /**
     * Size of the group set last, overwritten by each setPointsForGroup call.
     */
    private int numPoints;

    private long duration = 2000; //动画执行时间
    private long beginTime = 10; //开始时间

    private int circleRadius = 10; //圆点球的半径单位px

    /**
     * 显示构造方法
     *
     * @param context 上下文对象
     */
    public AnimationViewOld(Context context) {
        super(context);
        init();
    }

    /**
     * 使用xml布局文件时需要的构造方法
     *
     * @param context 上下文对象
     * @param attrs   属性值
     */
    public AnimationViewOld(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        // paint画笔线属性
        paint = new Paint();
        paint.setColor(Color.WHITE); // 设置画笔颜色
        paint.setStyle(Paint.Style.STROKE); // 设置画笔样式
        paint.setStrokeWidth(3); // 设置画笔宽度
        paint.setAntiAlias(true); // 设置抗锯齿

        // 圆点
        pointDrawable = getResources().getDrawable(R.drawable.icon_point);
        // This is only an initial size, since onDraw replaces the bounds around each point every
        // frame.
        pointDrawable.setBounds(0, 0, circleRadius * 2, circleRadius * 2); // 调整单个圆点球大小

        // 动画组数
        pointsArrays = new ArrayList[4];
        for (int i = 0; i < 4; i++) {
            pointsArrays[i] = new ArrayList<>();
        }
        pointAnimators = new ValueAnimator[4][];

    }

    //====设置点组====

    public void setPointsGroup1(ArrayList<PointF> points) {
        setPointsForGroup(points, 0); // 设置第1组的坐标点
    }

    public void setPointsGroup2(ArrayList<PointF> points) {
        setPointsForGroup(points, 1); // 设置第2组的坐标点
    }

    public void setPointsGroup3(ArrayList<PointF> points) {
        setPointsForGroup(points, 2); // 设置第3组的坐标点
    }

    public void setPointsGroup4(ArrayList<PointF> points) {
        setPointsForGroup(points, 3); // 设置第4组的坐标点
    }

    private void setPointsForGroup(ArrayList<PointF> points, int group) {
        // Keeps the caller's list object, so later changes the caller makes to it show up in the
        // next draw. If its size changes, onDraw skips the group until it is set again.
        pointsArrays[group] = points;
        // An empty list creates no animators, and onDraw then skips the group.
        numPoints = points.size();
        pointAnimators[group] = new ValueAnimator[numPoints];
        for (int i = 0; i < numPoints; i++) {
            pointAnimators[group][i] = ValueAnimator.ofFloat(0f, 1f);
            pointAnimators[group][i].setDuration(duration / 2); // 设置动画持续时间
            pointAnimators[group][i].setRepeatCount(1); // 设置重复次数为1,即循环两次
            // 设置每个动画的启动延迟，错开各点动画的开始时间
            pointAnimators[group][i].setStartDelay(beginTime + i * (duration / numPoints));
            //进入和退出时实现动画效果
            pointAnimators[group][i].setInterpolator(new TimeInterpolator() {
                @Override
                public float getInterpolation(float input) {
                    // 在动画的前半部分进行放大，后半部分进行缩小
                    return input < 0.5f ? input * 2 : (1 - input) * 2;
                }
            });
            pointAnimators[group][i].addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    invalidate(); // 动画更新时重绘视图
                }
            });
            pointAnimators[group][i].start();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int group = 0; group < 4; group++) { //管理四个点组
            ArrayList<PointF> points = pointsArrays[group];
            if (points == null || points.isEmpty()) continue;
            ValueAnimator[] animators = pointAnimators[group];
            // Guards against a group whose animators do not match its point count.
            if (animators == null || animators.length != points.size()) continue;
            float totalFraction = 0;
            for (int i = 0; i < points.size(); i++) {
                totalFraction += pointAnimators[group][i].getAnimatedFraction();
            }
            // The average fraction is scaled to 0..255. Three points at 1, 1 and 0.5 give 2.5 / 3
            // ≈ 0.83 and alpha 212.
            int alpha = (int) ((totalFraction / points.size()) * 255); // 更新透明度
            paint.setAlpha(alpha);
            pointDrawable.setAlpha(alpha);
            for (int i = 0; i < points.size(); i++) {
                PointF point = points.get(i); // 画当前点
                ValueAnimator animator = pointAnimators[group][i];
                // Points still in their start delay or already finished get neither a dot nor a
                // line.
                if (animator == null || !animator.isRunning()) continue;
                float fraction = pointAnimators[group][i].getAnimatedFraction();
                float cx = point.x;
                float cy = point.y;
                float radius = circleRadius * fraction; // 半径随动画进度变化：前一半逐渐增大，后一半逐渐减小
                // 绘制资源图片
                canvas.save();
                canvas.translate(cx, cy);
                // Centred on the point, so at full fraction the dot is 20 px wide.
                pointDrawable.setBounds(-(int) radius, -(int) radius, (int) radius, (int) radius);
                pointDrawable.draw(canvas);
                canvas.restore();

                // 绘制线，连接相邻点
                if (i > 0) {
                    // Drawn to the previous point even if that point is skipped this frame.
                    canvas.drawLine(points.get(i - 1).x, points.get(i - 1).y, cx, cy, paint);
                }
            }
        }
    }
}
