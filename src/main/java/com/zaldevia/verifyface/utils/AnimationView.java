/*
 * Draws a bitmap scaled to cover the view, as center crop does, and over it up to four groups of
 * pulsing points joined by lines. Callers pass points as fractions of the image. setPointsForGroup
 * clamps them, keeps the fractions in relativePointsArrays and maps them to view pixels in
 * pointsArrays through adjustPoint. calculateDrawRect maps them again whenever the bitmap or the
 * view size changes. Each point gets its own staggered ValueAnimator whose updates call
 * invalidate, and onDraw reads the animators' fractions to size each point and fade its group.
 */
package com.zaldevia.verifyface.utils;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.zaldevia.verifyface.R;

import java.util.ArrayList;

public class AnimationView extends View {
    private Bitmap bitmap;
    private Paint paint;
    private Drawable pointDrawable;
    /**
     * Pixel positions per group, index-aligned with relativePointsArrays and pointAnimators for
     * the same group.
     */
    private ArrayList<PointF>[] pointsArrays;
    /**
     * Clamped 0..1 fractions per group. An entry stays null until that group is set, and
     * calculateDrawRect skips null entries.
     */
    private ArrayList<PointF>[] relativePointsArrays = new ArrayList[4];
    private ValueAnimator[][] pointAnimators;
    /**
     * Holds the size of whichever group was set last, because each call overwrites it.
     */
    private int numPoints;

    /**
     * Each animator runs half of this and repeats once, so one pulse lasts the full duration. The
     * value also spaces the start delays.
     */
    private long duration = 2000; // 动画的总时长
    private long beginTime = 10; // 动画的起始延迟

    private int circleRadius = 10; // 圆点半径 单位（px）

    private Matrix matrix;
    private Rect drawRect;

    public AnimationView(Context context) {
        super(context);
        init();
    }

    /**
     * 点按照图片居中裁剪后的区域换算位置，图片或尺寸变化后重新换算
     */
    public AnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setColor(Color.WHITE); // 设置画笔颜色
        paint.setStyle(Paint.Style.STROKE); // 设置画笔样式
        paint.setStrokeWidth(3); // 设置画笔宽度
        paint.setAntiAlias(true); // 设置抗锯齿

        pointDrawable = getResources().getDrawable(R.drawable.icon_point);
        // These bounds are only a starting size, since onDraw sets new bounds around each point
        // every frame.
        pointDrawable.setBounds(0, 0, circleRadius * 2, circleRadius * 2); // 调整圆点大小

        pointsArrays = new ArrayList[4];
        for (int i = 0; i < 4; i++) {
            pointsArrays[i] = new ArrayList<>();
        }
        pointAnimators = new ValueAnimator[4][];

        // 初始化 matrix
        matrix = new Matrix();
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        calculateDrawRect();
        invalidate();
    }

    private void calculateDrawRect() {
        // Before layout the width and height are zero, so nothing is computed here; onSizeChanged
        // calls this again once the view has a size.
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) return;

        float viewWidth = getWidth();
        float viewHeight = getHeight();
        float bitmapWidth = bitmap.getWidth();
        float bitmapHeight = bitmap.getHeight();

        // 计算Center Crop的缩放因子
        float scale = Math.max(viewWidth / bitmapWidth, viewHeight / bitmapHeight);

        // 计算缩放后的Bitmap尺寸
        float scaledWidth = bitmapWidth * scale;
        float scaledHeight = bitmapHeight * scale;

        // 计算图片的左上角坐标
        float left = (viewWidth - scaledWidth) / 2;
        float top = (viewHeight - scaledHeight) / 2;

        drawRect = new Rect(Math.round(left), Math.round(top), Math.round(left + scaledWidth), Math.round(top + scaledHeight));

        // 配置Matrix以匹配Center Crop
        matrix.setScale(scale, scale);
        // The translate is applied after the scale, so left and top stay in view pixels and the
        // matrix maps bitmap pixels onto drawRect.
        matrix.postTranslate(left, top);

        // Points set before the rect, or on the old rect, are placed again on this one.
        for (int group = 0; group < 4; group++) {
            ArrayList<PointF> relativePoints = relativePointsArrays[group];
            for (int i = 0; relativePoints != null && i < relativePoints.size(); i++) {
                // set replaces in place. This relies on pointsArrays[group] having the same length
                // as the fractions, which setPointsForGroup builds together.
                pointsArrays[group].set(i, adjustPoint(relativePoints.get(i).x, relativePoints.get(i).y));
            }
        }
    }

    private PointF adjustPoint(float relativeX, float relativeY) {
        // Without a rect, the fractions come back unchanged as pixel coordinates until
        // calculateDrawRect places the points again.
        if (drawRect == null || bitmap == null) return new PointF(relativeX, relativeY);
        // Continuing the example, the fraction (0.5, 0.5) becomes x = 0.5 * 1920 - 420 = 540 and y
        // = 960, the centre of the view.
        float x = relativeX * drawRect.width() + drawRect.left;
        float y = relativeY * drawRect.height() + drawRect.top;
        return new PointF(x, y);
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

    /**
     * Replaces one group with new fraction and pixel lists and new animators that start at once.
     * An empty list leaves no animators, and onDraw then skips the group.
     */
    private void setPointsForGroup(ArrayList<PointF> relativePoints, int group) {
        ArrayList<PointF> absolutePoints = new ArrayList<>();
        relativePointsArrays[group] = new ArrayList<>();
        for (PointF point : relativePoints) {
            // 检查点是否在[0, 1]范围内，如果不在范围内，则调整
            float clampedX = Math.max(0, Math.min(1, point.x));
            float clampedY = Math.max(0, Math.min(1, point.y));

            relativePointsArrays[group].add(new PointF(clampedX, clampedY));
            PointF adjustedPoint = adjustPoint(clampedX, clampedY);
            absolutePoints.add(adjustedPoint);
        }
        pointsArrays[group] = absolutePoints;
        numPoints = absolutePoints.size();
        pointAnimators[group] = new ValueAnimator[numPoints];
        for (int i = 0; i < numPoints; i++) {
            pointAnimators[group][i] = ValueAnimator.ofFloat(0f, 1f);
            pointAnimators[group][i].setDuration(duration / 2); // 设置动画持续时间
            pointAnimators[group][i].setRepeatCount(1); // 设置重复次数为1,即循环两次
            // With 5 points the delays are 10, 410, 810, 1210 and 1610 ms, since 2000 / 5 = 400.
            // The division only runs when the list is non-empty.
            pointAnimators[group][i].setStartDelay(beginTime + i * (duration / numPoints)); // 设置每个动画的启动延迟，错开各点动画的开始时间
            pointAnimators[group][i].setInterpolator(new TimeInterpolator() {
                @Override
                public float getInterpolation(float input) {
                    // 在动画的前半部分进行放大，后半部分进行缩小
                    if (input < 0.5f) {
                        // The fraction rises and falls linearly: input 0.25 gives 0.5, 0.5 gives 1
                        // and 0.75 gives 0.5, so a point grows to full radius and shrinks back on
                        // each run.
                        return input * 2;
                    } else {
                        return (1 - input) * 2;
                    }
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
        if (bitmap != null && drawRect != null) {
            // 绘制调整后的Bitmap
            canvas.drawBitmap(bitmap, matrix, null);
        }
        for (int group = 0; group < 4; group++) {
            ArrayList<PointF> points = pointsArrays[group];
            if (points == null || points.isEmpty()) continue;
            ValueAnimator[] animators = pointAnimators[group];
            // A group whose animators do not match its point count is not drawn.
            if (animators == null || animators.length != points.size()) continue;
            float totalFraction = 0;
            for (int i = 0; i < points.size(); i++) {
                totalFraction += pointAnimators[group][i].getAnimatedFraction();
            }
            // The fractions are averaged over the group. Four points at 1, 0.5, 0 and 0 give 1.5 /
            // 4 = 0.375 and alpha 95, and points still in their delay count in the average as 0.
            int alpha = (int) ((totalFraction / points.size()) * 255); // 更新透明度
            paint.setAlpha(alpha);
            pointDrawable.setAlpha(alpha);
            for (int i = 0; i < points.size(); i++) {
                PointF point = points.get(i);
                ValueAnimator animator = pointAnimators[group][i];
                // isRunning is false during the start delay and after the end, so only points
                // mid-pulse are drawn.
                if (animator == null || !animator.isRunning()) continue;
                float fraction = pointAnimators[group][i].getAnimatedFraction();
                float cx = point.x;
                float cy = point.y;
                float radius = circleRadius * fraction;
                canvas.save();
                canvas.translate(cx, cy);
                // Bounds centred on the translated origin give a dot 2 * radius wide, which is 20
                // px at full fraction.
                pointDrawable.setBounds(-(int) radius, -(int) radius, (int) radius, (int) radius);
                pointDrawable.draw(canvas);
                canvas.restore();
                Log.d("AnimationView", "Group " + group + ", Point " + i + ": (" + point.x + ", " + point.y + ")");
                // 绘制线段
                if (i > 0) {
                    // The line runs from the previous point whether or not that point is drawn
                    // this frame.
                    canvas.drawLine(points.get(i - 1).x, points.get(i - 1).y, cx, cy, paint);
                }
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The rect, the matrix and the points follow the new size.
        calculateDrawRect();
    }


}
