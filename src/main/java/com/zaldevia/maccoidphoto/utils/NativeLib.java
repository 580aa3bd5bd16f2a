/*
 * Declares the image operations implemented in the id_pic native library as static native methods
 * taking Bitmaps, color strings, arrays and buffers. The class holds no state of its own: each
 * call hands its arguments straight to native code once the static initializer has loaded the
 * library.
 */
package com.zaldevia.maccoidphoto.utils;

import android.graphics.Bitmap;

import com.fenranex.zaldeviaGraphicFramework.Utility.NativeLoader;
import com.zaldevia.maccoidphoto.bean.OutlineRect;

import java.nio.ByteBuffer;

/**
 * JNI bindings. Each method links by the symbol
 * Java_com_zaldevia_maccoidphoto_utils_NativeLib_<method> unless the library registers it explicitly.
 * Renaming the package, class or a method, or changing parameter types, fails with
 * UnsatisfiedLinkError at the first call.
 */
public class NativeLib {
    static {
        // Runs once, when the class is first used. If libid_pic.so is missing (from the library
        // path and from native/ on the class path), class initialization fails and every later
        // use of this class throws.
        NativeLoader.load("id_pic");
    }

    /**
     * Every method here is static, so each native function receives the class (jclass) as its
     * second argument rather than an instance.
     */
    public static native void nativeGetPhotoInchNew(Bitmap bitmap, Bitmap outbm, int photoID, int levelid, int Num);

    public static native Bitmap nativeMirrorMakeBorderWithFrameColor(int left, int top, int right, int bottom, Bitmap src, int color);

    public static native Bitmap nativeMirrorSendToLokie(int left, int top, int right, int bottom, Bitmap src, int file, int num);

    /**
     * A String argument such as this color reaches native code as a jstring, which the native side
     * has to convert, for example with GetStringUTFChars, before reading its characters.
     */
    public static native Bitmap nativeMirrorMakeHollowColor(String color, int radius, int alpha, int x, int y, Bitmap bitmap, int tolerance);

    public static native void nativeCropAlpha(Bitmap src, int faceSegId, int bkgid, Bitmap bkgBmp);

    public static native void nativeResizeImage(int newwidth, int newheight, Bitmap sourcebitmap, Bitmap newbitmap);

    public static native OutlineRect nativeGetOutlineXYStroke(int width, int height, Bitmap xiantu);

    public static native Bitmap nativeMakeHollowColor(Bitmap bitmap, int tempWidth, int tempHeight, float up, String hex);

    public static native void nativeCropImage(Bitmap fg, Bitmap bkg, int x, int y, int w, int h, boolean faceRec);

    public static native int nativeSearchHead(Bitmap src, Bitmap clipImg, int top, int left, int clipWidth, int clipHeight, int margin, int radius, int wideoffset, int headWidth, int tolerance1, int tolerance1done, int tolerance1donedone, int s, Bitmap dst);

    public static native int nativeCropImageWidth(Bitmap src, int top, int left, int clipWidth, int clipHeight, boolean faceRec);

    public static native int nativeGetNewHeight(Bitmap fg, Bitmap bkg, int x, int y, int w, int h, int i1, int i2, int i3, int i4, int i5, int i6, int i7, int i8);

    public static native void nativeCropFg(Bitmap fg, int mtop, int beyond, Bitmap newBitmap);

    public static native Bitmap nativeComposeOver(Bitmap src, Bitmap dst);

    public static native Bitmap nativeMakeHollow23(Bitmap bitmap, int i, int j, float up, String hex, int left, int top, int k);

    public static native Bitmap nativeGetPhotoInch(Bitmap frame, Bitmap bkg, int photoID, int level, int num);

    public static native void nativeComposePhoto(Bitmap bmp, Bitmap s, int sutra);

    public static native void nativeGetCoverImgWithColorsNew(String hex, Bitmap sc, Bitmap dt);

    /**
     * The String[] arrives as a jobjectArray of jstrings. This method and
     * nativeGetCoverImgWithColorsNew differ in name rather than overloading one name, which keeps
     * both on short symbols; a true native overload would need the long symbol with the mangled
     * argument types appended.
     */
    public static native void nativeGetCoverImgWithColorsNew1(String[] hex, Bitmap sc, Bitmap dt);

    public static native void nativeResize(Bitmap globalPic, Bitmap originBmp);

    public static native byte[] nativeSaveImage(Bitmap alpha);

    /**
     * This method lacks the native prefix, so its symbol ends in _processImage. The ByteBuffer
     * arrives as a jobject, and GetDirectBufferAddress returns an address only for a direct
     * buffer.
     */
    public static native void processImage(ByteBuffer nv21, int width, int height, String fileName);

    public static native Bitmap nativeMattingImageAddWatermark(Bitmap sourceBitmap, Bitmap waterMark);

    public static native void nativeGetCoverImgWithColors(String[] hex, Bitmap sc, Bitmap dt);

    public static native Bitmap nativeGetTryColorLipstickTemplate(Bitmap src, String hex);

    public static native void nativeMattingMakeupImage(Bitmap src, float radiu, Bitmap makeup, float strth, Bitmap drawBitmap);

    public static native Bitmap nativeGetTryColorTemplate(Bitmap src, String hex);

    public static native Bitmap nativeGetTryBgCollar(Bitmap src, String path);

    public static native void nativeClipFaceBitmap(Bitmap faceBitmap, Bitmap alphaBitmap, int left, int top, Bitmap faceBkg, int bkgId, int flipFlip, int watermarkFlip, int cropFlip);

    public static native String nativeGetTokenString();

    public static native void nativeMattingImage(Bitmap sourceBitmap, Bitmap alphaBitmap, Bitmap backGroundBitmap, Bitmap mattingBitmap);

    public static native Bitmap nativeGetSkinStroke(int width, int height, Bitmap skin);

}
