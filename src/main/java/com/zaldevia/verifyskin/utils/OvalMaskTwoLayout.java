/*
 * A FrameLayout that paints a grey rounded shape, with large top corners and small bottom ones,
 * and clips its children to it. onDraw rebuilds maskPath from the current size, and dispatchDraw,
 * which View.draw runs after onDraw, restricts child drawing to that same path.
 */
package com.zaldevia.verifyskin.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class OvalMaskTwoLayout extends FrameLayout {
    private Paint backgroundPaint;
    private Path maskPath;
    private RectF rectF;

    public OvalMaskTwoLayout(Context context) {
        super(context);
        init();
    }

    public OvalMaskTwoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(Color.parseColor("#d8d8d8")); // 设置背景颜色

        maskPath = new Path(); // 用于遮罩

        // ViewGroups skip their own drawing by default; clearing the flag makes onDraw run, so the
        // path exists before dispatchDraw clips with it.
        setWillNotDraw(false);
        setLayerType(View.LAYER_TYPE_HARDWARE, null); // 启用硬件加速
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        maskPath.reset();

        // 获取当前 View 的宽度和高度
        float viewWidth = getWidth();
        float viewHeight = getHeight();

        // 在 onDraw 中动态设置椭圆的大小，确保上半部分完整显示
        float topCornerRadius = viewHeight * 0.5f;   // 上半部分的圆角，设置为 UI 高度的 50%
        // For a view 1000 px tall, the top corners get a 500 px radius and the bottom ones 80 px;
        // the width plays no part in the radii.
        float bottomCornerRadius = viewHeight * 0.08f;  // 下半部分的圆角小一点（8%）

        rectF = new RectF(0, 0, viewWidth, viewHeight); // 设置整体矩形区域

        // 使用不同的圆角半径来创建更大的上半部分和小的下半部分
        float[] radii = {
                topCornerRadius, topCornerRadius,  // 左上角
                topCornerRadius, topCornerRadius,  // 右上角
                bottomCornerRadius, bottomCornerRadius,  // 左下角
                bottomCornerRadius, bottomCornerRadius  // 右下角
        };

        // 遮罩形状 - 创建大圆角的矩形
        maskPath.addRoundRect(rectF, radii, Path.Direction.CW);

        // 总是绘制背景
        canvas.drawPath(maskPath, backgroundPaint);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // 使用 Path 来裁剪子视图，实现椭圆或者圆角形状效果
        int saveCount = canvas.save();
        // Depends on maskPath from the latest onDraw; the save and restore pair confines the clip
        // to the children alone.
        canvas.clipPath(maskPath);
        super.dispatchDraw(canvas); // 调用父类方法，绘制子视图
        canvas.restoreToCount(saveCount);
    }
}
