package standin.idpic;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.YuvImage;

import com.zaldevia.maccoidphoto.bean.OutlineRect;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Stands in for libid_pic.so, the native picture library behind
 * com.zaldevia.maccoidphoto.utils.NativeLib (ID-photo matting, crop, compose and print sheets,
 * colour covers, try-colour templates, camera outlines). Its image algorithms are not here;
 * stubs/native/id_pic.c passes each native call of NativeLib to the method of the same name here,
 * which does the plain picture work the callers rely on: a picture scaled to the size asked for,
 * one picture drawn over another (through its alpha mask for the matting), a colour filled in,
 * the watermark drawn on, the outline's box, the ID photo cut around the face box that the
 * caller found and scaled to its size. Face searches find nothing to move. The OSS token
 * key that the library hides is not in this stand-in: nativeGetTokenString gives "".
 */
public final class IdPic {

    private IdPic() {
    }

    // ---- helpers ----

    private static Bitmap blank(int width, int height) {
        return Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
    }

    private static Bitmap copy(Bitmap src) {
        return src == null ? blank(1, 1) : src.copy(Bitmap.Config.ARGB_8888, true);
    }

    /** Draws src over the whole of dst, scaled to it. */
    private static void drawScaled(Bitmap src, Bitmap dst) {
        if (src == null || dst == null || !dst.isMutable()) {
            return;
        }
        new Canvas(dst).drawBitmap(src, null, new Rect(0, 0, dst.getWidth(), dst.getHeight()), new Paint(Paint.FILTER_BITMAP_FLAG));
    }

    private static void drawAt(Bitmap src, Bitmap dst, int left, int top) {
        if (src == null || dst == null || !dst.isMutable()) {
            return;
        }
        new Canvas(dst).drawBitmap(src, left, top, null);
    }

    private static int color(String hex, int fallback) {
        try {
            return Color.parseColor(hex.startsWith("#") ? hex : "#" + hex);
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /** Paints dst in vertical bands of the colours (the colour cards of the skin tests). */
    private static void bands(String[] hex, Bitmap dst) {
        if (dst == null || !dst.isMutable() || hex == null || hex.length == 0) {
            return;
        }
        Canvas canvas = new Canvas(dst);
        Paint paint = new Paint();
        int n = hex.length;
        for (int i = 0; i < n; i++) {
            paint.setColor(color(hex[i], Color.GRAY));
            canvas.drawRect(dst.getWidth() * i / (float) n, 0, dst.getWidth() * (i + 1) / (float) n, dst.getHeight(), paint);
        }
    }

    private static Bitmap tinted(Bitmap src, String hex) {
        Bitmap out = copy(src);
        Paint paint = new Paint();
        paint.setColor(color(hex, Color.TRANSPARENT));
        paint.setAlpha(90);
        new Canvas(out).drawRect(0, 0, out.getWidth(), out.getHeight(), paint);
        return out;
    }

    // ---- NativeLib ----

    public static void nativeGetPhotoInchNew(Bitmap bitmap, Bitmap outbm, int photoID, int levelid, int num) {
        drawScaled(bitmap, outbm);
    }

    public static Bitmap nativeMirrorMakeBorderWithFrameColor(int left, int top, int right, int bottom, Bitmap src, int color) {
        Bitmap out = blank(src.getWidth() + left + right, src.getHeight() + top + bottom);
        out.eraseColor(color);
        drawAt(src, out, left, top);
        return out;
    }

    public static Bitmap nativeMirrorSendToLokie(int left, int top, int right, int bottom, Bitmap src, int file, int num) {
        return copy(src);
    }

    public static Bitmap nativeMirrorMakeHollowColor(String color, int radius, int alpha, int x, int y, Bitmap bitmap, int tolerance) {
        return copy(bitmap);
    }

    public static void nativeCropAlpha(Bitmap src, int faceSegId, int bkgid, Bitmap bkgBmp) {
        drawScaled(src, bkgBmp);
    }

    public static void nativeResizeImage(int newwidth, int newheight, Bitmap sourcebitmap, Bitmap newbitmap) {
        drawScaled(sourcebitmap, newbitmap);
    }

    /** The outline picture fitted in the middle of width x height, and the box it takes there. */
    public static OutlineRect nativeGetOutlineXYStroke(int width, int height, Bitmap xiantu) {
        Bitmap out = blank(width, height);
        int w = width * 3 / 4;
        int h = xiantu == null || xiantu.getWidth() == 0 ? height / 2 : Math.min(height, w * xiantu.getHeight() / xiantu.getWidth());
        int left = (width - w) / 2;
        int top = (height - h) / 2;
        if (xiantu != null) {
            new Canvas(out).drawBitmap(xiantu, null, new Rect(left, top, left + w, top + h), null);
        }
        return new OutlineRect(out, left, top, left + w, top + h, width, height);
    }

    public static Bitmap nativeMakeHollowColor(Bitmap bitmap, int tempWidth, int tempHeight, float up, String hex) {
        Bitmap out = blank(tempWidth, tempHeight);
        out.eraseColor(color(hex, Color.WHITE));
        drawScaled(bitmap, out);
        return out;
    }

    /**
     * The portrait around the face box left, top, right, bottom (the expanded box, as big as bkg,
     * unscaled): centred on the face across and kept inside the picture, from a quarter of the
     * face's height above it (the hair) down.
     */
    public static void nativeCropImage(Bitmap fg, Bitmap bkg, int left, int top, int right, int bottom, boolean faceRec) {
        if (fg == null || bkg == null || !bkg.isMutable()) {
            return;
        }
        int w = bkg.getWidth(), h = bkg.getHeight();
        int x = Math.max(0, Math.min(fg.getWidth() - w, (left + right - w) / 2));
        int y = Math.max(0, top - (bottom - top) / 4);
        new Canvas(bkg).drawBitmap(fg, new Rect(x, y, x + w, y + h), new Rect(0, 0, w, h), null);
    }

    public static int nativeSearchHead(Bitmap src, Bitmap clipImg, int top, int left, int clipWidth, int clipHeight, int margin,
                                       int radius, int wideoffset, int headWidth, int tolerance1, int tolerance1done,
                                       int tolerance1donedone, int s, Bitmap dst) {
        drawScaled(src, dst);
        return top;
    }

    /** The expanded box's width around the face box left, top, right, bottom: twice the face's, at most the picture's. */
    public static int nativeCropImageWidth(Bitmap src, int left, int top, int right, int bottom, boolean faceRec) {
        return Math.max(1, Math.min(src.getWidth(), 2 * (right - left)));
    }

    public static int nativeGetNewHeight(Bitmap fg, Bitmap bkg, int x, int y, int w, int h, int i1, int i2, int i3, int i4,
                                         int i5, int i6, int i7, int i8) {
        return h;
    }

    public static void nativeCropFg(Bitmap fg, int mtop, int beyond, Bitmap newBitmap) {
        drawScaled(fg, newBitmap);
    }

    public static Bitmap nativeComposeOver(Bitmap src, Bitmap dst) {
        Bitmap out = copy(dst);
        drawScaled(src, out);
        return out;
    }

    public static Bitmap nativeMakeHollow23(Bitmap bitmap, int i, int j, float up, String hex, int left, int top, int k) {
        Bitmap out = blank(i, j);
        out.eraseColor(color(hex, Color.WHITE));
        drawAt(bitmap, out, left, top);
        return out;
    }

    /**
     * The photo at the output size (bkg's, width x height): the expanded box scaled to cover it,
     * keeping its proportions, centred across and from its top down (offsetY lower), the rest cut.
     */
    public static Bitmap nativeGetPhotoInch(Bitmap frame, Bitmap bkg, int width, int height, int offsetY) {
        Bitmap out = copy(bkg);
        float scale = Math.max(out.getWidth() / (float) frame.getWidth(), out.getHeight() / (float) frame.getHeight());
        int w = Math.round(frame.getWidth() * scale), h = Math.round(frame.getHeight() * scale);
        int left = (out.getWidth() - w) / 2;
        new Canvas(out).drawBitmap(frame, null, new Rect(left, offsetY, left + w, offsetY + h), new Paint(Paint.FILTER_BITMAP_FLAG));
        return out;
    }

    public static void nativeComposePhoto(Bitmap bmp, Bitmap s, int sutra) {
        drawScaled(s, bmp);
    }

    public static void nativeGetCoverImgWithColorsNew(String hex, Bitmap sc, Bitmap dt) {
        bands(new String[]{hex}, dt);
    }

    public static void nativeGetCoverImgWithColorsNew1(String[] hex, Bitmap sc, Bitmap dt) {
        bands(hex, dt);
    }

    public static void nativeResize(Bitmap globalPic, Bitmap originBmp) {
        drawScaled(originBmp, globalPic);
    }

    public static byte[] nativeSaveImage(Bitmap alpha) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        alpha.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    public static void processImage(ByteBuffer nv21, int width, int height, String fileName) {
        byte[] data = new byte[nv21.remaining()];
        nv21.duplicate().get(data);
        try (FileOutputStream out = new FileOutputStream(fileName)) {
            new YuvImage(data, ImageFormat.NV21, width, height, null).compressToJpeg(new Rect(0, 0, width, height), 90, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The picture with the watermark drawn across its middle. */
    public static Bitmap nativeMattingImageAddWatermark(Bitmap sourceBitmap, Bitmap waterMark) {
        Bitmap out = copy(sourceBitmap);
        if (waterMark != null) {
            int w = out.getWidth() * 2 / 3;
            int h = waterMark.getWidth() == 0 ? 0 : w * waterMark.getHeight() / waterMark.getWidth();
            int left = (out.getWidth() - w) / 2;
            int top = (out.getHeight() - h) / 2;
            new Canvas(out).drawBitmap(waterMark, null, new Rect(left, top, left + w, top + h), null);
        }
        return out;
    }

    public static void nativeGetCoverImgWithColors(String[] hex, Bitmap sc, Bitmap dt) {
        bands(hex, dt);
    }

    public static Bitmap nativeGetTryColorLipstickTemplate(Bitmap src, String hex) {
        return tinted(src, hex);
    }

    /** The photo with the makeup picture laid over it at the given strength. */
    public static void nativeMattingMakeupImage(Bitmap src, float radiu, Bitmap makeup, float strth, Bitmap drawBitmap) {
        drawScaled(src, drawBitmap);
        if (makeup != null && drawBitmap != null && drawBitmap.isMutable()) {
            Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            paint.setAlpha(Math.max(0, Math.min(255, Math.round(strth * 255))));
            new Canvas(drawBitmap).drawBitmap(makeup, null, new Rect(0, 0, drawBitmap.getWidth(), drawBitmap.getHeight()), paint);
        }
    }

    public static Bitmap nativeGetTryColorTemplate(Bitmap src, String hex) {
        return tinted(src, hex);
    }

    public static Bitmap nativeGetTryBgCollar(Bitmap src, String path) {
        return copy(src);
    }

    public static void nativeClipFaceBitmap(Bitmap faceBitmap, Bitmap alphaBitmap, int left, int top, Bitmap faceBkg, int bkgId,
                                            int flipFlip, int watermarkFlip, int cropFlip) {
        drawAt(faceBitmap, faceBkg, left, top);
    }

    public static String nativeGetTokenString() {
        return "";
    }

    /** matting = the person of source (where alpha is opaque/white) over the background. */
    public static void nativeMattingImage(Bitmap sourceBitmap, Bitmap alphaBitmap, Bitmap backGroundBitmap, Bitmap mattingBitmap) {
        if (mattingBitmap == null || !mattingBitmap.isMutable()) {
            return;
        }
        int w = mattingBitmap.getWidth(), h = mattingBitmap.getHeight();
        Bitmap src = Bitmap.createScaledBitmap(sourceBitmap, w, h, true);
        Bitmap bg = backGroundBitmap == null ? null : Bitmap.createScaledBitmap(backGroundBitmap, w, h, true);
        Bitmap alpha = alphaBitmap == null ? null : Bitmap.createScaledBitmap(alphaBitmap, w, h, true);
        int[] s = new int[w * h], b = new int[w * h], a = new int[w * h], out = new int[w * h];
        src.getPixels(s, 0, w, 0, 0, w, h);
        if (bg != null) {
            bg.getPixels(b, 0, w, 0, 0, w, h);
        }
        if (alpha != null) {
            alpha.getPixels(a, 0, w, 0, 0, w, h);
        }
        for (int i = 0; i < out.length; i++) {
            int k = alpha == null ? 255 : Math.min(Color.alpha(a[i]), Color.red(a[i]));
            out[i] = Color.argb(255,
                    (Color.red(s[i]) * k + Color.red(b[i]) * (255 - k)) / 255,
                    (Color.green(s[i]) * k + Color.green(b[i]) * (255 - k)) / 255,
                    (Color.blue(s[i]) * k + Color.blue(b[i]) * (255 - k)) / 255);
        }
        mattingBitmap.setPixels(out, 0, w, 0, 0, w, h);
    }

    /** The mask picture stretched over the screen (the camera's outline). */
    public static Bitmap nativeGetSkinStroke(int width, int height, Bitmap skin) {
        Bitmap out = blank(width, height);
        drawScaled(skin, out);
        return out;
    }
}
