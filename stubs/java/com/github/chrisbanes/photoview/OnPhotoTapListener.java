// Stand-in for PhotoView (com.github.chrisbanes.photoview.OnPhotoTapListener): a tap on the photo.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    /** x and y: where on the photo, from 0 to 1 of its width and height. */
    void onPhotoTap(ImageView view, float x, float y);
}
