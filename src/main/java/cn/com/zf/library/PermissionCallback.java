/*
 * Reports a permission request's outcome, keyed by the caller's request code.
 */
package cn.com.zf.library;

public interface PermissionCallback {
    void permissionGrant(int requestCode);

    void permissionDenied(int requestCode);
}
