/*
 * Runs a camera screen that detects faces live and shows one of four hint layouts for the current
 * detection state. It only lets the user take a photo when the detector reports a single face
 * inside the on-screen outline box. The detection callbacks store a status code through
 * getFaceStatus, and the shutter click checks that code. A captured photo goes through
 * handlerBitmap, and so does an album photo, which arrives through PhotoTransitBean and is
 * compressed with Luban in onResume. handlerBitmap extracts face landmarks, saves the image and
 * opens VerifyWebViewAIActivity with request code 1. The result of that screen decides whether
 * this screen simply closes or routes to another page first.
 */
package com.zaldevia.verifyface;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.fenranex.zaldeviaGraphicFramework.Activity.CommonCameraActivity;
import com.fenranex.zaldeviaGraphicFramework.ai.FaceImageTool;
import com.fenranex.zaldeviaGraphicFramework.ai.FaceKeyPoint;
import com.fenranex.zaldeviaGraphicFramework.ai.FaceLandMarkResult;
import com.fenranex.zaldeviaGraphicFramework.ai.FaceRect;
import com.fenranex.zaldeviaGraphicFramework.models.NormFaceRect;
import com.fenranex.post.send.activity.SelectPhotoActivity;
import com.branetro.common.action.HandlerAction;
import com.branetro.common.util.BitmapUtil;
import com.branetro.common.util.DensityUtil;
import com.branetro.common.util.FileManager;
import com.branetro.common.util.PermissionInterceptor;
import com.branetro.common.util.PhotoTransitBean;
import com.branetro.common.util.ScreenUtil;
import com.branetro.common.util.ToastUtil;
import com.zaldevia.maccoidphoto.bean.OutlineRect;
import com.zaldevia.maccoidphoto.utils.NativeLib;
import com.zaldevia.verifyface.bean.FaceKeyPointBean;
import com.zaldevia.verifyface.utils.ViewUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 功能描述：人脸检测拍照界面
 * 这个Activity用于人脸检测,依赖于CommonCameraActivity,设置好人脸识别模式后, 会实时返回检测结果
 */
public class VerifyFaceShootingNewActivity extends CommonCameraActivity implements HandlerAction {

    ImageView btnTakPicture;

    ImageView btnAlbum;

    ImageView btnTurn;
    ImageView faceImageStrokeBg;
    ImageView faceImageStrokeLineBg;
    LinearLayout verifyOneLayout;
    LinearLayout verifyTwoLayout;

    LinearLayout verifyThreeLayout;
    LinearLayout verifyFourLayout;

    private FrameLayout commonCameraContainer;

    private boolean isClicked = false; // 拍照按钮连续点击标志位
    /**
     * 返回按钮布局
     */
    private RelativeLayout leftBackLayout;

    /**
     * 屏幕的宽和高,单位像素
     */
    private int screenWidth, screenHeight;

    /**
     * 要检测的人脸区域控件的坐标和尺寸
     */
    private int viewLeftTopX, viewLeftTopY, viewRightBottomX, viewRightBottomY, viewOutlineWidth, viewOutlineHeight;

    /**
     * Native outline built from the stroke background; its bitmap is shown and its corners feed
     * the in-box test. If it is null, the box fields stay 0. outlineRectNew only supplies the
     * overlay line bitmap.
     */
    private OutlineRect outlineRect;
    private OutlineRect outlineRectNew;


    // 当前检测状态，检测成功才处理显示 防止连续点击crash
    private int mCameraStatus;

    private Bitmap faceStrokeBg;
    /**
     * Output location from FileManager.onNewDirectory. handlerBitmap saves the photo there and
     * sends the same value as the "path" extra.
     */
    private String bitmapPicturePath;

    /**
     * Last bitmap decoded from a compressed album image, recycled in onDestroy.
     */
    private Bitmap bitmapCompress;
    private String albumImagePath;

    /**
     * Guards the album path: after one handlerBitmap run, further compression successes within
     * 2000 ms are dropped.
     */
    private boolean isExecutive = false;

    private final String mPageName = "脸型测试";
    /**
     * Stays 0 unless the status bar height reads 0. In that case it is the back button's size and
     * top margin, and it also pushes the hint layouts down.
     */
    private int iHeight = 0;

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        // 状态栏颜色
        getWindow().setStatusBarColor(this.getColor(R.color.white));
        // 亮色状态栏，并让布局延伸到状态栏下方
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // This transparent color replaces the white set a few lines above, so the inflated layout
        // shows under the light status bar.
        getWindow().setStatusBarColor(this.getColor(R.color.trans));
        commonCameraContainer = findViewById(com.fenranex.zaldeviaGraphicFramework.R.id.commonCameraContainer);
        // The layout is added into the base class's camera container rather than set as the
        // content view, so it sits over the base camera layout.
        View inflate = LayoutInflater.from(this).inflate(R.layout.activity_verify_face_shooting_new, null);
        commonCameraContainer.addView(inflate);
        setUseBlur(true);
        setDetectFace(true);// 自动人脸检测
        screenWidth = ViewUtils.getPhysicalWidthInPixels(this);
        screenHeight = ViewUtils.getPhysicalHeightInPixels(this);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_common_check_bg);
        // The preview shape is derived natively from the full physical screen size and the check
        // background bitmap.
        setPreviewShape(NativeLib.nativeGetSkinStroke(screenWidth, screenHeight, bitmap));
        Bitmap bitmapLeft = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_common_check_stroke_bg);
        Bitmap bitmapRight = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_common_check_stroke_line_bg);
        outlineRect = NativeLib.nativeGetOutlineXYStroke(screenWidth, screenHeight, bitmapLeft);
        outlineRectNew = NativeLib.nativeGetOutlineXYStroke(screenWidth, screenHeight, bitmapRight);
        // initView copies coordinates from outlineRect, so it must run after both native outline
        // calls.
        initView(inflate);
        bitmapPicturePath = FileManager.onNewDirectory();

    }
    /**
     * 初始化控件
     */
    private void initView(View inflate) {
        // Initializes FaceImageTool before any getFaceLandmark call in handlerBitmap.
        FaceImageTool.getInstance().init(this);
        verifyOneLayout = inflate.findViewById(R.id.shooting_picture_hint_layout_one);
        verifyTwoLayout = inflate.findViewById(R.id.shooting_picture_hint_layout_two);
        verifyThreeLayout = inflate.findViewById(R.id.shooting_picture_hint_layout_three);
        verifyFourLayout = inflate.findViewById(R.id.shooting_picture_hint_layout_four);
        faceImageStrokeBg = inflate.findViewById(R.id.face_image_stroke_bg);
        faceImageStrokeLineBg = inflate.findViewById(R.id.face_image_stroke_line_bg);
        leftBackLayout = inflate.findViewById(R.id.left_back_layout);


        RelativeLayout bottomHintLayout = inflate.findViewById(R.id.bottom_hint_layout);
        TextView bottomBtn = inflate.findViewById(R.id.bottom_btn);
        ImageView bottomDelete = inflate.findViewById(R.id.bottom_delete);
        bottomBtn.setOnClickListener(v -> bottomHintLayout.setVisibility(View.GONE));
        bottomDelete.setOnClickListener(v -> bottomHintLayout.setVisibility(View.GONE));


        // 全面屏的问题
        if (ScreenUtil.getStatusBarHeight(this) == 0) {
            // When the status bar height reads 0, the back button becomes a 30dp square with a
            // 30dp top margin. Otherwise it gets a 25dp top margin.
            iHeight = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_30));
            RelativeLayout.LayoutParams left = new RelativeLayout.LayoutParams(iHeight, iHeight);
            left.setMargins(0, iHeight, 0, 0);
            leftBackLayout.setLayoutParams(left);

        } else {
            int backWidth = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_30));
            int backTopHeight = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_25));
            RelativeLayout.LayoutParams left = new RelativeLayout.LayoutParams(backWidth, backWidth);
            left.setMargins(0, backTopHeight, 0, 0);
            leftBackLayout.setLayoutParams(left);
        }

        // Only in the zero-status-bar case are the four hint layouts moved down, to iHeight plus
        // 26dp, and all four share one params object.
        if (iHeight != 0) {
            int height = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(this, R.dimen.dp_26));
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, iHeight + height, 0, 0);
            // -1 is RelativeLayout.TRUE, which centers the layouts horizontally.
            params.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
            verifyOneLayout.setLayoutParams(params);
            verifyTwoLayout.setLayoutParams(params);
            verifyThreeLayout.setLayoutParams(params);
            verifyFourLayout.setLayoutParams(params);
        }
        btnAlbum = inflate.findViewById(R.id.btn_album);
        btnTakPicture = inflate.findViewById(R.id.btn_take_picture);
        btnTurn = inflate.findViewById(R.id.btn_turn);
        // 获取检测框的坐标
        if (outlineRect != null) {
            faceImageStrokeBg.setImageBitmap(outlineRect.bitmap);
            faceImageStrokeLineBg.setImageBitmap(outlineRectNew.bitmap);
            viewLeftTopX = outlineRect.leftTopX;
            viewLeftTopY = outlineRect.leftTopY;
            viewRightBottomX = outlineRect.rightBottomX;
            // The bottom edge is extended by 80 px before the 100 px tolerance is applied. For
            // example, a bottom of 1500 accepts faces ending at up to 1680.
            viewRightBottomY = outlineRect.rightBottomY+80;
            viewOutlineWidth = outlineRect.width;
            viewOutlineHeight = outlineRect.height;
        }
        bitmapPicturePath = FileManager.onNewDirectory();
        setListener();
    }
    /**
     * 设置各个控件的消息监听
     */
    private void setListener() {

        // 人脸检测结果回调
        setFaceDetectCallback(new FactDetectCallback() {
            @Override
            public void getFaceDetectResult(FaceDetectResult faceDetectResult) {
                // Maps the detector result to status 3 (no face), 1 (one face) or 4 (several
                // faces). Any other result leaves the status unchanged.
                switch (faceDetectResult) {
                    // 没有检测到人脸
                    case NO_FACE_FOUND:
                        getFaceStatus(3);
                        break;
                    // 检测到了人脸，并且数量为1
                    case FACE_OK:
                        getFaceStatus(1);
                        break;
                    // 检测到多个人脸
                    case TOO_MANY_FACE_FOUND:
                        getFaceStatus(4);
                        break;
                    default:
                        break;
                }
            }
        });

        // 检测到人脸的矩形区域
        setFactRectDetectCallback(new FactRectDetectCallback() {
            @Override
            public void getFaceRect(NormFaceRect normFaceRect) {

                float leftTopX = normFaceRect.getLeftTopX();
                float leftTopY = normFaceRect.getLeftTopY();
                float rightBottomX = normFaceRect.getRightBottomX();
                float rightBottomY = normFaceRect.getRightBottomY();
                // 获取到他们在屏幕的坐标
                int faceLeftTopX = (int) (screenWidth * leftTopX);
                int faceLeftTopY = (int) (screenHeight * leftTopY);
                int faceRightBottomX = (int) (screenWidth * rightBottomX);
                int faceRightBottomY = (int) (screenHeight * rightBottomY);
                boolean flagFace = false;
                // 判断其小框坐标和人脸检测坐标的大小
                if (viewLeftTopX - 100 <= faceLeftTopX && viewLeftTopY - 100 <= faceLeftTopY
                        && viewRightBottomX + 100 >= faceRightBottomX && viewRightBottomY + 100 >= faceRightBottomY) {
                    flagFace = true;
                }
                // 坐标全为0时不处理
                if (faceLeftTopX != 0 || faceLeftTopY != 0 || faceRightBottomX != 0 || faceRightBottomY != 0) {
                    if(flagFace){
                        getFaceStatus(1);
                    } else {
                        getFaceStatus(2);
                    }
                }
            }
        });

        leftBackLayout.setOnClickListener(v->{
            finish();
                }
                );

        btnTakPicture.setOnClickListener(
                v->{

                    // Only status 1, a single face in the box, allows a capture.
                    if (mCameraStatus != 1) { //检测到人脸才能拍照
                        return;
                    }

                    // The first tap sets the flag and further taps return early until the delayed
                    // reset below clears it.
                    if (!isClicked) {
                        isClicked = true;
                    } else {
                        return;
                    }

                    // stopCamera is posted to the UI thread, while handlerBitmap runs directly on
                    // whatever thread delivers the callback.
                    takePhotoFullScreen(screenWidth, screenHeight, new CommonCameraTakePhotoCallback() {
                        @Override
                        public void takePhotoCallback(Bitmap bitmap) {
                            runOnUiThread(() -> {
                                stopCamera();
                            });
                            // 获取人脸关键点并跳转
                            handlerBitmap(bitmap);
                        }
                    });

                    // The 1500 ms reset is scheduled when the capture is requested, not when the
                    // photo arrives.
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isClicked = false;
                        }
                    }, 1500);
                }

        );


        // 调用相册的点击事件
        btnAlbum.setOnClickListener(v -> selectPhoto());
        // 翻转的点击
        btnTurn.setOnClickListener(v -> flipCamera());
    }

    /**
     * 调用相册
     */
    private void selectPhoto() {
        // 动态申请权限
        XXPermissions.setCheckMode(false);
        // All four permissions must be granted before SelectPhotoActivity opens. The chosen image
        // comes back through PhotoTransitBean, which onResume reads.
        XXPermissions.with(this)
                // 申请多个权限
                .permission(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            SelectPhotoActivity.startAct(VerifyFaceShootingNewActivity.this, true);
                        } else {
                            ToastUtil.toastWarning("授权失败，请手动开启相机权限");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // A denial that is not permanent does nothing, so the user can tap again
                        // to be asked again.
                        if (never) {
                            ToastUtil.toastWarning("永久授权拒绝，请手动开启相机权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(VerifyFaceShootingNewActivity.this, permissions);
                        }
                    }
                });
    }


    /**
     * Turns a bitmap into landmarks and opens the result page. An empty landmark list shows a
     * warning and restarts the camera instead.
     */
    private void handlerBitmap(Bitmap bitmap){
        try {
            // Any exception here, including a null result from getFaceLandmark, goes to the catch
            // block below.
            FaceLandMarkResult fr = FaceImageTool.getInstance().getFaceLandmark(bitmap);
            ArrayList<FaceKeyPoint> keyList= fr.getFaceKeyPoints();
            if(keyList==null||keyList.size()==0){
                ToastUtil.toastWarning("未检测到人脸,请重新拍摄");
                startCamera();
            }else{
                FaceRect faceRect = fr.getFaceRect();
                // 把人脸关键点传给结果页面
                List<FaceKeyPointBean> faceKeyPointBeans = new ArrayList<>();
                // Copies each key point's x and y into a FaceKeyPointBean so the list can travel
                // as an intent extra.
                for (int i=0;i<keyList.size();i++){
                    FaceKeyPoint faceKeyPoint1 = keyList.get(i);
                    float x = faceKeyPoint1.getX();
                    float y = faceKeyPoint1.getY();
                    FaceKeyPointBean pointBean = new FaceKeyPointBean();
                    pointBean.setX(x);
                    pointBean.setY(y);
                    faceKeyPointBeans.add(pointBean);
                }
                FileManager.onSaveBitmap(bitmap, bitmapPicturePath);
                // 跳转到h5页面
                Intent intent = new Intent(this, VerifyWebViewAIActivity.class);
                // The ArrayList is Serializable, which lets the list travel as one extra. The face
                // rectangle corners are sent as separate extras.
                intent.putExtra("beans", (Serializable) faceKeyPointBeans);
                intent.putExtra("path", bitmapPicturePath);
                intent.putExtra("x1", faceRect.getX1());
                intent.putExtra("y1", faceRect.getY1());
                intent.putExtra("x2", faceRect.getX2());
                intent.putExtra("y2", faceRect.getY2());
                // Request code 1 ties this launch to onActivityResult below.
                startActivityForResult(intent,1);
            }

        } catch (Exception e) {
            e.printStackTrace();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.toastWarning("人脸检测失败，请重新拍摄");
                    startCamera();
                }
            });
            if (bitmap != null) {
                bitmap.recycle();
            }
            // Status 3 blocks the shutter until the detector reports a good face again.
            mCameraStatus=3;
        }

    }

    /**
     * 根据检测状态显示提示：1 人脸正常，2 人脸不在框内，3 未检测到人脸，4 多张人脸
     */
    private void getFaceStatus(int code){
        // The status is stored at once on the calling thread, but visibility changes run on the UI
        // thread. Codes 1 to 4 each show exactly one layout; any other code changes the status but
        // leaves the layouts alone.
        mCameraStatus=code;
          runOnUiThread(()->{
                      if (code==1){
                          verifyOneLayout.setVisibility(View.VISIBLE);
                          verifyTwoLayout.setVisibility(View.GONE);
                          verifyThreeLayout.setVisibility(View.GONE);
                          verifyFourLayout.setVisibility(View.GONE);
                      }else if (code==2){
                          verifyTwoLayout.setVisibility(View.VISIBLE);
                          verifyOneLayout.setVisibility(View.GONE);
                          verifyThreeLayout.setVisibility(View.GONE);
                          verifyFourLayout.setVisibility(View.GONE);
                      }else if (code==3){
                          verifyThreeLayout.setVisibility(View.VISIBLE);
                          verifyOneLayout.setVisibility(View.GONE);
                          verifyTwoLayout.setVisibility(View.GONE);
                          verifyFourLayout.setVisibility(View.GONE);
                      }else if (code==4){
                          verifyFourLayout.setVisibility(View.VISIBLE);
                          verifyThreeLayout.setVisibility(View.GONE);
                          verifyOneLayout.setVisibility(View.GONE);
                          verifyTwoLayout.setVisibility(View.GONE);

                      }
                  }
        );
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The album path is consumed by clearing it to an empty string, so a later resume does not
        // process it again.
        if (!TextUtils.isEmpty(PhotoTransitBean.getInstance().getImagePath())) {
            albumImagePath = PhotoTransitBean.getInstance().getImagePath();
            isCompress(albumImagePath);
            PhotoTransitBean.getInstance().setImagePath("");
        }
        // Analytics page tracking starts on every resume and is paired with the page end in
        // onPause.
        MobclickAgent.onPageStart(mPageName);
        MobclickAgent.onResume(this);
        MobclickAgent.onEvent(this, "faceTest_clickTest");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(mPageName);
        MobclickAgent.onPause(this);
    }

    /**
     * 压缩相册图片后进行人脸检测
     *
     * @param path 图片路径
     */
    private void isCompress(String path) {
        // Compresses into the Luban target directory; 7 * 1024 is the size threshold below which
        // Luban leaves a file uncompressed.
        String targetPath = BitmapUtil.getLuBanPath(this);
        Luban.with(this)
                .load(path)
                .ignoreBy(7 * 1024)
                .setTargetDir(targetPath)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // The decoded file is processed only if no album run has happened in the
                        // last 2000 ms.
                        bitmapCompress = BitmapFactory.decodeFile(file.getAbsolutePath());
                        if (!isExecutive) {
                            isExecutive = true;
                            handlerBitmap(bitmapCompress);
                            postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    isExecutive = false;
                                }
                            }, 2000);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression failure only shows a warning; no detection runs.
                        ToastUtil.toastWarning("图片处理失败，请重新选择");
                    }
                }).launch();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Deletes the working directory and recycles the album bitmap when the screen is
        // destroyed.
        FileManager.deleteMeiDeNiDirectory();
        if (bitmapCompress != null) {
            bitmapCompress.recycle();
            bitmapCompress = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK closes this screen. A result of 1 routes through ARouter to the body-verify
        // page, then closes. Any other result keeps this screen open.
        if(resultCode==Activity.RESULT_OK){
            finish();
        }else if(resultCode==1){
            ARouter.getInstance().build("/verifybody/VerifyBodyHomeActivity").navigation();
            finish();
        }

    }
}
