/*
 * Feeds an Android Camera2 stream into the GPUImage pipeline and a native face-processing layer.
 * onResume or switchCamera open a camera on a private background looper. onOpened then picks a
 * preview size and a rotation code, the GL thread creates a texture and SurfaceTexture, and a
 * capture session targets that texture plus an ImageReader. Each reader frame is copied into
 * direct buffers and handed, through mCurrentFrameData and a posted runnable, to GPUImageNativeAI
 * together with its strides, rotation and facing; native results come back through the
 * ProcessCallback methods and are relayed to app callbacks on the main thread. A capture callback
 * samples ISO and exposure every 15 frames and swaps noise-reduction, edge, tone-map, compensation
 * and frame-rate settings by light level. mCameraRunning gates all frame work: it turns true only
 * at the end of updatePreviewRequest and false first in releaseCamera.
 */
package com.fenranex.zaldeviaGraphicFramework;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.opengl.GLES20;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;
import android.util.Range;
import android.util.Size;
import android.view.Surface;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.fenranex.zaldeviaGraphicFramework.Utility.FileUtils;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * 使用 Camera2 Api 的相机数据源
 **/
public class GPUImageSourceCamera2Api extends GPUImageSource implements GPUImageNativeAI.ProcessCallback {
    private static final String TAG = "GPUImageSourceCameraV2";
    /**
     * Minimum wall-clock gap in milliseconds, compared against mLastLightLevelChangeTime before a
     * new light level is applied; the check is strictly greater, so a gap of exactly 500 ms does
     * not pass.
     */
    private static final long LIGHT_LEVEL_DEBOUNCE_TIME = 500; // 500ms debounce
    /**
     * ISO above 800 rates a sample level 2, and ISO above 400 but at most 800 rates it level 1;
     * the comparisons are strict, so ISO 800 itself gives level 1.
     */
    private static final int LOW_LIGHT_ISO_THRESHOLD_HIGH = 800;
    private static final int LOW_LIGHT_ISO_THRESHOLD_MEDIUM = 400;
    /**
     * Exposure above this gives level 2, and above the medium value gives level 1; a sample's
     * level is the higher of its ISO and exposure ratings.
     */
    private static final long LOW_LIGHT_EXPOSURE_THRESHOLD_HIGH = 33000000; // 33ms in nanoseconds
    private static final long LOW_LIGHT_EXPOSURE_THRESHOLD_MEDIUM = 16000000; // 16ms in nanoseconds
    private Context mContext;
    private CameraManager mCameraManager;
    /**
     * Id of the camera to open; set only by findCameraId, and left unchanged when a search fails.
     */
    private String mCameraId;
    private HandlerThread mBackgroundThread;
    /**
     * Looper thread that runs the device and reader callbacks, the frame hand-off and the
     * repeating-request callbacks; created by startBackgroundThread and nulled only after
     * stopBackgroundThread has joined it.
     */
    private Handler mBackgroundHandler;
    /**
     * Delivers face results and after-frame notifications on the main thread.
     */
    private Handler mMainHandler;
    /**
     * Camera2 facing constant, toggled in step with mIsFrontCamera by switchCamera and overwritten
     * by findCameraId with the facing it matched.
     */
    private int mCameraFacing = CameraCharacteristics.LENS_FACING_FRONT;
    /**
     * 1 for front and 0 for back; this int, not mCameraFacing, is copied into every FrameData for
     * the native side.
     */
    private int mIsFrontCamera = 1;
    /**
     * GL texture name behind mSurfaceTexture; 0 means none exists, and releaseCamera uses that to
     * skip deletion.
     */
    private int mSurfaceTextureId = 0;
    private PerformanceMetricsCallback mPerformanceMetricsCallback;
    private CameraDevice mCameraDevice;
    private CameraCaptureSession mCaptureSession;
    private CaptureRequest.Builder mPreviewRequestBuilder;
    private CaptureRequest mPreviewRequest;
    private Semaphore mCameraOpenCloseLock = new Semaphore(1); // 用于控制相机的打开和关闭
    private SurfaceTexture mSurfaceTexture;
    private Surface mPreviewSurface;
    private Surface mImageReaderSurface;  // 保存 Surface 引用
    /**
     * Chosen anew by getBestPreviewSize at each session start; it sizes both the SurfaceTexture
     * buffer and the ImageReader, and processYuvImage ignores frames while it is null.
     */
    private Size mPreviewSize;
    private String modelPath;
    /**
     * Orientation code from calculateRotation, copied into each FrameData; it stays 0 when the
     * computed degree is not a multiple of 90.
     */
    private int mRotation = 0;
    /**
     * Reset per session by createCaptureSession to NV21 or YUV_420_888 just before the ImageReader
     * is built.
     */
    private int mImageFormat = ImageFormat.YUV_420_888;
    private ImageReader mImageReader;
    /**
     * Volatile because it is written by the session callback and by releaseCamera, and read on the
     * background looper by the reader listener, the frame runnable and the capture callback.
     */
    private volatile boolean mCameraRunning = false;  // 相机运行状态

    // 低光量增强相关变量
    private volatile int mCurrentLightLevel = 0; // 0=正常, 1=低光, 2=极低光
    /**
     * Wall-clock milliseconds of the last analysis that either agreed with mCurrentLightLevel or
     * switched it; because it starts at 0, the first differing sample always passes the debounce.
     */
    private long mLastLightLevelChangeTime = 0;
    private volatile boolean mEnableLowLightEnhancement = true; // 默认启用
    /**
     * Last sensor ISO and exposure time in nanoseconds, refreshed only on analysed frames and only
     * when the result carries the key, so a missing key keeps the older value.
     */
    private volatile int mCurrentISO = 0;
    private volatile long mCurrentExposureTime = 0;

    /**
     * Reset to 0 when a session starts; releaseCamera reads the counters for its closing
     * statistics log.
     */
    private volatile long mProcessedFrameCount = 0;
    private volatile long mDroppedFrameCount = 0;
    private volatile boolean mEnablePipelinedProcessing = true;  // 启用流水线处理

    // 人脸检测结果回调和后处理帧数回调
    private FaceDetectionCallback faceDetectionCallback;
    private AfterProcessFrameCallback mAfterProcessFrameCallback;

    // 缓存 MakeupFilterFactory 的 native ID，避免每帧进行JNI查询
    private GPUImageSourceCameraNativeCallback mGPUImageSourceCameraNativeCallback;
    /**
     * Stays 0 until the native callback returns an id on the GL thread; it is then published to
     * GPUImageRenderFactory, published again at each session start, and passed with every frame.
     */
    private long nativeMakeupFilterFactoryClassId;

    /**
     * 摄像头YUV数据
     */
    private static class FrameData {
        /**
         * Holds copies of the plane buffers, together with the strides needed to read them.
         * timestamp is when this object was built, not the sensor time.
         */
        final ByteBuffer yBuffer;
        final ByteBuffer uBuffer; 
        final ByteBuffer vBuffer;
        final int yRowStride;
        final int uRowStride;
        final int vRowStride;
        final int yPixelStride;
        final int uPixelStride;
        final int vPixelStride;
        final int width;
        final int height;
        final int rotation;
        final int isFrontCamera;
        final long timestamp;
        /**
         * Keeps the three buffers as given; processYuvImage passes fresh copies, so the source
         * Image can be closed right after construction.
         */
        FrameData(int width, int height, ByteBuffer y, ByteBuffer u, ByteBuffer v,
                 int yRowStride, int uRowStride, int vRowStride,
                 int yPixelStride, int uPixelStride, int vPixelStride,
                 int rotation, int isFrontCamera) {
            this.width = width;
            this.height = height;
            this.yBuffer = y;
            this.uBuffer = u;
            this.vBuffer = v;
            this.yRowStride = yRowStride;
            this.uRowStride = uRowStride;
            this.vRowStride = vRowStride;
            this.yPixelStride = yPixelStride;
            this.uPixelStride = uPixelStride;
            this.vPixelStride = vPixelStride;
            this.rotation = rotation;
            this.isFrontCamera = isFrontCamera;
            this.timestamp = System.nanoTime();
        }
        /**
         * Has no body; the direct-buffer copies are reclaimed only once no reference to them
         * remains.
         */
        void release() {
        }
    }

    /**
     * Single-slot hand-off between processYuvImage and mProcessYuvRunnable, which both run on the
     * background looper; a newer frame replaces an unprocessed one rather than queueing behind it.
     */
    private  FrameData mCurrentFrameData;

    /**
     * Processes whichever frame is in the slot when it runs, then empties the slot. Example:
     * frames A and B arrive before the first post runs; B overwrites A, the first run sends B and
     * clears the slot, and the second run finds null and returns, so A is never sent.
     */
    private final Runnable mProcessYuvRunnable = new Runnable() {
        @Override
        public void run() {
            if (!mCameraRunning) {
                return;
            }
            FrameData frameData = mCurrentFrameData;
            if(frameData == null){
                return;
            }
            // The native call gets the direct-buffer copies together with their row and pixel
            // strides, so it can read padded rows and interleaved chroma without the Image that
            // produced them.
            boolean pushSuccess = GPUImageNativeAI.processYuvInBackgroundOptimized(
                    nativeMakeupFilterFactoryClassId,
                    frameData.width,
                    frameData.height,
                    frameData.yBuffer,
                    frameData.uBuffer,
                    frameData.vBuffer,
                    frameData.yRowStride,
                    frameData.uRowStride,
                    frameData.vRowStride,
                    frameData.yPixelStride,
                    frameData.uPixelStride,
                    frameData.vPixelStride,
                    frameData.rotation,
                    frameData.isFrontCamera
            );
            // A refused push is only logged; proceed still runs and the slot is still cleared, so
            // the frame is dropped rather than retried.
            if(!pushSuccess){
                Log.w(TAG, "Failed to push frame to queue");
            }
            proceed(true, false);
            mCurrentFrameData = null;
        }
    };

    /**
     * Capacity-2 queue that releaseCamera drains, calling release() on each entry; because
     * release() has no body, draining only drops the references.
     */
    private final BlockingQueue<FrameData> mFrameQueue = new LinkedBlockingQueue<>(2);
    /**
     * Runs on the main thread and reads mLastFaceResult when it runs, not when it was posted; the
     * face callback fires before the after-frame callback.
     */
    private final Runnable mFaceDetectionCallbackRunnable = new Runnable() {
        @Override
        public void run() {
            if (faceDetectionCallback != null) {
                faceDetectionCallback.faceDetectResult(mLastFaceResult);
            }
            if(mAfterProcessFrameCallback != null){
                mAfterProcessFrameCallback.afterProcessFrame();
            }

        }
    };
    private volatile int mLastFaceResult = 0;

    /**
     * Stores the result, then posts the shared runnable. Two results arriving before the main
     * thread runs give two posts that both report the second value.
     */
    @Override
    public void onFaceDetected(int result) {
        mLastFaceResult = result;
        if (mMainHandler != null) {
            mMainHandler.post(mFaceDetectionCallbackRunnable);
        }
    }

    /**
     * Native layer asks for a redraw; the request is forwarded to the GPUImage singleton.
     */
    @Override
    public void onRequestRender() {
        GPUImage.getInstance().requestRender();
    }

    /**
     * 性能监控
     */

    @Override
    public void onPerformanceMetrics(final int startFrameLimitRemains, final int finishFrameLimitRemains, final int startFaceNode, final int finishFaceNode, final int startNativeCall, final int finishNativeCall, final float pipelineTiming) {
        // Forwards all seven values unchanged and in the same order; with no listener set they are
        // discarded.
        if ( mPerformanceMetricsCallback != null){
            mPerformanceMetricsCallback.onPerformanceMetrics(startFrameLimitRemains, finishFrameLimitRemains , startFaceNode , finishFaceNode , startNativeCall , finishNativeCall , pipelineTiming);
        }
    }

    /**
     * Callbacks run on mBackgroundHandler, as passed to openCamera. Each of the three paths
     * returns the opening permit taken in onResume, so a later onResume can acquire it again.
     */
    private final CameraDevice.StateCallback mCameraStateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(CameraDevice camera) {
            mCameraOpenCloseLock.release();  // 释放相机打开锁
            mCameraDevice = camera;
            // Session setup continues from here on the background looper, reading mCameraId and
            // mCameraFacing as they stand when the camera finishes opening.
            createCameraPreviewSession();
        }

        @Override
        public void onDisconnected(CameraDevice camera) {
            mCameraOpenCloseLock.release();  // 释放相机打开锁
            // Closes the device and nulls the field so releaseCamera does not close it a second
            // time; no session is built on this path.
            camera.close();
            mCameraDevice = null;
        }

        @Override
        public void onError(CameraDevice camera, int error) {
            mCameraOpenCloseLock.release();  // 释放相机打开锁
            camera.close();
            mCameraDevice = null;
            Log.e(TAG, "Camera device error: " + error);
        }
    };

    // 常量定义
    private static final int CAMERA_FACING_FRONT = 0;
    /**
     * Front target ratio: 1440x1080 gives 1.3333 and falls inside the 0.01 tolerance, while
     * 1920x1080 gives 1.7778 and does not.
     */
    private static final float ASPECT_RATIO_4_3 = 4f / 3f;
    /**
     * Height that getBestPreviewSize approaches, first among ratio matches and then among all
     * sizes.
     */
    private static final int PREFERRED_PREVIEW_HEIGHT = 1080;
    private static final float ASPECT_RATIO_TOLERANCE = 0.01f;

    // 检查并设置性能指标回调
    public GPUImageSourceCamera2Api(Context context) {
        mContext = context;
        mCameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        mMainHandler = new Handler(Looper.getMainLooper());        
        // 检查性能指标回调方法
        try {
            // Looks up the public onPerformanceMetrics by its exact signature; the result is only
            // logged, and nothing else depends on it.
            Method method = this.getClass().getMethod("onPerformanceMetrics", 
                    int.class, int.class, int.class, int.class, int.class, int.class, float.class);
            Log.d("GPUImageSourceCamera2Api", "onPerformanceMetrics method found: " + method);
        } catch (Exception e) {
            Log.e("GPUImageSourceCamera2Api", "onPerformanceMetrics method not found!", e);
        }
        // Registered here, and again each time a preview session starts.
        GPUImageNativeAI.setProcessCallbackWrapper(this);
        
        // 确保在创建GPUImageSourceCamera时,Native方法中创建MakeupFilterFactory
        if (mNativeClassID == 0) {
            // The native source is created on the GL thread. mGPUImageSourceCameraNativeCallback
            // is read when this runnable runs, so it must be set before the GL thread executes it;
            // otherwise nativeMakeupFilterFactoryClassId stays 0 and no factory id is published.
            GPUImage.getInstance().runOnDraw(new Runnable() {
                @Override
                public void run() {
                    mNativeClassID = GPUImage.nativeSourceCameraNew();
                    if (mGPUImageSourceCameraNativeCallback != null) {
                        nativeMakeupFilterFactoryClassId =
                                mGPUImageSourceCameraNativeCallback.finished(mNativeClassID);
                        GPUImageRenderFactory.setMakeupFilterFactoryId(nativeMakeupFilterFactoryClassId);
                    }
                }
            });
        }

        // Targets the first front-facing lens; if none is found, mCameraId stays null for later
        // opens.
        if (!findCameraId(CameraCharacteristics.LENS_FACING_FRONT)) {
            Log.e(TAG, "Failed to find front camera in constructor");
        }
    }

    // Getter和Setter方法
    public void setPerformanceMetricsCallback(PerformanceMetricsCallback callback) {
        mPerformanceMetricsCallback = callback;
    }

    public void setFaceDetectionCallback(FaceDetectionCallback callback) {
        faceDetectionCallback = callback;
    }

    public void setAfterProcessFrameCallback(AfterProcessFrameCallback callback){
        mAfterProcessFrameCallback = callback;
    }

    public void setGPUImageSourceCameraNativeCallback(final GPUImageSourceCameraNativeCallback callback){
        mGPUImageSourceCameraNativeCallback = callback ;
    }

    /**
     * 设置性能指标开关
     */
    public void setPerformanceMetricsEnabled(boolean enabled) {
        // Passed straight to the native side; nothing is stored in this class.
        GPUImageNativeAI.setPerformanceMetricsEnabled(enabled);
    }

    /**
     * 人脸检测结果回调接口
     */
    public interface FaceDetectionCallback {
        /**
         * 人脸检测结果回调
         */
        void faceDetectResult(int result);
    }

    /**
     * Called once on the GL thread with the new native source id; its return value becomes
     * nativeMakeupFilterFactoryClassId.
     */
    public interface GPUImageSourceCameraNativeCallback{
        long finished(long mNativeClassId);
    }

    public interface PerformanceMetricsCallback{
        /**
         * 性能指标回调
         */
        void onPerformanceMetrics(final int frameLimitRemain0, final int frameLimitRemain1, final int faceResultRemain0,final int faceResultRemain1, final int nativeStartTime0, final int nativeEndTime, final float pipelineCostTime);
    }


    /**
     * Invoked on the main thread after each face result, immediately after the face callback.
     */
    public interface AfterProcessFrameCallback{
        void afterProcessFrame();
    }

    /**
     * Scans ids in the order CameraManager lists them and keeps the first match, setting both
     * mCameraId and mCameraFacing. When nothing matches, or access fails, it returns false and
     * leaves both fields as they were.
     */
    private boolean findCameraId(int desiredFacing) {
        try {
            for (String cameraId : mCameraManager.getCameraIdList()) {
                CameraCharacteristics characteristics = mCameraManager.getCameraCharacteristics(cameraId);
                Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                if (facing != null && facing == desiredFacing) {
                    mCameraId = cameraId;
                    mCameraFacing = desiredFacing;
                    return true;
                }
            }
        } catch (android.hardware.camera2.CameraAccessException e) {
            Log.e(TAG, "Failed to access camera", e);
        }
        Log.e(TAG, "No camera found for facing: " + desiredFacing);
        return false;
    }

    /**
     * Copies the two segmentation model files from the segFace asset folder into the app files
     * directory when they are absent, and returns that directory. An existing file is never
     * overwritten, so a changed asset only reaches the device after the old copy is removed.
     */
    private String initFaceSegModel() {
        String modelPath = mContext.getFilesDir().getAbsolutePath();
        // 拷贝人像分割的模型
        String[] modelNames = new String[]{"UNet_MobileNetV2_prelu_output.opt.tnnmodel", "UNet_MobileNetV2_prelu_output.opt.tnnproto"};
        for (String name : modelNames) {
            String fileFullPath = modelPath + "/" + name;
            File modelFile = new File(fileFullPath);
            if (!modelFile.exists()) {
                FileUtils.copyAsset(mContext.getAssets(), "segFace" + "/" + name, fileFullPath);
            }
        }
        return modelPath;
    }

    /**
     * Applies the same copy-if-missing step to the face detector from blazeface and the landmark
     * model from facemesh; both land in the files directory that is returned.
     */
    private String initModel() {
        String modelPath = mContext.getFilesDir().getAbsolutePath();
        // 拷贝人脸 检测 BlazeFace,模型
        String[] modelNames = new String[]{"blaze_face_short_range.tflite"};
        for (String name : modelNames) {
            String fileFullPath = modelPath + "/" + name;
            File modelFile = new File(fileFullPath);
            if (!modelFile.exists()) {
                FileUtils.copyAsset(mContext.getAssets(), "blazeface" + "/" + name, fileFullPath);
            }
        }

        for (String name : new String[]{"face_landmarks_detector.tflite"}) {
            String fileFullPath = modelPath + "/" + name;
            File modelFile = new File(fileFullPath);
            if (!modelFile.exists()) {
                FileUtils.copyAsset(mContext.getAssets(), "facemesh" + "/" + name, fileFullPath);
            }
        }
        return modelPath;
    }

    // 获取最佳预览尺寸，提升性能
    private Size getBestPreviewSize(StreamConfigurationMap map, int facing) {
        // Only sizes offered for SurfaceTexture output are considered; a null or empty list
        // returns null, and createCameraPreviewSession then abandons this session.
        Size[] sizes = null;
        sizes = map.getOutputSizes(SurfaceTexture.class);
        if (sizes == null || sizes.length == 0) return null;

        // 根据摄像头朝向选择目标宽高比
        float targetAspectRatio;
        // createCameraPreviewSession passes CAMERA_FACING_FRONT, so the 4:3 branch is the one
        // taken there whatever lens is open.
        if (facing == CAMERA_FACING_FRONT) {
            targetAspectRatio = ASPECT_RATIO_4_3;  // 前置横屏用4:3
        } else {
            targetAspectRatio = 16f / 9f;  // 后置横屏用16:9
        }

        List<Size> matchingSizes = new ArrayList<>();

        // 找出宽高比匹配的尺寸
        for (Size size : sizes) {
            // Ratio is width over height, so a portrait-ordered size such as 1080x1440 gives 0.75
            // and never matches.
            float aspectRatio = (float) size.getWidth() / size.getHeight();
            if (Math.abs(aspectRatio - targetAspectRatio) < ASPECT_RATIO_TOLERANCE) {
                matchingSizes.add(size);
            }
        }

        // Among matches, the height nearest 1080 wins and ties keep the earlier size. Example:
        // 1280x960 (diff 120) and 1440x1080 (diff 0) give 1440x1080.
        if (!matchingSizes.isEmpty()) {
            // 找出最接近1080p的尺寸
            Size bestSize = matchingSizes.get(0);
            int bestDiff = Math.abs(matchingSizes.get(0).getHeight() - PREFERRED_PREVIEW_HEIGHT);

            for (Size size : matchingSizes) {
                int diff = Math.abs(size.getHeight() - PREFERRED_PREVIEW_HEIGHT);
                if (diff < bestDiff) {
                    bestDiff = diff;
                    bestSize = size;
                }
            }
            return bestSize;
        }

        // 如果没有找到匹配的，使用最接近1080p的
        Size bestSize = sizes[0];
        // Fallback applies the same nearest-height rule to every size and ignores aspect ratio.
        int bestDiff = Math.abs(sizes[0].getHeight() - PREFERRED_PREVIEW_HEIGHT);
        for (Size size : sizes) {
            int diff = Math.abs(size.getHeight() - PREFERRED_PREVIEW_HEIGHT);
            if (diff < bestDiff) {
                bestDiff = diff;
                bestSize = size;
            }
        }
        return bestSize;
    }

    /**
     * Derives mRotation from the sensor orientation and the current display rotation, with a
     * different formula and code table for front and back lenses.
     */
    private void calculateRotation() {
        // 计算旋转
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        // The display rotation is read only when a session starts, so a later device rotation
        // takes effect only with the next session.
        int windowRotation = windowManager.getDefaultDisplay().getRotation();
        try {
            CameraCharacteristics characteristics = mCameraManager.getCameraCharacteristics(mCameraId);
            int sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
            int windowDegree = 0;
            switch (windowRotation) {
                case Surface.ROTATION_0:
                    windowDegree = 0;
                    break;
                case Surface.ROTATION_90:
                    windowDegree = 90;
                    break;
                case Surface.ROTATION_180:
                    windowDegree = 180;
                    break;
                case Surface.ROTATION_270:
                    windowDegree = 270;
                    break;
            }
            
            // 更精确的旋转计算
            mRotation = 0;
            // CAMERA_FACING_FRONT is 0, the same value as LENS_FACING_FRONT, so this tests the
            // facing that findCameraId found.
            if (mCameraFacing == CAMERA_FACING_FRONT) {
                // 前置摄像头
                int degree = (sensorOrientation + windowDegree) % 360;
                switch (degree) {
                    case 0: mRotation = 4; break;
                    case 90: mRotation = 5; break;
                    case 180: mRotation = 3; break;
                    case 270: mRotation = 6; break;
                }
            } else {
                // 后置摄像头
                int degree = (sensorOrientation - windowDegree + 360) % 360;
                switch (degree) {
                    case 0: mRotation = 0; break;
                    case 90: mRotation = 2; break;
                    case 180: mRotation = 7; break;
                    case 270: mRotation = 1; break;
                }
            }
        } catch (android.hardware.camera2.CameraAccessException e) {
            Log.e(TAG, "Failed to get camera characteristics", e);
        }
    }

    /**
     * Does nothing while a thread exists, so switchCamera can call it after releaseCamera has
     * stopped the old one.
     */
    private void startBackgroundThread() {
        if (mBackgroundThread == null) {
            mBackgroundThread = new HandlerThread("CameraBackground");
            mBackgroundThread.start();
            mBackgroundHandler = new Handler(mBackgroundThread.getLooper());

            // 将线程优先级设为 THREAD_PRIORITY_DEFAULT - 5
            mBackgroundHandler.post(new Runnable() {
                @Override
                public void run() {
                    android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_DEFAULT - 5);
                    Log.i(TAG, "BackgroundThread priority set to: " + (android.os.Process.THREAD_PRIORITY_DEFAULT - 5) + " (THREAD_PRIORITY_DEFAULT - 5)");
                }
            });

            Log.i(TAG, "BackgroundThread started");
        }
    }

    /**
     * quitSafely lets messages that are already due finish before the looper exits, and join then
     * waits for the thread. If the wait is interrupted, the fields are kept, so
     * startBackgroundThread will not create a new thread until a later stop succeeds.
     */
    private void stopBackgroundThread() {
        if (mBackgroundThread != null) {
            mBackgroundThread.quitSafely();

            try {
                mBackgroundThread.join();
                mBackgroundThread = null;
                mBackgroundHandler = null;
            } catch (InterruptedException e) {
                Log.e(TAG, "Failed to stop background thread", e);
            }
        }
    }

    /**
     * Requires the CAMERA permission; without it nothing starts and only a log records why. Model
     * setup and camera opening then proceed in parallel.
     */
    public void onResume() {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            Log.e(TAG, "Camera permission not granted");
            return;
        }

        // 初始化模型（只在第一次）
        if (modelPath == null) {
            // Models are copied and loaded on a separate thread so onResume returns without
            // waiting; modelPath is set inside it, and the detector is initialised before the
            // segmentation model, both from the files directory.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // 拷贝 人脸 模型
                    modelPath = initModel();
                    GPUImageNativeAI.initFaceDetector(modelPath);
                    initFaceSegModel();
                    GPUImageNativeAI.initFaceSeg(modelPath);
                }
            }).start();
        }

        // The looper must exist before openCamera, which takes its handler for the state
        // callbacks.
        startBackgroundThread();
        try {
            // Waits at most 2.5 s for the permit. The state callback returns it once the open
            // succeeds or fails, or the catch below does if openCamera throws.
            if (!mCameraOpenCloseLock.tryAcquire(2500, TimeUnit.MILLISECONDS)) {
                throw new RuntimeException("Time out waiting to lock camera opening.");
            }
            mCameraManager.openCamera(mCameraId, mCameraStateCallback, mBackgroundHandler);
        } catch (android.hardware.camera2.CameraAccessException e) {
            // openCamera threw before any state callback could run, so the permit is returned
            // here.
            mCameraOpenCloseLock.release();
            Log.e(TAG, "Failed to open camera", e);
        } catch (InterruptedException e) {
            // An interrupted wait is rethrown unchecked; the permit was never taken, so nothing is
            // released.
            throw new RuntimeException("Interrupted while trying to lock camera opening.", e);
        }
    }

    /**
     * Tears everything down through releaseCamera; the native source and loaded models are kept
     * for the next onResume.
     */
    public void onPause() {
        releaseCamera();
    }

    /**
     * Toggles both facing fields first, then releases the current camera and restarts the looper
     * before searching for a camera with the new facing.
     */
    public void switchCamera() {
        if (mIsFrontCamera == 1) {
            mCameraFacing = CameraCharacteristics.LENS_FACING_BACK;
            mIsFrontCamera = 0;
        } else {
            mCameraFacing = CameraCharacteristics.LENS_FACING_FRONT;
            mIsFrontCamera = 1;
        }
        releaseCamera();
        startBackgroundThread();

        if (findCameraId(mCameraFacing)) {
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                try {
                    // startBackgroundThread has just run, so the handler is set unless an earlier
                    // stop was interrupted.
                    if (mCameraId != null && mBackgroundHandler != null) {
                        mCameraManager.openCamera(mCameraId, mCameraStateCallback, mBackgroundHandler);
                    } else {
                        Log.e(TAG, "Cannot open camera: mCameraId or mBackgroundHandler is null");
                    }
                } catch (android.hardware.camera2.CameraAccessException e) {
                    Log.e(TAG, "Failed to switch camera", e);
                }
            }
        } else {
            Log.e(TAG, "Failed to find camera for switching");
        }
    }

    /**
     * Runs on the background looper from onOpened. It chooses size and rotation here, then hands
     * texture and session creation to the GL thread, because GLES calls need the GL context
     * current on that thread.
     */
    private void createCameraPreviewSession() {
        try {
            CameraCharacteristics characteristics = mCameraManager.getCameraCharacteristics(mCameraId);
            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            if (map == null) {
                Log.e(TAG, "Failed to get stream configuration map");
                return;
            }
            mPreviewSize = getBestPreviewSize(map, CAMERA_FACING_FRONT);
            if (mPreviewSize == null) {
                Log.e(TAG, "Failed to get preview size");
                return;
            }

            calculateRotation();

            // 创建SurfaceTexture
            GPUImage.getInstance().runOnDraw(new Runnable() {
                @Override
                public void run() {
                    // Skipped when the native source does not exist yet or has been destroyed; no
                    // session is then created for this open.
                    if (mNativeClassID != 0) {
                        // 创建纹理
                        int[] texture = new int[1];
                        GLES20.glGenTextures(1, texture, 0);
                        mSurfaceTextureId = texture[0];
                        mSurfaceTexture = new SurfaceTexture(mSurfaceTextureId);
                        // The producer buffer is sized to the chosen preview size, so camera
                        // frames fill the texture at that resolution.
                        mSurfaceTexture.setDefaultBufferSize(mPreviewSize.getWidth(), mPreviewSize.getHeight());
                        // 创建相机会话
                        createCaptureSession();
                    }
                }
            });

            // Asks GPUImage for a render after the runnable has been queued.
            GPUImage.getInstance().requestRender();
        } catch (android.hardware.camera2.CameraAccessException e) {
            Log.e(TAG, "Failed to create camera preview session", e);
        }
    }

    /**
     * Runs on the GL thread inside the runnable above; builds the ImageReader, the two output
     * surfaces and the preview request builder, then starts asynchronous session configuration.
     */
    private void createCaptureSession() {
        try {
            CameraCharacteristics characteristics = mCameraManager.getCameraCharacteristics(mCameraId);
            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            
            boolean supportsNV21 = false;
            if (map != null) {
                // 直接使用 NV21 格式，避免格式转换开销
                // 比较格式支持并记录
                Size[] nv21Sizes = map.getOutputSizes(ImageFormat.NV21);
                // NV21 is chosen only when the exact preview width and height appear in its list;
                // otherwise YUV_420_888 is used.
                if (nv21Sizes != null) {
                    for (Size size : nv21Sizes) {
                        if (size.getWidth() == mPreviewSize.getWidth() && 
                            size.getHeight() == mPreviewSize.getHeight()) {
                            supportsNV21 = true;
                            Log.d(TAG, "Using NV21 format directly - no conversion needed");
                            break;
                        }
                    }
                }
            }
            
            // 支持时使用 NV21，否则使用更通用的 YUV_420_888
            mImageFormat = supportsNV21 ? ImageFormat.NV21 : ImageFormat.YUV_420_888;

            // 创建 ImageReader，配置优化
            mImageReader = ImageReader.newInstance(mPreviewSize.getWidth(), mPreviewSize.getHeight(), mImageFormat, 2);
            
            // The listener runs on the background looper. At most two images can be held;
            // acquireLatestImage returns the newest and discards older ones, and each image is
            // closed in finally so the reader does not run out of buffers.
            mImageReader.setOnImageAvailableListener(new ImageReader.OnImageAvailableListener() {
                @Override
                public void onImageAvailable(ImageReader reader) {
                    // 检查相机是否正在运行，避免在关闭过程中处理图像
                    if (!mCameraRunning) {
                        return;
                    }

                    Image image = reader.acquireLatestImage();
                    if (image != null) {
                        try {
                            // Checked again after acquiring, because releaseCamera may have
                            // cleared the flag from another thread in between.
                            if (mCameraRunning) {
                                processYuvImage(image);
                            }
                        } catch (IllegalStateException e) {
                            // ImageReader的BufferQueue可能已经被释放
                            Log.w(TAG, "Image buffer is inaccessible - frame dropped");
                        } catch (Exception e) {
                            Log.e(TAG, "Error processing YUV image", e);
                        } finally {
                            try {
                                image.close();
                            } catch (Exception e) {
                                Log.w(TAG, "Error closing image", e);
                            }
                        }
                    }
                }
            }, mBackgroundHandler);

            // This Surface wraps the GL-side SurfaceTexture; it and the reader surface are both
            // stored so releaseCamera can release them.
            Surface textureSurface = new Surface(mSurfaceTexture);
            mPreviewSurface = textureSurface;
            mImageReaderSurface = mImageReader.getSurface();  // 保存引用

            // 创建预览请求
            mPreviewRequestBuilder = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            mPreviewRequestBuilder.addTarget(textureSurface);
            mPreviewRequestBuilder.addTarget(mImageReaderSurface);  // 使用保存的引用

            // onConfigured runs on the main thread on Android 9+ through the main executor, and on
            // the background looper below that; either way it stores the session and submits the
            // repeating request.
            CameraCaptureSession.StateCallback sessionCallback = new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession session) {
                    mCaptureSession = session;
                    updatePreviewRequest();
                }
                
                @Override
                public void onConfigureFailed(CameraCaptureSession session) {
                    Log.e(TAG, "Failed to configure capture session");
                }
            };
            
            // Both branches register the same two outputs; only the API and the callback thread
            // differ.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Android 9+ 使用新API
                List<OutputConfiguration> outputs = new ArrayList<>();
                outputs.add(new OutputConfiguration(textureSurface));
                outputs.add(new OutputConfiguration(mImageReaderSurface));  // 使用保存的引用
                
                SessionConfiguration config = new SessionConfiguration(
                    SessionConfiguration.SESSION_REGULAR,
                    outputs,
                    mContext.getMainExecutor(),
                    sessionCallback
                );
                
                mCameraDevice.createCaptureSession(config);
            } else {
                // 旧版本API
                mCameraDevice.createCaptureSession(Arrays.asList(textureSurface, mImageReaderSurface), sessionCallback, mBackgroundHandler);  // 使用保存的引用
            }
        } catch (android.hardware.camera2.CameraAccessException e) {
            Log.e(TAG, "Failed to create capture session", e);
        }
    }

    /**
     * Fills mPreviewRequestBuilder with modes the camera reports, starts the repeating request,
     * republishes the native hooks that releaseCamera cleared, and only then sets mCameraRunning.
     * mCaptureSession and the builder must already be set.
     */
    private void updatePreviewRequest() {
        try {
            CameraCharacteristics characteristics = mCameraManager.getCameraCharacteristics(mCameraId);
            
            // 检查并设置自动对焦
            int[] afModes = characteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
            // Continuous-picture AF is the default. If the camera lists AF modes without it, AUTO
            // is used when listed; if neither is listed, or the list is null, continuous-picture
            // is still requested.
            int selectedAfMode = CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE;
            if (afModes != null) {
                boolean hasContinuousPicture = false;
                for (int mode : afModes) {
                    if (mode == CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE) {
                        hasContinuousPicture = true;
                        break;
                    }
                }
                if (!hasContinuousPicture) {
                    for (int mode : afModes) {
                        if (mode == CaptureRequest.CONTROL_AF_MODE_AUTO) {
                            selectedAfMode = CaptureRequest.CONTROL_AF_MODE_AUTO;
                            break;
                        }
                    }
                }
            }
            mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, selectedAfMode);
            
            // 设置自动曝光 - 增强低光量处理
            int[] aeModes = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES);
            // Starts from plain auto-exposure; auto-flash is taken only when the camera has a
            // flash and also lists that mode.
            int selectedAeMode = CaptureRequest.CONTROL_AE_MODE_ON;
            
            // 检查是否支持更高级的曝光模式
            Boolean hasFlash = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
            if (hasFlash != null && hasFlash) {
                // 如果有闪光灯，可以考虑使用自动闪光模式
                if (aeModes != null) {
                    for (int mode : aeModes) {
                        if (mode == CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH) {
                            selectedAeMode = CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH;
                            break;
                        }
                    }
                }
            }
            
            // 验证选择的模式是否被支持
            if (aeModes != null) {
                // Falls back to CONTROL_AE_MODE_ON when the chosen mode is not in the list; with a
                // null list the choice is kept unchecked.
                boolean modeSupported = false;
                for (int mode : aeModes) {
                    if (mode == selectedAeMode) {
                        modeSupported = true;
                        break;
                    }
                }
                if (!modeSupported) {
                    selectedAeMode = CaptureRequest.CONTROL_AE_MODE_ON;
                }
            }
            
            mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AE_MODE, selectedAeMode);
            
            // 曝光补偿 - 降噪时使用0（中性）避免额外噪声
            Range<Integer> exposureCompensationRange = characteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);
            // A [0,0] range means compensation is unsupported, so the key is set only when the
            // range is wider; the light-level methods may later raise it to 1 or 2.
            if (exposureCompensationRange != null && !exposureCompensationRange.equals(new Range<>(0, 0))) {
                // 使用中性曝光补偿值，避免过度曝光产生额外噪声
                mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION, 0);
                Log.d(TAG, "Exposure compensation set to 0 (neutral) to reduce noise");
            }
            
            // 设置自动白平衡
            int[] awbModes = characteristics.get(CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES);
            // AUTO white balance is the default. If the list lacks it, the first listed of
            // cloudy-daylight or incandescent is used, in list order; otherwise AUTO is still
            // requested.
            int selectedAwbMode = CaptureRequest.CONTROL_AWB_MODE_AUTO;
            
            // 检查是否支持自动白平衡
            if (awbModes != null) {
                boolean hasAutoWb = false;
                for (int mode : awbModes) {
                    if (mode == CaptureRequest.CONTROL_AWB_MODE_AUTO) {
                        hasAutoWb = true;
                        break;
                    }
                }
                if (!hasAutoWb) {
                    // 如果不支持自动，尝试阴天或白炽灯模式
                    for (int mode : awbModes) {
                        if (mode == CaptureRequest.CONTROL_AWB_MODE_CLOUDY_DAYLIGHT || 
                            mode == CaptureRequest.CONTROL_AWB_MODE_INCANDESCENT) {
                            selectedAwbMode = mode;
                            break;
                        }
                    }
                }
            }
            mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AWB_MODE, selectedAwbMode);
            
            // 设置帧率范围 - 优先使用稳定的帧率
            Range<Integer> fpsRange = getTargetFpsRange();
            // The first frame-rate target is the range with the highest upper bound, from
            // getTargetFpsRange; very low light may later replace it.
            mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, fpsRange);
            
            // 设置场景模式（如果支持）
            int[] sceneModes = characteristics.get(CameraCharacteristics.CONTROL_AVAILABLE_SCENE_MODES);
            if (sceneModes != null) {
                for (int mode : sceneModes) {
                    // Scene mode is set to DISABLED only when listed; otherwise the template value
                    // stays.
                    if (mode == CaptureRequest.CONTROL_SCENE_MODE_DISABLED) {
                        mPreviewRequestBuilder.set(CaptureRequest.CONTROL_SCENE_MODE, 
                            CaptureRequest.CONTROL_SCENE_MODE_DISABLED);
                        break;
                    }
                }
            }
            
            // 设置图像稳定（如果支持）
            int[] stabilizationModes = characteristics.get(CameraCharacteristics.CONTROL_AVAILABLE_VIDEO_STABILIZATION_MODES);
            if (stabilizationModes != null) {
                boolean hasStabilization = false;
                for (int mode : stabilizationModes) {
                    if (mode == CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_ON) {
                        hasStabilization = true;
                        break;
                    }
                }
                // Video stabilisation ON is requested only when the camera lists it.
                if (hasStabilization) {
                    mPreviewRequestBuilder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, 
                        CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_ON);
                }
            }
            
            // 添加噪点消除相关设置
            configureNoiseReduction(characteristics);
            
            // 构建并设置重复请求
            mPreviewRequest = mPreviewRequestBuilder.build();
            // The repeating request carries mLowLightCaptureCallback, which drives light-level
            // analysis; the settings from configureNoiseReduction are part of this first request.
            mCaptureSession.setRepeatingRequest(mPreviewRequest, mLowLightCaptureCallback, mBackgroundHandler);
            // Registered again here because releaseCamera cleared the process callback; the
            // factory id is republished for the same reason.
            GPUImageNativeAI.setProcessCallbackWrapper(this);
            GPUImageRenderFactory.setMakeupFilterFactoryId(nativeMakeupFilterFactoryClassId);
            // Set last, so frames delivered before the request is in place are dropped by the
            // reader listener.
            mCameraRunning = true;  // 设置相机运行状态

            // 重置计数器
            mProcessedFrameCount = 0;
            mDroppedFrameCount = 0;
        } catch (android.hardware.camera2.CameraAccessException e) {
            Log.e(TAG, "Failed to update preview request", e);
        }
    }

    /**
     * Rates one sample 0, 1 or 2 and returns the higher of the ISO and exposure ratings; a null
     * input contributes nothing. Example: ISO 500 rates 1 and exposure 40 ms rates 2, so the
     * result is 2; both null give 0.
     */
    private int calculateLightLevel(Integer iso, Long exposureTime) {
        int level = 0;

        if (iso != null) {
            if (iso > LOW_LIGHT_ISO_THRESHOLD_HIGH) {
                level = Math.max(level, 2); // 极低光
            } else if (iso > LOW_LIGHT_ISO_THRESHOLD_MEDIUM) {
                level = Math.max(level, 1); // 低光
            }
        }

        if (exposureTime != null) {
            if (exposureTime > LOW_LIGHT_EXPOSURE_THRESHOLD_HIGH) {
                level = Math.max(level, 2); // 极低光
            } else if (exposureTime > LOW_LIGHT_EXPOSURE_THRESHOLD_MEDIUM) {
                level = Math.max(level, 1); // 低光
            }
        }

        return level;
    }

    /**
     * Names used only in logs and the info summary; any value outside 0 to 2 prints UNKNOWN.
     */
    private String getLightLevelName(int level) {
        switch (level) {
            case 0: return "NORMAL";
            case 1: return "LOW_LIGHT";
            case 2: return "VERY_LOW_LIGHT";
            default: return "UNKNOWN";
        }
    }

    /**
     * Applies the settings for the given level on top of the current builder and resubmits the
     * repeating request. Keys that a level does not touch keep their older values, so the tone-map
     * mode and low FPS range set at level 2 remain after a switch to level 0 or 1, until
     * updatePreviewRequest or disabling enhancement rewrites them.
     */
    private void adjustNoiseReductionForLightLevel(int lightLevel) {
        // Returns before a session and builder exist.
        if (mPreviewRequestBuilder == null || mCaptureSession == null) {
            return;
        }

        try {
            CameraCharacteristics characteristics = mCameraManager.getCameraCharacteristics(mCameraId);

            // A level other than 0, 1 or 2 matches no case, but the request is still rebuilt and
            // resubmitted unchanged.
            switch (lightLevel) {
                case 0: // 正常光照
                    configureNormalLightSettings(characteristics);
                    break;
                case 1: // 低光量
                    configureMediumLowLightSettings(characteristics);
                    break;
                case 2: // 极低光量
                    configureVeryLowLightSettings(characteristics);
                    break;
            }

            // 应用新设置
            mPreviewRequest = mPreviewRequestBuilder.build();
            mCaptureSession.setRepeatingRequest(mPreviewRequest, mLowLightCaptureCallback, mBackgroundHandler);
            
            Log.i(TAG, "✅ Applied light level " + lightLevel + " settings");

        } catch (android.hardware.camera2.CameraAccessException e) {
            Log.e(TAG, "Failed to adjust noise reduction for light level", e);
        }
    }

    /**
     * Level 0: FAST noise reduction and FAST edge mode when listed, plus compensation 0; an
     * unlisted mode leaves the earlier value in place.
     */
    private void configureNormalLightSettings(CameraCharacteristics characteristics) {
        // 正常光照下使用基本降噪设置
        int[] nrModes = characteristics.get(CameraCharacteristics.NOISE_REDUCTION_AVAILABLE_NOISE_REDUCTION_MODES);
        if (nrModes != null) {
            for (int mode : nrModes) {
                if (mode == CaptureRequest.NOISE_REDUCTION_MODE_FAST) {
                    mPreviewRequestBuilder.set(CaptureRequest.NOISE_REDUCTION_MODE, 
                        CaptureRequest.NOISE_REDUCTION_MODE_FAST);
                    Log.d(TAG, "Normal light: NOISE_REDUCTION_MODE_FAST");
                    break;
                }
            }
        }
        
        int[] edgeModes = characteristics.get(CameraCharacteristics.EDGE_AVAILABLE_EDGE_MODES);
        if (edgeModes != null) {
            for (int mode : edgeModes) {
                if (mode == CaptureRequest.EDGE_MODE_FAST) {
                    mPreviewRequestBuilder.set(CaptureRequest.EDGE_MODE, 
                        CaptureRequest.EDGE_MODE_FAST);
                    break;
                }
            }
        }
        
        // 设置中性曝光补偿
        mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION, 0);
    }

    /**
     * Level 1: HIGH_QUALITY noise reduction, else FAST, then FAST edge mode and +1 compensation
     * when the range allows it.
     */
    private void configureMediumLowLightSettings(CameraCharacteristics characteristics) {
        // 中等低光量下使用更强的降噪
        int[] nrModes = characteristics.get(CameraCharacteristics.NOISE_REDUCTION_AVAILABLE_NOISE_REDUCTION_MODES);
        if (nrModes != null) {
            boolean hqSet = false;
            for (int mode : nrModes) {
                if (mode == CaptureRequest.NOISE_REDUCTION_MODE_HIGH_QUALITY) {
                    mPreviewRequestBuilder.set(CaptureRequest.NOISE_REDUCTION_MODE, 
                        CaptureRequest.NOISE_REDUCTION_MODE_HIGH_QUALITY);
                    hqSet = true;
                    Log.d(TAG, "Medium low light: NOISE_REDUCTION_MODE_HIGH_QUALITY");
                    break;
                }
            }
            if (!hqSet) {
                for (int mode : nrModes) {
                    if (mode == CaptureRequest.NOISE_REDUCTION_MODE_FAST) {
                        mPreviewRequestBuilder.set(CaptureRequest.NOISE_REDUCTION_MODE, 
                            CaptureRequest.NOISE_REDUCTION_MODE_FAST);
                        break;
                    }
                }
            }
        }
        
        int[] edgeModes = characteristics.get(CameraCharacteristics.EDGE_AVAILABLE_EDGE_MODES);
        if (edgeModes != null) {
            for (int mode : edgeModes) {
                if (mode == CaptureRequest.EDGE_MODE_FAST) {
                    mPreviewRequestBuilder.set(CaptureRequest.EDGE_MODE, 
                        CaptureRequest.EDGE_MODE_FAST);
                    break;
                }
            }
        }
        
        // 中等低光下稍微增加曝光补偿
        Range<Integer> exposureRange = characteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);
        // The upper bound is the largest allowed compensation step; +1 is set only when it is at
        // least 1, otherwise the previous value stays.
        if (exposureRange != null && exposureRange.getUpper() >= 1) {
            mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION, 1);
        }
    }

    /**
     * Level 2 adds high-quality edge and tone-map modes, up to +2 compensation, and the frame-rate
     * range with the lowest minimum.
     */
    private void configureVeryLowLightSettings(CameraCharacteristics characteristics) {
        // 极低光量下使用最强的降噪和其他优化
        
        // 1. 尝试设置最高质量的降噪
        int[] nrModes = characteristics.get(CameraCharacteristics.NOISE_REDUCTION_AVAILABLE_NOISE_REDUCTION_MODES);
        if (nrModes != null) {
            boolean hqSet = false;
            for (int mode : nrModes) {
                if (mode == CaptureRequest.NOISE_REDUCTION_MODE_HIGH_QUALITY) {
                    mPreviewRequestBuilder.set(CaptureRequest.NOISE_REDUCTION_MODE, 
                        CaptureRequest.NOISE_REDUCTION_MODE_HIGH_QUALITY);
                    hqSet = true;
                    Log.d(TAG, "Very low light: NOISE_REDUCTION_MODE_HIGH_QUALITY");
                    break;
                }
            }
            if (!hqSet) {
                for (int mode : nrModes) {
                    if (mode == CaptureRequest.NOISE_REDUCTION_MODE_FAST) {
                        mPreviewRequestBuilder.set(CaptureRequest.NOISE_REDUCTION_MODE, 
                            CaptureRequest.NOISE_REDUCTION_MODE_FAST);
                        break;
                    }
                }
            }
        }
        
        // 2. 边缘增强（锐化）
        int[] edgeModes = characteristics.get(CameraCharacteristics.EDGE_AVAILABLE_EDGE_MODES);
        if (edgeModes != null) {
            for (int mode : edgeModes) {
                if (mode == CaptureRequest.EDGE_MODE_HIGH_QUALITY) {
                    mPreviewRequestBuilder.set(CaptureRequest.EDGE_MODE, 
                        CaptureRequest.EDGE_MODE_HIGH_QUALITY);
                    Log.d(TAG, "Very low light: EDGE_MODE_HIGH_QUALITY");
                    break;
                }
            }
        }
        
        // 3. 色调映射优化（如果支持）
        int[] tonemapModes = characteristics.get(CameraCharacteristics.TONEMAP_AVAILABLE_TONE_MAP_MODES);
        if (tonemapModes != null) {
            for (int mode : tonemapModes) {
                if (mode == CaptureRequest.TONEMAP_MODE_HIGH_QUALITY) {
                    mPreviewRequestBuilder.set(CaptureRequest.TONEMAP_MODE, 
                        CaptureRequest.TONEMAP_MODE_HIGH_QUALITY);
                    break;
                }
            }
        }
        
        // 4. 极低光下增加曝光补偿
        Range<Integer> exposureRange = characteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);
        // Uses +2 when allowed, else +1; with an upper bound of 0, compensation is left as it was.
        if (exposureRange != null && exposureRange.getUpper() >= 2) {
            mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION, 2);
        } else if (exposureRange != null && exposureRange.getUpper() >= 1) {
            mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION, 1);
        }
        
        // 5. 尝试设置更低的帧率以提高曝光时间（如果支持）
        Range<Integer>[] availableFpsRanges = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
        // Picks the range with the smallest lower bound, keeping the first on ties, and applies it
        // only when that bound is at most 15. Example: [15,30], [7,30], [30,30] give [7,30].
        if (availableFpsRanges != null) {
            Range<Integer> bestRange = null;
            for (Range<Integer> range : availableFpsRanges) {
                if (bestRange == null || range.getLower() < bestRange.getLower()) {
                    bestRange = range;
                }
            }
            if (bestRange != null && bestRange.getLower() <= 15) {
                mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, bestRange);
                Log.d(TAG, "Very low light: Using FPS range " + bestRange.getLower() + "-" + bestRange.getUpper());
            }
        }
    }

    /**
     * 设置低光量增强开关
     */
    public void setLowLightEnhancementEnabled(boolean enabled) {
        Log.i(TAG, "Low light enhancement " + (enabled ? "enabled" : "disabled"));
        mEnableLowLightEnhancement = enabled;
        
        // Disabling while running drops the level to 0 and reapplies the full
        // configureNoiseReduction set with neutral compensation and the default FPS range, not
        // the normal-light settings. Enabling resubmits nothing
        // here; the capture callback simply resumes sampling.
        if (!enabled && mCameraRunning) {
            // 如果禁用了低光量增强，恢复到正常设置
            mCurrentLightLevel = 0;
            // mCameraRunning being true means updatePreviewRequest has finished, so the session
            // and the builder are in place for this resubmission.
            try {
                CameraCharacteristics characteristics = mCameraManager.getCameraCharacteristics(mCameraId);
                configureNoiseReduction(characteristics);
                mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION, 0);
                mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, getTargetFpsRange());
                mPreviewRequest = mPreviewRequestBuilder.build();
                mCaptureSession.setRepeatingRequest(mPreviewRequest, mLowLightCaptureCallback, mBackgroundHandler);
            } catch (android.hardware.camera2.CameraAccessException e) {
                Log.e(TAG, "Failed to reset noise reduction settings", e);
            }
        }
    }

    /**
     * 获取低光量增强开关状态
     */
    public boolean isLowLightEnhancementEnabled() {
        return mEnableLowLightEnhancement;
    }

    /**
     * 获取当前检测到的光量级别
     */
    public int getCurrentLightLevel() {
        return mCurrentLightLevel;
    }

    /**
     * 获取当前ISO值
     */
    public int getCurrentISO() {
        return mCurrentISO;
    }

    /**
     * 获取当前曝光时间（毫秒）
     */
    public double getCurrentExposureTimeMs() {
        // Converts the stored nanoseconds to milliseconds; 33,000,000 ns reads as 33.0.
        return mCurrentExposureTime / 1_000_000.0;
    }

    /**
     * 获取低光量增强信息摘要
     */
    public String getLowLightEnhancementInfo() {
        // String.format uses the default locale, so the decimal separator in the exposure line can
        // differ by device.
        StringBuilder info = new StringBuilder();
        info.append("Low Light Enhancement: ").append(mEnableLowLightEnhancement ? "ON" : "OFF").append("\n");
        info.append("Light Level: ").append(getLightLevelName(mCurrentLightLevel)).append("\n");
        info.append("ISO: ").append(mCurrentISO).append("\n");
        info.append("Exposure: ").append(String.format("%.2f ms", getCurrentExposureTimeMs()));
        return info.toString();
    }

    /**
     * Runs on the background looper for every completed repeating frame. It does nothing while
     * enhancement is off or the camera is stopped; otherwise it analyses every 15th frame and
     * switches the level through a debounce.
     */
    private final CameraCaptureSession.CaptureCallback mLowLightCaptureCallback = new CameraCaptureSession.CaptureCallback() {
        // The counter lives in this single callback instance and is not reset between sessions, so
        // the first analysis after a restart can come sooner than 15 frames.
        private int mFrameCounter = 0;
        private static final int ANALYSIS_INTERVAL = 15; // 每15帧分析一次
        
        @Override
        public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
            if (!mEnableLowLightEnhancement || !mCameraRunning) {
                return;
            }
            
            // The counter advances only while enhancement is on and the camera is running, so
            // frames in a disabled period are not counted.
            mFrameCounter++;
            if (mFrameCounter < ANALYSIS_INTERVAL) {
                return;
            }
            mFrameCounter = 0;
            
            try {
                // 获取当前 ISO 和曝光时间
                Integer currentISO = result.get(CaptureResult.SENSOR_SENSITIVITY);
                Long currentExposure = result.get(CaptureResult.SENSOR_EXPOSURE_TIME);
                
                // 更新当前值
                if (currentISO != null) {
                    mCurrentISO = currentISO;
                }
                if (currentExposure != null) {
                    mCurrentExposureTime = currentExposure;
                }
                
                int newLightLevel = calculateLightLevel(currentISO, currentExposure);
                
                // 防抖：只有在光量级别稳定了一段时间才切换
                long currentTime = System.currentTimeMillis();
                // Debounce trace: with the last agreeing sample at t=1000 ms, a differing one at
                // t=1500 gives a gap of 500 ms, not above the limit, and is ignored without moving
                // the timestamp; if it still differs at t=2000, the gap is 1000 ms and the switch
                // happens.
                if (newLightLevel != mCurrentLightLevel) {
                    if (currentTime - mLastLightLevelChangeTime > LIGHT_LEVEL_DEBOUNCE_TIME) {
                        int oldLevel = mCurrentLightLevel;
                        mCurrentLightLevel = newLightLevel;
                        mLastLightLevelChangeTime = currentTime;
                        
                        // 记录光量变化
                        String lightLevelName = getLightLevelName(newLightLevel);
                        Log.i(TAG, "🌙 Light level changed: " + getLightLevelName(oldLevel) + " -> " + lightLevelName + 
                              " (ISO=" + currentISO + ", Exposure=" + 
                              (currentExposure != null ? currentExposure / 1_000_000.0 + "ms" : "N/A") + ")");
                        
                        // 应用新的降噪设置
                        adjustNoiseReductionForLightLevel(newLightLevel);
                    }
                } else {
                    // 更新稳定时间
                    mLastLightLevelChangeTime = currentTime;
                }
                
            } catch (Exception e) {
                // 忽略异常，不影响正常预览
            }
        }
    };

    /**
     * Sets the baseline image-processing modes from what the camera lists, skipping each block
     * whose list is null. Called at session start and when enhancement is disabled.
     */
    private void configureNoiseReduction(CameraCharacteristics characteristics) {
        try {
            // 1. 设置噪点消除模式 (NOISE_REDUCTION_MODE) - 优先使用更强的降噪
            int[] noiseReductionModes = characteristics.get(
                CameraCharacteristics.NOISE_REDUCTION_AVAILABLE_NOISE_REDUCTION_MODES);
            if (noiseReductionModes != null) {
                // HIGH_QUALITY wins wherever it appears; otherwise the first of FAST or MINIMAL in
                // list order is kept. Example: [OFF, MINIMAL, FAST] selects MINIMAL, because FAST
                // is only taken while nothing is selected yet.
                int selectedMode = -1;
                // 优先使用 HIGH_QUALITY 模式（最强降噪）
                for (int mode : noiseReductionModes) {
                    if (mode == CaptureRequest.NOISE_REDUCTION_MODE_HIGH_QUALITY) {
                        selectedMode = CaptureRequest.NOISE_REDUCTION_MODE_HIGH_QUALITY;
                        Log.i(TAG, "✅ Noise reduction: HIGH_QUALITY enabled");
                        break;
                    } else if (mode == CaptureRequest.NOISE_REDUCTION_MODE_FAST && selectedMode == -1) {
                        selectedMode = CaptureRequest.NOISE_REDUCTION_MODE_FAST;
                        Log.i(TAG, "✅ Noise reduction: FAST enabled");
                    } else if (mode == CaptureRequest.NOISE_REDUCTION_MODE_MINIMAL && selectedMode == -1) {
                        selectedMode = CaptureRequest.NOISE_REDUCTION_MODE_MINIMAL;
                        Log.i(TAG, "✅ Noise reduction: MINIMAL enabled");
                    }
                }
                // -1 means none of the three modes is listed, for example a list holding only OFF;
                // the key then stays as the template set it.
                if (selectedMode != -1) {
                    mPreviewRequestBuilder.set(CaptureRequest.NOISE_REDUCTION_MODE, selectedMode);
                } else {
                    Log.w(TAG, "⚠️ No noise reduction modes available");
                }
            }
            
            // 2. 设置色调映射模式 (TONE_MAP_MODE) - 提升对比度，减少噪声
            int[] tonemapModes = characteristics.get(
                CameraCharacteristics.TONEMAP_AVAILABLE_TONE_MAP_MODES);
            if (tonemapModes != null) {
                boolean hasHighQuality = false;
                for (int mode : tonemapModes) {
                    if (mode == CaptureRequest.TONEMAP_MODE_HIGH_QUALITY) {
                        mPreviewRequestBuilder.set(CaptureRequest.TONEMAP_MODE, 
                            CaptureRequest.TONEMAP_MODE_HIGH_QUALITY);
                        hasHighQuality = true;
                        Log.i(TAG, "✅ Tone mapping: HIGH_QUALITY enabled");
                        break;
                    }
                }
                if (!hasHighQuality) {
                    for (int mode : tonemapModes) {
                        if (mode == CaptureRequest.TONEMAP_MODE_FAST) {
                            mPreviewRequestBuilder.set(CaptureRequest.TONEMAP_MODE, 
                                CaptureRequest.TONEMAP_MODE_FAST);
                            Log.i(TAG, "✅ Tone mapping: FAST enabled");
                            break;
                        }
                    }
                }
            }
            
            // 3. 设置色彩校正模式 (COLOR_CORRECTION_ABERRATION_MODE) - 减少彩色噪点
            int[] aberrationModes = characteristics.get(
                CameraCharacteristics.COLOR_CORRECTION_AVAILABLE_ABERRATION_MODES);
            // Chromatic aberration uses the same HIGH_QUALITY-then-FAST preference as tone
            // mapping.
            if (aberrationModes != null) {
                boolean hasHighQuality = false;
                for (int mode : aberrationModes) {
                    if (mode == CaptureRequest.COLOR_CORRECTION_ABERRATION_MODE_HIGH_QUALITY) {
                        mPreviewRequestBuilder.set(CaptureRequest.COLOR_CORRECTION_ABERRATION_MODE, 
                            CaptureRequest.COLOR_CORRECTION_ABERRATION_MODE_HIGH_QUALITY);
                        hasHighQuality = true;
                        Log.i(TAG, "✅ Color aberration correction: HIGH_QUALITY enabled");
                        break;
                    }
                }
                if (!hasHighQuality) {
                    for (int mode : aberrationModes) {
                        if (mode == CaptureRequest.COLOR_CORRECTION_ABERRATION_MODE_FAST) {
                            mPreviewRequestBuilder.set(CaptureRequest.COLOR_CORRECTION_ABERRATION_MODE, 
                                CaptureRequest.COLOR_CORRECTION_ABERRATION_MODE_FAST);
                            Log.i(TAG, "✅ Color aberration correction: FAST enabled");
                            break;
                        }
                    }
                }
            }
            
            // 4. 设置边缘增强模式 (EDGE_MODE) - 保持锐度同时减少噪声
            int[] edgeModes = characteristics.get(
                CameraCharacteristics.EDGE_AVAILABLE_EDGE_MODES);
            if (edgeModes != null) {
                // Whichever of FAST or HIGH_QUALITY comes first in the list is used, with no
                // preference between them.
                for (int mode : edgeModes) {
                    if (mode == CaptureRequest.EDGE_MODE_FAST) {
                        mPreviewRequestBuilder.set(CaptureRequest.EDGE_MODE, 
                            CaptureRequest.EDGE_MODE_FAST);
                        Log.i(TAG, "✅ Edge enhancement: FAST enabled");
                        break;
                    } else if (mode == CaptureRequest.EDGE_MODE_HIGH_QUALITY) {
                        mPreviewRequestBuilder.set(CaptureRequest.EDGE_MODE, 
                            CaptureRequest.EDGE_MODE_HIGH_QUALITY);
                        Log.i(TAG, "✅ Edge enhancement: HIGH_QUALITY enabled");
                        break;
                    }
                }
            }
            
            // 5. 设置热像素校正模式 (HOT_PIXEL_MODE) - 减少坏点噪声
            int[] hotPixelModes = characteristics.get(
                CameraCharacteristics.HOT_PIXEL_AVAILABLE_HOT_PIXEL_MODES);
            if (hotPixelModes != null) {
                // Same first-in-list rule as the edge block.
                for (int mode : hotPixelModes) {
                    if (mode == CaptureRequest.HOT_PIXEL_MODE_HIGH_QUALITY) {
                        mPreviewRequestBuilder.set(CaptureRequest.HOT_PIXEL_MODE, 
                            CaptureRequest.HOT_PIXEL_MODE_HIGH_QUALITY);
                        Log.i(TAG, "✅ Hot pixel correction: HIGH_QUALITY enabled");
                        break;
                    } else if (mode == CaptureRequest.HOT_PIXEL_MODE_FAST) {
                        mPreviewRequestBuilder.set(CaptureRequest.HOT_PIXEL_MODE, 
                            CaptureRequest.HOT_PIXEL_MODE_FAST);
                        Log.i(TAG, "✅ Hot pixel correction: FAST enabled");
                        break;
                    }
                }
            }
            
            Log.i(TAG, "📊 Noise reduction configuration completed");
            
        } catch (Exception e) {
            Log.e(TAG, "Failed to configure noise reduction", e);
        }
    }
    
    /**
     * Chooses the range with the highest upper bound and breaks ties by the higher lower bound.
     * Example: [15,30], [30,30], [7,24] give [30,30]. With no ranges, or on an access error,
     * returns [20,30].
     */
    private Range<Integer> getTargetFpsRange() {
        try {
            CameraCharacteristics characteristics = mCameraManager.getCameraCharacteristics(mCameraId);
            Range<Integer>[] fpsRanges = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
            if (fpsRanges != null && fpsRanges.length > 0) {
                // 优先选择最高的帧率
                Range<Integer> bestRange = fpsRanges[0];
                for (Range<Integer> range : fpsRanges) {
                    if (range.getUpper() > bestRange.getUpper() || 
                        (range.getUpper() == bestRange.getUpper() && range.getLower() > bestRange.getLower())) {
                        bestRange = range;
                    }
                }
                return bestRange;
            }
        } catch (android.hardware.camera2.CameraAccessException e) {
            Log.e(TAG, "Failed to get FPS ranges", e);
        }
        return new Range<>(20, 30); // 默认值
    }

    /**
     * Records copies of the plane buffers and the strides of one frame and schedules native processing. Does
     * nothing until a preview size has been chosen. Planes 0, 1 and 2 are taken as Y, U and V, the
     * YUV_420_888 plane order.
     */
    private void processYuvImage(Image image) {
        if (mPreviewSize == null) {
            return;
        }

        // 获取YUV数据
        Image.Plane[] planes = image.getPlanes();
        int width = image.getWidth();
        int height = image.getHeight();
        
        // 获取Y平面
        ByteBuffer yBuffer = planes[0].getBuffer();
        // 获取U平面
        ByteBuffer uBuffer = planes[1].getBuffer();
        // 获取V平面  
        ByteBuffer vBuffer = planes[2].getBuffer();

        // Strides travel with the copies because row stride can exceed the width, and a pixel
        // stride of 2 means chroma bytes are interleaved with gaps.
        int yRowStride = planes[0].getRowStride();
        int yPixelStride = planes[0].getPixelStride();
        int uRowStride = planes[1].getRowStride();
        int uPixelStride = planes[1].getPixelStride();
        int vRowStride = planes[2].getRowStride();
        int vPixelStride = planes[2].getPixelStride();

        // 发送到后台线程处理
        if (mBackgroundHandler != null) {
            // 直接将YUV数据传递给GPUImageNativeAI进行层级检测
            // 包含stride信息以进行直接的stride处理
            mCurrentFrameData = new FrameData(
                width, height,
                copyPlane(yBuffer), copyPlane(uBuffer), copyPlane(vBuffer),
                yRowStride, uRowStride, vRowStride,
                yPixelStride, uPixelStride, vPixelStride,
                mRotation, mIsFrontCamera
            );
            // The runnable is posted to the looper that runs this listener, so it always runs
            // after the listener has closed the image, which is why the planes are copied rather
            // than referenced.
            mBackgroundHandler.post(mProcessYuvRunnable);
        }
    }

    /**
     * Copies the bytes from the buffer's position to its limit into a new direct buffer.
     * duplicate() leaves the source position untouched, and flip() rewinds the copy so it reads
     * from 0 to the copied length; an empty source yields a zero-capacity buffer.
     */
    private static ByteBuffer copyPlane(ByteBuffer src) {
        ByteBuffer copy = ByteBuffer.allocateDirect(src.remaining());
        copy.put(src.duplicate());
        copy.flip();
        return copy;
    }

    /**
     * Clears the published factory id, destroys the native source on the calling thread, then
     * releases native YUV state. It does not close the camera; that is done by onPause through
     * releaseCamera.
     */
    public void destroy() {
        // 在相机关闭前，清除静态MakeupFilterFactory ID
        GPUImageRenderFactory.setMakeupFilterFactoryId(0);
        Log.i(TAG, "✅✅✅ Static MakeupFilterFactory ID cleared to prevent OpenGL context corruption");

        destroy(false);
        GPUImage.nativeSourceCameraReleaseYUV();
    }

    /**
     * Teardown order matters. mCameraRunning goes false first so the reader listener, frame
     * runnable and capture callback stop working; native hooks are cleared before the session and
     * device close; GL and thread resources go last.
     */
    private void releaseCamera() {
        mCameraRunning = false;

        // 首先清除ProcessCallback，防止native层继续调用onRequestRender()
        GPUImageNativeAI.setProcessCallback(null);
        Log.i(TAG, "✅✅✅ ProcessCallback cleared to prevent OpenGL context corruption");

        // 在相机关闭前，清除静态MakeupFilterFactory ID
        // 这样确保使用旧OpenGL上下文创建的纹理在相机关闭后立即失效
        GPUImageRenderFactory.setMakeupFilterFactoryId(0);
        Log.i(TAG, "✅✅✅ Static MakeupFilterFactory ID cleared");

        // 首先停止ImageReader的监听，防止新图像进入
        if (mImageReader != null) {
            // Detaching the listener stops new images from being delivered before the reader is
            // closed.
            mImageReader.setOnImageAvailableListener(null, null);
        }

        // 清空帧队列并释放帧数据
        while (!mFrameQueue.isEmpty()) {
            FrameData frameData = mFrameQueue.poll();
            if (frameData != null) {
                frameData.release();
            }
        }

        // 输出最终统计信息
        if (mProcessedFrameCount > 0) {
            // Logged only when at least one frame was counted, which also keeps the divisor above
            // zero.
            Log.i(TAG, String.format("Final frame stats - Processed: %d, Dropped: %d, Drop rate: %.2f%%",
                    mProcessedFrameCount, mDroppedFrameCount,
                    (mDroppedFrameCount * 100.0f) / (mProcessedFrameCount + mDroppedFrameCount)));
        }

        if (mCaptureSession != null) {
            try {
                // stopRepeating can throw on a session that is already closing; the error is
                // logged and close still runs.
                mCaptureSession.stopRepeating();
            } catch (Exception e) {
                Log.w(TAG, "Error stopping repeating requests", e);
            }
            mCaptureSession.close();
            mCaptureSession = null;
        }

        if (mImageReader != null) {
            // The reader is closed after the session that targets it has been closed.
            mImageReader.close();
            mImageReader = null;
        }
        if(mImageReaderSurface != null) {
            mImageReaderSurface.release();
            mImageReaderSurface = null;
        }
        
        if(mPreviewSurface != null) {
            mPreviewSurface.release();
            mPreviewSurface = null;
        }

        // 关闭相机设备
        if (mCameraDevice != null) {
            mCameraDevice.close();
            mCameraDevice = null;
        }

        // 释放SurfaceTexture
        if (mSurfaceTexture != null) {
            mSurfaceTexture.release();
            mSurfaceTexture = null;
        }

        // 删除纹理
        if (mSurfaceTextureId != 0) {
            // mSurfaceTextureId is zeroed afterwards, so a second release skips deletion.
            int[] textures = new int[1];
            textures[0] = mSurfaceTextureId;
            GLES20.glDeleteTextures(1, textures, 0);
            mSurfaceTextureId = 0;
        }

        // Stopped last, once nothing else posts to the looper; switchCamera and onResume start it
        // again.
        stopBackgroundThread();
    }

    /**
     * With true, destruction is queued to the GL thread and the id is re-checked there, so a
     * second queued call does nothing; with false it runs immediately on the calling thread.
     */
    public void destroy(final boolean destroyInGLThread) {
        if (mNativeClassID != 0) {
            if (destroyInGLThread) {
                GPUImage.getInstance().runOnDraw(new Runnable() {
                    @Override
                    public void run() {
                        if (mNativeClassID != 0) {
                            GPUImage.nativeSourceCameraDestroy(mNativeClassID);
                            mNativeClassID = 0;
                        }
                    }
                });
            } else {
                GPUImage.nativeSourceCameraDestroy(mNativeClassID);
                mNativeClassID = 0;
            }
        }
    }

    public Size getPreviewSize() {
        return mPreviewSize;
    }

    /**
     * A size set here is replaced by getBestPreviewSize when the next session starts.
     */
    public void setPreviewSize(Size previewSize) {
        mPreviewSize = previewSize;
    }
}
