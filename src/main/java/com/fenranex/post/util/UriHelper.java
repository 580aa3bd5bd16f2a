package com.fenranex.post.util;

/**
 * The lock under which BitmapUtil makes its one instance.
 */
public final class UriHelper {
    private UriHelper() {
    }
}
