/*
 * Thin static bridge to native functions in the ZaldeviaGraphicFramework library. Init passes two
 * texture handles, a facing flag and two ints to native code and returns a long, the Set methods
 * each forward one value, and Destroy ends the native session. Every call except an asynchronous
 * Destroy runs its native function on the calling thread, with no queueing through GPUImage.
 */
package com.fenranex.zaldeviaGraphicFramework.Filters;

import com.fenranex.zaldeviaGraphicFramework.Utility.NativeLoader;
import android.graphics.Bitmap;

import com.fenranex.zaldeviaGraphicFramework.GPUImage;

public class CommonCameraFactory {
    static {
        // Runs at class initialization, so the library load is requested before any native method
        // of this class is first invoked.
        NativeLoader.load("ZaldeviaGraphicFramework");
    }
    public static long Init(
            long inputTexture,
            long outputTexture,
            boolean isFront,
            int textureId,
            int zaldeviaByteLength
    )
    {
        // The long is returned from native code unchanged.
        return nativeInitCommonCamera(inputTexture,outputTexture,isFront,textureId,zaldeviaByteLength);
    }
    public static void SetBlurSigma (float value)
    {
        nativeSetBlurSigma(value);
    }
    public static void SetSaturation (float value)
    {
        nativeSetSaturation(value);
    }
    public static void SetRangeReductionFactor (float value)
    {
        nativeSetRangeReductionFactor(value);
    }
    public static void SetDownSampling (float value)
    {
        nativeSetDownSampling(value);
    }
    /**
     * The mask bitmap goes to native code at once on the caller's thread; MirrorFactory's method
     * of the same name queues it for the draw thread instead.
     */
    public static void SetMaksTextureData (final Bitmap value) {
        nativeSetMaksTextureData(value);
    }
    public static long getCaptureFilter () {
        return nativeGetCaptureFilter();
    }
    /**
     * Passes the bitmap and target size straight through and returns whatever Bitmap the native
     * side produces.
     */
    public static Bitmap reDrawBitmapToScreen (Bitmap bitmap, int width, int height) {
        return nativeReDrawBitmapToScreen(bitmap,width,height);
    }
    // When async is set, destruction is queued on the GL draw thread.
    public static void Destroy (boolean async)
    {
        if (async) {
            GPUImage.getInstance().runOnDraw(new Runnable() {
                @Override
                public void run() {
                    nativeDestroy();
                }
            });
        } else {
            // This branch finishes native teardown before Destroy returns.
            nativeDestroy();
        }

    }

    private static native long nativeInitCommonCamera(
            long inputTexture,
            long outputTexture,
            boolean isFront,
            int textureId,
            int zaldeviaByteLength
    );
    private static native void nativeSetBlurSigma (float value);
    private static native void nativeSetSaturation (float value);
    private static native void nativeSetRangeReductionFactor (float value);
    private static native void nativeSetDownSampling (float value);
    private static native void nativeSetMaksTextureData (Bitmap bitmap);
    private static native long nativeGetCaptureFilter ();
    private static native Bitmap nativeReDrawBitmapToScreen (Bitmap bitmap, int width, int height);
    private static native void nativeDestroy();
}
