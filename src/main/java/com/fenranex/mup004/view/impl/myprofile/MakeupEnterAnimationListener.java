/*
 * Listener for the makeup enter animation. When that animation starts, it fades the activity's
 * base_anim overlay from opaque to transparent over 1000 ms, reaching the overlay through the
 * runnable's package-visible cameraActivity field.
 */
package com.fenranex.mup004.view.impl.myprofile;

import android.animation.ObjectAnimator;
import android.view.animation.Animation;

class MakeupEnterAnimationListener implements Animation.AnimationListener {

    final MakeupEnterRunnable runnable;

    MakeupEnterAnimationListener(MakeupEnterRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(runnable.cameraActivity.base_anim,
                "alpha", new float[]{1, 0});
        fadeOut.setDuration(1000);
        fadeOut.start();
    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
