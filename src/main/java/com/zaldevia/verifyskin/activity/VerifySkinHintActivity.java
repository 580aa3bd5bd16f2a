/*
 * Shows a static hint layout under a white status bar and closes when either its back image or the
 * layout around that image is tapped.
 */
package com.zaldevia.verifyskin.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.branetro.common.activity.base.BaseActivity;
import com.zaldevia.verifyskin.R;

public class VerifySkinHintActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_skin_hint);
        onShowBar(R.color.white, true);
        RelativeLayout backLeftLayout = (RelativeLayout) findViewById(R.id.back_left_image_layout_two);
        ImageView backLeftImageView = (ImageView) findViewById(R.id.back_left_image_two);

        // Both the image and its surrounding layout finish the screen, so a tap anywhere in the
        // larger area closes it.
        backLeftLayout.setOnClickListener(v -> finish());
        backLeftImageView.setOnClickListener(v -> finish());
    }
}
