/*
 * Once started, waits 200 ms, then plays the activity's animation_stepping animation; the ticks do
 * nothing.
 */
package com.fenranex.mup004.view.impl.home.keyboard

import android.os.CountDownTimer

class SteppingCountDownTimer (private val activity: KeyboardActivity):CountDownTimer(200,1000) {
    override fun onTick(millisUntilFinished: Long) {

    }
    override fun onFinish() {
        activity.animation_stepping.playAnimation()
    }

}
