/*
 * Process-wide singleton that keeps a list of activities so exit() can finish them together.
 * addActivity first prunes entries already finishing or destroyed, then appends the new one; exit
 * finishes each remaining entry and empties the list.
 */
package com.branetro.common.base;

import android.app.Activity;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class CancelActivityManager {

    private static CancelActivityManager instance;

    /**
     * Holds references to added activities. Finished or destroyed entries are removed.
     */
    private List<Activity> activityList = new LinkedList<>();

    private CancelActivityManager() {
    }

    public static CancelActivityManager getInstance() {
        // Created lazily on the first call.
        if (instance == null) {
            instance = new CancelActivityManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        // An explicit Iterator is used because removing inside a for-each loop would throw
        // ConcurrentModificationException.
        Iterator<Activity> iterator = activityList.iterator();
        while (iterator.hasNext()) {
            Activity existing = iterator.next();
            if (existing.isFinishing() || existing.isDestroyed()) {
                iterator.remove();
            }
        }
        // There is no duplicate check, so adding the same activity twice stores it twice and exit
        // calls finish on it twice.
        activityList.add(activity);
    }

    /**
     * Finishes every registered activity and clears the list.
     */
    public void exit() {
        if (activityList == null || activityList.size() == 0) {
            return;
        }
        for (Activity activity : activityList) {
            activity.finish();
        }
        activityList.clear();
    }

}
