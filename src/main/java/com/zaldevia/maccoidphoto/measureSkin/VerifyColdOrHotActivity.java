/*
 * Runs a three-step colour choice over a live front-camera preview, where each step shows two
 * coloured versions of a skeleton mask on an odd and an even page. setDataUi draws a page's colour
 * into a shared output bitmap through NativeLib and records the page in colorPosition. The user
 * flips pages by swiping or tapping the banner arrows, and onSwipeLeft unlocks Next for the
 * current step. setStep stores colorPosition as that step's answer. After step three,
 * getColdOrHotData reduces the three answers to 0 or 1 and passes it on with the measurements
 * received from the previous screen.
 */
package com.zaldevia.maccoidphoto.measureSkin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldevia.maccoidphoto.R;
import com.zaldevia.maccoidphoto.utils.AppManager;
import com.zaldevia.maccoidphoto.utils.NativeLib;
import com.zaldevia.maccoidphoto.utils.ViewUtils;

import java.io.IOException;

public class VerifyColdOrHotActivity extends Activity implements View.OnClickListener {

    private RelativeLayout rootLayout;
    private ImageView coldOrHotSkeletonImageView;
    private Camera camera = null;
    private SurfaceView sfv_preview;
    private TextView nextBtn;
    private RelativeLayout coldOrHotTipLayout;
    private View colorTipViewLayout;
    private Bitmap maskBitmap;
    private Bitmap outputBitmap;
    private ImageView backLeftImageView;
    private RelativeLayout backLeftLayout;
    private ImageView coldOrHotBannerLeftImage;
    private ImageView coldOrHotBannerRightImage;
    private ImageView bannerDotOne;
    private ImageView bannerDotTwo;
    private GestureDetector gestureDetector;
    /**
     * Received from the previous activity and only forwarded to VerifyColorCheckingActivity,
     * together with coldOrHotData, which getColdOrHotData computes.
     */
    private int saturationData;
    private int luminanceData;
    private int contrastRatio;
    private int coldOrHotData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_cold_or_hot);
        //修改状态栏颜色
        getWindow().setStatusBarColor(getColor(R.color.white));
        //设置状态栏字体颜色
        View decorView = getWindow().getDecorView();
        int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;//全屏显示+状态字体设置黑色
        decorView.setSystemUiVisibility(option);
        // This call replaces the white status bar colour set a few lines above, so the bar ends up
        // with the trans colour.
        getWindow().setStatusBarColor(getColor(R.color.trans));//透明
        // Each missing extra reads as -1, and that -1 is forwarded unchanged in getColdOrHotData.
        saturationData = getIntent().getIntExtra("saturationData", -1);
        luminanceData = getIntent().getIntExtra("luminanceData", -1);
        contrastRatio = getIntent().getIntExtra("contrastRatio", -1);

        AppManager.addActivity(this);
        initView();
    }

    private void initView() {
        rootLayout = findViewById(R.id.root_layout);
        sfv_preview = findViewById(R.id.sfv_preview);
        sfv_preview.getHolder().addCallback(cpHolderCallback);
        nextBtn = findViewById(R.id.next_btn);
        coldOrHotTipLayout = findViewById(R.id.cold_or_hot_tip_layout);
        colorTipViewLayout = findViewById(R.id.color_tip_view_layout);
        backLeftImageView = findViewById(R.id.back_left_image);
        backLeftLayout = findViewById(R.id.back_left_image_layout);
        coldOrHotSkeletonImageView = findViewById(R.id.cold_or_hot_skeleton_image);
        coldOrHotBannerLeftImage = findViewById(R.id.cold_or_hot_banner_left_image);
        coldOrHotBannerRightImage = findViewById(R.id.cold_or_hot_banner_right_image);
        bannerDotOne = findViewById(R.id.cold_or_hot_banner_dot_one);
        bannerDotTwo = findViewById(R.id.cold_or_hot_banner_dot_two);
        nextBtn.setOnClickListener(this::onClick);
        backLeftImageView.setOnClickListener(this::onClick);
        backLeftLayout.setOnClickListener(this::onClick);
        coldOrHotTipLayout.setOnClickListener(this::onClick);
        coldOrHotBannerLeftImage.setOnClickListener(this::onClick);
        coldOrHotBannerRightImage.setOnClickListener(this::onClick);
        // The mask decides where setDataUi's colour is painted, so the output bitmap must match
        // its size exactly.
        maskBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.pic_skin_skeleton_photo_black);
        // One ARGB_8888 buffer is reused for every page: each setDataUi call overwrites it and
        // sets the same bitmap on the ImageView again.
        outputBitmap = Bitmap.createBitmap(maskBitmap.getWidth(), maskBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        gestureDetector = new GestureDetector(this, new GestureListener());
        // Returning true consumes the ACTION_DOWN as well, so the detector receives the whole move
        // sequence and onFling can fire; returning false would stop the later events from reaching
        // it.
        rootLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                return true;
            }
        });
        // Starts on page 1, the odd page of step one, with the Next button not yet unlocked.
        setDataUi(1);
    }

    private void setDataUi(int position) {
        // Set before drawing because setStep reads this field as the user's answer for the current
        // step.
        colorPosition = position;
        NativeLib.nativeGetCoverImgWithColorsNew(getColorArray(position), maskBitmap, outputBitmap);
        coldOrHotSkeletonImageView.setImageBitmap(outputBitmap);
    }


    /**
     * Ties the camera to the preview surface: it is opened when the surface appears and released
     * when it goes away, so leaving the screen frees the camera.
     */
    SurfaceHolder.Callback cpHolderCallback = new SurfaceHolder.Callback() {

        @Override
        public void surfaceCreated(SurfaceHolder surfaceHolder) {
            startPreview();
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
            stopPreview();
        }

        @Override
        public void surfaceChanged(SurfaceHolder arg0, int arg1, int arg2,
                                   int arg3) {
        }

    };

    /**
     * Each flag unlocks Next for one step and is set only by onSwipeLeft, so a step can't be
     * confirmed until its even page has been shown once.
     */
    private boolean btnIsClickOne = false;
    private boolean btnIsClickTwo = false;
    private boolean btnIsClickThree = false;
    /**
     * stepOne and stepTwo start at 0 and become 1 when their step is confirmed; onSwipeLeft and
     * onSwipeRight use them to pick pages 1/2, 3/4 or 5/6.
     */
    private int stepOne;
    private int stepTwo;
    /**
     * Page numbers saved as each step's answer, so each step's two pages give its two possible
     * values: 1/2, 3/4 and 5/6.
     */
    private int coldHotOne;
    private int coldHotTwo;
    private int coldHotThree;
    /**
     * Guards getColdOrHotData so repeated taps on the last step start VerifyColorCheckingActivity
     * only once.
     */
    private int stepFlag = 1;
    private int colorPosition;

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.cold_or_hot_tip_layout) {
            coldOrHotTipLayout.setVisibility(View.GONE);
            colorTipViewLayout.setVisibility(View.GONE);
        }
        if (view.getId() == R.id.back_left_image) {
            finish();
        }
        if (view.getId() == R.id.back_left_image_layout) {
            finish();
        }
        if (view.getId() == R.id.next_btn) {
            setStep();
        }
        if (view.getId() == R.id.cold_or_hot_banner_right_image) {
            onSwipeLeft();
        }
        if (view.getId() == R.id.cold_or_hot_banner_left_image) {
            onSwipeRight();
        }
    }

    private void setStep() {
        if (ViewUtils.checkDoubleClick()) {
            return;
        }
        // The branch depends on which btnIsClick flags are set. A step only advances after its
        // flag is set by onSwipeLeft. The choice saved for the step is whatever page setDataUi
        // showed last.
        if (btnIsClickOne && !btnIsClickTwo && !btnIsClickThree && stepOne == 0) {
            coldHotOne = colorPosition;
            stepOne = 1;
            nextBtn.setText("2/3下一步");
            nextBtn.setTextColor(Color.parseColor("#ffffff"));
            nextBtn.setBackgroundResource(R.drawable.bg_skin_btn_normal);
            coldOrHotBannerRightImage.setVisibility(View.VISIBLE);
            coldOrHotBannerLeftImage.setVisibility(View.GONE);
            setDataUi(3);
            setDotView(3);
        } else if (btnIsClickOne && btnIsClickTwo && !btnIsClickThree && stepTwo == 0) {
            stepTwo = 1;
            nextBtn.setText("3/3下一步");
            nextBtn.setTextColor(Color.parseColor("#ffffff"));
            nextBtn.setBackgroundResource(R.drawable.bg_skin_btn_normal);
            coldOrHotBannerRightImage.setVisibility(View.VISIBLE);
            coldOrHotBannerLeftImage.setVisibility(View.GONE);
            coldHotTwo = colorPosition;
            setDataUi(5);
            setDotView(5);
        } else if (btnIsClickOne && btnIsClickTwo && btnIsClickThree) {
            // The last answer is overwritten on every tap, but because stepFlag is already 2 after
            // the first tap, only the first one reaches getColdOrHotData.
            coldHotThree = colorPosition;
            if (stepFlag == 1) {
                stepFlag = 2;
                getColdOrHotData();
            }
        }
    }

    private void getColdOrHotData() {
        // Example: choosing pages 1, 4 and 6 gives 1, and 2, 3 and 5 gives 0. A combination not
        // listed, such as 1, 3, 5, leaves coldOrHotData at its field default of 0, since this runs
        // at most once.
        if (coldHotOne == 1 && coldHotTwo == 4 && coldHotThree == 6) {
            coldOrHotData = 1;
        } else if (coldHotOne == 2 && coldHotTwo == 3 && coldHotThree == 5) {
            coldOrHotData = 0;
        } else if (coldHotOne == 1 && coldHotTwo == 3 && coldHotThree == 6) {
            coldOrHotData = 1;
        } else if (coldHotOne == 1 && coldHotTwo == 4 && coldHotThree == 6) {
            coldOrHotData = 1;
        } else if (coldHotOne == 2 && coldHotTwo == 3 && coldHotThree == 6) {
            coldOrHotData = 0;
        } else if (coldHotOne == 2 && coldHotTwo == 4 && coldHotThree == 5) {
            coldOrHotData = 0;
        }
        // The four values travel as int extras under the same key names this activity read in
        // onCreate.
        Intent intent = new Intent(this, VerifyColorCheckingActivity.class);
        intent.putExtra("coldOrHotData", coldOrHotData);
        intent.putExtra("saturationData", saturationData);
        intent.putExtra("luminanceData", luminanceData);
        intent.putExtra("contrastRatio", contrastRatio);
        startActivity(intent);
    }

    private void setDotView(int position) {
        // Odd pages highlight the first dot and even pages the second; for example, setStep passes
        // 3 and 5, which both select the first dot.
        if (position % 2 == 1) {
            bannerDotOne.setImageResource(R.drawable.bg_skin_banner_select_dot);
            bannerDotTwo.setImageResource(R.drawable.bg_skin_banner_normal_dot);
        } else if (position % 2 == 0) {
            bannerDotOne.setImageResource(R.drawable.bg_skin_banner_normal_dot);
            bannerDotTwo.setImageResource(R.drawable.bg_skin_banner_select_dot);
        }
    }

    private void startPreview() {
        // The front camera id comes from VerifyLuminanceActivity. If setPreviewDisplay throws, the
        // trace is printed and the opened camera stays assigned, so stopPreview can still release
        // it.
        camera = Camera.open(VerifyLuminanceActivity.findFrontCameraId());
        try {
            camera.setPreviewDisplay(sfv_preview.getHolder());

            //设置将预览的视频纠正90（竖屏横屏对比一下就知道为何这样的设置），后置摄像头需顺时针 前置需要逆时针
            camera.setDisplayOrientation(90);
            camera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void stopPreview() {
        camera.stopPreview();
        camera.release();
        // Cleared after release so a later surfaceCreated opens a fresh camera instead of reusing
        // a released one.
        camera = null;
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        private static final int SWIPE_THRESHOLD = 100;
        private static final int SWIPE_VELOCITY_THRESHOLD = 100;

        @Override
        public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
            boolean result = false;
            try {
                float diffY = event2.getY() - event1.getY();
                float diffX = event2.getX() - event1.getX();
                // A fling counts only if it is mainly horizontal and beats both 100-unit limits.
                // For example, x going from 500 to 300 with diffY 20 and velocityX -800 gives
                // diffX -200 and calls onSwipeLeft.
                if (Math.abs(diffX) > Math.abs(diffY) &&
                        Math.abs(diffX) > SWIPE_THRESHOLD &&
                        Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                    // A positive diffX means the finger moved right, which goes back to the odd
                    // page of the current step.
                    if (diffX > 0) {
                        onSwipeRight();
                    } else {
                        onSwipeLeft();
                    }
                    result = true;
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            // True only when the fling was handled as a horizontal swipe.
            return result;
        }
    }

    private void onSwipeLeft() {
        // Passing 2 selects the second dot, matching the even page drawn below.
        setDotView(2);
        coldOrHotBannerRightImage.setVisibility(View.GONE);
        coldOrHotBannerLeftImage.setVisibility(View.VISIBLE);
        // The step is worked out from stepOne and stepTwo. Only the first left swipe in a step
        // sets its flag and restyles Next, while later swipes just redraw the even page.
        if (stepOne == 0) {
            if (!btnIsClickOne) {
                btnIsClickOne = true;
                nextBtn.setBackgroundResource(R.drawable.bg_skin_btn_select);
                nextBtn.setTextColor(Color.parseColor("#474747"));
                nextBtn.setText("1/3下一步");
            }
            setDataUi(2);
        } else if (stepOne == 1 && stepTwo == 0) {
            if (btnIsClickOne && !btnIsClickTwo) {
                btnIsClickTwo = true;
                nextBtn.setBackgroundResource(R.drawable.bg_skin_btn_select);
                nextBtn.setTextColor(Color.parseColor("#474747"));
                nextBtn.setText("2/3下一步");
            }
            setDataUi(4);
        } else if (stepOne == 1 && stepTwo == 1) {
            if (btnIsClickOne && btnIsClickTwo && !btnIsClickThree) {
                btnIsClickThree = true;
                nextBtn.setBackgroundResource(R.drawable.bg_skin_btn_select);
                nextBtn.setTextColor(Color.parseColor("#474747"));
                nextBtn.setText("3/3下一步");
            }
            setDataUi(6);
        }
    }

    /**
     * Shows the odd page of the current step and restores the right arrow. It never changes the
     * btnIsClick flags, so an unlocked Next stays unlocked.
     */
    private void onSwipeRight() {
        coldOrHotBannerRightImage.setVisibility(View.VISIBLE);
        coldOrHotBannerLeftImage.setVisibility(View.GONE);
        setDotView(1);
        if (stepOne == 0) {
            setDataUi(1);
        } else if (stepOne == 1 && stepTwo == 0) {
            setDataUi(3);
        } else if (stepOne == 1 && stepTwo == 1) {
            setDataUi(5);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down of a back press finishes the activity; auto-repeats go to the
        // default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Maps page numbers 1 to 6 to the colour string passed to NativeLib. Any other page leaves
     * colorStr as its initial value.
     */
    private String getColorArray(int page) {
        String colorStr = "";
        if (page == 1) {
            colorStr = "#FF8A73";
        } else if (page == 2) {
            colorStr = "#FF8AC6";
        } else if (page == 3) {
            colorStr = "#F278E9";
        } else if (page == 4) {
            colorStr = "#7397FF";
        } else if (page == 5) {
            colorStr = "#85E6C8";
        } else if (page == 6) {
            colorStr = "#B4E075";
        }
        return colorStr;
    }
}
