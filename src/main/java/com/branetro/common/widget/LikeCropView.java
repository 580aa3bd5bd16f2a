/*
 * Lets the user drag a picture under a fixed square frame and cut out the part inside it.
 * setBitmapForWidth decodes a file with power-of-two subsampling, onSizeChanged places the frame,
 * and fit scales and centres the picture to cover the frame. The one matrix maps bitmap pixels to
 * view pixels and is shared by drawing, dragging and clip; clip inverts it to turn the frame back
 * into a bitmap rectangle.
 */
package com.branetro.common.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a picture behind a square crop frame (the largest square that fits, centred, shaded
 * outside). The picture can be dragged under the frame; clip() returns the part inside it.
 */
public class LikeCropView extends View {

    private final Paint mShade = new Paint();
    private final Paint mFrame = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix mMatrix = new Matrix();
    private final RectF mFrameRect = new RectF();
    private Bitmap mBitmap;
    private float mLastX;
    private float mLastY;

    public LikeCropView(Context context) {
        this(context, null);
    }

    public LikeCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mShade.setColor(0x99000000);
        mFrame.setColor(Color.WHITE);
        mFrame.setStyle(Paint.Style.STROKE);
        // A 2 dp frame line, converted with the display density.
        mFrame.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /**
     * Loads the picture at path, decoded down to about width pixels wide.
     */
    public void setBitmapForWidth(String path, int width) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the sample while halving once more still leaves at least width pixels. Example:
        // outWidth 4000 and width 1000 give 2, then 4 (4000 / 4 = 1000), then stop at 4000 / 8 =
        // 500, so the picture decodes 1000 wide.
        while (options.outWidth / (sample * 2) >= width) {
            sample *= 2;
        }
        // New options, so inJustDecodeBounds is off and pixels are decoded this time.
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        mBitmap = BitmapFactory.decodeFile(path, options);
        fit();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The frame side is 80% of the shorter side. Example: a 1080 x 1920 view gives 864,
        // placing the frame from (108, 528) to (972, 1392).
        float side = Math.min(w, h) * 0.8f;
        mFrameRect.set((w - side) / 2, (h - side) / 2, (w + side) / 2, (h + side) / 2);
        // Refits on resize, which also drops any drag offset.
        fit();
    }

    /**
     * Scales the picture to cover the frame and centres it on the frame.
     */
    private void fit() {
        mMatrix.reset();
        if (mBitmap == null || mFrameRect.isEmpty()) {
            return;
        }
        // The larger ratio makes the picture cover the frame. Example: an 864 frame and a 1000 x
        // 750 bitmap give 0.864 and 1.152; 1.152 is used, so the height fills the frame and 1152
        // pixels of width overflow it.
        float scale = Math.max(mFrameRect.width() / mBitmap.getWidth(), mFrameRect.height() / mBitmap.getHeight());
        mMatrix.postScale(scale, scale);
        mMatrix.postTranslate(mFrameRect.centerX() - mBitmap.getWidth() * scale / 2,
                mFrameRect.centerY() - mBitmap.getHeight() * scale / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap != null) {
            canvas.drawBitmap(mBitmap, mMatrix, null);
        }
        Path outside = new Path();
        outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        // The inner rectangle winds the opposite way, so under the default non-zero fill it cuts a
        // hole and only the area outside the frame is shaded.
        outside.addRect(mFrameRect, Path.Direction.CCW);
        canvas.drawPath(outside, mShade);
        canvas.drawRect(mFrameRect, mFrame);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moves the picture by the finger's movement in view pixels, whatever the scale;
                // nothing keeps the frame covered.
                mMatrix.postTranslate(event.getX() - mLastX, event.getY() - mLastY);
                mLastX = event.getX();
                mLastY = event.getY();
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * The part of the picture inside the frame, at the picture's own resolution; null without a
     * picture.
     */
    public Bitmap clip() {
        if (mBitmap == null) {
            return null;
        }
        Matrix inverse = new Matrix();
        // The matrix holds only a scale and a translation, so its inverse maps view coordinates
        // back to bitmap pixels.
        mMatrix.invert(inverse);
        RectF area = new RectF(mFrameRect);
        inverse.mapRect(area);
        // Left and top are clamped into the bitmap, right and bottom to its size; the Math.max(1,
        // ...) sizes below keep the width and height positive even when the frame lies past the
        // picture's edge.
        int left = Math.min(mBitmap.getWidth() - 1, Math.max(0, Math.round(area.left)));
        int top = Math.min(mBitmap.getHeight() - 1, Math.max(0, Math.round(area.top)));
        int right = Math.min(mBitmap.getWidth(), Math.round(area.right));
        int bottom = Math.min(mBitmap.getHeight(), Math.round(area.bottom));
        return Bitmap.createBitmap(mBitmap, left, top, Math.max(1, right - left), Math.max(1, bottom - top));
    }
}
