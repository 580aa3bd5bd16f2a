/*
 * Holds the Uri a picture is read from; the uri factory rejects null and the constructor is
 * private, so getUri never returns null.
 */
package com.fenranex.subsampling_scale_image_view;

import android.net.Uri;

/**
 * Where SubsamplingScaleImageView reads its picture from.
 */
public final class ImageSource {

    private final Uri mUri;

    private ImageSource(Uri uri) {
        mUri = uri;
    }

    public static ImageSource uri(Uri uri) {
        if (uri == null) {
            throw new NullPointerException("Uri must not be null");
        }
        return new ImageSource(uri);
    }

    public Uri getUri() {
        return mUri;
    }
}
