/*
 * Saves a bitmap as a full-quality JPEG named AR_Image_ followed by the current milliseconds into
 * the shared Pictures collection. It uses MediaStore on Android 10 and later and writes a file
 * directly before that. Both paths report the outcome with a toast and, on failure, delete the
 * entry or file they created. The file path also broadcasts a media scan request for the new file.
 */
package com.branetro.common.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class BitmapSaveImage {
    private static final String TAG = "ImageSaver";

    /**
     * Compression and writing run on the calling thread, and the toasts are raised from it as
     * well.
     */
    public static  void saveArBitmapImage( Activity activity,Bitmap bitmap) {
        // 检查 Android 版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10 及以上版本使用 MediaStore
            saveImageUsingMediaStore(activity, bitmap);
        } else {
            // Android 9 及以下版本使用传统 File API
            saveImageUsingFile(activity, bitmap);
        }
    }

    /**
     * The row is inserted with IS_PENDING set to 1, which keeps it hidden from other apps while it
     * is written; clearing the flag afterwards publishes it. Flow: insert returns a content uri,
     * the JPEG bytes are written through it, then update sets IS_PENDING to 0.
     */
    private static void saveImageUsingMediaStore(Activity activity,Bitmap bitmap) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "AR_Image_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        values.put(MediaStore.Images.Media.IS_PENDING, 1);

        ContentResolver resolver = activity.getContentResolver();
        Uri uri = null;

        try {
            uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // A null uri or stream, or a failed compress, becomes an IOException so that the
            // single catch below handles cleanup and the warning toast.
            if (uri == null) {
                Log.e(TAG, "Failed to create new MediaStore record.");
                throw new IOException("Failed to create new MediaStore record.");
            }

            try (OutputStream fos = resolver.openOutputStream(uri)) {
                if (fos == null) {
                    Log.e(TAG, "Failed to open output stream.");
                    throw new IOException("Failed to open output stream.");
                }
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                    Log.e(TAG, "Failed to save bitmap.");
                    throw new IOException("Failed to save bitmap.");
                }
            }

            values.clear();
            values.put(MediaStore.Images.Media.IS_PENDING, 0);
            resolver.update(uri, values, null, null);
            ToastUtil.toastSuccess("保存成功");

            Log.d(TAG, "Image saved successfully using MediaStore");
        } catch (IOException e) {
            Log.e(TAG, "Error saving image: " + e.getMessage());
            // Removes the pending row created above; uri stays null only when the insert itself
            // failed, and then there is nothing to remove.
            if (uri != null) {
                resolver.delete(uri, null, null);
            }
            e.printStackTrace();
            ToastUtil.toastWarning("保存失败: " + e.getMessage());
        }
    }

    /**
     * Writes straight into the public Pictures directory. If the directory is missing or writing
     * is refused, the FileOutputStream constructor throws FileNotFoundException, an IOException
     * caught below.
     */
    private static void saveImageUsingFile(Activity activity,Bitmap bitmap) {
        File imageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File outputImage = new File(imageDir, "AR_Image_" + System.currentTimeMillis() + ".jpg");

        try (FileOutputStream out = new FileOutputStream(outputImage)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                Log.e(TAG, "Failed to save bitmap.");
                throw new IOException("Failed to save bitmap.");
            }
            ToastUtil.toastSuccess("保存成功");
            Log.d(TAG, "Image saved successfully using File API");

            // 通知媒体库更新
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            // The media scanner reads a file path, so a file URI is passed here.
            mediaScanIntent.setData(Uri.fromFile(outputImage));
            activity.sendBroadcast(mediaScanIntent);
        } catch (IOException e) {
            Log.e(TAG, "Error saving image: " + e.getMessage());
            // Removes the file if it was created before compress failed; delete returns false
            // without error when no file exists.
            outputImage.delete();
            e.printStackTrace();
            ToastUtil.toastWarning("保存失败: " + e.getMessage());
        }
    }
}
