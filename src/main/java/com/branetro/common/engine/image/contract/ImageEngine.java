/*
 * Declares the image-loading operations an engine must supply: sized and default thumbnails,
 * bitmap loads into a Glide target, plain images and circular images.
 */
package com.branetro.common.engine.image.contract;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;

public interface ImageEngine {
    void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, String uri);

    void loadThumbnail(Context context, String uri, ImageView imageView);

    void loadBitmap(Context context, String uri, SimpleTarget gifView);

    void loadImage(Context context, String url, ImageView imageView);

    void loadRoundImage(Context context, String url, ImageView imageView);
}
