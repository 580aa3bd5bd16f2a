// Stand-in for RealtimeBlurView (com.github.mmin18.widget.RealtimeBlurView): a view that shows a blurred copy
// of what lies behind it, with the overlay color on top. Before each frame it draws the window's content
// behind its own bounds into a small bitmap (a quarter of the size), blurs it (box blur, 10dp radius) and
// draws it scaled up.
package com.github.mmin18.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Blur radius and downsample factor are fixed here, at 10dp and 4. The library reads both from the
 * realtimeBlurRadius and realtimeDownsampleFactor XML attributes, and the overlay colour from
 * realtimeOverlayColor. Code can change them through setters. This view passes attrs only to View.
 */
public class RealtimeBlurView extends View {

    private static final int DOWNSAMPLE = 4;
    private static boolean rendering;

    private int overlayColor = 0xAAFFFFFF;
    private final float blurRadiusPx;
    private Bitmap bitmap;
    private int[] pixels;
    private View decorView;
    private final Rect src = new Rect();
    private final Rect dst = new Rect();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final int[] location = new int[2];
    private final int[] decorLocation = new int[2];

    private final ViewTreeObserver.OnPreDrawListener preDrawListener = () -> {
        if (getVisibility() == VISIBLE && !rendering) {
            captureAndBlur();
        }
        return true;
    };

    public RealtimeBlurView(Context context) {
        this(context, null);
    }

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        blurRadiusPx = 10 * context.getResources().getDisplayMetrics().density;
    }

    public void setOverlayColor(int color) {
        if (overlayColor != color) {
            overlayColor = color;
            invalidate();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Activity activity = findActivity(getContext());
        decorView = activity != null ? activity.getWindow().getDecorView() : getRootView();
        decorView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (decorView != null) {
            decorView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
            decorView = null;
        }
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
        super.onDetachedFromWindow();
    }

    private void captureAndBlur() {
        int width = Math.max(1, getWidth() / DOWNSAMPLE);
        int height = Math.max(1, getHeight() / DOWNSAMPLE);
        if (decorView == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        if (bitmap == null || bitmap.getWidth() != width || bitmap.getHeight() != height) {
            if (bitmap != null) {
                bitmap.recycle();
            }
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            pixels = new int[width * height];
        }
        getLocationInWindow(location);
        decorView.getLocationInWindow(decorLocation);
        bitmap.eraseColor(0);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(1f / DOWNSAMPLE, 1f / DOWNSAMPLE);
        canvas.translate(decorLocation[0] - location[0], decorLocation[1] - location[1]);
        rendering = true;
        try {
            decorView.draw(canvas);
        } catch (RuntimeException e) {
            // Some views cannot draw into a bitmap: blur what was drawn so far.
        } finally {
            rendering = false;
        }
        int radius = Math.max(1, Math.round(blurRadiusPx / DOWNSAMPLE));
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Two rounds of row-then-column box blur run on the CPU and give a roughly Gaussian
        // result. The library blurs with RenderScript's intrinsic blur instead, so softness and
        // cost differ from it.
        for (int pass = 0; pass < 2; pass++) {
            boxBlur(pixels, width, height, radius, true);
            boxBlur(pixels, width, height, radius, false);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    /** One pass of a box blur along rows (horizontal) or columns. */
    private static void boxBlur(int[] pixels, int width, int height, int radius, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        int[] line = new int[length];
        for (int l = 0; l < lines; l++) {
            for (int i = 0; i < length; i++) {
                line[i] = pixels[horizontal ? l * width + i : i * width + l];
            }
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int c = line[k];
                    a += c >>> 24;
                    r += (c >> 16) & 0xFF;
                    g += (c >> 8) & 0xFF;
                    b += c & 0xFF;
                    n++;
                }
                pixels[horizontal ? l * width + i : i * width + l] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (rendering) {
            // This view is not part of what it blurs.
            return;
        }
        super.draw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null && !bitmap.isRecycled()) {
            src.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
            dst.set(0, 0, getWidth(), getHeight());
            canvas.drawBitmap(bitmap, src, dst, paint);
        }
        canvas.drawColor(overlayColor);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
