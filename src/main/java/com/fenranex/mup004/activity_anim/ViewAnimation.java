/*
 * Two static helpers that animate a view. One scales it on both axes together over a fixed 500 ms.
 * The other steps an int from start to end and writes each value into the view's width, height or
 * both through its layout params. Both start at once and keep no reference to their animator, so
 * the caller cannot cancel them.
 */
package com.fenranex.mup004.activity_anim;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

import com.fenranex.mup004.util.NewLogUtils;

public class ViewAnimation {

    /**
     * 属性动画
     * @param view  view
     * @param horizontalStart
     * @param horizontalEnd
     * @param verticeStart
     * @param verticleEnd
     */
    public static void startScaleAinimition(View view,float horizontalStart,float horizontalEnd,float verticeStart,float verticleEnd){
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view,"scaleY",verticeStart,verticleEnd);
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(view,"scaleX",horizontalStart,horizontalEnd);
        // Both axes run at the same time, so a call with (1, 1.2, 1, 1.2) grows the view evenly by
        // 20% over 500 ms.
        animatorSet.play(animatorX).with(animatorY);
        animatorSet.setDuration(500);
        animatorSet.start();
    }

    /**
     * 通过估值器改变布局参数
     * @param view 要改变的view
     * @param duration 动画时长
     * @param isWidth 是否是宽度
     * @param ishight 是否是高度
     * @param start 开始值
     * @param end 结束值
     */
    public static void startVavlueAnimition(final View view, int duration, final boolean isWidth, final boolean ishight, int start, int end){
            // Example: start 0, end 300, duration 200 gives int values rising from 0 to 300 over
            // 200 ms.
            ValueAnimator sizeAnim = ValueAnimator.ofInt(start, end);
        sizeAnim.setDuration(duration);
        sizeAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                NewLogUtils.getNewLogUtils().e("------",(int)animation.getAnimatedValue()+"");
                if (isWidth){
                    // The view must already have layout params, or this throws a
                    // NullPointerException.
                    view.getLayoutParams().width = (int) animation.getAnimatedValue();
                }
                if (ishight){
                    view.getLayoutParams().height = (int) animation.getAnimatedValue();
                }
                // Setting the params again makes the view request a new layout; changing the width
                // or height field alone does not. If both flags are false, only this call runs.
                view.setLayoutParams(view.getLayoutParams());
            }
        });
        sizeAnim.start();
    }
}
