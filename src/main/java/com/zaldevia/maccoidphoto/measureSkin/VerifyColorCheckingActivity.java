/*
 * Plays a looping frame animation built from asset images as a short waiting screen. It then
 * forwards the four measurement values it received to UserColorsTypeNewActivity and closes itself.
 * onCreate reads the extras, loads the frames through getImgFromAssets, starts the animation and
 * schedules the hand-off with postDelayed from HandlerAction.
 */
package com.zaldevia.maccoidphoto.measureSkin;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldevia.maccoidphoto.R;
import com.branetro.common.action.HandlerAction;

import java.io.InputStream;
import java.util.Locale;

import kr.pe.burt.android.lib.faimageview.FAImageView;

public class VerifyColorCheckingActivity extends AppCompatActivity implements HandlerAction {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_color_checking);

        getWindow().setStatusBarColor(getColor(R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(getColor(R.color.trans));

        // Any value the caller did not supply arrives as -1 and is passed on unchanged.
        int luminanceData = getIntent().getIntExtra("luminanceData", -1);
        int saturationData = getIntent().getIntExtra("saturationData", -1);
        int coldOrHotData = getIntent().getIntExtra("coldOrHotData", -1);
        int contrastRatio = getIntent().getIntExtra("contrastRatio", -1);

        FAImageView faImageView = (FAImageView) findViewById(R.id.view_image);
        faImageView.setInterval(10);
        faImageView.setLoop(true);
        // Loads all 360 frames synchronously before the animation starts. The index is zero-padded
        // to five digits, so i = 7 gives "合成 1_00007.png".
        for (int i = 1; i <= 360; i ++) {
            String res = "合成 1_" + String.format(Locale.ROOT, "%05d", i);
            faImageView.addImageFrame(getImgFromAssets(res + ".png"));
        }
        faImageView.startAnimation();

        // After the 1500 delay the screen finishes itself, so Back from the results screen does
        // not return to this animation.
        postDelayed(()->{
            Intent intent = new Intent(this, UserColorsTypeNewActivity.class);
            intent.putExtra("coldOrHotData", coldOrHotData);
            intent.putExtra("saturationData", saturationData);
            intent.putExtra("luminanceData", luminanceData);
            intent.putExtra("contrastRatio", contrastRatio);
            startActivity(intent);
            finish();
        }, 1500);

    }

    /**
     * Returns null if the asset cannot be opened or decoded. The exception is only printed, and
     * that null is then passed to addImageFrame.
     */
    private Bitmap getImgFromAssets(String fName) {
        Bitmap bitmap = null;
        try {
            AssetManager am = getAssets();
            try (InputStream is = am.open(fName)) {
                bitmap = BitmapFactory.decodeStream(is);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
