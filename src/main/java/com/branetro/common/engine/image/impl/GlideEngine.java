/*
 * Implements ImageEngine on top of Glide and exposes one lazily created shared instance. Each
 * method starts a request from the given Context, optionally applies RequestOptions (size, crop,
 * placeholder, error image) and delivers the result into an ImageView or a SimpleTarget. The
 * methods keep no state between calls, so their call order does not matter.
 */
package com.branetro.common.engine.image.impl;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.branetro.common.R;
import com.branetro.common.engine.image.contract.ImageEngine;

public class GlideEngine implements ImageEngine {

    private static GlideEngine instance;

    /**
     * Creates the instance on the first call and returns that same object on later calls.
     */
    public static GlideEngine getInstance() {
        return instance == null ? instance = new GlideEngine() : instance;
    }

    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, String uri) {
        // Decodes the source as a bitmap and resizes it to a square of resize by resize pixels
        // before center cropping. For example, resize 200 yields a 200x200 image, and the
        // placeholder shows until it loads.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(new RequestOptions()
                        .override(resize, resize)
                        .placeholder(placeholder)
                        .centerCrop())
                .into(imageView);
    }

    @Override
    public void loadThumbnail(Context context, String uri, ImageView imageView) {
        // Sets no size override, so Glide sizes the image from the ImageView. The default logo
        // mipmap is shown while loading.
        Glide.with(context)
                .load(uri)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.default_logo)
                        .centerCrop())
                .into(imageView);
    }

    @Override
    public void loadBitmap(Context context, String uri, SimpleTarget gifView) {
        // Looks up a drawable named "start_image" in the app's own package; getIdentifier returns
        // 0 when no such resource exists.
        int identifierFive = context.getResources().getIdentifier("start_image","drawable",context.getPackageName());
        // When that drawable exists it is loaded instead, and the uri argument is ignored.
        if (identifierFive != 0) {
            Glide.with(context)
                    .asBitmap()
                    .load(identifierFive)
                    .into(gifView);
        } else {
            Glide.with(context)
                    .asBitmap()
                    .load(uri)
                    .into(gifView);
        }
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // Plain load with no placeholder, error image or transformation.
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    @Override
    public void loadRoundImage(Context context, String url, ImageView imageView) {
        // Circle-crops the image, and uses the default logo both while loading and when the load
        // fails.
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.bitmapTransform(new CircleCrop())
                        .error(R.mipmap.default_logo)
                        .placeholder(R.mipmap.default_logo))
                .into(imageView);
    }
}
