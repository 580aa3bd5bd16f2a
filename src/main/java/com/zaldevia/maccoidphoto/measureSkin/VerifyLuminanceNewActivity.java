/*
 * Shows the user's photo under a mask image recoloured for one of five luminance levels, and lets
 * the user step through the levels by horizontal fling or by tapping the arrow icons. The photo
 * arrives as bytes in the "bitmap" intent extra along with a "contrastRatio" int, and both are
 * forwarded to VerifySaturationNewActivity. bannerFlag holds the current level, from 1 to 5.
 * onSwipeLeft and onSwipeRight move it by one, then refresh the dots, arrows and rendered image
 * through setDotView and setDataUi. The next button does nothing until btnIsClick has been set,
 * which only happens in onSwipeLeft. The chosen level is then reduced to 0, 1 or 2 before it is
 * sent on.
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

public class VerifyLuminanceNewActivity extends Activity implements View.OnClickListener {

    private ImageView backLeftImageView;    //返回键

    private RelativeLayout rootLayout, backLeftLayout;
    private TextView luminanceTextHint, textColorOne, textColorTwo, textColorThree, textColorFour;
    private ImageView luminanceImageView, luminanceSkeletonImageView, luminanceBannerLeftImage, luminanceBannerRightImage;
    private TextView nextBtn;
    private ImageView bannerDotOne, bannerDotTwo, bannerDotThree, bannerDotFour, bannerDotFive;
    /**
     * Decoded from the intent bytes in onCreate and shown unchanged. It is re-encoded as JPEG each
     * time the user moves on.
     */
    private Bitmap bitmapPicture;
    /**
     * Loaded once in initView. Its width and height also size outputBitmap.
     */
    private Bitmap maskBitmap;
    /**
     * Created once with the mask's dimensions in ARGB_8888. The same bitmap is handed to the
     * native call and then displayed for every level.
     */
    private Bitmap outputBitmap;
    /**
     * bannerFlag starts at 1 and is kept between 1 and 5 by the swipe methods. luminanceData is
     * only assigned when the next button is accepted.
     */
    private int bannerFlag = 1, luminanceData; // 1 ~ 5明度滑动标志
    private GestureDetector gestureDetector;        //手势识别
    /**
     * Stays false until the first onSwipeLeft, which also restyles the next button. Swiping right
     * never sets it.
     */
    private boolean btnIsClick = false;
    /**
     * Holds -1 when the previous screen sent no "contrastRatio" extra. It is passed on unchanged.
     */
    private int contrastRatio;  //对比度

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_luminance_new);
        getWindow().setStatusBarColor(getColor(R.color.white));
        // LAYOUT_FULLSCREEN lets the layout draw behind the status bar, and LIGHT_STATUS_BAR
        // switches the bar's icons to dark.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);  //状态栏字体颜色
        getWindow().setStatusBarColor(getColor(R.color.trans)); //状态栏颜色
        contrastRatio = getIntent().getIntExtra("contrastRatio",-1);
        byte[] byteArray = getIntent().getByteArrayExtra("bitmap");
        // The "bitmap" extra must be present, since a null array fails at byteArray.length. The
        // image must also be decoded before initView, because setDataUi at the end of initView
        // displays it.
        bitmapPicture = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
        AppManager.addActivity(this);
        initView();
        loadingDialog();
    }

    private void initView() {
        rootLayout = findViewById(R.id.root_layout);
        nextBtn = findViewById(R.id.next_btn);   //点击下一步按钮
        textColorOne = findViewById(R.id.luminance_text_color_one); //文字图一
        textColorTwo = findViewById(R.id.luminance_text_color_two); //文字图二
        textColorThree = findViewById(R.id.luminance_text_color_three); //文字图三
        textColorFour = findViewById(R.id.luminance_text_color_four); //文字图四
        backLeftImageView = findViewById(R.id.back_left_image);   //标题前退三角返回键
        backLeftLayout = findViewById(R.id.back_left_image_layout);
        luminanceTextHint = findViewById(R.id.luminance_text_hint); //提示明度等级
        luminanceImageView = findViewById(R.id.luminance_image);
        luminanceSkeletonImageView = findViewById(R.id.luminance_skeleton_image);   //遮罩图
        luminanceBannerLeftImage = findViewById(R.id.luminance_banner_left_image);  //向右滑动图标
        luminanceBannerRightImage = findViewById(R.id.luminance_banner_right_image);    //向左滑动图标
        bannerDotOne = findViewById(R.id.luminance_banner_dot_one); //轮播点位一
        bannerDotTwo = findViewById(R.id.luminance_banner_dot_two); //轮播点位二
        bannerDotThree = findViewById(R.id.luminance_banner_dot_three); //轮播点位三
        bannerDotFour = findViewById(R.id.luminance_banner_dot_four);   //轮播点位四
        bannerDotFive = findViewById(R.id.luminance_banner_dot_five);   //轮播点位五
        // A method reference to onClick behaves the same as passing this, so one handler serves
        // all five views.
        nextBtn.setOnClickListener(this::onClick);
        backLeftImageView.setOnClickListener(this::onClick);
        backLeftLayout.setOnClickListener(this::onClick);
        luminanceBannerLeftImage.setOnClickListener(this::onClick);
        luminanceBannerRightImage.setOnClickListener(this::onClick);
        maskBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.pic_skin_skeleton_photo_black);
        // The output bitmap is created here rather than per level, so switching levels reuses the
        // same pixels object.
        outputBitmap = Bitmap.createBitmap(maskBitmap.getWidth(), maskBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        gestureDetector = new GestureDetector(this, new GestureListener());
        // Returning true on every event, including ACTION_DOWN, keeps the root receiving the MOVE
        // and UP events. Without them the GestureDetector cannot recognise a fling.
        rootLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                return true;
            }
        });
        setDataUi(bannerFlag);
    }

    /**
     * Requires bannerFlag in 1..5, because getColorArray returns null otherwise and the indexing
     * below would throw. The whole 8-entry array goes to the native call, but only the first four
     * entries are shown as text.
     */
    private void setDataUi(int bannerFlag) {
        luminanceTextHint.setText("明度" + bannerFlag);
        String[] colorArray = getColorArray(bannerFlag);
        NativeLib.nativeGetCoverImgWithColors(colorArray, maskBitmap, outputBitmap);
        luminanceImageView.setImageBitmap(bitmapPicture);
        luminanceSkeletonImageView.setImageBitmap(outputBitmap);
        // substring(1) drops the leading '#', so "#E0F5FF" is shown as "E0F5FF".
        textColorOne.setText(colorArray[0].substring(1));
        textColorTwo.setText(colorArray[1].substring(1));
        textColorThree.setText(colorArray[2].substring(1));
        textColorFour.setText(colorArray[3].substring(1));
    }

    @Override
    public void onClick(View view) {
        // The ifs are not chained with else, but each compares against a different id, so at most
        // one branch runs per click.
        if (view.getId() == R.id.back_left_image) {   //标题前退三角返回键
            finish();
        }
        if (view.getId() == R.id.back_left_image_layout) {   //标题前退三角返回键
            finish();
        }
        // The next button is ignored until btnIsClick is true. A rapid repeat tap detected by
        // ViewUtils.checkDoubleClick returns early, before an intent is built.
        if (view.getId() == R.id.next_btn && btnIsClick) {   //点击下一步按钮
            if (ViewUtils.checkDoubleClick()) {     //检查是否快速点击
                return;
            }
            // Five levels collapse into three values, for example level 4 gives 2. If bannerFlag
            // were outside 1..5, luminanceData would keep its previous value, which starts at 0.
            if (bannerFlag == 1 || bannerFlag == 2) {
                luminanceData = 0;
            } else if (bannerFlag == 3) {
                luminanceData = 1;
            } else if (bannerFlag == 4 || bannerFlag == 5) {
                luminanceData = 2;
            }
            Intent intent = new Intent(VerifyLuminanceNewActivity.this, VerifySaturationNewActivity.class);
            intent.putExtra("luminanceData", luminanceData);
            intent.putExtra("contrastRatio", contrastRatio);  //对比度
            // The photo is re-compressed at JPEG quality 80 under the same "bitmap" key this
            // screen reads, so the next screen can decode it the same way.
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            bitmapPicture.compress(Bitmap.CompressFormat.JPEG, 80, outputStream);
            byte[] imagedata = outputStream.toByteArray();
            intent.putExtra("bitmap", imagedata);
            // This activity is not finished, so returning from the next screen shows the level
            // that was last chosen.
            startActivity(intent);
        }

        // The right arrow acts like a left fling and advances one level. The left arrow acts like
        // a right fling and goes back one.
        if (view.getId() == R.id.luminance_banner_right_image) {
            onSwipeLeft();
        }
        if (view.getId() == R.id.luminance_banner_left_image) {
            onSwipeRight();
        }
    }

    /**
     * Highlights the dot for the given level and switches the four colour labels to black for
     * levels 1 to 3 and white for levels 4 and 5. Any other value leaves the views untouched.
     */
    private void setDotView(int bannerFlag) {
        if (bannerFlag == 1) {
            bannerDotOne.setImageResource(R.drawable.bg_skin_banner_select_dot);
            bannerDotTwo.setImageResource(R.drawable.bg_skin_banner_normal_dot);
            bannerDotThree.setImageResource(R.drawable.bg_skin_banner_normal_dot);
            bannerDotFour.setImageResource(R.drawable.bg_skin_banner_normal_dot);
            bannerDotFive.setImageResource(R.drawable.bg_skin_banner_normal_dot);
            textColorOne.setTextColor(Color.parseColor("#000000"));
            textColorTwo.setTextColor(Color.parseColor("#000000"));
            textColorThree.setTextColor(Color.parseColor("#000000"));
            textColorFour.setTextColor(Color.parseColor("#000000"));
        } else if (bannerFlag == 2) {
            bannerDotOne.setImageResource(R.drawable.bg_skin_banner_normal_dot);
            bannerDotTwo.setImageResource(R.drawable.bg_skin_banner_select_dot);
            bannerDotThree.setImageResource(R.drawable.bg_skin_banner_normal_dot);
            bannerDotFour.setImageResource(R.drawable.bg_skin_banner_normal_dot);
            bannerDotFive.setImageResource(R.drawable.bg_skin_banner_normal_dot);
            textColorOne.setTextColor(Color.parseColor("#000000"));
            textColorTwo.setTextColor(Color.parseColor("#000000"));
            textColorThree.setTextColor(Color.parseColor("#000000"));
            textColorFour.setTextColor(Color.parseColor("#000000"));
        } else if (bannerFlag == 3) {
            bannerDotOne.setImageResource(R.drawable.bg_skin_banner_normal_dot);
            bannerDotTwo.setImageResource(R.drawable.bg_skin_banner_normal_dot);
            bannerDotThree.setImageResource(R.drawable.bg_skin_banner_select_dot);
            bannerDotFour.setImageResource(R.drawable.bg_skin_banner_normal_dot);
            bannerDotFive.setImageResource(R.drawable.bg_skin_banner_normal_dot);
            textColorOne.setTextColor(Color.parseColor("#000000"));
            textColorTwo.setTextColor(Color.parseColor("#000000"));
            textColorThree.setTextColor(Color.parseColor("#000000"));
            textColorFour.setTextColor(Color.parseColor("#000000"));
        } else if (bannerFlag == 4) {
            bannerDotOne.setImageResource(R.drawable.bg_skin_banner_normal_dot);
            bannerDotTwo.setImageResource(R.drawable.bg_skin_banner_normal_dot);
            bannerDotThree.setImageResource(R.drawable.bg_skin_banner_normal_dot);
            bannerDotFour.setImageResource(R.drawable.bg_skin_banner_select_dot);
            bannerDotFive.setImageResource(R.drawable.bg_skin_banner_normal_dot);
            textColorOne.setTextColor(Color.parseColor("#ffffff"));
            textColorTwo.setTextColor(Color.parseColor("#ffffff"));
            textColorThree.setTextColor(Color.parseColor("#ffffff"));
            textColorFour.setTextColor(Color.parseColor("#ffffff"));
        } else if (bannerFlag == 5) {
            bannerDotOne.setImageResource(R.drawable.bg_skin_banner_normal_dot);
            bannerDotTwo.setImageResource(R.drawable.bg_skin_banner_normal_dot);
            bannerDotThree.setImageResource(R.drawable.bg_skin_banner_normal_dot);
            bannerDotFour.setImageResource(R.drawable.bg_skin_banner_normal_dot);
            bannerDotFive.setImageResource(R.drawable.bg_skin_banner_select_dot);
            textColorOne.setTextColor(Color.parseColor("#ffffff"));
            textColorTwo.setTextColor(Color.parseColor("#ffffff"));
            textColorThree.setTextColor(Color.parseColor("#ffffff"));
            textColorFour.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    /**
     * 根据明亮度的等级来提供皮肤的颜色
     */
    private String[] getColorArray(int level) {
        // Each level returns eight hex strings, where the last four repeat the first four in the
        // same order. Any level other than 1 to 5 yields null.
        if (level == 1) {
            return new String[]{"#E0F5FF", "#E6F9FF", "#FFE6FF", "#FFEBEC", "#E0F5FF", "#E6F9FF", "#FFE6FF", "#FFEBEC"};
        } else if (level == 2) {
            return new String[]{"#92C6E0", "#ACD9E6", "#E5B3E6", "#E6ACC3", "#92C6E0", "#ACD9E6", "#E5B3E6", "#E6ACC3"};
        } else if (level == 3) {
            return new String[]{"#538AA6", "#559BAE", "#A061A1", "#A45C62", "#538AA6", "#559BAE", "#A061A1", "#A45C62"};
        } else if (level == 4) {
            return new String[]{"#245269", "#225D6D", "#5F1E60", "#642228", "#245269", "#225D6D", "#5F1E60", "#642228"};
        } else if (level == 5) {
            return new String[]{"#052433", "#052933", "#320233", "#330509", "#052433", "#052933", "#320233", "#330509"};
        }
        return null;
    }

    //左滑
    private void onSwipeLeft() {
        // The button is enabled on the first call even at level 5, where the rest of the method
        // returns without changing the level.
        if (!btnIsClick) {
            btnIsClick = true;
            nextBtn.setBackgroundResource(R.drawable.bg_skin_btn_select);
            nextBtn.setTextColor(Color.parseColor("#474747"));
        }

        // Upper bound: at level 5 the level stays put. Otherwise the increment below would ask
        // getColorArray for level 6 and get null.
        if (bannerFlag == 5) {
            return;
        }
        bannerFlag++;
        setDotView(bannerFlag);
        // After the increment the level is at least 2, so the back arrow is always shown. The
        // forward arrow hides only once level 5 is reached.
        luminanceBannerLeftImage.setVisibility(View.VISIBLE);
        if (bannerFlag == 5) {
            luminanceBannerRightImage.setVisibility(View.GONE);
        } else {
            luminanceBannerRightImage.setVisibility(View.VISIBLE);
        }
        setDataUi(bannerFlag);
    }

    //右滑
    private void onSwipeRight() {
        // Lower bound, mirroring onSwipeLeft. This path never touches btnIsClick, so going back
        // cannot enable the next button.
        if (bannerFlag == 1) {
            return;
        }
        bannerFlag--;
        setDotView(bannerFlag);
        luminanceBannerRightImage.setVisibility(View.VISIBLE);
        if (bannerFlag == 1) {
            luminanceBannerLeftImage.setVisibility(View.GONE);
        } else {
            luminanceBannerLeftImage.setVisibility(View.VISIBLE);
        }
        setDataUi(bannerFlag);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event closes the screen. Auto-repeat events from a held key go
        // to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * Both thresholds compare against GestureDetector values: pixels of travel between the two
         * events, and pixels per second for velocity.
         */
        private static final int SWIPE_THRESHOLD = 100;
        private static final int SWIPE_VELOCITY_THRESHOLD = 100;

        @Override
        public boolean onFling(MotionEvent event1, MotionEvent event2,
                               float velocityX, float velocityY) {
            boolean result = false;
            try {
                float diffY = event2.getY() - event1.getY();
                float diffX = event2.getX() - event1.getX();
                // Only mostly horizontal flings count. For example, diffX = -150, diffY = 40 and
                // velocityX = -800 pass every check, and with diffX negative onSwipeLeft advances
                // the level. A finger moving right (diffX > 0) steps back instead.
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    if (Math.abs(diffX) > SWIPE_THRESHOLD
                            && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) {
                            onSwipeRight();
                        } else {
                            onSwipeLeft();
                        }
                        result = true;
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            return result;
        }
    }

    private void loadingDialog() {
        // Opens a SkinStepOnePopup built with the argument 2 through XPopup as soon as the screen
        // is created, after the views have been set up.
        new XPopup.Builder(this).asCustom(new SkinStepOnePopup(this, 2)).show();
    }

}
