/*
 * Waiting screen after the questionnaire: it shows the captured photo cropped to a fixed ratio,
 * plays a 50-frame looping animation and a two-second progress bar, and meanwhile uploads the
 * photo with the chosen answers. The photo arrives through BitmapIntentHelper and the answers
 * through the selectedOptions extra. The upload callback and the timer's onFinish share result,
 * reportId and timerFinished. Whichever of the two comes last opens the report web view, so the
 * screen stays for at least two seconds and until the server answers. A result of 6, or a failed
 * upload, closes the screen with a toast instead.
 */
package com.zaldevia.skinquality;

import BelvaRia.BelvaRia_2;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.google.gson.JsonObject;
import com.branetro.common.activity.base.BaseActivity;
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
import com.zaldevia.skinquality.bean.QuestionChildDataBean;
import com.zaldevia.skinquality.service.QualityServiceAPI;
import com.zaldevia.skinquality.utils.BitmapIntentHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import kr.pe.burt.android.lib.faimageview.FAImageView;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QualitySkinLoadingActivity extends BaseActivity {

    private FAImageView animationImage;
    private CountDownTimer countDownTimer;
    private ProgressBar progressBar;
    private RelativeLayout titleLayout;
    private RoundImageView imagePic;
    private List<QuestionChildDataBean> selectedOptions;

    private Bitmap bitmap;
    private String base64;

    /**
     * -1 marks that the server has not answered yet. onNext overwrites it with the server's result
     * code.
     */
    private int result = -1;
    private int reportId = 0;
    /**
     * Set when the two-second timer runs out, so that onNext knows whether it must trigger the
     * navigation itself.
     */
    private boolean timerFinished;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quality_skin_loading);
        onShowBar(R.color.color_121114, false);

        // Holds one chosen option per question, in question order. An entry is null for a question
        // with no valid selection (see getSelectedOptions in QualitySkinQuestionActivity).
        selectedOptions = getIntent().getParcelableArrayListExtra("selectedOptions");
        // bitmap stays null when the helper holds none, yet cropBitmapToRatio below reads its
        // width. This screen must therefore be started with a bitmap already stored in the helper.
        if (BitmapIntentHelper.hasBitmap()) {
            bitmap = BitmapIntentHelper.get();
        }

        titleLayout = findViewById(R.id.title_layout);
        imagePic = findViewById(R.id.image);
        progressBar = findViewById(R.id.progress);
        animationImage = findViewById(R.id.image_animation);
        animationImage.setInterval(40);
        animationImage.setLoop(true);
        if (ScreenUtil.getStatusBarHeight(this) == 0) {
            int dp_30 = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_30));
            int dp_7 = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_7));
            RelativeLayout.LayoutParams backLeftLayoutParams = new RelativeLayout.LayoutParams(dp_30, dp_30);
            backLeftLayoutParams.setMargins(dp_7, dp_30, 0, 0);
            titleLayout.setLayoutParams(backLeftLayoutParams);
        } else {
            int dp_30 = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_30));
            int dp_17 = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_17));
            int dp_7 = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_7));
            RelativeLayout.LayoutParams reportLayoutParams = new RelativeLayout.LayoutParams(dp_30, dp_30);
            reportLayoutParams.setMargins(dp_7, dp_17, 0, 0);
            titleLayout.setLayoutParams(reportLayoutParams);
        }
        // Frames animation_1.png to animation_50.png are read from assets and added in order, then
        // played in a loop.
        for (int i = 1; i <= 50; i++) {
            String imageName = "animation_" + i + ".png";
            Bitmap imgResId = AnimatorUtil.getInstance().getImgFromAssets(imageName, this);
            animationImage.addImageFrame(imgResId);
        }
        animationImage.startAnimation();

        base64 = BitmapIntentHelper.bitmapToBase64(bitmap);
        GlideUtil.loadRoundCustomBitmap(this, cropBitmapToRatio(bitmap), imagePic, 12);

        // The upload starts here, before the timer, so the request and the countdown run in
        // parallel.
        setData();

        countDownTimer = new CountDownTimer(2000, 40) {
            @Override
            public void onTick(long millisUntilFinished) {
                // millisUntilFinished / 40 counts the remaining ticks, so the value rises as time
                // runs out. For example, 2000 ms left gives 950 - 50 = 900, 1000 ms gives 925, and
                // 40 ms gives 949.
                int i = (int) (950 - millisUntilFinished / 40);
                progressBar.setProgress(i);
            }

            @Override
            public void onFinish() {
                progressBar.setProgress(95);
                timerFinished = true;
                // Navigation happens only here. -1 means no answer has arrived yet: onNext calls
                // this again when it comes. 6 is handled in onNext by leaving the screen.
                if (result != -1 && result != 6) {
                    Intent intent = new Intent(QualitySkinLoadingActivity.this, QualitySkinWebViewActivity.class);
                    intent.putExtra("reportId", reportId);
                    intent.putExtra("result", result);
                    intent.putExtra("isVisiableBtn", true);
                    startActivity(intent);
                    finish();
                }
            }

        }.start();
    }

    /**
     * Builds a JSON array with one object per selected option, holding questionId, optionId and
     * optionText. It posts this with the photo and with the encrypted UID and device info as
     * plain-text parts. The response only sets result and reportId; opening the next screen is
     * left to the timer's onFinish.
     */
    private void setData() {
        MultipartBody.Part imgPart = getImgPart(BitmapUtil.getInstance().bitmapToBytes(bitmap));
        JSONArray jsonArray = new JSONArray();
        // A JSONException on one entry drops only that entry; the others are still sent.
        for (int i = 0; i < selectedOptions.size(); i++) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("questionId", selectedOptions.get(i).getQuestionId());
                jsonObject.put("optionId", selectedOptions.get(i).getId());
                jsonObject.put("optionText", selectedOptions.get(i).getText());
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        String belvaRiaDeviceInfo = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        String belvaRiaUId = BelvaRia_2.encryptUID(belvaRiaDeviceInfo, UserMsgBean.getInstance().getUID());
        RequestBody requestUid = toRequestBody(belvaRiaUId);
        RequestBody requestDeviceInfo = toRequestBody(belvaRiaDeviceInfo);
        RequestBody requestOptions = toRequestBody(jsonArray.toString());
        // The call runs on the io scheduler and its callbacks run on the main thread, where they
        // touch views and the timer.
        RetrofitUtil.getInstance().getApi(QualityServiceAPI.class).
                submitAnswer(requestUid, requestDeviceInfo, requestOptions, imgPart).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<BaseBean<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<JsonObject> bean) {
                        // The payload is read from a nested "data" object inside the BaseBean
                        // data. result, reportId and desc must all be present there.
                        JsonObject dataObject = bean.getData().getAsJsonObject("data");
                        result = dataObject.get("result").getAsInt();
                        reportId = dataObject.get("reportId").getAsInt();
                        String desc = dataObject.get("desc").getAsString();
                        // Result 6 ends this screen at once and shows the server's desc as the
                        // warning, so onFinish must never navigate for it.
                        if (result == 6) {
                            ToastUtil.toastWarning(desc);
                            finish();
                        } else if (timerFinished && countDownTimer != null) {
                            countDownTimer.onFinish();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtil.toastWarning(t.toString());
                        // A network or parsing error closes the screen without navigating, and the
                        // timer is then cancelled in onDestroy.
                        finish();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling keeps a pending onFinish from starting the web view after this screen is
        // gone. BitmapIntentHelper.clear() is then called because the photo is no longer needed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        BitmapIntentHelper.clear();
    }

    // 按固定宽高比居中裁剪
    public Bitmap cropBitmapToRatio(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float desiredRatio = 0.75085324f;
        int newWidth;
        int newHeight = (int) (width / desiredRatio);

        if (newHeight > height) {
            newHeight = height;
            newWidth = (int) (height * desiredRatio);
        } else {
            newWidth = width;
        }

        int xOffset = (width - newWidth) / 2;
        int yOffset = (height - newHeight) / 2;

        return Bitmap.createBitmap(bitmap, xOffset, yOffset, newWidth, newHeight);
    }

    public MultipartBody.Part getImgPart(byte[] data) {
        String imagePath = ImageManager.saveBitmapToCache(this, bitmap);
        File dir = new File(imagePath).getParentFile();
        if (!dir.exists()) {
            boolean created = dir.mkdirs();
            if (!created) {
                // 目录创建失败时打印错误信息
                Log.e("Directory Creation", "Failed to create directory: " + dir.getAbsolutePath());
            }
        }
        File imgFile = new File(imagePath);
        try (FileOutputStream fos = new FileOutputStream(imgFile)) {
            fos.write(data);
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (imgFile.exists()) {
            RequestBody body = RequestBody.create(MediaType.parse("*/*"), imgFile);
            return MultipartBody.Part.createFormData("file", imgFile.getName(), body);
        } else {
            Log.e("File Creation", "Failed to create file: " + imgFile.getAbsolutePath());
            return null;
        }
    }

    /**
     * Sends the string as a text/plain part, so the server receives the raw value without JSON
     * quoting.
     */
    private RequestBody toRequestBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }
}
