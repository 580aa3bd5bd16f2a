/*
 * Runs the camera screen for the hairstyle feature. It lays a face outline over the live preview
 * and turns face-detection callbacks into one of four hint layouts. The shutter fires only while
 * the latest status says the face is inside the outline. A captured frame, or an album photo
 * handed over through PhotoTransitBean, goes to processCapturedPhoto, which saves it to the cache
 * and grades the face on an IO thread. Back on the main thread it either shows the error dialog or
 * checks the crop box, rewrites the image file and uploads it with the user's uid. A successful
 * response opens the web view screen and closes this one. mCameraStatus, isClicked, bitmapPath and
 * toHintType carry state between these callbacks.
 */
package com.zaldevia.hairvariable;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.utils.TextUtils;
import com.fenranex.zaldeviaGraphicFramework.Activity.CommonCameraActivity;
import com.fenranex.zaldeviaGraphicFramework.ai.FaceCropBox;
import com.fenranex.zaldeviaGraphicFramework.ai.FaceImageTool;
import com.fenranex.zaldeviaGraphicFramework.models.NormFaceRect;
import com.fenranex.post.send.activity.SelectPhotoActivity;
import com.branetro.common.AppConfig;
import com.branetro.common.action.HandlerAction;
import com.branetro.common.base.BaseBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.AnimatorUtil;
import com.branetro.common.util.BitmapUtil;
import com.branetro.common.util.CommonShootingUtils;
import com.branetro.common.util.DensityUtil;
import com.zaldevia.photo.util.ImageManager;
import com.branetro.common.util.PhotoTransitBean;
import com.branetro.common.util.ScreenUtil;
import com.branetro.common.util.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.zaldevia.hairvariable.bean.HairResultNewBean;
import com.zaldevia.hairvariable.dialog.VariableHairErrorDialog;
import com.zaldevia.hairvariable.service.VariableHairServiceAPI;
import com.zaldevia.maccoidphoto.bean.OutlineRect;
import com.zaldevia.clothing.bean.StringObjectBean;
import com.zaldevia.maccoidphoto.utils.NativeLib;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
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

public class VariableHairShootingActivity extends CommonCameraActivity implements HandlerAction {

    private FrameLayout commonCameraContainer;
    private RelativeLayout backLeftImage;
    /**
     * The four hint layouts that match camera statuses 1 to 4; getFaceStatus keeps exactly one of
     * them visible for those statuses.
     */
    LinearLayout verifyOneLayout, verifyTwoLayout, verifyThreeLayout, verifyFourLayout;
    private ImageView imageAlbum, takePicture, btnTurn;//拍照，切换摄像头
    private RelativeLayout animationLayout;
    private ImageView animationImageBg;
    private FAImageView animationImage;
    /**
     * Guards preloadAnimationFrames so the fifty asset frames are added to animationImage only
     * once; without it, each call would append another full set of frames.
     */
    private boolean animationFramesLoaded;

    /**
     * Stays 0 unless the reported status bar height is 0. In that case it holds the back button
     * size in pixels, which initView also uses as the top offset for the hint layouts.
     */
    private int iHeight = 0;
    //获取图片
    private String bitmapPath;

    //点击拍照发送网络请求
    private HairResultNewBean hairResultBean;

    /*  轮廓图大小参数*/
    private int screenWidth;
    private int screenHeight;
    private OutlineRect outlineRect;
    private OutlineRect outlineRectNew;
    /**
     * Outline bounds in screen pixels, copied from outlineRect in initView; they are the box the
     * face rectangle is tested against, with the bottom edge already pushed down 80 px.
     */
    private int viewLeftTopX, viewLeftTopY, viewRightBottomX, viewRightBottomY, viewOutlineWidth, viewOutlineHeight;

    /**
     * Written from the face-detection callbacks and read by the shutter click handler; only 1 lets
     * a capture start.
     */
    private int mCameraStatus; //拍摄状态  1---人脸在轮廓图内  2---人脸在轮廓图外  3---未检测到人脸  4---检测到多张人脸
    /**
     * 0 to 6 come from evaluateFace, 7 means every face check passed, 8 means no crop box and 9
     * means an unusable crop box; it is set before setDialog runs.
     */
    private int toHintType;//哪种错误类型
    /**
     * Set when a capture starts so repeated taps are ignored; it is cleared 1500 ms later, or
     * earlier by handlePhotoProcessError or setDialog.
     */
    private boolean isClicked = false;
    /**
     * Holds the current save-and-check job so a newer photo can cancel an older one and onDestroy
     * can dispose it.
     */
    private Disposable photoProcessDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getColor(R.color.white));
        // 状态栏字色为黑，布局稳定
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // 设置状态栏透明
        getWindow().setStatusBarColor(getColor(R.color.trans));

        // The base camera layout supplies this container and this screen's own layout is inflated
        // into it, so every later view lookup goes through cameraView rather than the activity.
        commonCameraContainer = (FrameLayout) findViewById(com.fenranex.zaldeviaGraphicFramework.R.id.commonCameraContainer);
        View cameraView = LayoutInflater.from(this).inflate(R.layout.activity_variable_hair_shooting, null);
        commonCameraContainer.addView(cameraView);
        setUseBlur(true);
        // Face detection must be on for the two callbacks registered in setListener to deliver
        // results.
        setDetectFace(true);

        // The screen size is read before initView because the native outline calls and the face
        // rectangle scaling both depend on these pixel values.
        screenWidth = CommonShootingUtils.getPhysicalWidthInPixels(this);
        screenHeight = CommonShootingUtils.getPhysicalHeightInPixels(this);
        initView(cameraView);

    }

    private void initView(View view) {

        // The face tool is initialised here, before evaluateFace can call faceDetect on it.
        FaceImageTool.getInstance().init(this);

        backLeftImage = view.findViewById(R.id.back_left_image_layout);
        int statusBarHeight = ScreenUtil.getStatusBarHeight(this);
        // With no status bar height, the back button gets a top margin equal to its own dp_30
        // size; otherwise it is sized from dp_30 and offset by dp_25.
        if (statusBarHeight == 0) {
            RelativeLayout.LayoutParams params;
            iHeight = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_30));
            params = new RelativeLayout.LayoutParams(iHeight, iHeight);
            params.setMargins(0, iHeight, 0, 0);
            backLeftImage.setLayoutParams(params);
        } else {
            RelativeLayout.LayoutParams params;
            int size = DensityUtil.getDimensDp(this, R.dimen.dp_30);
            int top = DensityUtil.getDimensDp(this, R.dimen.dp_25);
            int size1 = DensityUtil.dpToPx(this, size);
            int size2 = DensityUtil.dpToPx(this, top);
            params = new RelativeLayout.LayoutParams(size1, size1);
            params.setMargins(0, size2, 0, 0);
            backLeftImage.setLayoutParams(params);
        }

        //人脸信息
        verifyOneLayout = (LinearLayout) view.findViewById(R.id.shooting_picture_hint_layout_one);//脸框里
        verifyTwoLayout = (LinearLayout) view.findViewById(R.id.shooting_picture_hint_layout_two);//脸框外
        verifyThreeLayout = (LinearLayout) view.findViewById(R.id.shooting_picture_hint_layout_three);//未检测到人脸
        verifyFourLayout = (LinearLayout) view.findViewById(R.id.shooting_picture_hint_layout_four);//检测到多张人脸


        imageAlbum = (ImageView) view.findViewById(R.id.image_album);

        // 动画相关控件初始化
        animationLayout = (RelativeLayout) view.findViewById(R.id.view_animation_layout);
        animationImageBg = (ImageView) view.findViewById(R.id.view_animation_bg);
        animationImage = (FAImageView) view.findViewById(R.id.view_animation_image);

        RelativeLayout bottomHintLayout = (RelativeLayout) view.findViewById(R.id.bottom_hint_layout);
        TextView btnHint = (TextView) view.findViewById(R.id.bottom_btn);
        ImageView imageDelete = (ImageView) view.findViewById(R.id.bottom_delete);
        // The text button and the delete icon do the same thing: both only hide the bottom hint.
        btnHint.setOnClickListener(v -> {
            bottomHintLayout.setVisibility(View.GONE);
        });
        imageDelete.setOnClickListener(v -> {

            bottomHintLayout.setVisibility(View.GONE);
        });

        // Opens the photo picker; a chosen photo is picked up later in onResume through
        // PhotoTransitBean rather than through an activity result here.
        imageAlbum.setOnClickListener(v -> {
            SelectPhotoActivity.startAct(VariableHairShootingActivity.this, true);
        });

        // Only when iHeight was set, the hint layouts are moved below the back button, at iHeight
        // plus dp_26 from the top. One params object is shared by all four layouts.
        if (iHeight != 0) {
            int top = DensityUtil.getDimensDp(this, R.dimen.dp_26);
            int size1 = DensityUtil.dpToPx(this, top);
            int margin = 0;
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, iHeight + size1, margin, 0);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            verifyOneLayout.setLayoutParams(params);
            verifyTwoLayout.setLayoutParams(params);
            verifyThreeLayout.setLayoutParams(params);
            verifyFourLayout.setLayoutParams(params);
        }

        takePicture = (ImageView) view.findViewById(R.id.btn_take_picture);
        btnTurn = (ImageView) view.findViewById(R.id.btn_turn);

        ImageView ivHairStke = view.findViewById(R.id.hair_image_stroke_bg);
        ImageView ivHairStkeLine = view.findViewById(R.id.hair_image_stroke_line_bg);


        //加载人脸识别轮廓图
        Bitmap bitmapSkin = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_common_check_bg);
        // The native call builds the preview mask from the skin bitmap at the screen size, and
        // changePreviewShape applies it to the camera preview.
        changePreviewShape(NativeLib.nativeGetSkinStroke(screenWidth, screenHeight, bitmapSkin));

        Bitmap outlineBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_common_check_stroke_bg);
        Bitmap outlineBitmapNew = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_common_check_stroke_line_bg);
        // Both outline bitmaps are drawn, but only the first one's bounds are used for the
        // in-outline test below.
        outlineRect = NativeLib.nativeGetOutlineXYStroke(screenWidth, screenHeight, outlineBitmap);
        outlineRectNew = NativeLib.nativeGetOutlineXYStroke(screenWidth, screenHeight, outlineBitmapNew);

        //判断人脸是否在轮廓图内
        if (outlineRect != null) {
            ivHairStke.setImageBitmap(outlineRect.bitmap);
            ivHairStkeLine.setImageBitmap(outlineRectNew.bitmap);
            viewLeftTopX = outlineRect.leftTopX;
            viewLeftTopY = outlineRect.leftTopY;
            viewRightBottomX = outlineRect.rightBottomX;
            // The bottom bound gets 80 extra pixels. Together with the 100 px tolerance in the
            // rectangle callback, a face may reach 180 px below the outline's bottom edge and
            // still count as inside.
            viewRightBottomY = outlineRect.rightBottomY + 80;
            viewOutlineWidth = outlineRect.width;
            viewOutlineHeight = outlineRect.height;
        }

        // Loading the frames here means showLoadingAnimation normally finds them ready and does
        // not decode fifty assets at shutter time.
        preloadAnimationFrames();

        setListener(); //设置监听
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The page start here is paired with the page end in onPause so the analytics duration
        // covers only the visible time.
        MobclickAgent.onPageStart("百变发型");
        MobclickAgent.onResume(this);
        // A photo chosen from the album is handed over through PhotoTransitBean, consumed once (a
        // later camera screen must not take it again), and runs through the same checks as a
        // camera shot.
        String imagePath = PhotoTransitBean.getInstance().getImagePath();
        if (!TextUtils.isEmpty(imagePath)) {
            PhotoTransitBean.getInstance().setImagePath("");
            Bitmap bitmap = ImageManager.loadBitmapFromCache(imagePath);
            // Unlike a camera shot, the album path neither stops the preview nor shows the loading
            // animation before processing.
            processCapturedPhoto(bitmap, 1);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        MobclickAgent.onPageEnd("百变发型");
        MobclickAgent.onPause(this);
    }

    private void setListener() {
        btnTurn.setOnClickListener(view -> {
            flipCamera();
        });

        backLeftImage.setOnClickListener(view -> {
            finish();
        });

        takePicture.setOnClickListener(view -> {

            // A tap is ignored unless the last detection status was 1 and no capture is already
            // pending.
            if (mCameraStatus != 1 || isClicked) {
                return;
            }
            isClicked = true;

            // Everything in the photo callback that touches views is posted with runOnUiThread,
            // and a null or recycled bitmap ends in the error toast instead of processing.
            takePhoto(new CommonCameraTakePhotoCallback() {
                @Override
                public void takePhotoCallback(Bitmap bitmap) {
                    if (bitmap == null || bitmap.isRecycled()) {
                        runOnUiThread(() -> handlePhotoProcessError("拍摄失败，请重试"));
                        return;
                    }
                    runOnUiThread(() -> {
                        // The preview is stopped and the loading animation shown before the
                        // background save-and-check starts, so the animation covers the whole
                        // wait.
                        stopCamera();
                        showLoadingAnimation();
                        processCapturedPhoto(bitmap, 0);
                    });
                }
            });

            // isClicked is cleared after 1500 ms whatever the outcome. A later tap can then start
            // a new capture, and processCapturedPhoto disposes the earlier job.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    isClicked = false;
                }
            }, 1500);

        });

        // Maps detector results to statuses: FACE_OK to 1, NO_FACE_FOUND to 3 and
        // TOO_MANY_FACE_FOUND to 4. Any other result leaves mCameraStatus unchanged.
        setFaceDetectCallback(result -> {
            switch (result) {
                case FACE_OK:
                    //检测到人脸  无错误
                    getFaceStatus(1);
                    break;
                case NO_FACE_FOUND:
                    //未检测到人脸
                    getFaceStatus(3);
                    break;
                case TOO_MANY_FACE_FOUND:
                    //检测到多张人脸
                    getFaceStatus(4);
                    break;
            }
        });


        // Face corners arrive as fractions of the frame and are scaled to screen pixels; for
        // example, a leftTopX of 0.3 on a 1080 px wide screen gives x1 = 324.
        setFactRectDetectCallback(faceRect -> {
            float leftTopX = faceRect.getLeftTopX();
            float leftTopY = faceRect.getLeftTopY();
            float rightBottomX = faceRect.getRightBottomX();
            float rightBottomY = faceRect.getRightBottomY();
            int x1 = (int) (leftTopX * screenWidth);
            int y1 = (int) (leftTopY * screenHeight);
            int x2 = (int) (rightBottomX * screenWidth);
            int y2 = (int) (rightBottomY * screenHeight);
            boolean isNotInRect = false;
            // Each edge gets 100 px of slack: with viewLeftTopX at 200, the face's left edge may
            // go as far as x = 100 before it counts as outside.
            if (this.viewLeftTopX - 100 > x1 || this.viewLeftTopY - 100 > y1 || this.viewRightBottomX + 100 < x2 || this.viewRightBottomY + 100 < y2) {
                isNotInRect = true;
            }
            // An all-zero rectangle is treated as no detection and leaves the status as it was.
            // Both callbacks write mCameraStatus, so whichever reports last decides the shutter
            // state.
            if (x1 != 0 || y1 != 0 || x2 != 0 || y2 != 0) {
                if (isNotInRect) {
                    //在轮廓图外
                    getFaceStatus(2);
                } else {
                    //在轮廓图内
                    getFaceStatus(1);
                }
            }
        });
    }


    /**
     * Adds asset frames animation_1 to animation_50 at 40 ms each, a loop of about two seconds.
     * Frames that fail to load are skipped, and the flag is set even if none loaded.
     */
    private void preloadAnimationFrames() {
        if (animationFramesLoaded) {
            return;
        }
        if (animationImage == null) {
            return;
        }

        animationImage.setInterval(40);
        animationImage.setLoop(true);
        for (int i = 1; i <= 50; i++) {
            Bitmap bitmap = AnimatorUtil.getInstance().getImgFromAssets("animation_" + i + ".png", this);
            if (bitmap != null) {
                animationImage.addImageFrame(bitmap);
            }
        }
        animationFramesLoaded = true;
    }

    private void showLoadingAnimation() {
        if (animationLayout == null || animationImage == null) {
            return;
        }
        animationLayout.setVisibility(View.VISIBLE);
        if (!animationFramesLoaded) {
            preloadAnimationFrames();
        }
        // Starting the frame animation is wrapped so a failure there only logs and does not stop
        // the photo from being processed.
        if (animationFramesLoaded) {
            try {
                animationImage.startAnimation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shared failure path: it hides the animation and clears isClicked so the shutter works again
     * at once, then shows the message as a warning toast.
     */
    private void handlePhotoProcessError(String message) {
        stopAnimation();
        isClicked = false;
        ToastUtil.toastWarning(message);
    }

    private void processCapturedPhoto(Bitmap bitmap, int flag) {
        // Disposing the previous job means only the latest photo's result reaches the subscriber.
        if (photoProcessDisposable != null && !photoProcessDisposable.isDisposed()) {
            photoProcessDisposable.dispose();
        }
        photoProcessDisposable = Observable.fromCallable(() -> {
                    // Saving and face grading run on the IO thread. An empty save path, or any
                    // exception from evaluateFace, ends in the error handler's retry toast.
                    String savePath = ImageManager.saveBitmapToCache(getApplicationContext(), bitmap);
                    if (TextUtils.isEmpty(savePath)) {
                        throw new IllegalStateException("save bitmap failed");
                    }
                    FaceCheckResult result = evaluateFace(bitmap, flag);
                    result.imagePath = savePath;
                    return result;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // A result that arrives after the activity started finishing is dropped.
                    if (isFinishing()) {
                        return;
                    }
                    bitmapPath = result.imagePath;
                    toHintType = result.hintType;
                    // Only 7, where every check passed, goes on to the crop box; any other hint
                    // type opens the error dialog.
                    if (toHintType != 7) {
                        setDialog();
                    } else {
                        setCropImage(result.faceCropBox, bitmap);
                    }
                }, throwable -> handlePhotoProcessError("拍摄失败，请重试"));
    }

    /**
     * Each check runs only if the earlier ones passed; for example, a pitch of 35 with the right
     * eye closed reports 2. The crop box is requested only when hintType is still 7, the default
     * set in FaceCheckResult.
     */
    private FaceCheckResult evaluateFace(Bitmap bitmap, int flag) {
        FaceCheckResult result = new FaceCheckResult();
        // The checks run in a fixed priority. No face gives 0, several faces 1, then pitch, yaw
        // and roll beyond 30 in either direction give 2, 3 and 4, then a closed right eye 5 and a closed left eye 6.
        // Only the first failing check is reported.
        com.fenranex.zaldeviaGraphicFramework.ai.FaceDetectResult faceDetectResult = FaceImageTool.getInstance().faceDetect(bitmap);
        if (!faceDetectResult.isHasFace()) {
            result.hintType = 0;
        } else if (faceDetectResult.isHasMultiFace()) {
            result.hintType = 1;
        } else if (Math.abs(faceDetectResult.getEulerAngleX()) > 30) {
            result.hintType = 2;
        } else if (Math.abs(faceDetectResult.getEulerAngleY()) > 30) {
            result.hintType = 3;
        } else if (Math.abs(faceDetectResult.getEulerAngleZ()) > 30) {
            result.hintType = 4;
        } else if (faceDetectResult.isRightEyeClosed()) {
            result.hintType = 5;
        } else if (faceDetectResult.isLeftEyeClosed()) {
            result.hintType = 6;
        }
        if (result.hintType == 7) {
            result.faceCropBox = FaceImageTool.getInstance().getFaceCropBox(bitmap);
        }
        return result;
    }

    /**
     * Carries the background job's outcome to the main-thread subscriber: the crop box, the cached
     * file path and the hint type, which starts at 7 for a face that passed.
     */
    private static class FaceCheckResult {
        FaceCropBox faceCropBox;
        String imagePath;
        int hintType = 7;
    }

    /**
     * The status is stored at once on the calling thread, while the layout change is posted to the
     * UI thread. Codes other than 1 to 4 change no layout.
     */
    private void getFaceStatus(int statusCode) {
        mCameraStatus = statusCode;
        runOnUiThread(() -> {
            if (statusCode == 1) {
                verifyOneLayout.setVisibility(View.VISIBLE);
                verifyTwoLayout.setVisibility(View.GONE);
                verifyThreeLayout.setVisibility(View.GONE);
                verifyFourLayout.setVisibility(View.GONE);
            } else if (statusCode == 2) {
                verifyTwoLayout.setVisibility(View.VISIBLE);
                verifyOneLayout.setVisibility(View.GONE);
                verifyThreeLayout.setVisibility(View.GONE);
                verifyFourLayout.setVisibility(View.GONE);
            } else if (statusCode == 3) {
                verifyThreeLayout.setVisibility(View.VISIBLE);
                verifyOneLayout.setVisibility(View.GONE);
                verifyTwoLayout.setVisibility(View.GONE);
                verifyFourLayout.setVisibility(View.GONE);

            } else if (statusCode == 4) {
                verifyFourLayout.setVisibility(View.VISIBLE);
                verifyThreeLayout.setVisibility(View.GONE);
                verifyOneLayout.setVisibility(View.GONE);
                verifyTwoLayout.setVisibility(View.GONE);

            }
        });

    }

    /**
     * Uploads the image part. When the response has data, it opens the loading screen with the
     * returned file name under request code 1; when it has none, it shows a warning and closes
     * this screen.
     */
    public void requestGetFileName(MultipartBody.Part part) {
        RetrofitUtil.getInstance().getApi(VariableHairServiceAPI.class)
                .uploadPic(part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<StringObjectBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<StringObjectBean> value) {
                        if (value.getData() != null) {
                            String fileName = value.getData().getFilename();
                            Intent intent = new Intent(VariableHairShootingActivity.this, VariableHairLoadingActivity.class);
                            intent.putExtra("fileName", fileName);
                            startActivityForResult(intent, 1);
                        } else {
                            ToastUtil.toastWarning("人脸检测失败，请重新拍摄");
                            VariableHairShootingActivity.this.finish();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.toastWarning(e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Hides the overlay, then stops and resets the frame animation; it is also called when no
     * animation is running, for example from setDialog on the album path.
     */
    private void stopAnimation() {
        animationLayout.setVisibility(View.GONE);
        if (animationImage != null) {
            try {
                animationImage.stopAnimation();
                animationImage.reset();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A missing crop box gives hint type 8, and a box with a negative corner or no area gives 9.
     * For example, x1 = 50 with x2 = 50 gives 9. A valid box leads to writing the image and
     * calling request.
     */
    private void setCropImage(FaceCropBox faceCropBox, Bitmap bitmap) {
        if (faceCropBox == null) {
            toHintType = 8;
            setDialog();
            return;
        }
        int x1 = faceCropBox.getLeftTopX();
        int y1 = faceCropBox.getLeftTopY();
        int x2 = faceCropBox.getRightBottomX();
        int y2 = faceCropBox.getRightBottomY();
        if (x1 < 0 || y1 < 0 || x2 <= x1 || y2 <= y1) {
            toHintType = 9;
            setDialog();
            return;
        }

        // The bitmap's bytes are written to bitmapPath, the cache path saved by
        // processCapturedPhoto, and that file becomes the upload part.
        MultipartBody.Part imgPart = getImgPart(BitmapUtil.getInstance().bitmapToBytes(bitmap), bitmapPath);
        if (imgPart == null) {
            handlePhotoProcessError("图片保存失败，请重试");
            return;
        }
        request(imgPart);
    }

    /**
     * The error dialog cannot be closed by touching outside it. The animation and isClicked are
     * reset first so the screen is usable after it closes.
     */
    private void setDialog() {
        stopAnimation();
        isClicked = false;
        VariableHairErrorDialog dialog = new VariableHairErrorDialog(this);
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .asCustom(dialog)
                .show();
    }

    @Override
    protected void onDestroy() {
        // The background job is disposed before the activity is torn down, and the cached image
        // file is deleted after that.
        if (photoProcessDisposable != null && !photoProcessDisposable.isDisposed()) {
            photoProcessDisposable.dispose();
        }
        super.onDestroy();
        if (!TextUtils.isEmpty(bitmapPath)) {
            ImageManager.deleteCachedBitmap(bitmapPath);
        }
    }

    /**
     * Writes data to the given path, creating parent directories if needed. Write errors are only
     * logged, so the result depends on whether the file exists afterwards. An existing file is
     * sent as form field srcImage with type image/jpeg.
     */
    public MultipartBody.Part getImgPart(byte[] data, String imgPukey) {
        if (TextUtils.isEmpty(imgPukey)) {
            Log.e("File Creation", "imagePath is empty");
            return null;
        }
        File file = new File(imgPukey);
        File parentDir = file.getParentFile();
        if (!parentDir.exists()) {
            if (!parentDir.mkdirs()) {
                Log.e("Directory Creation", "Failed to create directory: " + parentDir.getAbsolutePath());
            }
        }
        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            fileOutputStream.write(data);
            fileOutputStream.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (file.exists()) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
            return MultipartBody.Part.createFormData("srcImage", file.getName(), requestBody);
        } else {
            Log.e("File Creation", "Failed to create file: " + file.getAbsolutePath());
            return null;
        }
    }

    /**
     * Sends the uid as a plain text part next to the image and waits for the hairstyle result on
     * the main thread.
     */
    public void request(MultipartBody.Part img) {
        UserMsgBean userMsgBean = UserMsgBean.getInstance();
        long mUid = userMsgBean.getUID();
        HashMap<String, RequestBody> map = new HashMap<>();
        RequestBody body = RequestBody.create(null, String.valueOf(mUid));
        map.put("uid", body);
        RetrofitUtil.getInstance().getApi(VariableHairServiceAPI.class)
                .getStyleTransferNeW(map, img)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<HairResultNewBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<HairResultNewBean> value) {
                        // A response without data stops the animation and asks the user to shoot
                        // again.
                        if (value.getData() != null) {
                            hairResultBean = value.getData();
                            if (hairResultBean != null) {

                                setJump(hairResultBean);
                            } else {
                                stopAnimation();
                                ToastUtil.toastWarning("请重新拍摄");
                            }
                        } else {
                            stopAnimation();
                            ToastUtil.toastWarning("请重新拍摄");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a network error the animation stops and the throwable's text is shown
                        // as the toast.
                        stopAnimation();
                        ToastUtil.toastWarning(e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * URL-encodes the result image address and name in UTF-8, passes them to the web view screen
     * along with the configured HTML file, and closes this screen. Every Java platform must
     * support UTF-8, so the catch is not expected to run.
     */
    private void setJump(HairResultNewBean hairResultBean) {
        try {
            stopAnimation();
            // 对URL内容进行编码
            String encodedUrl = URLEncoder.encode(hairResultBean.getImage_url(), StandardCharsets.UTF_8.toString());
            String encodedImageName = URLEncoder.encode(hairResultBean.getImage_name(), StandardCharsets.UTF_8.toString());
            Intent webViewIntent = new Intent(VariableHairShootingActivity.this, VariableHairWebViewActivity.class);
            webViewIntent.putExtra("origin_url", encodedUrl);
            webViewIntent.putExtra("srcImageName", encodedImageName);
            webViewIntent.putExtra("htmlUrl", AppConfig.HairStyleHtmlFile);
            startActivity(webViewIntent);
            finish();
        } catch (UnsupportedEncodingException e) {
            // 抛出运行时异常
            throw new RuntimeException(e);
        }
    }
}
