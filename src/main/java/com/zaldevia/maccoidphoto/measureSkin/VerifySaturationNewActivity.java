/*
 * Receives the brightness and contrast from the earlier steps plus the photo as JPEG bytes, shows
 * the photo under a painted mask, and lets the user page between five levels; each level change
 * repaints the mask through NativeLib with that level's colours. bannerFlag is the one piece of
 * state: swipes and arrow taps move it within 1..5, the dots and arrow visibility follow it, and
 * Next maps it to the coarse value passed on. Next stays inert until the first forward move, since
 * only onSwipeLeft sets btnIsClick. AppManager holds this screen so a later step can finish the
 * whole flow.
 */
package com.zaldevia.maccoidphoto.measureSkin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.zaldevia.maccoidphoto.R;
import com.zaldevia.maccoidphoto.dialog.SkinStepOnePopup;
import com.zaldevia.maccoidphoto.utils.AppManager;
import com.zaldevia.maccoidphoto.utils.NativeLib;
import com.zaldevia.maccoidphoto.utils.ViewUtils;

import java.io.ByteArrayOutputStream;

/**
 * The saturation step of the older colour measure, between VerifyLuminanceNewActivity and
 * VerifyColdOrHotNewActivity: the photo (bytes under "bitmap") under a mask painted in the skin
 * colours of one of five saturation levels, chosen by swiping or the arrows. Next, once the user
 * has moved forward, passes the level as 0 (levels 1-2), 1 (3) or 2 (4-5), with the brightness
 * and contrast it was given and the photo.
 */
public class VerifySaturationNewActivity extends Activity implements View.OnClickListener {

    private ImageView backLeftImageView;
    private RelativeLayout rootLayout, backLeftLayout;
    private TextView saturationTextHint, nextBtn;
    private ImageView saturationImageView, saturationSkeletonImageView, saturationBannerLeftImage, saturationBannerRightImage;
    private ImageView bannerDotOne, bannerDotTwo, bannerDotThree, bannerDotFour, bannerDotFive;
    /**
     * The decoded photo; it is re-encoded as JPEG at quality 80 when it is passed on, so each step
     * hands on a fresh re-encoded copy.
     */
    private Bitmap bitmapPicture;
    /**
     * maskBitmap is the template from resources; outputBitmap has the same size in ARGB_8888 and
     * is overwritten in place on each level change.
     */
    private Bitmap maskBitmap;
    private Bitmap outputBitmap;
    /**
     * bannerFlag is the current level, 1..5, starting at 1; luminanceData and contrastRatio are -1
     * when the Intent lacks them; saturationData is set only when Next is pressed.
     */
    private int bannerFlag = 1, saturationData, luminanceData, contrastRatio;
    private GestureDetector gestureDetector;
    /**
     * False until the first move forward; Next does nothing while it is false, and only
     * onSwipeLeft (a left swipe or the right arrow) sets it.
     */
    private boolean btnIsClick = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_saturation_new);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(getColor(R.color.trans));
        // Missing extras default to -1 and are forwarded unchanged.
        luminanceData = getIntent().getIntExtra("luminanceData", -1);
        contrastRatio = getIntent().getIntExtra("contrastRatio", -1);
        byte[] byteArray = getIntent().getByteArrayExtra("bitmap");
        // The step before must put the photo bytes under "bitmap", because their length is read
        // here directly.
        bitmapPicture = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
        // Registers this screen so that the flow's last screen can finish it through AppManager.
        AppManager.addActivity(this);
        initView();
        // The step popup opens over level 1 as soon as the screen opens.
        new XPopup.Builder(this).asCustom(new SkinStepOnePopup(this, 3)).show();
    }

    private void initView() {
        rootLayout = findViewById(R.id.root_layout);
        nextBtn = findViewById(R.id.next_btn);
        backLeftImageView = findViewById(R.id.back_left_image);
        backLeftLayout = findViewById(R.id.back_left_image_layout);
        saturationTextHint = findViewById(R.id.saturation_text_hint);
        saturationImageView = findViewById(R.id.saturation_image);
        saturationSkeletonImageView = findViewById(R.id.saturation_skeleton_image);
        saturationBannerLeftImage = findViewById(R.id.saturation_banner_left_image);
        saturationBannerRightImage = findViewById(R.id.saturation_banner_right_image);
        bannerDotOne = findViewById(R.id.saturation_banner_dot_one);
        bannerDotTwo = findViewById(R.id.saturation_banner_dot_two);
        bannerDotThree = findViewById(R.id.saturation_banner_dot_three);
        bannerDotFour = findViewById(R.id.saturation_banner_dot_four);
        bannerDotFive = findViewById(R.id.saturation_banner_dot_five);
        nextBtn.setOnClickListener(this);
        backLeftImageView.setOnClickListener(this);
        backLeftLayout.setOnClickListener(this);
        saturationBannerLeftImage.setOnClickListener(this);
        saturationBannerRightImage.setOnClickListener(this);
        maskBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.pic_skin_skeleton_photo_black);
        // The output is sized from the mask, so both bitmaps handed to the native call have the
        // same dimensions.
        outputBitmap = Bitmap.createBitmap(maskBitmap.getWidth(), maskBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                float diffX = e2.getX() - e1.getX();
                // A fling counts only when it is mostly horizontal and exceeds 100 in both
                // distance and speed; for example, 150 across and 40 down at speed 300 passes,
                // while 80 across fails.
                if (Math.abs(diffX) > Math.abs(e2.getY() - e1.getY()) && Math.abs(diffX) > 100 && Math.abs(velocityX) > 100) {
                    // A finger moving right (diffX > 0) goes back a level, and moving left goes
                    // forward, like paging a banner.
                    if (diffX > 0) {
                        onSwipeRight();
                    } else {
                        onSwipeLeft();
                    }
                    return true;
                }
                return false;
            }
        });
        // Returning true claims every touch on the root, so the detector receives the whole
        // gesture from down to up.
        rootLayout.setOnTouchListener((v, event) -> {
            gestureDetector.onTouchEvent(event);
            return true;
        });
        // Paints level 1 before any swipe; the arrows and dots start as the layout sets them.
        setDataUi(bannerFlag);
    }

    private void setDataUi(int level) {
        // The hint shows the label followed by the level number, 1..5.
        saturationTextHint.setText("饱和度" + level);
        // Repaints outputBitmap in place from the mask and the level's eight colours; the same
        // bitmap object is then set on the view again.
        NativeLib.nativeGetCoverImgWithColors(getColorArray(level), maskBitmap, outputBitmap);
        saturationImageView.setImageBitmap(bitmapPicture);
        saturationSkeletonImageView.setImageBitmap(outputBitmap);
    }

    @Override
    public void onClick(View view) {
        // The checks below are separate ifs; each view id matches at most one of them.
        if (view.getId() == R.id.back_left_image || view.getId() == R.id.back_left_image_layout) {
            finish();
        }
        // Next is ignored until the first forward move; after that any level, including level 1
        // after moving back, can be passed on.
        if (view.getId() == R.id.next_btn && btnIsClick) {
            // A tap that comes too soon after the previous one is dropped by ViewUtils.
            if (ViewUtils.checkDoubleClick()) {
                return;
            }
            // Five levels fold into three: levels 1 or 2 give 0, level 3 gives 1, and levels 4 or
            // 5 give 2; for example, level 4 passes 2.
            if (bannerFlag == 1 || bannerFlag == 2) {
                saturationData = 0;
            } else if (bannerFlag == 3) {
                saturationData = 1;
            } else {
                saturationData = 2;
            }
            Intent intent = new Intent(this, VerifyColdOrHotNewActivity.class);
            intent.putExtra("saturationData", saturationData);
            intent.putExtra("luminanceData", luminanceData);
            intent.putExtra("contrastRatio", contrastRatio);
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            // The photo goes out as JPEG at quality 80 under the same "bitmap" key that this
            // screen itself read.
            bitmapPicture.compress(Bitmap.CompressFormat.JPEG, 80, outputStream);
            intent.putExtra("bitmap", outputStream.toByteArray());
            // This screen is not finished, so pressing back in the next step returns here at the
            // same level.
            startActivity(intent);
        }
        // The right arrow goes forward like a left swipe, and the left arrow goes back.
        if (view.getId() == R.id.saturation_banner_right_image) {
            onSwipeLeft();
        }
        if (view.getId() == R.id.saturation_banner_left_image) {
            onSwipeRight();
        }
    }

    private void onSwipeLeft() {
        // Next is enabled on the first forward move, before the upper-bound check, so even a swipe
        // at level 5 would enable it.
        if (!btnIsClick) {
            btnIsClick = true;
            nextBtn.setBackgroundResource(R.drawable.bg_skin_btn_select);
            nextBtn.setTextColor(Color.parseColor("#474747"));
        }
        // Stops at 5; the right arrow is hidden there, so only a swipe can reach this return.
        if (bannerFlag == 5) {
            return;
        }
        bannerFlag++;
        setDotView(bannerFlag);
        saturationBannerLeftImage.setVisibility(View.VISIBLE);
        saturationBannerRightImage.setVisibility(bannerFlag == 5 ? View.GONE : View.VISIBLE);
        setDataUi(bannerFlag);
    }

    private void onSwipeRight() {
        // Stops at 1; moving back never enables Next.
        if (bannerFlag == 1) {
            return;
        }
        bannerFlag--;
        setDotView(bannerFlag);
        saturationBannerRightImage.setVisibility(View.VISIBLE);
        saturationBannerLeftImage.setVisibility(bannerFlag == 1 ? View.GONE : View.VISIBLE);
        setDataUi(bannerFlag);
    }

    /**
     * Marks the dot at index level-1 as selected and all the others as normal; for example, level
     * 3 selects the third dot.
     */
    private void setDotView(int level) {
        ImageView[] dots = {bannerDotOne, bannerDotTwo, bannerDotThree, bannerDotFour, bannerDotFive};
        for (int i = 0; i < dots.length; i++) {
            dots[i].setImageResource(i == level - 1 ? R.drawable.bg_skin_banner_select_dot : R.drawable.bg_skin_banner_normal_dot);
        }
    }

    /** The skin colours of a saturation level (the same four twice), as the newer test paints them. */
    private String[] getColorArray(int level) {
        // Levels 1 to 4 are matched explicitly; any other value, including 5, falls through to the
        // last set.
        if (level == 1) {
            return new String[]{"#CEADA4", "#D4C79F", "#D6A9C3", "#B0D2E2", "#CEADA4", "#D4C79F", "#D6A9C3", "#B0D2E2"};
        } else if (level == 2) {
            return new String[]{"#D9A498", "#F2DC9B", "#D48EB3", "#93C2D9", "#D9A498", "#F2DC9B", "#D48EB3", "#93C2D9"};
        } else if (level == 3) {
            return new String[]{"#DEBC7A", "#EDCF6D", "#D474A7", "#75B8D9", "#DEBC7A", "#EDCF6D", "#D474A7", "#75B8D9"};
        } else if (level == 4) {
            return new String[]{"#EB6446", "#F2C53F", "#D15497", "#57ADD9", "#EB6446", "#F2C53F", "#D15497", "#57ADD9"};
        }
        return new String[]{"#FA550F", "#FFC919", "#EB2F87", "#31B4F5", "#FA550F", "#FFC919", "#EB2F87", "#31B4F5"};
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first press of the back key (not a repeat) only finishes this screen, the same as
        // the on-screen back controls.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
