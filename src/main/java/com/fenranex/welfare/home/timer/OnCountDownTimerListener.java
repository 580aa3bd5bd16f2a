package com.fenranex.welfare.home.timer;

/**
 * Callbacks of a {@link CountDownTimerSupport}: each tick with the time left, the end of the
 * countdown, and a stop before the end.
 */
public interface OnCountDownTimerListener {

    void onTick(long millisUntilFinished);

    void onFinish();

    void onCancel();
}
