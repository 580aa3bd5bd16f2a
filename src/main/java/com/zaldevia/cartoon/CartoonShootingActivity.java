/*
 * Captures or imports a portrait, checks it with on-device face detection and forwards a passing
 * photo to CartoonLoadingActivity. onCreate builds screen-sized outline bitmaps from mask
 * resources through NativeLib; it uses one as the preview shape and shows the other two over the
 * camera. A shutter tap saves the frame to the image cache and runs checkFace directly. An album
 * pick arrives later through the PhotoTransitBean singleton and is compressed with Luban in
 * onResume before checkFace runs. A failed check shows CartoonErrorDialog, and onDestroy removes
 * the photo that bitmapPath names from the cache.
 */
package com.zaldevia.cartoon;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.utils.TextUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.fenranex.zaldeviaGraphicFramework.Activity.CommonCameraActivity;
import com.fenranex.zaldeviaGraphicFramework.ai.FaceCropBox;
import com.fenranex.zaldeviaGraphicFramework.ai.FaceDetectResult;
import com.fenranex.zaldeviaGraphicFramework.ai.FaceImageTool;
import com.fenranex.post.send.activity.SelectPhotoActivity;
import com.branetro.common.action.HandlerAction;
import com.branetro.common.util.AsyncTaskPhoto;
import com.branetro.common.util.BitmapUtil;
import com.branetro.common.util.DensityUtil;
import com.zaldevia.photo.util.ImageManager;
import com.branetro.common.util.PermissionInterceptor;
import com.branetro.common.util.PhotoTransitBean;
import com.branetro.common.util.ScreenUtil;
import com.branetro.common.util.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.zaldevia.cartoon.dialog.CartoonErrorDialog;
import com.zaldevia.cartoon.utils.ViewUtils;
import com.zaldevia.maccoidphoto.utils.NativeLib;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class CartoonShootingActivity extends CommonCameraActivity implements HandlerAction {

    private FrameLayout commonCameraContainer;
    private ImageView btnAlbum;
    private ImageView btnTurn;
    private ImageView btnTakePicture;
    private int screenWidth;
    private int screenHeight;
    /**
     * Screen-sized overlays built from the stroke masks in onCreate and assigned to ImageViews in
     * initView, so they must exist before initView runs.
     */
    private Bitmap bitmapStroke;
    private Bitmap cartoonStrokeLineBitmap;
    private int viewRightBottomX;
    private int viewLeftTopX;
    private int viewLeftTopY;
    private int viewRightBottomY;
    private int viewOutlineWidth;
    private int viewOutlineHeight;
    private RelativeLayout leftBackLayout;
    /**
     * Cache path of the current photo, set by the shutter callback or an album pick; it is the
     * path passed to the loading screen and deleted on destroy.
     */
    private String bitmapPath;
    /**
     * Blocks repeat shutter taps for 1.5 seconds after one is accepted.
     */
    private boolean isClicked = false;
    private String bitmapPicturePath;
    /**
     * Blocks a second face check from compression callbacks for 2 seconds after one starts.
     */
    private boolean isExecutive = false;
    private AsyncTaskPhoto asyncTask;
    /**
     * Result code of the latest check: 7 means the photo passed, 0 to 6 name the detection
     * failure, and 8 and 9 the crop box failures.
     */
    private int toHintType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getColor(R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(getColor(R.color.trans));
        // The overlay layout is added into the base camera activity's container, so its views are
        // looked up on v rather than on the activity.
        commonCameraContainer = findViewById(com.fenranex.zaldeviaGraphicFramework.R.id.commonCameraContainer);
        View v = LayoutInflater.from(this).inflate(R.layout.activity_cartoon_home, null);
        commonCameraContainer.addView(v);
        setUseBlur(true);
        // Physical screen pixels are used so the native outlines match the full preview area.
        screenWidth = ViewUtils.getPhysicalWidthInPixels(this);
        screenHeight = ViewUtils.getPhysicalHeightInPixels(this);
        Bitmap maskBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_common_check_bg);
        // The outline built from the check background mask sets the preview shape; the two stroke
        // masks below go through the same call for display only.
        Bitmap outlineBitmap = NativeLib.nativeGetSkinStroke(screenWidth, screenHeight, maskBitmap);
        setPreviewShape(outlineBitmap);
        Bitmap maskStrokeBg = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_common_check_stroke_bg);
        Bitmap cartoonStrokeLineBg = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_common_check_stroke_line_bg);
        bitmapStroke = NativeLib.nativeGetSkinStroke(screenWidth, screenHeight, maskStrokeBg);
        cartoonStrokeLineBitmap = NativeLib.nativeGetSkinStroke(screenWidth, screenHeight, cartoonStrokeLineBg);
        initView(v);
    }

    private void initView(View v) {
        // The face tool is initialised before any capture so that checkFace and getFaceCropBox can
        // use it.
        FaceImageTool.getInstance().init(this);
        btnAlbum = v.findViewById(R.id.btn_album);
        btnTurn = v.findViewById(R.id.btn_turn);
        btnTakePicture = v.findViewById(R.id.btn_take_picture);
        ImageView maskStrokeLineBg = v.findViewById(R.id.cartoon_image_stroke_line_bg);
        ImageView maskStrokeBg = v.findViewById(R.id.cartoon_image_stroke_bg);
        RelativeLayout bottomHintLayout = v.findViewById(R.id.bottom_hint_layout);
        TextView bottomBtn = v.findViewById(R.id.bottom_btn);
        ImageView bottomDelete = v.findViewById(R.id.bottom_delete);
        leftBackLayout = v.findViewById(R.id.left_back_layout);

        // Devices reporting no status bar height get a 30dp top margin for the back button; others
        // get 15dp.
        if (ScreenUtil.getStatusBarHeight(this) == 0) {
            int maskImgWidth = DensityUtil.dpToPx(this,DensityUtil.getDimensDp(CartoonShootingActivity.this,R.dimen.dp_30));
            int margin = maskImgWidth;
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(maskImgWidth, maskImgWidth);
            params.setMargins(0,margin,0,0);
            leftBackLayout.setLayoutParams(params);
        } else {
            int maskImgWidth = DensityUtil.dpToPx(this,DensityUtil.getDimensDp(CartoonShootingActivity.this,R.dimen.dp_30));
            int margin = DensityUtil.dpToPx(this,DensityUtil.getDimensDp(CartoonShootingActivity.this,R.dimen.dp_15));
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(maskImgWidth, maskImgWidth);
            params.setMargins(0,margin,0,0);
            leftBackLayout.setLayoutParams(params);
        }

        maskStrokeBg.setImageBitmap(bitmapStroke);
        maskStrokeLineBg.setImageBitmap(cartoonStrokeLineBitmap);
        // Both buttons only hide the bottom hint panel.
        bottomBtn.setOnClickListener(view -> {
            bottomHintLayout.setVisibility(View.GONE);
        });

        bottomDelete.setOnClickListener(view -> {
            bottomHintLayout.setVisibility(View.GONE);
        });
        setListener();
    }

    private void setListener() {
        leftBackLayout.setOnClickListener(view -> {
            finish();
        });

        btnAlbum.setOnClickListener(view -> {
            selectPhoto();
        });

        btnTurn.setOnClickListener(view -> {
            flipCamera();
        });

        btnTakePicture.setOnClickListener(view -> {
            if (!isClicked) {
                isClicked = true;
                // Saving, stopping the camera and the face check are posted to the UI thread
                // rather than run inside the photo callback. Stopping the camera before the check
                // freezes the preview on the captured frame.
                takePhoto(new CommonCameraTakePhotoCallback() {
                    @Override
                    public void takePhotoCallback(Bitmap bitmap) {
                        CartoonShootingActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                bitmapPath = ImageManager.saveBitmapToCache(CartoonShootingActivity.this, bitmap);
                                stopCamera();
                                checkFace(bitmap, 0, null);
                            }
                        });
                    }
                });
                // The flag resets after 1500 ms whether or not the capture has finished.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isClicked = false;
                    }
                }, 1500);
            }
        });

    }

    private void setDialog() {
        // Outside-touch dismissal is off, so the error dialog has to be closed from the dialog
        // itself.
        CartoonErrorDialog cartoonErrorDialog = new CartoonErrorDialog(this);
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .asCustom(cartoonErrorDialog)
                .show();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // 统计页面
        MobclickAgent.onPageStart("卡通画");
        // 统计时长
        MobclickAgent.onResume(this);
        // 是否选择了相册照片
        if (!TextUtils.isEmpty(PhotoTransitBean.getInstance().getImagePath())) {
            // An album pick leaves its path in the shared PhotoTransitBean. The path is copied,
            // wrapped in an AsyncTaskPhoto and then cleared, so returning to this screen does not
            // process the same photo again.
            bitmapPath = PhotoTransitBean.getInstance().getImagePath();
            asyncTask = new AsyncTaskPhoto(bitmapPath);
            PhotoTransitBean.getInstance().setImagePath("");
            isCompress();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 统计页面
        MobclickAgent.onPageEnd("卡通画");
        // 统计时长
        MobclickAgent.onPause(this);
    }

    /**
     * Camera and storage permissions are requested together. The album opens only when all are
     * granted, and a permanent denial sends the user to the system permission page.
     */
    private void selectPhoto() {
        // 设置为非检查模式
        XXPermissions.setCheckMode(false);
        XXPermissions.with(this)
                .permission("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE")
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            SelectPhotoActivity.startAct(CartoonShootingActivity.this, true);
                        } else {
                            ToastUtil.toastWarning("授权失败，请手动开启相机权限");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            ToastUtil.toastWarning("永久授权拒绝，请手动开启相机权限");
                            XXPermissions.startPermissionActivity(CartoonShootingActivity.this, permissions);
                        }
                    }
                });
    }

    /**
     * Compresses the picked photo into the Luban directory, with 7 * 1024 as the ignoreBy size
     * threshold, then runs the face check on the decoded result. A compression error shows the
     * error dialog.
     */
    private void isCompress() {
        String bitmapCompressPath = BitmapUtil.getLuBanPath(this);
        Luban.with(this)
                .load(bitmapPath)
                .ignoreBy(7 * 1024)
                .setTargetDir(bitmapCompressPath)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                        // A repeated success callback within 2 seconds is dropped, so one pick
                        // yields at most one face check.
                        if (!isExecutive) {
                            isExecutive = true;
                            checkFace(bitmap, 0, null);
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
                        setDialog();
                    }
                }).launch();
    }

    /**
     * Checks run in a fixed order and the first failure wins: no face 0, several faces 1, then
     * head angle beyond 30 degrees about X 2, Y 3 or Z 4, then right eye closed 5 and left eye
     * closed 6. A single face turned 40 degrees about Y with both eyes closed gets 3, because the
     * eye checks run only when all three angles are within 30.
     */
    private void checkFace(Bitmap bitmap, int type, Uri uri) {
        toHintType = 7;
        com.fenranex.zaldeviaGraphicFramework.ai.FaceDetectResult detectResult = FaceImageTool.getInstance().faceDetect(bitmap);
        if (!detectResult.isHasFace()) {
            toHintType = 0;
        } else if (detectResult.isHasMultiFace()) {
            toHintType = 1;
        } else {
            if (Math.abs(detectResult.getEulerAngleX()) > 30) {
                toHintType = 2;
            } else if (Math.abs(detectResult.getEulerAngleY()) > 30) {
                toHintType = 3;
            } else if (Math.abs(detectResult.getEulerAngleZ()) > 30) {
                toHintType = 4;
            } else {
                if (detectResult.isRightEyeClosed()) {
                    toHintType = 5;
                } else if (detectResult.isLeftEyeClosed()) {
                    toHintType = 6;
                }
            }
        }

        // Any code other than 7 ends in the error dialog. With type 1 the crop box comes from the
        // bitmap produced by the AsyncTaskPhoto built in onResume; otherwise it comes from the
        // checked bitmap itself.
        if (toHintType != 7) {
            setDialog();
        } else {
            if (type == 1) {
                asyncTask.executeAsyncTask(new AsyncTaskPhoto.OnTaskCompleted() {
                    @Override
                    public void onTaskCompleted(Bitmap resultBitmap) {
                        FaceCropBox faceCropBox = FaceImageTool.getInstance().getFaceCropBox(resultBitmap);
                        setCropImage(faceCropBox);
                    }
                });
            } else {
                FaceCropBox faceCropBox = FaceImageTool.getInstance().getFaceCropBox(bitmap);
                setCropImage(faceCropBox);
            }
        }

    }



    /**
     * A missing box gives code 8. A box with a negative corner, or with zero or negative width or
     * height (for example left 120 and right 120), gives 9. Only a valid box sends bitmapPath on
     * to CartoonLoadingActivity, which reads the photo back from the cache; the box itself is not
     * passed along.
     */
    private void setCropImage(FaceCropBox faceCropBox) {
        if (faceCropBox == null) {
            toHintType = 8;
            setDialog();
            return;
        }
        int cropLeftTopX = faceCropBox.getLeftTopX();
        int cropLeftTopY = faceCropBox.getLeftTopY();
        int cropRightBottomX = faceCropBox.getRightBottomX();
        int cropRightBottomY = faceCropBox.getRightBottomY();

        if (cropLeftTopX < 0 || cropLeftTopY < 0 || cropRightBottomX <= cropLeftTopX || cropRightBottomY <= cropLeftTopY) {
            toHintType = 9;
            setDialog();
            return;
        }
        // 转场跳转
        Intent it = new Intent(this, CartoonLoadingActivity.class);
        it.putExtra("imagePath", bitmapPath);
        startActivity(it);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the cached photo that bitmapPath names, whether it came from the shutter or an
        // album pick.
        if (!TextUtils.isEmpty(bitmapPath)) {
            ImageManager.deleteCachedBitmap(bitmapPath);
        }
    }
}
