/*
 * Stores one first-visit flag in private shared preferences. A missing key reads as true, so after
 * a fresh install or a reset the tracker reports a first visit until markNotFirstVisit writes
 * false.
 */
package com.branetro.common.util;

import android.content.Context;
import android.content.SharedPreferences;

public class VisitTracker {
    private static final String PREF_NAME = "fragment_visit_pref";
    private static final String KEY_FIRST_VISIT = "is_first_visit";

    private final SharedPreferences prefs;

    public VisitTracker(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 检查是否是第一次访问
     */
    public boolean isFirstVisit() {
        return prefs.getBoolean(KEY_FIRST_VISIT, true);
    }

    /**
     * 标记为已访问
     */
    public void markNotFirstVisit() {
        // 使用 commit() 确保同步保存
        prefs.edit().putBoolean(KEY_FIRST_VISIT, false).commit();
    }

    /**
     * 重置访问状态
     */
    public void reset() {
        // Clears every key in this preferences file, writing asynchronously.
        prefs.edit().clear().apply();
    }

    /**
     * 仅重置第一次访问标记
     */
    public void resetFirstVisit() {
        // Removing the key restores the default of true.
        prefs.edit().remove(KEY_FIRST_VISIT).apply();
    }
}
