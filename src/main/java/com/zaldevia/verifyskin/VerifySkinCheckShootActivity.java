/*
 * Runs the camera screen for a skin colour test: it frames the live preview with an outline,
 * grades the detected face against it, and uploads one shot for analysis. Two face-detection
 * callbacks write a status code through getFaceStatus, which shows one of four hint layouts. The
 * shutter reads that status and fires only at status 1 while isClicked is false. A taken photo
 * stops the camera, plays a looping frame animation and is sent by requestGetFileName. A returned
 * filename opens VerifySkinWebViewActivity. Otherwise the screen resets and restarts the camera,
 * and an OK result from the web view closes this screen.
 */
package com.zaldevia.verifyskin;

import BelvaRia.BelvaRia_2;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenranex.zaldeviaGraphicFramework.Activity.CommonCameraActivity;
import com.fenranex.zaldeviaGraphicFramework.ai.FaceImageTool;
import com.fenranex.zaldeviaGraphicFramework.models.NormFaceRect;
import com.branetro.common.action.HandlerAction;
import com.branetro.common.base.BaseBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.AnimatorUtil;
import com.branetro.common.util.BitmapUtil;
import com.branetro.common.util.DensityUtil;
import com.branetro.common.util.ScreenUtil;
import com.branetro.common.util.ToastUtil;
import com.zaldevia.maccoidphoto.bean.OutlineRect;
import com.zaldevia.maccoidphoto.utils.NativeLib;
import com.zaldevia.verifyskin.activity.VerifySkinWebViewActivity;
import com.zaldevia.photo.bean.PhotoResourceBean;
import com.zaldevia.clothing.bean.StringObjectBean;
import com.zaldevia.verifyskin.service.VerifyServiceAPI;
import com.zaldevia.verifyskin.utils.BitmapCenter;
import com.zaldevia.verifyskin.utils.BitmapIntentHelper;
import com.zaldevia.verifyskin.utils.ViewUtils;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import kr.pe.burt.android.lib.faimageview.FAImageView;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class VerifySkinCheckShootActivity extends CommonCameraActivity implements HandlerAction {

    private FrameLayout commonCameraContainer;
    private ImageView takePicture;
    private RelativeLayout backLeftImage;
    /**
     * Stays 0 unless the reported status bar height is 0; a non-zero value marks that case and
     * moves the hint layouts down in initView.
     */
    private int iHeight=0;
    private RelativeLayout animationLayout;
    private FAImageView animationImage;
    private ImageView animationImageBg;

    private Bitmap fgBitmap;
    private Bitmap alphaBitmap;
    private byte[] byteTemp;
    private byte decodedFg[];
    private byte decodedAlpha[];
    private Canvas canvas;
    /**
     * Native outlines built from two stroke bitmaps at screen size; only outlineRect supplies the
     * bounds that face rectangles are tested against.
     */
    private OutlineRect outlineRect,outlineRectNew;
    /**
     * Outline bounds in screen pixels, the same space the scaled face rectangle uses;
     * viewRightBottomY is stored 80 px lower than the outline's own bottom.
     */
    private int viewLeftTopX,viewLeftTopY,viewRightBottomX,viewRightBottomY,viewOutlineWidth,viewOutlineHeight;
    private int screenWidth,screenHeight;
    private int mCameraStatus; // 1 人脸正常 2 人脸超出 3 无人脸 4 超过一张人脸
    private BaseBean<PhotoResourceBean> mResourceBean;
    private String belvaRiaUId,belvaRiaDeviceInfo;
    /**
     * Blocks a second capture while a shot is being uploaded; it is reset in onResume and on
     * upload failure or error.
     */
    private boolean isClicked = false;
    /**
     * Kept so onDestroy can dispose the pending upload and stop its observer from touching views
     * afterwards.
     */
    private Disposable uploadDisposable;
    LinearLayout verifyOneLayout,verifyTwoLayout,verifyThreeLayout,verifyFourLayout;

    private final String mPageName = "色彩测试";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getColor(R.color.white));
        // The fullscreen layout flag lets content draw under the status bar, and the light flag
        // asks for dark status icons; the colour set last, transparent, is the one that stays.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(getColor(R.color.trans));
        commonCameraContainer = findViewById(com.fenranex.zaldeviaGraphicFramework.R.id.commonCameraContainer);
        // Inflated with a null parent and then added to the base class's container, so this layout
        // draws above the camera preview.
        View inflate = LayoutInflater.from(this).inflate(R.layout.activity_verify_skin_check_shoot, null);
        commonCameraContainer.addView(inflate);
        /**
         * 设置是否使用模糊
         */
        setUseBlur(true);

        /**
         * 设置是否使用人脸检测
         */
        setDetectFace(true);

        // Physical pixel sizes scale the normalized face rectangle and size the native outline
        // bitmaps, which puts both in one coordinate space.
        screenWidth = ViewUtils.getPhysicalWidthInPixels(this);
        screenHeight = ViewUtils.getPhysicalHeightInPixels(this);
        belvaRiaDeviceInfo = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        long uid = UserMsgBean.getInstance().getUID();
        // The value comes from the device info and the numeric user id, both read from
        // UserMsgBean.
        belvaRiaUId = BelvaRia_2.encryptUID(belvaRiaDeviceInfo,uid);

        initView(inflate);
    }

    private void initView(View inflate) {
        FaceImageTool.getInstance().init(this);
        backLeftImage = inflate.findViewById(R.id.back_left_image_layout);

        RelativeLayout bottomHintlayout = inflate.findViewById(R.id.bottom_hint_layout);
        TextView bottomBtn = inflate.findViewById(R.id.bottom_btn);
        ImageView bottomDelete = inflate.findViewById(R.id.bottom_delete);
        bottomBtn.setOnClickListener(v->{
            bottomHintlayout.setVisibility(View.GONE);
        });
        bottomDelete.setOnClickListener(v->{
            bottomHintlayout.setVisibility(View.GONE);
        });

        //适配系统状态栏
        if ( ScreenUtil.getStatusBarHeight(VerifySkinCheckShootActivity.this) == 0 ){
            iHeight = DensityUtil.dpToPx(VerifySkinCheckShootActivity.this, DensityUtil.getDimensDp(VerifySkinCheckShootActivity.this,R.dimen.dp_30));
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(iHeight,iHeight);
            layoutParams.setMargins(0,iHeight,0,0);
            backLeftImage.setLayoutParams(layoutParams);
        }else {
            int iHeight1 = DensityUtil.dpToPx(VerifySkinCheckShootActivity.this, DensityUtil.getDimensDp(VerifySkinCheckShootActivity.this,R.dimen.dp_30));
            int iHeight2 = DensityUtil.dpToPx(VerifySkinCheckShootActivity.this, DensityUtil.getDimensDp(VerifySkinCheckShootActivity.this,R.dimen.dp_25));
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(iHeight1,iHeight1);
            layoutParams.setMargins(0,iHeight2,0,0);
            backLeftImage.setLayoutParams(layoutParams);
        }
        //提示语
        verifyOneLayout = inflate.findViewById(R.id.shooting_picture_hint_layout_one);
        verifyTwoLayout = inflate.findViewById(R.id.shooting_picture_hint_layout_two);
        verifyThreeLayout = inflate.findViewById(R.id.shooting_picture_hint_layout_three);
        verifyFourLayout = inflate.findViewById(R.id.shooting_picture_hint_layout_four);
        // All four hint layouts get one shared LayoutParams instance: centred horizontally and
        // pushed down by iHeight plus dp_26. They sit in the same place and only visibility tells
        // them apart.
        if (iHeight!=0){
            int iHeight1 = DensityUtil.dpToPx(VerifySkinCheckShootActivity.this, DensityUtil.getDimensDp(VerifySkinCheckShootActivity.this,R.dimen.dp_26));
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0,iHeight+iHeight1,0,0);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL,RelativeLayout.TRUE);
            verifyOneLayout.setLayoutParams(layoutParams);
            verifyTwoLayout.setLayoutParams(layoutParams);
            verifyThreeLayout.setLayoutParams(layoutParams);
            verifyFourLayout.setLayoutParams(layoutParams);
        }
        animationLayout = inflate.findViewById(R.id.view_animation_layout);
        animationImageBg = inflate.findViewById(R.id.view_animation_bg);
        animationImage = inflate.findViewById(R.id.view_animation_image);
        takePicture = inflate.findViewById(R.id.btn_take_picture);

        ImageView skinImageStrokeBg = inflate.findViewById(R.id.skin_image_stroke_bg);
        ImageView skinImageStrokeLineBg = inflate.findViewById(R.id.skin_image_stroke_line_bg);
        Bitmap checkBgBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_common_check_bg);
        //切换预览图形状
        changePreviewShape(NativeLib.nativeGetSkinStroke(screenWidth, screenHeight, checkBgBitmap));

        Bitmap bitmapStroke = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_common_check_stroke_bg);
        Bitmap bitmapStrokeNew = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_common_check_stroke_line_bg);
        outlineRect = NativeLib.nativeGetOutlineXYStroke(screenWidth,screenHeight,bitmapStroke);
        outlineRectNew = NativeLib.nativeGetOutlineXYStroke(screenWidth,screenHeight,bitmapStrokeNew);
        // If the native call returns null, the view bounds keep their initial 0 values.
        if (outlineRect!=null){
            skinImageStrokeBg.setImageBitmap(outlineRect.bitmap);
            skinImageStrokeLineBg.setImageBitmap(outlineRectNew.bitmap);
            viewLeftTopX = outlineRect.leftTopX;
            viewLeftTopY = outlineRect.leftTopY;
            viewRightBottomX = outlineRect.rightBottomX;
            viewRightBottomY = outlineRect.rightBottomY + 80;
            viewOutlineWidth = outlineRect.width;
            viewOutlineHeight = outlineRect.height;
        }

        setListener();
    }

    private void setListener() {
        backLeftImage.setOnClickListener(v -> {
            finish();
        });
        takePicture.setOnClickListener(v -> {
            //人脸在检测框内且未重复点击时才能拍摄照片
            if (mCameraStatus == 1&&!isClicked) {
                isClicked = true;
                takePhotoFullScreen(screenWidth, screenHeight, new CommonCameraActivity.CommonCameraTakePhotoCallback() {
                    @Override
                    public void takePhotoCallback(Bitmap photoBitmap) {
                        // The callback body touches views and starts the animation, so it is
                        // posted to the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //通过BitmapIntentHelper传递拍摄的照片
                                BitmapIntentHelper.put(photoBitmap);

                                //进度动画展示
                                stopCamera();
                                animationLayout.setVisibility(View.VISIBLE);
                                // 50 frames at 40 ms each make one 2-second cycle, repeated until
                                // stopAnimation is called in the upload result handlers.
                                animationImage.setInterval(40);
                                animationImage.setLoop(true);
                                // Frames animation_1.png through animation_50.png are loaded from
                                // assets on every accepted shot, and reset() afterwards discards
                                // them.
                                for (int i = 1;i<=50;i++){
                                    String pictureName = "animation_" + i;
                                    Bitmap bitmap = AnimatorUtil.getInstance().getImgFromAssets(pictureName + ".png",VerifySkinCheckShootActivity.this);
                                    animationImage.addImageFrame(bitmap);
                                }
                                animationImage.startAnimation();
                                List<MultipartBody.Part> photos = new ArrayList();
                                byte[] bytes = BitmapUtil.getInstance().bitmapToBytes(photoBitmap);
                                // The multipart field is named img, and the file name is the
                                // current millisecond timestamp plus .jpg; the bytes come from
                                // BitmapUtil's conversion.
                                RequestBody requestFile = RequestBody.create(MediaType.parse("*/*"), bytes);
                                photos.add(MultipartBody.Part.createFormData("img", System.currentTimeMillis() + ".jpg", requestFile));
                                // Only one part is built, so the list always holds exactly one
                                // element.
                                requestGetFileName(photos.get(0));
                            }
                        });
                    }
                });
            }
        });
        setFaceDetectCallback(new FactDetectCallback() {
            @Override
            public void getFaceDetectResult(FaceDetectResult result) {
                // Results other than these three cases leave mCameraStatus unchanged.
                switch (result) {
                    case FACE_OK:
                        getFaceStatus(1);
                        break;
                    case TOO_MANY_FACE_FOUND:
                        getFaceStatus(4);
                        break;
                    case NO_FACE_FOUND:
                        getFaceStatus(3);
                        break;
                }
            }
        });
        setFactRectDetectCallback(new FactRectDetectCallback() {
            @Override
            public void getFaceRect(NormFaceRect normFaceRect) {
                float leftTopX = normFaceRect.getLeftTopX();
                float leftTopY = normFaceRect.getLeftTopY();
                float rightBottomX = normFaceRect.getRightBottomX();
                float rightBottomY = normFaceRect.getRightBottomY();
                //传过来是一个百分比例
                int faceDetectLeftTopX = (int) (leftTopX * screenWidth);
                int faceDetectLeftTopY = (int) (leftTopY * screenHeight);
                int faceDetectRightBottomX = (int) (rightBottomX * screenWidth);
                int faceDetectRightBottomY = (int) (rightBottomY * screenHeight);
                //判断人脸是否在框内
                boolean facePosition = false;
                // Each face edge may sit up to 100 px outside the outline box. With viewLeftTopX
                // 200, a face left edge of 150 passes (100 ≤ 150), while 90 fails and gives status
                // 2.
                if (viewLeftTopX - 100 <= faceDetectLeftTopX && viewLeftTopY - 100 <= faceDetectLeftTopY && viewRightBottomX + 100 >= faceDetectRightBottomX && viewRightBottomY + 100 >= faceDetectRightBottomY){
                    facePosition = true;
                }
                //左上坐标右下坐标都为0的时候说明没有脸
                if (faceDetectLeftTopX==0&&faceDetectLeftTopY==0&&faceDetectRightBottomX==0&&faceDetectRightBottomY==0){
                }else {
                    if (facePosition){
                        getFaceStatus(1);
                    }else {
                        getFaceStatus(2);
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Lets the user shoot again after coming back from the web view without an OK result,
        // because the success path leaves isClicked true.
        isClicked = false;
        //添加统计 - 友盟
        MobclickAgent.onPageStart(mPageName);
        MobclickAgent.onResume(this);
        // This event is logged on every resume, including a return from the web view.
        MobclickAgent.onEvent(this , "colorTest_clickTest");
        // Clearing the shared bitmap holders here drops any photo from an earlier attempt before a
        // new one is taken.
        BitmapCenter.getInstance().clear();
        BitmapIntentHelper.clear();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //添加统计 - 友盟
        MobclickAgent.onPageEnd(mPageName);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Disposing first keeps a late upload result from showing a toast or changing views after
        // destruction.
        if (uploadDisposable != null) uploadDisposable.dispose();
        super.onDestroy();
    }

    private void getFaceStatus(int cameraStatus){
        // The status is stored at once on the calling thread, so the shutter sees it immediately.
        // The visibility change is queued on the UI thread, and values outside 1 to 4 are stored
        // but change no hint.
        this.mCameraStatus = cameraStatus;
        runOnUiThread(()-> {
            if (cameraStatus == 1) {
                verifyOneLayout.setVisibility(View.VISIBLE);
                verifyTwoLayout.setVisibility(View.GONE);
                verifyThreeLayout.setVisibility(View.GONE);
                verifyFourLayout.setVisibility(View.GONE);
            } else if (cameraStatus == 2) {
                verifyTwoLayout.setVisibility(View.VISIBLE);
                verifyOneLayout.setVisibility(View.GONE);
                verifyThreeLayout.setVisibility(View.GONE);
                verifyFourLayout.setVisibility(View.GONE);
            } else if (cameraStatus == 3) {
                verifyThreeLayout.setVisibility(View.VISIBLE);
                verifyOneLayout.setVisibility(View.GONE);
                verifyTwoLayout.setVisibility(View.GONE);
                verifyFourLayout.setVisibility(View.GONE);
            } else if (cameraStatus == 4) {
                verifyFourLayout.setVisibility(View.VISIBLE);
                verifyThreeLayout.setVisibility(View.GONE);
                verifyOneLayout.setVisibility(View.GONE);
                verifyTwoLayout.setVisibility(View.GONE);
            }
        });
    }

    public void requestGetFileName(MultipartBody.Part part) {
        // The upload runs on the IO scheduler and its results are delivered on the main thread,
        // where the handlers touch views.
        RetrofitUtil.getInstance().getApi(VerifyServiceAPI.class)
                .uploadPic(part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<StringObjectBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        uploadDisposable = d;
                    }

                    @Override
                    public void onNext(BaseBean<StringObjectBean> StringObjectBean) {
                        // Null data counts as a failed detection. The screen then hides the
                        // animation, clears isClicked and restarts the camera, while success
                        // leaves the camera stopped and isClicked set.
                        if (StringObjectBean.getData() != null) {
                            String fileName = StringObjectBean.getData().getFilename();
                            Intent intent = new Intent(VerifySkinCheckShootActivity.this, VerifySkinWebViewActivity.class);
                            intent.putExtra("fileName",fileName);
                            // Request code 1 is not checked when the result arrives; any OK result
                            // finishes this activity.
                            startActivityForResult(intent,1);
                            animationLayout.setVisibility(View.GONE);
                            animationImage.stopAnimation();
                            animationImage.reset();
                        } else {
                            ToastUtil.toastWarning("人脸检测失败，请重新拍摄");
                            animationLayout.setVisibility(View.GONE);
                            animationImage.stopAnimation();
                            animationImage.reset();
                            isClicked = false;
                            startCamera();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The raw exception text is shown to the user before the same reset as the
                        // null-data case.
                        ToastUtil.toastWarning(e.toString());
                        animationLayout.setVisibility(View.GONE);
                        animationImage.stopAnimation();
                        animationImage.reset();
                        isClicked = false;
                        startCamera();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a back press from the web view, keeps this screen open.
        if (resultCode==RESULT_OK){
            finish();
        }
    }
}
