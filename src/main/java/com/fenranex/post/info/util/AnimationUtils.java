package com.fenranex.post.info.util;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * The blink that marks the comment a notification points to: the row fades out and in three
 * times.
 */
public class AnimationUtils {

    public void startAnimation(View view) {
        ObjectAnimator blink = ObjectAnimator.ofFloat(view, "alpha", 1f, 0.2f, 1f);
        blink.setDuration(600);
        blink.setRepeatCount(2);
        blink.start();
    }
}
