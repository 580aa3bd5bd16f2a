/*
 * Frame layout that shows a blurred, downscaled copy of its parent behind its children. A pre-draw
 * listener, added on attach and removed on detach, redraws the parent into a small offscreen
 * bitmap at most once per updateInterval milliseconds. Below Android 12 the bitmap is blurred with
 * RenderScript and onDraw scales it back over this view. From Android 12 on, a RenderEffect blur
 * is set on this view itself and the bitmap is not drawn.
 */
package com.fenranex.mup004.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.fenranex.mup004.R;

public class BlurView extends FrameLayout {

    private int blurRadius;
    private int downsampleFactor;
    private long updateInterval;
    /**
     * Starts at 0 so the first pre-draw pass always captures.
     */
    private long lastUpdateTime;

    private Bitmap bitmapBuffer;
    private Canvas bitmapCanvas;
    private Paint paint;

    private RenderScript rs;
    private ScriptIntrinsicBlur instBlur;
    private Allocation allocIn;
    private Allocation allocOut;

    private boolean useRenderEffect;
    private ViewTreeObserver.OnPreDrawListener preDrawListener;
    /**
     * True while the parent draws into the buffer; the parent's draw also draws this view, and
     * onDraw then skips the old blurred bitmap so it does not end up in the new capture.
     */
    private boolean isCapturing;

    public BlurView(Context context) {
        this(context, null);
    }

    public BlurView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        lastUpdateTime = 0;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BlurView_a);
        // Styleable indices 0, 1 and 2 give radius, downsample factor and interval, defaulting to
        // 10, 4 and 100 ms.
        blurRadius = typedArray.getInt(0, 10);
        downsampleFactor = typedArray.getInt(1, 4);
        updateInterval = typedArray.getInt(2, 100);
        typedArray.recycle();

        useRenderEffect = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
        setWillNotDraw(false);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The RenderScript objects are made on each attach and destroyed on detach.
        if (!useRenderEffect) {
            rs = RenderScript.create(getContext());
            instBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            instBlur.setRadius(blurRadius);
        }
        preDrawListener = () -> {
            long currentTime = System.currentTimeMillis();
            // With an interval of 100, passes at 1000 and 1100 ms capture while one at 1050 is
            // skipped; returning true lets every draw go ahead.
            if (currentTime - lastUpdateTime >= updateInterval) {
                lastUpdateTime = currentTime;
                blurAndInvalidate();
            }
            return true;
        };
        getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        if (rs != null) {
            if (allocIn != null) allocIn.destroy();
            if (allocOut != null) allocOut.destroy();
            allocIn = null;
            allocOut = null;
            rs.destroy();
            rs = null;
        }
    }

    private void blurAndInvalidate() {
        View parent = (View) getParent();
        if (parent == null) return;

        int width = parent.getWidth();
        int height = parent.getHeight();
        if (width == 0 || height == 0) return;

        // A 1080x1920 parent with factor 4 gives a 270x480 buffer, which is reused until the
        // parent size changes.
        int scaledWidth = width / downsampleFactor;
        int scaledHeight = height / downsampleFactor;

        if (bitmapBuffer == null || bitmapBuffer.getWidth() != scaledWidth || bitmapBuffer.getHeight() != scaledHeight) {
            bitmapBuffer = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
            bitmapCanvas = new Canvas(bitmapBuffer);
        }

        bitmapCanvas.save();
        // Shrinks the parent's full-size drawing to fit the buffer.
        bitmapCanvas.scale(1f / downsampleFactor, 1f / downsampleFactor);
        isCapturing = true;
        try {
            parent.draw(bitmapCanvas);
        } finally {
            isCapturing = false;
        }
        bitmapCanvas.restore();

        if (useRenderEffect) {
            setRenderEffect(RenderEffect.createBlurEffect(blurRadius, blurRadius, Shader.TileMode.CLAMP));
        } else {
            // Allocations are rebuilt on every capture from the current buffer, so the old ones
            // are destroyed first.
            if (allocIn != null) allocIn.destroy();
            if (allocOut != null) allocOut.destroy();

            allocIn = Allocation.createFromBitmap(rs, bitmapBuffer);
            allocOut = Allocation.createTyped(rs, allocIn.getType());

            instBlur.setInput(allocIn);
            instBlur.forEach(allocOut);

            allocOut.copyTo(bitmapBuffer);
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!useRenderEffect && bitmapBuffer != null && !isCapturing) {
            canvas.save();
            // Moves the origin to the parent's top-left, since the buffer covers the whole parent,
            // then scales the buffer back up by the factor.
            canvas.translate(-getLeft(), -getTop());
            canvas.scale(downsampleFactor, downsampleFactor);
            canvas.drawBitmap(bitmapBuffer, 0, 0, paint);
            canvas.restore();
        }
    }
}
