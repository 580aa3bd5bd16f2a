package com.zaldevia.imitate.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.branetro.common.util.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ImageManager {

    /**
     * 保存 Bitmap 到应用的缓存目录
     *
     * @param context 当前的 Context
     * @param bitmap  要保存的 Bitmap
     * @return 保存的缓存文件的路径
     */
    public static String saveBitmapToCache(Context context, Bitmap bitmap) {
        File cacheDir = context.getCacheDir();  // 获取缓存目录
        // Names come from a millisecond timestamp, so two saves in the same millisecond write the
        // same file.
        String fileName = "temp_image_" + System.currentTimeMillis() + ".jpg";
        File file = new File(cacheDir, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG has no alpha channel, so transparent pixels are not kept.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);  // 将 Bitmap 写入文件
            return file.getAbsolutePath();  // 返回文件路径
        } catch (IOException e) {
            e.printStackTrace();
            // Returns null when the file cannot be opened or written, so callers must check for
            // it.
            return null;
        }
    }

    public static Bitmap loadBitmapFromCache(String filePath) {
        // BitmapFactory returns null for a missing or undecodable file.
        return BitmapFactory.decodeFile(filePath);  // 读取文件并转换为 Bitmap
    }

    /**
     * 删除缓存目录中的临时图片
     *
     * @param filePath 图片文件的路径
     */
    public static void deleteCachedBitmap(String filePath) {
        File file = new File(filePath);
        // The delete result is not checked, so a missing file passes silently.
        file.delete();  // 删除文件
    }


    /**
     * 保存 Bitmap 到系统相册
     *
     * @param context     当前的 Context
     * @param bitmap      要保存的 Bitmap
     * @param fileName    文件名
     * @return true 表示保存成功，false 表示保存失败
     */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap, String fileName) {
        // Q is API 29. Below it, RELATIVE_PATH does not exist in MediaStore, so the older path
        // writes the file directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10 及以上使用 MediaStore API
            return saveImageAndroid10AndAbove(context, bitmap, fileName);
        } else {
            // Android 9 及以下
            return saveImageBelowAndroid10(context, bitmap, fileName);
        }
    }

    /**
     * Android 10 及以上版本保存图片到相册
     *
     * @param context  当前的 Context
     * @param bitmap   要保存的 Bitmap
     * @param fileName 文件名
     * @return true 表示保存成功，false 表示保存失败
     */
    private static boolean saveImageAndroid10AndAbove(Context context, Bitmap bitmap, String fileName) {
        ContentResolver resolver = context.getContentResolver();
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);

        // 向 MediaStore 插入一个新的图片
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        if (uri != null) {
            try (OutputStream stream = resolver.openOutputStream(uri)) {
                // 将 Bitmap 写入输出流
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                // The success toast is shown here, on both branches, before returning true.
                ToastUtil.toastSuccess("保存成功");
                return true;
            } catch (IOException e) {
                e.printStackTrace();
                resolver.delete(uri, null, null);
                return false;
            }
        }
        return false;
    }

    /**
     * Android 9 及以下版本保存图片到相册
     *
     * @param context  当前的 Context
     * @param bitmap   要保存的 Bitmap
     * @param fileName 文件名
     * @return true 表示保存成功，false 表示保存失败
     */
    private static boolean saveImageBelowAndroid10(Context context, Bitmap bitmap, String fileName) {
        // On these versions, writing to the public Pictures directory needs storage write
        // permission. Without it the stream throws, and the method returns false.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
        File file = new File(path, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // 将 Bitmap 压缩为 JPEG 并写入输出流
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);

            // 通知媒体库更新
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            ToastUtil.toastSuccess("保存成功");
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }
}
