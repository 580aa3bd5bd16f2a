/*
 * Entry screen for the outfit feature. It places the back button according to the status bar
 * height, draws the layout under a transparent status bar with dark icons, and starts shooting
 * only after camera and storage permissions are all granted. The start button is guarded against
 * repeat taps by ViewUtils.checkDoubleClick, and permission results come back through
 * XXPermissions callbacks.
 */
package com.zaldevia.clothing;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.branetro.common.activity.base.BaseActivity;
import com.branetro.common.util.DensityUtil;
import com.branetro.common.util.PermissionInterceptor;
import com.branetro.common.util.ScreenUtil;
import com.branetro.common.util.ToastUtil;
import com.zaldevia.maccoidphoto.utils.ViewUtils;

import java.util.List;

public class ClothingHomeActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clothing_home);

        RelativeLayout backLeftImageLayout = findViewById(R.id.back_left_image_layout);
        // With no status bar height reported, the 30 dp back button gets a top margin equal to its
        // own size; otherwise the margin is 15 dp.
        if (0 == ScreenUtil.getStatusBarHeight(this)) {
            int layoutParamsWidthHeight = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_30));
            int MarginTop = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_35));
            int leftImgMarginTop = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_55));
            int leftImgMarginLeft = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_16));

            RelativeLayout.LayoutParams backLayoutParams = new RelativeLayout.LayoutParams(layoutParamsWidthHeight, layoutParamsWidthHeight);
            backLayoutParams.setMargins(0, layoutParamsWidthHeight, 0, 0);
            backLeftImageLayout.setLayoutParams(backLayoutParams);
        } else {
            int layoutParamsWidthHeight = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_30));
            int MarginTop = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_15));
            int leftImgMarginTop = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_25));
            int leftImgMarginLeft = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_55));
            int topImgHeight = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_16));

            RelativeLayout.LayoutParams backLayoutParams = new RelativeLayout.LayoutParams(layoutParamsWidthHeight, layoutParamsWidthHeight);
            backLayoutParams.setMargins(0, MarginTop, 0, 0);
            backLeftImageLayout.setLayoutParams(backLayoutParams);
        }

        // The later setStatusBarColor call wins, so the bar ends with the trans color; the flags
        // let content draw beneath it and switch the bar's icons to dark.
        getWindow().setStatusBarColor(getColor(R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(getColor(R.color.trans));

        Button measureFaceStart = findViewById(R.id.measure_face_start);

        // The back button only finishes this screen.
        backLeftImageLayout.setOnClickListener(view -> finish());

        measureFaceStart.setOnClickListener(view -> {
            // Taps that checkDoubleClick reports as repeats are ignored.
            if(!ViewUtils.checkDoubleClick()) {
                boolean mCheckMode = false;
                XXPermissions.setCheckMode(mCheckMode);

                // All three permissions are requested together and answered through one callback
                // object.
                XXPermissions.with(this)
                        // 申请多个权限
                        .permission("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // all is false when only some were granted; the shooting screen
                                // then stays closed and a toast asks for manual enabling.
                                if (all) {
                                    // Opened only when every requested permission is held.
                                    Intent intent = new Intent(ClothingHomeActivity.this, ClothingShootingActivity.class);
                                    startActivity(intent);
                                } else {
                                    ToastUtil.toastWarning("授权失败，请手动开启相机权限");
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // A plain denial gives no feedback; a permanent one shows a toast
                                // and opens the app's permission settings page through
                                // XXPermissions.
                                if (never) {
                                    ToastUtil.toastWarning("永久授权拒绝，请手动开启相机权限");
                                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                    XXPermissions.startPermissionActivity(ClothingHomeActivity.this, permissions);
                                }
                            }
                        });
            }
        });

    }
}
