package com.fenranex.post.send;

import android.app.Activity;

import java.util.Stack;

/**
 * The open screens of the post composer, so that publishing (or leaving) can close them all.
 */
public class PostActivityManager {

    private static final Stack<Activity> ACTIVITIES = new Stack<>();
    private static final PostActivityManager INSTANCE = new PostActivityManager();

    private PostActivityManager() {
    }

    public static PostActivityManager getAppManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        ACTIVITIES.add(activity);
    }

    /** Takes the screen off the stack and finishes it, unless it is finishing already. */
    public void finishActivity(Activity activity) {
        ACTIVITIES.remove(activity);
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    public void finishAllActivity() {
        Activity[] open = ACTIVITIES.toArray(new Activity[0]);
        ACTIVITIES.clear();
        for (Activity activity : open) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
