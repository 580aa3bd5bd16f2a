package com.zaldevia.imitate.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;
import android.widget.RelativeLayout;

import com.branetro.common.widget.RoundImageView;

public class BitmapProcessor {


    /**
     * Returns the view's current rendering as is. No rotate, crop or merge is applied.
     */
    public static Bitmap processAndMergeBitmapsNew(RoundImageView makeView) {
        return convertViewToBitmap(makeView);
    }

    /**
     * 将 RelativeLayout 旋转并裁剪，然后与另一张 Bitmap 合并
     *
     * @param relativeLayout 要旋转的 RelativeLayout
     * @param targetBitmap   要合并的目标 Bitmap
     * @return 合并后的结果 Bitmap
     */
    public static Bitmap processAndMergeBitmaps(RelativeLayout relativeLayout, Bitmap targetBitmap) {
        // 1. 将 RelativeLayout 转换为 Bitmap
        Bitmap layoutBitmap = convertViewToBitmap(relativeLayout);
        // The pre-rotation size is kept because the crop size below is derived from it.
        int originalWidth = layoutBitmap.getWidth();
        int originalHeight = layoutBitmap.getHeight();

        // 2. 对 Bitmap 进行旋转
        float rotationAngle = 20; // 旋转角度，大于0为顺时针，小于0为逆时针
        Bitmap rotatedBitmap = rotateBitmap(layoutBitmap, rotationAngle);

        // 3. 获取旋转后的 Bitmap 宽高
        int rotatedWidth = rotatedBitmap.getWidth();
        int rotatedHeight = rotatedBitmap.getHeight();

        // 4. 计算裁剪后的大小：原始尺寸加上旋转后多出部分的一半
        int targetWidth = (rotatedWidth - originalWidth) / 2 + originalWidth;
        int targetHeight = (rotatedHeight - originalHeight) / 2 + originalHeight;

        // 5. 裁剪旋转后的 Bitmap 为合适的尺寸（从左上角开始）
        Bitmap cropRotate = cropToOriginalSizeFromTopLeft(rotatedBitmap, targetWidth, targetHeight);

        // 6. 合并旋转后的 Bitmap 和目标 Bitmap
        return mergeBitmaps(targetBitmap, cropRotate);
    }

    /**
     * The view must already be laid out, because a zero width or height makes createBitmap throw.
     */
    private static Bitmap convertViewToBitmap(View view) {
        // 创建一个空的 Bitmap
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // 使用 Canvas 绘制 View 内容
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * 旋转 Bitmap
     *
     * @param bitmap 要旋转的 Bitmap
     * @param angle  旋转角度
     * @return 旋转后的 Bitmap
     */
    private static Bitmap rotateBitmap(Bitmap bitmap, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // The output grows to the rotated bounding box, and corners outside the source are
        // transparent. filter=true smooths the resampled pixels.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * 裁剪 Bitmap 为指定尺寸（从左上角开始）
     *
     * @param bitmap              要裁剪的 Bitmap
     * @param targetWidthInPixels  裁剪后的宽度（像素）
     * @param targetHeightInPixels 裁剪后的高度（像素）
     * @return 裁剪后的 Bitmap
     */
    private static Bitmap cropToOriginalSizeFromTopLeft(Bitmap bitmap, int targetWidthInPixels, int targetHeightInPixels) {
        // 创建一个新的 Bitmap，尺寸为目标尺寸
        Bitmap croppedBitmap = Bitmap.createBitmap(targetWidthInPixels, targetHeightInPixels, Bitmap.Config.ARGB_8888);

        // 使用 Canvas 绘制裁剪后的 Bitmap
        Canvas canvas = new Canvas(croppedBitmap);
        // Pixels beyond the target size are clipped. If the target is larger than the source, the
        // extra area stays transparent.
        canvas.drawBitmap(bitmap, 0, 0, null);  // 从左上角开始绘制

        return croppedBitmap;  // 返回裁剪后的 Bitmap
    }

    /**
     * 合并两个 Bitmap，使得 smallBitmap 在 largeBitmap 的右下角
     *
     * @param largeBitmap 合并结果的 Bitmap
     * @param smallBitmap 较小的 Bitmap，放置在大 Bitmap 的右下角
     * @return 合并后的 Bitmap
     */
    private static Bitmap mergeBitmaps(Bitmap largeBitmap, Bitmap smallBitmap) {
        // 复制 largeBitmap 作为可修改的合并 Bitmap
        Bitmap mergedBitmap = largeBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(mergedBitmap);

        // 计算 smallBitmap 在 largeBitmap 右下角的位置
        float leftPosition = largeBitmap.getWidth() - smallBitmap.getWidth();
        // These offsets go negative when smallBitmap is larger, and then its top-left part falls
        // outside the canvas.
        float topPosition = largeBitmap.getHeight() - smallBitmap.getHeight();

        // 在右下角绘制 smallBitmap
        canvas.drawBitmap(smallBitmap, leftPosition, topPosition, null);

        return mergedBitmap;
    }
}
