/*
 * Single callback, onFinish, which takes no arguments.
 */
package com.fenranex.mup004.util.countdownview;

public interface OnCountDownTimerListener {
    void onFinish();
}
