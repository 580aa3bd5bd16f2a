/*
 * Final screen with two exits. One button closes only this screen. The other button and the back
 * key finish the shooting screen, call AppManager's finishAllActivity, and then close this screen.
 */
package com.zaldevia.maccoidphoto.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.zaldevia.maccoidphoto.R;
import com.zaldevia.maccoidphoto.utils.AppManager;

public class PhotoDownLoadActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered with AppManager like the other screens in this flow.
        AppManager.addActivity(this);
        setContentView(R.layout.activity_photo_down_load);
        initView();
    }

    private void initView() {
        getWindow().setStatusBarColor(getColor(R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(getColor(R.color.transparent));

        TextView btnPicture = findViewById(R.id.btn_picture);
        TextView btnTakePicture = findViewById(R.id.btn_take_picture);

        btnPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The static shooting-screen reference is finished on its own, before AppManager's
                // finishAllActivity, and then this screen finishes.
                if(ShootingPictureActivity.shootingPictureActivity != null)
                    ShootingPictureActivity.shootingPictureActivity.finish();
                AppManager.finishAllActivity();
                finish();
            }
        });

        btnTakePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this screen closes, returning to whatever is below it.
                finish();
            }
        });

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event is handled; it runs the same teardown as btnPicture and is
        // consumed, while held-key repeats and other keys fall through to super.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            if(ShootingPictureActivity.shootingPictureActivity != null)
                ShootingPictureActivity.shootingPictureActivity.finish();
            AppManager.finishAllActivity();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
