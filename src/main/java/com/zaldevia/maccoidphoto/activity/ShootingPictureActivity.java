/*
 * An ID-photo self-shooting screen on top of ArCameraActivity. It inflates its own control layout
 * into the camera container and reads the photo spec bean and color list from the launching
 * Intent. It also passes both of them on to PhotoCheckingActivity. Tapping the shutter sends the
 * captured bitmap through an ML Kit face detector, which sets a hint text and code. With no face
 * the whole frame is forwarded; otherwise the face crop box is expanded, cropped and scaled to the
 * spec's pixel size through NativeLib before forwarding. A detection failure opens
 * PhotoCheckFailActivity, and the base class's live face-detect callback switches between two hint
 * layouts.
 */
package com.zaldevia.maccoidphoto.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.face.FaceDetection;
import com.google.mlkit.vision.face.FaceDetector;
import com.google.mlkit.vision.face.FaceDetectorOptions;
import com.fenranex.zaldeviaGraphicFramework.Activity.ArCameraActivity;
import com.fenranex.zaldeviaGraphicFramework.ai.FaceCropBox;
import com.fenranex.zaldeviaGraphicFramework.ai.FaceImageTool;
import com.lxj.xpopup.XPopup;
import com.zaldevia.maccoidphoto.R;
import com.zaldevia.photo.bean.PhotoColorBean;
import com.zaldevia.photo.bean.PhotoQueryListBean;
import com.zaldevia.photo.dialog.PhotoDirectDialog;
import com.branetro.common.action.HandlerAction;
import com.zaldevia.maccoidphoto.utils.NativeLib;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.util.List;

/**
 * 证件照自拍页面
 */
public class ShootingPictureActivity extends ArCameraActivity implements HandlerAction{

    /**
     * Public static handle to the most recently created instance, assigned in onCreate and
     * cleared in onDestroy when it still points to that instance.
     */
    public static ShootingPictureActivity shootingPictureActivity;
    /**
     * Read from the "queryListBeanList" extra; it supplies the title and the output pixel size.
     * setup calls getName on it, so a missing extra throws there.
     */
    private PhotoQueryListBean queryListBeanList;
    /**
     * Mirrors the beauty tab last chosen (false = the plain tab) and is passed to toggleMoPi on
     * each tab tap.
     */
    boolean isEnableMoPi = false;
    /**
     * Taken from the Intent and forwarded unchanged to PhotoCheckingActivity on both forwarding
     * paths.
     */
    private List<PhotoColorBean> newBeanArrayList;
    private RelativeLayout directLayout;
    private ImageView shootTurnBtn;
    private ImageView shootingTakePic;
    private ImageView shootingAlbum;
    /**
     * True when the output width equals the height, for example 300x300, and false for 295x413. It
     * is passed to both native crop calls.
     */
    private boolean isSquire;
    private TextView photoTitle;
    /**
     * Vertical offset handed to nativeGetPhotoInch. It is recomputed on every crop.
     */
    private int offsetY;
    private LinearLayout shootingHintLayoutOne;
    private LinearLayout shootingHintLayoutTwo;
    /**
     * Captured frame kept for setCropImage. It is assigned just before that call, which reads it
     * for size and pixels.
     */
    private Bitmap mBitmap;
    private ImageView backImage;
    private TextView shootingBeautyBtn;
    private TextView shootingSystemBtn;
    /**
     * Result code from the last detection, from 0 (no face) to 7 (passed). It travels with toHint
     * as the "toHintType" extra.
     */
    private int toHintType;
    /**
     * Hint text chosen by the same detection branch as toHintType and sent as the "toHint" extra.
     */
    private String toHint;
    /**
     * Created lazily on the first shot and then reused for every later capture.
     */
    private FaceDetector detector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The static handle is set before the UI is built, so it already points here while setup
        // runs.
        shootingPictureActivity = this;
        setupUI();
        setArCameraInitCallback(new ArCameraActivity.ArCameraInitCallback() {
            @Override
            public void finishInit(boolean isFinish) {
                Log.d("ShootingPictureActivity","初始化成功");
            }
        });
        // FaceImageTool is initialized here, ahead of the getFaceCropBox call in the shutter path.
        FaceImageTool.getInstance().init(ShootingPictureActivity.this);
    }
    private void setupUI() {
        Window window = getWindow();
        window.setStatusBarColor(getColor(R.color.black));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // This transparent color replaces the black one set two lines above, so the layout shows
        // under the status bar.
        getWindow().setStatusBarColor(getColor(R.color.transparent));
        // Both extras are cast straight from getSerializableExtra. A missing extra yields null
        // rather than failing here.
        queryListBeanList = (PhotoQueryListBean) getIntent().getSerializableExtra("queryListBeanList");
        newBeanArrayList = (List<PhotoColorBean>) getIntent().getSerializableExtra("newBeanArrayList");

        // The container id comes from the framework's R, not the app's. The overlay is inflated
        // without attaching it, then added explicitly on top of the camera view.
        RelativeLayout container = findViewById(com.fenranex.zaldeviaGraphicFramework.R.id.arCameraContainer);
        View cameraShootingPicture = LayoutInflater.from(this).inflate(R.layout.fragment_shooting_picture, container, false);
        container.addView(cameraShootingPicture);
        photoTitle = cameraShootingPicture.findViewById(R.id.photo_title);
        shootingHintLayoutOne = cameraShootingPicture.findViewById(R.id.shooting_picture_hint_layout_one);
        shootingHintLayoutTwo = cameraShootingPicture.findViewById(R.id.shooting_picture_hint_layout_two);
        //顶部美颜处理按钮
        shootingBeautyBtn = cameraShootingPicture.findViewById(R.id.shooting_beauty_btn);
        //顶部未经美颜处理按钮
        shootingSystemBtn = cameraShootingPicture.findViewById(R.id.shooting_system_btn);
        //弹出PhotoDirectDialog的布局
        directLayout = cameraShootingPicture.findViewById(R.id.shooting_direct_layout);
        //相机转换按钮(摄像头切换)
        shootTurnBtn = cameraShootingPicture.findViewById(R.id.shooting_turn_btn);
        //拍照按钮
        shootingTakePic = cameraShootingPicture.findViewById(R.id.shooting_take_pic);
        //相册
        shootingAlbum = cameraShootingPicture.findViewById(R.id.shooting_album);
        //顶部返回按钮
        backImage = cameraShootingPicture.findViewById(R.id.back_image);
        // Listeners are wired last because they reference the views looked up above.
        setOnClickListener();
    }

    private void setOnClickListener() {
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //美颜处理开关
        shootingSystemBtn.setOnClickListener(v -> {
            // The two tabs swap styles: the selected one gets the tab drawable and black text, the
            // other loses its background and gets white text.
            shootingBeautyBtn.setTextColor(Color.parseColor("#ffffff"));
            shootingBeautyBtn.setBackgroundResource(0);
            shootingSystemBtn.setBackgroundResource(R.drawable.bg_id_photo_shooting_tab_select_bg);
            shootingSystemBtn.setTextColor(Color.parseColor("#000000"));
            isEnableMoPi = false;
            toggleMoPi(isEnableMoPi);
        });
        shootingBeautyBtn.setOnClickListener(v -> {
            shootingSystemBtn.setTextColor(Color.parseColor("#ffffff"));
            shootingSystemBtn.setBackgroundResource(0);
            shootingBeautyBtn.setBackgroundResource(R.drawable.bg_id_photo_shooting_tab_select_bg);
            shootingBeautyBtn.setTextColor(Color.parseColor("#000000"));
            isEnableMoPi = true;
            toggleMoPi(isEnableMoPi);
        });
        //弹出PhotoDirectDialog弹窗
        directLayout.setOnClickListener(v -> {
            // Each tap builds a new builder and dialog, so no dialog instance is kept between
            // taps.
            XPopup.Builder builder = new XPopup.Builder(ShootingPictureActivity.this);
            builder.asCustom(new PhotoDirectDialog(ShootingPictureActivity.this)).show();
        });

        //相机转换按钮
        shootTurnBtn.setOnClickListener(v -> {
            // flipCamera comes from ArCameraActivity; the activity keeps no facing state of its
            // own.
            flipCamera();
        });
        //相册按钮暂无操作
        shootingAlbum.setOnClickListener(v -> {
        });
        //拍照
        shootingTakePic.setOnClickListener(v -> {
            // The callback receives the captured frame. Everything after this works on that bitmap
            // rather than on the preview.
            takePhoto(new ArCameraTakePhotoCallback() {
                @Override
                public void takePhotoCallback(final Bitmap bitmap) {
                    // The detector is built on the first shot and reused. Classification mode 2
                    // enables the eye-open probabilities read below; without it they come back null
                    // and the comparisons would throw on unboxing. Minimum face size 0.1 is relative
                    // to the image width.
                    if (detector == null) {
                        detector = FaceDetection.getClient(
                                new FaceDetectorOptions.Builder()
                                        .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_ACCURATE)  //设置检测速度模式
                                        .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_ALL)  //设置面部地标检测模式
                                        .setContourMode(FaceDetectorOptions.CONTOUR_MODE_ALL)  //等高线模式（特征点模式）  设置面部轮廓检测模式（这些点还是以InputImage为上下文的坐标点）
                                        .setClassificationMode(2)   //分类模式，是否对人脸做眼睛的眨眼检测，微笑检测，是否闭眼检测
                                        .setMinFaceSize(0.1f)  //检测人脸的最小面积
                                        .build());
                    }
                    // Rotation 0 is passed, so the detector sees the bitmap exactly as captured.
                    detector.process(InputImage.fromBitmap(bitmap, 0))
                            .addOnSuccessListener(new OnSuccessListener<List<Face>>() {
                                // Only the first failing check sets the hint, in this order.
                                // Pitch is compared as a signed value; yaw and roll are compared
                                // by magnitude. An eye-open probability below 0.9 counts as covered.
                                @Override
                                public void onSuccess(final List<Face> faces) {
                                    // Task completed successfully
                                    //faces为空，说明没有人脸
                                    if (faces.size() == 0 || faces == null) {
                                        toHint = "照片中无人像";
                                        toHintType = 0;
                                    } else if (faces.size() > 1) {
                                        toHint = "照片中出现多张人脸";
                                        toHintType = 1;
                                    } else if (faces.get(0).getHeadEulerAngleX() > 12) {
                                        toHint = "头顶不完整";
                                        toHintType = 2;
                                    } else if (Math.abs(faces.get(0).getHeadEulerAngleY()) > 12) {
                                        toHint = "左右侧脸角度过大，请摆正";
                                        toHintType = 3;
                                    } else if (Math.abs(faces.get(0).getHeadEulerAngleZ()) > 10) {
                                        toHint = "旋转角度过大，请摆正头部";
                                        toHintType = 4;
                                    } else if (faces.get(0).getLeftEyeOpenProbability() < 0.9) {
                                        toHint = "左眼遮挡";
                                        toHintType = 5;
                                    } else if (faces.get(0).getRightEyeOpenProbability() < 0.9) {
                                        toHint = "右眼遮挡";
                                        toHintType = 6;
                                    } else {
                                        toHint = "检测成功";
                                        toHintType = 7;
                                    }
                                    // Only an empty list skips cropping. Any non-empty list is
                                    // cropped and forwarded with the hint set above, including the
                                    // multi-face and angle failures.
                                    if (faces.size() == 0) {
                                        setNullFaceActivity(bitmap);
                                    } else {
                                        // mBitmap must hold this frame before setCropImage runs,
                                        // since that method reads the frame from the field and not
                                        // from its argument.
                                        mBitmap = bitmap;
                                        FaceCropBox faceCropBox = FaceImageTool.getInstance().getFaceCropBox(bitmap);
                                        setCropImage(faceCropBox);
                                    }
                                }
                            })
                            .addOnFailureListener(new OnFailureListener() {
                                @Override
                                public void onFailure(Exception e) {
                                    // Task failed with an exception
                                    Intent intent = new Intent(ShootingPictureActivity.this,PhotoCheckFailActivity.class);
                                    startActivity(intent);
                                }
                            });
                }
            });
        });
        // Live detection results from the camera base class. Code 0 shows the second hint layout,
        // codes 1 and 2 show the first, and any other code is only logged. Each switch runs after
        // a 100 ms delay through HandlerAction.postDelayed.
        setArCameraFaceDetectCallback(new ArCameraFaceDetectCallback() {
            @Override
            public void faceDetectCallback(int resultCode) {

                if (resultCode == 0) {
                    postDelayed(() -> {
                        shootingHintLayoutOne.setVisibility(View.GONE);
                        shootingHintLayoutTwo.setVisibility(View.VISIBLE);
                    }, 100);

                }
                if (resultCode == 1) {
                    postDelayed(() -> {
                        shootingHintLayoutOne.setVisibility(View.VISIBLE);
                        shootingHintLayoutTwo.setVisibility(View.GONE);
                    }, 100);
                }
                if (resultCode == 2) {
                    postDelayed(() -> {
                        shootingHintLayoutOne.setVisibility(View.VISIBLE);
                        shootingHintLayoutTwo.setVisibility(View.GONE);
                    }, 100);
                }
                Log.i("test", "faceDetectCallback:" + resultCode);
            }
        });
        //获取标题
        photoTitle.setText(queryListBeanList.getName());
    }
    /**
     * Paints an opaque red rectangle at the crop box corners, truncated to int, onto a mutable
     * ARGB_8888 copy. The bitmap passed in is left unchanged.
     */
    private void drawRectOnBitMap(Bitmap bmp, FaceCropBox cropBox) {
        Bitmap src = Bitmap.createBitmap(bmp);
        Bitmap myBitmap = src.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(myBitmap);

        int bmpWidth = bmp.getWidth();
        int bmpHeight = bmp.getHeight();

        Rect rectMatch = new Rect();

        Paint paintMatchRect = new Paint();
        paintMatchRect.setARGB(255, 255, 0, 0);
        paintMatchRect.setAntiAlias(true);
        paintMatchRect.setStrokeWidth(2);

        int xLeftTop = (int) cropBox.getLeftTopX();
        int yLeftTop = (int) cropBox.getLeftTopY();
        int xRightBottom = (int) cropBox.getRightBottomX();
        int yRightBottom = (int) cropBox.getRightBottomY();

        rectMatch.set(xLeftTop, yLeftTop, xRightBottom, yRightBottom);
        canvas.drawRect(rectMatch.left, rectMatch.top, rectMatch.right, rectMatch.bottom, paintMatchRect);
        canvas.save();//保存画布
    }
    /**
     * Used when no face was found. The whole captured frame goes out as JPEG quality 80 bytes
     * under the key "imagePath", together with the spec, colors and hint extras.
     */
    private void setNullFaceActivity(Bitmap bitmap) {
        Intent intent = new Intent(ShootingPictureActivity.this,PhotoCheckingActivity.class);
        ByteArrayOutputStream os = null;
        os = new ByteArrayOutputStream();
        // The bytes travel inside the Intent itself, so a large frame means a large extra.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
        byte[] array =os.toByteArray();
        intent.putExtra("imagePath", array);
        intent.putExtra("queryListBeanList", queryListBeanList);
        intent.putExtra("newBeanArrayList", (Serializable) newBeanArrayList);
        intent.putExtra("toHint", toHint);
        intent.putExtra("toHintType", toHintType);
        startActivity(intent);
    }
    /**
     * Used after cropping. Sends the output-size image as JPEG quality 90 and forwards the hint
     * text and code from detection.
     */
    private void setJumpActivity(Bitmap bitmap) {
        Intent intent = new Intent(ShootingPictureActivity.this,PhotoCheckingActivity.class);
        ByteArrayOutputStream os = null;
        os = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG,90, os);
        byte[] array =os.toByteArray();
        intent.putExtra("imagePath", array);
        intent.putExtra("queryListBeanList", queryListBeanList);
        intent.putExtra("newBeanArrayList", (Serializable) newBeanArrayList);
        intent.putExtra("toHint", toHint);
        intent.putExtra("toHintType", toHintType);
        startActivity(intent);
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        // Restarts the preview whenever the activity comes back from being stopped, for example
        // after returning from one of the screens launched here.
        startCamera();
    }
    @Override
    protected void onStop() {
        super.onStop();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing only on a match keeps a newer instance's handle intact when an older instance
        // is destroyed after it.
        if (shootingPictureActivity == this) {
            shootingPictureActivity = null;
        }
    }

    /**
     * The crop box corners, the frame size and the spec size feed three native steps. The first
     * expands and crops around the face into mModeBitmap, the second produces the output-size
     * image, and that image is forwarded through setJumpActivity.
     */
    private void setCropImage(FaceCropBox cropBox) {
        //get face coordinate
        int xLeftTop = (int)cropBox.getLeftTopX();
        int yLeftTop = (int)cropBox.getLeftTopY();
        int xRightBottom = (int)cropBox.getRightBottomX();
        int yRightBottom = (int)cropBox.getRightBottomY();


        //get bitmap's width and height
        int bmpWidth = mBitmap.getWidth();
        int bmpHeight = mBitmap.getHeight();

        //get output image size's width and height
        int outputWidth = queryListBeanList.getPixelX();
        int outputHeight = queryListBeanList.getPixelY();

        if(outputWidth == outputHeight) {
            isSquire = true;
        }else {
            isSquire = false;
        }

        //计算扩张后的框的宽高（参数即传入底图宽高）
        int faceWidth = NativeLib.nativeCropImageWidth(mBitmap, xLeftTop, yLeftTop, xRightBottom, yRightBottom, isSquire);
        int faceHeight = bmpHeight - yLeftTop;
        //生成一张新图，宽高同之前的扩展框宽高一致（参数即传入宽高）
        Bitmap mModeBitmap = Bitmap.createBitmap(faceWidth, faceHeight, Bitmap.Config.ARGB_8888);
        //裁剪传入图中扩展框的部分生成一张新图（参数即传入底图，新create图，人脸框的左上右下坐标）
        NativeLib.nativeCropImage(mBitmap, mModeBitmap, xLeftTop, yLeftTop, xRightBottom, yRightBottom, isSquire);

        //create an image with the output size
        Bitmap dstBitmap = Bitmap.createBitmap(outputWidth, outputHeight, Bitmap.Config.ARGB_8888);


        // A box top within 10 px of the frame edge is pushed down: yLeftTop 6 gives offsetY 26.
        // Any top of 10 or more gives 0.
        if (yLeftTop < 10) {
            offsetY = yLeftTop + 20;
        } else {
            offsetY = 0;
        }

        //按输出尺寸生成图片（参数即裁剪后的扩展框图，输出图尺寸大小ARGB_8888，输出图宽高，偏移量）
        Bitmap photoInchBitmap = NativeLib.nativeGetPhotoInch(mModeBitmap, dstBitmap, outputWidth, outputHeight, offsetY);

        // The scaled result, not the raw frame, is what PhotoCheckingActivity receives on this
        // path.
        setJumpActivity(photoInchBitmap);
    }
}
