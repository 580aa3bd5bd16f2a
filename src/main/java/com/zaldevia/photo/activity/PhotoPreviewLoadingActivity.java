/*
 * Takes a photo passed as bytes in the intent and runs face detection on it. A rejected face opens
 * the check-fail screen with a hint code; an accepted one is cropped by native calls to the spec's
 * pixel size, written to a jpg and uploaded for super-clean processing. While this runs, a looping
 * frame animation plays and a timer pushes the progress bar toward 90. After the crop, the bar
 * animates to 100, and the preview screen opens only once both the upload URL has arrived and that
 * animation has ended, whichever comes last. Failures show a toast and finish; boolean fields
 * coordinate these paths on the main thread.
 */
package com.zaldevia.photo.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.fenranex.zaldeviaGraphicFramework.ai.FaceCropBox;
import com.fenranex.zaldeviaGraphicFramework.ai.FaceDetectResult;
import com.fenranex.zaldeviaGraphicFramework.ai.FaceImageTool;
import com.branetro.common.action.HandlerAction;
import com.branetro.common.activity.base.BaseActivity;
import com.branetro.common.base.BaseBean;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.AnimatorUtil;
import com.branetro.common.util.BitmapUtil;
import com.branetro.common.util.GlideUtil;
import com.branetro.common.util.ToastUtil;
import com.branetro.common.widget.RoundImageView;
import com.zaldevia.maccoidphoto.utils.NativeLib;
import com.zaldevia.photo.R;
import com.zaldevia.photo.bean.PhotoQueryListBean;
import com.zaldevia.photo.bean.PhotoResourceBean;
import com.zaldevia.photo.service.IdPhoneHomeServiceApi;
import com.zaldevia.photo.util.IdPhotoDataBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.UUID;

import kr.pe.burt.android.lib.faimageview.FAImageView;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 检测人脸并裁剪证件照，上传超清处理期间展示帧动画与假进度。
 */
public class PhotoPreviewLoadingActivity extends BaseActivity implements HandlerAction {

    /** 仅用于进度插值与「满 100」动画衔接，非真实超清进度 */
    private static final long LOADING_PROGRESS_MS = 4000L;
    /**
     * Duration of the final animator that moves the bar from wherever the timer left it up to 100.
     */
    private static final long PROGRESS_COMPLETE_MS = 400L;

    private RelativeLayout backLeftLayout;
    private RoundImageView checkingImage;
    private FAImageView animationImage;
    private ProgressBar progressBar;

    private CountDownTimer loadingProgressTimer;
    private ValueAnimator progressCompleteAnimator;

    private String toHint;
    /**
     * 7 is the "no problem found" value: checkFace compares against it to choose between cropping
     * and the fail screen. checkFace sets 0 to 6, and setCropImage sets 8 or 9.
     */
    private int toHintType = 7;
    /**
     * Keeps the original intent bytes so the fail screen can receive the same photo.
     */
    private byte[] byteTemp;

    private boolean isExecutive;
    private Bitmap imagePathBitmap;
    private int pixelX;
    private int pixelY;
    private int leftTopX;
    private int leftTopY;
    private int rightBottomX;
    private int rightBottomY;
    private boolean isSquire;
    private PhotoQueryListBean queryListBeanList;
    private int offsetY;
    /**
     * cropCompleted stops the timer's ticks. superCleanReady and progressAnimComplete are the two
     * conditions for navigation, and navigationStarted makes it happen at most once.
     */
    private boolean cropCompleted;
    private boolean superCleanReady;
    private boolean progressAnimComplete;
    private boolean navigationStarted;
    private String pendingFinalImageUrl;
    /**
     * Held so onDestroy can dispose the upload and stop its callbacks from running after the
     * screen is gone.
     */
    private Disposable superCleanDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_preview_loading);
        FaceImageTool.getInstance().init(this);
        onShowBar(R.color.black, false);
        backLeftLayout = findViewById(R.id.back_title_layout);
        checkingImage = findViewById(R.id.checking_image);
        animationImage = findViewById(R.id.image_animation);
        progressBar = findViewById(R.id.progress);
        backLeftLayout.setOnClickListener(v -> finish());
        // Closes a still-open fail screen through its static reference, so retrying from it does
        // not stack screens.
        if (PhotoCheckFailActivity.checkFailActivity != null) {
            PhotoCheckFailActivity.checkFailActivity.finish();
        }
        // The animation and timer must start before initData, because detection and cropping run
        // synchronously inside it and may call stopLoadingAnimation. Started afterwards, the timer
        // would no longer be reachable by that call.
        startFrameAnimation();
        startLoadingProgress();
        initData();
    }

    private void startFrameAnimation() {
        animationImage.setVisibility(View.VISIBLE);
        animationImage.setInterval(40);
        animationImage.setLoop(true);
        // Loads frames animation_1.png through animation_50.png from assets, in order.
        for (int i = 1; i <= 50; i++) {
            String imageName = "animation_" + i;
            Bitmap imgFromAssets = AnimatorUtil.getInstance().getImgFromAssets(imageName+".png", this);
            animationImage.addImageFrame(imgFromAssets);
        }
        animationImage.startAnimation();
    }

    /** 假进度最多涨到 90%，裁剪完成后再补满 100% */
    private void startLoadingProgress() {
        progressBar.setMax(100);
        progressBar.setProgress(0);
        // Counts 4000 ms down in 40 ms ticks, so each tick sets the bar from the time elapsed.
        loadingProgressTimer = new CountDownTimer(LOADING_PROGRESS_MS, 40) {
            @Override
            public void onTick(long millisUntilFinished) {
                // After the crop, the completion animator owns the bar; a late tick would
                // otherwise pull it back below its animated value.
                if (cropCompleted) {
                    return;
                }
                long elapsed = LOADING_PROGRESS_MS - millisUntilFinished;
                // Multiplying before dividing keeps precision. For example, with 2000 ms elapsed,
                // 2000*90/4000 = 45, whereas dividing first would give 0 until the very end.
                int p = (int) (elapsed * 90L / LOADING_PROGRESS_MS);
                progressBar.setProgress(Math.min(p, 90));
            }

            @Override
            public void onFinish() {
                // Pins the bar at 90 so it waits there until the crop finishes.
                if (!cropCompleted) {
                    progressBar.setProgress(90);
                }
            }
        };
        loadingProgressTimer.start();
    }

    private void initData() {
        queryListBeanList = IdPhotoDataBean.getInstance().getPhotoQueryListBean();
        byte[] imagePath = getIntent().getByteArrayExtra("imagePath");
        byteTemp = imagePath;
        // Missing bytes or a missing spec end the screen before any decoding happens.
        if (imagePath == null || imagePath.length == 0) {
            ToastUtil.toastWarning("图片数据异常");
            finish();
            return;
        }
        if (queryListBeanList == null) {
            ToastUtil.toastWarning("证件照规格数据异常");
            finish();
            return;
        }
        imagePathBitmap = BitmapFactory.decodeByteArray(imagePath, 0, imagePath.length);
        if (imagePathBitmap == null || imagePathBitmap.isRecycled()) {
            ToastUtil.toastWarning("图片加载失败");
            finish();
            return;
        }
        GlideUtil.loadRoundCustomBitmap(this, imagePathBitmap, checkingImage, 12);
        // postDelayed, from HandlerAction, clears the flag after 2000 ms, so within that window
        // another call skips detection.
        if (!isExecutive) {
            isExecutive = true;
            checkFace(imagePathBitmap);
            postDelayed(() -> isExecutive = false, 2000);
        }
    }

    /**
     * Checks run in order and the first failing one wins. For example, a side angle of 35 yields
     * type 3 even if an eye is also closed. Each angle fails only when its absolute value exceeds
     * 30.
     */
    private void checkFace(Bitmap imagePath) {
        FaceDetectResult result = FaceImageTool.getInstance().faceDetect(imagePath);
        if (!result.isHasFace()) {
            toHint = "照片中无人像";
            toHintType = 0;
        } else if (result.isHasMultiFace()) {
            toHint = "照片中出现多张人脸";
            toHintType = 1;
        } else if (Math.abs(result.getEulerAngleX()) > 30) {
            toHint = "头顶不完整";
            toHintType = 2;
        } else if (Math.abs(result.getEulerAngleY()) > 30) {
            toHint = "左右侧脸角度过大，请摆正";
            toHintType = 3;
        } else if (Math.abs(result.getEulerAngleZ()) > 30) {
            toHint = "旋转角度过大，请摆正头部";
            toHintType = 4;
        } else if (result.isRightEyeClosed()) {
            toHint = "右眼遮挡";
            toHintType = 5;
        } else if (result.isLeftEyeClosed()) {
            toHint = "左眼遮挡";
            toHintType = 6;
        }
        if (toHintType != 7) {
            setFailFaceActivity();
        } else {
            setCropImage(FaceImageTool.getInstance().getFaceCropBox(imagePath), imagePath);
        }
    }

    /**
     * Validates the face box, reads the spec size, then crops in two native steps: first to the
     * face region, then to the exact spec pixels.
     */
    private void setCropImage(FaceCropBox cropBox, Bitmap imagePath) {
        if (cropBox == null) {
            toHint = "人脸不完整";
            toHintType = 8;
            setFailFaceActivity();
            return;
        }
        leftTopX = cropBox.getLeftTopX();
        leftTopY = cropBox.getLeftTopY();
        rightBottomX = cropBox.getRightBottomX();
        rightBottomY = cropBox.getRightBottomY();
        // Rejects a box with a negative origin or with zero or negative width or height; for
        // example, left 100 and right 100 gives type 9.
        if (leftTopX < 0 || leftTopY < 0 || rightBottomX <= leftTopX || rightBottomY <= leftTopY) {
            toHint = "人脸不完整";
            toHintType = 9;
            setFailFaceActivity();
            return;
        }
        pixelX = queryListBeanList.getPixelX();
        pixelY = queryListBeanList.getPixelY();
        // True for square specs such as 295x295. The flag is passed to every native crop call.
        isSquire = pixelX == pixelY;

        Bitmap bitmap = null;
        try {
            // The returned value is used as the intermediate bitmap's width and must be positive.
            int cutImageHeight = NativeLib.nativeCropImageWidth(imagePath, leftTopX, leftTopY, rightBottomX, rightBottomY, isSquire);
            if (cutImageHeight <= 0) {
                onCropFailed("裁剪尺寸无效，请重试");
                return;
            }
            // The height runs from the box top to the bottom of the source; for a 1000-pixel-tall
            // image with leftTopY 200, the bitmap has 800 rows.
            bitmap = Bitmap.createBitmap(cutImageHeight, imagePath.getHeight() - leftTopY, Bitmap.Config.ARGB_8888);
            NativeLib.nativeCropImage(imagePath, bitmap, leftTopX, leftTopY, rightBottomX, rightBottomY, isSquire);
            offsetY = 0;
            // The target bitmap has exactly the spec's pixel size, and offsetY 0 is passed along
            // with it.
            Bitmap pixelBitmap = Bitmap.createBitmap(pixelX, pixelY, Bitmap.Config.ARGB_8888);
            onCropImageReady(NativeLib.nativeGetPhotoInch(bitmap, pixelBitmap, pixelX, pixelY, offsetY));
        } catch (Exception e) {
            // Any exception ends the screen with a toast; the finally block still recycles the
            // intermediate bitmap.
            onCropFailed("处理图像时出错: " + e.getMessage());
            e.printStackTrace();
        } finally {
            // 中间裁剪图用完即回收，最终尺寸图由 requestSuperClean 回收
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }

    private void onCropImageReady(Bitmap bitmap) {
        // Ignores a result that arrives after navigation has begun or while the activity is
        // closing.
        if (navigationStarted || isFinishing()) {
            return;
        }
        // Set before the timer is cancelled, so any remaining tick returns without touching the
        // bar.
        cropCompleted = true;
        stopLoadingAnimation();
        requestSuperClean(bitmap);
        runProgressToCompleteAndNavigate();
    }

    private void requestSuperClean(Bitmap bitmap) {
        // Each call yields a new randomly named jpg path.
        String filePath = onCreateCustomizeDataDirectory(this, "idphoto");
        File file = getFile(bitmap, filePath);
        // The final-size bitmap is recycled here once written, whatever the outcome of the write.
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
        // getFile deletes the file on a write error, so a missing or empty file means the write
        // failed.
        if (!file.exists() || file.length() <= 0) {
            onCropFailed("超清处理失败，请重试");
            return;
        }
        MultipartBody.Part part = MultipartBody.Part.createFormData(
                "file",
                file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file)
        );
        RetrofitUtil.getInstance().getApi(IdPhoneHomeServiceApi.class)
                .superClean(part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<PhotoResourceBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        superCleanDisposable = d;
                    }

                    @Override
                    public void onNext(BaseBean<PhotoResourceBean> baseBean) {
                        // A null wrapper, null data or empty URL all count as failure.
                        PhotoResourceBean body = baseBean != null ? baseBean.peekData() : null;
                        if (body == null || TextUtils.isEmpty(body.getUrl())) {
                            onCropFailed("超清处理失败，请重试");
                            return;
                        }
                        // If the bar has already reached 100, navigation happens here; otherwise
                        // it happens at the animation's end.
                        pendingFinalImageUrl = body.getUrl();
                        superCleanReady = true;
                        tryNavigateToPreview();
                    }

                    @Override
                    public void onError(Throwable e) {
                        onCropFailed("超清处理失败，请重试");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Shared by crop errors, file errors and upload errors.
     */
    private void onCropFailed(String message) {
        stopLoadingAnimation();
        cancelProgressCompleteAnimator();
        ToastUtil.toastWarning(message);
        finish();
    }

    /**
     * Safe to call repeatedly: the timer field is nulled after cancelling.
     */
    private void stopLoadingAnimation() {
        if (loadingProgressTimer != null) {
            loadingProgressTimer.cancel();
            loadingProgressTimer = null;
        }
        if (animationImage != null) {
            animationImage.stopAnimation();
            animationImage.setVisibility(View.GONE);
        }
    }

    private void runProgressToCompleteAndNavigate() {
        // Prevents a second animator from starting while one exists.
        if (navigationStarted || progressCompleteAnimator != null) {
            return;
        }
        // Animates from the current value to 100, for example from 63 to 100 over 400 ms.
        progressCompleteAnimator = ValueAnimator.ofInt(progressBar.getProgress(), 100);
        progressCompleteAnimator.setDuration(PROGRESS_COMPLETE_MS);
        progressCompleteAnimator.addUpdateListener(animation -> {
            int v = (int) animation.getAnimatedValue();
            progressBar.setProgress(v);
        });
        progressCompleteAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Android also calls onAnimationEnd after cancel, so the flag may be set without a
                // full animation. Navigation still requires the URL.
                progressBar.setProgress(100);
                progressAnimComplete = true;
                tryNavigateToPreview();
            }
        });
        progressCompleteAnimator.start();
    }

    private void tryNavigateToPreview() {
        // All four conditions must hold. Whichever of the upload callback or the animation end
        // comes second performs the navigation.
        if (navigationStarted || !superCleanReady || !progressAnimComplete || TextUtils.isEmpty(pendingFinalImageUrl)) {
            return;
        }
        // Set before starting the activity, so any later call returns at the guard.
        navigationStarted = true;
        Intent intent = new Intent(PhotoPreviewLoadingActivity.this, PhotoPreviewNewVersionActivity.class);
        intent.putExtra("finalImageUrl", pendingFinalImageUrl);
        startActivity(intent);
        finish();
    }

    /**
     * Sends the hint code, the hint text, the original bytes and isAlbum 1 to the fail screen.
     */
    private void setFailFaceActivity() {
        stopLoadingAnimation();
        cancelProgressCompleteAnimator();
        Intent intent = new Intent(PhotoPreviewLoadingActivity.this, PhotoCheckFailActivity.class);
        intent.putExtra("hintType", toHintType);
        intent.putExtra("isAlbum", 1);
        intent.putExtra("imagePath", byteTemp);
        intent.putExtra("hintString", toHint);
        startActivity(intent);
        finish();
    }

    private void cancelProgressCompleteAnimator() {
        if (progressCompleteAnimator != null) {
            progressCompleteAnimator.cancel();
            progressCompleteAnimator = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key behaves like the title-bar back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (superCleanDisposable != null) {
            superCleanDisposable.dispose();
            superCleanDisposable = null;
        }
        cancelProgressCompleteAnimator();
        stopLoadingAnimation();
        // Recycles the decoded source bitmap that the crop steps read from.
        if (imagePathBitmap != null && !imagePathBitmap.isRecycled()) {
            imagePathBitmap.recycle();
            imagePathBitmap = null;
        }
        super.onDestroy();
    }

    /**
     * 创建一个指定层级的数据存储目录，若目录不存在则生成，并返回该目录下新图片文件的路径。
     *
     * @param context   上下文对象，用于获取应用特定的文件目录
     * @param dataLevel 数据存储层级的标识字符串，可以是任何唯一标识，如 "level1", "highLevel"
     * @return 目录下随机命名的 jpg 文件路径
     */
    public String onCreateCustomizeDataDirectory(Context context, String dataLevel) {
        // 获取应用特定文件目录的路径
        String externalFilesDir = context.getExternalFilesDir(null).getAbsolutePath();
        // 构建特定文件夹的完整路径
        String specificFolderPath = externalFilesDir + "/MeiDeNi/" + dataLevel;
        // 创建File对象
        File folder = new File(specificFolderPath);

        // 检查目录是否存在，如果不存在则尝试创建
        if (!folder.exists()) {
            // A failed mkdirs is only logged; the path is still returned, and the later write then
            // fails and is reported through getFile.
            if (!folder.mkdirs()) {
                Log.e("Directory Creation", "Failed to create directory: " + specificFolderPath);
            }
        }
        // The random UUID gives a distinct file per call within the same folder.
        return specificFolderPath + "/MeiDeNi_" + UUID.randomUUID().toString() + ".jpg";
    }

    public File getFile(Bitmap bitmap, String filePath) {

        BitmapUtil bitmapUtil = BitmapUtil.getInstance();
        // Encodes the bitmap in memory before opening the file, so the stream only writes ready
        // bytes.
        byte[] imageData = bitmapUtil.bitmapToBytes(bitmap);

        File imageFile = new File(filePath);

        // A write error is printed and the partial file deleted, so the caller finds it missing.
        try (FileOutputStream fos = new FileOutputStream(imageFile)) {
            fos.write(imageData);
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
            imageFile.delete();
        }
        return imageFile;
    }
}
