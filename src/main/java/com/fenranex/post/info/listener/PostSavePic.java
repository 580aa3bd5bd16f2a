/*
 * A single callback, onSaveStart, that signals the start of a picture save.
 */
package com.fenranex.post.info.listener;

public interface PostSavePic {
    void onSaveStart();
}
