// Stand-in for ShapeView (com.hjq.shape.layout.ShapeRelativeLayout). The code uses it only as a RelativeLayout, and no layout sets
// its shape attributes, so it is a plain RelativeLayout.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ShapeRelativeLayout extends RelativeLayout {

    public ShapeRelativeLayout(Context context) {
        super(context);
    }

    public ShapeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
