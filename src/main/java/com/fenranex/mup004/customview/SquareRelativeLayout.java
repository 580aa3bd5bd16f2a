/*
 * A RelativeLayout whose height is measured from its width, which makes it square.
 */
package com.fenranex.mup004.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A relative layout as high as it is wide.
 */
public class SquareRelativeLayout extends RelativeLayout {
    public SquareRelativeLayout(Context context) {
        super(context);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec as the height spec measures the layout and its children as if the
        // height limit equalled the width limit, so the height follows the parent's width rather
        // than the content.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
