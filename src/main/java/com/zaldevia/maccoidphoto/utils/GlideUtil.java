/*
 * Loads images into ImageViews through Glide, with each method fixing one mix of cache policy,
 * scaling and target. Most methods receive the decoded Drawable in an anonymous CustomTarget that
 * calls setImageDrawable; loadPicSorc111, loadPicSorc11 and the last three methods pass the
 * ImageView straight to into(). The remote-URL methods append a resize query, with a width of
 * either a fixed 300 or twice the view's width. The static colorIndex is shared by the three OSS
 * methods, so a call to any of them advances one rotation through eight placeholder colors.
 */
package com.zaldevia.maccoidphoto.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zaldevia.maccoidphoto.R;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;

public class GlideUtil {

    /**
     * Index into the eight-entry placeholder color arrays. It is static, so it persists across
     * instances and calls and is advanced by loadPicOSS, loadPicOSS1 and loadPicOSSTyy together.
     * Each call increments it before use, so from 0 the first call picks index 1 (color_2), and
     * the call after index 7 wraps to 0 (color_1).
     */
    static int colorIndex = 0;
    /**
     * Context for Glide.with in the instance load method; the static methods take their own
     * context instead.
     */
    private final Context mContext;

    public GlideUtil(Context context) {
        this.mContext = context;
    }

    /**
     * Fetches url with a fixed resize width of 300 appended, so "a.jpg" becomes
     * "a.jpg?x-oss-process=image/resize,w_300". The memory cache is skipped, but disk caching
     * keeps Glide's default.
     */
    public void load(String url, final ImageView image) {
        WeakReference<ImageView> imageViewWeakReference = new WeakReference<>(image);
        if (imageViewWeakReference.get() != null) {
            Glide.with(mContext)
                    .load(url + "?x-oss-process=image/resize,w_" + 300)
                    .skipMemoryCache(true)
                    .placeholder(R.color.white)
                    .dontAnimate()
                    .dontTransform()
                    .into(new CustomTarget<Drawable>() {
                        // Glide does not bind this target to the view, so this call is the only
                        // way the drawable reaches it.
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            image.setImageDrawable(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        }
    }


    /**
     * Makes the same width-300 request as load(String, ImageView), but with both memory and disk
     * caching turned off, so Glide keeps nothing from this request.
     */
    public static void loadPic(String url, final ImageView imageView, Context context) {
        WeakReference<ImageView> imageViewWeakReference = new WeakReference<>(imageView);
        if (imageViewWeakReference.get() != null) {
            Glide.with(context)
                    .load(url + "?x-oss-process=image/resize,w_" + 300)
                    .skipMemoryCache(true)
                    .placeholder(R.color.white)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .dontAnimate()
                    .dontTransform()
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            imageView.setImageDrawable(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
        }
    }

    /**
     * Loads a string model, such as a path or URL, as given with no resize suffix. Unlike the OSS
     * variants, it keeps the memory cache.
     */
    public static void loadPicSorc1(String file, final ImageView imageView, Context context) {
        WeakReference<ImageView> imageViewWeakReference = new WeakReference<>(imageView);
        if (imageViewWeakReference.get() != null) {
            Glide.with(context)
                    .load(file)
                    .skipMemoryCache(false)
                    .dontAnimate()
                    .dontTransform()
                    .centerCrop()
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            imageView.setImageDrawable(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
        }
    }

    /**
     * Binds Glide directly to imageView, so Glide itself sizes, crops and clears the view; the
     * memory cache is skipped.
     */
    public static void loadPicSorc111(String file, final ImageView imageView, Context context) {
        WeakReference<ImageView> imageViewWeakReference = new WeakReference<>(imageView);
        if (imageViewWeakReference.get() != null) {
            Glide.with(context).
                    load(file)
                    .skipMemoryCache(true)
                    .dontAnimate()
                    .centerCrop()
                    .into(imageView);
        }
    }


    /**
     * Like loadPicSorc111, but it keeps the memory cache and calls dontTransform instead of
     * dontAnimate.
     */
    public static void loadPicSorc11(String file, final ImageView imageView, Context context) {
        WeakReference<ImageView> imageViewWeakReference = new WeakReference<>(imageView);
        if (imageViewWeakReference.get() != null) {
            Glide.with(context).
                    load(file)
                    .skipMemoryCache(false)
                    .dontTransform()
                    .centerCrop()
                    .into(imageView);
        }
    }

    /**
     * Overload for an int model, such as a drawable resource id. It requests no cropping and keeps
     * the memory cache.
     */
    public static void loadPicSorc1(int file, final ImageView imageView, Context context) {
        WeakReference<ImageView> imageViewWeakReference = new WeakReference<>(imageView);
        if (imageViewWeakReference.get() != null) {
            Glide.with(context)
                    .load(file)
                    .skipMemoryCache(false)
                    .dontAnimate()
                    .dontTransform()
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            imageView.setImageDrawable(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        }
    }


    /**
     * Re-encodes bitmap to PNG bytes on the calling thread so Glide can load it as a byte array;
     * the quality value 100 has no effect on lossless PNG. A large bitmap costs encoding time plus
     * a full compressed copy in memory, and a null bitmap throws before Glide is reached.
     */
    public static void loadPicSorcBitmap(Bitmap bitmap, final ImageView imageView, Context context) {
        WeakReference<ImageView> imageViewWeakReference = new WeakReference<>(imageView);
        if (imageViewWeakReference.get() != null) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            byte[] byteArray = baos.toByteArray();
            Glide.with(context)
                    .load(byteArray)
                    .skipMemoryCache(false)
                    .dontAnimate()
                    .centerCrop()
                    .dontTransform()
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            imageView.setImageDrawable(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        }
    }

    /**
     * True when the activity is null, finishing or already destroyed, meaning no load should start
     * for it.
     */
    public static boolean isDestroy(Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return true;
        }
        return false;
    }

    public static void loadPicOSS(final String url, final ImageView image, Context mContext) {
        WeakReference<ImageView> imageViewWeakReference = new WeakReference<>(image);
        int[] resColor = {
                R.color.color_1,
                R.color.color_2,
                R.color.color_3,
                R.color.color_4,
                R.color.color_5,
                R.color.color_6,
                R.color.color_7,
                R.color.color_8
        };
        // mContext is cast to Activity, so callers must pass an Activity; a non-null context of
        // any other type throws ClassCastException here.
        if (isDestroy((Activity) mContext))
            return;
        // Posting defers the work to the view's UI-thread queue, so the width and colorIndex are
        // read when the runnable runs, not at call time.
        image.post(new Runnable() {
            @Override
            public void run() {
                colorIndex++;
                if (colorIndex == 8) {
                    colorIndex = 0;
                }
                // Requests twice the view's width, so a 180-pixel view asks for w_360. A view that
                // has not been laid out reports width 0, which gives w_0.
                int imgwidth = image.getWidth() * 2;
                ImageView imageView = imageViewWeakReference.get();
                if (mContext == null) {
                    return;
                }
                if (imageView != null && imageView.getContext() != null) {
                    // Glide is started from the view's own context rather than from the one that
                    // was passed in.
                    Glide.with(imageView.getContext())
                            .load(url + "?x-oss-process=image/resize,w_" + imgwidth)
                            .skipMemoryCache(true)
                            .placeholder(resColor[colorIndex])
                            .dontAnimate()
                            .dontTransform()
                            .into(new CustomTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    image.setImageDrawable(resource);
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                }
                            });
                }
            }
        });
    }


    /**
     * Same request as loadPicOSS, but with no posting and no activity check. The width is read at
     * once on the caller's thread, so a view that has not been measured yet yields w_0.
     */
    public static void loadPicOSS1(String url, final ImageView image, Context mContext) {
        WeakReference<ImageView> imageViewWeakReference = new WeakReference<>(image);
        int[] resColor = {
                R.color.color_1,
                R.color.color_2,
                R.color.color_3,
                R.color.color_4,
                R.color.color_5,
                R.color.color_6,
                R.color.color_7,
                R.color.color_8
        };
        colorIndex++;
        if (colorIndex == 8) {
            colorIndex = 0;
        }
        int imgwidth = image.getWidth() * 2;
        ImageView imageView = imageViewWeakReference.get();
        if (imageView != null) {
            Glide.with(mContext)
                    .load(url + "?x-oss-process=image/resize,w_" + imgwidth)
                    .skipMemoryCache(true)
                    .placeholder(resColor[colorIndex])
                    .dontAnimate()
                    .dontTransform()
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            image.setImageDrawable(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
        }

    }


    /**
     * Posted like loadPicOSS, but with no activity check and no skipMemoryCache, so Glide's memory
     * cache applies.
     */
    public static void loadPicOSSTyy(final String url, final ImageView image, final Context mContext) {
        WeakReference<ImageView> imageViewWeakReference = new WeakReference<>(image);
        int[] resColor = {
                R.color.color_1,
                R.color.color_2,
                R.color.color_3,
                R.color.color_4,
                R.color.color_5,
                R.color.color_6,
                R.color.color_7,
                R.color.color_8
        };
        image.post(new Runnable() {
            @Override
            public void run() {
                colorIndex++;
                if (colorIndex == 8) {
                    colorIndex = 0;
                }
                int imgwidth = image.getWidth() * 2;
                ImageView imageView = imageViewWeakReference.get();
                if (imageView != null) {
                    Glide.with(mContext)
                            .load(url + "?x-oss-process=image/resize,w_" + imgwidth)
                            .placeholder(resColor[colorIndex])
                            .dontAnimate()
                            .dontTransform()
                            .into(new CustomTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    image.setImageDrawable(resource);
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                }
                            });
                }
            }
        });
    }


    /**
     * Plain URL load bound to the view, caching both the source data and the transformed results
     * on disk.
     */
    public static void load(Context context, String url, ImageView image) {
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(image);
    }


    /**
     * Loads a resource id into the view with Glide's default options.
     */
    public static void load(Context context, int imgId, ImageView image) {
        Glide.with(context)
                .load(imgId)
                .into(image);
    }

    /**
     * 加载图片
     */
    public static void loadImage(Context context, String url, ImageView image) {
        if (url.startsWith("http://")) {
            url = url.replaceFirst("http://", "https://");
        }
        Glide.with(context)
                .load(url)
                .into(image);
    }
}
