/*
 * Shows the entry screen of the hair-style feature, placing its back button and making the status
 * bar transparent with dark icons. Tapping the start image asks for camera and storage permissions
 * through XXPermissions and, once all are granted, opens VariableHairShootingActivity. If only
 * some are granted, the user gets a warning toast. If any are permanently refused, the user gets a
 * warning and is sent to the system permission page.
 */
package com.zaldevia.hairvariable;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.branetro.common.util.DensityUtil;
import com.branetro.common.util.PermissionInterceptor;
import com.branetro.common.util.ScreenUtil;
import com.branetro.common.util.ToastUtil;
import com.zaldevia.maccoidphoto.utils.ViewUtils;

import java.util.List;

public class VariableHairHomeActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hair_home);
        RelativeLayout relativeLayout = findViewById(R.id.back_left_image_layout);
        // A status bar height of 0 gets a larger top margin equal to the 30dp button size, so the
        // button still sits clear of the screen top. A normal status bar gets a 15dp margin
        // instead; in both cases the button is a 30dp square.
        if (ScreenUtil.getStatusBarHeight(this) == 0) {
            // Each size is read from a dimension resource in dp and then converted to pixels for
            // this screen's density.
            int w = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_30));
            int paddingLeft = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_35));
            int paddingRight = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_55));
            int padding = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_16));
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(w, w);
            params.setMargins(0, w, 0, 0);
            relativeLayout.setLayoutParams(params);
        } else {
            int w = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_30));
            int padding = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_15));
            int paddingLeft = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_25));
            int paddingRight = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_55));
            int paddingSmall = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_16));
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(w, w);
            params.setMargins(0, padding, 0, 0);
            relativeLayout.setLayoutParams(params);
        }
        getWindow().setStatusBarColor(getColor(R.color.white));
        // Layout-fullscreen lets the content draw under the status bar, and the light flag
        // switches its icons to dark. The second colour call overrides the white set just before
        // with the transparent colour.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(getColor(R.color.trans));
        ImageView imageView = findViewById(R.id.measure_face_start);
        relativeLayout.setOnClickListener(view -> finish());
        imageView.setOnClickListener(view -> {
            // checkDoubleClick guards against a rapid second tap, so the permission flow and the
            // next screen are not started twice.
            if (!ViewUtils.checkDoubleClick()) {
                XXPermissions.setCheckMode(false);
                XXPermissions.with(this)
                        .permission(Permission.CAMERA,Permission.READ_EXTERNAL_STORAGE,Permission.WRITE_EXTERNAL_STORAGE)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> granted, boolean all) {
                                // all is true only when every requested permission was granted;
                                // the shooting screen needs the camera, so a partial grant only
                                // shows a warning.
                                if (all) {
                                    Intent intent = new Intent(VariableHairHomeActivity.this, VariableHairShootingActivity.class);
                                    VariableHairHomeActivity.this.startActivity(intent);
                                } else {
                                    ToastUtil.toastWarning("授权失败，请手动开启相机权限");
                                }
                            }

                            @Override
                            public void onDenied(List<String> denied, boolean never) {
                                // A plain denial does nothing, so the user can tap again. A
                                // permanent denial cannot be asked again in-app, so the system
                                // settings page for the denied permissions is opened.
                                if (never) {
                                    ToastUtil.toastWarning("永久授权拒绝，请手动开启相机权限");
                                    XXPermissions.startPermissionActivity(VariableHairHomeActivity.this, denied);
                                }
                            }
                        });
            }
        });
    }
}
