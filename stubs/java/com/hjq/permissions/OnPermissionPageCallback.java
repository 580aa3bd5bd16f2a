// Stand-in for XXPermissions' com.hjq.permissions.OnPermissionPageCallback (the library is not
// served here): what the user left granted on return from the settings page.
package com.hjq.permissions;

public interface OnPermissionPageCallback {
    void onGranted();

    default void onDenied() {
    }
}
