package com.fenranex.welfare.home.timer;

/**
 * The state of a {@link CountDownTimerSupport}: not started or finished, counting, or paused.
 */
public enum TimerState {
    START,
    PAUSE,
    FINISH
}
