package com.fenranex.mup004.util.graphic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

import org.apache.http.entity.mime.content.ByteArrayBody;

/**
 * Pictures for the upload forms and the share screens: the file part of an avatar upload, its
 * down-scaling, and (as com.branetro.common.util.BitmapUtil does them) reading a saved picture
 * and squeezing a thumbnail under the share SDKs' size limits.
 */
public class BitmapUtil {

    /** The longer side an uploaded avatar keeps at most, in pixels. */
    private static final int MAX_SIDE = 640;

    /** The bitmap as a JPEG form part named "avatar.jpg". */
    public static ByteArrayBody bitmap2ByteArrayBody(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return new ByteArrayBody(out.toByteArray(), "image/jpeg", "avatar.jpg");
    }

    /** The bitmap scaled down so its longer side is at most 640 px; smaller ones stay as they are. */
    public static Bitmap scaleBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longer <= MAX_SIDE) {
            return bitmap;
        }
        float scale = (float) MAX_SIDE / longer;
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), true);
    }

    public static byte[] bitmap2Bytes(Bitmap bitmap) {
        return com.branetro.common.util.BitmapUtil.bitmap2Bytes(bitmap);
    }

    public static Bitmap getPicBitmap(String path) {
        return com.branetro.common.util.BitmapUtil.getPicBitmap(path);
    }

    public static byte[] compressBitmap(byte[] data, int maxSize) {
        return com.branetro.common.util.BitmapUtil.compressBitmap(data, maxSize);
    }

    /** The rotation (0, 90, 180 or 270 degrees) that the EXIF orientation of the picture at path asks for. */
    public static int readPictureDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    /** The bitmap turned clockwise by angle degrees. */
    public static Bitmap rotatingImageView(int angle, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** Writes the bitmap to path (PNG for a .png name, else JPEG), making its folder; a failed write leaves no file. */
    public static void bitmap2File(Bitmap bitmap, String path) {
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        boolean written;
        try (FileOutputStream out = new FileOutputStream(file)) {
            written = bitmap.compress(path.toLowerCase().endsWith(".png") ? Bitmap.CompressFormat.PNG
                    : Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            written = false;
            e.printStackTrace();
        }
        if (!written) {
            file.delete();
        }
    }

    /**
     * Saves the bitmap as a new PNG in the MeiDeNi folder and returns its name without ".png",
     * relative to the base folder: the external storage when onExternalStorage, else the app's
     * external files folder (as the callers join it back), or null when the picture cannot be written.
     */
    public static String bitmap2MeiDeNi(Bitmap bitmap, boolean onExternalStorage, Context context) {
        File base = onExternalStorage ? Environment.getExternalStorageDirectory() : context.getExternalFilesDir(null);
        String name = "/MeiDeNi/MeiDeNi_PIC_" + UUID.randomUUID();
        String path = base.getPath() + name + ".png";
        bitmap2File(bitmap, path);
        return new File(path).isFile() ? name : null;
    }
}
