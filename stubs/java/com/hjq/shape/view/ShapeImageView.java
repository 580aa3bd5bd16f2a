// Stand-in for ShapeView (com.hjq.shape.view.ShapeImageView). The code uses it only as an AppCompatImageView, and no layout sets
// its shape attributes, so it is a plain AppCompatImageView.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class ShapeImageView extends AppCompatImageView {

    public ShapeImageView(Context context) {
        super(context);
    }

    public ShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
