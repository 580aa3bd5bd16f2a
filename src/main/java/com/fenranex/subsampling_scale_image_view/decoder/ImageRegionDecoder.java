/*
 * Declares a region decoder for large images: init opens the Uri and returns a Point, then
 * decodeRegion returns a Bitmap for a source rectangle at a sample size, with isReady and recycle
 * reporting and ending that open state.
 */
package com.fenranex.subsampling_scale_image_view.decoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

public interface ImageRegionDecoder {
    Point init(Context context, Uri uri) throws Exception;
    Bitmap decodeRegion(Rect sRect, int sampleSize);
    boolean isReady();
    void recycle();
}
