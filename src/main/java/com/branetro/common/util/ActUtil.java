package com.branetro.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Finding the activity behind a context, and opening the post composer.
 */
public class ActUtil {

    /**
     * The activity that the context is or wraps; null when there is none.
     */
    public static Activity scanForActivity(Context context) {
        if (context == null) {
            return null;
        }
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            return scanForActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    /**
     * Opens the post composer (route /zaldevia/EditPostActivity) with the post data already set.
     */
    public static void startEditPostActivity() {
        ARouter.getInstance().build("/zaldevia/EditPostActivity").navigation();
    }
}
