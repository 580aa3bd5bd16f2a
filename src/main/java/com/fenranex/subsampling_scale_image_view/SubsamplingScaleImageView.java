/*
 * Displays a picture larger than memory allows by decoding only the part in view. setImage opens a
 * region decoder on a background thread shared by every instance and posts the picture's size
 * back; the first draw after that marks the view ready and sets the start scale. Each draw maps
 * the screen into picture pixels, draws the last decoded region scaled to fit, and starts a new
 * decode when that region no longer covers the view or the zoom needs another sample size. A
 * generation counter, bumped by reset, makes results for an earlier picture be thrown away.
 */
package com.fenranex.subsampling_scale_image_view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.fenranex.subsampling_scale_image_view.decoder.ImageRegionDecoder;

import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shows a large picture (a long poster) without loading it whole: only the part on screen is
 * decoded, at a resolution that suits the scale. Drag to move, pinch or double-tap to zoom.
 * The minimum scale type says how small it may get: 1 whole picture inside the view, 2 the view
 * filled (the picture's narrow side fits), 3 as 1. The double-tap zoom style says where a double
 * tap zooms to: 1 the tapped point stays put, 2 and 3 the tapped point moves to the centre.
 */
public class SubsamplingScaleImageView extends View {

    public static final int SCALE_TYPE_CENTER_INSIDE = 1;
    public static final int SCALE_TYPE_CENTER_CROP = 2;
    public static final int SCALE_TYPE_CUSTOM = 3;
    public static final int ZOOM_FOCUS_FIXED = 1;
    public static final int ZOOM_FOCUS_CENTER = 2;
    public static final int ZOOM_FOCUS_CENTER_IMMEDIATE = 3;

    /**
     * One thread for all views: opening, region decodes and recycling run one at a time in submit
     * order, so a recycle queued by reset runs after any decode already queued for that decoder.
     */
    private static final ExecutorService DECODER = Executors.newSingleThreadExecutor();

    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final GestureDetector mGestures;
    private final ScaleGestureDetector mScaleGestures;

    private int mMinimumScaleType = SCALE_TYPE_CENTER_INSIDE;
    private int mDoubleTapZoomStyle = ZOOM_FOCUS_FIXED;
    /**
     * Upper zoom limit, in screen pixels per picture pixel; fitToBounds lets minScale win when it
     * is larger.
     */
    private float mMaxScale = 2f;
    private float mDoubleTapZoomScale = 1f;

    private ImageRegionDecoder mDecoder;
    /**
     * Picture size in its own pixels; zero until the decoder reports it, which onDraw takes as not
     * yet loaded.
     */
    private int mSWidth;
    private int mSHeight;
    private ImageViewState mPendingState;
    /**
     * Screen position = mTranslate + picture position * mScale; every mapping in this class uses
     * that rule.
     */
    private float mScale;
    private final PointF mTranslate = new PointF();
    /**
     * Set by the first draw that has a decoder, a size and a laid-out view; gestures do nothing
     * before it.
     */
    private boolean mReady;

    /** The decoded part of the picture: its rectangle in picture pixels and its sample size. */
    private Bitmap mRegion;
    private final Rect mRegionRect = new Rect();
    private int mRegionSample;
    private boolean mDecoding;
    /**
     * Each background job captures the value when it starts and drops its result if reset has
     * bumped it meanwhile.
     */
    private int mGeneration;

    public SubsamplingScaleImageView(Context context) {
        this(context, null);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (!mReady) {
                    return false;
                }
                // distanceX/Y are the previous position minus the new one, so they are subtracted
                // to move the picture with the finger.
                mTranslate.offset(-distanceX, -distanceY);
                fitToBounds();
                invalidate();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (!mReady) {
                    return false;
                }
                // Toggles between the double-tap scale and the minimum. Example: minimum 0.25,
                // target 1: at 0.25 it zooms to 1; at 0.95, which is at least 0.9, it goes back to
                // 0.25.
                float target = mScale < mDoubleTapZoomScale * 0.9f ? mDoubleTapZoomScale : minScale();
                zoomTo(target, e.getX(), e.getY(), mDoubleTapZoomStyle != ZOOM_FOCUS_FIXED);
                return true;
            }
        });
        mScaleGestures = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (!mReady) {
                    return false;
                }
                zoomTo(mScale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY(), false);
                return true;
            }
        });
    }

    public void setMinimumScaleType(int scaleType) {
        mMinimumScaleType = scaleType;
        if (mReady) {
            fitToBounds();
            invalidate();
        }
    }

    public void setDoubleTapZoomStyle(int zoomStyle) {
        mDoubleTapZoomStyle = zoomStyle;
    }

    public void setImage(ImageSource source) {
        setImage(source, null);
    }

    /** Shows the picture of source, at state's scale and centre once it has loaded. */
    public void setImage(ImageSource source, ImageViewState state) {
        // reset bumps the generation first, so any job of a previous picture finds its captured
        // value stale.
        reset();
        mPendingState = state;
        final int generation = mGeneration;
        final Uri uri = source.getUri();
        final Context context = getContext();
        DECODER.execute(() -> {
            RegionDecoder decoder = new RegionDecoder();
            try {
                Point size = decoder.init(context, uri);
                mMain.post(() -> {
                    // Another setImage or a detach came first: this decoder is no longer wanted
                    // and is released.
                    if (generation != mGeneration) {
                        decoder.recycle();
                        return;
                    }
                    mDecoder = decoder;
                    mSWidth = size.x;
                    mSHeight = size.y;
                    requestLayout();
                    invalidate();
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void reset() {
        mGeneration++;
        if (mDecoder != null) {
            ImageRegionDecoder old = mDecoder;
            DECODER.execute(old::recycle);
        }
        mDecoder = null;
        mReady = false;
        mRegion = null;
        mDecoding = false;
        mSWidth = 0;
        mSHeight = 0;
    }

    public boolean isReady() {
        return mReady;
    }

    public int getSWidth() {
        return mSWidth;
    }

    public int getSHeight() {
        return mSHeight;
    }

    public float getScale() {
        return mScale;
    }

    private float minScale() {
        int vw = getWidth() - getPaddingLeft() - getPaddingRight();
        int vh = getHeight() - getPaddingTop() - getPaddingBottom();
        if (mMinimumScaleType == SCALE_TYPE_CENTER_CROP) {
            // Example: view 1080x1920, picture 1080x5400: the ratios are 1 and about 0.356;
            // center-crop takes 1 (width fills, the poster scrolls), any other type takes 0.356
            // (whole poster visible). Callers reach this only once the size is nonzero.
            return Math.max(vw / (float) mSWidth, vh / (float) mSHeight);
        }
        return Math.min(vw / (float) mSWidth, vh / (float) mSHeight);
    }

    private void zoomTo(float scale, float focusX, float focusY, boolean centerOnFocus) {
        float newScale = Math.max(minScale(), Math.min(mMaxScale, scale));
        // The picture point under the focus is found with the old scale before mScale changes,
        // then put back under the focus (or at the view's centre). Example: translate (0,0), scale
        // 0.5, focus (100,200) gives point (200,400); at scale 1 the translate becomes
        // (-100,-200), keeping that point at (100,200).
        float sx = (focusX - mTranslate.x) / mScale;
        float sy = (focusY - mTranslate.y) / mScale;
        mScale = newScale;
        if (centerOnFocus) {
            mTranslate.set(getWidth() / 2f - sx * mScale, getHeight() / 2f - sy * mScale);
        } else {
            mTranslate.set(focusX - sx * mScale, focusY - sy * mScale);
        }
        fitToBounds();
        invalidate();
    }

    /** Keeps the scale within its bounds and the picture over the view (centred when smaller). */
    private void fitToBounds() {
        // The upper bound is raised to minScale when that is larger, so the lower bound always
        // wins.
        mScale = Math.max(minScale(), Math.min(Math.max(mMaxScale, minScale()), mScale));
        float w = mSWidth * mScale;
        float h = mSHeight * mScale;
        if (w <= getWidth()) {
            mTranslate.x = (getWidth() - w) / 2f;
        } else {
            // Wider than the view: translate.x is held between width - w and 0, so no gap shows at
            // either edge. Example: w 2160 on a 1080 view allows -1080 to 0.
            mTranslate.x = Math.min(0, Math.max(getWidth() - w, mTranslate.x));
        }
        if (h <= getHeight()) {
            mTranslate.y = (getHeight() - h) / 2f;
        } else {
            mTranslate.y = Math.min(0, Math.max(getHeight() - h, mTranslate.y));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event goes to both detectors; once either takes it, the parent is told not to
        // intercept, so a scrolling parent can't take over the gesture.
        boolean handled = mScaleGestures.onTouchEvent(event);
        handled |= mGestures.onTouchEvent(event);
        if (handled && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mDecoder == null || mSWidth == 0 || getWidth() == 0) {
            return;
        }
        if (!mReady) {
            mReady = true;
            if (mPendingState != null) {
                mScale = mPendingState.getScale();
                PointF center = mPendingState.getCenter();
                // The saved centre, in picture pixels, is put at the middle of the view before
                // fitToBounds clamps it.
                mTranslate.set(getWidth() / 2f - center.x * mScale, getHeight() / 2f - center.y * mScale);
            } else {
                mScale = minScale();
            }
            fitToBounds();
        }
        // The part of the picture on screen, in picture pixels, clamped to the picture; the +1
        // covers a partly visible last pixel.
        Rect visible = new Rect(
                (int) Math.max(0, -mTranslate.x / mScale),
                (int) Math.max(0, -mTranslate.y / mScale),
                (int) Math.min(mSWidth, (getWidth() - mTranslate.x) / mScale + 1),
                (int) Math.min(mSHeight, (getHeight() - mTranslate.y) / mScale + 1));
        int sample = sampleSize(mScale);
        if (mRegion != null) {
            RectF target = new RectF(
                    mTranslate.x + mRegionRect.left * mScale,
                    mTranslate.y + mRegionRect.top * mScale,
                    mTranslate.x + mRegionRect.right * mScale,
                    mTranslate.y + mRegionRect.bottom * mScale);
            // The old region is drawn at the current scale even when stale, so the view shows
            // something while a sharper decode runs.
            canvas.drawBitmap(mRegion, null, target, mPaint);
        }
        // New decode when there is none yet, when zoom crossed to another power-of-two sample, or
        // when the view has moved outside the decoded area; only one runs at a time.
        if ((mRegion == null || sample != mRegionSample || !mRegionRect.contains(visible)) && !mDecoding) {
            decode(visible, sample);
        }
    }

    /** The power of two to shrink by when decoding at scale (1 at full size or more). */
    private static int sampleSize(float scale) {
        int sample = 1;
        // Example: scale 0.3: 0.3*2 = 0.6 <= 1 gives 2; 0.3*4 = 1.2 > 1 stops, so sample 2 decodes
        // at half size, still more pixels than the 0.3 on screen needs.
        while (scale * sample * 2 <= 1f) {
            sample *= 2;
        }
        return sample;
    }

    private void decode(Rect visible, int sample) {
        if (visible.isEmpty()) {
            return;
        }
        // Decode a bit more than is visible, so small moves need no new decode.
        int padX = visible.width() / 2;
        int padY = visible.height() / 2;
        // Half the visible size on each side, clamped to the picture: up to twice the width and
        // height of the part on screen.
        final Rect rect = new Rect(Math.max(0, visible.left - padX), Math.max(0, visible.top - padY),
                Math.min(mSWidth, visible.right + padX), Math.min(mSHeight, visible.bottom + padY));
        final ImageRegionDecoder decoder = mDecoder;
        final int generation = mGeneration;
        mDecoding = true;
        DECODER.execute(() -> {
            Bitmap decoded = null;
            try {
                // isReady is false once the decoder is recycled, giving no bitmap;
                // OutOfMemoryError is caught too, since a large region can exceed memory.
                decoded = decoder.isReady() ? decoder.decodeRegion(rect, sample) : null;
            } catch (Exception | OutOfMemoryError e) {
                e.printStackTrace();
            }
            final Bitmap bitmap = decoded;
            mMain.post(() -> {
                if (generation != mGeneration) {
                    return;
                }
                mDecoding = false;
                // A failed decode keeps the old region and only clears mDecoding; the next draw
                // tries again.
                if (bitmap != null) {
                    mRegion = bitmap;
                    mRegionRect.set(rect);
                    mRegionSample = sample;
                    invalidate();
                }
            });
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases the decoder and makes pending results stale; the view then draws nothing until
        // setImage is called again.
        reset();
    }

    /** Decodes parts of a picture with the platform's BitmapRegionDecoder. */
    private static final class RegionDecoder implements ImageRegionDecoder {
        private BitmapRegionDecoder mDecoder;

        @Override
        public Point init(Context context, Uri uri) throws Exception {
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                mDecoder = BitmapRegionDecoder.newInstance(in, false);
            }
            return new Point(mDecoder.getWidth(), mDecoder.getHeight());
        }

        @Override
        public synchronized Bitmap decodeRegion(Rect sRect, int sampleSize) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            return mDecoder.decodeRegion(sRect, options);
        }

        @Override
        public synchronized boolean isReady() {
            return mDecoder != null && !mDecoder.isRecycled();
        }

        @Override
        public synchronized void recycle() {
            if (mDecoder != null) {
                mDecoder.recycle();
            }
        }
    }
}
