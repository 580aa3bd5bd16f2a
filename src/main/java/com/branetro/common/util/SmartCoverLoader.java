package com.branetro.common.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * 智能封面图加载工具
 *
 * 在图片 URL 上追加 OSS 缩放参数后加载
 */
public class SmartCoverLoader {

    private static final int DEFAULT_MAX_WIDTH = 720;

    /**
     * 加载封面图（按默认最大宽度压缩）
     *
     * @param imageView   目标 ImageView
     * @param videoSnapUrl 封面图 URL
     */
    public static void load(ImageView imageView, String videoSnapUrl) {
        load(imageView, videoSnapUrl, DEFAULT_MAX_WIDTH);
    }

    /**
     * 加载封面图（按指定最大宽度压缩）
     *
     * @param imageView    目标 ImageView
     * @param videoSnapUrl 封面图 URL
     * @param maxWidth     最大宽度
     */
    public static void load(ImageView imageView, String videoSnapUrl, int maxWidth) {
        // A null view returns at once. An empty URL cancels any pending load and clears the view.
        if (imageView == null) {
            return;
        }
        if (TextUtils.isEmpty(videoSnapUrl)) {
            Glide.with(imageView.getContext()).clear(imageView);
            imageView.setImageDrawable(null);
            return;
        }

        Context context = imageView.getContext();
        
        // 构造压缩 URL（已带 x-oss-process 参数时保持原样）
        String optimizedUrl = buildCoverUrl(videoSnapUrl, maxWidth);

        // thumbnail(0.1f) first shows the same image at a tenth of its size. centerCrop fills the
        // view and may trim the edges.
        Glide.with(context)
                .load(optimizedUrl)
                .thumbnail(0.1f)
                .dontAnimate()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imageView);
    }

    /**
     * 构造封面图 URL（压缩参数）
     * 
     * @param videoSnapUrl 封面图 URL
     * @param maxWidth     最大宽度
     * @return             添加压缩参数后的 URL
     */
    private static String buildCoverUrl(String videoSnapUrl, int maxWidth) {
        if (videoSnapUrl.contains("x-oss-process")) {
            return videoSnapUrl;
        }
        // Example: ".../a.jpg" with 720 gives ".../a.jpg?x-oss-process=image/resize,w_720".
        String separator = videoSnapUrl.contains("?") ? "&" : "?";
        return videoSnapUrl + separator + "x-oss-process=image/resize,w_" + maxWidth;
    }
}
