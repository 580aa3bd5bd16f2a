// Stand-in for ML Kit's com.google.mlkit.vision.face.FaceDetection (ML Kit is not served here).
// The face model is not on this build: the detector finds a face by a plain rule instead, the
// box of the picture's skin-coloured pixels (the RGB skin rule of Kovac et al.: R > 95, G > 40,
// B > 20, R above G and B by more than 15), when they fill at least a hundredth of the picture and
// the box is at least the options' minimum face size (a share of the picture's width) wide; no
// face otherwise. Its eyes count as open (classification mode 2): the rule sees no closed eye.
package com.google.mlkit.vision.face;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public final class FaceDetection {

    private FaceDetection() {
    }

    public static FaceDetector getClient(FaceDetectorOptions options) {
        return image -> Tasks.forResult(find(image.getBitmapInternal(), options));
    }

    private static List<Face> find(Bitmap bitmap, FaceDetectorOptions options) {
        List<Face> faces = new ArrayList<>();
        if (bitmap == null) {
            return faces;
        }
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int left = w, top = h, right = -1, bottom = -1;
        long count = 0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (isSkin(pixels[y * w + x])) {
                    count++;
                    left = Math.min(left, x);
                    top = Math.min(top, y);
                    right = Math.max(right, x);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        if (count > 0 && count * 100 >= (long) w * h && right - left + 1 >= options.minFaceSize() * w) {
            faces.add(new Face(new Rect(left, top, right + 1, bottom + 1), options.classifies() ? 1f : null));
        }
        return faces;
    }

    private static boolean isSkin(int c) {
        int a = c >>> 24, r = c >> 16 & 0xff, g = c >> 8 & 0xff, b = c & 0xff;
        return a >= 128 && r > 95 && g > 40 && b > 20 && r - g > 15 && r - b > 15;
    }
}
