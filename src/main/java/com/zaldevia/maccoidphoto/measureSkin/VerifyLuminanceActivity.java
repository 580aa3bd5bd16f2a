/*
 * Shows a front-camera preview behind a five-step luminance picker, where each step recolors a
 * skeleton mask through NativeLib with an eight-color palette and displays the result. Flings on
 * the root layout or taps on the arrow images move bannerFlag between 1 and 5, and each move
 * updates the dots, the arrow visibility and the image. The next button does nothing until
 * onSwipeLeft has run once. After that it maps the step to a value from 0 to 2 and forwards it to
 * VerifySaturationActivity, together with the contrastRatio this screen received. The camera is
 * opened when the preview surface is created and released when that surface is destroyed.
 */
package com.zaldevia.maccoidphoto.measureSkin;

import android.annotation.SuppressLint;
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
import com.zaldevia.verifyskin.activity.VerifySaturationActivity;
import com.zaldevia.maccoidphoto.utils.NativeLib;
import com.zaldevia.maccoidphoto.utils.ViewUtils;

import java.io.IOException;

public class VerifyLuminanceActivity extends Activity implements View.OnClickListener {

    private RelativeLayout rootLayout;

    private TextView nextBtn;

    private GestureDetector gestureDetector; //触摸检测类

    private RelativeLayout backLeftLayout;//返回设按键，即表头的左键

    private ImageView backLeftImageView;//返回设按钮

    private TextView luminanceTextHint;//明度

    private ImageView luminanceSkeletonImageView;//骨架图

    private ImageView luminanceBannerLeftImage;//轮播图，翻页

    private ImageView luminanceBannerRightImage;//轮播图，翻页

    private ImageView bannerDotOne;//轮播图，选中的白点

    private ImageView bannerDotTwo;//轮播图，选中的白点

    private ImageView bannerDotThree;//轮播图，选中的白点

    private ImageView bannerDotFour;//轮播图，选中的白点

    private ImageView bannerDotFive;//轮播图，选中的白点

    //当前轮播显示的状态，范围1-5
    private int bannerFlag = 1;
    /**
     * Decoded once in initView and passed to every native recolor call as the shape to fill.
     */
    private Bitmap maskBitmap;
    /**
     * Same width and height as maskBitmap, ARGB_8888, and reused by every setDataUi call, so the
     * ImageView keeps showing this one object as it is rewritten.
     */
    private Bitmap outputBitmap;
    /**
     * Non-null only between startPreview and stopPreview.
     */
    private Camera camera = null; // 声明相机
    private SurfaceView sfv_preview;

    /**
     * Set only in onClick, to 0, 1 or 2 from bannerFlag.
     */
    private int luminanceData;
    /**
     * Stays -1 when the launching intent has no "contrastRatio" extra, and is forwarded unchanged.
     */
    private int contrastRatio;
    /**
     * Becomes true on the first onSwipeLeft and is never reset, so the next button stays enabled
     * from then on.
     */
    private boolean btnIsClick = false;

    @SuppressLint({"CutPasteId", "ClickableViewAccessibility"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_luminance);
        // The transparent color set a few lines below replaces this white one.
        getWindow().setStatusBarColor(getColor(R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR//设置状态栏字体颜色
        );
        getWindow().setStatusBarColor(getColor(R.color.trans));  // 设置状态栏的背景色为透明色
        //接收传递过来的对比度数据--------------------------------------------------
        contrastRatio = getIntent().getIntExtra("contrastRatio",-1);

        AppManager.addActivity(this); // 把当前Activity放入栈中
        initView();
    }

    @SuppressLint({"CutPasteId", "ClickableViewAccessibility"})
    private void initView() {
        rootLayout = findViewById(R.id.root_layout);
        sfv_preview = findViewById(R.id.sfv_preview);
        // The callback is registered before the surface exists, so startPreview runs only once
        // surfaceCreated fires.
        sfv_preview.getHolder().addCallback(cpHolderCallback);
        nextBtn = findViewById(R.id.next_btn);
        backLeftImageView = findViewById(R.id.back_left_image);
        backLeftLayout = findViewById(R.id.back_left_image_layout);
        luminanceTextHint = findViewById(R.id.luminance_text_hint);
        luminanceSkeletonImageView = findViewById(R.id.luminance_skeleton_image);

        luminanceBannerLeftImage = findViewById(R.id.luminance_banner_left_image);
        luminanceBannerRightImage = findViewById(R.id.luminance_banner_right_image);

        bannerDotOne = findViewById(R.id.luminance_banner_dot_one);
        bannerDotTwo = findViewById(R.id.luminance_banner_dot_two);
        bannerDotThree = findViewById(R.id.luminance_banner_dot_three);
        bannerDotFour = findViewById(R.id.luminance_banner_dot_four);
        bannerDotFive = findViewById(R.id.luminance_banner_dot_five);

        nextBtn.setOnClickListener(this::onClick);
        backLeftImageView.setOnClickListener(this::onClick);
        backLeftLayout.setOnClickListener(this::onClick);
        luminanceBannerLeftImage.setOnClickListener(this::onClick);
        luminanceBannerRightImage.setOnClickListener(this::onClick);

        maskBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pic_skin_skeleton_photo_black);
        // 创建一个新的位图，大小与掩码相同
        outputBitmap = Bitmap.createBitmap(maskBitmap.getWidth(), maskBitmap.getHeight(), Bitmap.Config.ARGB_8888);


        gestureDetector = new GestureDetector(this, new GestureListener());
        // Returning true consumes every event, including ACTION_DOWN, so the detector receives the
        // whole gesture and can report a fling.
        rootLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                return true;
            }
        });

        // Starts at step 1 to match bannerFlag's initial value; the dots and arrows are not set
        // here, so their first state comes from the layout.
        setDataUi(1);

    }

    /**
     * 根据选择，设置数据
     *
     * @param flag 1、2、3、4、5
     */
    private void setDataUi(int flag) {
        luminanceTextHint.setText("明度" + flag);

        String[] mColorArray = getColorArray(flag);
        // Both native calls get the same palette, mask and output; the ImageView then shows
        // outputBitmap as the second call leaves it.
        NativeLib.nativeGetCoverImgWithColors(mColorArray, maskBitmap, outputBitmap);
        NativeLib.nativeGetCoverImgWithColorsNew1(mColorArray, maskBitmap, outputBitmap);
        luminanceSkeletonImageView.setImageBitmap(outputBitmap);



    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_left_image) {
            finish();
        }
        if (v.getId() == R.id.back_left_image_layout) {
            finish();
        }
        if (v.getId() == R.id.next_btn) {
            // Taps are ignored until a left move has set btnIsClick.
            if (!btnIsClick) {
                return;
            }
            if (ViewUtils.checkDoubleClick()) {
                return;
            }
            // Folds the five steps into three values: steps 1 and 2 give 0, step 3 gives 1, and
            // steps 4 and 5 give 2. For example, bannerFlag 4 sends luminanceData 2.
            if (bannerFlag == 1 || bannerFlag == 2) {
                luminanceData = 0;
            } else if (bannerFlag == 3) {
                luminanceData = 1;
            } else if (bannerFlag == 4 || bannerFlag == 5) {
                luminanceData = 2;
            }

            Intent intent = new Intent(VerifyLuminanceActivity.this, VerifySaturationActivity.class);
            intent.putExtra("luminanceData", luminanceData);//这里传递明度-------------------------------------------------
            intent.putExtra("contrastRatio", contrastRatio);//对比度值
            startActivity(intent);
        }
        // The right arrow behaves like a left fling and advances one step; the left arrow goes
        // back one.
        if (v.getId() == R.id.luminance_banner_right_image) {
            onSwipeLeft();
        }
        if (v.getId() == R.id.luminance_banner_left_image) {
            onSwipeRight();
        }
    }

    /**
     * 根据选项位置，设置底部点的状态
     *
     * @param position 第几个被选中
     */
    private void setDotView(int position) {
        if (position == 1) {
            bannerDotOne.setImageResource(R.drawable.bg_skin_banner_select_dot);
            bannerDotTwo.setImageResource(R.drawable.bg_skin_banner_normal_dot);
            bannerDotThree.setImageResource(R.drawable.bg_skin_banner_normal_dot);
            bannerDotFour.setImageResource(R.drawable.bg_skin_banner_normal_dot);
            bannerDotFive.setImageResource(R.drawable.bg_skin_banner_normal_dot);
        } else if (position == 2) {
            bannerDotOne.setImageResource(R.drawable.bg_skin_banner_normal_dot);
            bannerDotTwo.setImageResource(R.drawable.bg_skin_banner_select_dot);
            bannerDotThree.setImageResource(R.drawable.bg_skin_banner_normal_dot);
            bannerDotFour.setImageResource(R.drawable.bg_skin_banner_normal_dot);
            bannerDotFive.setImageResource(R.drawable.bg_skin_banner_normal_dot);
        } else if (position == 3) {
            bannerDotOne.setImageResource(R.drawable.bg_skin_banner_normal_dot);
            bannerDotTwo.setImageResource(R.drawable.bg_skin_banner_normal_dot);
            bannerDotThree.setImageResource(R.drawable.bg_skin_banner_select_dot);
            bannerDotFour.setImageResource(R.drawable.bg_skin_banner_normal_dot);
            bannerDotFive.setImageResource(R.drawable.bg_skin_banner_normal_dot);
        } else if (position == 4) {
            bannerDotOne.setImageResource(R.drawable.bg_skin_banner_normal_dot);
            bannerDotTwo.setImageResource(R.drawable.bg_skin_banner_normal_dot);
            bannerDotThree.setImageResource(R.drawable.bg_skin_banner_normal_dot);
            bannerDotFour.setImageResource(R.drawable.bg_skin_banner_select_dot);
            bannerDotFive.setImageResource(R.drawable.bg_skin_banner_normal_dot);
        } else if (position == 5) {
            bannerDotOne.setImageResource(R.drawable.bg_skin_banner_normal_dot);
            bannerDotTwo.setImageResource(R.drawable.bg_skin_banner_normal_dot);
            bannerDotThree.setImageResource(R.drawable.bg_skin_banner_normal_dot);
            bannerDotFour.setImageResource(R.drawable.bg_skin_banner_normal_dot);
            bannerDotFive.setImageResource(R.drawable.bg_skin_banner_select_dot);
        }
    }

    /**
     * Each palette has eight entries whose last four repeat the first four. A flag outside 1 to 5
     * returns null, which setDataUi would pass straight to NativeLib.
     */
    private String[] getColorArray(int flag) {
        if (flag == 1) {
            String[] mColorArray = {"#E0F5FF", "#E6F9FF", "#FFE6FF", "#FFEBEC", "#E0F5FF", "#E6F9FF", "#FFE6FF", "#FFEBEC"};
            return mColorArray;
        } else if (flag == 2) {
            String[] mColorArray = {"#92C6E0", "#ACD9E6", "#E5B3E6", "#E6ACC3", "#92C6E0", "#ACD9E6", "#E5B3E6", "#E6ACC3"};
            return mColorArray;
        } else if (flag == 3) {
            String[] mColorArray = {"#538AA6", "#559BAE", "#A061A1", "#A45C62", "#538AA6", "#559BAE", "#A061A1", "#A45C62"};
            return mColorArray;
        } else if (flag == 4) {
            String[] mColorArray = {"#245269", "#225D6D", "#5F1E60", "#642228", "#245269", "#225D6D", "#5F1E60", "#642228"};
            return mColorArray;
        } else if (flag == 5) {
            String[] mColorArray = {"#052433", "#052933", "#320233", "#330509", "#052433", "#052933", "#320233", "#330509"};
            return mColorArray;
        }
        return null;
    }


    /**
     * Ties the camera's lifetime to the preview surface: it is opened on creation and released on
     * destruction.
     */
    private SurfaceHolder.Callback cpHolderCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            startPreview();
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            //预览销毁
            stopPreview();
        }
    };

    /**
     * 预览
     */
    private void startPreview() {
        // Opens the camera id from findFrontCameraId, which is the first front-facing one or
        // camera 0.
        camera = Camera.open(findFrontCameraId()); // 打开指定摄像头
        try {
            camera.setPreviewDisplay(sfv_preview.getHolder()); // 通过surfaceview显示取景画面
            // Rotates the preview image 90 degrees clockwise on screen.
            camera.setDisplayOrientation(90);//图像顺时针旋转90度
            camera.startPreview(); // 开始预览
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Scans the cameras in index order and returns the first front-facing one. If none is
     * front-facing, it falls back to index 0.
     */
    static int findFrontCameraId() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return i;
            }
        }
        return 0;
    }

    /**
     * 关闭预览
     */
    private void stopPreview() {
        // Assumes startPreview has already assigned camera; the field is cleared afterwards so a
        // stale handle is not reused.
        camera.stopPreview(); // 停止预览
        camera.release(); // 释放相机获取
        camera = null;
    }

    /**
     * 向左滑动
     */
    private void onSwipeLeft() {
        // The first left move enables the next button, even when bannerFlag is already 5 and
        // nothing else changes.
        if (!btnIsClick) {
            btnIsClick = true;
            nextBtn.setBackgroundResource(R.drawable.bg_skin_btn_select);
            nextBtn.setTextColor(Color.parseColor("#474747"));
        }

        // Step 5 is the upper bound, so further left moves change nothing.
        if (bannerFlag == 5) {
            return;
        }
        bannerFlag += 1;
        setDotView(bannerFlag);
        // After advancing, a previous step always exists, so the left arrow is shown; the right
        // arrow hides only on the last step.
        luminanceBannerLeftImage.setVisibility(View.VISIBLE);
        if (bannerFlag == 5) {
            luminanceBannerRightImage.setVisibility(View.GONE);
        } else {
            luminanceBannerRightImage.setVisibility(View.VISIBLE);
        }
        setDataUi(bannerFlag);
    }

    /**
     * 向右滑动的时候的UI改变
     */
    private void onSwipeRight() {
        // Step 1 is the lower bound. Unlike onSwipeLeft, moving back never touches btnIsClick.
        if (bannerFlag == 1) {
            return;
        }
        bannerFlag -= 1;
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
        // Checking that the repeat count is zero means holding back finishes the activity once
        // instead of acting on every auto-repeat.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // 处理返回键的逻辑
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * 自定义手势
     */
    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * Minimum horizontal travel in pixels for a fling to count as a swipe.
         */
        private static final int SWIPE_THRESHOLD = 100;
        /**
         * Minimum horizontal speed in pixels per second, as reported by GestureDetector.
         */
        private static final int SWIPE_VELOCITY_THRESHOLD = 100;

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            boolean result = false; // 滑动结果，初始化为false

            try {
                // 计算两点间距离
                float diffY = e2.getY() - e1.getY(); // 纵向距离
                // Example: a drag from x=400,y=300 to x=250,y=320 gives diffX -150 and diffY 20,
                // so it is horizontal, and 150 passes the threshold. With a fast enough velocityX
                // it counts as a left swipe and advances one step.
                float diffX = e2.getX() - e1.getX(); // 横向距离

                // 判断是否是横向滑动
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    // 横向距离大于纵向距离，表示是横向滑动
                    if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        // 横向距离大于swipe_threshold并且横向速度大于swipe_velocity_threshold，表示有效滑动
                        if (diffX > 0) {
                            // 向右滑动
                            onSwipeRight();
                        } else {
                            // 向左滑动
                            onSwipeLeft();
                        }
                        // Set only for a horizontal fling that passes both thresholds, even if the
                        // step was already at a bound and did not change.
                        result = true; // 滑动事件已处理
                    }
                }
            } catch (Exception exception) {
                // Any exception thrown while handling the fling is printed and the fling reports
                // false.
                exception.printStackTrace(); // 输出异常信息
            }

            return result; // 返回滑动结果
        }

    }


}
