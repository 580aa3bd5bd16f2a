package com.branetro.common.util;

import android.app.Activity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Screens registered by class, so a flow can find the open instance of a screen.
 */
public class AppManageUtils {

    private static final Map<Class<?>, Activity> activities = new LinkedHashMap<>();

    public static void addActivity(Activity activity, Class<?> clazz) {
        activities.put(clazz, activity);
    }
}
