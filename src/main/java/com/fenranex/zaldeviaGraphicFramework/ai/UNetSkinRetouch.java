/*
 * Runs a .dlc skin-retouch model through a native DSP runtime, keeping all state in static fields
 * shared by every call. compile starts a thread that calls init, which records the context, points
 * the runtime at the app's native library directory and checks DSP support. Only when DSP is
 * supported does it copy the model, enable face retouch in GPUImage and compile the model.
 * runModel and checkCanRunAIFaceRetouch load the model on first use, then run it.
 * checkCanRunAIFaceRetouch reads the context at once, so init must have run before it.
 */
package com.fenranex.zaldeviaGraphicFramework.ai;

import com.fenranex.zaldeviaGraphicFramework.Utility.NativeLoader;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.SystemClock;
import android.util.Log;

import com.fenranex.zaldeviaGraphicFramework.GPUImage;
import com.fenranex.zaldeviaGraphicFramework.Utility.FileUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class UNetSkinRetouch
{
    /**
     * Log tag used for the timing message in checkCanRunAIFaceRetouch.
     */
    public static String TAG = "UNetSkinRetouch";
    /**
     * Set by init; copyDlc and checkCanRunAIFaceRetouch read it, and the latter does so even when
     * DSP is unsupported.
     */
    private static Context mContext;
    /**
     * Result of the native DSP check; while it is false, runModel returns null and the check
     * returns false without touching the model.
     */
    private static boolean loadedDSP;
    /**
     * Set after the first successful NativeLoadModel so later calls skip loading; a failed load
     * leaves it false, so the next call tries again.
     */
    private static boolean modelLoaded;
    /**
     * Absolute model path in the files directory, assigned by copyDlc every time it is called,
     * whether or not a copy happens.
     */
    private static String dlcPath;

    static
    {
        NativeLoader.load("ZaldeviaGraphicFramework");
    }


    /**
     * Returns at once; on the worker thread, GPUImage face retouch is enabled before
     * NativeCompileModel runs, so the flag is already on while compilation is in progress.
     */
    public static void compile(Context context)
    {
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                boolean ret = init(context);
                if(ret){
                    // copyDlc copies only when DSP is supported, which always holds here because
                    // init returned true.
                    copyDlc();
                    GPUImage.setCanDoFaceRetouch(true);
                    NativeCompileModel(dlcPath);
                }
            }
        }).start();
    }

    public static boolean init(Context context)
    {
        mContext = context;

        // 获取native库路径并初始化运行时
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        String nativeLibPath = applicationInfo.nativeLibraryDir;
        // The runtime is given the directory where the app's native libraries are installed before
        // the DSP support check runs.
        NativeInitRunTime(nativeLibPath);

        // 检测设备是否支持DSP运行模型
        loadedDSP = NativeCheckDSPRunTime();

        return loadedDSP;
    }

    private static void copyDlc()
    {
        // The path is assigned before the existence check, so runModel can load from it even when
        // the file was copied earlier.
        dlcPath = mContext.getFilesDir().getAbsolutePath() + "/UNETSkinRetorchDistilled750-qat.dlc";
        // Copies only when DSP is supported and the file is absent, so an existing file is never
        // replaced.
        if (loadedDSP && !(new File(dlcPath).exists()))
        {
            FileUtils.copyAsset(mContext.getAssets(), "unetSkinRetouch/UNETSkinRetorchDistilled750-qat.dlc", dlcPath);
        }
    }

    public static Bitmap runModel(Bitmap inputBitmap)
    {
        if (loadedDSP)
        {
            // load网络模型
            copyDlc();
            // The model is loaded once per process; a load failure returns null and leaves
            // modelLoaded false for a retry.
            if (!modelLoaded)
            {
                boolean ret = NativeLoadModel(dlcPath);
                if(!ret){
                    return null;
                }

                modelLoaded = true;
            }
            if (modelLoaded)
            {
                // 图片缩小以运行网络
                Bitmap inputScaled = Bitmap.createScaledBitmap(inputBitmap, 750, 750, true);
                Bitmap outputBitmap = Bitmap.createBitmap(inputScaled.getWidth(), inputScaled.getHeight(), Bitmap.Config.ARGB_8888);
                // Native writes into outputBitmap and returns no status, so a failed run cannot be
                // detected here.
                NativeRunDlc(inputScaled, outputBitmap);

                return outputBitmap;
            }
        }

        return null;
    }



    /**
     * Runs the model once on the asset test23.jpg and returns true only when the native run
     * finishes within 40 ms of uptime. It returns false when the asset cannot be read, DSP is
     * unsupported, the model fails to load, or the run is slower.
     */
    public static boolean checkCanRunAIFaceRetouch(){
        boolean ret = false;
        // 读取测试图片
        try
        {
            InputStream testStream = mContext.getAssets().open("test23.jpg");
            Bitmap test;
            try
            {
                test = BitmapFactory.decodeStream(testStream);
            }
            finally
            {
                // The asset stream is closed right after decoding, including when decoding throws.
                testStream.close();
            }
            if (loadedDSP)
            {
                // load网络模型
                copyDlc();
                if (!modelLoaded)
                {
                    boolean success = NativeLoadModel(dlcPath);
                    if(!success){
                        return false;
                    }

                    modelLoaded = true;
                }
                if (modelLoaded)
                {
                    Bitmap outputBitmap = Bitmap.createBitmap(test.getWidth(), test.getHeight(), Bitmap.Config.ARGB_8888);
                    long start = SystemClock.uptimeMillis();
                    // Unlike runModel, the test image runs at its own size, not scaled to 750x750.
                    NativeRunDlc(test, outputBitmap);
                    ret = true;
                    long end = SystemClock.uptimeMillis();
                    Log.d(TAG, "runModel: time = " + (end - start));
                    // For example, a 35 ms run keeps true, 41 ms turns it false, and exactly 40 ms
                    // still passes.
                    if((end - start) > 40){
                        ret = false;
                    }
                }
            }
        }
        catch (IOException exception)
        {
        }

        return ret;
    }

    //------------------------------------------------------------------------------------------
    // native方法
    //------------------------------------------------------------------------------------------

    /**
     * 初始化运行时，配置库路径
     * @param nativeLibDir native库所在文件夹绝对路径
     */
    private static native void NativeInitRunTime(String nativeLibDir);

    /**
     * 编译模型
     * @param dlcPath 模型文件所在路径（绝对路径）
     */
    private static native void NativeCompileModel(String dlcPath);

    /**
     * 移动设备调用该函数，加载模型
     * @param dlcPath 模型文件所在路径（绝对路径）
     */
    private static native boolean NativeLoadModel(String dlcPath);

    /**
     * 移动设备上运行DLC核心代码
     * @param input 输入AI算法的图像
     * @param output 结果图
     */
    private static native void NativeRunDlc(Bitmap input, Bitmap output);

    /**
     *
     * @return 是否满足DSP运行的必要条件
     */
    private static native boolean NativeCheckDSPRunTime();
}
