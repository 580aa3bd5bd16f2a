/*
 * Shows a looping frame animation and a timed progress bar while it fetches a body measurement
 * result for the dataFileName extra, then opens VerifyBodyConfirmActivity with the rounded chest,
 * hip, shoulder and waist widths plus gender. initView starts the 4-second CountDownTimer and main
 * starts the request, so the two race. Whichever finishes second does the hand-off: onFinish only
 * navigates once mBodyResultBean is set, and onNext calls onFinish again when timerFinished is
 * already true. A null payload or a network error sets RESULT_OK and closes the screen instead.
 * The back arrow and back key just finish, and onDestroy cancels the timer.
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
import com.zaldevia.verifybody.utils.BitmapIntentHelper;
import com.zaldevia.verifybody.utils.VerifyBodyServiceAPI;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;

import kr.pe.burt.android.lib.faimageview.FAImageView;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Loading screen shown while the body result for dataFileName is fetched. It moves on to
 * VerifyBodyConfirmActivity once the 4-second timer has ended and a result is in hand.
 */
public class VerifyBodyLoadingActivity extends AbsActivity implements HandlerAction {

    private CountDownTimer countDownTimer;
    /**
     * Set only by onNext with a non-null payload; onFinish checks it to decide whether there is a
     * result to pass on.
     */
    private BodyResultData mBodyResultBean;
    private RelativeLayout bodyTitleLayout;
    private ProgressBar bodyProgressBar;
    private int isAlbum;
    private String imagePath;
    private String dataFileName;
    private boolean isJump = true;
    /**
     * Set in onFinish before the result check, so a result that arrives later knows the minimum
     * display time has passed and can navigate at once.
     */
    private boolean timerFinished;
    private int gender;

    @Override
    protected int initLayout() {
        return R.layout.activity_verify_body_loading;
    }

    @Override
    protected void initView() {
        onNotShowBarNew(R.color.color_121114);
        isAlbum = getIntent().getIntExtra("isAlbum", 0);

        getWindow().setStatusBarColor(getColor(R.color.color_121114));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(getColor(R.color.color_121114));

        imagePath = getIntent().getStringExtra("imagePath");
        dataFileName = getIntent().getStringExtra("dataFileName");
        gender = getIntent().getIntExtra("gender", 0);
        getIntent().getIntExtra("height", 0);
        getIntent().getIntExtra("weight", 0);
        FAImageView faImageView = findViewById(R.id.image_animation);
        RoundImageView bodyImage = findViewById(R.id.body_image);
        ImageView backBtnImageView = findViewById(R.id.left_back);
        bodyProgressBar = findViewById(R.id.body_progress);
        bodyTitleLayout = findViewById(R.id.body_title_layout);
        // When no status bar height is reported, the title block sits lower, using the dp_30 value
        // as its top margin; otherwise the dp_17 value is used. Both branches size the block as a
        // square of the dp_30 value, with the dp_7 value as its left margin.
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
        // 50 asset frames, animation_1.png to animation_50.png, play every 40 ms, so one loop
        // lasts 2 seconds and repeats for as long as the screen is up.
        faImageView.setInterval(40);
        faImageView.setLoop(true);
        for (int i = 1; i <= 50; i++) {
            String name = "animation_" + i;
            Bitmap image = AnimatorUtil.getInstance().getImgFromAssets(name + ".png", this);
            faImageView.addImageFrame(image);
        }
        faImageView.startAnimation();

        // Ticks every 40 ms over 4000 ms. onTick maps remaining time to progress as 95 minus
        // remaining/40. With 2000 ms left that is 95 - 50 = 45, and with 400 ms left it is 95 - 10
        // = 85. The bar climbs about one step per tick, and onFinish pins it at 95.
        countDownTimer = new CountDownTimer(4000L, 40L) {
            @Override
            public void onTick(long millisUntilFinished) {
                int currentProgress = (int) (95 - (millisUntilFinished / 40));
                bodyProgressBar.setProgress(currentProgress);
            }

            @Override
            public void onFinish() {
                bodyProgressBar.setProgress(95);
                timerFinished = true;
                // A result that arrives after the timer has finished calls this again from onNext.
                if (mBodyResultBean != null) {
                    // Each width is rounded with Math.round before it is passed on. finish removes
                    // this screen, so going back from the confirm screen does not return here.
                    Intent intent = new Intent(VerifyBodyLoadingActivity.this, VerifyBodyConfirmActivity.class);
                    intent.putExtra("chest_width", Math.round(mBodyResultBean.getChest_width()));
                    intent.putExtra("hip_width", Math.round(mBodyResultBean.getHip_width()));
                    intent.putExtra("shoulder_width", Math.round(mBodyResultBean.getShoulder_width()));
                    intent.putExtra("waist_width", Math.round(mBodyResultBean.getWaist_width()));
                    intent.putExtra("gender", gender);
                    startActivity(intent);
                    finish();
                }
            }
        };
        countDownTimer.start();

        // Closes the screen without navigating; the timer is cancelled afterwards in onDestroy.
        backBtnImageView.setOnClickListener(view -> {
            isJump = false;
            finish();
        });
        // The preview is drawn only when BitmapIntentHelper reports a bitmap. Otherwise the image
        // view keeps what the layout gives it.
        if (BitmapIntentHelper.hasBitmap()) {
            GlideUtil.loadRoundCustomBitmap(this, BitmapIntentHelper.get(), bodyImage, 12); // 指定圆角为12
        }
    }

    @Override
    protected void main(Bundle bundle) {
        // Starts the result fetch. Its callbacks are delivered on the main thread through
        // observeOn, so onNext can touch views and the timer directly.
        request();
    }

    public MultipartBody.Part getImgPart(byte[] data) {
        File directory = new File(imagePath).getParentFile();

        if (!directory.exists()) {
            boolean dirCreated = directory.mkdirs();
            if (!dirCreated) {
                Log.e("Directory Creation", "Failed to create directory: " + directory.getAbsolutePath());
            }
        }
        File file = new File(imagePath);
        try {
            FileOutputStream outputStream = new FileOutputStream(file);

            outputStream.write(data);
            outputStream.flush();
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The check is on the file, not on the write, so a file already present at imagePath is
        // still sent when the write fails.
        if (file.exists()) {
            RequestBody imageBody = RequestBody.create(MediaType.parse("image/*"), file);
            return MultipartBody.Part.createFormData("imageFile", file.getName(), imageBody);
        } else {
            Log.e("File Creation", "Failed to create file: " + file.getAbsolutePath());
        }
        return null;
    }


    /**
     * Asks the service for the result stored under dataFileName on an io thread and handles the
     * reply on the main thread.
     */
    public void request() {
        RetrofitUtil.getInstance().getApi(VerifyBodyServiceAPI.class)
                .getData(dataFileName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<BodyResultData> >() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<BodyResultData>  bean) {
                        // A response with no data ends the flow: the screen closes with RESULT_OK
                        // rather than waiting for the timer.
                        if(bean.getData()!=null){
                            mBodyResultBean = bean.getData();
                            // Runs only when the timer has already finished; otherwise the stored
                            // result is picked up when onFinish runs. The null check covers a
                            // response that arrives after onDestroy has cleared the timer.
                            if (timerFinished && countDownTimer != null) {
                                countDownTimer.onFinish();
                            }
                        }else {
                            setResult(RESULT_OK);
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error text is shown as a warning toast, and the caller still gets
                        // RESULT_OK, the same as in the no-data case.
                        ToastUtil.toastWarning(e.toString());
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here so it behaves like the on-screen back arrow; other keys get the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            isJump = false;
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancelling stops pending ticks and onFinish. Nulling the field stops a late onNext from
        // calling onFinish on a destroyed screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
