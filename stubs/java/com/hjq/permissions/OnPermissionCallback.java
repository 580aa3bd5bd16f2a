// Stand-in for XXPermissions' com.hjq.permissions.OnPermissionCallback (the library is not served here).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** Some or all of the asked permissions are granted; all tells whether every one is. */
    void onGranted(List<String> permissions, boolean all);

    /** Some permissions were refused; never tells whether the user refused for good. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
