/*
 * A FrameLayout that clips its children's drawing to its own bounds, with the top two corners
 * rounded and the bottom two square. The radius starts at 12dp converted to pixels and can be
 * replaced in pixels through setCornerRadius. That call invalidates the view, so the next
 * dispatchDraw rebuilds the clip from the current size.
 */
package com.fenranex.mup004.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 专门用于裁切 FrameLayout 顶部两个角的圆角。
 *
 * 说明：
 * 1. 只裁切上面左右两个角。
 * 2. 底部两个角不做圆角处理。
 */
public class TopRoundCornerFrameLayout extends FrameLayout {

    /**
     * 顶部圆角半径，默认值为 0。
     */
    private float radius = 0f;

    /**
     * 裁切路径，只保留顶部左右两个角的裁切范围。
     */
    private final Path clipPath = new Path();

    /**
     * 裁切矩形区域。
     */
    private final RectF rect = new RectF();

    public TopRoundCornerFrameLayout(Context context) {
        super(context);
        init();
    }

    public TopRoundCornerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TopRoundCornerFrameLayout(Context context,
                                     AttributeSet attrs,
                                     int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 初始化默认参数。
     */
    private void init() {
        setWillNotDraw(false);
        // Density converts dp to px, e.g. 12 × 3.0 gives 36 px.
        radius = 12f * getResources().getDisplayMetrics().density;
    }

    /**
     * 设置顶部两个角的圆角半径。
     */
    public void setCornerRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The reused clipPath must be cleared on each pass, or shapes from earlier frames and
        // sizes would pile up.
        clipPath.reset();
        rect.set(0, 0, getWidth(), getHeight());

        /**
         * radii: [左上 x, 左上 y, 右上 x, 右上 y, 右下 x, 右下 y, 左下 x, 左下 y]
         * 这里仅将『左上』与『右上』设置为圆角，其余角为 0。
         */
        float[] radii = new float[]{
                radius, radius,
                radius, radius,
                0f, 0f,
                0f, 0f
        };

        Path roundRectPath = new Path();
        roundRectPath.addRoundRect(rect, radii, Path.Direction.CW);
        clipPath.addPath(roundRectPath);

        // save/restore keeps the clip limited to the children drawn between them.
        canvas.save();
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
