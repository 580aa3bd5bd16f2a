/*
 * Supplies a view outline shaped as a rectangle built from the view's current size, with the top
 * two corners rounded by a fixed radius and the bottom corners square.
 */
package com.fenranex.mup004.util;

import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

public class TopRoundCornerOutlineProvider extends ViewOutlineProvider {

    /**
     * Fixed at construction and used as both the x and y radius of the top corners.
     */
    private final float radius;

    public TopRoundCornerOutlineProvider(float radius) {
        this.radius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // Outline.setPath needs API 30 (R); on older versions the outline is left as it was passed
        // in.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            int width = view.getWidth();
            int height = view.getHeight();

            float[] radii = new float[]{
                    radius, radius,   // 左上
                    radius, radius,   // 右上
                    0f, 0f,           // 右下
                    0f, 0f            // 左下
            };

            Path path = new Path();
            path.addRoundRect(
                    new RectF(0, 0, width, height),
                    radii,
                    Path.Direction.CW
            );

            outline.setPath(path);
        }
    }
}
