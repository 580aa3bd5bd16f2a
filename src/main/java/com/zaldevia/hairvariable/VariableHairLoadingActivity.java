/*
 * Sends the captured photo for hair-style processing while showing a looping frame animation, a
 * rounded preview of the photo and a fake progress bar. initView reads the image path from the
 * Intent, loads the cached bitmap and starts a 4-second timer that moves the bar to 95. main then
 * writes the bitmap back to that path and uploads it as multipart together with the user id. The
 * screen moves to the web result page when the server data arrives or when the timer ends,
 * whichever comes first after the data is present. The isJump flag makes that navigation happen at
 * most once, and a back press clears it.
 */
package com.zaldevia.hairvariable;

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

import com.branetro.common.AppConfig;
import com.branetro.common.action.HandlerAction;
import com.branetro.common.activity.base.AbsActivity;
import com.branetro.common.base.BaseBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.AnimatorUtil;
import com.branetro.common.util.BitmapUtil;
import com.branetro.common.util.DensityUtil;
import com.branetro.common.util.GlideUtil;
import com.zaldevia.photo.util.ImageManager;
import com.branetro.common.util.ScreenUtil;
import com.branetro.common.util.ToastUtil;
import com.branetro.common.widget.RoundImageView;
import com.zaldevia.hairvariable.bean.HairResultNewBean;
import com.zaldevia.hairvariable.service.VariableHairServiceAPI;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import kr.pe.burt.android.lib.faimageview.FAImageView;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class VariableHairLoadingActivity extends AbsActivity implements HandlerAction {
    /**
     * True until the result page is opened or the user leaves, so setJump can launch the next
     * screen at most once even when both the timer and the response call it.
     */
    private boolean isJump = true;
    private ProgressBar hairProgressBar;
    private CountDownTimer countDownTimer;
    private RoundImageView hairImage;
    private RelativeLayout hairTitleLayout;
    /**
     * Filled by the response; the timer's onFinish checks it, so data that arrives early can still
     * be used when the timer ends.
     */
    private HairResultNewBean hairResultBean;
    private Disposable requestDisposable;

    @Override
    protected int initLayout() {
        return R.layout.activity_variable_hair_loading;
    }
    private Bitmap bitmapPicture;
    private String imagePath;


    @Override
    protected void initView() {
        getWindow().setStatusBarColor(getColor(R.color.color_121114));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(getColor(R.color.color_121114));
        imagePath = getIntent().getStringExtra("imagePath");
        // bitmapPicture and imagePath set here are used later by main, getImgPart and
        // cropBitmapToRatio, so this must run before the upload starts.
        bitmapPicture = ImageManager.loadBitmapFromCache(imagePath);
        FAImageView frameAnimation = findViewById(R.id.image_animation);
        hairImage = findViewById(R.id.hair_image);
        ImageView ivLeft = findViewById(R.id.left_back);
        hairProgressBar = findViewById(R.id.hair_progress);
        hairTitleLayout = findViewById(R.id.hair_title_layout);
        if (ScreenUtil.getStatusBarHeight(this) == 0) {
            int w = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_30));
            int paddingLeft = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_7));
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(w, w);
            params.setMargins(paddingLeft, w, 0, 0);
            hairTitleLayout.setLayoutParams(params);
        } else {
            int w = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_30));
            int padding = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_17));
            int paddingLeft = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_7));
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(w, w);
            params.setMargins(paddingLeft, padding, 0, 0);
            hairTitleLayout.setLayoutParams(params);
        }
        frameAnimation.setInterval(40);
        frameAnimation.setLoop(true); // 是否循环
        // Loads the 50 frames animation_1.png to animation_50.png from assets. At 40 ms per frame
        // one loop of the animation lasts 2 seconds.
        for (int i = 1; i <= 50; i++) {
            String frameFileName = "animation_" + i;
            String frameFileNamePng = frameFileName + ".png";
            Bitmap mBitmap = AnimatorUtil.getInstance().getImgFromAssets(frameFileNamePng, this);
            frameAnimation.addImageFrame(mBitmap);
        }
        frameAnimation.startAnimation();
        GlideUtil.loadRoundCustomBitmap(this,cropBitmapToRatio(bitmapPicture), hairImage,12);
        // Ticks every 40 ms for 4000 ms. Progress is 95 minus the remaining ticks: at 4000 ms left
        // it is 95 - 100 = -5, which the bar shows as 0; at 2000 ms left it is 95 - 50 = 45; near
        // the end it reaches 95.
        countDownTimer = new CountDownTimer(4000, 40) {
            @Override
            public void onTick(long millisUntilFinished) {
                long progress = 95 - (millisUntilFinished / 40);
                hairProgressBar.setProgress((int) progress);
            }
            @Override
            public void onFinish() {
                hairProgressBar.setProgress(95);
                // A response that has not arrived yet leaves the bar at 95; onNext then performs
                // the jump when the data comes.
                if (hairResultBean != null) {
                    setJump(hairResultBean);
                }
            }
        };
        countDownTimer.start();
        ivLeft.setOnClickListener(view -> {
            // Clearing isJump before finishing stops a late response or timer from opening the
            // result page after the user left.
            isJump = false;
            finish();
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            isJump = false;
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        // Converts the bitmap to bytes, writes them to imagePath and uploads the file. If the file
        // cannot be written, getImgPart returns null and that null is passed on as the image part.
        request(getImgPart(BitmapUtil.getInstance().bitmapToBytes(bitmapPicture)));
    }

    public void request(MultipartBody.Part imgPart) {
        long userId = UserMsgBean.getInstance().getUID();
        HashMap<String, RequestBody> param = new HashMap<>();
        // The uid goes as a plain text form part with no media type; the map key becomes the
        // multipart field name.
        RequestBody uid = RequestBody.create(null, String.valueOf(userId));
        param.put("uid", uid);
        // The call runs on the IO scheduler and its callbacks on the main thread, because they
        // update the progress bar, show toasts and start activities.
        RetrofitUtil.getInstance()
                .getApi(VariableHairServiceAPI.class)
                .getStyleTransferNeW(param, imgPart)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<HairResultNewBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDestroy can dispose the subscription and stop callbacks from
                        // reaching a finished activity.
                        requestDisposable = d;
                    }

                    @Override
                    public void onNext(BaseBean<HairResultNewBean> value) {
                        if (value.getData()!=null){
                            hairResultBean = value.getData();
                            // While the bar is at or below 95 the bar jumps to 100 and the result
                            // page opens at once, without waiting for the timer. Otherwise, or
                            // when the data is null, the user is told to shoot again and the
                            // screen closes.
                            if (hairProgressBar.getProgress()<=95) {
                                hairProgressBar.setProgress(100);
                                setJump(hairResultBean);
                            }else{
                                ToastUtil.toastWarning("请重新拍摄");
                                finish();
                            }
                        }else{
                            ToastUtil.toastWarning("请重新拍摄");
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any network or parsing failure shows the exception text as a toast and
                        // closes the screen, so there is no retry from here.
                        ToastUtil.toastWarning(e.toString());
                        finish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void setJump(HairResultNewBean hairResultBean) {
        if (isJump){
            isJump=false;
            try {
                // The address and name are URL-encoded so they can be placed safely into the web
                // page's query text. UTF-8 is always available in Java, so the catch below does
                // not trigger in practice.
                String encodeUrl = URLEncoder.encode(hairResultBean.getImage_url(), StandardCharsets.UTF_8.toString());
                String encodeName = URLEncoder.encode(hairResultBean.getImage_name(), StandardCharsets.UTF_8.toString());
                Intent intent = new Intent(this,VariableHairWebViewActivity.class);
                intent.putExtra("origin_url",encodeUrl);
                intent.putExtra("srcImageName",encodeName);
                intent.putExtra("htmlUrl", AppConfig.HairStyleHtmlFile);
                startActivity(intent);
                // Finishing here removes the loading screen from the back stack, so going back
                // from the result page skips it.
                finish();
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Creates the parent directory if needed, overwrites the file at imagePath with the bytes and
     * wraps it as a JPEG form part named srcImage. It returns null when the file does not exist
     * afterwards; a failed write is only printed, and a file left from before still gets uploaded.
     */
    public MultipartBody.Part getImgPart(byte[] bytes) {
        File file;
        File directory = new File(imagePath).getParentFile();
        if (!directory.exists()) {
            boolean created = directory.mkdirs();
            if (!created) {
                Log.e("Directory Creation", "Failed to create directory: " + directory.getAbsolutePath());
            }
         }
        file = new File(imagePath);
        // try-with-resources closes the stream even when the write throws.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(bytes);
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (file.exists()) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
            MultipartBody.Part multipartFile = MultipartBody.Part.createFormData(
                    "srcImage", file.getName(), requestBody);
            return multipartFile;
        } else {
            Log.e("File Creation", "Failed to create file: " + file.getAbsolutePath());
        }
        return null;
    }

    public MultipartBody.Part getImgPartOld(byte[] bytes) {
        File file;
        File directory = new File(imagePath).getParentFile();
        if (!directory.exists()) {
            boolean created = directory.mkdirs();
            if (!created) {
                Log.e("Directory Creation", "Failed to create directory: " + directory.getAbsolutePath());
            }
        }
        file = new File(imagePath);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(bytes);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (file.exists()) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
            MultipartBody.Part multipartFile = MultipartBody.Part.createFormData(
                    "sourceImageFile", file.getName(), requestBody);
            return multipartFile;
        } else {
            Log.e("File Creation", "Failed to create file: " + file.getAbsolutePath());
        }
        return null;
    }

    /**
     * Center-crops the bitmap to the 0.75085324 width-to-height ratio, keeping the full width when
     * the image is tall enough and the full height otherwise. Example 1080x1920: the target height
     * is (int)(1080 / 0.75085324) = 1438, which is at most 1920, so the width stays 1080 and the
     * crop starts at y = (1920 - 1438) / 2 = 241. Example 1920x1080: the target height of 2557 is
     * over 1080, so the width is (int)(1080 * 0.75085324) = 810 and the crop starts at x = 555.
     */
    public Bitmap cropBitmapToRatio(Bitmap original) {
        int targetWidth, targetHeight;
        float targetRatio = 0.75085324f; // 目标宽高比

        // 计算原始图像的尺寸
        int originWidth = original.getWidth();
        int originHeight = original.getHeight();

        // 根据宽度和目标比例计算目标高度
        targetHeight = (int) (originWidth / targetRatio);

        if (targetHeight > originHeight) {
            // 根据高度和目标比例计算目标宽度
            targetWidth = (int) (originHeight * targetRatio);
            targetHeight = originHeight;
        } else {
            targetWidth = originWidth;
        }

        int xOffset = (originWidth - targetWidth) / 2;
        int yOffset = (originHeight - targetHeight) / 2;

        // 裁剪Bitmap
        return Bitmap.createBitmap(original, xOffset, yOffset, targetWidth, targetHeight);
    }

    /**
     * Cancelling the timer prevents onFinish from calling setJump after the activity is gone, and
     * disposing the request drops a late response that would touch destroyed views.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (requestDisposable != null) {
            requestDisposable.dispose();
            requestDisposable = null;
        }
    }


}
