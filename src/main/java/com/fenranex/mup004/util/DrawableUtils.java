/*
 * Static factories for GradientDrawable backgrounds: rounded rectangles and ovals, each in either
 * one solid color or a gradient through an array of colors. Each call builds a new drawable
 * instance.
 */
package com.fenranex.mup004.util;

import android.graphics.drawable.GradientDrawable;

import androidx.annotation.ColorInt;

public class DrawableUtils {

    private DrawableUtils() {
        // Throwing here also blocks reflective construction. The class exposes only static
        // methods.
        throw new UnsupportedOperationException("Can not be instantiated.");
    }

    public static GradientDrawable createRectangleDrawable(@ColorInt int color, float radius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        // The radius is in pixels and applies to all four corners.
        gradientDrawable.setCornerRadius(radius);
        gradientDrawable.setColor(color);
        return gradientDrawable;
    }

    public static GradientDrawable createRectangleDrawable(@ColorInt int[] colors, float radius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(radius);
        // setColors draws a gradient through the array in order, top to bottom by default.
        gradientDrawable.setColors(colors);
        return gradientDrawable;
    }

    public static GradientDrawable createOvalDrawable(@ColorInt int color) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.OVAL);
        gradientDrawable.setColor(color);
        return gradientDrawable;
    }

    public static GradientDrawable createOvalDrawable(@ColorInt int[] colors) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.OVAL);
        gradientDrawable.setColors(colors);
        return gradientDrawable;
    }
}
