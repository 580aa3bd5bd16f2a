package com.fenranex.mup004.util;

import android.content.Context;
import android.hardware.Camera;

import androidx.core.app.NotificationManagerCompat;

/**
 * Checks of what the system lets the app do: open the camera, post notifications.
 */
public class PermissionUtils {

    /**
     * Whether the camera can be opened now (permission granted and no other user): it is opened
     * and released at once.
     */
    public static boolean isCameraCanUse() {
        Camera camera = null;
        try {
            camera = Camera.open();
            return camera != null;
        } catch (RuntimeException e) {
            return false;
        } finally {
            if (camera != null) {
                camera.release();
            }
        }
    }

    /** Whether the user lets the app post notifications. */
    public static boolean getAppOps(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
