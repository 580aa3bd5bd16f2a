/*
 * Camera source that extends GPUImageSimpleSourceCamera with face detection and one-shot photo
 * capture. Each camera frame reaches pushFrame on the camera thread. If a photo is pending, that
 * frame becomes a rotated and, for the front camera, mirrored Bitmap; then its planes go to
 * GPUImageCommonSourceCameraRender.processYuvInBackground. On the GL thread, onDrawFrame uploads a
 * queued frame into mTextureId. While face detection is on, a NativeProcessCallback is registered
 * with the renderer, and its face counts and rectangles are posted to the callbacks on the main
 * thread.
 */
package com.fenranex.zaldeviaGraphicFramework;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.media.Image;
import android.os.Handler;
import android.os.Looper;

import com.fenranex.zaldeviaGraphicFramework.models.NormFaceRect;

/**
 * The camera source of the shooting screens: the frames go through GPUImageCommonSourceCameraRender
 * (mirrored for the front camera), which can also detect the face and report it through the
 * callbacks below, on the main thread.
 */
public class GPUImageCommonSourceCamera extends GPUImageSimpleSourceCamera {

    /**
     * Built from a face count: 0, exactly 1, or more than 1.
     */
    public enum FaceDetectResult {
        NO_FACE_FOUND,
        FACE_OK,
        TOO_MANY_FACE_FOUND
    }

    public interface FaceDetectCallback {
        void getResult(FaceDetectResult faceDetectResult);
    }

    public interface FaceRectCallback {
        void getFaceRect(NormFaceRect normFaceRect);
    }

    public interface HighQualityPhotoCallback {
        void onPhotoTaken(Bitmap bitmap);

        void onError(String error);
    }

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private boolean mDetectFace;
    private FaceDetectCallback mFaceDetectCallback;
    private FaceRectCallback mFaceRectCallback;
    /**
     * Set by takePhotoHighQuality and taken by whichever comes first, the next frame or the
     * two-second timeout. Both take it under mPhotoLock, so only one of them gets a given
     * callback.
     */
    private volatile HighQualityPhotoCallback mPendingPhoto;
    private final Object mPhotoLock = new Object();

    public GPUImageCommonSourceCamera(Context context, boolean isFront) {
        super(context, isFront);
    }

    public void setFaceDetectEnableOrDisable(boolean enable) {
        mDetectFace = enable;
        // The callback is registered on the render class itself. Passing null when disabling
        // unregisters it.
        GPUImageCommonSourceCameraRender.setProcessCallback(enable ? new NativeProcessCallback() : null);
    }

    public void setFaceDetectCallbackCallback(FaceDetectCallback callback) {
        mFaceDetectCallback = callback;
    }

    public void setFaceRectCallback(FaceRectCallback callback) {
        mFaceRectCallback = callback;
    }

    public void lockForConfigParamTakePhoto() {
        // mSession comes from the parent; the lock holds exposure and white balance until unlock.
        mSession.setLocked(true);
    }

    public void unlockForConfigParamTakePhoto() {
        mSession.setLocked(false);
    }

    /**
     * The next camera frame, at full preview size, upright and mirrored as shown. Without a camera
     * frame within two seconds the callback gets onError.
     */
    public void takePhotoHighQuality(final HighQualityPhotoCallback callback) {
        // A second call before a frame arrives replaces the first. The first callback then gets
        // neither a photo nor an error.
        mPendingPhoto = callback;
        mMainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                boolean expired;
                synchronized (mPhotoLock) {
                    // Expires only if this callback is still pending. If a frame took it, or a
                    // newer request replaced it, the timeout does nothing.
                    expired = mPendingPhoto == callback;
                    if (expired) {
                        mPendingPhoto = null;
                    }
                }
                if (expired) {
                    callback.onError("no camera frame");
                }
            }
        }, 2000);
    }

    @Override
    protected boolean pushFrame(Image image, int rotation, boolean isFront) {
        final HighQualityPhotoCallback photo;
        synchronized (mPhotoLock) {
            // Claimed and cleared under the lock, so the timeout cannot also report onError for
            // it.
            photo = mPendingPhoto;
            mPendingPhoto = null;
        }
        if (photo != null) {
            // Converted here on the camera thread, because CameraYuvSession closes the image once
            // pushFrame returns. Only the bitmap goes to the main thread.
            final Bitmap bitmap = toBitmap(image, rotation, isFront);
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (bitmap != null) {
                        photo.onPhotoTaken(bitmap);
                    } else {
                        photo.onError("could not decode the camera frame");
                    }
                }
            });
        }
        // All three planes are passed with their own row strides, and the chroma planes with their
        // pixel strides, so padded or interleaved layouts reach the renderer as they are.
        Image.Plane[] planes = image.getPlanes();
        return GPUImageCommonSourceCameraRender.processYuvInBackground(mFilterGraphId,
                image.getWidth(), image.getHeight(),
                planes[0].getBuffer(), planes[1].getBuffer(), planes[2].getBuffer(),
                planes[0].getRowStride(), planes[1].getRowStride(), planes[2].getRowStride(),
                planes[1].getPixelStride(), planes[2].getPixelStride(),
                rotation, ImageFormat.YUV_420_888, isFront);
    }

    @Override
    protected void onDrawFrame() {
        long frame = GPUImageCommonSourceCameraRender.peekFrameData();
        // Uploads only when a frame is queued (non-zero) and a texture exists. The frame is popped
        // only after its upload, so a frame that arrives before the texture stays queued.
        if (frame != 0 && mTextureId != 0) {
            GPUImageCommonSourceCameraRender.updateTextureFromQueueData(mTextureId, frame);
            GPUImageCommonSourceCameraRender.popFrameData();
        }
    }

    private static Bitmap toBitmap(Image image, int rotation, boolean mirror) {
        // NV21 is compressed to JPEG at quality 95 and decoded back. A failure at either step
        // gives null, which pushFrame reports as onError.
        byte[] jpeg = CameraYuvSession.nv21ToJpeg(CameraYuvSession.toNv21(image), image.getWidth(), image.getHeight(), 95);
        if (jpeg == null) {
            return null;
        }
        Bitmap frame = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        if (frame == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        // Rotates first, then flips horizontally in the rotated frame. Example: a front sensor at
        // 270 turns 1280x960 into a 960x1280 portrait, then mirrors it left to right.
        matrix.postRotate(rotation);
        if (mirror) {
            matrix.postScale(-1, 1);
        }
        return Bitmap.createBitmap(frame, 0, 0, frame.getWidth(), frame.getHeight(), matrix, true);
    }

    /**
     * Registered with the native frame processing while face detection is on; the native side
     * calls it with each frame's result.
     */
    public class NativeProcessCallback {
        public void onRequestRender() {
            // Asks the shared context to draw, which runs this source's onDrawFrame.
            GPUImage.getInstance().requestRender();
        }

        public void onFaceDetected(final int faceCount) {
            // The callback is checked here and again on the main thread, so one cleared in between
            // is not called.
            if (!mDetectFace || mFaceDetectCallback == null) {
                return;
            }
            // Examples: 0 faces give NO_FACE_FOUND, 1 gives FACE_OK, 2 give TOO_MANY_FACE_FOUND.
            final FaceDetectResult result = faceCount == 0 ? FaceDetectResult.NO_FACE_FOUND
                    : faceCount == 1 ? FaceDetectResult.FACE_OK : FaceDetectResult.TOO_MANY_FACE_FOUND;
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    FaceDetectCallback callback = mFaceDetectCallback;
                    if (callback != null) {
                        callback.getResult(result);
                    }
                }
            });
        }

        public void onFaceRect(float leftTopX, float leftTopY, float rightBottomX, float rightBottomY) {
            if (!mDetectFace || mFaceRectCallback == null) {
                return;
            }
            final NormFaceRect rect = new NormFaceRect(leftTopX, leftTopY, rightBottomX, rightBottomY);
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    FaceRectCallback callback = mFaceRectCallback;
                    if (callback != null) {
                        callback.getFaceRect(rect);
                    }
                }
            });
        }
    }

    @Override
    public void destroy() {
        // Unregisters the native callback before the parent's teardown, so the renderer stops
        // calling back into this source.
        GPUImageCommonSourceCameraRender.setProcessCallback(null);
        super.destroy();
    }
}
