/*
 * Runs a camera screen that lets the user shoot a face photo only while the live face sits inside
 * an on-screen outline, then checks the captured photo and hands it to the question screen. Live
 * detection callbacks set mCameraStatus and show one of four hint layouts, and the shutter
 * listener reads that status together with isClicked so that only one capture runs at a time. The
 * captured bitmap is evaluated on the io scheduler. A passing result goes to setCropImage, which
 * stores the bitmap in BitmapIntentHelper and starts QualitySkinQuestionActivity. Any other result
 * ends in a warning toast that re-arms the shutter, and onDestroy clears BitmapIntentHelper unless
 * that navigation happened.
 */
package com.zaldevia.skinquality;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fenranex.zaldeviaGraphicFramework.Activity.CommonCameraActivity;
import com.fenranex.zaldeviaGraphicFramework.ai.FaceCropBox;
import com.fenranex.zaldeviaGraphicFramework.ai.FaceImageTool;
import com.fenranex.zaldeviaGraphicFramework.models.NormFaceRect;
import com.branetro.common.action.HandlerAction;
import com.branetro.common.util.CommonShootingUtils;
import com.branetro.common.util.DensityUtil;
import com.branetro.common.util.ScreenUtil;
import com.branetro.common.util.ToastUtil;
import com.zaldevia.maccoidphoto.bean.OutlineRect;
import com.zaldevia.maccoidphoto.utils.NativeLib;
import com.zaldevia.skinquality.utils.BitmapIntentHelper;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class QualitySkinShootingActivity extends CommonCameraActivity implements HandlerAction {
    private FrameLayout commonCameraContainer;
    private RelativeLayout backLeftImage;
    LinearLayout verifyOneLayout,verifyTwoLayout,verifyThreeLayout,verifyFourLayout;
    private ImageView takePicture;
    /**
     * Live face state written by the detection callbacks: 1 means the face fits the outline, 2 the
     * face is outside it, 3 no face and 4 several faces. The shutter acts only on 1.
     */
    private int mCameraStatus;
    /**
     * outlineRect supplies both an overlay bitmap and the bounds for the fit check, while
     * outlineRectNew only supplies a second overlay bitmap.
     */
    private OutlineRect outlineRect;
    private OutlineRect outlineRectNew;
    /**
     * Outline bounds in screen pixels, copied from outlineRect. They stay 0 if the native call
     * returns null, so the fit check then passes only faces within 100 pixels of the top-left
     * corner.
     */
    private int viewLeftTopX;
    private int viewLeftTopY;
    private int viewRightBottomX;
    private int viewRightBottomY;
    private int viewOutlineWidth;
    private int viewOutlineHeight;
    private int screenWidth;
    private int screenHeight;
    /**
     * Holds the dp_30 size in pixels only when the status bar height reads 0. A nonzero value
     * later pushes the hint layouts down below the back button.
     */
    private int iHeight = 0;
    /**
     * Blocks repeat captures. It is set on a shutter tap and cleared by setDialog or by a failed
     * capture.
     */
    private boolean isClicked = false;
    private Disposable photoProcessDisposable;
    /**
     * Set once the bitmap has been handed to the next screen, so onDestroy leaves
     * BitmapIntentHelper alone.
     */
    private boolean navigatedToNextPage;
    /**
     * Last hint code, 0 to 9, chosen by evaluateFace or setCropImage and turned into text by
     * getHintMessage.
     */
    private int toHintType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getColor(R.color.white));
        View decorView = getWindow().getDecorView();
        // LAYOUT_STABLE keeps the layout sized as if the system bars were shown, and
        // LIGHT_STATUS_BAR switches the status bar icons to dark.
        int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;

        decorView.setSystemUiVisibility(option);
        getWindow().setStatusBarColor(getColor(R.color.trans));

        commonCameraContainer=findViewById(com.fenranex.zaldeviaGraphicFramework.R.id.commonCameraContainer);
        LayoutInflater inflater= LayoutInflater.from(this);
        View shootingView=inflater.inflate(R.layout.activity_quality_skin_shooting,null);
        // The shooting overlay is added on top of whatever the base class has already placed in
        // its camera container.
        commonCameraContainer.addView(shootingView);
        setUseBlur(true);
        setDetectFace(true);
        // Screen size in pixels is used both to size the native outline bitmaps and to scale the
        // fractional face rectangle in the rect callback.
        screenWidth = CommonShootingUtils.getPhysicalWidthInPixels(this);
        screenHeight = CommonShootingUtils.getPhysicalHeightInPixels(this);
        initView(shootingView);
    }

    private void initView(View shootingView) {
        // 人脸检测初始化
        FaceImageTool.getInstance().init(this);

        backLeftImage = shootingView.findViewById(R.id.back_left_image_layout);

        // With no status bar height reported, the back button becomes a square iHeight wide with a
        // top margin of iHeight. Otherwise it is a dp_30 square with a dp_25 top margin, and
        // iHeight stays 0.
        if (ScreenUtil.getStatusBarHeight(this) == 0) {
            int isDp = DensityUtil.getDimensDp(this, R.dimen.dp_30);
            iHeight = DensityUtil.dpToPx(this, isDp);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(iHeight, iHeight);
            params.setMargins(0, iHeight, 0, 0);
            backLeftImage.setLayoutParams(params);
        } else {
            int px = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_30));
            int px1 = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_25));
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(px, px);
            params.setMargins(0, px1, 0, 0);
            backLeftImage.setLayoutParams(params);
        }

        verifyOneLayout = shootingView.findViewById(R.id.shooting_picture_hint_layout_one);
        verifyTwoLayout = shootingView.findViewById(R.id.shooting_picture_hint_layout_two);
        verifyThreeLayout = shootingView.findViewById(R.id.shooting_picture_hint_layout_three);
        verifyFourLayout = shootingView.findViewById(R.id.shooting_picture_hint_layout_four);

        // This runs only when iHeight was set above. All four hint layouts share one LayoutParams,
        // centered horizontally with a top margin of iHeight plus dp_26.
        if (iHeight != 0) {
            int px = DensityUtil.dpToPx(QualitySkinShootingActivity.this, DensityUtil.getDimensDp(QualitySkinShootingActivity.this, R.dimen.dp_26));
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, iHeight + px, 0, 0);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            verifyOneLayout.setLayoutParams(params);
            verifyTwoLayout.setLayoutParams(params);
            verifyThreeLayout.setLayoutParams(params);
            verifyFourLayout.setLayoutParams(params);
        }

        takePicture = shootingView.findViewById(R.id.btn_take_picture);
        ImageView hairStrokeStrokeBg = shootingView.findViewById(R.id.hair_image_stroke_bg);
        ImageView hairStrokeLineBg = shootingView.findViewById(R.id.hair_image_stroke_line_bg);
        // This bitmap and the screen size go to native code, and its result becomes the preview
        // shape.
        Bitmap skinCheckStrokeBgPic = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_common_check_bg);
        // 人像描边背景
        changePreviewShape(NativeLib.nativeGetSkinStroke(screenWidth, screenHeight, skinCheckStrokeBgPic));

        Bitmap skinCheckStrokeBg = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_common_check_stroke_bg);
        Bitmap skinCheckStrokeLineBg = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_common_check_stroke_line_bg);
        // Both overlays are built at screen size from different bitmaps, but only outlineRect's
        // coordinates feed the fit check.
        outlineRect = NativeLib.nativeGetOutlineXYStroke(screenWidth, screenHeight, skinCheckStrokeBg);
        outlineRectNew = NativeLib.nativeGetOutlineXYStroke(screenWidth, screenHeight, skinCheckStrokeLineBg);

        // 人脸轮廓区域边界
        if (outlineRect != null) {
            hairStrokeStrokeBg.setImageBitmap(outlineRect.bitmap);
            if (outlineRectNew != null) {
                hairStrokeLineBg.setImageBitmap(outlineRectNew.bitmap);
            }
            viewLeftTopX = outlineRect.leftTopX;
            viewLeftTopY = outlineRect.leftTopY;
            viewRightBottomX = outlineRect.rightBottomX;
            // The bottom bound is extended by 80 pixels before the 100-pixel tolerance in the rect
            // callback is added. For example, an outline ending at y=1500 accepts face bottoms up
            // to 1680.
            viewRightBottomY = outlineRect.rightBottomY + 80;
            viewOutlineWidth = outlineRect.width;
            viewOutlineHeight = outlineRect.height;
        }

        setListener();
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Page start and end, and resume and pause, are reported to MobclickAgent in matching
        // pairs.
        MobclickAgent.onPageStart("百变发型");
        MobclickAgent.onResume(QualitySkinShootingActivity.this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("百变发型");
        MobclickAgent.onPause(QualitySkinShootingActivity.this);
    }

    private void setListener() {
        backLeftImage.setOnClickListener(v -> finish());

        takePicture.setOnClickListener(v -> {
            // A tap works only while the live status is 1 and no capture is pending. isClicked is
            // set before takePhoto, so a second tap during capture is ignored.
            if (mCameraStatus == 1 && !isClicked) {
                isClicked = true;
                takePhoto(new CommonCameraTakePhotoCallback() {
                    @Override
                    public void takePhotoCallback(Bitmap bitmap) {
                        // A null or recycled bitmap re-arms the shutter and shows a warning. Both
                        // branches move to the UI thread before touching state or views.
                        if (bitmap == null || bitmap.isRecycled()) {
                            runOnUiThread(() -> {
                                isClicked = false;
                                ToastUtil.toastWarning("拍摄失败，请重试");
                            });
                            return;
                        }
                        runOnUiThread(() -> processCapturedPhoto(bitmap));
                    }
                });
            }
        });

        // Maps detector outcomes to statuses 3, 1 and 4, and any other result leaves the status
        // and hints unchanged. This callback and the rect callback both write mCameraStatus, so
        // whichever reports last decides whether the shutter is live.
        setFaceDetectCallback(new FactDetectCallback() {
            @Override
            public void getFaceDetectResult(FaceDetectResult result) {
                switch (result) {
                    case NO_FACE_FOUND: {
                        getFaceStatus(3);
                        break;
                    }
                    case FACE_OK: {
                        getFaceStatus(1);
                        break;
                    }
                    case TOO_MANY_FACE_FOUND: {
                        getFaceStatus(4);
                        break;
                    }
                }
            }
        });

        setFactRectDetectCallback(new FactRectDetectCallback() {
            @Override
            public void getFaceRect(NormFaceRect faceRect) {
                // The rectangle arrives as fractions of the frame and is scaled by the screen size
                // in pixels. For example, leftTopX 0.25 on a 1080-pixel width gives 270.
                float leftTopX = faceRect.getLeftTopX();
                float leftTopY = faceRect.getLeftTopY();
                float rightBottomX = faceRect.getRightBottomX();
                float rightBottomY = faceRect.getRightBottomY();

                // 实际的
                int realLeftTopX = (int) (leftTopX * screenWidth);
                int realLeftTopY = (int) (leftTopY * screenHeight);
                int realRightBottomX = (int) (rightBottomX * screenWidth);
                int realRightBottomY = (int) (rightBottomY * screenHeight);

                // Each edge may stick out past the outline by up to 100 pixels. With viewLeftTopX
                // 200, a face left edge of 100 passes and 99 fails.
                boolean isLeftTopX = viewLeftTopX - 100 <= realLeftTopX;
                boolean isLeftTopY = viewLeftTopY - 100 <= realLeftTopY;
                boolean isRightBottomX = viewRightBottomX + 100 >= realRightBottomX;
                boolean isRightBottomY = viewRightBottomY + 100 >= realRightBottomY;

                boolean faceIfRect = isLeftTopX && isLeftTopY && isRightBottomX && isRightBottomY;

                // An all-zero rectangle carries no face, so the method returns before touching the
                // status.
                if (realLeftTopX == 0 && realLeftTopY == 0 && realRightBottomX == 0 && realRightBottomY == 0) {
                    return;
                }

                // Status 2 is set only here, when any edge is beyond its tolerance.
                if (faceIfRect) {
                    getFaceStatus(1);
                } else {
                    getFaceStatus(2);
                }
            }

        });
    }

    private void processCapturedPhoto(Bitmap bitmap) {
        // A still-running evaluation is disposed so that only the newest capture's result reaches
        // the UI.
        if (photoProcessDisposable != null && !photoProcessDisposable.isDisposed()) {
            photoProcessDisposable.dispose();
        }

        // Detection and cropping run on the io scheduler and the result is handled on the main
        // thread. The isFinishing checks drop the result if the screen is closing.
        photoProcessDisposable = Observable.fromCallable(() -> evaluateFace(bitmap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (isFinishing()) {
                        return;
                    }
                    toHintType = result.hintType;
                    // Only hint 7, meaning every check passed, goes on to the crop-box check. Any
                    // other code is shown as a toast.
                    if (toHintType == 7) {
                        setCropImage(result.faceCropBox, bitmap);
                    } else {
                        setDialog();
                    }
                }, throwable -> {
                    if (isFinishing()) {
                        return;
                    }
                    toHintType = 0;
                    setDialog();
                });
    }

    /**
     * Checks run in order and the first failure wins. hintType keeps its default 7 only if all
     * pass. Angles fail only when their magnitude is above 30, so exactly 30 passes. This runs on the io scheduler.
     */
    private FaceCheckResult evaluateFace(Bitmap bitmap) {
        FaceCheckResult result = new FaceCheckResult();
        com.fenranex.zaldeviaGraphicFramework.ai.FaceDetectResult faceDetectResult =
                FaceImageTool.getInstance().faceDetect(bitmap);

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

        // The crop box is requested only for a passing photo. A null box becomes hint 8 later in
        // setCropImage.
        if (result.hintType == 7) {
            result.faceCropBox = FaceImageTool.getInstance().getFaceCropBox(bitmap);
        }
        return result;
    }

    private void getFaceStatus(int index) {
        // The status is stored at once on the calling thread, while the view changes are posted to
        // the UI thread. Afterwards exactly one hint layout is visible, and an index outside 1 to
        // 4 changes only the status.
        mCameraStatus = index;
        runOnUiThread(() -> {
            if (index == 1) {
                verifyOneLayout.setVisibility(View.VISIBLE);
                verifyTwoLayout.setVisibility(View.GONE);
                verifyThreeLayout.setVisibility(View.GONE);
                verifyFourLayout.setVisibility(View.GONE);
            } else if (index == 2) {
                verifyTwoLayout.setVisibility(View.VISIBLE);
                verifyOneLayout.setVisibility(View.GONE);
                verifyThreeLayout.setVisibility(View.GONE);
                verifyFourLayout.setVisibility(View.GONE);
            } else if (index == 3) {
                verifyThreeLayout.setVisibility(View.VISIBLE);
                verifyOneLayout.setVisibility(View.GONE);
                verifyTwoLayout.setVisibility(View.GONE);
                verifyFourLayout.setVisibility(View.GONE);
            } else if (index == 4){
                verifyFourLayout.setVisibility(View.VISIBLE);
                verifyThreeLayout.setVisibility(View.GONE);
                verifyOneLayout.setVisibility(View.GONE);
                verifyTwoLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Runs on the main thread after a passing evaluation, with the checks in order. A missing box
     * gives 8. A negative or empty box gives 9, so left 100 with right 100 fails because the width
     * is 0. An unusable bitmap gives 0.
     */
    private void setCropImage(FaceCropBox faceCropBox,Bitmap originalBitmap) {
        if (faceCropBox == null) {
            toHintType = 8;
            setDialog();
            return;
        }

        int leftTopX = faceCropBox.getLeftTopX();
        int leftTopY = faceCropBox.getLeftTopY();
        int rightBottomX = faceCropBox.getRightBottomX();
        int rightBottomY = faceCropBox.getRightBottomY();

        if (leftTopX < 0 || leftTopY < 0 || rightBottomX <= leftTopX || rightBottomY <= leftTopY) {
            toHintType = 9;
            setDialog();
            return;
        }

        if (originalBitmap == null || originalBitmap.isRecycled()) {
            toHintType = 0;
            setDialog();
            return;
        }

        // The whole original bitmap, not a cropped part, is stored for the next screen.
        // navigatedToNextPage is set before finish so that onDestroy does not clear it.
        BitmapIntentHelper.put(originalBitmap);
        navigatedToNextPage = true;
        startActivity(new Intent(this, QualitySkinQuestionActivity.class));
        finish();
    }

    private void setDialog() {
        // Re-arms the shutter and shows the message for the current toHintType.
        isClicked = false;
        ToastUtil.toastWarning(getHintMessage(toHintType));
    }

    @Override
    protected void onDestroy() {
        // Disposing stops a pending result from calling back into a destroyed activity.
        if (photoProcessDisposable != null && !photoProcessDisposable.isDisposed()) {
            photoProcessDisposable.dispose();
        }
        if (!navigatedToNextPage) {
            BitmapIntentHelper.clear();
        }
        super.onDestroy();
    }

    /**
     * Codes 0 to 6 come from evaluateFace in check order, and 8 and 9 come from setCropImage. Code
     * 7 and any other value fall through to the generic message.
     */
    private String getHintMessage(int hintType) {
        switch (hintType) {
            case 0:
                return "照片中无人像，请重新拍摄";
            case 1:
                return "照片中出现多张人脸，请重新拍摄";
            case 2:
                return "头顶不完整，请重新拍摄";
            case 3:
                return "左右侧脸角度过大，请摆正后重拍";
            case 4:
                return "旋转角度过大，请摆正头部后重拍";
            case 5:
                return "右眼被遮挡，请重新拍摄";
            case 6:
                return "左眼被遮挡，请重新拍摄";
            case 8:
                return "人脸裁剪失败，请重新拍摄";
            case 9:
                return "人脸区域无效，请重新拍摄";
            default:
                return "人脸检测未通过，请重新拍摄";
        }
    }

    /**
     * Carries the outcome from the io thread to the main thread. hintType starts at 7, the pass
     * value, and faceCropBox is filled only when it stays 7.
     */
    private static class FaceCheckResult {
        int hintType = 7;
        FaceCropBox faceCropBox;
    }
}
