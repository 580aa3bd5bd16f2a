/*
 * Helpers that write bitmaps to the app cache or to the shared Pictures collection, read them
 * back, convert drawables, rescale bitmaps and report screen size. saveImageToGallery picks a path
 * by API level. On Android 10 and above it inserts a MediaStore row and streams PNG bytes into it;
 * below that it writes a PNG file into the public Pictures directory. Both paths then read back
 * only the image bounds to log whether width and height survived, show a toast, broadcast a media
 * scan and open PhotoDownLoadActivity. All members are static and share no state beyond the log
 * tag.
 */
package com.zaldevia.photo.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.branetro.common.util.ToastUtil;
import com.zaldevia.photo.activity.PhotoDownLoadActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ImageManager {
    private static final String TAG = "BitmapSaver";

    // 将位图保存到内部缓存并返回文件路径
    public static String saveBitmapToCache(Context context, Bitmap bitmap) {
        // The millisecond timestamp keeps names distinct across calls; two calls in the same
        // millisecond would target the same file, and the second write would replace the first.
        File cacheDir = context.getCacheDir();
        String fileName = "temp_image_" + System.currentTimeMillis() + ".jpg";
        File cacheFile = new File(cacheDir, fileName);

        try (FileOutputStream fos = new FileOutputStream(cacheFile)) {
            // Quality 100 is the top of the 0–100 JPEG scale, trading file size for fidelity.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            return cacheFile.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            // Returns null when the file cannot be opened or written, so callers must check the
            // path before using it.
            return null;
        }
    }

    // 从缓存中读取位图
    public static Bitmap loadBitmapFromCache(String filePath) {
        // decodeFile returns null if the file is missing or is not a decodable image; it is a full
        // decode, so memory use grows with pixel count.
        return BitmapFactory.decodeFile(filePath);
    }

    // 删除缓存中的位图文件
    public static void deleteCachedBitmap(String filePath) {
        File file = new File(filePath);
        // The boolean result of delete is ignored, so a missing file or a failed delete passes
        // silently.
        file.delete();
    }


    public static boolean saveImageToGallery(Context context, Bitmap bitmap, String displayName) {
        // Build.VERSION_CODES.Q is API 29 (Android 10), where scoped storage makes MediaStore
        // insertion the route into shared Pictures.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return saveImageAndroid10AndAbove(context, bitmap, displayName);
        } else {
            return saveImageBelowAndroid10(context, bitmap, displayName);
        }
    }

    public static boolean saveImageAndroid10AndAbove(Context context, Bitmap bitmap, String displayName) {
        ContentResolver contentResolver = context.getContentResolver();
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
        // The MIME type is fixed to PNG to match the PNG compression below, whatever extension
        // displayName carries.
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        // RELATIVE_PATH places the entry under the top-level Pictures folder of shared storage.
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);

        // 获取原始图像尺寸
        int originalWidth = bitmap.getWidth();
        // Dimensions are captured before writing so the read-back check has something to compare
        // against.
        int originalHeight = bitmap.getHeight();

        // insert returns null when the provider refuses the row; that case falls through to the
        // failure toast after the if block.
        Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        if (uri != null) {
            // The stream stays open for the whole block, including the size check, broadcast and
            // activity start, and is closed on exit either way.
            try (OutputStream outputStream = contentResolver.openOutputStream(uri)) {
                // 保存图像
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);

                // 检查保存的图像尺寸
                checkSavedImageSize(contentResolver, uri, originalWidth, originalHeight);
                ToastUtil.toastSuccess("保存成功");

                // 通知系统更新图库
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                // The scan intent carries the content uri of the new MediaStore row rather than a
                // file path.
                mediaScanIntent.setData(uri);
                context.sendBroadcast(mediaScanIntent);
                // No FLAG_ACTIVITY_NEW_TASK is added, so context needs to be an Activity for this
                // start to succeed.
                context.startActivity(new Intent(context, PhotoDownLoadActivity.class));

                return true;
            } catch (IOException e) {
                ToastUtil.toastWarning("保存失败，请稍后再试");
                // Deleting the row that insert created keeps an empty or partial entry out of the
                // gallery.
                contentResolver.delete(uri, null, null);

                Log.e(TAG, "Error saving image", e);
                return false;
            }
        }
        // Reached only when insert returned null.
        ToastUtil.toastWarning("保存失败，请稍后再试");

        Log.w(TAG, "Failed to save image");

        return false;
    }

    /**
     * File-based twin of checkSavedImageSize, used by the pre-Android 10 path; it only logs and
     * never changes the caller's result.
     */
    private static void checkSavedImageSizeNew(File file,int originalWidth, int originalHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inJustDecodeBounds makes the decoder fill outWidth and outHeight without allocating
        // pixels, so decodeFile returns null here by design.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);

        // If the file cannot be decoded, outWidth and outHeight are -1, which always counts as a
        // mismatch.
        int savedWidth = options.outWidth;
        int savedHeight = options.outHeight;

        // Example: a 1080x1920 bitmap read back as 1080x1920 logs at debug level; any other pair
        // logs a warning.
        if (savedWidth != originalWidth || savedHeight != originalHeight) {
            Log.w(TAG, "Size mismatch: Original " + originalWidth + "x" + originalHeight +
                    ", Saved " + savedWidth + "x" + savedHeight);
        } else {
            Log.d(TAG, "Image size maintained: " + savedWidth + "x" + savedHeight);
        }
    }

    private static void checkSavedImageSize(ContentResolver contentResolver, Uri uri, int originalWidth, int originalHeight) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;

            // The inner try closes the input stream before the bounds are read; an IOException
            // from opening or closing is caught by the outer handler and only logged.
            try (InputStream inputStream = contentResolver.openInputStream(uri)) {
                BitmapFactory.decodeStream(inputStream, null, options);
            }

            int savedWidth = options.outWidth;
            int savedHeight = options.outHeight;

            if (savedWidth != originalWidth || savedHeight != originalHeight) {
                Log.w(TAG, "Size mismatch: Original " + originalWidth + "x" + originalHeight +
                        ", Saved " + savedWidth + "x" + savedHeight);
            } else {
                Log.d(TAG, "Image size maintained: " + savedWidth + "x" + savedHeight);
            }
        } catch (IOException e) {
            Log.e(TAG, "Error checking saved image size", e);
        }
    }



    /**
     * Writes straight into the public Pictures directory, which on these API levels needs
     * WRITE_EXTERNAL_STORAGE; a failure to open the file surfaces as the IOException below.
     */
    public static boolean saveImageBelowAndroid10(Context context, Bitmap bitmap, String displayName) {
        File picturesDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        String imagesDir = picturesDirectory.toString();

        // displayName is used verbatim as the file name, so it should carry its own extension; an
        // existing file with that name is overwritten.
        File imageFile = new File(imagesDir, displayName);

        // 获取原始图像尺寸
        int originalWidth = bitmap.getWidth();
        int originalHeight = bitmap.getHeight();

        try (FileOutputStream fos = new FileOutputStream(imageFile)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);

            // 检查保存的图像尺寸
            checkSavedImageSizeNew(imageFile, originalWidth, originalHeight);

            // getUriForFile throws IllegalArgumentException if the provider with authority package
            // name plus ".fileProvider" does not cover this directory; that exception is not
            // caught by the IOException handler.
            Uri savedImageURI = FileProvider.getUriForFile(context,
                    context.getApplicationContext().getPackageName() + ".fileProvider", imageFile);

            // scanFile adds the file to the media index asynchronously; its callback only logs.
            MediaScannerConnection.scanFile(context, new String[]{imageFile.getAbsolutePath()}, null,
                    (path, uri) -> Log.i(TAG, "Image scan completed"));

            Log.d(TAG, "Image saved successfully");
            ToastUtil.toastSuccess("保存成功");

            // 通知系统更新图库
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            // This broadcast carries a FileProvider content uri, while the scanner call above uses
            // the absolute path.
            mediaScanIntent.setData(savedImageURI);
            context.sendBroadcast(mediaScanIntent);
            context.startActivity(new Intent(context, PhotoDownLoadActivity.class));

            return true;
        } catch (IOException e) {
            Log.e(TAG, "Error saving image", e);
            e.printStackTrace();
            ToastUtil.toastWarning("保存失败，请稍后再试");

            return false;
        }
    }
    // 将Drawable转换为Bitmap
    public static Bitmap drawableToBitmap(Drawable drawable) {
        // A BitmapDrawable's own bitmap is returned as is rather than copied, so the caller shares
        // it with the drawable.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        // createBitmap throws IllegalArgumentException for zero or negative sizes, and drawables
        // without a fixed size, such as ColorDrawable, report an intrinsic size of -1.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must match the canvas, or the drawable draws at whatever bounds it had before,
        // possibly empty.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    // 调整位图尺寸
    public static Bitmap resizeBitmap(Bitmap originalBitmap, int width, int height) {
        // filter true selects bilinear filtering for smoother results; aspect ratio is kept only
        // if width and height are chosen in proportion.
        return Bitmap.createScaledBitmap(originalBitmap, width, height, true);
    }

    public static int getPhysicalWidthInPixels(Context context) {
        // widthPixels is the app's display width in the current orientation, so it swaps with the
        // height on rotation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getPhysicalHeightInPixels(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
