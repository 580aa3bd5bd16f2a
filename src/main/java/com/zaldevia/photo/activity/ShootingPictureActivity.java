/*
 * Runs the ID-photo camera screen on top of CommonCameraActivity. setupUI inflates its controls
 * into the base container, turns on blur and face detection, and uses NativeLib to size the
 * preview shape and the outline images from the physical screen size. The size chosen earlier is
 * read from IdPhotoDataBean for the title. A shutter capture is compressed to JPEG and handed to
 * PhotoCheckingNewActivity as bytes. An image path found in PhotoTransitBean on resume is
 * forwarded there as a String. Face-detection results switch between two hint layouts, and both
 * back paths set the application's pop-up flag before finishing.
 */
package com.zaldevia.photo.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.utils.TextUtils;
import com.fenranex.zaldeviaGraphicFramework.Activity.CommonCameraActivity;
import com.fenranex.post.send.activity.SelectPhotoActivity;
import com.branetro.common.BaseApplication;
import com.branetro.common.action.HandlerAction;
import com.branetro.common.util.PhotoTransitBean;
import com.lxj.xpopup.XPopup;
import com.zaldevia.maccoidphoto.bean.OutlineRect;
import com.zaldevia.maccoidphoto.utils.NativeLib;
import com.zaldevia.photo.R;
import com.zaldevia.photo.bean.PhotoColorBean;
import com.zaldevia.photo.bean.PhotoQueryListBean;
import com.zaldevia.photo.dialog.PhotoDirectDialog;
import com.zaldevia.photo.util.IdPhotoDataBean;
import com.zaldevia.photo.util.ImageManager;
import com.umeng.analytics.MobclickAgent;

import java.io.ByteArrayOutputStream;
import java.util.List;

public class ShootingPictureActivity extends CommonCameraActivity implements HandlerAction {

    private List<PhotoColorBean> newBeanArrayList;
    private PhotoQueryListBean queryListBeanList;
    private TextView photoTitle;
    /**
     * outlineRect supplies both the outline bitmap and the bounds copied into the view* fields
     * below. outlineRectNew supplies only the stroke image.
     */
    private OutlineRect outlineRect;
    private OutlineRect outlineRectNew;
    /**
     * Assigned in onCreate and cleared in onDestroy, so it refers to the most recently created
     * instance of this screen while that instance is alive.
     */
    public static ShootingPictureActivity shootingPictureActivity = null;
    // 自定义控件左上X坐标
    private int viewLeftTopX;
    // 自定义控件左上Y坐标
    private int viewLeftTopY;
    // 自定义控件右下X坐标
    private int viewRightBottomX;
    // 自定义控件右下Y坐标
    private int viewRightBottomY;
    // 自定义控件宽度
    private int viewOutlineWidth;
    // 自定义控件高度
    private int viewOutlineHeight;
    /**
     * Physical pixel size read in onCreate; takePhotoFullScreen asks for a capture of exactly this
     * size.
     */
    private int screenHeight;
    private int screenWidth;
    private FrameLayout controlLayout;
    /**
     * Stays 0 until the measurement posted in setupUI runs after the first layout pass.
     */
    private int controlLayoutHeight;
    private View viewStatue;
    private int navigationBarHeight;
    private ImageView shootingPictureOutline;
    private ImageView shootingPictureOutlineStroke;
    private LinearLayout shootingHintLayoutOne;
    private LinearLayout shootingHintLayoutTwo;
    private TextView shootingBeautyBtn;
    private TextView shootingSystemBtn;
    private RelativeLayout directLayout;
    private ImageView shootTurnBtn;
    private ImageView shootingTakePic;
    private ImageView shootingAlbum;
    private RelativeLayout backImageLayout;
    /**
     * Set true by the beauty tab and false by the system tab; it starts in beauty mode.
     */
    boolean isEnableMoPi = true;
    private RelativeLayout directTitle;
    private Bitmap ratioBitmap;
    private FrameLayout commonCameraContainer;
    /**
     * Debounce for the shutter callback; it is cleared 1000 ms after a capture is accepted.
     */
    private boolean isClicked = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shootingPictureActivity = this;
        screenWidth = ImageManager.getPhysicalWidthInPixels(this);
        screenHeight = ImageManager.getPhysicalHeightInPixels(this);
        setupUI();
    }

    private void setupUI() {
        // The bar is coloured black and then transparent. With LAYOUT_FULLSCREEN, the camera
        // content draws under a transparent status bar with dark icons.
        getWindow().setStatusBarColor(getColor(R.color.black));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(getColor(R.color.transparent));

        // Both values come from the IdPhotoDataBean singleton, where SizeFragment stores the
        // tapped PhotoQueryListBean. setOnClickListener later calls getName on it, so it must be
        // set before this screen is created.
        newBeanArrayList = IdPhotoDataBean.getInstance().getPhotoColorBeans();
        queryListBeanList = IdPhotoDataBean.getInstance().getPhotoQueryListBean();
        commonCameraContainer = findViewById(com.fenranex.zaldeviaGraphicFramework.R.id.commonCameraContainer);
        // Inflated with attachToRoot false and then added explicitly, so the overlay sits inside
        // the base class's camera container.
        View contentView = LayoutInflater.from(this).inflate(R.layout.fragment_shooting_picture, commonCameraContainer, false);
        commonCameraContainer.addView(contentView);
        setUseBlur(true);
        setDetectFace(true);

        directTitle = contentView.findViewById(R.id.id_phone_direct_title);
        viewStatue = contentView.findViewById(R.id.view_title);
        controlLayout = contentView.findViewById(R.id.control);
        photoTitle = contentView.findViewById(R.id.photo_title);
        shootingPictureOutline = contentView.findViewById(R.id.shooting_picture_outline);
        shootingPictureOutlineStroke = contentView.findViewById(R.id.shooting_picture_outline_stroke);
        shootingHintLayoutOne = contentView.findViewById(R.id.shooting_picture_hint_layout_one);
        shootingHintLayoutTwo = contentView.findViewById(R.id.shooting_picture_hint_layout_two);
        shootingBeautyBtn = contentView.findViewById(R.id.shooting_beauty_btn);
        shootingSystemBtn = contentView.findViewById(R.id.shooting_system_btn);
        directLayout = contentView.findViewById(R.id.shooting_direct_layout);
        shootTurnBtn = contentView.findViewById(R.id.shooting_turn_btn);
        shootingTakePic = contentView.findViewById(R.id.shooting_take_pic);
        shootingAlbum = contentView.findViewById(R.id.shooting_album);
        backImageLayout = contentView.findViewById(R.id.back_image_layout);

        RelativeLayout bottomHintLayout = contentView.findViewById(R.id.bottom_hint_layout);
        TextView btn = contentView.findViewById(R.id.bottom_btn);
        ImageView delete = contentView.findViewById(R.id.bottom_delete);
        // Both the button and the close icon only hide the bottom hint; nothing on this screen
        // shows it again.
        btn.setOnClickListener(v -> bottomHintLayout.setVisibility(View.GONE));
        delete.setOnClickListener(v -> bottomHintLayout.setVisibility(View.GONE));
        int w = ImageManager.getPhysicalWidthInPixels(this);
        int h = ImageManager.getPhysicalHeightInPixels(this);
        Bitmap watermark = BitmapFactory.decodeResource(getResources(), R.drawable.icon_id_photo_shooting_mark_new);
        // The watermark shape and both outline bitmaps are built from the physical screen width
        // and height, not from the size of the preview view.
        setPreviewShape(NativeLib.nativeGetSkinStroke(w, h, watermark));
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_id_photo_shooting_outline_new);
        outlineRect = NativeLib.nativeGetOutlineXYStroke(w, h, bitmap);
        shootingPictureOutline.setImageBitmap(outlineRect.bitmap);
        Bitmap bitmapNew = BitmapFactory.decodeResource(getResources(), R.drawable.icon_id_photo_shooting_stroke_bg);
        outlineRectNew = NativeLib.nativeGetOutlineXYStroke(w, h, bitmapNew);
        shootingPictureOutlineStroke.setImageBitmap(outlineRectNew.bitmap);
        // Only the first outline's bounds are kept. The bottom edge is moved 80 pixels lower than
        // the native result, while width and height stay as returned, so viewRightBottomY minus
        // viewLeftTopY can exceed viewOutlineHeight by 80.
        viewLeftTopX = outlineRect.leftTopX;
        viewLeftTopY = outlineRect.leftTopY;
        viewRightBottomX = outlineRect.rightBottomX;
        viewRightBottomY = outlineRect.rightBottomY + 80;

        viewOutlineWidth = outlineRect.width;
        viewOutlineHeight = outlineRect.height;
        // getHeight returns 0 before layout, so the read is posted to run after the view has been
        // measured and laid out.
        controlLayout.post(new Runnable() {
            @Override
            public void run() {
                controlLayoutHeight = controlLayout.getHeight();
            }
        });
        navigationBarHeight = getNavigationBarHeight();
        setOnClickListener();
    }

    /**
     * Looks up the platform dimension navigation_bar_height by name and returns 0 when no resource
     * id is found.
     */
    private int getNavigationBarHeight() {
        //获取资源ID
        int resourceId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        //获取Navigation的高度
        if (resourceId > 0) {
            return getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("证件照");
        MobclickAgent.onResume(this);

        // An image path left in PhotoTransitBean is forwarded once with isAlbum 1. Clearing it
        // afterwards stops the next resume from opening the checking screen again.
        if (!TextUtils.isEmpty(PhotoTransitBean.getInstance().getImagePath())) {
            String imagePath = PhotoTransitBean.getInstance().getImagePath();
            Intent intent = new Intent(this, PhotoCheckingNewActivity.class);
            intent.putExtra("imagePath", imagePath);
            intent.putExtra("isAlbum", 1);
            startActivity(intent);

            PhotoTransitBean.getInstance().setImagePath("");
        }


    }

    private void setOnClickListener() {
        backImageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flag and finish as the hardware back key in onKeyDown; keep the two paths
                // in step.
                BaseApplication.getInstance().setShowIdPhotoPop(true);
                finish();
            }
        });
        //系统拍摄按钮
        shootingSystemBtn.setOnClickListener(v -> {
            // Moves the selected-tab style onto the system button and turns isEnableMoPi off. The
            // beauty handler below is its mirror image.
            shootingBeautyBtn.setTextColor(Color.parseColor("#ffffff"));
            shootingBeautyBtn.setBackgroundResource(0);
            shootingSystemBtn.setBackgroundResource(R.drawable.bg_id_photo_shooting_tab_select_bg);
            shootingSystemBtn.setTextColor(Color.parseColor("#000000"));
            isEnableMoPi = false;
        });
        //美颜拍摄按钮
        shootingBeautyBtn.setOnClickListener(v -> {
            shootingSystemBtn.setTextColor(Color.parseColor("#ffffff"));
            shootingSystemBtn.setBackgroundResource(0);
            shootingBeautyBtn.setBackgroundResource(R.drawable.bg_id_photo_shooting_tab_select_bg);
            shootingBeautyBtn.setTextColor(Color.parseColor("#000000"));
            isEnableMoPi = true;
        });
        // 拍照选择可参考区域
        directLayout.setOnClickListener(v -> {
            XPopup.Builder builder = new XPopup.Builder(this);
            PhotoDirectDialog photoDirectDialog = new PhotoDirectDialog(this);
            builder.asCustom(photoDirectDialog)
                    .show();
        });
        // 摄像头切换
        shootTurnBtn.setOnClickListener(v -> {
            flipCamera();
        });

        // 打开相册
        shootingAlbum.setOnClickListener(v -> {
            SelectPhotoActivity.startAct(this, true);
        });

        shootingTakePic.setOnClickListener(v -> {
            // isClicked guards the capture callback, so a second callback within 1000 ms is
            // dropped and a double tap cannot open two checking screens.
            takePhotoFullScreen(screenWidth, screenHeight, new CommonCameraTakePhotoCallback() {
                @Override
                public void takePhotoCallback(Bitmap bitmapCapture) {
                    if (!isClicked) {
                        isClicked = true;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Camera captures travel inside the Intent as JPEG bytes at
                                // quality 80, under the same imagePath key that onResume fills
                                // with a String. The receiver must use isAlbum (0 here, 1 there)
                                // to tell the two apart.
                                Intent intent = new Intent(ShootingPictureActivity.this, PhotoCheckingNewActivity.class);
                                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                bitmapCapture.compress(Bitmap.CompressFormat.JPEG, 80, baos);
                                byte[] bytes = baos.toByteArray();
                                intent.putExtra("isAlbum", 0);
                                intent.putExtra("imagePath", bytes);
                                startActivity(intent);
                            }
                        });
                        // Runs 1000 ms after the callback, not after the checking screen opens, so
                        // the guard is purely time-based.
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                isClicked = false;
                            }
                        }, 1000);
                    }
                }
            });
        });

        setFaceDetectCallback(new FactDetectCallback() {
            @Override
            public void getFaceDetectResult(FaceDetectResult result) {

                // Each result updates the hints after a 100 ms delay. No face shows the second
                // hint, while an acceptable face or too many faces both show the first. Any other
                // result leaves the hints unchanged.
                switch (result) {
                    case NO_FACE_FOUND:
                        postDelayed(() ->
                        {
                            shootingHintLayoutOne.setVisibility(View.GONE);
                            shootingHintLayoutTwo.setVisibility(View.VISIBLE);
                        }, 100);
                        break;
                    case FACE_OK:
                        postDelayed(() ->
                        {
                            shootingHintLayoutOne.setVisibility(View.VISIBLE);
                            shootingHintLayoutTwo.setVisibility(View.GONE);
                        }, 100);
                        break;
                    case TOO_MANY_FACE_FOUND:
                        postDelayed(() ->
                        {
                            shootingHintLayoutOne.setVisibility(View.VISIBLE);
                            shootingHintLayoutTwo.setVisibility(View.GONE);
                        }, 100);
                        break;
                }
            }
        });

        photoTitle.setText(queryListBeanList.getName());
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so the base class never handles it; every other key falls through.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            BaseApplication.getInstance().setShowIdPhotoPop(true);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Trims the bottom of sourceBitmap by the measured heights of the control bar, direction title
     * and status view, plus 20, divided by the display density truncated to an int. For example,
     * heights 300, 120 and 60 give 500; at density 3.0 that is 166 px, so a 1080x1920 bitmap
     * becomes 1080x1754. A density of 2.75 is truncated to 2 before the division. A cut as large
     * as the source height makes createBitmap throw.
     */
    public Bitmap cropCameraPreview(Bitmap sourceBitmap) {
        int sourceHeight = sourceBitmap.getHeight();
        int sourceWidth = sourceBitmap.getWidth();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        int cutHeight = (controlLayout.getMeasuredHeightAndState() + directTitle.getMeasuredHeightAndState() +
                viewStatue.getMeasuredHeightAndState() + 20) / ((int) (displayMetrics.density));
        return Bitmap.createBitmap(sourceBitmap, 0, 0, sourceWidth, sourceHeight - cutHeight);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the page started in onResume; the page name must match in both calls.
        MobclickAgent.onPageEnd("证件照");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The identity check ensures that a newer instance, created before this one is destroyed,
        // keeps its reference.
        if (shootingPictureActivity == this) {
            shootingPictureActivity = null;
        }
        if (ratioBitmap != null) {
            ratioBitmap.recycle();
        }

    }


}
