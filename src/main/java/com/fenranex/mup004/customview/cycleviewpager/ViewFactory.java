/*
 * Builds banner image views and fills image views from URLs with Glide, showing a placeholder
 * drawable while a request runs. getImageView inflates a new view and starts its load at once,
 * while the two display methods load into a view the caller already has.
 */
package com.fenranex.mup004.customview.cycleviewpager;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fenranex.mup004.R;

public class ViewFactory {

    public static ImageView getImageView(Context context, String url) {
        // With a null root no parent layout params apply, and the layout's root must be an
        // ImageView or this cast throws.
        ImageView imageView = (ImageView) LayoutInflater.from(context).inflate(
                R.layout.view_banner, null);
        ((RequestBuilder) Glide.with(context).load(url).placeholder(R.drawable.loading_1)).into(imageView);
        return imageView;
    }
    public static void displayGradientImage(Context context, final ImageView imageView, String url) {
        ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                .load(url).placeholder(R.drawable.img_default_bg_loading))
                .dontAnimate())
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                        // The custom target, not the view, receives the result, so the drawable is
                        // set here by hand.
                        imageView.setImageDrawable(drawable);
                    }
                });
    }
    public static void displayImage(Context context, final ImageView imageView, String url) {
        ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(url)//加载的地址
                .placeholder(R.drawable.img_default_bg_loading)).dontAnimate())
                .into(imageView);//展示的目标控件
    }
}
