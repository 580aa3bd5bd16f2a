// Stand-in for uCrop's com.yalantis.ucrop.callback.BitmapCropCallback (the library is not served here).
package com.yalantis.ucrop.callback;

import android.net.Uri;

import androidx.annotation.NonNull;

public interface BitmapCropCallback {
    /** The crop is written to resultUri; offset and size are in pixels of the source image. */
    void onBitmapCropped(@NonNull Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight);

    void onCropFailure(@NonNull Throwable t);
}
