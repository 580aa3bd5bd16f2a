package com.fenranex.mup004.util.graphic;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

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
}
