package com.fenranex.mup004.util;

import android.app.Activity;

import com.branetro.common.activity.ActivityCollector;

import java.util.ArrayList;

/**
 * Leaves the app (DropNewView's tap): finishes every live activity, those of the common base
 * activities (ActivityCollector) and those of library.view.BaseActivity.
 */
public class ActivityManager {

    private static final ActivityManager INSTANCE = new ActivityManager();

    private ActivityManager() {
    }

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    public void exit() {
        for (Activity activity : new ArrayList<>(ActivityCollector.activities)) {
            activity.finish();
        }
        com.fenranex.mup004.library.view.ActivityManager stack = com.fenranex.mup004.library.view.ActivityManager.getAppInstance();
        while (stack.currentActivity() != null) {
            stack.finishActivity();
        }
    }
}
