/*
 * Lazily created singleton that builds short view animations: a paired X/Y scale between full and
 * 80% size, moves by one view height down or back up, and a fade-in. It also loads a bitmap from
 * the assets animation folder. The property animators start at once on the given view, while the
 * TranslateAnimation methods return an animation that has not started, for the caller to run.
 */
package com.branetro.common.util;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import java.io.InputStream;

/**
 * @类说明：动画
 */
public class AnimatorUtil {
    private static AnimatorUtil animatorUtil;

    private AnimatorUtil() {
    }

    public static AnimatorUtil getInstance() {
        if (animatorUtil == null) {
            animatorUtil = new AnimatorUtil();
        }
        return animatorUtil;
    }

    /**
     * 控件缩放到原来的80%的尺寸比例
     *
     * @param view   缩放控件
     */
    public void startZoom80Proportion(View view) {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 0.8f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 0.8f);
        set.play(scaleX).with(scaleY);
        set.setDuration(200);
        set.start();
    }
    /**
     * 控件缩放到原来的原尺寸比例
     *
     * @param view   缩放控件
     */
    public void closeZoom80Proportion(View view) {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator scaleX=ObjectAnimator.ofFloat(view,"scaleX",0.8f,1f);
        ObjectAnimator scaleY=ObjectAnimator.ofFloat(view,"scaleY",0.8f,1f);
        set.play(scaleX).with(scaleY);
        set.setDuration(200);
        set.start();
    }

    /**
     * 从控件所在位置移动到控件的底部
     */
    public TranslateAnimation moveToViewBottom() {
        TranslateAnimation mHiddenAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f);
        mHiddenAction.setDuration(500);
        return mHiddenAction;
    }

    /**
     * 从下方移动到控件所在位置
     */
    public TranslateAnimation moveToViewLocation() {
        TranslateAnimation mHiddenAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        mHiddenAction.setDuration(500);
        return mHiddenAction;
    }

    /**
     * 透明度
     *
     * @param view  控件
     */
    public void startGradient(View view) {
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(view, "alpha", 0.1f, 1f);
        fadeIn.setDuration(300);
        fadeIn.start();
    }

    /**
     * Decodes a file from the assets animation folder. Returns null when the file cannot be
     * opened, and decodeStream also returns null for data it cannot decode. The stream is closed
     * in finally whether or not decoding succeeded.
     */
    public Bitmap getImgFromAssets(String imgfileName, Context context) {
        InputStream assetsIs= null;
        try {
            assetsIs = context.getAssets().open("animation/"+imgfileName); // 打开assets下的图片文件
            // 把ASSETS下的图片解析成BITMAP
            return BitmapFactory.decodeStream(assetsIs);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (assetsIs != null) {
                try {
                    assetsIs.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

}
