// Stand-in for Transferee (com.hitomi.tilibrary.view.image.PhotoView): the zoomable image of the viewer, the
// same as the PhotoView stand-in it is forked from.
package com.hitomi.tilibrary.view.image;

import android.content.Context;
import android.util.AttributeSet;

public class PhotoView extends com.github.chrisbanes.photoview.PhotoView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
