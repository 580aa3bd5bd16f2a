/*
 * A FrameLayout that clips its children's drawing to its bounds, with all four corners rounded by
 * one radius. The radius starts at 22dp in pixels, and setCornerRadius replaces it and invalidates
 * the view. Each dispatchDraw rebuilds the rounded-rectangle clip from the view's current width
 * and height, so size changes take effect on the next draw.
 */
package com.fenranex.mup004.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 四角圆角裁切布局。
 *
 * 功能说明：
 * 1. 通过 dispatchDraw(Canvas) 中的 clipPath 方式对布局进行四角圆角裁切。
 */
public class TopRoundCornerNewFrameLayout extends FrameLayout
{
    /**
     * 圆角半径，默认值为 0。
     */
    private float radius = 0f;

    /**
     * 参与裁切的路径对象。
     */
    private final Path clipPath = new Path();

    /**
     * 参与裁切的矩形区域。
     */
    private final RectF rect = new RectF();

    /**
     * 代码创建时使用的构造方法。
     */
    public TopRoundCornerNewFrameLayout(Context context)
    {
        super(context);
        init();
    }

    /**
     * XML 中使用的构造方法。
     */
    public TopRoundCornerNewFrameLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    /**
     * XML 中使用并带有样式资源的构造方法。
     */
    public TopRoundCornerNewFrameLayout(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 初始化默认配置。
     */
    private void init()
    {
        // 使 ViewGroup 也能触发自定义 draw 流程。
        setWillNotDraw(false);
        // 默认使用 22dp 圆角。
        radius = 22f * getResources().getDisplayMetrics().density;
    }

    /**
     * 外部可动态设置裁切圆角大小。
     *
     * @param radius 单位：px。
     */
    public void setCornerRadius(float radius)
    {
        this.radius = radius;
        // Invalidating schedules a redraw, so the next dispatchDraw uses the new radius.
        invalidate();
    }

    /**
     * 在内容真正绘制前执行裁切。
     *
     * 说明：
     * 1. 这里裁切的是当前 FrameLayout 自己以及其子内容。
     * 2. radii 数组格式为：左上x、左上y、右上x、右上y、右下x、右下y、左下x、左下y。
     */
    @Override
    protected void dispatchDraw(Canvas canvas)
    {
        // Clearing the reused field stops shapes from earlier frames, possibly at an old size,
        // from piling into the clip.
        clipPath.reset();
        rect.set(0, 0, getWidth(), getHeight());

        // Equal x and y radii give circular arcs, e.g. 22dp at density 2.0 is 44 px per corner.
        float[] radii = new float[8];
        radii[0] = radius; // 左上x
        radii[1] = radius; // 左上y
        radii[2] = radius; // 右上x
        radii[3] = radius; // 右上y
        radii[4] = radius; // 右下x
        radii[5] = radius; // 右下y
        radii[6] = radius; // 左下x
        radii[7] = radius; // 左下y

        Path tempPath = new Path();
        tempPath.addRoundRect(rect, radii, Path.Direction.CW);
        clipPath.addPath(tempPath);

        // save/restore confines the clip to the children drawn between them.
        canvas.save();
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
