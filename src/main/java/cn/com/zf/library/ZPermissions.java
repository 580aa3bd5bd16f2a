/*
 * Routes runtime permission results to a single static PermissionCallback. requestPermissions
 * stores the callback, then either reports a grant at once when every permission is already held
 * or asks the system. The activity must later pass the system's result to
 * onRequestPermissionsResult, which reports a grant or a denial through the same stored callback.
 * recycleCallback clears that callback.
 */
package cn.com.zf.library;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class ZPermissions {
    /**
     * Shared across all calls, so a new request replaces the callback of any pending one; it is
     * null before the first request and after recycleCallback.
     */
    private static PermissionCallback permissionCallback;

    public ZPermissions() {
    }

    public static void requestPermissions(Activity activity, int requestCode, PermissionCallback callback, String[] permissions) {
        permissionCallback = callback;
        boolean success = true;

        // Stops at the first missing permission; an empty array counts as all granted and reports
        // a grant without asking the system.
        for(int i = 0; i < permissions.length; ++i) {
            if (!checkPermission(activity, permissions[i])) {
                success = false;
                break;
            }
        }

        if (success) {
            permissionCallback.permissionGrant(requestCode);
        } else {
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }

    }

    private static boolean checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Checks every entry of every group; for example, checkPermission(ctx, a, b) checks all of
     * both arrays, and passing no groups returns true.
     */
    public static boolean checkPermission(Context context, String[]... permissions) {
        int groupCount = permissions.length;

        for(int groupIndex = 0; groupIndex < groupCount; ++groupIndex) {
            String[] group = permissions[groupIndex];
            int permissionCount = group.length;

            for(int permissionIndex = 0; permissionIndex < permissionCount; ++permissionIndex) {
                String permission = group[permissionIndex];
                if (!checkPermission(context, permission)) {
                    return false;
                }
            }
        }

        return true;
    }

    public static void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        // an empty result means the request was cancelled
        boolean success = grantResults.length > 0;
        int resultCount = grantResults.length;

        int index;
        for(index = 0; index < resultCount; ++index) {
            int result = grantResults[index];
            if (result != PackageManager.PERMISSION_GRANTED) {
                success = false;
            }
        }

        // Needs a callback stored by requestPermissions and not yet cleared by recycleCallback.
        if (success) {
            permissionCallback.permissionGrant(requestCode);
        } else {
            permissionCallback.permissionDenied(requestCode);
        }

    }

    public static void recycleCallback() {
        permissionCallback = null;
    }
}
