/*
 * Declares a single native call that rotates and flips one bitmap into another; the static block
 * loads the native library first.
 */
package com.fenranex.zaldeviaGraphicFramework.Utility;

import android.graphics.Bitmap;

public class NativeImageUtility
{
    static
    {
        NativeLoader.load("ZaldeviaGraphicFramework");
    }

    public static native void RotateImageAndCopyTo(Bitmap src, Bitmap dst, float degree, int flip, float flipHorizontal, float flipVertical);

}
