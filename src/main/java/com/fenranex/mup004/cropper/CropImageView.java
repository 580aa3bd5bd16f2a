/*
 * Fits the bitmap into the view, centred, and records where it is drawn in imageRect. Over it sits
 * a square frame whose side is 80% of the drawn picture's shorter side. Drags move the frame but
 * keep it inside imageRect. layoutImage recomputes both rects after a new bitmap, a rotation or a
 * size change, so each of these also puts the frame back in the centre. getCroppedImage converts
 * the frame from view pixels to bitmap pixels through the fit scale.
 */
package com.fenranex.mup004.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a picture fitted to the view with a square crop frame on it. The user drags the frame;
 * rotateImage turns the picture and getCroppedImage gives the part under the frame at the
 * picture's own resolution.
 */
public class CropImageView extends View {

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    /**
     * Where the bitmap is drawn, in view pixels; it stays empty until layoutImage runs with both a
     * bitmap and a non-zero view size.
     */
    private final RectF imageRect = new RectF();
    /**
     * The crop square in view pixels; its size is set only by layoutImage, and drags only move it.
     */
    private final RectF frame = new RectF();
    private Bitmap bitmap;
    /**
     * Finger position at the previous event, so each move shifts the frame by the step since then,
     * not by the distance from the drag's start.
     */
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        shadePaint.setColor(0x99000000);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        layoutImage();
        invalidate();
    }

    /** Turns the picture by the given degrees (clockwise) and puts the frame back in its middle. */
    public void rotateImage(int degrees) {
        if (bitmap == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // createBitmap returns a new bitmap sized to the rotated bounds, so a 90° turn of 400x300
        // gives 300x400; that is why layoutImage has to run again.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        layoutImage();
        invalidate();
    }

    /** The part of the picture under the frame, or null without a picture. */
    public Bitmap getCroppedImage() {
        if (bitmap == null || imageRect.width() <= 0) {
            return null;
        }
        // Bitmap pixels per view pixel; width alone serves because the fit keeps the aspect ratio.
        // Example: a 2000-wide bitmap drawn 500 wide gives 4, so a frame 100 px right of
        // imageRect.left starts at bitmap x 400.
        float scale = bitmap.getWidth() / imageRect.width();
        // Rounding can put the square a pixel past the bitmap, so x and y are floored at 0 and w
        // and h are capped to what remains; createBitmap needs the region inside the bitmap.
        int x = Math.max(0, Math.round((frame.left - imageRect.left) * scale));
        int y = Math.max(0, Math.round((frame.top - imageRect.top) * scale));
        int w = Math.min(bitmap.getWidth() - x, Math.round(frame.width() * scale));
        int h = Math.min(bitmap.getHeight() - y, Math.round(frame.height() * scale));
        // createBitmap throws for a zero or negative width or height, so an empty region yields
        // null instead.
        if (w <= 0 || h <= 0) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, x, y, w, h);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Before its first layout the view has no size and layoutImage returns early; this call
        // places imageRect and frame once the size is known.
        layoutImage();
    }

    private void layoutImage() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // The smaller of the two ratios lets the whole bitmap show. Example: 1000x500 in a 600x600
        // view gives 0.6, drawn 600x300 in imageRect (0,150)-(600,450), with a frame side of
        // 300*0.8 = 240.
        float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        float w = bitmap.getWidth() * scale;
        float h = bitmap.getHeight() * scale;
        imageRect.set((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2);
        float side = Math.min(w, h) * 0.8f;
        frame.set(imageRect.centerX() - side / 2, imageRect.centerY() - side / 2,
                imageRect.centerX() + side / 2, imageRect.centerY() + side / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        // A null source rect draws the whole bitmap scaled into imageRect.
        canvas.drawBitmap(bitmap, null, imageRect, null);
        // These four rects shade the whole view outside the frame without overlap: full width
        // above and below, and only the frame's height at the sides.
        canvas.drawRect(0, 0, getWidth(), frame.top, shadePaint);
        canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), shadePaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, shadePaint);
        canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, shadePaint);
        canvas.drawRect(frame, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                // Returning true on DOWN is what makes the view receive the MOVE events that
                // follow.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - lastX;
                float dy = event.getY() - lastY;
                // Clamps each step so the frame's edges stay inside imageRect: with frame.left 10
                // px right of imageRect.left, a step can go at most 10 px left.
                dx = Math.max(imageRect.left - frame.left, Math.min(imageRect.right - frame.right, dx));
                dy = Math.max(imageRect.top - frame.top, Math.min(imageRect.bottom - frame.bottom, dy));
                frame.offset(dx, dy);
                // Taken from the finger, not the clamped step, so pushing past an edge builds up
                // no slack and the frame follows at once when the finger comes back.
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
