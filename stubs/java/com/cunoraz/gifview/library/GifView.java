// Stand-in for GifView (com.cunoraz.gifview.library.GifView). The code only shows, hides and clicks it, and no
// layout gives it a gif, so it is a plain view.
package com.cunoraz.gifview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class GifView extends View {

    public GifView(Context context) {
        super(context);
    }

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
