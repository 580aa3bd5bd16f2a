/*
 * Sends measurements already in hand to the body check type service: it reads gender and four
 * widths from the intent, shows the same looping animation and timed progress bar, and makes the
 * call 1500 ms after main runs. A response with data sets the bar to 100 and opens
 * VerifyBodyWebViewActivity for the returned body_id. What that screen returns decides the next
 * step: result code 1 routes to the skin quality home page through ARouter and closes this screen,
 * while RESULT_OK just closes it. Errors show a toast and close. The timer here only animates the
 * bar.
 */
package com.zaldevia.verifybody;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.branetro.common.action.HandlerAction;
import com.branetro.common.activity.base.AbsActivity;
import com.branetro.common.base.BaseBean;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.AnimatorUtil;
import com.branetro.common.util.DensityUtil;
import com.branetro.common.util.GlideUtil;
import com.branetro.common.util.ScreenUtil;
import com.branetro.common.util.ToastUtil;
import com.branetro.common.widget.RoundImageView;
import com.zaldevia.verifybody.bean.BodyResultData;
import com.zaldevia.verifybody.bean.BodyWebReturnBean;
import com.zaldevia.verifybody.utils.BitmapIntentHelper;
import com.zaldevia.verifybody.utils.VerifyBodyServiceAPI;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kr.pe.burt.android.lib.faimageview.FAImageView;

public class VerifyBodyLoadingAgainActivity extends AbsActivity implements HandlerAction {

    private CountDownTimer countDownTimer;
    private BodyResultData mBodyResultBean;
    private RelativeLayout bodyTitleLayout;
    private ProgressBar bodyProgressBar;
    private int isAlbum;
    private String imagePath;
    private String dataFileName;

    /**
     * Read from the intent; a value of 1 shows a default body picture instead of the bitmap held
     * by BitmapIntentHelper.
     */
    private int jumpType;
    /**
     * Whole-number widths from the intent, each 0 when missing. They are sent unchanged to the
     * service in shoulder, chest, waist, hip order.
     */
    private int chest_width, hip_width, shoulder_width, waist_width;
    private boolean isJump = true;
    private int gender;

    @Override
    protected int initLayout() {
        return R.layout.activity_verify_body_loading_again;
    }

    @Override
    protected void initView() {
        getWindow().setStatusBarColor(getColor(R.color.color_121114));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(getColor(R.color.color_121114));

        jumpType = getIntent().getIntExtra("jumpType", 0);
        chest_width = getIntent().getIntExtra("chest_width", 0);
        hip_width = getIntent().getIntExtra("hip_width", 0);
        shoulder_width = getIntent().getIntExtra("shoulder_width", 0);
        waist_width = getIntent().getIntExtra("waist_width", 0);

        gender = getIntent().getIntExtra("gender", 0);

        FAImageView faImageView = findViewById(R.id.image_animation);
        RoundImageView bodyImage = findViewById(R.id.body_image);
        ImageView backBtnImageView = findViewById(R.id.left_back);
        bodyProgressBar = findViewById(R.id.body_progress);
        bodyTitleLayout = findViewById(R.id.body_title_layout);
        // Same placement as the first loading screen: a square block sized by dp_30 with a dp_7
        // left margin. The top margin is dp_30 when no status bar height is reported and dp_17
        // otherwise.
        if (ScreenUtil.getStatusBarHeight(this) == 0) {
            int px98 = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_30));
            int dp78 = DensityUtil.getDimensDp(this, R.dimen.dp_7);
            int pxTop = DensityUtil.dpToPx(this, dp78);
            // 定义宽高
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(px98, px98);
            // 设置边距 (left, top, right, bottom)
            layoutParams.setMargins(pxTop, px98, 0, 0);
            // 应用布局参数
            bodyTitleLayout.setLayoutParams(layoutParams);
        } else {
            int px98 = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_30));
            int dp43 = DensityUtil.getDimensDp(this, R.dimen.dp_17);
            int px43 = DensityUtil.dpToPx(this, dp43);
            int dp7 = DensityUtil.getDimensDp(this, R.dimen.dp_7);
            int px7 = DensityUtil.dpToPx(this, dp7);
            // 定义宽高
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(px98, px98);
            // 设置边距 (left, top, right, bottom)
            layoutParams.setMargins(px7, px43, 0, 0);
            // 应用布局参数
            bodyTitleLayout.setLayoutParams(layoutParams);
        }
        // Fifty asset frames at 40 ms each give a 2-second loop that repeats.
        faImageView.setInterval(40);
        faImageView.setLoop(true);
        for (int i = 1; i <= 50; i++) {
            String name = "animation_" + i;
            Bitmap image = AnimatorUtil.getInstance().getImgFromAssets(name + ".png", this);
            faImageView.addImageFrame(image);
        }
        faImageView.startAnimation();

        // Purely visual: progress is 95 minus remaining/40, for example 95 - 25 = 70 with 1000 ms
        // left, and it stops at 95. Finishing the timer does not navigate here; only the response
        // does.
        countDownTimer = new CountDownTimer(4000L, 40L) {
            @Override
            public void onTick(long millisUntilFinished) {
                int currentProgress = (int) (95 - (millisUntilFinished / 40));
                bodyProgressBar.setProgress(currentProgress);
            }

            @Override
            public void onFinish() {
                bodyProgressBar.setProgress(95);
            }
        };
        countDownTimer.start();

        backBtnImageView.setOnClickListener(view -> {
            isJump = false;
            finish();
        });
        //1就是之前的界面，需要默认的图片
        if (jumpType == 1) {
            GlideUtil.load(this, R.drawable.icon_defalut_body_bg, bodyImage);
        } else {
            // Any other jumpType uses the shared bitmap, and only when one is present.
            if (BitmapIntentHelper.hasBitmap()) {
                GlideUtil.loadRoundCustomBitmap(this, BitmapIntentHelper.get(), bodyImage, 12); // 指定圆角为12
            }
        }
    }

    @Override
    protected void main(Bundle bundle) {
        // The request is posted with a 1500 ms delay, so the animation and bar run for at least
        // that long before the network call begins.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                request();
            }
        }, 1500);
    }


    /**
     * Calls the service on an io thread with gender and the four widths, and handles the reply on
     * the main thread.
     */
    public void request() {
        RetrofitUtil.getInstance().getApi(VerifyBodyServiceAPI.class)
                .getBodyCheckType(
                        gender,
                        shoulder_width,
                        chest_width,
                        waist_width,
                        hip_width)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<BodyWebReturnBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<BodyWebReturnBean> bean) {
                        // Without data nothing happens, so the screen stays up with the bar at
                        // whatever the timer reached.
                        if (bean.getData() != null) {
                            // The bar is set to 100 only here, which marks the response as
                            // received even if the 4-second timer is still running.
                            bodyProgressBar.setProgress(100);
                            int body_id = bean.getData().getBody_id();
                            Intent intent = new Intent(VerifyBodyLoadingAgainActivity.this, VerifyBodyWebViewActivity.class);
                            intent.putExtra("bodyId", body_id);
                            // Request code 1 is passed, but onActivityResult checks only the
                            // result code.
                            startActivityForResult(intent, 1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast carries the exception text, and the screen closes without
                        // setting a result.
                        ToastUtil.toastWarning(e.toString());
                        finish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and handled the same way as the back arrow.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            isJump = false;
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Crops the centre of source to a width-to-height ratio of targetRatio. It first keeps the
     * full width and derives the height; if that is taller than the source, it keeps the full
     * height and derives the width instead. For a 1000 by 1000 source the derived height is about
     * 1331, which is too tall, so the crop is 750 by 1000 at x offset 125 and y offset 0.
     */
    public Bitmap cropBitmapToRatio(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();

        // 目标宽高比
        float targetRatio = 0.75085324f;

        int targetWidth = width;
        int targetHeight = (int) (width / targetRatio);

        if (targetHeight > height) {
            targetHeight = height;
            targetWidth = (int) (height * targetRatio);
        }

        int xOffset = (width - targetWidth) / 2;
        int yOffset = (height - targetHeight) / 2;

        return Bitmap.createBitmap(source, xOffset, yOffset, targetWidth, targetHeight);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops further ticks so the timer does not update the bar after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 equals Activity.RESULT_FIRST_USER. The navigation callbacks only log
        // whether the route was found, lost, reached or intercepted, and this screen calls finish
        // right after starting the navigation.
        if (resultCode == 1) {
            ARouter.getInstance().build("/skinquality/QualitySkinHomeActivity").navigation(this, new NavigationCallback() {
                @Override
                public void onFound(Postcard postcard) {
                    Log.d("ARouter", "找到了目标");
                }

                @Override
                public void onLost(Postcard postcard) {
                    Log.d("ARouter", "未找到目标");
                }

                @Override
                public void onArrival(Postcard postcard) {
                    Log.d("ARouter", "到达目标");
                }

                @Override
                public void onInterrupt(Postcard postcard) {
                    Log.d("ARouter", "被拦截了");
                }
            });
            finish();

        } else if (resultCode == RESULT_OK) {
            // RESULT_OK from the web view only closes this screen; any other result code leaves it
            // open.
            finish();
        }
    }
}
