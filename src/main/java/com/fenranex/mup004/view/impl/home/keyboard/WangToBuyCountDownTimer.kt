/*
 * Once started, waits 600 ms, then plays the activity's animation_wangToBuy animation; the ticks
 * do nothing.
 */
package com.fenranex.mup004.view.impl.home.keyboard

import android.os.CountDownTimer

class WangToBuyCountDownTimer (private val activity:KeyboardActivity):CountDownTimer(600,1000) {
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        activity.animation_wangToBuy.playAnimation()
    }

}
