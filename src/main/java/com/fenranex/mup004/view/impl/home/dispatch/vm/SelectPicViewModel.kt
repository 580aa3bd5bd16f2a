package com.fenranex.mup004.view.impl.home.dispatch.vm

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View

// Keeps the view disabled while the animation runs
public fun ObjectAnimator.disableViewDuringAnimation(view: View) {
    addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator?) {
            // Runs on end, so the view is enabled again once the scale animation finishes.
            view.isEnabled = true
            animation!!.cancel()
        }

        override fun onAnimationStart(animation: Animator?) {
            view.isEnabled = false
        }
    })
}
