/*
 * Drives a native source camera through the native AI step. Each camera frame's YUV planes go to
 * GPUImageNativeAI together with the makeup filter factory id, then the source is proceeded and a
 * render requested. The factory id comes from the native callback, which runs on the draw thread
 * once the native camera exists, and it is shared with GPUImageRenderFactory. The AI step reports
 * back through this object as its registered ProcessCallback: render requests go straight to
 * GPUImage, and face counts are posted to the main thread. The native callback must be set before
 * the queued draw task runs, or the factory id stays 0.
 */
package com.fenranex.zaldeviaGraphicFramework;

import android.content.Context;
import android.media.Image;
import android.os.Handler;
import android.os.Looper;

/**
 * The camera source of the AR makeup screen (ArCameraActivity): a native source camera whose
 * frames the native AI step (face detection and segmentation) processes before the makeup filter
 * graph draws them. Face counts come back through GPUImageNativeAI.ProcessCallback, on the main
 * thread.
 */
public class GPUImageSourceCamera extends GPUImageSource implements GPUImageNativeAI.ProcessCallback {

    public interface GPUImageSourceCameraNativeCallback {
        long finished(long currentNativePointer);
    }

    public interface FaceDetectionCallback {
        void faceDetectResult(int faceCount);
    }

    public interface AfterProcessFrameCallback {
        void afterProcessFrame();
    }

    private final Context mContext;
    private final CameraYuvSession mSession;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private GPUImageSourceCameraNativeCallback mNativeCallback;
    private FaceDetectionCallback mFaceDetectionCallback;
    private AfterProcessFrameCallback mAfterProcessFrameCallback;
    /**
     * 0 until the draw-thread task has stored the callback's result; frames processed before then
     * carry 0.
     */
    private volatile long mMakeupFilterFactoryId = 0;
    /**
     * Set on the first onResume and never cleared here, so the models are loaded once per
     * instance.
     */
    private String mModelPath;

    public GPUImageSourceCamera(Context context) {
        mContext = context;
        mSession = new CameraYuvSession(context, true, new CameraYuvSession.FrameListener() {
            @Override
            public void onFrame(Image image, int rotation, boolean isFront) {
                Image.Plane[] planes = image.getPlanes();
                // Hands over the YUV_420_888 plane buffers with their row and pixel strides, the
                // rotation, the image format and isFront as 1 or 0.
                GPUImageNativeAI.processYuvInBackgroundOptimized(mMakeupFilterFactoryId,
                        image.getWidth(), image.getHeight(),
                        planes[0].getBuffer(), planes[1].getBuffer(), planes[2].getBuffer(),
                        planes[0].getRowStride(), planes[1].getRowStride(), planes[2].getRowStride(),
                        planes[1].getPixelStride(), planes[2].getPixelStride(),
                        rotation, image.getFormat(), isFront ? 1 : 0);
                // Queues nativeSourceProceed on the draw thread and requests a render for every
                // camera frame; nothing is proceeded while mNativeClassID is still 0.
                proceed(true, false);
            }
        });
        // Registered in the constructor and cleared with null in destroy.
        GPUImageNativeAI.setProcessCallbackWrapper(this);
        GPUImage.getInstance().runOnDraw(new Runnable() {
            @Override
            public void run() {
                mNativeClassID = GPUImage.nativeSourceCameraNew();
                if (mNativeCallback != null) {
                    mMakeupFilterFactoryId = mNativeCallback.finished(mNativeClassID);
                    // The same id is copied into GPUImageRenderFactory, and destroy sets that copy
                    // back to 0.
                    GPUImageRenderFactory.setMakeupFilterFactoryId(mMakeupFilterFactoryId);
                }
            }
        });
    }

    public void setGPUImageSourceCameraNativeCallback(GPUImageSourceCameraNativeCallback callback) {
        mNativeCallback = callback;
    }

    public void setFaceDetectionCallback(FaceDetectionCallback callback) {
        mFaceDetectionCallback = callback;
    }

    public void setAfterProcessFrameCallback(AfterProcessFrameCallback callback) {
        mAfterProcessFrameCallback = callback;
    }

    public void onResume() {
        if (mModelPath == null) {
            mModelPath = mContext.getFilesDir().getAbsolutePath();
            // The detector and segmentation models load one after the other on a separate thread,
            // from the app's files directory; the camera session opens without waiting for them.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    GPUImageNativeAI.initFaceDetector(mModelPath);
                    GPUImageNativeAI.initFaceSeg(mModelPath);
                }
            }).start();
        }
        mSession.open();
    }

    public void onPause() {
        mSession.close();
    }

    public void switchCamera() {
        mSession.switchCamera();
    }

    public void lockForConfigParamTakePhoto() {
        mSession.setLocked(true);
    }

    public void unlockForConfigParamTakePhoto() {
        mSession.setLocked(false);
    }

    @Override
    public void onRequestRender() {
        GPUImage.getInstance().requestRender();
    }

    @Override
    public void onFaceDetected(final int faceCount) {
        // On the main thread, the face callback runs before the after-process callback, and each
        // is skipped when unset.
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mFaceDetectionCallback != null) {
                    mFaceDetectionCallback.faceDetectResult(faceCount);
                }
                if (mAfterProcessFrameCallback != null) {
                    mAfterProcessFrameCallback.afterProcessFrame();
                }
            }
        });
    }

    @Override
    public void onPerformanceMetrics(int mode, int executionTimeMs, int frameCount, int faceCount,
                                     int droppedFrames, int queueLength, float fps) {
    }

    public void destroy() {
        // Order: stop the camera, unregister from the AI step, clear the shared factory id, then
        // free the native camera and the YUV data.
        mSession.close();
        GPUImageNativeAI.setProcessCallbackWrapper(null);
        GPUImageRenderFactory.setMakeupFilterFactoryId(0);
        if (mNativeClassID != 0) {
            // Unlike the creation in the constructor, this call runs on the calling thread rather
            // than through runOnDraw.
            GPUImage.nativeSourceCameraDestroy(mNativeClassID);
            mNativeClassID = 0;
        }
        GPUImage.nativeSourceCameraReleaseYUV();
    }
}
