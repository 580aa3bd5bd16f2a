/*
 * Opens the photo feature's entry screen. It sets the back button's size and top offset from the
 * reported status bar height. It lets the layout draw under a transparent status bar with dark
 * icons, and opens the new home activity from the start image.
 */
package com.zaldevia.photo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.branetro.common.util.DensityUtil;
import com.branetro.common.util.ScreenUtil;
import com.zaldevia.maccoidphoto.utils.ViewUtils;

public class IdPhotoMainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_id_photo_main);
        RelativeLayout backLeftImageLayout = findViewById(R.id.back_left_image_layout);
        int top = ScreenUtil.getStatusBarHeight(this);
        // A status bar height of 0 gives a top margin equal to the 30 dp button size; otherwise
        // the margin is 15 dp.
        if (top == 0) {
            int size = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_30));
            int dp_35 = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_35));
            int dp_55 = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_55));
            int dp_16 = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_16));
            // These params replace the button's layout params from the layout file, so rules or
            // margins set there no longer apply.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(size, size);
            layoutParams.setMargins(0, size, 0, 0);
            backLeftImageLayout.setLayoutParams(layoutParams);
        } else {
            int size = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_30));
            int margin = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_15));
            int dp_25 = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_25));
            int dp_55 = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_55));
            int dp_16 = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_16));
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(size, size);
            layoutParams.setMargins(0, margin, 0, 0);
            backLeftImageLayout.setLayoutParams(layoutParams);
        }
        getWindow().setStatusBarColor(getColor(R.color.white));//设置状态栏颜色
        // Content draws behind the status bar, which is why the back button gets an explicit top
        // margin above; the light flag makes the status bar icons dark.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(getColor(R.color.trans));
        ImageView measure_face_start = findViewById(R.id.measure_face_start);
        backLeftImageLayout.setOnClickListener(v -> {
            finish();
        });
        measure_face_start.setOnClickListener(v -> {
            // The home screen opens only when ViewUtils.checkDoubleClick() returns false.
            if (!ViewUtils.checkDoubleClick()) {
                startActivity(new Intent(this, IdPhotoHomeNewVersionActivity.class));
            }
        });
    }
}
