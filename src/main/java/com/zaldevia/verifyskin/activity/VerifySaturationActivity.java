/*
 * Shows the user's cached photo beside a mask image recolored at one of five saturation levels,
 * and lets the user step through the levels with horizontal swipes. When the user presses next, it
 * passes the chosen level on to the next screen. initView reads the earlier measurements and the
 * photo path from the launching intent, and it wires the gesture detector; initData then draws
 * level 1 and opens a step popup. Swipes change bannerFlag, and both setDotView and setDataUi
 * render from that value. The next button stays blocked with a vibration and a shake until a left
 * swipe clears isFirst; after that it maps bannerFlag to a three-way value and forwards it with
 * every received extra.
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
 * Supplies VerifySkinHomeViewModel as its view model type through viewModelClass, and registers
 * itself in AppManager at the end of initView.
 */
public class VerifySaturationActivity extends BaseViewModelActivity<VerifySkinHomeViewModel> implements View.OnClickListener {

    private RelativeLayout rootLayout, backLeftLayout, backLeftBackLayout;
    private ImageView saturationImage, backLeftImageView, saturationSkeletonImageView;
    private ImageView bannerDotOne, bannerDotTwo, bannerDotThree, bannerDotFour, bannerDotFive;
    private TextView nextBtn, saturationTextHint;
    private LinearLayout dotLayout;
    /**
     * Photo loaded from the cache path in the intent; it is shown unchanged at every level.
     */
    private Bitmap bitmapPicture;
    /**
     * Crop bytes received from the previous screen; they are not read here and are only forwarded
     * to the next activity.
     */
    private byte[] bitmapCropByte;
    private String bitmapPath;
    private GestureDetector gestureDetector;
    /**
     * maskBitmap is decoded once from a resource; outputBitmap has the same size in ARGB_8888 and
     * is reused by every setDataUi call.
     */
    private Bitmap maskBitmap, outputBitmap;

    /**
     * Current level, kept within 1..5 by onSwipeLeft and onSwipeRight; it starts at 1 to match
     * setDataUi(1) in initData.
     */
    private int bannerFlag = 1;
    /**
     * The first two are copied from the intent (-1 when missing) and passed on untouched;
     * saturationData is computed only when a next press is accepted.
     */
    private int luminanceData, contrastRatio, saturationData;
    /**
     * True until the first call to onSwipeLeft; while it is true, the next button only vibrates
     * and shakes the dots.
     */
    private boolean isFirst = true;

    /**
     * Turns a fling into one step of the level carousel; only flings that are mostly horizontal
     * count.
     */
    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * Both limits must be exceeded: more than 100 pixels of horizontal travel and more than
         * 100 pixels per second of horizontal speed.
         */
        private static final int SWIPE_THRESHOLD = 100;
        private static final int SWIPE_VELOCITY_THRESHOLD = 100;

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            boolean result = false;
            try {
                float diffY = e2.getY() - e1.getY();//手指离开屏幕时Y轴的坐标 减去 手指按下时Y轴的坐标 等于 Y轴移动距离 大于0为向下滑，小于0为向上滑
                float diffX = e2.getX() - e1.getX();
                // Example: a fling with diffX -150, diffY 40 and velocityX -300 passes every check
                // and calls onSwipeLeft; with diffY 200 the vertical travel dominates and nothing
                // happens.
                if (Math.abs(diffX) > Math.abs(diffY)) {//X轴滑动距离大于Y轴
                    if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {//如果X轴滑动距离大于100 并且 移动速度大于100
                        if (diffX > 0) {//如果X轴手指离开的坐标 大于 手指按下时的坐标 说明往右滑动
                            onSwipeRight();// 手指从左向右滑动
                        } else {
                            onSwipeLeft();// 手指从右向左滑动
                        }
                        // Returns true only when a step was taken, which tells the detector the
                        // fling was handled.
                        result = true;
                    }
                }
            } catch (Exception e) {
                // Any exception while reading the events is printed, and the fling is reported as
                // unhandled.
                e.printStackTrace();
            }
            return result;
        }
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_verify_saturation;
    }

    @Override
    protected void initView() {
        onShowBar(R.color.white, true);
        // Only the title text gets this asset font.
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/SourceHanSansTC-Medium.otf");
        TextView titleText = (TextView) findViewById(R.id.title_text);
        titleText.setTypeface(typeFace);
        rootLayout = (RelativeLayout) findViewById(R.id.root_layout);
        saturationImage = (ImageView) findViewById(R.id.saturation_image);
        nextBtn = (TextView) findViewById(R.id.next_btn);
        dotLayout = (LinearLayout) findViewById(R.id.saturation_banner_dot_layout);
        backLeftImageView = (ImageView) findViewById(R.id.back_left_image);
        backLeftLayout = (RelativeLayout) findViewById(R.id.back_left_image_layout);
        backLeftBackLayout = (RelativeLayout) findViewById(R.id.back_left_layout);
        saturationTextHint = (TextView) findViewById(R.id.saturation_text_hint);
        saturationSkeletonImageView = (ImageView) findViewById(R.id.saturation_skeleton_image);
        bannerDotOne = (ImageView) findViewById(R.id.saturation_banner_dot_one);
        bannerDotTwo = (ImageView) findViewById(R.id.saturation_banner_dot_two);
        bannerDotThree = (ImageView) findViewById(R.id.saturation_banner_dot_three);
        bannerDotFour = (ImageView) findViewById(R.id.saturation_banner_dot_four);
        bannerDotFive = (ImageView) findViewById(R.id.saturation_banner_dot_five);
        nextBtn.setOnClickListener(this);
        backLeftImageView.setOnClickListener(this);
        backLeftBackLayout.setOnClickListener(this);
        backLeftLayout.setOnClickListener(this);
        // The mask's size fixes the output size; both bitmaps must exist before the first
        // setDataUi call, because that call recolors into outputBitmap.
        maskBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.skin_skeleton_photo_black);
        outputBitmap = Bitmap.createBitmap(maskBitmap.getWidth(), maskBitmap.getHeight(), Bitmap.Config.ARGB_8888);

        gestureDetector = new GestureDetector(VerifySaturationActivity.this, new GestureListener());
        // Returning true consumes every touch on the root, so the detector receives the full
        // down-to-up sequence it needs to report a fling.
        rootLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                return true;
            }
        });
        // Missing extras give -1 for the two ints and null for the path and the bytes; all four
        // are forwarded as received.
        luminanceData = getIntent().getIntExtra("luminanceData", -1);
        contrastRatio = getIntent().getIntExtra("contrastRatio", -1);
        bitmapPath = getIntent().getStringExtra("bitmap_path");
        bitmapCropByte = getIntent().getByteArrayExtra("bitmapCrop");
        // Loaded once here and reused by every setDataUi call.
        bitmapPicture = ImageManager.loadBitmapFromCache(bitmapPath);

        AppManager.addActivity(VerifySaturationActivity.this);
    }

    /**
     * Redraws everything that depends on the level: the hint label with the level number, the
     * photo, and the mask recolored with getColorArray(position) and shown from outputBitmap.
     * position must be 1..5, because other values give a null color array.
     */
    private void setDataUi(int position) {
        saturationTextHint.setText("饱和度" + position);
        // Glide reloads the same photo each time the level changes.
        Glide.with(VerifySaturationActivity.this).load(bitmapPicture).into(saturationImage);
        NativeLib.nativeGetCoverImgWithColors(getColorArray(position), maskBitmap, outputBitmap);
        saturationSkeletonImageView.setImageBitmap(outputBitmap);
    }

    @Override
    protected Class<VerifySkinHomeViewModel> viewModelClass() {
        return VerifySkinHomeViewModel.class;
    }

    @Override
    protected void initData() {
        // Starts at level 1, matching the initial bannerFlag, then shows the step popup over the
        // screen.
        setDataUi(1);
        loadingDialog();
    }

    @Override
    public void onClick(View v) {
        // Each of the three back targets simply finishes the screen.
        if (v.getId() == R.id.back_left_image) {
            finish();
        }
        if (v.getId() == R.id.back_left_image_layout) {
            finish();
        }
        if (v.getId() == R.id.back_left_layout) {
            finish();
        }
        if (v.getId() == R.id.next_btn) {
            // Before any left swipe, a press only gives a short vibration and shakes the dot row
            // instead of moving on.
            if (isFirst) {
                VibratorUtil.getInstance().shortVibrator();
                ViewUtils.shakeView(dotLayout);
            } else {
                // When ViewUtils.checkDoubleClick returns true, the press is ignored.
                if (!ViewUtils.checkDoubleClick()) {
                    // The five levels fold into three values: 1 and 2 give 0, 3 gives 1, and 4 and
                    // 5 give 2. For example, stopping at level 4 sends saturationData 2.
                    if (bannerFlag == 1 || bannerFlag == 2) {
                        saturationData = 0;
                    } else if (bannerFlag == 3) {
                        saturationData = 1;
                    } else if (bannerFlag == 4 || bannerFlag == 5) {
                        saturationData = 2;
                    }
                    // Sends the new value together with the four extras this screen received.
                    Intent intent = new Intent(VerifySaturationActivity.this, VerifyColdOrHotActivity.class);
                    intent.putExtra("saturationData", saturationData);
                    intent.putExtra("luminanceData", luminanceData);
                    intent.putExtra("contrastRatio", contrastRatio);
                    intent.putExtra("bitmap_path", bitmapPath);
                    intent.putExtra("bitmapCrop", bitmapCropByte);
                    startActivity(intent);
                }
            }
        }

        // The arrow images step the same way swipes do: the right arrow advances and the left
        // arrow goes back.
        if (v.getId() == R.id.saturation_banner_right_image) {
            onSwipeLeft();
        }

        if (v.getId() == R.id.saturation_banner_left_image) {
            onSwipeRight();
        }

    }

    /**
     * Advances one level, up to 5; every call clears isFirst, even at level 5, and so unlocks the
     * next button.
     */
    private void onSwipeLeft() {
        if (isFirst) {
            isFirst = false;
        }
        if (bannerFlag == 5) {
            return;
        }
        bannerFlag++;
        setDotView(bannerFlag);
        setDataUi(bannerFlag);
    }

    /**
     * Goes back one level, down to 1; unlike onSwipeLeft it leaves isFirst unchanged, so going
     * back alone never unlocks the next button.
     */
    private void onSwipeRight() {
        if (bannerFlag == 1) {
            return;
        }
        bannerFlag--;
        setDotView(bannerFlag);
        setDataUi(bannerFlag);
    }

    /**
     * Marks exactly one of the five dots as selected for levels 1..5; any other value leaves the
     * dots as they are. The parameter shadows the field of the same name.
     */
    private void setDotView(int bannerFlag) {
        if (bannerFlag == 1) {
            bannerDotOne.setImageResource(R.drawable.bg_skin_banner_select_dot);
            bannerDotTwo.setImageResource(R.drawable.bg_skin_banner_normal_dot);
            bannerDotThree.setImageResource(R.drawable.bg_skin_banner_normal_dot);
            bannerDotFour.setImageResource(R.drawable.bg_skin_banner_normal_dot);
            bannerDotFive.setImageResource(R.drawable.bg_skin_banner_normal_dot);
        } else if (bannerFlag == 2) {
            bannerDotOne.setImageResource(R.drawable.bg_skin_banner_normal_dot);
            bannerDotTwo.setImageResource(R.drawable.bg_skin_banner_select_dot);
            bannerDotThree.setImageResource(R.drawable.bg_skin_banner_normal_dot);
            bannerDotFour.setImageResource(R.drawable.bg_skin_banner_normal_dot);
            bannerDotFive.setImageResource(R.drawable.bg_skin_banner_normal_dot);
        } else if (bannerFlag == 3) {
            bannerDotOne.setImageResource(R.drawable.bg_skin_banner_normal_dot);
            bannerDotTwo.setImageResource(R.drawable.bg_skin_banner_normal_dot);
            bannerDotThree.setImageResource(R.drawable.bg_skin_banner_select_dot);
            bannerDotFour.setImageResource(R.drawable.bg_skin_banner_normal_dot);
            bannerDotFive.setImageResource(R.drawable.bg_skin_banner_normal_dot);
        } else if (bannerFlag == 4) {
            bannerDotOne.setImageResource(R.drawable.bg_skin_banner_normal_dot);
            bannerDotTwo.setImageResource(R.drawable.bg_skin_banner_normal_dot);
            bannerDotThree.setImageResource(R.drawable.bg_skin_banner_normal_dot);
            bannerDotFour.setImageResource(R.drawable.bg_skin_banner_select_dot);
            bannerDotFive.setImageResource(R.drawable.bg_skin_banner_normal_dot);
        } else if (bannerFlag == 5) {
            bannerDotOne.setImageResource(R.drawable.bg_skin_banner_normal_dot);
            bannerDotTwo.setImageResource(R.drawable.bg_skin_banner_normal_dot);
            bannerDotThree.setImageResource(R.drawable.bg_skin_banner_normal_dot);
            bannerDotFour.setImageResource(R.drawable.bg_skin_banner_normal_dot);
            bannerDotFive.setImageResource(R.drawable.bg_skin_banner_select_dot);
        }
    }

    /**
     * Returns eight color strings for the native recoloring call, with the second four repeating
     * the first four; values outside 1..5 return null.
     */
    private String[] getColorArray(int position) {
        if (position == 1) {
            return new String[]{"#CEADA4", "#D4C79F", "#D6A9C3", "#B0D2E2", "#CEADA4", "#D4C79F", "#D6A9C3", "#B0D2E2"};
        } else if (position == 2) {
            return new String[]{"#D9A498", "#F2DC9B", "#D48EB3", "#93C2D9", "#D9A498", "#F2DC9B", "#D48EB3", "#93C2D9"};
        } else if (position == 3) {
            return new String[]{"#DEBC7A", "#EDCF6D", "#D474A7", "#75B8D9", "#DEBC7A", "#EDCF6D", "#D474A7", "#75B8D9"};
        } else if (position == 4) {
            return new String[]{"#EB6446", "#F2C53F", "#D15497", "#57ADD9", "#EB6446", "#F2C53F", "#D15497", "#57ADD9"};
        } else if (position == 5) {
            return new String[]{"#FA550F", "#FFC919", "#EB2F87", "#31B4F5", "#FA550F", "#FFC919", "#EB2F87", "#31B4F5"};
        }
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down of a back press finishes the screen; repeats and other keys go
        // to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Called from initData, so the popup appears each time this screen's data is initialized.
     */
    private void loadingDialog() {
        new XPopup.Builder(VerifySaturationActivity.this).asCustom(new SkinStepOnePopup(VerifySaturationActivity.this, 3)).show();
    }
}
