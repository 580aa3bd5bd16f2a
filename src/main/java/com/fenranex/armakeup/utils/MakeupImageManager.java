/*
 * Writes bitmaps as quality-100 JPEGs to the app cache or the shared Pictures gallery, reads
 * cached files back, and decodes images from the assets animation folder. The cache helpers work
 * by path: saveBitmapToCache returns the path that loadBitmapFromCache and deleteCachedBitmap
 * take. Gallery saving inserts through MediaStore on Android 10 and later, and writes the file
 * directly and broadcasts a media scan on earlier versions.
 */
package com.fenranex.armakeup.utils;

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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MakeupImageManager {

    public static String saveBitmapToCache(Context context, Bitmap bitmap) {
        String filePath;
        File cacheDir = context.getCacheDir();
        // Names differ by millisecond timestamp, so two saves in the same millisecond write the
        // same file.
        String fileName = "temp_image_" + System.currentTimeMillis() + ".jpg";
        File file = new File(cacheDir, fileName);

        // The path is returned once the stream closes, whatever compress reports; only an
        // IOException gives null.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            filePath = file.getAbsolutePath();
        } catch (IOException e) {
            filePath = null;
            e.printStackTrace();
        }
        return filePath;
    }

    public static Bitmap loadBitmapFromCache(String filePath) {
        // decodeFile returns null if the file is missing or cannot be decoded.
        return BitmapFactory.decodeFile(filePath);
    }

    public static void deleteCachedBitmap(String cachedBitmapPath) {
        File file = new File(cachedBitmapPath);
        // The result of delete is dropped, so a missing file goes unnoticed.
        file.delete();
    }

    //保存到相册
    public static boolean saveImageToGallery(Context context, Bitmap bitmap,String picName) {
        //先判断SDK的版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return saveImageAndroid10AndAbove(context, bitmap,picName);
        } else {
            return saveImageBelowAndroid10(context, bitmap,picName);
        }
    }

    private static boolean saveImageAndroid10AndAbove(Context context, Bitmap bitmap,String picName) {

        ContentResolver contentResolver = context.getContentResolver();
        ContentValues imageValues = new ContentValues();
        // picName is used verbatim as the display name, extension included.
        imageValues.put(MediaStore.Images.Media.DISPLAY_NAME, picName);
        imageValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // RELATIVE_PATH needs API 29, which the version check in saveImageToGallery guarantees.
        imageValues.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);

        Uri imagesUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageValues);

        if (imagesUri != null) {
            try (OutputStream outputStream = contentResolver.openOutputStream(imagesUri)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                return true;
            } catch (IOException e) {
                e.printStackTrace();
                // Removes the row inserted above so a failed write leaves no empty gallery entry.
                contentResolver.delete(imagesUri, null, null);
            }
        }
        return false;
    }

    private static boolean saveImageBelowAndroid10(Context context, Bitmap bitmap,String picName) {
        String savedImagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .toString();
        File imageFile = new File(savedImagePath, picName);

        try (FileOutputStream outputStream = new FileOutputStream(imageFile)) {

            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            // Asks the media scanner to index the new file so gallery apps can list it.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(imageFile)));
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return false;



    }

    public static Bitmap getImgFromAssets(String name,Context context) {
        Bitmap bitmap = null;
        try {            //name 要加载的文件名
            // Paths are relative to assets/animation/, e.g. a.png opens animation/a.png; any
            // failure returns null.
            try (InputStream inputStream = context.getAssets().open( "animation/"+ name)) {
                bitmap = BitmapFactory.decodeStream(inputStream);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
