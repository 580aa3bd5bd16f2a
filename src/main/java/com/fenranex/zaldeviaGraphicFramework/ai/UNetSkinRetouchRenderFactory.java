/*
 * Wraps a native image-processing pipeline behind static methods that share one initialized flag.
 * init must succeed before process returns anything but null, and release clears the flag so init
 * can run again. The native library is loaded once, when the class is first used.
 */
package com.fenranex.zaldeviaGraphicFramework.ai;

import com.fenranex.zaldeviaGraphicFramework.Utility.NativeLoader;
import android.graphics.Bitmap;
import android.util.Log;

public class UNetSkinRetouchRenderFactory {
    private static final String TAG = "UNetSkinRetouchRenderFactory";
    
    private static boolean isInitialized = false;
    
    static {
        NativeLoader.load("ZaldeviaGraphicFramework");
    }
    
    public static boolean isInitialized() {
        return isInitialized;
    }
    
    /**
     * A second call while already initialized returns true without calling native code, so a new
     * width and height are ignored until release has run.
     */
    public static boolean init(int width, int height) {
        if (isInitialized) {
            Log.w(TAG, "Already initialized");
            return true;
        }
        
        boolean success = nativeInit(width, height);
        if (success) {
            isInitialized = true;
            Log.i(TAG, "Initialized successfully with size: " + width + "x" + height);
        } else {
            Log.e(TAG, "Initialization failed");
        }
        return success;
    }
    
    public static Bitmap process(Bitmap source) {
        if (!isInitialized) {
            Log.e(TAG, "Not initialized, call init() first");
            return null;
        }
        
        if (source == null) {
            Log.e(TAG, "Input bitmap is null");
            return null;
        }
        
        // Bitmaps in other configs are still passed to native code; the only effect here is the
        // warning.
        if (source.getConfig() != Bitmap.Config.ARGB_8888) {
            Log.w(TAG, "Input bitmap is not ARGB_8888 format, may cause issues");
        }
        
        return nativeProcess(source);
    }
    
    /**
     * When not initialized this does nothing, so calling it twice only releases once.
     */
    public static void release() {
        if (isInitialized) {
            nativeRelease();
            isInitialized = false;
            Log.i(TAG, "Resources released");
        }
    }
    
    public static native boolean nativeInit(int width, int height);
    public static native Bitmap nativeProcess(Bitmap source);
    public static native void nativeRelease();
}
