/*
 * Static Glide helpers that load URLs, resource ids or bitmaps into image views, with optional
 * http-to-https rewriting, circle cropping and rounded corners.
 */
package com.fenranex.armakeup.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.fenranex.armakeup.view.RatioImageView;
import com.branetro.common.widget.RoundImageView;
import com.fenranex.zaldeviaGraphicFramework.R;

public class GlideUtil {
    private final Context mContext;

    public GlideUtil(Context mContext) {
        this.mContext = mContext;
    }

    public static void load(Context context, String imgUrl, ImageView imageView) {
        // DiskCacheStrategy.ALL keeps both the fetched source and the decoded result on disk.
        Glide.with(context)
                .load(imgUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);

    }

    public static void load(Context context, int url, ImageView imageView) {
        // Resource ids use Glide's default caching.
        Glide.with(context)
                .load(url)
                .into(imageView);

    }

    //    如何切换网络加载图片的http到https
    public static void loadImage(Context context, String url, ImageView imageView) {
        String newUrl = url;
        if (url.startsWith("http://")) {
            newUrl = url.replaceFirst("http://", "https://");
        }
        Glide.with(context).load(newUrl).into(imageView);
    }
    //    如何切换网络加载图片的http到https
    public static void loadImageNew(Context context, String url, ImageView imageView) {
        String newUrl = url;
        if (url.startsWith("http://")) {
            newUrl = url.replaceFirst("http://", "https://");
        }
        // Same rewrite as loadImage, then CircleCrop crops the image to a circle.
        Glide.with(context).load(newUrl).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
    }

    //    加载成圆角图片
    public static void loadRound(Context context, String uri, RoundImageView view) {
        // White shows until the image loads; the corner value is fixed at 12 here, while
        // loadRoundCustomBitmap takes it from the caller.
        Glide.with(context).load(uri).placeholder(R.color.white).transform(new GlideRoundImage(context,12)).into(view);
    }

    //  自定义bitmap,加载成圆角图片
    public static void loadRoundCustomBitmap(Context context, Bitmap bitmap, RatioImageView view,int dp) {
        Glide.with(context).load(bitmap).placeholder(R.color.white).transform(new GlideRoundImage(context, dp)).into(view);
    }


}
