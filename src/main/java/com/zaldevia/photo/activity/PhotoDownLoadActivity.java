/*
 * Final screen with two buttons. One simply closes this screen. The other finishes the shooting
 * activity through its static reference, then every activity through AppManager, then itself. The
 * first back-key press also finishes the shooting screen and this one.
 */
package com.zaldevia.photo.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.branetro.common.activity.base.BaseActivity;
import com.zaldevia.photo.R;
import com.zaldevia.maccoidphoto.utils.AppManager;

public class PhotoDownLoadActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_down_load);

        getWindow().setStatusBarColor(getColor(R.color.white));
        // The later call sets the status bar to transparent, replacing the white set just above;
        // the light flag keeps status icons dark over it.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(getColor(R.color.transparent));
        onShowBar(R.color.black, false);

        ImageView btnPicture = findViewById(R.id.btn_picture);
        ImageView btnTaskPicture = findViewById(R.id.btn_take_picture);

        btnPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
        btnTaskPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The static reference may be null when the shooting screen was never created or
                // was already cleared, hence the check.
                if (ShootingPictureActivity.shootingPictureActivity != null) {
                    ShootingPictureActivity.shootingPictureActivity.finish();
                }
                AppManager.finishAllActivity();
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down of a held back key is handled here. Repeats fall through to the
        // default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            if (ShootingPictureActivity.shootingPictureActivity != null) {
                ShootingPictureActivity.shootingPictureActivity.finish();
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
