/*
 * Shows a looping frame animation and a cropped preview of a cached photo while uploading that
 * photo for style transfer, then opens the web view result screen. initView loads the bitmap named
 * by the "imagePath" extra, and main turns the same bitmap into bytes, writes them to that path
 * and posts them as a multipart request. A 4-second timer moves the progress bar up to 95 while
 * the request runs. Whichever comes first with a non-empty result, the timer's finish or the
 * response, calls setJump, and the isJump flag lets that navigation happen at most once. Leaving
 * by the back key or the back button clears isJump, so no late jump follows.
 */
package com.zaldevia.cartoon;

import BelvaRia.BelvaRia_2;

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
import com.zaldevia.cartoon.bean.CartoonResultBean;
import com.zaldevia.cartoon.service.CartoonService;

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

public class CartoonLoadingActivity extends AbsActivity implements HandlerAction {

    private ProgressBar cartoonProgressBar;
    private String imagePath;
    /**
     * Holds the server result once onNext receives data; the timer's onFinish checks it, so a
     * response that arrived early still triggers the jump when the countdown ends.
     */
    private CartoonResultBean cartoonResultBean;
    private Bitmap bitmapPicture;
    private RelativeLayout cartoonTitleLayout;
    /**
     * Starts true and becomes false after the first jump or when the user leaves, so setJump opens
     * the result screen at most once and never after the user backed out.
     */
    private boolean isJump = true;
    private CountDownTimer countDownTimer;
    /**
     * Subscription of the upload request, kept so onDestroy can dispose it and stop callbacks
     * reaching a finished activity.
     */
    private Disposable disposable;

    @Override
    protected int initLayout() {
        return R.layout.activity_cartoon_loding;
    }

    @Override
    protected void initView() {
        getWindow().setStatusBarColor(getColor(R.color.color_121114));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(getColor(R.color.color_121114));
        imagePath = getIntent().getStringExtra("imagePath");
        // The bitmap read from the image cache here is reused by main for the upload bytes and by
        // cropBitmapToRatio for the preview.
        bitmapPicture = ImageManager.loadBitmapFromCache(imagePath);

        FAImageView animationView = findViewById(R.id.image_animation);
        RoundImageView cartoonImageView = findViewById(R.id.cartoon_image);
        ImageView leftBackView = findViewById(R.id.left_back);
        cartoonProgressBar = findViewById(R.id.cartoon_progress);
        cartoonTitleLayout = findViewById(R.id.cartoon_title_layout);

        // When no status bar height is reported, the title box gets a top margin equal to its own
        // 30dp size; otherwise it gets a 17dp top margin. Both cases keep the 7dp left margin.
        if (ScreenUtil.getStatusBarHeight(this) == 0) {
            int maskImgWidth = DensityUtil.dpToPx(this,DensityUtil.getDimensDp(CartoonLoadingActivity.this,R.dimen.dp_30));
            int marginLeft = DensityUtil.dpToPx(this,DensityUtil.getDimensDp(CartoonLoadingActivity.this,R.dimen.dp_7));
            int topMargin = maskImgWidth;
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(maskImgWidth, maskImgWidth);
            params.setMargins(marginLeft,topMargin,0,0);
            cartoonTitleLayout.setLayoutParams(params);
        } else {
            int maskImgWidth = DensityUtil.dpToPx(this,DensityUtil.getDimensDp(CartoonLoadingActivity.this,R.dimen.dp_30));
            int topMargin = DensityUtil.dpToPx(this,DensityUtil.getDimensDp(CartoonLoadingActivity.this,R.dimen.dp_17));
            int marginLeft = DensityUtil.dpToPx(this,DensityUtil.getDimensDp(CartoonLoadingActivity.this,R.dimen.dp_7));
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(maskImgWidth, maskImgWidth);
            params.setMargins(marginLeft,topMargin,0,0);
            cartoonTitleLayout.setLayoutParams(params);
        }

        // Frames animation_1.png through animation_50.png are read from assets and shown 40 ms
        // apart, so one loop of the 50 frames lasts 2 seconds.
        animationView.setInterval(40);
        animationView.setLoop(true);
        for (int i = 1; i <=50 ; i++) {
            String path = "animation_" + i;
            String imgName = path + ".png";
            Bitmap bitmap = AnimatorUtil.getInstance().getImgFromAssets(imgName, CartoonLoadingActivity.this);
            animationView.addImageFrame(bitmap);
        }
        animationView.startAnimation();
        // The preview shows a centered crop of the photo rather than the full bitmap, drawn with
        // 12 as the corner value.
        Bitmap cropBitmap = cropBitmapToRatio(bitmapPicture);
        GlideUtil.loadRoundCustomBitmap(this, cropBitmap, cartoonImageView, 12);
        // Counts down 4000 ms in 40 ms steps, which is 100 ticks and matches the progress formula
        // below.
        countDownTimer = new CountDownTimer(4000, 40) {

            @Override
            public void onTick(long l) {
                // Remaining time divided by 40 gives the ticks left. With 2000 ms left, progress
                // is 95 - 50 = 45, and it climbs toward 95 as time runs out, leaving 100 for a
                // completed response.
                int progress = (int) (95 - (l / 40));
                cartoonProgressBar.setProgress(progress);
            }

            @Override
            public void onFinish() {
                cartoonProgressBar.setProgress(95);
                // The timer navigates only if the response has already delivered a non-empty
                // result; otherwise it leaves the bar at 95 and waits for onNext.
                if (cartoonResultBean != null && cartoonResultBean.getResult() != null && !cartoonResultBean.getResult().equals("")){
                    setJump(cartoonResultBean);
                }
            }
        }.start();

        // Clearing isJump before finishing stops a pending timer or response from opening the
        // result screen after the user chose to leave.
        leftBackView.setOnClickListener(view -> {
            isJump = false;
            finish();
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here rather than passed to the superclass, with the same isJump
        // reset as the on-screen back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            isJump = false;
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        // Relies on bitmapPicture having been loaded in initView; getImgPart writes these bytes
        // back to imagePath before they become the "Image" part.
        byte[] bmFile = BitmapUtil.getInstance().bitmapToBytes(bitmapPicture);
        MultipartBody.Part photo = getImgPart(bmFile);
        request(photo);
    }

    /**
     * Sends three text parts without a media type: the uid encrypted with the device info string,
     * the fixed style type "pixar", and the raw device token, with the photo part alongside.
     * Network work runs on the io scheduler and results arrive on the main thread, so the
     * callbacks can touch views.
     */
    public void request(MultipartBody.Part photo) {
        HashMap<String, RequestBody> map = new HashMap<>();
        String deviceToken = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        String tokenUID = BelvaRia_2.encryptUID(deviceToken, UserMsgBean.getInstance().getUID());
        RequestBody bodyID = RequestBody.create(null,tokenUID);
        map.put("uid",bodyID);
        RequestBody body = RequestBody.create(null, "pixar");
        map.put("Type",body);
        RequestBody deviceTokenParam = RequestBody.create(null, deviceToken);
        map.put("deviceToken",deviceTokenParam);
        RetrofitUtil.getInstance()
                .getApi(CartoonService.class)
                .getStyleTransfer(map, photo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<CartoonResultBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(BaseBean<CartoonResultBean> cartoonResultBeanBaseBean) {
                        if (cartoonResultBeanBaseBean.getData() != null) {
                            cartoonResultBean = cartoonResultBeanBaseBean.getData();
                            // Progress is 100 only after an earlier successful onNext, so a
                            // response arriving once the bar is full is handled like a failure.
                            // That case, an empty result and missing data all show a retake
                            // warning and close the screen.
                            if (cartoonProgressBar.getProgress() <= 95) {
                                if (cartoonResultBean.getResult() != null && !cartoonResultBean.getResult().equals("")){
                                    cartoonProgressBar.setProgress(100);
                                    setJump(cartoonResultBean);
                                } else {
                                    ToastUtil.toastWarning("请重新拍摄");
                                    finish();
                                }
                            } else {
                                ToastUtil.toastWarning("请重新拍摄");
                                finish();
                            }
                        } else {
                            ToastUtil.toastWarning("请重新拍摄");
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any network or parsing error is shown as its toString text, and the
                        // screen closes.
                        ToastUtil.toastWarning(e.toString());
                        finish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * URL-encodes the result path, the uploaded file's HTTP path and its upload path with UTF-8
     * and passes them as extras to CartoonWebViewAIActivity. It then finishes, so back does not
     * return to the loading screen. UTF-8 is always supported, so the catch is not expected to
     * run.
     */
    private void setJump(CartoonResultBean cartoonResultBean) {
        if (isJump){
            try {
                isJump = false;
                String resultEncoded = URLEncoder.encode(cartoonResultBean.getResult(), StandardCharsets.UTF_8.toString());
                String originEncoded = URLEncoder.encode(cartoonResultBean.getUploadHttpPath(), StandardCharsets.UTF_8.toString());
                String uploadEncoded = URLEncoder.encode(cartoonResultBean.getUploadPath(), StandardCharsets.UTF_8.toString());
                Intent it = new Intent(this, CartoonWebViewAIActivity.class);
                it.putExtra("result_path", resultEncoded);
                it.putExtra("origin_path", originEncoded);
                it.putExtra("upload_path", uploadEncoded);
                startActivity(it);
                finish();
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Makes sure the parent folder exists, writes the bytes to a sibling ".tmp" file and renames
     * it onto imagePath. If the write or the rename fails, the temp file is deleted and whatever
     * already sits at imagePath is used. Returns null when no file exists at imagePath afterwards.
     */
    public MultipartBody.Part getImgPart(byte[] bmFile) {
        File file = new File(imagePath);
        File parentDir = file.getParentFile();
        if (!parentDir.exists()) {
            boolean dirCreated = parentDir.mkdirs();
            if (!dirCreated) {
                Log.e("Directory Creation", "Failed to create directory: " + parentDir.getAbsolutePath());
            }
        }
        File tempFile = new File(imagePath + ".tmp");
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
            try {
                fileOutputStream.write(bmFile);
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
            if (!tempFile.renameTo(file)) {
                tempFile.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
            tempFile.delete();
        }

        if (file.exists()) {
            RequestBody fileType = RequestBody.create(MediaType.parse("*/*"), file);
            return MultipartBody.Part.createFormData("Image", file.getName(), fileType);
        } else {
            Log.e("File Creation", "Failed to create file: " + file.getAbsolutePath());
            return null;
        }
    }

    /**
     * Cuts the largest centered region whose width/height equals the fixed ratio. For 1000x2000,
     * newHeight = (int)(1000 / 0.75085324) = 1331, which fits, so the crop is 1000x1331 starting
     * at y = (2000 - 1331) / 2 = 334. For 2000x1000 the height limits instead, giving width
     * (int)(1000 * 0.75085324) = 750 at x = 625.
     */
    public Bitmap cropBitmapToRatio(Bitmap originalBitmap) {
        int width = originalBitmap.getWidth();
        int height = originalBitmap.getHeight();
        float targetRatio = 0.75085324f;

        int newWidth = width;
        int newHeight = (int) (width / targetRatio);

        if (newHeight > height) {
            newWidth = (int) (height * targetRatio);
            newHeight = height;
        }

        int x = (width - newWidth) / 2;
        int y = (height - newHeight) / 2;

        return Bitmap.createBitmap(originalBitmap, x, y, newWidth, newHeight);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both are released so the timer cannot call setJump and the request cannot deliver onNext
        // after the activity is destroyed.
        if (countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }
}
