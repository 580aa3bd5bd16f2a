/*
 * Rotates an image loaded from a path to its stored orientation, then crops or scales it toward
 * fixed shapes (near-square kept, 2:1, 4:3, 3:4). The static helpers center-crop a bitmap to 4:3,
 * 16:9 or any ratio. postCrop relies on the common BitmapUtil for decoding and rotation. It picks
 * one case from width and height, always cutting from the top-left corner. Any exception is logged
 * and turns the result into null.
 */
package com.fenranex.post.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Log;

import com.branetro.common.util.LoggingUtil;

public class CropUtil {
    private static CropUtil cropUtil;
    private int scaleRatio = 5;
    private int blurRadius = 10;
    /**
     * 100 MiB limit compared with getByteCount(); only bitmaps above it take the downscaling
     * branch.
     */
    private static final int MAX_BITMAP_SIZE = 100 * 1024 * 1024;

    /**
     * Lazy singleton with no locking.
     */
    public static CropUtil getInstance() {
        if (cropUtil == null) {
            cropUtil = new CropUtil();
        }
        return cropUtil;
    }

    public Bitmap postCrop(String path) {
        Bitmap bitmap;
        try {
            int degree = com.branetro.common.util.BitmapUtil.getInstance().getBitmapDegree(path);
            bitmap = com.branetro.common.util.BitmapUtil.getInstance().getBitmapNew(path);
            //通过角度修复最后的照片
            bitmap = com.branetro.common.util.BitmapUtil.getInstance().rotateBitmapByDegree(bitmap, degree);
            int H = bitmap.getHeight();
            int W = bitmap.getWidth();
            // Oversized bitmaps are first shrunk, then portraits are cropped and landscapes are
            // scaled, not cropped.
            if (bitmap.getByteCount() > MAX_BITMAP_SIZE) {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                // 计算缩放比例
                int size = 1;
                // Doubles size until width*height*4/size fits, and then both sides are scaled by
                // 1/size. For example, 8000x8000 gives 256,000,000 bytes. Size 2 leaves
                // 128,000,000, which is still over the limit, so size 4 is used and the image
                // becomes 2000x2000.
                while ((width * height * 4 / size) > MAX_BITMAP_SIZE) {
                    size = size * 2;
                }
                if (size > 1) {
                    Matrix matrix = new Matrix();
                    float scaleWidth = 1f / size;
                    float scaleHeight = 1f / size;
                    matrix.setScale(scaleWidth, scaleHeight);
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
                }
                if (bitmap.getHeight() > bitmap.getWidth()) {
                    // 竖图裁剪为3:4
                    if (bitmap.getWidth() < (bitmap.getHeight() / 4 * 3)) {
                        Log.d("CropUtil", "3比4的大");
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), (bitmap.getWidth() * 4 / 3));
                    } else {
                        Log.d("CropUtil", "3比4的小");
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, (bitmap.getHeight() / 4 * 3), bitmap.getHeight());
                    }
                }
                // A portrait cropped above stays taller than wide, so it never enters this block.
                // Example: 5000x3000 gives 3750; since 3000 < 3750, it is scaled to 4000x3000,
                // which squeezes the width.
                if (bitmap.getWidth() > bitmap.getHeight()) {
                    // 横图缩放为4:3
                    if (bitmap.getHeight() < (bitmap.getWidth() / 4 * 3)) {
                        bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getHeight() * 4 / 3, bitmap.getHeight(), false);
                    } else {
                        bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), (bitmap.getWidth() / 4 * 3), false);
                    }
                }
            } else {
                // Width and height differing by under 20 px counts as square and is copied whole.
                if ((H - W < 20) && (H - W > -20)) {
                    //方图不用处理
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, W, H);
                } else if ((W - H < 20) && (W - H > -20)) {
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, W, H);
                } else if (isTwoAndOne(W, H)) {
                    // Because of integer division, widths of 2H and 2H+1 both count as 2:1.
                    Log.d("CropUtil", "正好2比1");
                    //2比1的图不处理
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, W, H);
                } else if (W / 3 - H > 0 && W / 3 - H < 200) {
                    // This case holds when the width is more than three times the height, by less
                    // than 200 px of height. Example: 3300x1000 gives 1100-1000=100, so the image
                    // is cropped from the left to 2000x1000.
                    Log.d("CropUtil", "2比1的大");
                    //扁的图裁剪宽度
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, H * 2, H);
                } else if (W / 3 - H > -200 && W / 3 - H < 0) {
                    // Example: 2400x900 gives 800-900=-100, so the image is kept whole.
                    Log.d("CropUtil", "2比1的小");
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, W, H);
                } else if (W > H) {
                    // 横图裁剪为4:3
                    if (H < (W / 4 * 3)) {
                        // Example: 1600x1000 gives a W/3-H of -467, so it reaches this block. With
                        // 1000 < 1200, it is cropped to 1333x1000. By contrast, 1200x1000 goes to
                        // the else branch and becomes 1200x900.
                        Log.d("CropUtil", "4比3的大");
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, H * 4 / 3, H);
                    } else {
                        Log.d("CropUtil", "4比3的小");
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, W, (W / 4 * 3));
                    }
                } else if (H > W) {
                    // 竖图裁剪为3:4
                    if (W < (H / 4 * 3)) {
                        // Example: 1000x2000 gives 1500; since 1000 < 1500, the result is cropped
                        // to 1000x1333.
                        Log.d("CropUtil", "3比4的大");
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, W, W * 4 / 3);
                    } else {
                        Log.d("CropUtil", "3比4的小");
                        // Example: 1400x1600 gives 1200; since 1400 >= 1200, the width is cut to
                        // 1200.
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, (H / 4 * 3), H);
                    }
                }
            }
        } catch (Exception e) {
            // This also covers a null decode result, since the getHeight call then throws.
            LoggingUtil.getInstance().buried("图片裁剪失败:" + e);
            bitmap = null;
        }
        return bitmap;
    }

    public boolean isTwoAndOne(int w, int h) {
        // Integer division, so (2001, 1000) also returns true.
        return w / 2 == h;
    }

    /**
     * Finds the largest 4:3 size inside the source, then centerCrop trims it. Example: for
     * 2000x1000 the aspect is 2, which is above 1.333, so the width becomes 1333 and 333 px are
     * cut from the left.
     */
    public static Bitmap centerCrop4To3(Bitmap source) {

        int sourceWidth = source.getWidth();
        int sourceHeight = source.getHeight();

        float sourceAspect = (float) sourceWidth / sourceHeight;
        float targetAspect = 4f / 3f;

        if (sourceAspect > targetAspect) {
            sourceWidth = sourceHeight * 4 / 3;
        } else {
            sourceHeight = sourceWidth * 3 / 4;
        }

        return centerCrop(source, sourceWidth, sourceHeight);
    }

    /**
     * Same as the 4:3 helper, but the largest 16:9 size is computed before delegating to
     * centerCrop.
     */
    public static Bitmap centerCrop16To9(Bitmap source) {

        int sourceWidth = source.getWidth();
        int sourceHeight = source.getHeight();

        float sourceAspect = (float) sourceWidth / sourceHeight;
        float targetAspect = 16f / 9f;

        if (sourceAspect > targetAspect) {
            sourceWidth = sourceHeight * 16 / 9;
        } else {
            sourceHeight = sourceWidth * 9 / 16;
        }

        return centerCrop(source, sourceWidth, sourceHeight);

    }

    /**
     * Only the ratio targetWidth/targetHeight is used; the output is never scaled to those sizes.
     * The float ratios must be exactly equal for the source object itself to be returned.
     */
    public static Bitmap centerCrop(Bitmap source, int targetWidth, int targetHeight) {

        int sourceWidth = source.getWidth();
        int sourceHeight = source.getHeight();

        int x = 0;
        int y = 0;
        int w = sourceWidth;
        int h = sourceHeight;

        float targetAspect = (float) targetWidth / targetHeight;
        float sourceAspect = (float) sourceWidth / sourceHeight;

        if (sourceAspect == targetAspect) {
            return source;
        }

        // A wider source keeps its full height and loses equal strips at left and right; otherwise
        // it keeps its full width and loses equal strips at top and bottom.
        if (sourceAspect > targetAspect) {
            w = (int) (sourceHeight * targetAspect);
            x = (sourceWidth - w) / 2;
        } else {
            h = (int) (sourceWidth / targetAspect);
            y = (sourceHeight - h) / 2;
        }

        return Bitmap.createBitmap(source, x, y, w, h);

    }

}
