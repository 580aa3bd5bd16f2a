/*
 * Fetches a picture by url with Glide on a new thread, adds a gallery entry through MediaStore,
 * writes the bitmap into it as JPEG at quality 100, and removes the entry again if that write did
 * not succeed. The outcome is passed back to the main thread, where the toast is shown.
 */
package com.fenranex.mup004.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.bumptech.glide.Glide;

import java.io.OutputStream;

/**
 * Saves a picture from the network into the phone's gallery: it is fetched on a worker thread and
 * written through MediaStore; a toast tells how it went.
 */
public class SaveNetPhotoUtils {

    public static void savePhoto(final Context context, final String url) {
        final Context app = context.getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean saved = false;
                try {
                    // submit().get() blocks this worker thread until Glide has the full-size
                    // bitmap; a failed load throws, ends in the catch, and saved stays false.
                    Bitmap bitmap = Glide.with(app).asBitmap().load(url).submit().get();
                    ContentResolver resolver = app.getContentResolver();
                    ContentValues values = new ContentValues();
                    // The current time in ms keeps each file name distinct.
                    values.put(MediaStore.MediaColumns.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
                    values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                    Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    if (uri != null) {
                        try (OutputStream out = resolver.openOutputStream(uri)) {
                            // saved is true only when a stream opened and compress reported
                            // success; otherwise the finally deletes the new entry, so a failed
                            // save leaves no empty picture in the gallery.
                            saved = out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        } finally {
                            if (!saved) {
                                resolver.delete(uri, null, null);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A final copy for the inner Runnable, which can only capture effectively final
                // locals, while saved is reassigned above.
                final boolean ok = saved;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showToast(ok ? "图片已保存到相册" : "图片保存失败");
                    }
                });
            }
        }).start();
    }
}
