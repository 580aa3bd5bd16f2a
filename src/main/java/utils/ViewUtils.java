/*
 * Static helpers for views and images: a one-second guard against repeated clicks, a power-of-two
 * bitmap sampling factor, a horizontal shake animation, and screen pixel size lookup.
 */
package utils;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;

public class ViewUtils {

    /**
     * Shared by every caller of checkDoubleClick; it starts at 0, so the first click always
     * passes.
     */
    private static long lastClickTime;


    /**
     * 重复点击
     *
     * @return 是否重复点击，true为一秒内重复点击，false正常点击
     */
    public static boolean checkDoubleClick() {
        long time = System.currentTimeMillis();
        // A rejected click leaves the stamp unchanged, so the one-second window counts from the
        // last accepted click.
        if (lastClickTime >= time - 1000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 计算获得压缩比
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight, width = options.outWidth;
        int inSampleSize = 1;
        if (reqWidth <= 0 && reqHeight <= 0) {
            return inSampleSize;
        }

        // Example: a 4000x3000 image requested at 1000x1000 has halves 2000x1500; the factor
        // doubles to 2, then stops because 1500/2 is 750, below 1000.
        if (width > reqWidth || height > reqHeight) {
            final int halfHeight = height / 2, halfWidth = width / 2;
            while ((halfWidth / inSampleSize) >= reqWidth && (halfHeight / inSampleSize) >= reqHeight) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    public static void shakeView(View view) {
        // Offsets are in pixels and swing smaller until the view rests at 0 after 1.5 seconds.
        ObjectAnimator shake = ObjectAnimator.ofFloat(view, "translationX", 0, -10, 10, -10, 10, -5, 5, -5, 5, 0);
        shake.setDuration(1500);
        shake.start();
    }

    public static int getPhysicalWidthInPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getPhysicalHeightInPixels(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }


}
