// Stand-in for Transferee (com.hitomi.tilibrary.loader.ImageLoader): the engine the viewer fetches its images
// through; it hands each image over as a file in its own cache and reports the start and the outcome.
package com.hitomi.tilibrary.loader;

import java.io.File;

public interface ImageLoader {

    /** onDelivered status: 1 the image is in the file, 0 it could not be had (the file is null). */
    interface SourceCallback {
        void onStart();

        void onDelivered(int status, File source);
    }

    void loadSource(String imageUrl, SourceCallback callback);

    /** The cached file of imageUrl, or null when it isn't cached. */
    File getCache(String imageUrl);

    File getCacheDir();

    void clearCache();
}
