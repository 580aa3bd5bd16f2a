// Stand-in for uCrop's com.yalantis.ucrop.view.GestureCropImageView (the library is not served
// here). Shows the image so that it covers a crop frame of the target aspect ratio, centred in
// the view; the user pans it and, when scaling is on, pinches to zoom (rotation is not
// supported). cropAndSaveImage cuts the part of the image under the frame and writes it to the
// output file.
package com.yalantis.ucrop.view;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import com.yalantis.ucrop.callback.BitmapCropCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class GestureCropImageView extends ImageView {

    /** Longest side of the image held in memory. */
    private static final int MAX_BITMAP_SIDE = 4096;

    private final Matrix mMatrix = new Matrix();
    private final RectF mCropRect = new RectF();
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;
    private OverlayView mOverlayView;
    private Bitmap mBitmap;
    private int mSampleSize = 1;
    private Uri mOutputUri;
    /** Width over height of the crop frame; 0 takes the image's own. */
    private float mTargetAspectRatio;
    private boolean mScaleEnabled = true;
    private boolean mRotateEnabled = true;

    public GestureCropImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                mMatrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                keepFrameCovered();
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                mMatrix.postTranslate(-distanceX, -distanceY);
                keepFrameCovered();
                return true;
            }
        });
    }

    void setOverlayView(OverlayView overlayView) {
        mOverlayView = overlayView;
    }

    public void setScaleEnabled(boolean scaleEnabled) {
        mScaleEnabled = scaleEnabled;
    }

    public void setRotateEnabled(boolean rotateEnabled) {
        mRotateEnabled = rotateEnabled;
    }

    /** Loads the image to crop; the crop will be written to outputUri. */
    public void setImageUri(Uri imageUri, Uri outputUri) throws Exception {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = open(imageUri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_BITMAP_SIDE) {
            sampleSize *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap;
        try (InputStream in = open(imageUri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("cannot decode " + imageUri);
        }
        mBitmap = bitmap;
        mSampleSize = sampleSize;
        mOutputUri = outputUri;
        setImageBitmap(bitmap);
        layoutImage();
    }

    public void setTargetAspectRatio(float targetAspectRatio) {
        mTargetAspectRatio = targetAspectRatio;
        layoutImage();
    }

    /**
     * The form of the app's former vendored copy of uCrop; its flag changes nothing here, as the
     * image is always fitted anew to the new frame.
     */
    public void setTargetAspectRatio(float targetAspectRatio, boolean flag) {
        setTargetAspectRatio(targetAspectRatio);
    }

    private InputStream open(Uri uri) throws IOException {
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return new FileInputStream(uri.getPath());
        }
        return getContext().getContentResolver().openInputStream(uri);
    }

    private float aspectRatio() {
        if (mTargetAspectRatio > 0) {
            return mTargetAspectRatio;
        }
        return (float) mBitmap.getWidth() / mBitmap.getHeight();
    }

    /** The largest rectangle of the crop ratio centred in a width x height area. */
    private RectF centredFrame(float width, float height) {
        float ratio = aspectRatio();
        float frameWidth = width;
        float frameHeight = width / ratio;
        if (frameHeight > height) {
            frameHeight = height;
            frameWidth = height * ratio;
        }
        float left = (width - frameWidth) / 2;
        float top = (height - frameHeight) / 2;
        return new RectF(left, top, left + frameWidth, top + frameHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutImage();
    }

    /** Places the crop frame and scales the image to cover it, centred. */
    private void layoutImage() {
        if (mBitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        mCropRect.set(centredFrame(getWidth(), getHeight()));
        float scale = Math.max(mCropRect.width() / mBitmap.getWidth(), mCropRect.height() / mBitmap.getHeight());
        mMatrix.setScale(scale, scale);
        mMatrix.postTranslate(mCropRect.centerX() - mBitmap.getWidth() * scale / 2,
                mCropRect.centerY() - mBitmap.getHeight() * scale / 2);
        setImageMatrix(mMatrix);
        if (mOverlayView != null) {
            mOverlayView.setCropRect(mCropRect);
        }
    }

    /** After a gesture: scales back up and moves the image so it still covers the whole frame. */
    private void keepFrameCovered() {
        RectF image = imageBounds();
        float scale = Math.max(mCropRect.width() / image.width(), mCropRect.height() / image.height());
        if (scale > 1f) {
            mMatrix.postScale(scale, scale, mCropRect.centerX(), mCropRect.centerY());
            image = imageBounds();
        }
        float dx = 0;
        float dy = 0;
        if (image.left > mCropRect.left) {
            dx = mCropRect.left - image.left;
        } else if (image.right < mCropRect.right) {
            dx = mCropRect.right - image.right;
        }
        if (image.top > mCropRect.top) {
            dy = mCropRect.top - image.top;
        } else if (image.bottom < mCropRect.bottom) {
            dy = mCropRect.bottom - image.bottom;
        }
        mMatrix.postTranslate(dx, dy);
        setImageMatrix(mMatrix);
    }

    private RectF imageBounds() {
        RectF bounds = new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        mMatrix.mapRect(bounds);
        return bounds;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBitmap == null || mCropRect.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (mScaleEnabled) {
            mScaleDetector.onTouchEvent(event);
        }
        mGestureDetector.onTouchEvent(event);
        return true;
    }

    /**
     * Cuts the image under the crop frame (or, before the view is laid out, the centred frame of
     * the image itself), writes it to the output file off the main thread and reports on the main
     * thread.
     */
    public void cropAndSaveImage(Bitmap.CompressFormat compressFormat, int compressQuality, BitmapCropCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        if (mBitmap == null || mOutputUri == null) {
            main.post(() -> callback.onCropFailure(new IllegalStateException("no image to crop")));
            return;
        }
        RectF area;
        if (mCropRect.isEmpty()) {
            area = centredFrame(mBitmap.getWidth(), mBitmap.getHeight());
        } else {
            Matrix inverse = new Matrix();
            mMatrix.invert(inverse);
            area = new RectF(mCropRect);
            inverse.mapRect(area);
        }
        final int left = Math.max(0, Math.round(area.left));
        final int top = Math.max(0, Math.round(area.top));
        final int width = Math.max(1, Math.min(mBitmap.getWidth(), Math.round(area.right)) - left);
        final int height = Math.max(1, Math.min(mBitmap.getHeight(), Math.round(area.bottom)) - top);
        final Bitmap source = mBitmap;
        final File output = new File(mOutputUri.getPath());
        final int sample = mSampleSize;
        new Thread(() -> {
            try {
                Bitmap cropped = Bitmap.createBitmap(source, left, top, width, height);
                try (OutputStream out = new FileOutputStream(output)) {
                    if (!cropped.compress(compressFormat, compressQuality, out)) {
                        throw new IOException("cannot encode the crop");
                    }
                }
                main.post(() -> callback.onBitmapCropped(Uri.fromFile(output),
                        left * sample, top * sample, width * sample, height * sample));
            } catch (Throwable e) {
                main.post(() -> callback.onCropFailure(e));
            }
        }, "uCrop").start();
    }
}
