package com.branetro.common.util;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * Filters repeated taps: a second call with the same view id (or tag) within MIN_DELAY_TIME
 * counts as fast and returns true; the first call, or one after the interval, returns false.
 */
public class ClickUtils {

    private static final long MIN_DELAY_TIME = 1000;

    private static int lastClickId;
    private static long lastClickTime;
    private static final Map<String, Long> lastTagTimes = new HashMap<>();

    public static synchronized boolean isFastClick(int viewId) {
        long now = SystemClock.elapsedRealtime();
        boolean fast = viewId == lastClickId && now - lastClickTime < MIN_DELAY_TIME;
        lastClickId = viewId;
        lastClickTime = now;
        return fast;
    }

    public static synchronized boolean isFastTag(String tag) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastTagTimes.get(tag);
        lastTagTimes.put(tag, now);
        return last != null && now - last < MIN_DELAY_TIME;
    }
}
