package com.fenranex.welfare.home.timer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * A countdown on the main thread that can be started again with a new duration, paused, resumed
 * and stopped. Each tick reports the time left; the last one is followed by onFinish.
 */
public class CountDownTimerSupport {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private long mMillisInFuture;
    private long mCountDownInterval = 1000;
    /** Time left when paused or when set. */
    private long mMillisUntilFinished;
    private long mStopTimeInFuture;
    private OnCountDownTimerListener mOnCountDownTimerListener;
    public TimerState mTimerState = TimerState.FINISH;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (mTimerState != TimerState.START) {
                return;
            }
            long left = mStopTimeInFuture - SystemClock.elapsedRealtime();
            if (left <= 0) {
                mMillisUntilFinished = 0;
                mTimerState = TimerState.FINISH;
                if (mOnCountDownTimerListener != null) {
                    mOnCountDownTimerListener.onFinish();
                }
                return;
            }
            mMillisUntilFinished = left;
            if (mOnCountDownTimerListener != null) {
                mOnCountDownTimerListener.onTick(left);
            }
            mHandler.postDelayed(this, Math.min(mCountDownInterval, left));
        }
    };

    public CountDownTimerSupport() {
    }

    public CountDownTimerSupport(long millisInFuture, long countDownInterval) {
        setCountDownTimerSupport(millisInFuture, countDownInterval);
    }

    /** Sets the duration and the tick interval; a running countdown keeps going until started again. */
    public void setCountDownTimerSupport(long millisInFuture, long countDownInterval) {
        mMillisInFuture = millisInFuture;
        mCountDownInterval = countDownInterval;
        mMillisUntilFinished = millisInFuture;
    }

    public void setOnCountDownTimerListener(OnCountDownTimerListener listener) {
        mOnCountDownTimerListener = listener;
    }

    /** Starts (or starts again) from the duration last set. */
    public void start() {
        mHandler.removeCallbacks(mTick);
        mMillisUntilFinished = mMillisInFuture;
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
        mTimerState = TimerState.START;
        mHandler.post(mTick);
    }

    public void pause() {
        if (mTimerState != TimerState.START) {
            return;
        }
        mHandler.removeCallbacks(mTick);
        mMillisUntilFinished = Math.max(0, mStopTimeInFuture - SystemClock.elapsedRealtime());
        mTimerState = TimerState.PAUSE;
    }

    public void resume() {
        if (mTimerState != TimerState.PAUSE) {
            return;
        }
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisUntilFinished;
        mTimerState = TimerState.START;
        mHandler.post(mTick);
    }

    /** Stops before the end; onCancel tells the listener. */
    public void stop() {
        mHandler.removeCallbacks(mTick);
        if (mTimerState != TimerState.FINISH) {
            mTimerState = TimerState.FINISH;
            if (mOnCountDownTimerListener != null) {
                mOnCountDownTimerListener.onCancel();
            }
        }
    }

    public long getMillisUntilFinished() {
        return mMillisUntilFinished;
    }

    public TimerState getTimerState() {
        return mTimerState;
    }
}
