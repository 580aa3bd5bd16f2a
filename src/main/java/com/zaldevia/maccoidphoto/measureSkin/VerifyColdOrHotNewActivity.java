/*
 * Runs a three-step warm/cool check. It shows the user's photo under a tinted mask and lets the
 * user flip between two colours per step by swiping or tapping the banner arrows. Colour positions
 * 1/2, 3/4 and 5/6 belong to steps one, two and three. stepOne, stepTwo and the btnIsClick flags
 * track progress; the Next button moves on only once the second colour of the current step has
 * been viewed. The three chosen positions are mapped to a 0/1 result, which is passed with the
 * received saturation, luminance and contrast extras to VerifyColorCheckingActivity.
 */
package com.zaldevia.maccoidphoto.measureSkin;

import android.annotation.SuppressLint;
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

import com.zaldevia.maccoidphoto.R;
import com.zaldevia.maccoidphoto.utils.AppManager;
import com.zaldevia.maccoidphoto.utils.NativeLib;
import com.zaldevia.maccoidphoto.utils.ViewUtils;

public class VerifyColdOrHotNewActivity extends Activity implements View.OnClickListener {

    private RelativeLayout rootLayout;
    private TextView textTitle;
    private ImageView coldOrHotImage;
    private TextView nextBtn;
    private ImageView backLeftImageView;
    private RelativeLayout backLeftLayout;
    private ImageView coldOrHotSkeletonImageView;
    private ImageView coldOrHotBannerLeftImage;
    private ImageView coldOrHotBannerRightImage;
    private ImageView bannerDotOne;
    private ImageView bannerDotTwo;

    /**
     * Guards the final navigation: it goes from 1 to 2 the first time step three is confirmed, so
     * later Next taps never start the result activity again.
     */
    private int stepFlag=1;
    /**
     * stepOne and stepTwo are 0 until steps one and two are confirmed, then 1; together they
     * select which colour pair the swipe handlers show.
     */
    private int stepOne;
    private int stepTwo;
    /**
     * Each flag becomes true the first time the second colour of its step is shown, and is never
     * reset; setStep needs it before that step can be confirmed.
     */
    private boolean btnIsClickOne=false;
    private boolean btnIsClickTwo=false;
    private boolean btnIsClickThree=false;

    /**
     * Colour positions the user had on screen when confirming each step, for example 1 or 2 for
     * step one.
     */
    private int coldHotOne;
    private int coldHotTwo;
    private  int coldHotThree;

    /**
     * Stays at its default 0 unless getColdOrHotData matches a listed combination.
     */
    private int coldOrHotData;
    private Bitmap bitmapPicture;

    private Bitmap maskBitmap;// 背景遮罩图
    private Bitmap outputBitmap;//合成的图像
    /**
     * Position 1 to 6 currently drawn; setStep reads it as the user's choice.
     */
    private int colorPosition=0;

    private GestureDetector gestureDetector;

    private int saturationData; // 饱和度
    private int luminanceData; // 亮度
    private int contrastRatio; // 对比度

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_cold_or_hot_new);
        getWindow().setStatusBarColor(getColor(R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // The second call overrides the white set above, so the status bar ends up with the trans
        // colour over the full-screen layout.
        getWindow().setStatusBarColor(getColor(R.color.trans));

        // Missing extras read as -1 and are forwarded unchanged to the next activity.
        saturationData=getIntent().getIntExtra("saturationData",-1);
        luminanceData=getIntent().getIntExtra("luminanceData",-1);
        contrastRatio=getIntent().getIntExtra("contrastRatio",-1);
        // The "bitmap" extra is required: if it is absent, byteArray is null and reading its
        // length throws.
        byte[] byteArray = getIntent().getByteArrayExtra("bitmap");
        bitmapPicture= BitmapFactory.decodeByteArray(byteArray,0,byteArray.length);
        AppManager.addActivity(VerifyColdOrHotNewActivity.this);
        initView();
    }

    private void initView() {
        rootLayout= findViewById(R.id.root_layout);
        textTitle= findViewById(R.id.text_title);
        coldOrHotImage= findViewById(R.id.cold_or_hot_image);
        nextBtn= findViewById(R.id.next_btn);
        backLeftImageView= findViewById(R.id.back_left_image);
        backLeftLayout= findViewById(R.id.back_left_image_layout);
        coldOrHotSkeletonImageView= findViewById(R.id.cold_or_hot_skeleton_image);
        coldOrHotBannerLeftImage= findViewById(R.id.cold_or_hot_banner_left_image);
        coldOrHotBannerRightImage= findViewById(R.id.cold_or_hot_banner_right_image);
        bannerDotOne= findViewById(R.id.cold_or_hot_banner_dot_one);
        bannerDotTwo= findViewById(R.id.cold_or_hot_banner_dot_two);

        nextBtn.setOnClickListener(this::onClick);
        backLeftImageView.setOnClickListener(this::onClick);
        backLeftLayout.setOnClickListener(this::onClick);
        coldOrHotBannerLeftImage.setOnClickListener(this::onClick);
        coldOrHotBannerRightImage.setOnClickListener(this::onClick);

        maskBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.pic_skin_skeleton_photo_black);
        // Blank ARGB_8888 buffer the size of the mask, reused by every setDataUi call as the
        // native output.
        outputBitmap = Bitmap.createBitmap(maskBitmap.getWidth(), maskBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        gestureDetector = new GestureDetector(this, new GestureListener());
        // Returning true consumes ACTION_DOWN, so the detector also receives the move and up
        // events it needs to report a fling.
        rootLayout.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                gestureDetector.onTouchEvent(event);
                return true;
            }
        });
        // Starts on the first colour of step one.
        setDataUi(1);
    }
    /**
     * Records the position, then passes its hex colour with the mask to NativeLib, which writes
     * the tinted result into outputBitmap; that bitmap is shown over the photo.
     */
    private void setDataUi(int position) {
        colorPosition=position;
        coldOrHotImage.setImageBitmap(bitmapPicture);
        NativeLib.nativeGetCoverImgWithColorsNew(getColorArray(position),maskBitmap,outputBitmap);
        coldOrHotSkeletonImageView.setImageBitmap(outputBitmap);
    }
    @SuppressLint("UseCompatLoadingForColorStateLists")
    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.back_left_image)
        {
            finish();
        }
        if (v.getId()==R.id.back_left_image_layout)
        {
            finish();
        }
        if (v.getId()==R.id.next_btn){
            setStep();
        }
        // Tapping the right arrow acts like a left swipe and shows the second colour; the left
        // arrow returns to the first.
        if (v.getId()==R.id.cold_or_hot_banner_right_image){
            onSwipeLeft();
        }
        if (v.getId()==R.id.cold_or_hot_banner_left_image){
            onSwipeRight();
        }
    }

    @SuppressLint("SetTextI18n")
    private void setStep() {
        // A tap that ViewUtils.checkDoubleClick reports as a double click is ignored.
        if (ViewUtils.checkDoubleClick()){
            return;
        }
        // Confirms step one only after its second colour has been viewed. A Next tap before any
        // swipe matches no branch and does nothing. The choice is whatever is on screen: swiping
        // to 2 and back to 1 records 1.
        if (stepOne==0&&btnIsClickOne&&!btnIsClickTwo&&!btnIsClickThree){
            coldHotOne=colorPosition;
            stepOne=1;
            textTitle.setText("Step4/4 冷暖检查（2）");
            nextBtn.setText("下一步");
            nextBtn.setTextColor(Color.parseColor("#ffffff"));
            nextBtn.setBackgroundResource(R.drawable.bg_skin_btn_normal);
            coldOrHotBannerRightImage.setVisibility(View.VISIBLE);
            coldOrHotBannerLeftImage.setVisibility(View.GONE);
            setDataUi(3);
            setDotView(1);
            return;
        }
        // Confirms step two in the same way, recording 3 or 4 and moving to colour 5.
        if (stepTwo==0&&btnIsClickOne&&btnIsClickTwo&&!btnIsClickThree){
            stepTwo=1;
            textTitle.setText("Step4/4 冷暖检查（3）");
            nextBtn.setText("下一步");
            nextBtn.setTextColor(Color.parseColor("#ffffff"));
            nextBtn.setBackgroundResource(R.drawable.bg_skin_btn_normal);
            coldOrHotBannerRightImage.setVisibility(View.VISIBLE);
            coldOrHotBannerLeftImage.setVisibility(View.GONE);
            coldHotTwo=colorPosition;
            setDataUi(5);
            setDotView(1);
            return;
        }
        // Step three records 5 or 6 on every tap, but only the first tap reaches getColdOrHotData.
        if (btnIsClickOne&&btnIsClickTwo&&btnIsClickThree){
            coldHotThree=colorPosition;
            if (stepFlag==1){
                stepFlag=2;
                getColdOrHotData();
            }
            return;
        }
    }

    private void getColdOrHotData() {
        // Maps the three choices to 1 or 0. For example 1, 4, 6 gives 1 and 2, 3, 5 gives 0. Any
        // combination not listed, such as 2, 4, 6, leaves coldOrHotData unchanged.
        if (coldHotOne==1&&coldHotTwo==4&&coldHotThree==6){
            coldOrHotData=1;
        }
        else if (coldHotOne==2&&coldHotTwo==3&&coldHotThree==5){
            coldOrHotData=0;
        }
        else if (coldHotOne==1&&coldHotTwo==3&&coldHotThree==6){
            coldOrHotData=1;
        }
        else if (coldHotOne==1&&coldHotTwo==4&&coldHotThree==6){
            coldOrHotData=1;
        }
        else if (coldHotOne==2&&coldHotTwo==3&&coldHotThree==6){
            coldOrHotData=0;
        }
        else if (coldHotOne==2&&coldHotTwo==4&&coldHotThree==5){
            coldOrHotData=0;
        }
        // Starts the next activity without finishing this one.
        Intent intent=new Intent(VerifyColdOrHotNewActivity.this,
                VerifyColorCheckingActivity.class);
        intent.putExtra("coldOrHotData",coldOrHotData);

        intent.putExtra("saturationData",saturationData);
        intent.putExtra("luminanceData",luminanceData);
        intent.putExtra("contrastRatio",contrastRatio);
        startActivity(intent);
    }
    /**
     * Position 1 highlights the first dot and 2 the second; any other value leaves both unchanged.
     */
    private void setDotView(int position) {
        if (position==1){
            bannerDotOne.setImageResource(R.drawable.bg_skin_banner_select_dot);
            bannerDotTwo.setImageResource(R.drawable.bg_skin_banner_normal_dot);
        }
        else if (position==2){
            bannerDotOne.setImageResource(R.drawable.bg_skin_banner_normal_dot);
            bannerDotTwo.setImageResource(R.drawable.bg_skin_banner_select_dot);
        }
    }
    /**
     * Shows the second colour of the current step (2, 4 or 6) and hides the right arrow. The first
     * such view in a step enables Next and labels it with the step count.
     */
    @SuppressLint("SetTextI18n")
    private void onSwipeLeft() {
        coldOrHotBannerRightImage.setVisibility(View.GONE);
        coldOrHotBannerLeftImage.setVisibility(View.VISIBLE);
        setDotView(2);
        // The step is chosen by the stepOne/stepTwo pair: (0,any) is step one, (1,0) step two and
        // (1,1) step three.
        if (stepOne==0){
            if (!btnIsClickOne){
                btnIsClickOne=true;
                nextBtn.setBackgroundResource(R.drawable.bg_skin_btn_select);
                nextBtn.setTextColor(Color.parseColor("#474747"));
                nextBtn.setText("1/3下一步");
            }
            setDataUi(2);
            return;
        }
        if (stepOne==1&&stepTwo==0){
            if (btnIsClickOne&&!btnIsClickTwo){
                btnIsClickTwo=true;
                nextBtn.setBackgroundResource(R.drawable.bg_skin_btn_select);
                nextBtn.setTextColor(Color.parseColor("#474747"));
                nextBtn.setText("2/3下一步");
            }
            setDataUi(4);
            return;
        }

        if (stepOne==1&&stepTwo==1){
            if (btnIsClickOne&&btnIsClickTwo&&!btnIsClickThree){
                btnIsClickThree=true;
                nextBtn.setBackgroundResource(R.drawable.bg_skin_btn_select);
                nextBtn.setTextColor(Color.parseColor("#474747"));
                nextBtn.setText("3/3下一步");
            }
            setDataUi(6);
            return;
        }
    }


    /**
     * Shows the first colour of the current step (1, 3 or 5) without touching the btnIsClick
     * flags, so Next stays enabled after returning.
     */
    private void onSwipeRight() {
        coldOrHotBannerRightImage.setVisibility(View.VISIBLE);
        coldOrHotBannerLeftImage.setVisibility(View.GONE);
        setDotView(1);
        if (stepOne==0){
            setDataUi(1);
            return;
        }
        if (stepOne==1&&stepTwo==0){
            setDataUi(3);
            return;
        }

        if (stepOne==1&&stepTwo==1){
            setDataUi(5);
            return;
        }
    }
    private class GestureListener extends GestureDetector.SimpleOnGestureListener
    {
        /**
         * Minimum horizontal travel in pixels and speed in pixels per second for a fling to count
         * as a swipe.
         */
        private static final int SWIPE_THRESHOLD = 100;
        private static final int SWIPE_VELOCITY_THRESHOLD = 100;

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                               float velocityY)
        {
            boolean result = false;
            try
            {
                float diffY = e2.getY() - e1.getY();
                float diffX = e2.getX() - e1.getX();
                // Only mostly horizontal flings count. For example diffX = -150, diffY = 40 and
                // velocityX = -800 pass both thresholds and go left.
                if (Math.abs(diffX) > Math.abs(diffY))
                {
                    // 判断手势是滑动的距离 滑动速度
                    if (Math.abs(diffX) > SWIPE_THRESHOLD
                            && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD)
                    {
                        // A positive diffX (finger moved right) shows the first colour; a negative
                        // one shows the second.
                        if (diffX > 0)
                        {
                            onSwipeRight();
                        } else
                        {
                            onSwipeLeft();
                        }
                        result = true;
                    }
                }
            } catch (Exception exception)
            {
                // Any exception is logged and the fling is reported as not handled.
                exception.printStackTrace();
            }
            return result;
        }

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back key event closes the activity; repeats fall through to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Maps positions 1 to 6 to fixed hex colours; any other position yields an empty string.
     */
    private String getColorArray(int position){
        if (position==1)return "#FF8A73";
        if (position==2)return "#FF8AC6";
        if (position==3)return "#F278E9";
        if (position==4)return "#7397FF";
        if (position==5)return "#85E6C8";
        if (position==6)return "#B4E075";
        return "";
    }

}
