/*
 * Makes an image view's height follow its drawable's aspect ratio at whatever width the parent
 * offers, and measures normally when no drawable is set.
 */
package com.fenranex.login.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that takes the measured width and derives its height from the drawable's aspect ratio.
 */
public class FitImageView extends AppCompatImageView {

    public FitImageView(Context context) {
        super(context);
    }

    public FitImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FitImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        Drawable drawable = getDrawable();

        // The spec size is used under every mode, including UNSPECIFIED, where it may be 0, and
        // then the height is 0 too.
        if (drawable != null) {
            // Given a fixed main_dim
            int mainDim = View.MeasureSpec.getSize(widthMeasureSpec);

            // Calc other dimension
            int otherDim = (int) Math.ceil(
                    (float) mainDim * (float) drawable.getIntrinsicHeight()
                            / (float) drawable.getIntrinsicWidth());

            // Example: a width of 1080 with a 400×300 drawable gives ceil(1080*300/400) = 810. The
            // height spec is ignored, so the result can exceed the parent's limit.
            setMeasuredDimension(mainDim, otherDim);

        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
