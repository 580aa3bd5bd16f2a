/*
 * Builds the drawables for the list items' borders: rectangles with a fill and a stroke, and a
 * selector that switches between two drawables on the selected state.
 */
package com.fenranex.mup004.customview.makeup_mirror.makeuplist;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

/**
 美妆镜软装 的items  边框选中、未选中 的drawable系列
 */

public class ObtainDrawable {

    /**
     * Returns a new rectangle on every call, so each view gets its own instance; radius and stroke
     * width are in pixels.
     */
    public GradientDrawable getDrawable(int radius, int color, int strockWidth, int strockColor) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(radius);
        gradientDrawable.setColor(color);
        gradientDrawable.setStroke(strockWidth, strockColor);
        return gradientDrawable;
    }

    public StateListDrawable getSelector(Drawable normal, Drawable selected) {
        StateListDrawable stateListDrawable = new StateListDrawable();

        // StateListDrawable uses the first entry that matches, so the selected state is added
        // before its negation.
        stateListDrawable.addState(new int[]{android.R.attr.state_selected}, selected);
        stateListDrawable.addState(new int[]{-android.R.attr.state_selected}, normal);


        return stateListDrawable;
    }
}
