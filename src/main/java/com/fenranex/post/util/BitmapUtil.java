/*
 * Converts between file paths, content URIs and Bitmaps through one lazily created shared
 * instance. Path decoding reads the whole file into memory before decoding it, and the URI methods
 * go through the context's ContentResolver. Failures are printed and returned as null rather than
 * thrown.
 */
package com.fenranex.post.util;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class BitmapUtil {

    private static BitmapUtil bitmapUtil;

    public static BitmapUtil getInstance() {
        if (bitmapUtil == null) {
            // Creates the shared instance on first use; the lock is taken on UriHelper.class, not
            // on this class.
            synchronized (UriHelper.class) {
                if (bitmapUtil == null) {
                    bitmapUtil = new BitmapUtil();
                }
            }
        }
        return bitmapUtil;
    }

    public Bitmap loadUriToBitmap(String path) {
        return getPicBitmap(path);
    }

    public Uri onBitmapToUri(Context context, Bitmap photo) {
        // Returns null when context or photo is null, or when the MediaStore insert gives back no
        // string.
        if (context == null || photo == null) {
            return null;
        }
        ContentResolver cr = context.getContentResolver();
        // 标题和描述都设为null，返回插入后的uri
        String inserted = MediaStore.Images.Media.insertImage(cr, photo, null, null);
        Uri uriTarget = inserted == null ? null : Uri.parse(inserted);
        return uriTarget;
    }

    public Bitmap onUriToBitmap(Context context, Uri imgUri) {
        Bitmap bitmap = null;
        // try-with-resources closes the stream; the result stays null on IOException or when
        // decodeStream cannot decode the data.
        try (InputStream is = context.getContentResolver().openInputStream(imgUri)) {
            bitmap = BitmapFactory.decodeStream(is);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 返回Bitmap对象
     */
    public static Bitmap getPicBitmap(String path) {
        try {
            File parentName = new File(path);
            ByteArrayOutputStream byteStream = null;
            // A missing file returns null before any reading; a null path makes the File
            // constructor throw, which the outer catch turns into null.
            if (!parentName.exists()) {
                return null;
            }
            byte[] buffer = null;
            int len = 0;
            byteStream = new ByteArrayOutputStream();
            // Copies the file in 4000-byte chunks into memory, then decodes the whole byte array
            // in one call.
            buffer = new byte[4000];
            try (InputStream is = new FileInputStream(parentName)) {
                len = is.read(buffer);
                while (len != -1) {
                    byteStream.write(buffer, 0, len);
                    len = is.read(buffer);
                }
            }

            byte[] data = byteStream.toByteArray();
            return BitmapFactory.decodeByteArray(data, 0, data.length);

        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return null;
    }
}
