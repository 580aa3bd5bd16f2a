package com.fenranex.mup004.customview.indicator;

import android.content.Context;
import android.util.AttributeSet;

import com.branetro.common.widget.CustomPicIndicatorView;

/**
 * The row of page pictures under a banner: the common widget CustomPicIndicatorView under the
 * name the home screens use.
 */
public class CustomPicIndicator extends CustomPicIndicatorView {

    public CustomPicIndicator(Context context) {
        super(context);
    }

    public CustomPicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomPicIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
