/*
 * Clips an image view to a rounded rectangle with its own radius for each corner. The radii come
 * from the optional `_round_size` XML attribute, which is converted from dp and applied to all
 * four corners, or from `setCorners`, which stores raw pixel values. `onLayout` caches the view
 * size. `onDraw` then builds a closed path from that size and the radii and clips the canvas
 * before the image draws, so the size must be cached before the first clipped draw.
 */
package com.branetro.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.branetro.common.R;
import com.branetro.common.util.DensityUtil;

public class RoundImageView extends AppCompatImageView {

    /**
     * Corner radii in pixels; the default 0 leaves that corner square.
     */
    private int mTopLeft = 0;
    private int mTopRight = 0;
    private int mBottomLeft = 0;
    private int mBottomRight = 0;

    private Path mPath;

    /**
     * Stays 0 until the first `onLayout`, so any draw before layout fails the size check in
     * `onDraw` and is not clipped.
     */
    private float width, height;


    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Values are used as pixels, with no dp conversion, and nothing is invalidated here, so the
     * new shape shows on the next `onDraw`.
     */
    public void setCorners(int tl, int tr, int bl, int br) {
        this.mTopLeft = tl;
        this.mTopRight = tr;
        this.mBottomLeft = bl;
        this.mBottomRight = br;
    }

    public void setCorners(int r) {
        this.mTopLeft = r;
        this.mTopRight = r;
        this.mBottomLeft = r;
        this.mBottomRight = r;
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // 在 xml 并未设置 corner 的情况下，也有默认值
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);

            if (a != null) {
                String roundSize = a.getString(R.styleable.RoundImageView__round_size);

                if (!TextUtils.isEmpty(roundSize)) {
                    // The attribute must be a whole number: "8" parses, but "8.5" or "8dp" makes
                    // `Integer.valueOf` throw `NumberFormatException`.
                    int round = DensityUtil.dpToPx(Integer.valueOf(roundSize));

                    this.mTopLeft = round;
                    this.mTopRight = round;
                    this.mBottomLeft = round;
                    this.mBottomRight = round;
                }

                a.recycle();
            }


        }

        // The same path object is reused, and `onDraw` resets it, so no `Path` is allocated per
        // frame.
        mPath = new Path();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Clipping only happens when both sides exceed 12 px; smaller views are drawn with square
        // corners.
        if (width > 12 && height > 12) {
            /**
             * Rect Corner path
             */
            mPath.reset();
            // The outline runs clockwise from the end of the top-left corner, and each `quadTo`
            // uses the real corner as its control point. For example, with width 100 and
            // `mTopRight` 10, the top edge ends at (90,0) and curves through (100,0) to (100,10).
            mPath.moveTo(mTopLeft, 0);
            mPath.lineTo(width - mTopRight, 0);
            mPath.quadTo(width, 0, width, mTopRight);
            mPath.lineTo(width, height - mBottomRight);
            mPath.quadTo(width, height, width - mBottomRight, height);
            mPath.lineTo(mBottomLeft, height);
            mPath.quadTo(0, height, 0, height - mBottomLeft);
            mPath.lineTo(0, mTopLeft);
            mPath.quadTo(0, 0, mTopLeft, 0);

            // The clip must be set before `super.onDraw`; otherwise the image pixels outside the
            // path would still be painted.
            canvas.clipPath(mPath);
        }

        super.onDraw(canvas);
    }

}
