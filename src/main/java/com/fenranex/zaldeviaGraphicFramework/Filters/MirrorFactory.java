/*
 * Static bridge to the native mirror filter: Init passes input and output texture handles plus two
 * ints and returns a long. The blur sigma, saturation, range reduction and down-sampling setters
 * call native code at once on the calling thread. Scale, fill mode, view size, mask texture and
 * the blur toggles are wrapped in Runnables queued with GPUImage.runOnDraw and applied later on
 * the draw thread. Destroy can run either way.
 */
package com.fenranex.zaldeviaGraphicFramework.Filters;

import com.fenranex.zaldeviaGraphicFramework.Utility.NativeLoader;
import android.graphics.Bitmap;

import com.fenranex.zaldeviaGraphicFramework.GPUImage;

public class MirrorFactory {
    static {
        // Class initialization requests the shared native library before any native method here is
        // invoked.
        NativeLoader.load("ZaldeviaGraphicFramework");
    }
    public static long Init(
            long inputTexture,
            long outputTexture,
            int textureId,
            int zaldeviaByteLength
    )
    {
        return nativeInitMirror(inputTexture,outputTexture,textureId,zaldeviaByteLength);
    }

    /**
     * Direct native call with no draw-thread queueing, unlike SetScale and the setters after it.
     */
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
     * Both coordinates are captured as final locals so the queued Runnable sees the values passed
     * in this call, not those of any later call.
     */
    public static void SetScale (final float x, final float y)
    {
        GPUImage.getInstance().runOnDraw(new Runnable() {
            @Override
            public void run() {
                nativeSetScale(x, y);
            }
        });
    }
    public static void SetFillMode (final int value)
    {
        GPUImage.getInstance().runOnDraw(new Runnable() {
            @Override
            public void run() {
                nativeSetFillMode(value);
            }
        });
    }
    public static void SetViewSize (final int width, final int height)
    {
        GPUImage.getInstance().runOnDraw(new Runnable() {
            @Override
            public void run() {
                nativeSetViewSize(width,height);
            }
        });

    }
    /**
     * Only the Bitmap reference is captured, and native code receives that same object when the
     * draw thread runs the Runnable, so changes made to it before then are what native code sees.
     */
    public static void SetMaksTextureData (final Bitmap maks)
    {
        GPUImage.getInstance().runOnDraw(new Runnable() {
            @Override
            public void run() {
               nativeSetMaksTextureData(maks);
            }
        });
    }
    /**
     * The switch takes effect only when the draw thread runs the queued Runnable, not when this
     * method returns.
     */
    public static void EnableBlur ()
    {
        GPUImage.getInstance().runOnDraw(new Runnable() {
            @Override
            public void run() {
                nativeEnableBlur();

            }
        });

    }
    public static void DisableBlur ()
    {
        GPUImage.getInstance().runOnDraw(new Runnable() {
            @Override
            public void run() {
               nativeDisableBlur();
            }
        });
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
            // This branch completes teardown before Destroy returns.
            nativeDestroy();
        }
    }

    private static native long nativeInitMirror(
            long inputTexture,
            long outputTexture,
            int textureId,
            int zaldeviaByteLength
    );
    private static native void nativeSetBlurSigma (float value);
    private static native void nativeSetSaturation (float value);
    private static native void nativeSetRangeReductionFactor (float value);
    private static native void nativeSetDownSampling (float value);
    private static native void nativeSetScale (float x, float y);
    private static native void nativeSetFillMode (int value);
    private static native void nativeEnableBlur ();
    private static native void nativeDisableBlur ();
    private static native void nativeSetViewSize (int width, int height);
    private static native void nativeSetMaksTextureData(Bitmap value);
    private static native void nativeDestroy();
}
