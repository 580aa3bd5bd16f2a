/*
 * Base for activities that supply a layout ID and set up views and listeners. onCreate records the
 * screen size, sets the layout, then calls initUI and addListener in that order. An enter
 * animation plays on the first resume after the application's flag is set, and finish always plays
 * an exit animation.
 */
package com.fenranex.mup004.view.impl.home;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.fenranex.mup004.activity_anim.ActivityAnimation;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.util.screen.ScreenUtil;

/**
 * 基类Activity
 */

public abstract class BaseActivity extends AppCompatActivity {

    protected int screenWidth;
    protected int screenHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screenWidth = ScreenUtil.getScreenSize(this).x;
        screenHeight = ScreenUtil.getScreenSize(this).y;
        setContentView(getLayoutID());
        initUI();
        addListener();
    }

    protected abstract int getLayoutID();

    protected abstract void initUI();

    protected abstract void addListener();


    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared right after the animation, so a single setting animates only one
        // resume.
        if (MyApplication.getInstance().isShowAnim()) {
            ActivityAnimation.activityEnterAnim(this);
            MyApplication.getInstance().setShowAnim(false);
        }
    }

    @Override
    public void finish() {
        super.finish();
        ActivityAnimation.activityExitAnim(this);
    }
}
