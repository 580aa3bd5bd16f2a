/*
 * Feeds camera frames into a native source camera and can also hand out one frame as a JPEG photo.
 * The session's frame listener converts each Image to NV21, encodes it for a waiting photo request
 * if there is one, then pushes it onto the render factory queue. onDrawFrame, on the draw thread,
 * moves the queued frame into the native camera and proceeds it. mPendingPhoto, guarded by this
 * object's monitor, is shared by the frame listener, takePhoto and its timeout, and whichever
 * claims a request first is the only one to answer it.
 */
package com.fenranex.zaldeviaGraphicFramework;

import android.content.Context;
import android.graphics.ImageFormat;
import android.media.Image;
import android.os.Handler;
import android.os.Looper;

/**
 * A camera source whose frames, as NV21 bytes, go through the native frame queue of
 * GPUImageRenderFactory into a native source camera; targets (filters or a view) are attached to
 * it with addTarget once its native object exists (isNativeFilterReady).
 */
public class GPUImageCommonSourceRawCamera extends GPUImageSource {

    public interface PhotoCallback {
        /**
         * @param imageData the photo as JPEG bytes
         */
        void onPhotoTaken(byte[] imageData);

        void onError(String error);
    }

    private final CameraYuvSession mSession;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * At most one photo request waits at a time: takePhoto sets it, and the next frame or the
     * two-second timeout clears it, whichever comes first.
     */
    private volatile PhotoCallback mPendingPhoto;

    public GPUImageCommonSourceRawCamera(Context context, boolean isFront) {
        mSession = new CameraYuvSession(context, isFront, new CameraYuvSession.FrameListener() {
            @Override
            public void onFrame(Image image, int rotation, boolean front) {
                byte[] nv21 = CameraYuvSession.toNv21(image);
                PhotoCallback photo;
                // Same monitor as takePhoto, so a request is answered by one frame only, and a
                // frame cannot take a request the timeout has already cleared.
                synchronized (GPUImageCommonSourceRawCamera.this) {
                    photo = mPendingPhoto;
                    mPendingPhoto = null;
                }
                if (photo != null) {
                    // The JPEG is encoded from the same NV21 bytes that go to the preview, at
                    // quality 95; deliver turns a null result into onError.
                    deliver(photo, CameraYuvSession.nv21ToJpeg(nv21, image.getWidth(), image.getHeight(), 95));
                }
                // Queued with its rotation whether or not the native camera exists yet;
                // onDrawFrame leaves the queue alone while mNativeClassID is 0.
                GPUImageRenderFactory.pushAndRequestRender(nv21, image.getWidth(), image.getHeight(), ImageFormat.NV21, rotation);
            }
        });
        GPUImage.getInstance().runOnDraw(new Runnable() {
            @Override
            public void run() {
                // Until this runs on the draw thread, mNativeClassID is 0, so isNativeFilterReady
                // is false and addTarget skips the native link.
                mNativeClassID = GPUImage.nativeSourceCameraNew();
            }
        });
    }

    @Override
    protected void onDrawFrame() {
        // Proceeds only when updateFromQueue reports that a queued frame reached the native
        // camera, so an empty queue draws nothing new.
        if (mNativeClassID != 0 && GPUImageRenderFactory.updateFromQueue(mNativeClassID)) {
            GPUImage.nativeSourceProceed(mNativeClassID, true, false);
        }
    }

    public boolean isNativeFilterReady() {
        return mNativeClassID != 0;
    }

    public long getNativeFilterId() {
        return mNativeClassID;
    }

    public boolean isFrontCamera() {
        return mSession.isFront();
    }

    public void switchCamera() {
        mSession.switchCamera();
    }

    public void onResume() {
        mSession.open();
    }

    public void onPause() {
        mSession.close();
    }

    /**
     * The next camera frame as JPEG; onError when no frame comes within two seconds.
     */
    public void takePhoto(final PhotoCallback callback) {
        final PhotoCallback previous;
        // A newer request replaces the older one, and the older one gets onError on the main
        // thread instead of waiting forever.
        synchronized (this) {
            previous = mPendingPhoto;
            mPendingPhoto = callback;
        }
        if (previous != null) {
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    previous.onError("photo request replaced by a newer one");
                }
            });
        }
        // Fails the request only if it is still this callback. For example, with two calls one
        // second apart, the first gets "replaced" at once, and its timer then finds the second
        // callback and does nothing.
        mMainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                boolean timedOut;
                synchronized (GPUImageCommonSourceRawCamera.this) {
                    timedOut = mPendingPhoto == callback;
                    if (timedOut) {
                        mPendingPhoto = null;
                    }
                }
                if (timedOut) {
                    callback.onError("no camera frame");
                }
            }
        }, 2000);
    }

    /**
     * Posts to the main looper, so the callback runs on the main thread whichever camera thread
     * produced the JPEG.
     */
    private void deliver(final PhotoCallback callback, final byte[] jpeg) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (jpeg != null) {
                    callback.onPhotoTaken(jpeg);
                } else {
                    callback.onError("could not encode the camera frame");
                }
            }
        });
    }

    public void destroy() {
        mSession.close();
        // Copied and zeroed at once so onDrawFrame stops using it, while the native destroy runs
        // on the draw thread where the object was created.
        final long classID = mNativeClassID;
        mNativeClassID = 0;
        if (classID != 0) {
            GPUImage.getInstance().runOnDraw(new Runnable() {
                @Override
                public void run() {
                    GPUImage.nativeSourceCameraDestroy(classID);
                }
            });
        }
    }
}
