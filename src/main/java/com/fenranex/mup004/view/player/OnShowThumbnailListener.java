/*
 * Callback handed the thumbnail ImageView so the implementer can fill it itself.
 */
package com.fenranex.mup004.view.player;

import android.widget.ImageView;

public interface OnShowThumbnailListener {
    void onShowThumbnail(ImageView ivThumbnail);
}
