/*
 * Hands a Bitmap between screens through one static slot instead of an Intent. It also converts a
 * bitmap to a JPEG file in app storage, or to a Base64 data URI. The slot holds one reference: put
 * overwrites it, clear recycles the bitmap and empties the slot, and hasBitmap reports false after
 * either.
 */
package com.zaldevia.skinquality.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapIntentHelper {
    /**
     * Static, so every caller in the process shares this one slot until clear is called.
     */
    private static Bitmap cachedBitmap;

    // 存放 Bitmap
    public static void put(Bitmap bitmap) {
        cachedBitmap = bitmap;
    }

    // 获取 Bitmap
    public static Bitmap get() {
        return cachedBitmap;
    }

    // 清理 Bitmap
    public static void clear() {
        // Recycling affects every holder of this same Bitmap, so no other screen can draw it after
        // clear.
        if (cachedBitmap != null && !cachedBitmap.isRecycled()) {
            cachedBitmap.recycle();
        }
        cachedBitmap = null;
    }

    // 检查是否有缓存的Bitmap
    public static boolean hasBitmap() {
        return cachedBitmap != null && !cachedBitmap.isRecycled();
    }

    /**
     * 将Bitmap保存到内部存储
     * @param context 上下文
     * @param bitmap 要保存的Bitmap
     * @return 保存的文件路径，失败返回null
     */
    public static String saveBitmapToInternal(Context context, Bitmap bitmap) {
        // 创建保存目录
        File directory = new File(context.getFilesDir(), "images");
        // The images directory is created on the first save. The fixed file name then makes every
        // save overwrite the previous photo.
        if (!directory.exists()) {
            directory.mkdirs(); // 创建目录
        }

        // 创建文件
        File file = new File(directory, "temp_photo.jpg");

        // Try-with-resources closes the stream even on failure. Null is returned only on an
        // IOException, and the compress result is only logged.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // 保存Bitmap
            boolean success = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();

            Log.d("SaveBitmap", "保存结果: " + success + ", 路径: " + file.getAbsolutePath());
            return file.getAbsolutePath();

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 从文件路径读取Bitmap
     */
    public static Bitmap loadBitmapFromPath(String filePath) {
        // BitmapFactory.decodeFile returns null when the file is missing or cannot be decoded.
        return BitmapFactory.decodeFile(filePath);
    }

    /**
     * A null bitmap gives null. Otherwise the bitmap is encoded as a full-quality JPEG, NO_WRAP
     * keeps the Base64 text free of line breaks, and the prefix turns it into a JPEG data URI.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) return null;

        // Bitmap -> 字节数组
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] imageBytes = baos.toByteArray();

        // 字节数组 -> Base64
        String base64Str = Base64.encodeToString(imageBytes, Base64.NO_WRAP);

        // 添加前缀
        base64Str = "data:image/jpeg;base64," + base64Str;

        return base64Str;
    }
}
