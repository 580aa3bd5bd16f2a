/*
 * Runs a camera screen that captures a full-screen photo, or hands off to an album picker and crop
 * screen, and uploads it to a clothing service for model pose detection. Tapping the shutter
 * disables it, starts a looping frame animation, caches the photo, and shows it as a frozen frame.
 * It then writes the image bytes back to the cache path and posts them as a multipart upload
 * together with the user's UID. A response flagged as pose-detected opens the web view screen with
 * the returned model image names. Any other outcome, and every onResume, goes through
 * onRequestFail, which restores the live camera and re-enables the shutter.
 */
package com.zaldevia.clothing;

import BelvaRia.BelvaRia_2;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.utils.TextUtils;
import com.fenranex.zaldeviaGraphicFramework.Activity.CommonCameraActivity;
import com.fenranex.zaldeviaGraphicFramework.ai.FaceImageTool;
import com.fenranex.post.send.activity.SelectPhotoActivity;
import com.branetro.common.action.HandlerAction;
import com.branetro.common.base.BaseBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.AnimatorUtil;
import com.branetro.common.util.BitmapUtil;
import com.branetro.common.util.CustomToast;
import com.branetro.common.util.DensityUtil;
import com.zaldevia.photo.util.ImageManager;
import com.branetro.common.util.InterceptNoTouchRelativeLayout;
import com.branetro.common.util.PhotoTransitBean;
import com.branetro.common.util.ScreenUtil;
import com.branetro.common.util.ToastUtil;
import com.zaldevia.clothing.bean.StringObjectBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

import kr.pe.burt.android.lib.faimageview.FAImageView;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import utils.ClothingServiceAPI;
import utils.ViewUtils;

/**
 * Builds on CommonCameraActivity, which owns the camera preview and takePhotoFullScreen. This
 * screen only adds its overlay layout into the framework's commonCameraContainer.
 */
public class ClothingShootingActivity extends CommonCameraActivity implements HandlerAction {

    private FrameLayout commonCameraContainer;
    private ImageView imageShootingHint;
    private ImageView imageTurnCamera;
    private ImageView imageAlbum;
    private InterceptNoTouchRelativeLayout animationLayout;
    private FAImageView animationImage;
    private ImageView imageShoot;
    /**
     * Physical screen size in pixels, read once in onCreate and passed as the capture size to
     * takePhotoFullScreen.
     */
    private int screenWidth;
    private int screenHeight;
    private RelativeLayout backLeftImage;
    private RelativeLayout backLeftLayout;
    private ImageView freezeImage;
    /**
     * Holds the bitmap reloaded from cache after a capture, not the camera's own bitmap.
     * onRequestFail recycles it and sets it to null.
     */
    private Bitmap mBitmap;
    /**
     * Cache file path of the last capture. getImgPart later overwrites this same file with the
     * upload bytes.
     */
    private String bitmapPath;
    /**
     * Kept only so onDestroy can dispose the pose upload if it is still running.
     */
    private Disposable uploadDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /** 设置状态栏的字体颜色为黑色*/
        getWindow().setStatusBarColor(getColor(R.color.white));
        // Light status bar flag gives dark icons over the transparent status bar set on the next
        // line, and LAYOUT_FULLSCREEN lets content draw under it.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(getColor(R.color.trans));

        // The overlay is inflated without a parent and added into the framework container, so its
        // views exist only after addView.
        commonCameraContainer = findViewById(com.fenranex.zaldeviaGraphicFramework.R.id.commonCameraContainer);
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_clothing_shooting, null);
        commonCameraContainer.addView(rootView);
        // Starts on the rear camera, with blur off and face detection on, before initView wires up
        // the overlay.
        isFrontCamera = false;
        setUseBlur(false);
        setDetectFace(true);

        screenWidth = ViewUtils.getPhysicalWidthInPixels(this);
        screenHeight = ViewUtils.getPhysicalHeightInPixels(this);

        BelvaRia_2.encryptUID(UserMsgBean.getInstance().getBelvaRiaDeviceInfo(), UserMsgBean.getInstance().getUID());

        initView(rootView);
    }

    private void initView(View view) {
        FaceImageTool.getInstance().init(this);
        // 返回按钮
        backLeftImage = view.findViewById(R.id.back_left_image_layout);
        backLeftLayout = view.findViewById(R.id.back_left_layout);
        // Some overlay views are looked up on the activity rather than on the inflated view. This
        // works only because rootView was added to the container before initView ran.
        animationLayout = findViewById(R.id.animation_layout);
        animationImage = findViewById(R.id.animation_image);
        imageShootingHint = view.findViewById(R.id.image_shooting_hint);
        freezeImage = view.findViewById(R.id.freezeImage);
        imageTurnCamera = view.findViewById(R.id.image_switch);
        imageAlbum = view.findViewById(R.id.image_album);
        // 根据状态栏高度调整返回栏的高度和上边距
        if (ScreenUtil.getStatusBarHeight(this) == 0) {
            // With no status bar, the back bar is 32dp tall with a 24dp top margin.
            int barHeight = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_32));
            int margin = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_24));
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, barHeight);
            params.setMargins(0, margin, 0, 0);
            backLeftLayout.setLayoutParams(params);
        } else {
            // With a status bar, the back bar is 30dp tall with a 14dp top margin.
            int barHeight = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_30));
            int margin = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_14));
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, barHeight);
            params.setMargins(0, margin, 0, 0);
            backLeftLayout.setLayoutParams(params);
        }
        imageShoot = findViewById(R.id.image_shoot);
        setClick();
    }

    private void setClick() {
        imageShootingHint.setOnClickListener(v -> {
            CustomToast.showToast(this,"拍摄要求：请提供清晰的正面照，建议角度垂直、背景单一, 可尝试对全身镜自拍。", 5000);
        });

        //返回按钮
        backLeftImage.setOnClickListener(v -> {
            finish();
        });

        //切换镜头
        imageTurnCamera.setOnClickListener(v -> {
            flipCamera();
        });

        //从相册获取
        imageAlbum.setOnClickListener(v -> {
            SelectPhotoActivity.startAct(this, true);
        });

        //拍照
        imageShoot.setOnClickListener(v -> {
            // The shutter stays disabled until onRequestFail runs, which blocks a second capture
            // while one is saving or uploading.
            imageShoot.setEnabled(false);
            startImageAnimation();
            takePhotoFullScreen(screenWidth, screenHeight, new CommonCameraTakePhotoCallback() {
                @Override
                public void takePhotoCallback(Bitmap bitmap) {
                    // All of this touches views, so the capture callback is moved onto the UI
                    // thread.
                    ClothingShootingActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mBitmap = bitmap;
                            // The capture is first saved to cache so it has a file path for the
                            // upload.
                            bitmapPath = ImageManager.saveBitmapToCache(ClothingShootingActivity.this,mBitmap);

                            // The frozen frame shows the camera's bitmap, while mBitmap is
                            // replaced by a fresh copy decoded from the cache file. That copy is
                            // what gets uploaded and later recycled.
                            showFreezeImage(mBitmap);
                            mBitmap = ImageManager.loadBitmapFromCache(bitmapPath);
                            BitmapIntentHelper.put(mBitmap);

                            setImagesAndIdTo(mBitmap,bitmapPath);
                        }
                    });
                }
            });
        });
    }

    /**
     * Encodes the bitmap to bytes, has getImgPart write them over the file at bitmapPath, and
     * uploads the resulting part. The part is null if the file does not exist after writing.
     */
    private void setImagesAndIdTo(Bitmap bitmap, String bitmapPath) {
        byte[] bytes = BitmapUtil.getInstance().bitmapToBytes(bitmap);
        MultipartBody.Part imgPart = getImgPart(bytes, bitmapPath);
        request(imgPart);
    }

    /**模特信息获取*/
    public void request(MultipartBody.Part img) {
        // The uid goes as a plain form field with no media type, alongside the image part.
        long uid = UserMsgBean.getInstance().getUID();

        HashMap<String, RequestBody> map = new HashMap<>();
        map.put("uid", RequestBody.create(null, String.valueOf(uid)));

        // The upload runs on the io scheduler, and results come back on the main thread because
        // every branch touches views or starts activities.
        RetrofitUtil.getInstance()
                .getApi(ClothingServiceAPI.class)
                .uploadPic(map, img)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<StringObjectBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        uploadDisposable = d;
                    }

                    @Override
                    public void onNext(BaseBean<StringObjectBean> stringObjectBean) {
                        StringObjectBean data = stringObjectBean.getData();
                        if (data != null) {
                          // A response with data but no detected pose is handled exactly like a
                          // missing body or a network error: reset the camera UI and show the
                          // retake warning.
                          if (!data.isModelPoseDetected){
                              onRequestFail();
                              ToastUtil.toastWarningBottom("照片不规范, 无法识别, 请按照提示重新拍照", ClothingShootingActivity.this);
                          } else {
                              // On success the shutter stays disabled and the freeze frame stays
                              // up. onResume resets both when the user comes back to this screen.
                              Intent intent = new Intent(ClothingShootingActivity.this, ClothingWebViewActivity.class);
                              intent.putExtra("model_image_url", stringObjectBean.getData().model_image_url);
                              intent.putExtra("model_image_name", stringObjectBean.getData().model_image_name);
                              intent.putExtra("pose_shape_image_name", stringObjectBean.getData().pose_shape_image_name);
                              // jumpType is always 0 from this screen.
                              intent.putExtra("jumpType", 0);
                              startActivity(intent);
                          }
                        } else {
                            onRequestFail();
                            ToastUtil.toastWarningBottom("照片不规范, 无法识别, 请按照提示重新拍照", ClothingShootingActivity.this);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        onRequestFail();
                        ToastUtil.toastWarningBottom("照片不规范, 无法识别, 请按照提示重新拍照", ClothingShootingActivity.this);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The overlay intercepts touches while the animation plays over the frozen frame.
     */
    private void startImageAnimation() {
        animationLayout.setVisibility(View.VISIBLE);

        animationImage.setInterval(40); // 设置动画帧间隔时间
        animationImage.setLoop(true); // 设置动画循环播放

        // 循环添加动画帧
        for (int i = 1; i <= 50; i++) {
            String imageName = "animation_" + i;
            Bitmap img = AnimatorUtil.getInstance().getImgFromAssets(imageName + ".png",ClothingShootingActivity.this);
            animationImage.addImageFrame(img);
        }

        // 开始动画播放
        animationImage.startAnimation();
    }
    /**
     * Stops the frames and hides the overlay so the camera controls are reachable again.
     */
    private void stopImageAnimation() {
        // 停止动画播放
        animationImage.stopAnimation();

        animationLayout.setVisibility(View.GONE);
    }

    /**
     * Creates missing parent folders, writes the bytes to imagePath, and wraps that file as the
     * modelImage form part with type image/jpeg and the file's own name. A write exception is only
     * printed. If the file is then absent, the method logs and returns null.
     */
    public MultipartBody.Part getImgPart(byte[] imgByte,String imagePath ) {
        // 获取文件对象
        File directory = new File(imagePath).getParentFile();

// 检查文件夹是否存在
        if (!directory.exists()) {
            // 尝试创建文件夹
            boolean created = directory.mkdirs();
            if (!created) {
                // 文件夹创建失败，处理错误
                Log.e("Directory Creation", "Failed to create directory: " + directory.getAbsolutePath());
            }
        }

        File file = new File(imagePath);

        //将byte数组写入文件
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(imgByte);
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Existence is checked instead of relying on the write result, so a file left from the
        // earlier cache save also passes.
        if (file.exists()) {
            // 文件创建成功
            // 创建RequestBody对象
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
            // 创建MultipartBody.Part对象
            MultipartBody.Part imagePart = MultipartBody.Part.createFormData("modelImage", file.getName(), requestBody);
            return imagePart;
        } else {
            // 文件创建失败的处理代码
            Log.e("File Creation", "Failed to create file: " + file.getAbsolutePath());
        }
        return null;
    }

    /**
     * Runs on first start too, so onRequestFail always resets the freeze frame, the shutter and
     * the animation before the screen is shown.
     */
    @Override
    protected void onResume() {
        super.onResume();
        onRequestFail();
        if (animationImage.isAnimating()){ stopImageAnimation(); }

        // A non-empty shared image path, read from PhotoTransitBean, sends that photo to the crop
        // screen instead of this camera.
        if (!TextUtils.isEmpty(PhotoTransitBean.getInstance().getImagePath())){
            String photoPath = PhotoTransitBean.getInstance().getImagePath();
            Intent intent = new Intent(this, ClothingCropActivity.class);
            intent.putExtra("bitmapPath",photoPath);
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing stops the pending upload callbacks from touching views or starting activities
        // after the activity is gone.
        if (uploadDisposable != null) { uploadDisposable.dispose(); }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 100 with RESULT_OK, this screen only shows the retake warning.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            ToastUtil.toastWarningBottom("照片不规范, 无法识别, 请按照提示重新拍照", ClothingShootingActivity.this);
        }
    }

    // 用来捕获View的截图
    private Bitmap captureView(View view) {
        // The view must already be laid out: createBitmap throws for a zero width or height. The
        // result is an ARGB_8888 snapshot of whatever the view draws.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    private void showFreezeImage(Bitmap bitmap) {
        freezeImage.setImageBitmap(bitmap);
        freezeImage.setVisibility(View.VISIBLE);


    }

    /**
     * Shared reset used on every failure path and in onResume. It hides the freeze frame,
     * re-enables the shutter, frees the cached bitmap and hides the animation.
     */
    private void onRequestFail(){
        freezeImage.setVisibility(View.GONE);
        imageShoot.setEnabled(true);

        // The null check makes repeated calls harmless, for example in onResume after a failure
        // has already reset everything.
        if (mBitmap != null){ mBitmap.recycle();mBitmap = null; }

        stopImageAnimation();
    }

    /***
     * @param img 上传的图片，返回结果不做处理
     */
    public void requestGetFileName(MultipartBody.Part img) {
        // Clears the shared image path first, so onResume does not open the crop screen again for
        // the same photo.
        PhotoTransitBean.getInstance().setImagePath("");

        // Uses the single-argument uploadPic overload with no uid map, and keeps no Disposable.
        RetrofitUtil.getInstance()
                .getApi(ClothingServiceAPI.class)
                .uploadPic(img)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<StringObjectBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<StringObjectBean> stringObjectBean) {
                        // The response data is read and discarded.
                        stringObjectBean.getData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are shown as the raw exception text rather than the retake
                        // warning.
                        ToastUtil.toastWarning(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
