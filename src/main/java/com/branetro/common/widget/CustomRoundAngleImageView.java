/*
 * Draws an image view with rounded corners by clipping the canvas to a rounded-rectangle path
 * before the image is drawn. onLayout records the view's size, and onDraw builds the path from
 * that size on each draw.
 */
package com.branetro.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

@SuppressLint("AppCompatCustomView")
public class CustomRoundAngleImageView extends AppCompatImageView {

    float width,height;

    public CustomRoundAngleImageView(Context context) {
        super(context);
        init(context);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    public void init(Context context) {

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Before the first layout both values are 0, so onDraw applies no clip.
        width = getWidth();
        height = getHeight();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Clipping applies only when width >= 12 and height > 12. Smaller views draw with square
        // corners. The radius is raw pixels, not dp.
        if(width >= 12 && height > 12) {
            int radius = 12;
            // A new Path is built on every draw.
            Path path = new Path();
            float w = width;
            float h = height;
            // 用二次曲线绘制半径为 radius 的圆角路径并裁剪
            path.moveTo(radius, 0f);
            path.lineTo(w - radius, 0f);  // Top
            path.quadTo(w, 0f, w, radius);  // Top-right corner
            path.lineTo(w, h - radius);  // Right
            path.quadTo(w, h, w - radius, h);  // Bottom-right corner
            path.lineTo(radius, h);  // Bottom
            path.quadTo(0f, h, 0f, h - radius);  // Bottom-left corner
            path.lineTo(0f, radius);  // Left
            path.quadTo(0f, 0f, radius, 0f);  // Top-left corner
            // The clip must be set before super.onDraw so that the image drawing is confined to
            // the path.
            canvas.clipPath(path);
        }

        super.onDraw(canvas);
    }
}
