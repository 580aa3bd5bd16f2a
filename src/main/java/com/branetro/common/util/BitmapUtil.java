package com.branetro.common.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import com.branetro.common.BaseApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;

/**
 * Bitmap conversions, EXIF rotation, compression for share thumbnails and saving to the gallery.
 */
public class BitmapUtil {

    private static BitmapUtil instance;

    public static BitmapUtil getInstance() {
        if (instance == null) {
            instance = new BitmapUtil();
        }
        return instance;
    }

    /**
     * JPEG bytes at quality 100; null for a null bitmap.
     */
    public static byte[] bitmap2Bytes(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
        return output.toByteArray();
    }

    /**
     * Re-encodes image bytes as JPEG, lowering the quality in steps of 10 (down to 10) until the
     * result is at most maxSize bytes. Bytes already within maxSize come back unchanged; bytes
     * that do not decode come back unchanged too.
     */
    public static byte[] compressBitmap(byte[] data, int maxSize) {
        if (data == null || data.length <= maxSize) {
            return data;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap == null) {
            return data;
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output);
        while (output.size() > maxSize && quality > 10) {
            output.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output);
        }
        return output.toByteArray();
    }

    /**
     * Writes the bitmap as a JPEG into the app's cache folder and returns the file; null when
     * writing fails.
     */
    public static File getFile(Bitmap bitmap) {
        File file = new File(BaseApplication.context.getCacheDir(), "image_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream output = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
            output.flush();
            return file;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The folder that Luban writes compressed pictures into (created when missing).
     */
    public static String getLuBanPath(Context context) {
        File dir = new File(context.getExternalFilesDir(null), "luban");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Decodes the file at path; null when it does not exist or does not decode.
     */
    public static Bitmap getPicBitmap(String path) {
        try {
            File file = new File(path);
            if (!file.exists()) {
                return null;
            }
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[4000];
            try (InputStream is = new FileInputStream(file)) {
                int len = is.read(buffer);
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

    /**
     * A picture of a post (file path), turned upright by its EXIF orientation.
     */
    public static Bitmap loadBitmap(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return null;
        }
        return getInstance().rotateBitmapByDegree(bitmap, getInstance().getBitmapDegree(path));
    }

    public byte[] bitmapToBytes(Bitmap bitmap) {
        return bitmap2Bytes(bitmap);
    }

    /**
     * WebP bytes at quality 100.
     */
    public byte[] bitmapToBytesToWebp(Bitmap bitmap) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.WEBP, 100, output);
        return output.toByteArray();
    }

    public Bitmap byteToBitmap(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public Bitmap getBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /**
     * The file decoded at full size in ARGB_8888, for editing.
     */
    public Bitmap getBitmapNew(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * The rotation that the file's EXIF orientation asks for: 0, 90, 180 or 270.
     */
    public int getBitmapDegree(String path) {
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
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

    /**
     * The bitmap turned by degree; the same bitmap for 0 or a null bitmap.
     */
    public Bitmap rotateBitmapByDegree(Bitmap bitmap, int degree) {
        if (bitmap == null || degree == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Writes the bitmap as a JPEG to path; false when writing fails.
     */
    public boolean saveBitmap(String path, Bitmap bitmap) {
        try (FileOutputStream output = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
            output.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Saves the bitmap to the gallery as a new picture and returns its path on the device (null
     * when the gallery gives none). Type 1 tells the user whether it worked; type 0 is silent, for
     * the share flows.
     */
    public String saveAndPostBitmapImage(Context context, Bitmap bitmap, int type) {
        Uri uri = insertImage(context, bitmap, "Share_Image_" + System.currentTimeMillis() + ".jpg");
        if (uri != null) {
            if (type == 1) {
                ToastUtil.toastSuccess("图片保存成功");
            }
        } else if (type == 1) {
            ToastUtil.toastWarning("保存失败,请稍后再试");
        }
        return getImagePathFromUri(context, uri);
    }

    /**
     * Saves the bitmap to the gallery under the given name prefix and tells the user whether it
     * worked; returns the picture's path on the device or null.
     */
    public String saveAndPostBitmapImageNew(Context context, Bitmap bitmap, String namePrefix) {
        Uri uri = insertImage(context, bitmap, namePrefix + System.currentTimeMillis() + ".jpg");
        if (uri != null) {
            ToastUtil.toastSuccess("图片保存成功");
        } else {
            ToastUtil.toastWarning("保存失败,请稍后再试");
        }
        return getImagePathFromUri(context, uri);
    }

    /**
     * A new MediaStore row with the JPEG bytes, announced to the media scanner; null on failure.
     */
    private Uri insertImage(Context context, Bitmap bitmap, String fileName) {
        byte[] bytes = bitmap2Bytes(bitmap);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null || bytes == null) {
            return null;
        }
        try (OutputStream outputStream = resolver.openOutputStream(uri)) {
            Objects.requireNonNull(outputStream).write(bytes);
        } catch (Exception e) {
            e.printStackTrace();
            resolver.delete(uri, null, null);
            return null;
        }
        Intent scan = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scan.setData(uri);
        context.sendBroadcast(scan);
        return uri;
    }

    private String getImagePathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String result = null;
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                result = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return result;
    }
}
