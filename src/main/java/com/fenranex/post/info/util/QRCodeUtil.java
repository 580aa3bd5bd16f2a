/*
 * Encodes a string with ZXing into a BitMatrix of the requested size, then copies it pixel by
 * pixel into an ARGB_8888 bitmap. Empty content, a non-positive size, or an encoder error gives
 * null instead of an exception.
 */
package com.fenranex.post.info.util;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * QR codes for the share poster (ZXing's encoder).
 */
public class QRCodeUtil {

    /**
     * A black-on-white QR code of content, width by height pixels; null for empty content or
     * content the code can't hold.
     */
    public static Bitmap generateQRCode(String content, int width, int height) {
        // Checked first so that the width * height array below is never empty or given a negative
        // size.
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // Level H restores roughly 30% of damaged modules, but it needs more modules for the same
        // content. MARGIN 1 leaves a quiet zone one module wide.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            // Row-major order: pixel (x, y) sits at y * width + x, so (3, 2) in a code 100 pixels
            // wide lands at index 203.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }
}
