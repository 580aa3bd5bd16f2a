package com.fenranex.zaldeviaGraphicFramework;

import com.fenranex.zaldeviaGraphicFramework.models.NativeSourceCameraData;

import java.nio.ByteBuffer;

/**
 * Static JNI bridge for face detection, segmentation and YUV processing. The callback is held both
 * in Java (sProcessCallback) and in native code.
 */
public class GPUImageNativeAI {

    public interface ProcessCallback {
        void onRequestRender();
        /**
         * Notify Java the latest detected faces count.
         * @param faceCount number of faces (0..N)
         */
        void onFaceDetected(int faceCount);

        /**
         * Report performance metrics.
         * @param mode Processing mode
         * @param executionTimeMs Execution time in milliseconds
         * @param frameCount Cumulative frame count
         * @param faceCount Number of detected faces
         * @param droppedFrames Cumulative dropped frames count
         * @param queueLength Current queue length
         * @param fps Calculated FPS
         */
        void onPerformanceMetrics(int mode, int executionTimeMs, int frameCount, 
                                  int faceCount, int droppedFrames, int queueLength, float fps);
    }

    // 启用/禁用性能指标上报
    public static native void setPerformanceMetricsEnabled(boolean enabled);

    /**
     * Registers with native only. Use setProcessCallbackWrapper so reportPerformanceMetrics also
     * sees the callback.
     */
    public static native void setProcessCallback(ProcessCallback callback);

    // 静态变量存储回调
    private static volatile ProcessCallback sProcessCallback = null;

    /**
     * Forwards performance metrics to the registered callback, if any.
     */
    public static void reportPerformanceMetrics(int mode, int executionTimeMs, int frameCount,
                                                int faceCount, int droppedFrames, int queueLength, float fps) {
        // Read once into a local so a concurrent change to null between the check and the call
        // cannot cause a NullPointerException.
        ProcessCallback callback = sProcessCallback;
        if (callback != null) {
            callback.onPerformanceMetrics(mode, executionTimeMs, frameCount, 
                                                 faceCount, droppedFrames, queueLength, fps);
        }
    }

    private static void dummyCall() {
        reportPerformanceMetrics(0, 0, 0, 0, 0, 0, 0.0f);
    }
    
    // Wrapper method to set callback in Java and native
    public static void setProcessCallbackWrapper(ProcessCallback callback) {
        // Set before native registration, so metrics that native code reports right away already
        // reach this callback.
        sProcessCallback = callback;
        setProcessCallback(callback);
        // Passing null clears both registrations and sends no sample.
        if (callback != null) {
            // Report an initial all-zero metrics sample to the new callback
            GPUImageNativeAI.reportPerformanceMetrics(0, 0, 0, 0, 0, 0, 0.0f);
        }
    }

    // load and create face detect model
    public static native void initFaceDetector(String modelFullPath);
    // load and create model for skin segmentation
    public static native void initFaceSeg(String modelFullPath);

    /*YUV数据*/
    public static native NativeSourceCameraData processYuvInBackground(
        long presetToken,
        int width,
        int height,
        byte[] yData,
        byte[] uData,
        byte[] vData,
        int yStride,
        int uStride,
        int vStride,
        int uPixelStride,
        int vPixelStride,
        int rotation,
        int format,
        int mirror);
    /**
     * isMirror is an int here, whereas GPUImageCommonSourceCameraRender takes a boolean mirror.
     */
    public static native boolean processYuvInBackgroundOptimized(
        long presetToken,
        int width,
        int height,
        ByteBuffer yBuffer,
        ByteBuffer uBuffer,
        ByteBuffer vBuffer,
        int yStride,
        int uStride,
        int vStride,
        int uPixelStride,
        int vPixelStride,
        int rotation,
        int format,
        int isMirror);
    public static native void releaseYUV();

    public static native void setCanDoFaceRetouch(boolean enabled);
    public static native void toggleAISkinRetouch(boolean enabled);
}
