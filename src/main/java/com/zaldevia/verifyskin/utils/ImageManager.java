/*
 * Writes bitmaps as JPEG at quality 100, either to the app cache directory or to the public
 * Pictures collection. The cache methods work by path: saveBitmapToCache returns the path that
 * loadBitmapFromCache and deleteCachedBitmap later take. saveImageToGallery picks the MediaStore
 * route on Android 10 and above and a direct file write below that, and it shows the success or
 * warning toast itself, so callers need not.
 */
package com.zaldevia.verifyskin.utils;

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


    // 将Bitmap保存到缓存目录
    public static String saveBitmapToCache(Context context, Bitmap bitmap) {
        File cacheDir = context.getCacheDir(); // 获取缓存目录
        // The millisecond timestamp keeps names distinct unless two saves fall in the same
        // millisecond, in which case the later one overwrites the earlier file.
        String fileName = "temp_image_" + System.currentTimeMillis() + ".jpg"; // 创建唯一文件名
        File cacheFile = new File(cacheDir, fileName);

        try (FileOutputStream fos = new FileOutputStream(cacheFile)) {
            // 压缩并保存Bitmap到文件
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            return cacheFile.getAbsolutePath(); // 返回文件路径
        } catch (IOException e) {
            e.printStackTrace();
            // Callers get null when the file cannot be written, so they must check the returned
            // path before use.
            return null;
        }
    }

    // 从缓存中加载Bitmap
    public static Bitmap loadBitmapFromCache(String imagePath) {
        // decodeFile returns null if the path is missing or cannot be decoded.
        return BitmapFactory.decodeFile(imagePath); // 从缓存加载图片
    }

    // 删除缓存中的图片
    public static void deleteCachedBitmap(String imagePath) {
        File cachedFile = new File(imagePath);
        cachedFile.delete(); // 删除缓存文件
    }


    public static boolean saveImageToGallery(Context context, Bitmap bitmap, String filename) {
        // Q is API level 29, where scoped storage means writing through MediaStore instead of a
        // raw public path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // 使用适配Android 10及以上的存储方式
            return saveImageAndroid10AndAbove(context, bitmap, filename);
        } else {
            // 对于Android 10以下的版本，使用传统方式保存
            return saveImageBelowAndroid10(context, bitmap, filename);
        }
    }

    // 适用于Android 10及以上版本的保存图片方法
    private static boolean saveImageAndroid10AndAbove(Context context, Bitmap bitmap, String filename) {
        ContentResolver resolver = context.getContentResolver();
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, filename);
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);

        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        if (uri != null) {
            try (OutputStream fos = resolver.openOutputStream(uri)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                ToastUtil.toastSuccess("保存成功");
                return true;
            } catch (IOException e) {
                e.printStackTrace();
                // Removes the entry inserted above so that a failed write does not leave an empty
                // image in the gallery.
                resolver.delete(uri, null, null);
            }
        }
        ToastUtil.toastWarning("保存失败，请稍后再试");
        return false;
    }

    // 适用于Android 10以下版本的保存图片方法
    private static boolean saveImageBelowAndroid10(Context context, Bitmap bitmap, String filename) {
        // On older versions, writing here needs the external storage write permission; without it,
        // opening the stream throws and the warning toast shows.
        String savedImageURL = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
        File image = new File(savedImageURL, filename);

        try (FileOutputStream fos = new FileOutputStream(image)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            // 使图片出现在文件管理器中
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(image)));
            ToastUtil.toastSuccess("保存成功");
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtil.toastWarning("保存失败，请稍后再试");
        }
        return false;
    }


}
