/*
 * Runnable that starts the makeup enter animation. It shows img_anim and loads the
 * acitivity_mackup_enter resource, forcing its duration to 1000 ms. It then attaches a listener
 * that fades base_anim out while the enter animation plays.
 */
package com.fenranex.mup004.view.impl.myprofile;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.fenranex.mup004.R;

class MakeupEnterRunnable implements Runnable {
    final CameraActivity cameraActivity;

    MakeupEnterRunnable(CameraActivity cameraActivity) {
        this.cameraActivity = cameraActivity;
    }

    @Override
    public void run() {
        cameraActivity.img_anim.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils
                .loadAnimation(cameraActivity, R.anim.acitivity_mackup_enter);
        cameraActivity.img_anim.setAnimation(animation);
        // This overrides any duration set in the animation resource, keeping it in step with the
        // 1000 ms fade in the listener.
        animation.setDuration(1000);
        animation.setAnimationListener(new MakeupEnterAnimationListener(this));
        animation.start();
    }
}
