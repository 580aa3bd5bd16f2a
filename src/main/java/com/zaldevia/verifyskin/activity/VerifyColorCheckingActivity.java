/*
 * Plays a looping frame animation from asset images with the user's name shown, then, after a
 * delay, passes the color-check results it received on to VerifyUserResultActivity and closes
 * itself. initView reads every extra into fields and builds the animation, and initData schedules
 * the hand-off. The hand-off re-sends those same fields under the same keys, so the values pass
 * through unchanged.
 */
package com.zaldevia.verifyskin.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.TextView;

import com.branetro.common.action.HandlerAction;
import com.branetro.common.activity.mvvm.BaseViewModelActivity;
import com.zaldevia.verifyskin.R;
import com.zaldevia.verifyskin.viewmodel.VerifySkinHomeViewModel;

import java.io.InputStream;
import java.util.Locale;

import kr.pe.burt.android.lib.faimageview.FAImageView;

/**
 * 驗證顏色判斷
 */
public class VerifyColorCheckingActivity extends BaseViewModelActivity<VerifySkinHomeViewModel> implements HandlerAction {

    private int luminanceData, saturationData, coldOrHotData, contrastRatio;
    private String uName, bitmapPath;
    private byte[] bitmapCropByte;

    @Override
    protected int initLayout() {
        return R.layout.activity_verify_color_checking;
    }

    @Override
    protected void initView() {
        // The later call wins, so the status bar ends up R.color.trans. LAYOUT_FULLSCREEN lets
        // content draw beneath it, and LIGHT_STATUS_BAR asks for dark status icons.
        getWindow().setStatusBarColor(getColor(R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(getColor(R.color.trans));

        // A missing int extra reads as -1 and is forwarded as -1.
        luminanceData = getIntent().getIntExtra("luminanceData", -1);
        saturationData = getIntent().getIntExtra("saturationData", -1);
        coldOrHotData = getIntent().getIntExtra("coldOrHotData", -1);
        contrastRatio = getIntent().getIntExtra("contrastRatio", -1);
        uName = getIntent().getStringExtra("userName");
        bitmapPath = getIntent().getStringExtra("bitmap_path");
        bitmapCropByte = getIntent().getByteArrayExtra("bitmapCrop");

        FAImageView imageView = findViewById(R.id.view_image);
        TextView userName = findViewById(R.id.user_name);

        imageView.setInterval(10);
        imageView.setLoop(true);

        // Adds 359 frames in order; for example, i=7 gives "合成 1_00007.png". A file that can't be
        // opened or decoded comes back from getImgFromAssets as null and is still added.
        for (int i = 1; i <= 359; ++i) {
            String u = "合成 1_";
            String img = u + String.format(Locale.ROOT, "%05d", i);
            imageView.addImageFrame(getImgFromAssets(img + ".png"));
        }

        imageView.startAnimation();

        userName.setText(uName);

    }

    private Bitmap getImgFromAssets(String img) {
        Bitmap b = null;
        try {
            // Try-with-resources closes the asset stream even when decoding throws. Any exception
            // is printed and null is returned, and decodeStream likewise yields null for data it
            // can't decode.
            try (InputStream is = getAssets().open(img)) {
                b = BitmapFactory.decodeStream(is);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return b;
    }

    @Override
    protected Class<VerifySkinHomeViewModel> viewModelClass() {
        return VerifySkinHomeViewModel.class;
    }

    @Override
    protected void initData() {
        // Runs once after the 1500 delay. finish() removes this screen, so going back from the
        // result screen does not return to the animation.
        postDelayed(() -> {
            Intent intent = new Intent(this, VerifyUserResultActivity.class);
            intent.putExtra("coldOrHotData", coldOrHotData);
            intent.putExtra("saturationData", saturationData);
            intent.putExtra("luminanceData", luminanceData);
            intent.putExtra("contrastRatio", contrastRatio);
            intent.putExtra("userName", uName);
            intent.putExtra("bitmap_path", bitmapPath);
            intent.putExtra("bitmapCrop", bitmapCropByte);
            startActivity(intent);
            finish();
        }, 1500);
    }

}
