/*
 * Callback handed an ImageView through OnZan so implementers can update it.
 */
package com.fenranex.mup004.view.player;

import android.widget.ImageView;

public interface OnZanListener {
    void OnZan(ImageView imageView);
}
