// Stand-in for ShapeView (com.hjq.shape.view.ShapeTextView). The code uses it only as an AppCompatTextView, and no layout sets
// its shape attributes, so it is a plain AppCompatTextView.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

public class ShapeTextView extends AppCompatTextView {

    public ShapeTextView(Context context) {
        super(context);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
