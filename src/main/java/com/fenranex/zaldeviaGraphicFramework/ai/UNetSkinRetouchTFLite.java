/*
 * Runs a skin-retouch model, with optional face detection, in native code on Android bitmaps. init
 * copies the model files from the app assets into the app's files directory and hands their paths
 * and the thread count to the native side. A successful init sets the shared static flag, which
 * process, setParams, the ROI and timing getters, isUsingGPU and release check before they call
 * native code. Parameters given to setParams are kept in static fields and forwarded only when
 * already initialized. release clears the flag so init can run again.
 */
package com.fenranex.zaldeviaGraphicFramework.ai;

import com.fenranex.zaldeviaGraphicFramework.Utility.NativeLoader;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * UNet Skin Retouch - TFLite 推理实现
 * 
 * 功能：
 * - UNet 模型推理
 * - 人脸检测 (BlazeFace)
 */
public class UNetSkinRetouchTFLite {
    private static final String TAG = "com.fenranex.zaldeviaGraphicFramework.ai.UNetSkinRetouchTFLite";
    
    // 模型文件名
    private static final String MODEL_FILE = "unetSkinRetouch/unet_skin_retorch_768_float16.tflite";
    private static final String FACE_DETECT_MODEL_FILE = "blazeface/blaze_face_short_range.tflite";
    
    /**
     * Set only from the result of native init and cleared by release; every native call other than
     * NativeInit sits behind a check of this flag.
     */
    private static boolean isInitialized = false;
    private static String modelPath = null;
    private static String faceDetectModelPath = null;
    
    // 配置参数
    private static float degree = 1.0f;
    /**
     * Has no initializer, so it reads false until a successful init sets it from whether a face
     * model path exists, or setParams overrides it.
     */
    private static boolean useFaceDetection;
    private static boolean useMixColor = true;
    /**
     * Read only when native init is called, so changing it after init has no effect until release
     * and a new init.
     */
    private static int numThreads = 4;  // 默认使用 4 线程
    
    static {
        NativeLoader.load("ZaldeviaGraphicFramework");
    }
    
    /**
     * 初始化模型（自动从 assets 复制模型文件）
     * @param context Android Context
     * @return 初始化成功返回 true
     */
    public static boolean init(Context context) {
        // Face detection is requested by default.
        return init(context, true);
    }
    
    /**
     * 初始化模型（自动从 assets 复制模型文件）
     * @param context Android Context
     * @param enableFaceDetect 是否启用人脸检测
     * @return 初始化成功返回 true
     */
    public static boolean init(Context context, boolean enableFaceDetect) {
        // Returns true without rechecking files or re-running native init, so enableFaceDetect is
        // ignored on repeat calls.
        if (isInitialized) {
            Log.w(TAG, "Already initialized");
            return true;
        }
        
        try {
            // 1. 复制 UNet 模型
            File modelFile = new File(context.getFilesDir(), "unet_skin_retorch_768.tflite");
            // A missing or zero-length copy counts as absent and is copied again; a non-empty
            // existing file is reused as is, without comparing it to the asset.
            if (!modelFile.exists() || modelFile.length() == 0) {
                copyAssetToFile(context, MODEL_FILE, modelFile);
                Log.i(TAG, "Model file copied to: " + modelFile.getAbsolutePath());
            } else {
                Log.i(TAG, "Model file already exists: " + modelFile.getAbsolutePath());
            }
            modelPath = modelFile.getAbsolutePath();
            
            // 2. 复制人脸检测模型（可选）
            String faceDetectPath = null;
            if (enableFaceDetect) {
                File faceDetectFile = new File(context.getFilesDir(), "blaze_face_short_range.tflite");
                if (!faceDetectFile.exists() || faceDetectFile.length() == 0) {
                    // A failure here does not stop init: the destination is deleted,
                    // faceDetectPath stays null, and native init runs without a face model.
                    try {
                        copyAssetToFile(context, FACE_DETECT_MODEL_FILE, faceDetectFile);
                        faceDetectPath = faceDetectFile.getAbsolutePath();
                        Log.i(TAG, "Face detect model copied to: " + faceDetectPath);
                    } catch (IOException e) {
                        faceDetectFile.delete();
                        Log.w(TAG, "Face detect model not found in assets, will use fixed ROI");
                    }
                } else {
                    Log.i(TAG, "Face detect model already exists: " + faceDetectFile.getAbsolutePath());
                    faceDetectPath = faceDetectFile.getAbsolutePath();
                }
                // If the copy threw, the destination file was deleted above, so only an existing
                // file's path is handed to native code.
                if (faceDetectPath == null && faceDetectFile.exists()) {
                    faceDetectPath = faceDetectFile.getAbsolutePath();
                }
            }
            // Null when face detection was not requested or its asset could not be copied.
            faceDetectModelPath = faceDetectPath;
            
            // 3. 初始化模型
            isInitialized = NativeInit(modelPath, faceDetectModelPath, numThreads);
            
            if (isInitialized) {
                // Face detection starts enabled exactly when a face model path was passed to
                // native init.
                useFaceDetection = (faceDetectModelPath != null);
                Log.i(TAG, "Model initialized successfully");
                Log.i(TAG, "Model path: " + modelPath);
                Log.i(TAG, "Model size: " + modelFile.length() + " bytes");
                Log.i(TAG, "Face detection: " + (useFaceDetection ? "enabled" : "disabled"));
            } else {
                Log.e(TAG, "Native initialization failed");
            }
            
            return isInitialized;
        } catch (Exception e) {
            Log.e(TAG, "Model initialization failed", e);
            return false;
        }
    }
    
    /**
     * 从 assets 复制文件到目标位置
     */
    private static void copyAssetToFile(Context context, String assetName, File destFile) throws IOException {
        InputStream is = null;
        FileOutputStream os = null;
        File tmpFile = new File(destFile.getAbsolutePath() + ".tmp");
        try {
            is = context.getAssets().open(assetName);
            os = new FileOutputStream(tmpFile);
            
            byte[] buffer = new byte[8192];
            int bytesRead;
            while ((bytesRead = is.read(buffer)) != -1) {
                os.write(buffer, 0, bytesRead);
            }
            Log.d(TAG, "Asset copied: " + assetName + " -> " + destFile.getAbsolutePath());
        } finally {
            if (is != null) {
                try { is.close(); } catch (IOException e) { Log.e(TAG, "Failed to close input stream", e); }
            }
            if (os != null) {
                try { os.close(); } catch (IOException e) { Log.e(TAG, "Failed to close output stream", e); }
            }
        }
        // The rename runs after the finally block has closed both streams; a false result becomes
        // an IOException so the caller sees the failure.
        if (!tmpFile.renameTo(destFile)) {
            throw new IOException("Failed to move " + tmpFile.getAbsolutePath() + " to " + destFile.getAbsolutePath());
        }
    }
    
    /**
     * 设置处理参数
     * @param degree 磨皮强度
     * @param useFaceDetect 是否使用人脸检测
     * @param useMixColor 是否使用混色
     */
    public static void setParams(float degree, boolean useFaceDetect, boolean useMixColor) {
        // Values are stored even before init but are not forwarded then, and init does not pass
        // them to native code, so they reach it only through a setParams call made after init.
        UNetSkinRetouchTFLite.degree = degree;
        UNetSkinRetouchTFLite.useFaceDetection = useFaceDetect;
        UNetSkinRetouchTFLite.useMixColor = useMixColor;
        
        if (isInitialized) {
            NativeSetParams(degree, useFaceDetect, useMixColor);
            Log.d(TAG, "Params updated: degree=" + degree + 
                  ", faceDetect=" + useFaceDetect + ", mixColor=" + useMixColor);
        } else {
            Log.w(TAG, "setParams called but not initialized yet");
        }
    }
    
    /**
     * 处理图像
     * @param source 输入 Bitmap
     * @return 处理后的 Bitmap (ARGB_8888)，失败返回 null
     */
    public static Bitmap process(Bitmap source) {
        if (!isInitialized) {
            Log.e(TAG, "Not initialized, call init() first");
            return null;
        }
        
        if (source == null) {
            Log.e(TAG, "Input bitmap is null");
            return null;
        }
        
        // The output is a new ARGB_8888 bitmap of the source's size, which the native side fills;
        // the source config is not checked here.
        Bitmap result = Bitmap.createBitmap(
            source.getWidth(), 
            source.getHeight(), 
            Bitmap.Config.ARGB_8888
        );
        
        // The total covers only the native call, not the bitmap allocation; the per-stage times
        // are read from native code afterwards.
        long startTime = SystemClock.elapsedRealtime();
        NativeProcess(source, result);
        long totalTime = SystemClock.elapsedRealtime() - startTime;
        
        // 获取详细耗时
        long[] timing = NativeGetTiming();
        // Each array is read at four indices, in the order detect, preprocess, inference,
        // postprocess for timing and the four ROI values for the rectangle.
        int[] roi = NativeGetLastROI();
        
        Log.d(TAG, String.format("Process complete - Total: %dms (detect: %dms, preprocess: %dms, inference: %dms, postprocess: %dms)",
                totalTime, timing[0], timing[1], timing[2], timing[3]));
        Log.d(TAG, String.format("ROI: [%d, %d, %d, %d]", roi[0], roi[1], roi[2], roi[3]));
        
        return result;
    }
    
    /**
     * 获取上次处理的 ROI 区域
     */
    public static int[] getLastROI() {
        // Returns a new zero rectangle when not initialized, so callers get four values without
        // native code being called.
        if (!isInitialized) {
            return new int[]{0, 0, 0, 0};
        }
        return NativeGetLastROI();
    }
    
    /**
     * 获取耗时信息
     * @return [detect, preprocess, inference, postprocess] (ms)
     */
    public static long[] getTiming() {
        // Same fallback as getLastROI: four zeros when not initialized.
        if (!isInitialized) {
            return new long[]{0, 0, 0, 0};
        }
        return NativeGetTiming();
    }
    
    /**
     * 释放资源
     */
    public static void release() {
        if (isInitialized) {
            NativeRelease();
            isInitialized = false;
            Log.i(TAG, "Resources released");
        }
    }
    
    /**
     * 检查是否已初始化
     */
    public static boolean isInitialized() {
        return isInitialized;
    }
    
    /**
     * 检查是否正在使用 GPU
     * @return true=GPU, false=CPU, 未初始化返回 false
     */
    public static boolean isUsingGPU() {
        if (!isInitialized) {
            return false;
        }
        return NativeIsUsingGPU();
    }
    
    // ==================== Native 方法 ====================
    
    private static native boolean NativeInit(String modelPath, String faceDetectModelPath, int numThreads);
    private static native void NativeSetParams(float degree, boolean useFaceDetect, boolean useMixColor);
    private static native void NativeProcess(Bitmap input, Bitmap output);
    private static native int[] NativeGetLastROI();
    private static native long[] NativeGetTiming();
    private static native void NativeRelease();
    private static native boolean NativeIsUsingGPU();
}
