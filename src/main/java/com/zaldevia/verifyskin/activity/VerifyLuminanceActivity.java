/*
 * Lets the user pick a skin luminance level by swiping through five shades, then passes a coarser
 * three-value result to VerifySaturationActivity. bannerFlag (1–5) is the shared position:
 * onSwipeLeft and onSwipeRight move it within bounds. Each move updates the dots through
 * setDotView and recolors the skeleton overlay through setDataUi, which hands the level's palette,
 * maskBitmap and outputBitmap to NativeLib. The next button is held back, with a vibration and
 * shake, until the first left swipe clears isFirst. The incoming contrastRatio, photo path and
 * crop bytes are carried forward untouched.
 */
package com.zaldevia.verifyskin.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.branetro.common.activity.mvvm.BaseViewModelActivity;
import com.branetro.common.util.VibratorUtil;
import com.lxj.xpopup.XPopup;
import com.zaldevia.maccoidphoto.utils.NativeLib;
import com.zaldevia.verifyskin.R;
import com.zaldevia.verifyskin.dialog.SkinStepOnePopup;
import com.zaldevia.maccoidphoto.utils.AppManager;
import com.zaldevia.verifyskin.utils.ImageManager;
import com.zaldevia.verifyskin.utils.ViewUtils;
import com.zaldevia.verifyskin.viewmodel.VerifySkinHomeViewModel;

/**
 * 明亮度
 */
public class VerifyLuminanceActivity extends BaseViewModelActivity<VerifySkinHomeViewModel> implements View.OnClickListener {

    private RelativeLayout rootLayout, backLeftBackLayout, backLeftLayout;
    private ImageView bannerDotOne, backLeftImageView, luminanceImageView, luminanceSkeletonImageView,
            bannerDotTwo, bannerDotThree, bannerDotFour, bannerDotFive;
    private TextView nextBtn, luminanceTextHint;
    /**
     * bannerFlag is the selected shade. The swipe methods keep it in 1..5, and it starts at 1 to
     * match the setDataUi(1) call in initData.
     */
    private int bannerFlag = 1, contrastRatio;
    private GestureDetector gestureDetector;
    /**
     * Stays true until the first left swipe; while it is true, the next button only vibrates and
     * shakes the dots.
     */
    private boolean isFirst = true;
    private LinearLayout dotLayout;
    private Bitmap maskBitmap, outputBitmap, outputHeadBitmap, bitmapPicture;
    /**
     * The result sent onward, 2, 1 or 0, worked out from bannerFlag when next is pressed.
     */
    private int luminanceData;//明亮度
    private String bitmapPath;
    private byte[] bitmapCropByte;

    @Override
    protected int initLayout() {
        return R.layout.activity_verify_luminance;
    }

    @Override
    protected void initView() {
        AppManager.addActivity(this);
        onShowBar(R.color.white, true);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/SourceHanSansTC-Medium.otf");
        TextView titleTextView = findViewById(R.id.title_text);//标题
        titleTextView.setTypeface(typeface);

        rootLayout = findViewById(R.id.root_layout);//父布局
        nextBtn = findViewById(R.id.next_btn);//下一步
        dotLayout = findViewById(R.id.luminance_banner_dot_layout);//小点的父布局
        backLeftImageView = findViewById(R.id.back_left_image);//返回
        backLeftLayout = findViewById(R.id.back_left_image_layout);//返回父布局
        backLeftBackLayout = findViewById(R.id.back_left_layout);//返回父布局
        luminanceTextHint = findViewById(R.id.luminance_text_hint);//图片颜色提示
        luminanceImageView = findViewById(R.id.luminance_image);//person
        luminanceSkeletonImageView = findViewById(R.id.luminance_skeleton_image);//skin_skeleton_photo 骨架

        bannerDotOne = findViewById(R.id.luminance_banner_dot_one);
        bannerDotTwo = findViewById(R.id.luminance_banner_dot_two);
        bannerDotThree = findViewById(R.id.luminance_banner_dot_three);
        bannerDotFour = findViewById(R.id.luminance_banner_dot_four);
        bannerDotFive = findViewById(R.id.luminance_banner_dot_five);

        nextBtn.setOnClickListener(this);
        backLeftImageView.setOnClickListener(this);
        backLeftLayout.setOnClickListener(this);
        backLeftBackLayout.setOnClickListener(this);

        maskBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.skin_skeleton_photo_black);//黑色
        // Created once with the mask's dimensions and reused as the destination of every setDataUi
        // call, so the overlay bitmap is never reallocated on a level change.
        outputBitmap = Bitmap.createBitmap(maskBitmap.getWidth(), maskBitmap.getHeight(), Bitmap.Config.ARGB_8888);

        // These three extras are only stored and re-sent; a missing contrastRatio becomes -1.
        contrastRatio = getIntent().getIntExtra("contrastRatio", -1);
        bitmapPath = getIntent().getStringExtra("bitmap_path");
        bitmapCropByte = getIntent().getByteArrayExtra("bitmapCrop");

        // Loaded once; setDataUi hands this same bitmap to Glide on every level change.
        bitmapPicture = ImageManager.loadBitmapFromCache(bitmapPath);

    }

    /**
     * data is the level 1..5. It appears in the hint (level 3 shows "明度3") and selects the palette
     * from getColorArray.
     */
    private void setDataUi(int data) {
        luminanceTextHint.setText("明度" + data);
        String[] color = getColorArray(data);
        // Only ever called with bannerFlag, so getColorArray never takes its null branch from
        // here.
        NativeLib.nativeGetCoverImgWithColors(color, maskBitmap, outputBitmap);
        Glide.with(this).load(bitmapPicture).into(luminanceImageView);
        luminanceSkeletonImageView.setImageBitmap(outputBitmap);
    }

    @Override
    public void onClick(View v) {
        // Any of the three back views closes this screen.
        if (v.getId() == R.id.back_left_image) finish();
        if (v.getId() == R.id.back_left_image_layout) finish();
        if (v.getId() == R.id.back_left_layout) finish();

        if (v.getId() == R.id.next_btn) {
            // Until a left swipe clears isFirst, pressing next only gives feedback telling the
            // user to swipe first.
            if (isFirst) {
                VibratorUtil.getInstance().shortVibrator();
                ViewUtils.shakeView(dotLayout);
            } else {
                if (ViewUtils.checkDoubleClick()) return;
                // Collapses five shades into three: levels 1–2 give 2, level 3 gives 1, and levels
                // 4–5 give 0. For example, two left swipes from the start reach level 3 and send
                // 1.
                switch (bannerFlag) {
                    case 1:
                    case 2:
                        //亮
                        luminanceData = 2;
                        break;
                    case 3:
                        //中
                        luminanceData = 1;
                        break;
                    case 4:
                    case 5:
                        //暗
                        luminanceData = 0;
                        break;
                }
                Intent intent = new Intent(this, VerifySaturationActivity.class);
                intent.putExtra("luminanceData", luminanceData);
                intent.putExtra("contrastRatio", contrastRatio);
                intent.putExtra("bitmap_path", bitmapPath);
                intent.putExtra("bitmapCrop", bitmapCropByte);
                // This activity is not finished here, so going back from the saturation step
                // returns to it with the last level still shown.
                startActivity(intent);
            }
        }

        if (v.getId() == R.id.luminance_banner_right_image) {
            onSwipeLeft();
        }

        if (v.getId() == R.id.luminance_banner_left_image) {
            onSwipeRight();
        }

    }

    /**
     * Exactly one dot gets the selected drawable, the one at position flag; a flag outside 1..5
     * leaves every dot as it was.
     */
    private void setDotView(int flag) {
        if (flag == 1) {
            bannerDotOne.setImageResource(R.drawable.bg_skin_banner_select_dot);
            bannerDotTwo.setImageResource(R.drawable.bg_skin_banner_normal_dot);
            bannerDotThree.setImageResource(R.drawable.bg_skin_banner_normal_dot);
            bannerDotFour.setImageResource(R.drawable.bg_skin_banner_normal_dot);
            bannerDotFive.setImageResource(R.drawable.bg_skin_banner_normal_dot);
        } else if (flag == 2) {
            bannerDotOne.setImageResource(R.drawable.bg_skin_banner_normal_dot);
            bannerDotTwo.setImageResource(R.drawable.bg_skin_banner_select_dot);
            bannerDotThree.setImageResource(R.drawable.bg_skin_banner_normal_dot);
            bannerDotFour.setImageResource(R.drawable.bg_skin_banner_normal_dot);
            bannerDotFive.setImageResource(R.drawable.bg_skin_banner_normal_dot);
        } else if (flag == 3) {
            bannerDotOne.setImageResource(R.drawable.bg_skin_banner_normal_dot);
            bannerDotTwo.setImageResource(R.drawable.bg_skin_banner_normal_dot);
            bannerDotThree.setImageResource(R.drawable.bg_skin_banner_select_dot);
            bannerDotFour.setImageResource(R.drawable.bg_skin_banner_normal_dot);
            bannerDotFive.setImageResource(R.drawable.bg_skin_banner_normal_dot);
        } else if (flag == 4) {
            bannerDotOne.setImageResource(R.drawable.bg_skin_banner_normal_dot);
            bannerDotTwo.setImageResource(R.drawable.bg_skin_banner_normal_dot);
            bannerDotThree.setImageResource(R.drawable.bg_skin_banner_normal_dot);
            bannerDotFour.setImageResource(R.drawable.bg_skin_banner_select_dot);
            bannerDotFive.setImageResource(R.drawable.bg_skin_banner_normal_dot);
        } else if (flag == 5) {
            bannerDotOne.setImageResource(R.drawable.bg_skin_banner_normal_dot);
            bannerDotTwo.setImageResource(R.drawable.bg_skin_banner_normal_dot);
            bannerDotThree.setImageResource(R.drawable.bg_skin_banner_normal_dot);
            bannerDotFour.setImageResource(R.drawable.bg_skin_banner_normal_dot);
            bannerDotFive.setImageResource(R.drawable.bg_skin_banner_select_dot);
        }
    }

    /**
     * Each level gives eight colors, the first four repeated, and the shades get darker from level
     * 1 to 5; the first entry, for example, runs #E0F5FF, #92C6E0, #538AA6, #245269, #052433. Any
     * other value yields null.
     */
    private String[] getColorArray(int data) {
        if (data == 1) {
            return new String[]{"#E0F5FF", "#E6F9FF", "#FFE6FF", "#FFEBEC", "#E0F5FF",
                    "#E6F9FF", "#FFE6FF", "#FFEBEC",};
        } else if (data == 2) {
            return new String[]{"#92C6E0", "#ACD9E6", "#E5B3E6", "#E6ACC3", "#92C6E0",
                    "#ACD9E6", "#E5B3E6", "#E6ACC3",};
        } else if (data == 3) {
            return new String[]{"#538AA6", "#559BAE", "#A061A1", "#A45C62", "#538AA6",
                    "#559BAE", "#A061A1", "#A45C62",};
        } else if (data == 4) {
            return new String[]{"#245269", "#225D6D", "#5F1E60", "#642228", "#245269",
                    "#225D6D", "#5F1E60", "#642228",};
        } else if (data == 5) {
            return new String[]{"#052433", "#052933", "#320233", "#330509", "#052433",
                    "#052933", "#320233", "#330509",};
        } else {
            return null;
        }
    }

    @Override
    protected Class<VerifySkinHomeViewModel> viewModelClass() {
        return VerifySkinHomeViewModel.class;
    }

    @Override
    protected void initData() {
        loadingDialog();
        //手勢監聽
        gestureDetector = new GestureDetector(this, new GestureListener());

        //將事件傳遞給GestureDetector
        rootLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true claims the ACTION_DOWN, so the root keeps receiving the move and
                // up events the detector needs in order to report a fling.
                gestureDetector.onTouchEvent(event);
                return true;
            }
        });

        // Draws level 1 to match the initial bannerFlag.
        setDataUi(1);

    }

    //左右滑動切換明度
    private class GestureListener extends GestureDetector.SimpleOnGestureListener {

        //定義滑動距離和速度
        private static final int SWIPE_THRESHOLD = 100;
        private static final int SWIPE_VELOCITY_THRESHOLD = 100;

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // A fling counts only if it is mostly horizontal and over 100 in both distance and
            // horizontal speed. For example, moving from x=500 to x=300 with a vertical drift of
            // 20 and velocityX −800 gives diffX −200, which triggers onSwipeLeft.
            boolean result = false;

            try {
                //計算滑動距離
                float diffX = e2.getX() - e1.getX();
                float diffY = e2.getY() - e1.getY();

                //判斷滑動方向
                if (Math.abs(diffX) > Math.abs(diffY)
                        && Math.abs(diffX) > SWIPE_THRESHOLD
                        && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {

                    // A finger moving right steps back to the previous level; a finger moving left
                    // advances to the next one.
                    if (diffX > 0) {
                        onSwipeRight();
                    } else {
                        onSwipeLeft();
                    }

                    result = true;
                }

            } catch (Exception exception) {
                // Any exception is printed, and the fling is then reported as unhandled.
                exception.printStackTrace();
            }

            return result;
        }

    }

    /**
     * Clears isFirst even at level 5, so any left swipe unlocks the next button. At 5 nothing else
     * changes.
     */
    private void onSwipeLeft() {
        if (isFirst) {
            isFirst = false;
        }
        if (bannerFlag == 5) return;
        ++bannerFlag;
        setDotView(bannerFlag);
        setDataUi(bannerFlag);
    }

    /**
     * Stops at level 1 and never clears isFirst, so right swipes alone never unlock next.
     */
    private void onSwipeRight() {
        if (bannerFlag == 1) {
            return;
        }
        --bannerFlag;
        setDotView(bannerFlag);
        setDataUi(bannerFlag);
    }

    //實體按鍵監聽
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first down event of a held back key closes the screen; repeats fall through to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shows SkinStepOnePopup, built with 2, through XPopup each time initData runs.
     */
    private void loadingDialog() {
        new XPopup.Builder(this)
                .asCustom(new SkinStepOnePopup(this, 2))
                .show();
    }

}
