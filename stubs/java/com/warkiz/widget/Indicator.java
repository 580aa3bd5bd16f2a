// Stand-in for IndicatorSeekBar (com.warkiz.widget.Indicator): the bubble with the progress that an
// IndicatorStayLayout shows over the thumb of its seek bar.
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class Indicator {

    private final TextView contentView;

    Indicator(Context context, int color) {
        float density = context.getResources().getDisplayMetrics().density;
        contentView = new TextView(context);
        contentView.setTextColor(Color.WHITE);
        contentView.setTextSize(13);
        contentView.setGravity(Gravity.CENTER);
        contentView.setMinWidth((int) (28 * density));
        int padding = (int) (4 * density);
        contentView.setPadding(padding * 2, padding, padding * 2, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(4 * density);
        contentView.setBackground(background);
    }

    public View getContentView() {
        return contentView;
    }

    /** Shows text centered over x (in the seek bar's coordinates, which the stay layout lines up). */
    void update(String text, float x) {
        // the seek bar updates the bubble on every layout: the same text again would ask for
        // another layout (a wrap_content TextView relays out on setText), frame after frame
        if (!text.contentEquals(contentView.getText())) {
            contentView.setText(text);
        }
        contentView.setTranslationX(x - contentView.getWidth() / 2f);
    }
}
