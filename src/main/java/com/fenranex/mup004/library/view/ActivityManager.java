package com.fenranex.mup004.library.view;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The stack of the app's live activities (BaseActivity adds each in onCreate and removes it in
 * onDestroy), newest last.
 */
public class ActivityManager {

    private static final ActivityManager INSTANCE = new ActivityManager();

    private final List<Activity> stack = new ArrayList<>();

    private ActivityManager() {
    }

    public static ActivityManager getAppInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        stack.add(activity);
    }

    public void removeActivity(Activity activity) {
        stack.remove(activity);
    }

    /** The newest activity, or null when none is alive. */
    public Activity currentActivity() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    /** The activity below the newest, or null. */
    public Activity previousActivity() {
        return stack.size() < 2 ? null : stack.get(stack.size() - 2);
    }

    /** Finishes the newest activity. */
    public void finishActivity() {
        Activity current = currentActivity();
        if (current != null) {
            stack.remove(current);
            current.finish();
        }
    }

    /** Finishes every live activity of this class. */
    public void finishActivity(Class<?> cls) {
        Iterator<Activity> it = stack.iterator();
        List<Activity> finishing = new ArrayList<>();
        while (it.hasNext()) {
            Activity activity = it.next();
            if (activity.getClass() == cls) {
                it.remove();
                finishing.add(activity);
            }
        }
        for (Activity activity : finishing) {
            activity.finish();
        }
    }

    public boolean isExistActivity(Class<?> cls) {
        for (Activity activity : stack) {
            if (activity.getClass() == cls) {
                return true;
            }
        }
        return false;
    }
}
