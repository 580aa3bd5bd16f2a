package com.zaldevia.maccoidphoto.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of the photo and colour-test screens: each adds itself when it starts, and a flow's
 * last screen finishes them all (or those of one class) to return to where the flow began.
 */
public class AppManager {

    private static final List<Activity> activityStack = new ArrayList<>();

    private static boolean callbacksRegistered;

    /** Drops each screen from the stack once it is destroyed. */
    private static final Application.ActivityLifecycleCallbacks lifecycleCallbacks =
            new Application.ActivityLifecycleCallbacks() {
                @Override public void onActivityCreated(Activity a, Bundle b) { }
                @Override public void onActivityStarted(Activity a) { }
                @Override public void onActivityResumed(Activity a) { }
                @Override public void onActivityPaused(Activity a) { }
                @Override public void onActivityStopped(Activity a) { }
                @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
                @Override public void onActivityDestroyed(Activity a) {
                    activityStack.remove(a);
                }
            };

    private AppManager() {
    }

    public static void addActivity(Activity activity) {
        if (!callbacksRegistered) {
            activity.getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
            callbacksRegistered = true;
        }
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
