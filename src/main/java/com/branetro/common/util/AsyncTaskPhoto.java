/*
 * Loads a photo file on a background thread and rotates it upright by its EXIF orientation. It
 * then recompresses it as JPEG at quality 80, decodes that into a new bitmap and hands the result
 * to a callback on the main thread. Tasks sent to the same instance run one after another.
 * shutdownExecutor stops further tasks, and an executeAsyncTask call after it throws
 * RejectedExecutionException.
 */
package com.branetro.common.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;

import androidx.exifinterface.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AsyncTaskPhoto {

    /**
     * One worker thread per instance, so successive executeAsyncTask calls queue instead of
     * running in parallel.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Results are posted to the main looper, so listeners can update views directly.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    String imagePathAlbum;

    public AsyncTaskPhoto(String imagePathAlbum) {
        this.imagePathAlbum = imagePathAlbum;
    }

    // 定义回调接口
    public interface OnTaskCompleted {
        void onTaskCompleted(Bitmap imagePathBitmap);
    }

    /**
     * The callback gets null when the file cannot be decoded and the recompressed bitmap
     * otherwise. Both paths post through handler, so onTaskCompleted never runs on the worker
     * thread.
     */
    public void executeAsyncTask(OnTaskCompleted listener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // 耗时操作
                Bitmap correctlyOrientedBitmap = getCorrectlyOrientedBitmap(imagePathAlbum);
                // A missing or undecodable file yields null here; the early return skips
                // compression, which would fail on a null bitmap.
                if (correctlyOrientedBitmap == null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onTaskCompleted(null);
                        }
                    });
                    return;
                }
                // 创建ByteArrayOutputStream
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // 将源Bitmap压缩到ByteArrayOutputStream中
                correctlyOrientedBitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
                // 从ByteArrayOutputStream中获取字节数组
                byte[] imageBytes = byteArrayOutputStream.toByteArray();
                // 使用这个字节数组创建新的Bitmap
                Bitmap imagePathBitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);

                // imagePathBitmap is decoded from the quality-80 JPEG bytes of the rotated image,
                // so it carries compression loss; if decodeByteArray returns null, that null is
                // passed on unchanged.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onTaskCompleted(imagePathBitmap); // 回调接口方法
                    }
                });
            }
        });
    }

    public void shutdownExecutor() {
        executor.shutdown();
    }

    /*
    1.读取Exif信息，判断照片需要旋转的角度
    2.生成新的矫正过的Bitmap
     */
    public  Bitmap getCorrectlyOrientedBitmap(String imagePath) {
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        int rotation = getExifOrientation(imagePath);
        if (rotation != 0 && bitmap != null) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            bitmap = Bitmap.createBitmap(
                    bitmap,
                    0,
                    0,
                    bitmap.getWidth(),
                    bitmap.getHeight(),
                    matrix,
                    true
            );
        }
        return bitmap;
    }

    /*
    1.读取Exif信息，判断照片需要旋转的角度
     */
    private static int getExifOrientation(String path) {
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int orientation = exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
            );
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }
}
