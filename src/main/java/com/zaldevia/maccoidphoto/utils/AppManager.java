package com.zaldevia.maccoidphoto.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of the photo and colour-test screens: each adds itself when it starts, and a flow's
 * last screen finishes them all (or those of one class) to return to where the flow began.
 */
public class AppManager {

    private static final List<Activity> activityStack = new ArrayList<>();

    private AppManager() {
    }

    public static void addActivity(Activity activity) {
        if (!activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    /** Finishes every screen of this class on the stack. */
    public static void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass() == cls) {
                activityStack.remove(activity);
                activity.finish();
            }
        }
    }

    /** Finishes every screen on the stack and empties it. */
    public static void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }
}
