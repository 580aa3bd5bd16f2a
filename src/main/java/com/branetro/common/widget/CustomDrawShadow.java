/*
 * Builds its paints once in the constructor, turning every dp length into pixels. Each bounds
 * change recomputes the drawn rectangle and the fill shader. Draw then paints shadow, fill and
 * outline, in that order, over that rectangle. The shadow comes from a transparent paint that
 * carries a shadow layer, so only the blur shows around the filled shape.
 */
package com.branetro.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * A background drawable with a soft shadow: a rounded rectangle (shape 1) or a circle (shape 2)
 * filled with bgColor (one colour, or a top-to-bottom gradient; white when null), its shadow
 * blurred by shadowRadius and moved by offsetX/offsetY, and, when strokeColor is not 0, a 1dp
 * outline. Lengths are in dp. The view needs a software layer for the shadow to show.
 */
public class CustomDrawShadow extends Drawable {

    public static final int SHAPE_ROUND = 1;
    public static final int SHAPE_CIRCLE = 2;

    private final int mShape;
    private final int[] mBgColor;
    private final float mShapeRadius;
    private final float mShadowRadius;
    private final float mOffsetX;
    private final float mOffsetY;
    private final int mStrokeColor;
    private final float mDensity;
    private final Paint mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public CustomDrawShadow(int shape, int[] bgColor, int shapeRadius, int shadowColor, int shadowRadius,
                            int offsetX, int offsetY, Context context, int strokeColor) {
        mDensity = context.getResources().getDisplayMetrics().density;
        mShape = shape;
        mBgColor = bgColor;
        mShapeRadius = shapeRadius * mDensity;
        mShadowRadius = shadowRadius * mDensity;
        mOffsetX = offsetX * mDensity;
        mOffsetY = offsetY * mDensity;
        mStrokeColor = strokeColor;
        // The fill is transparent so this paint leaves nothing but its shadow layer; the bg paint
        // then covers the shape on top.
        mShadowPaint.setColor(Color.TRANSPARENT);
        mShadowPaint.setShadowLayer(mShadowRadius, mOffsetX, mOffsetY, shadowColor);
        mStrokePaint.setStyle(Paint.Style.STROKE);
        // The outline is 1dp wide, e.g. 3 pixels at density 3.
        mStrokePaint.setStrokeWidth(mDensity);
        mStrokePaint.setColor(strokeColor);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Insets each side by the shadow radius so the blur fits inside the bounds, and shifts the
        // shape against the offset so the moved shadow stays inside too; e.g. bounds 0..100 wide,
        // shadow 10 and offsetX 4 give left 6 and right 86.
        mRect.set(bounds.left + mShadowRadius - mOffsetX, bounds.top + mShadowRadius - mOffsetY,
                bounds.right - mShadowRadius - mOffsetX, bounds.bottom - mShadowRadius - mOffsetY);
        if (mBgColor != null && mBgColor.length > 1) {
            // Two or more colours run top to bottom over the shape itself, spaced evenly because
            // the positions are null.
            mBgPaint.setShader(new LinearGradient(mRect.left, mRect.top, mRect.left, mRect.bottom,
                    mBgColor, null, Shader.TileMode.CLAMP));
        } else {
            mBgPaint.setShader(null);
            // A single colour is used as it is; null or an empty array falls back to white.
            mBgPaint.setColor(mBgColor != null && mBgColor.length == 1 ? mBgColor[0] : Color.WHITE);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (mShape == SHAPE_CIRCLE) {
            // A circle uses half the shorter side of the rectangle, centred, and ignores the shape
            // radius.
            float radius = Math.min(mRect.width(), mRect.height()) / 2;
            canvas.drawCircle(mRect.centerX(), mRect.centerY(), radius, mShadowPaint);
            canvas.drawCircle(mRect.centerX(), mRect.centerY(), radius, mBgPaint);
            if (mStrokeColor != 0) {
                canvas.drawCircle(mRect.centerX(), mRect.centerY(), radius, mStrokePaint);
            }
        } else {
            canvas.drawRoundRect(mRect, mShapeRadius, mShapeRadius, mShadowPaint);
            canvas.drawRoundRect(mRect, mShapeRadius, mShapeRadius, mBgPaint);
            if (mStrokeColor != 0) {
                canvas.drawRoundRect(mRect, mShapeRadius, mShapeRadius, mStrokePaint);
            }
        }
    }

    /**
     * Alpha and colour filter reach the shadow and fill paints only, not the outline.
     */
    @Override
    public void setAlpha(int alpha) {
        mShadowPaint.setAlpha(alpha);
        mBgPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mShadowPaint.setColorFilter(colorFilter);
        mBgPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reports translucent because the shadow pixels around the shape are partly transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
