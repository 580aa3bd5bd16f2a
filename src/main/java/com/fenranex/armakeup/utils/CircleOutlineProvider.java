/*
 * Gives a view a circular outline of settable radius centred on the view.
 */
package com.fenranex.armakeup.utils;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public class CircleOutlineProvider extends ViewOutlineProvider {
    private float radius;

    public CircleOutlineProvider(float radius) {
        this.radius = radius;
    }
    public void setRadius(float radius) {
        this.radius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // Integer halves: a 101×101 view with radius 50 gets bounds 0,0 to 100,100; a radius above
        // half the size runs past the view edges.
        int centerX = view.getWidth() / 2;
        int centerY = view.getHeight() / 2;
        outline.setOval(
                (int) (centerX - radius),
                (int) (centerY - radius),
                (int) (centerX + radius),
                (int) (centerY + radius)
        );
    }
}
