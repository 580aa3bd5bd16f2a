/*
 * Adapts Glide to the banner library's ImageLoader, loading any path Glide accepts into the given
 * ImageView with the application context.
 */
package com.fenranex.mup004.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context.getApplicationContext()).load(path).into(imageView);
    }
}
