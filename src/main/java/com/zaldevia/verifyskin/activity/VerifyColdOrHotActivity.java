/*
 * Runs the fourth skin-check step as three rounds, each offering a pair of colour options that
 * tint a skeleton mask laid over the user's photo. The user switches between the pair by swiping
 * or tapping the banner arrows, and onSwipeLeft/onSwipeRight redraw through setDataUi. The next
 * button drives setStep, which records the option on screen as coldHotOne, coldHotTwo and
 * coldHotThree in turn. After the third round, getColdOrHotData reduces the three picks to 0 or 1
 * and passes that result, together with the extras it received, to VerifyColorCheckingActivity.
 */
package com.zaldevia.verifyskin.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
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
import com.branetro.common.bean.UserInfoBean;
import com.branetro.common.util.VibratorUtil;
import com.lxj.xpopup.XPopup;
import com.zaldevia.maccoidphoto.utils.NativeLib;
import com.zaldevia.verifyskin.R;
import com.zaldevia.verifyskin.dialog.SkinStepOnePopup;
import com.zaldevia.maccoidphoto.utils.AppManager;
import com.zaldevia.verifyskin.utils.ImageManager;
import com.zaldevia.verifyskin.utils.ViewUtils;
import com.zaldevia.verifyskin.viewmodel.VerifySkinHomeViewModel;

public class VerifyColdOrHotActivity extends BaseViewModelActivity<VerifySkinHomeViewModel> implements View.OnClickListener {

    private TextView textTitle;
    private LinearLayout dotLayout;
    private ImageView coldOrHotImage,coldOrHotSkeletonImageView;
    private TextView nextBtn;
    private ImageView backLeftImageView,bannerDotOne,bannerDotTwo;
    private RelativeLayout backLeftLayout,backLeftBackLayout;
    private RelativeLayout rootLayout;
    private UserInfoBean muserInfoBean;
    private String bitmapPath;
    private Bitmap bitmapPicture;
    private int stepFlag=1;
    private int saturationData,luminanceData,contrastRatio;
    private int stepOne,stepTwo,coldOrHotData;
    /**
     * colorPosition always holds the option last drawn by setDataUi, so whichever option is on
     * screen when next is pressed becomes the recorded choice.
     */
    private int coldHotOne,coldHotTwo,coldHotThree,colorPosition;
    private byte[] bitmapCropByte;
    /**
     * isFirst stays true until the user swipes left in the current round, and it blocks the next
     * button until then; the btnIsClick flags mark how many rounds setStep has entered.
     */
    private boolean isClicked=false,isFirst=true,btnIsClickOne=true,btnIsClickTwo=false,btnIsClickThree=false;
    /**
     * outputBitmap matches maskBitmap in size and is reused, so every recolour overwrites the
     * previous one.
     */
    private Bitmap outputBitmap;
    private Bitmap maskBitmap;

    @Override
    protected int initLayout() {
        return R.layout.activity_verify_cold_or_hot;
    }

    @Override
    protected void initView() {
        AppManager.addActivity(this);
        onShowBar(R.color.white, true);
        rootLayout=findViewById(R.id.root_layout);
        textTitle=findViewById(R.id.title_text);
        Typeface typeface=Typeface.createFromAsset(getAssets(), "fonts/SourceHanSansTC-Medium.otf");
        textTitle.setTypeface(typeface);
        coldOrHotImage =findViewById(R.id.cold_or_hot_image);
        nextBtn =findViewById(R.id.next_btn);
        dotLayout =findViewById(R.id.cold_or_hot_banner_dot_layout);
        backLeftImageView =findViewById(R.id.back_left_image);
        backLeftLayout =findViewById(R.id.back_left_image_layout);
        backLeftBackLayout=findViewById(R.id.back_left_layout);
        coldOrHotSkeletonImageView=findViewById(R.id.cold_or_hot_skeleton_image);
        bannerDotOne=findViewById(R.id.cold_or_hot_banner_dot_one);
        bannerDotTwo=findViewById(R.id.cold_or_hot_banner_dot_two);
        nextBtn.setOnClickListener(this::onClick);
        backLeftImageView.setOnClickListener(this::onClick);
        backLeftBackLayout.setOnClickListener(this::onClick);
        backLeftLayout.setOnClickListener(this::onClick);
        // The mask must be decoded before setDataUi runs, because both the native tint call and
        // the output size depend on it.
        maskBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.skin_skeleton_photo_black);
        outputBitmap = Bitmap.createBitmap(maskBitmap.getWidth(), maskBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        gestureDetector = new GestureDetector(this, new GestureListener());
        // The listener returns true so the root layout consumes the whole gesture and
        // GestureDetector sees the down, move and up events it needs to detect a fling.
        rootLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                return true;
            }
        });
    }


    /**
     * dataPosition picks one of the six options from getColorArray. The native call paints that
     * colour into outputBitmap using maskBitmap, and the shared bitmap is then set on the skeleton
     * view.
     */
    private void setDataUi(int dataPosition) {
        colorPosition=dataPosition;
       Glide.with(this).load(bitmapPicture).into(coldOrHotImage);
        NativeLib.nativeGetCoverImgWithColorsNew(getColorArray(dataPosition),maskBitmap,outputBitmap);
        coldOrHotSkeletonImageView.setImageBitmap(outputBitmap);
    }

    /**
     * Each pick narrows one range: coldHotOne is 1 or 2, coldHotTwo is 3 or 4, and coldHotThree is
     * 5 or 6. For example, 1,3,5 gives 0 and 2,4,6 gives 1. Any other combination leaves
     * coldOrHotData at its earlier value, which starts at 0.
     */
    private void getColdOrHotData() {
        if (coldHotOne == 1 && coldHotTwo == 3 && coldHotThree == 5) {
            coldOrHotData = 0;
        } else if (coldHotOne == 1 && coldHotTwo == 4 && coldHotThree == 5) {
            coldOrHotData = 1;
        } else if (coldHotOne == 1 && coldHotTwo == 3 && coldHotThree == 6) {
            coldOrHotData = 1;
        } else if (coldHotOne == 1 && coldHotTwo == 4 && coldHotThree == 6) {
            coldOrHotData = 1;
        } else if (coldHotOne == 2 && coldHotTwo == 3 && coldHotThree == 5) {
            coldOrHotData = 0;
        } else if (coldHotOne == 2 && coldHotTwo == 3 && coldHotThree == 6) {
            coldOrHotData = 0;
        } else if (coldHotOne == 2 && coldHotTwo == 4 && coldHotThree == 5) {
            coldOrHotData = 0;
        } else if (coldHotOne == 2 && coldHotTwo == 4 && coldHotThree == 6) {
            coldOrHotData = 1;
        }
        Intent intent=new Intent(VerifyColdOrHotActivity.this, VerifyColorCheckingActivity.class);
        intent.putExtra("coldOrHotData",coldOrHotData);
        intent.putExtra("saturationData",saturationData);
        intent.putExtra("luminanceData",luminanceData);
        intent.putExtra("contrastRatio",contrastRatio);
        // This depends on the userInfoData observer in observe having already delivered a non-null
        // bean.
        intent.putExtra("userName",muserInfoBean.getNickName());
        intent.putExtra("bitmap_path",bitmapPath);
        intent.putExtra("bitmapCrop",bitmapCropByte);
        startActivity(intent);
    }
    /**
     * Position 1 highlights the first dot (the first option of the pair) and position 2 highlights
     * the second; any other value leaves both dots unchanged.
     */
    private void setDotView(int dotPosition){
        if (dotPosition == 1) {
            bannerDotOne.setImageResource(R.drawable.bg_skin_banner_select_dot);
            bannerDotTwo.setImageResource(R.drawable.bg_skin_banner_normal_dot);
        } else if (dotPosition == 2) {
            bannerDotOne.setImageResource(R.drawable.bg_skin_banner_normal_dot);
            bannerDotTwo.setImageResource(R.drawable.bg_skin_banner_select_dot);
        }
    }
    @Override
    protected Class<VerifySkinHomeViewModel> viewModelClass() {
        return VerifySkinHomeViewModel.class;
    }

    @Override
    protected void initData() {
        // -1 marks a missing extra. These values are not used here and are forwarded unchanged to
        // the next screen.
        saturationData=getIntent().getIntExtra("saturationData",-1);
        luminanceData=getIntent().getIntExtra("luminanceData",-1);
        contrastRatio=getIntent().getIntExtra("contrastRatio",-1);
        bitmapPath=getIntent().getStringExtra("bitmap_path");
        bitmapCropByte=getIntent().getByteArrayExtra("bitmapCrop");
        bitmapPicture= ImageManager.loadBitmapFromCache(bitmapPath);
        // Each visit starts on option 1 of round one, which also sets colorPosition before the
        // user can press next.
        setDataUi(1);
        loadingDialog();
    }

    /**
     * Shows the second option of the current round: 2, 4 or 6, chosen from stepOne and stepTwo.
     * Clearing isFirst here is the only thing that enables the next button, so the user must view
     * the second option at least once per round.
     */
    private void onSwipeLeft() {
        if (isFirst) {
            isFirst=false;
        }
        setDotView(2);
        if (stepOne == 0) {
            nextBtn.setBackgroundResource(R.drawable.bg_skin_btn_select);
            nextBtn.setTextColor(Color.parseColor("#474747"));
            nextBtn.setText("下一步");
            setDataUi(2);
        } else if (stepOne == 1 && stepTwo==0) {
            nextBtn.setBackgroundResource(R.drawable.bg_skin_btn_select);
            nextBtn.setTextColor(Color.parseColor("#474747"));
            nextBtn.setText("下一步");
            setDataUi(4);
        } else if (stepOne == 1 && stepTwo==1) {
            nextBtn.setBackgroundResource(R.drawable.bg_skin_btn_select);
            nextBtn.setTextColor(Color.parseColor("#474747"));
            nextBtn.setText("完成");
            setDataUi(6);
        }
    }

    /**
     * Returns to the first option of the round (1, 3 or 5). isFirst is left unchanged, so after
     * one left swipe the user can still pick the first option.
     */
    private void onSwipeRight() {
        setDotView(1);
        if (stepOne == 0) {
            setDataUi(1);
        } else if (stepOne == 1 && stepTwo==0) {
            setDataUi(3);
        } else if (stepOne == 1 && stepTwo==1) {
            setDataUi(5);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back key event finishes the screen; auto-repeat events fall through to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onClick(View view) {
        if (view.getId()==R.id.back_left_image) {
            finish();
        }
        if (view.getId()==R.id.back_left_image_layout) {
            finish();
        }
        if (view.getId()==R.id.back_left_layout) {
            finish();
        }
        // Before the first left swipe of a round, pressing next vibrates and shakes the dot row
        // instead of advancing. Afterwards, isClicked drops further presses for one second so a
        // quick double tap cannot skip a round.
        if (view.getId()==R.id.next_btn) {
            if (isFirst) {
                VibratorUtil.getInstance().shortVibrator();
                ViewUtils.shakeView(dotLayout);
            } else {
                if (!isClicked) {
                    isClicked = true;
                    setStep();
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isClicked = false;
                        }
                    }, 1000);
                }
            }
        }
        if (view.getId()==R.id.cold_or_hot_banner_right_image) {
            onSwipeLeft();
        }
        if (view.getId()==R.id.cold_or_hot_banner_left_image) {
            onSwipeRight();
        }
    }
    /**
     * The flags move forward in a fixed order: the first press records coldHotOne and opens round
     * two (options 3 and 4), the second records coldHotTwo and opens round three (options 5 and
     * 6), and the third records coldHotThree and leaves the screen. Each new round resets isFirst
     * and starts on its first option, so the user has to swipe again.
     */
    private void setStep(){
        // The whole step is skipped whenever ViewUtils.checkDoubleClick returns true, which adds a
        // second guard on top of isClicked in onClick.
        if (!ViewUtils.checkDoubleClick()) {
            if (btnIsClickOne && !btnIsClickTwo && !btnIsClickThree) {
                isFirst = true;
                coldHotOne = colorPosition;
                btnIsClickTwo=true;
                stepOne=1;
                textTitle.setText("Step4/4 冷暖检查（2）");
                nextBtn.setText("下一步");
                nextBtn.setTextColor(Color.parseColor("#474747"));
                nextBtn.setBackgroundResource(R.drawable.bg_skin_btn_select);
                setDataUi(3);
                setDotView(1);
            } else if (btnIsClickOne && btnIsClickTwo && !btnIsClickThree) {
                stepTwo=1;
                isFirst = true;
                btnIsClickThree=true;
                textTitle.setText("Step4/4 冷暖检查（3）");
                nextBtn.setText("完成");
                nextBtn.setTextColor(Color.parseColor("#474747"));
                nextBtn.setBackgroundResource(R.drawable.bg_skin_btn_select);
                coldHotTwo=colorPosition;
                setDataUi(5);
                setDotView(1);
            }else if(btnIsClickOne && btnIsClickTwo && btnIsClickThree){
                coldHotThree=colorPosition;
                getColdOrHotData();
            }
        }
    }
    private void loadingDialog() {
        // The popup is built with step number 4, which matches the "Step4/4" titles set in
        // setStep.
        SkinStepOnePopup skinStepOnePopup=new SkinStepOnePopup(this,4);
        new XPopup.Builder(this).asCustom(skinStepOnePopup).show();
    }
    @Override
    protected void observe() {
        super.observe();
        // Null emissions are ignored, so muserInfoBean keeps its last non-null value.
        mViewModel.userInfoData.observe(this,userInfoBean -> {
            if (userInfoBean != null) {
                muserInfoBean =userInfoBean;
            }
        });
    }
    /**
     * Maps option positions 1 to 6 to the hex colours given to the native tint call; any other
     * position returns an empty string.
     */
    private String getColorArray(int colorPosition){
        if (colorPosition == 1) {
            //红
            return "#FF8A73";
        } else if (colorPosition == 2) {
            //粉
            return "#FF8AC6";
        } else if (colorPosition == 3) {
            //紫
            return  "#F278E9";
        } else if (colorPosition == 4) {
            //蓝
            return "#7397FF";
        } else if (colorPosition == 5) {
            //蓝绿
            return "#85E6C8";
        } else if (colorPosition == 6) {
            //绿
            return "#B4E075";
        }else{
            return "";
        }
    }


    /**
     * Created in initView and fed by the root layout's touch listener.
     */
    private GestureDetector gestureDetector;
    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * Both thresholds are in pixels: distance in pixels and velocity in pixels per second.
         */
        private static final int SWIPE_THRESHOLD = 100;
        private static final int SWIPE_VELOCITY_THRESHOLD = 100;

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            boolean result = false;
            // Any exception from reading the events is printed and the fling reports false instead
            // of crashing the gesture.
            try {
                float diffX = e2.getX() - e1.getX();
                float diffY = e2.getY() - e1.getY();
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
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
}
