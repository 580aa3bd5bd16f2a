// Stand-in for ShapeView (com.hjq.shape.layout.ShapeLinearLayout). The code uses it only as a LinearLayout, and no layout sets
// its shape attributes, so it is a plain LinearLayout.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ShapeLinearLayout extends LinearLayout {

    public ShapeLinearLayout(Context context) {
        super(context);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
