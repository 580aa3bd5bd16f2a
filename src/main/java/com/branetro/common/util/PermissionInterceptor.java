/*
 * Customises how XXPermissions requests run. It launches the system request, overlays an
 * explanatory popup at the top of the screen while the request is pending, and turns denials into
 * a toast or a dialog that leads to the settings page. mRequestFlag ties the delayed popup to the
 * request lifecycle: launch sets it, and finish clears it and dismisses the popup, so a request
 * that ends within the delay never shows the popup. Grants are passed to the callback unchanged.
 */
package com.branetro.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionPageCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.PermissionFragment;
import com.hjq.permissions.XXPermissions;
import com.branetro.common.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限请求拦截器
 */
public final class PermissionInterceptor implements IPermissionInterceptor {

    /** 是否需要弹窗 */
    private boolean mRequestFlag;

    /** 权限描述弹窗 */
    private PopupWindow mPermissionPopup;

    /**
     * Main-looper handler shared by all instances, used here only to post the delayed popup.
     */
    public static final Handler HANDLER = new Handler(Looper.getMainLooper());

    @Override
    public void launchPermissionRequest(Activity activity, @NonNull List<String> allPermissions, OnPermissionCallback callback) {
        // Set before launching so the delayed popup task can tell whether finishPermissionRequest
        // has already run.
        mRequestFlag = true;

        // 拼接需要申请的权限名称
        String permissionName = PermissionNameConvert.getPermissionString(activity,
                XXPermissions.getDenied(activity, allPermissions));

        // The popup text is built now from the permissions still denied, and the decor view serves
        // as both inflate parent and popup anchor.
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();

        // 仅处理竖屏的弹窗
        boolean isPortraitScreen = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        // In landscape no popup is shown and the request goes straight to the system dialog.
        boolean showRequest = isPortraitScreen;
        // 检查应用申请的权限中是否包含未授予的特殊权限
        for (String permission : allPermissions) {
            // If any special permission is still ungranted, the request is launched without the
            // description popup.
            if (XXPermissions.isSpecial(permission) && !XXPermissions.isGranted(activity, permission)) {
                showRequest = false;
                break;
            }
        }

        // 竖屏且没有未授予的特殊权限时，发起申请并延时显示权限说明弹窗
        if (showRequest) {
            // The list is copied so the fragment holds its own ArrayList, apart from the caller's
            // list.
            PermissionFragment.launch(activity, new ArrayList<>(allPermissions), this, callback);

            // After 300 ms the popup appears only if the request is still pending and the activity
            // is neither finishing nor destroyed.
            HANDLER.postDelayed(() -> {
                if (!mRequestFlag) {
                    return;
                }
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                showPopupWindow(activity, decorView, permissionName);
            }, 300);
        } else {
            PermissionFragment.launch(activity, new ArrayList<>(allPermissions), this, callback);
        }
    }

    @Override
    public void grantedPermissionRequest(Activity activity, @NonNull List<String> allPermissions, List<String> grantedPermissions, boolean all, OnPermissionCallback callback) {
        // A null callback turns the grant into a no-op.
        if (callback == null) {
            return;
        }
        callback.onGranted(grantedPermissions, all);
    }

    @Override
    public void deniedPermissionRequest(Activity activity, @NonNull List<String> allPermissions, @NonNull List<String> deniedPermissions, boolean never, OnPermissionCallback callback) {
        // The callback learns of the denial first, and the toast or dialog below follows whatever
        // it does.
        if (callback != null) {
            callback.onDenied(deniedPermissions, never);
        }
        // When never is true, a settings dialog is shown, except when ACCESS_MEDIA_LOCATION is the
        // only denied permission.
        if (never) {
            // 只有 ACCESS_MEDIA_LOCATION 被永久拒绝时不弹提示框，直接忽略
            if (deniedPermissions.size() == 1 && Permission.ACCESS_MEDIA_LOCATION.equals(deniedPermissions.get(0))) {
                return;
            }
            showPermissionSettingDialog(activity, allPermissions, deniedPermissions, callback);
            return;
        }
        // 只有后台传感器权限被拒绝时不弹吐司提示
        if (deniedPermissions.size() == 1) {
            String permission = deniedPermissions.get(0);
            getBackgroundPermissionOptionLabel(activity);
            if (Permission.BODY_SENSORS_BACKGROUND.equals(permission)) {
                return;
            }
        }
        // Names are resolved by PermissionNameConvert, and if none resolve, the generic failure
        // hint is shown instead of a named list.
        List<String> deniedNames = PermissionNameConvert.permissionsToNames(activity, deniedPermissions);
        ToastUtil.toastWarning(!deniedNames.isEmpty() ? activity.getString(R.string.common_permission_fail_assign_hint, PermissionNameConvert.listToStringNew(activity, deniedNames)) : activity.getString(R.string.common_permission_fail_hint));
    }

    @Override
    public void finishPermissionRequest(Activity activity, @NonNull List<String> allPermissions, boolean skipRequest, OnPermissionCallback callback) {
        // Clearing the flag stops a popup task still waiting in HANDLER from showing after the
        // request has ended.
        mRequestFlag = false;
        dismissPopupWindow();
    }


    /**
     * 显示权限描述弹窗
     */
    private void showPopupWindow(Activity activity, ViewGroup decorView, String content) {
        // The popup is built once per interceptor and reused, and only its message text changes
        // between requests.
        if (mPermissionPopup == null) {
            View popupView = LayoutInflater.from(activity).inflate(R.layout.permission_description_popup, decorView, false);
            mPermissionPopup = new PopupWindow(activity);
            mPermissionPopup.setContentView(popupView);
            mPermissionPopup.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            mPermissionPopup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            mPermissionPopup.setAnimationStyle(android.R.style.Animation_Dialog);
            mPermissionPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mPermissionPopup.setTouchable(true);
            // A transparent background drawable together with outside touchability lets a tap
            // outside close the popup.
            mPermissionPopup.setOutsideTouchable(true);
        }
        TextView popupContent = mPermissionPopup.getContentView().findViewById(R.id.tv_permission_description_message);
        popupContent.setText(content);
        mPermissionPopup.showAtLocation(decorView, Gravity.TOP, 0, 0);
    }

    private void dismissPopupWindow() {
        if (mPermissionPopup == null) {
            return;
        }
        if (!mPermissionPopup.isShowing()) {
            return;
        }
        mPermissionPopup.dismiss();
    }

    /**
     * 显示授权对话框
     */
    private void showPermissionSettingDialog(Activity activity, List<String> allPermissions, List<String> deniedList, OnPermissionCallback callback) {
        // This guard matters because the method is re-entered from the settings page callback
        // after the user returns.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        List<String> deniedNames = PermissionNameConvert.permissionsToNames(activity, deniedList);
        String message;
        if (!deniedNames.isEmpty()) {
            if (deniedList.size() == 1 && Permission.BODY_SENSORS_BACKGROUND.equals(deniedList.get(0))) {
                // 如果是申请后台传感器权限被拒绝，就提示一个专门的话术
                message = activity.getString(R.string.common_permission_manual_assign_fail_background_sensors_hint,
                        getBackgroundPermissionOptionLabel(activity));
            } else {
                message = null;
            }
            // A null message falls through to the hint listing the denied names, so only a lone
            // background-sensor denial gets the special wording.
            if (TextUtils.isEmpty(message)) {
                message = activity.getString(R.string.common_permission_manual_assign_fail_hint, PermissionNameConvert.listToString(activity, deniedNames));
            }
        } else {
            message = activity.getString(R.string.common_permission_manual_fail_hint);
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.common_permission_alert)
                .setMessage(message)
                .setPositiveButton(R.string.common_permission_goto_setting_page, (dialog, which) -> {
                    dialog.dismiss();
                    // Only the denied permissions are sent to the settings page, yet on success
                    // the callback is told that every requested permission was granted, with all
                    // set to true.
                    XXPermissions.startPermissionActivity(activity, deniedList, new OnPermissionPageCallback() {
                        @Override
                        public void onGranted() {
                            if (callback == null) {
                                return;
                            }
                            callback.onGranted(allPermissions, true);
                        }

                        // The denied set is recomputed from allPermissions before the dialog
                        // reopens, so each round lists only what is still missing.
                        @Override
                        public void onDenied() {
                            //授权失败或者没有完全授权  继续打开权限设置页
                            showPermissionSettingDialog(activity, allPermissions, XXPermissions.getDenied(activity, allPermissions), callback);
                        }
                    });
                })
                .show();
    }

    /**
     * Returns the default label from resources unless the local constant holds a non-empty
     * override.
     */
    private String getBackgroundPermissionOptionLabel(Context context) {
        // 这里需要注意，如果你想做国际化的话，需要在不同语言的 strings 内部定义字符串的实现，就跟 App 内部的多语言切换差不多
        final String backgroundPermissionOptionLabel = "";
        if (!TextUtils.isEmpty(backgroundPermissionOptionLabel)) {
            return backgroundPermissionOptionLabel;
        }
        return context.getString(R.string.common_permission_background_default_option_label);
    }
}
