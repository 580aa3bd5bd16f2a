package com.fenranex.mup004.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * The older screens' picture loading (Glide). OSS pictures are asked for at the size they are
 * shown ("?x-oss-process=image/resize,w_N").
 */
public class GlideUtil {

    public static void setGlide(Context context, String url, ImageView imageView) {
        com.branetro.common.util.GlideUtil.setGlide(context, url, imageView);
    }

    public static void load(Context context, String url, ImageView imageView) {
        com.branetro.common.util.GlideUtil.load(context, url, imageView);
    }

    /** An OSS picture 300 px wide, cropped to the view, fetched again on every call (no cache). */
    public static void loadPic(String url, ImageView imageView, Context context) {
        Glide.with(context)
                .load(url + "?x-oss-process=image/resize,w_" + 300)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .centerCrop()
                .dontAnimate()
                .into(imageView);
    }

    public static void loadPicOSS(String url, ImageView imageView, Context context) {
        com.branetro.common.util.GlideUtil.loadPicOSS(url, imageView, context);
    }

    /** An OSS picture at twice the view's width, read after the view's layout; cached. */
    public static void loadPicOSSTyy(String url, ImageView imageView, Context context) {
        imageView.post(() -> Glide.with(imageView.getContext())
                .load(url + "?x-oss-process=image/resize,w_" + imageView.getWidth() * 2)
                .dontAnimate()
                .into(imageView));
    }

    /** A path or url as given, cropped to the view. */
    public static void loadPicSorc(String file, ImageView imageView, Context context) {
        Glide.with(context)
                .load(file)
                .centerCrop()
                .dontAnimate()
                .into(imageView);
    }

    public static void loadPicAvaterBck(String url, ImageView imageView, Context context) {
        com.branetro.common.util.GlideUtil.loadPicAvaterBck(url, imageView, context);
    }

    /** An OSS picture at twice the view's width, as loadPicOSS. */
    public static void loadPicOSSIMG(String url, ImageView imageView, Context context) {
        com.branetro.common.util.GlideUtil.loadPicOSS(url, imageView, context);
    }

    /** A local or remote picture, centre-cropped, as the maccoidphoto helper loads it. */
    public static void loadPicSorc11(String file, ImageView imageView, Context context) {
        com.zaldevia.maccoidphoto.utils.GlideUtil.loadPicSorc11(file, imageView, context);
    }

    /** A local or remote picture, centre-cropped and not kept in memory, as the maccoidphoto helper loads it. */
    public static void loadPicSorc111(String file, ImageView imageView, Context context) {
        com.zaldevia.maccoidphoto.utils.GlideUtil.loadPicSorc111(file, imageView, context);
    }

    /** An OSS picture at the view's width, read after the view's layout. */
    public static void loadPicOSS1(String url, ImageView imageView, Context context) {
        imageView.post(() -> Glide.with(imageView.getContext())
                .load(url + "?x-oss-process=image/resize,w_" + Math.max(1, imageView.getWidth()))
                .dontAnimate()
                .into(imageView));
    }

    /** A path or url as given, uncropped. */
    public static void loadPicSorc1(String file, ImageView imageView, Context context) {
        Glide.with(context)
                .load(file)
                .dontAnimate()
                .into(imageView);
    }

    /** A path or url as given, uncropped, as loadPicSorc1. */
    public static void loadPicSorc1New(String file, ImageView imageView, Context context) {
        loadPicSorc1(file, imageView, context);
    }

    /** A picture of the app's own, uncropped. */
    public static void loadPicSorc1(int resId, ImageView imageView, Context context) {
        Glide.with(context)
                .load(resId)
                .dontAnimate()
                .into(imageView);
    }
}
