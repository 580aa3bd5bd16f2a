package com.branetro.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.branetro.common.R;

/**
 * The app's Glide (4.x) loads: plain, round avatars, rounded corners (radius in dp), resized OSS
 * pictures and bitmaps for callbacks.
 */
public class GlideUtil {

    /**
     * Receives a loaded bitmap, or null when loading failed.
     */
    public interface GlideImageListener {
        void loadFinish(Bitmap bitmap);
    }

    /**
     * ALL keeps both the original and the decoded result on disk.
     */
    public static void load(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * resId is a drawable or mipmap resource.
     */
    public static void load(Context context, int resId, ImageView imageView) {
        Glide.with(context)
                .load(resId)
                .into(imageView);
    }

    public static void load(Context context, String url, ImageView imageView, RequestOptions options) {
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * Options for a round avatar of size x size pixels.
     */
    public static RequestOptions getRoundAvatarVague(Context context, int size) {
        return new RequestOptions()
                .override(size, size)
                .transform(new CircleCrop())
                .placeholder(R.color.common_image_placeholder);
    }

    /**
     * A large picture at its full size, without the memory cache.
     */
    public static void loadBigPhoto(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.color.common_image_placeholder)
                .into(imageView);
    }

    /**
     * A round avatar from a drawable or mipmap resource.
     */
    public static void loadLocalAvatar(Context context, int resId, ImageView imageView) {
        Glide.with(context)
                .load(resId)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(imageView);
    }

    public static void loadRoundAvatar(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.color.common_image_placeholder)
                .into(imageView);
    }

    /**
     * A round picture; url may be a web address or a file path.
     */
    public static void loadRound(Context context, String url, ImageView imageView) {
        loadRoundAvatar(context, url, imageView);
    }

    /**
     * Like loadRound, with http rewritten to https first.
     */
    public static void loadRoundNew(Context context, String url, ImageView imageView) {
        String newUrl = url;
        if (url != null && url.startsWith("http://")) {
            newUrl = url.replaceFirst("http://", "https://");
        }
        loadRoundAvatar(context, newUrl, imageView);
    }

    public static void loadRoundBitmap(Context context, Bitmap bitmap, ImageView imageView) {
        Glide.with(context)
                .load(bitmap)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(imageView);
    }

    /**
     * Center-cropped with corners of radius dp.
     */
    public static void loadRoundCorner(Context context, String url, ImageView imageView, int dp) {
        Glide.with(context)
                .load(url)
                .placeholder(R.color.common_image_placeholder)
                .transform(new CenterCrop(), new RoundedCorners(Math.max(1, DensityUtil.dpToPx(context, dp))))
                .into(imageView);
    }

    /**
     * Corners of radius px pixels, without cropping.
     */
    public static void loadRoundCorner111(Context context, String url, ImageView imageView, int px) {
        Glide.with(context)
                .load(url)
                .placeholder(R.color.common_image_placeholder)
                .transform(new RoundedCorners(Math.max(1, px)))
                .into(imageView);
    }

    public static void loadRoundCustomBitmap(Context context, Bitmap bitmap, ImageView imageView, int dp) {
        Glide.with(context)
                .load(bitmap)
                .placeholder(R.color.white)
                .transform(new CenterCrop(), new RoundedCorners(Math.max(1, DensityUtil.dpToPx(context, dp))))
                .into(imageView);
    }

    /**
     * A media-store picture decoded at size x size pixels.
     */
    public static void loadPictureResize(Context context, String uri, int size, ImageView imageView) {
        Glide.with(context)
                .load(uri)
                .override(size, size)
                .centerCrop()
                .placeholder(R.color.common_image_placeholder)
                .into(imageView);
    }

    /**
     * An OSS picture at twice the view's width ("?x-oss-process=image/resize,w_N"), read after the
     * view's pending layout.
     */
    public static void loadPicOSS(String url, ImageView imageView, Context context) {
        imageView.post(() -> Glide.with(imageView.getContext())
                .load(url + "?x-oss-process=image/resize,w_" + imageView.getWidth() * 2)
                .placeholder(R.color.common_image_placeholder)
                .dontAnimate()
                .into(imageView));
    }

    /**
     * A background picture filling the view, without a placeholder.
     */
    public static void loadPicAvaterBck(String url, ImageView imageView, Context context) {
        Glide.with(context)
                .load(url)
                .centerCrop()
                .dontAnimate()
                .into(imageView);
    }

    public static void setGlide(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .placeholder(R.color.common_image_placeholder)
                .into(imageView);
    }

    /**
     * Loads url as a bitmap and hands it to the listener (null when loading failed).
     */
    public static void getBitmap(Context context, String url, GlideImageListener listener) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        listener.loadFinish(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        listener.loadFinish(null);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }
}
