/*
 * Runs a camera screen that takes a photo, or imports one from the album, and hands it to a
 * web-based matting page. A shutter tap shows the captured bitmap with a confirm button, and
 * confirming saves mBitmap to bitmapPicturePath and calls getNewUid. For an album pick,
 * SelectPhotoActivity leaves the chosen path in PhotoTransitBean, onResume picks it up, and
 * isCompress shrinks it with Luban, saves it and calls getNewUid directly, with no preview.
 * getNewUid sends the device info and derived uid set in onCreate, then opens
 * IntelligentMattingWebActivity with the saved path and the returned uid and token.
 */
package com.zaldevia.matting;

import BelvaRia.BelvaRia_2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import com.fenranex.zaldeviaGraphicFramework.ai.FaceImageTool;
import com.fenranex.post.send.activity.SelectPhotoActivity;
import com.branetro.common.action.HandlerAction;
import com.branetro.common.base.BaseBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.BitmapUtil;
import com.branetro.common.util.DensityUtil;
import com.branetro.common.util.FileManager;
import com.branetro.common.util.PermissionInterceptor;
import com.branetro.common.util.PhotoTransitBean;
import com.branetro.common.util.ScreenUtil;
import com.branetro.common.util.ToastUtil;
import com.zaldevia.matting.bean.StringUidBean;
import com.zaldevia.matting.service.MattingServiceAPI;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 首页智能抠图
 *
 */

public class HomeIntelligentMatting extends CommonCameraActivity implements HandlerAction {
    /**
     * Framework container from CommonCameraActivity's layout; onCreate adds this screen's own
     * layout into it.
     */
    private FrameLayout commonCameraContainer;

    private RelativeLayout leftBackLayout;
    private ImageView btnAlbum;
    private ImageView takePic;
    private ImageView btnReturn;
    private Bitmap bitmapCompress;
    private int screenWidth, screenHeight;
    /**
     * Set when a compressed album image is sent on and cleared 2000 ms later, so a second
     * onSuccess inside that window is ignored.
     */
    private boolean isExecutive = false;/*防止重复调用*/
    /**
     * Latest captured or compressed image; confirming writes it to bitmapPicturePath, so it must
     * be set before bottomBtn becomes visible.
     */
    private Bitmap mBitmap;
    private ImageView mattingImage;
    private RelativeLayout bottomLayout;//底部layout
    private TextView bottomBtn;//底部按钮
    private int iHeight = 0;
    /**
     * The same path is written by FileManager.onSaveBitmap and passed as the "path" extra, so the
     * web screen reads the file just saved.
     */
    private String bitmapPicturePath;
    private String belvaRiaDeviceInfo;
    /**
     * Derived once in onCreate from the device info and the user UID, and sent with the device
     * info on every getNewUid request.
     */
    private String belvaRiaUId;
    /**
     * Debounces the shutter: set on tap and cleared 1500 ms later, so taps inside that window
     * start no second capture.
     */
    private boolean isClicked = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /*浅色状态栏（深色图标），布局延伸到状态栏下*/
        getWindow().setStatusBarColor(getColor(R.color.white));
        // With LAYOUT_FULLSCREEN the content draws under the status bar, which is why initView
        // gives the back button a top margin.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        /*状态栏设为透明*/
        getWindow().setStatusBarColor(getColor(R.color.trans));
        commonCameraContainer = findViewById(com.fenranex.zaldeviaGraphicFramework.R.id.commonCameraContainer);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_home_matting, null);
        commonCameraContainer.addView(view);
        setUseBlur(false);
        setDetectFace(true);
        screenWidth = getPhysicalWidthInPixels(this);
        screenHeight = getPhysicalHeightInPixels(this);
        initView(view);
        bitmapPicturePath = FileManager.onNewDirectory();
        belvaRiaDeviceInfo = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        // Both request values are ready before any listener exists, because initView runs earlier
        // in this method but no click can fire before onCreate returns.
        belvaRiaUId = BelvaRia_2.encryptUID(belvaRiaDeviceInfo, UserMsgBean.getInstance().getUID());
    }

    private void initView(View view) {
        // Face tool is initialised with this activity before the views are wired, alongside
        // setDetectFace(true) above.
        FaceImageTool.getInstance().init(this);
        bottomBtn = view.findViewById(R.id.bottom_btn);
        mattingImage = view.findViewById(R.id.matting_image);
        bottomLayout = view.findViewById(R.id.bottom_layout);
        leftBackLayout = view.findViewById(R.id.left_back_layout);
        btnAlbum = view.findViewById(R.id.btn_album);
        takePic = view.findViewById(R.id.btn_take_picture);
        btnReturn = view.findViewById(R.id.btn_turn);
        // The back button is 30dp square in both branches; only its top margin differs, 30dp when
        // the status bar height reads 0 and 25dp otherwise.
        if (ScreenUtil.getStatusBarHeight(this) == 0) {
            iHeight = DensityUtil.dpToPx(HomeIntelligentMatting.this, DensityUtil.getDimensDp(this, R.dimen.dp_30));
            RelativeLayout.LayoutParams rParams = new RelativeLayout.LayoutParams(iHeight, iHeight);
            rParams.setMargins(0, iHeight, 0, 0);
            leftBackLayout.setLayoutParams(rParams);
        } else {
            int height = DensityUtil.dpToPx(HomeIntelligentMatting.this, DensityUtil.getDimensDp(this, R.dimen.dp_30));
            int topMargin = DensityUtil.dpToPx(HomeIntelligentMatting.this, DensityUtil.getDimensDp(this, R.dimen.dp_25));
            RelativeLayout.LayoutParams rParams = new RelativeLayout.LayoutParams(height, height);
            rParams.setMargins(0, topMargin, 0, 0);
            leftBackLayout.setLayoutParams(rParams);
        }
        setListener();
    }

    private void setListener() {
        // Saving comes before the request so the file at bitmapPicturePath exists by the time the
        // web activity is started from onNext.
        bottomBtn.setOnClickListener(view -> {
            FileManager.onSaveBitmap(mBitmap, bitmapPicturePath);
            getNewUid();
        });
        btnAlbum.setOnClickListener(view -> selectPhoto());
        takePic.setOnClickListener(view -> {
            if (!isClicked) {
                isClicked = true;
                // View changes go through runOnUiThread so they run on the UI thread whichever
                // thread delivers the bitmap.
                takePhoto(new CommonCameraTakePhotoCallback() {
                    @Override
                    public void takePhotoCallback(Bitmap bitmap) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Switches to preview mode: the photo and confirm button appear
                                // and the camera controls are hidden until getNewUid succeeds.
                                mBitmap = bitmap;
                                mattingImage.setVisibility(View.VISIBLE);
                                bottomBtn.setVisibility(View.VISIBLE);
                                bottomLayout.setVisibility(View.GONE);
                                mattingImage.setImageBitmap(bitmap);
                            }
                        });
                    }
                });
                // The flag clears after 1500 ms whether or not the capture callback has arrived
                // yet.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isClicked = false;
                    }
                }, 1500);
            }
        });
        btnReturn.setOnClickListener(view -> flipCamera());
        leftBackLayout.setOnClickListener(view -> finish());
    }

    private void selectPhoto() {
        XXPermissions.setCheckMode(false);
        // The picker opens only when every listed permission is granted; a partial grant shows a
        // warning and opens nothing.
        XXPermissions.with(this)
                .permission("android.permission.CAMERA", "android.permission.RECORD_AUDIO",
                        "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            SelectPhotoActivity.startAct(HomeIntelligentMatting.this, true);
                        } else {
                            ToastUtil.toastWarning("授权失败，请手动开启相机权限");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Only a permanent denial leads anywhere, to the system settings page; an
                        // ordinary denial just returns.
                        if (never) {
                            ToastUtil.toastWarning("永久授权拒绝，请手动开启相机权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(HomeIntelligentMatting.this, permissions);
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("智能抠图");
        MobclickAgent.onResume(this);
        // The picker hands back its choice through PhotoTransitBean; clearing the path after use
        // stops a later resume from importing the same image again.
        if (!TextUtils.isEmpty(PhotoTransitBean.getInstance().getImagePath())) {
            isCompress(PhotoTransitBean.getInstance().getImagePath());
            PhotoTransitBean.getInstance().setImagePath("");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("智能抠图");
        MobclickAgent.onPause(this);
    }

    private void isCompress(String string) {
        String luBanPath = BitmapUtil.getLuBanPath(this);
        // Luban writes the result into luBanPath; files under the ignoreBy threshold of 7168
        // (Luban counts it in KB) are passed through uncompressed.
        Luban.with(this).load(string).ignoreBy(7168).setTargetDir(luBanPath).setCompressListener(new OnCompressListener() {

            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                // Kept in a field so onDestroy can recycle it.
                bitmapCompress = BitmapFactory.decodeFile(file.getAbsolutePath());
                if (!isExecutive) {
                    isExecutive = true;
                    // Album images skip the preview and confirm step and go straight to saving and
                    // the uid request.
                    mBitmap = bitmapCompress;
                    FileManager.onSaveBitmap(mBitmap, bitmapPicturePath);
                    getNewUid();
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isExecutive = false;//重置，下次使用
                        }
                    }, 2000);
                }
            }

            @Override
            public void onError(Throwable e) {
                // On compression failure the error text is shown and nothing is saved or sent.
                ToastUtil.toastWarning(e.toString());
            }
        }).launch();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the working directory and frees the last compressed bitmap once the screen is
        // gone.
        FileManager.deleteMeiDeNiDirectory();
        if (null != bitmapCompress) {
            bitmapCompress.recycle();
            bitmapCompress = null;
        }
    }

    /**
     * 获取屏幕宽度（px）
     *
     * @param context 上下文环境
     */
    public int getPhysicalWidthInPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 获取屏幕高度（px）
     *
     * @param context 上下文环境
     */
    public int getPhysicalHeightInPixels(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 获取UID
     */
    public void getNewUid() {
        // The request runs on the io scheduler and its result is handled on the main thread, so
        // onNext can start activities and change views directly.
        RetrofitUtil.getInstance().getApi(MattingServiceAPI.class)
                .getNewUid(belvaRiaUId, belvaRiaDeviceInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<StringUidBean>>() {
                    @Override
                    public void onSubscribe(final Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<StringUidBean> baseBean) {
                        StringUidBean data = baseBean.getData();
                        // A response with no data aborts with a warning; the preview stays on
                        // screen so the user can confirm again.
                        if (data == null) {
                            ToastUtil.toastWarning("获取UID失败");
                            return;
                        }
                        Intent intent = new Intent(HomeIntelligentMatting.this, IntelligentMattingWebActivity.class);
                        // The extras carry the saved image path and the uid and token returned by
                        // the server.
                        intent.putExtra("path", bitmapPicturePath);
                        intent.putExtra("uid", data.getUid());
                        intent.putExtra("token", data.getToken());
                        startActivity(intent);
                        // Passing 0 for both animations opens the web screen with no transition.
                        HomeIntelligentMatting.this.overridePendingTransition(0, 0);
                        // After 1000 ms the screen returns to camera mode, so coming back from the
                        // web page shows the camera instead of the old preview.
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mattingImage.setVisibility(View.GONE);
                                bottomBtn.setVisibility(View.GONE);
                                bottomLayout.setVisibility(View.VISIBLE);
                            }
                        }, 1000);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network failures only show the error text; the preview and the saved
                        // file stay as they were.
                        ToastUtil.toastWarning(e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
