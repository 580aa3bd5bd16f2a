/*
 * Declares how to decode a whole image at a content Uri into one Bitmap, with any failure thrown
 * as an exception.
 */
package com.fenranex.subsampling_scale_image_view.decoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public interface ImageDecoder {
    Bitmap decode(Context context, Uri uri) throws Exception;
}
