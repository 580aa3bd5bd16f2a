package com.branetro.common.base;

import android.app.Activity;

import java.util.LinkedList;
import java.util.List;

public class CancelActivityManager {

    private static CancelActivityManager instance;

    /**
     * Holds references to every added activity. This class never removes entries.
     */
    private List<Activity> activityList = new LinkedList<>();

    private CancelActivityManager() {
    }

    public static CancelActivityManager getInstance() {
        if (instance == null) {
            instance = new CancelActivityManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityList.add(activity);
    }

    /**
     * Finishes every registered activity but leaves them all in the list.
     */
    public void exit() {
        if (activityList == null || activityList.size() == 0) {
            return;
        }
        for (Activity activity : activityList) {
            activity.finish();
        }
    }

}
