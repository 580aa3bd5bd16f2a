/*
 * Runs the body-shape check screen on top of a camera base activity, where the user either shoots
 * a full-screen photo, picks one from the album, or types four measurements by hand. A shot or a
 * picked photo becomes a bitmap, which is kept in BitmapIntentHelper, turned into bytes and
 * uploaded as a multipart part named "img". The filename the server returns goes to
 * VerifyBodyLoadingActivity, together with the gender, height and weight this screen received,
 * under request code 100. Album picks come back through PhotoTransitBean and are handled in
 * onResume, and requestGetFileName empties that path so the same photo is not sent again. The
 * manual path fills the four measurement fields from the BottomBodyPop fragments, then opens
 * VerifyBodyLoadingAgainActivity with jumpType 1.
 */
package com.zaldevia.verifybody;

import BelvaRia.BelvaRia_2;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.utils.TextUtils;
import com.fenranex.zaldeviaGraphicFramework.Activity.CommonCameraActivity;
import com.fenranex.zaldeviaGraphicFramework.ai.FaceImageTool;
import com.fenranex.post.send.activity.SelectPhotoActivity;
import com.branetro.common.action.HandlerAction;
import com.branetro.common.base.BaseBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.BitmapUtil;
import com.branetro.common.util.CustomToast;
import com.branetro.common.util.DensityUtil;
import com.zaldevia.photo.util.ImageManager;
import com.branetro.common.util.PhotoTransitBean;
import com.branetro.common.util.ScreenUtil;
import com.branetro.common.util.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.zaldevia.maccoidphoto.bean.OutlineRect;
import com.zaldevia.maccoidphoto.utils.NativeLib;
import com.zaldevia.clothing.bean.StringObjectBean;
import com.zaldevia.verifybody.fragment.VerifyBodyFourFragment;
import com.zaldevia.verifybody.fragment.VerifyBodyOneFragment;
import com.zaldevia.verifybody.fragment.VerifyBodyThreeFragment;
import com.zaldevia.verifybody.fragment.VerifyBodyTwoFragment;
import com.zaldevia.verifybody.utils.BitmapIntentHelper;
import com.zaldevia.verifybody.utils.BottomBodyPop;
import com.zaldevia.verifybody.utils.VerifyBodyServiceAPI;
import com.zaldevia.verifybody.utils.ViewUtils;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Implements the FragmentDataBridge of all four VerifyBody fragments, so each fragment reports
 * into sendDataFromFragment here, which the popup in bottomBodyPop then receives.
 */
public class VerifyBodyShootingActivity extends CommonCameraActivity implements HandlerAction, VerifyBodyOneFragment.FragmentDataBridge, VerifyBodyTwoFragment.FragmentDataBridge, VerifyBodyThreeFragment.FragmentDataBridge, VerifyBodyFourFragment.FragmentDataBridge {
    /**
     * Physical screen size in pixels, used both as the capture size for takePhotoFullScreen and as
     * the target size for the native outline and stroke bitmaps.
     */
    private int screenWidth, screenHeight;
    /**
     * Last image taken or loaded from the album cache; it is also stored in BitmapIntentHelper
     * before each upload.
     */
    private Bitmap mBitmap;
    private ImageView imageAlbum, imageShoot,imageShootingHint;
    private TextView textChoice;
    private FrameLayout commonCameraContainer;
    /**
     * outlineRect is built from the stroke background image and supplies the coordinates;
     * outlineRectNew, built from the line image, supplies only its bitmap.
     */
    private OutlineRect outlineRect,outlineRectNew;
    private RelativeLayout backLeftImage,backLeftLayout;
    /**
     * Copied from outlineRect in initView; they stay 0 when the native call returns null.
     */
    private int viewLeftTopX, viewLeftTopY, viewRightBottomX, viewRightBottomY, viewOutlineWidth, viewOutlineHeight;
    private BottomBodyPop bottomBodyPop;

    /**
     * The four hand-entered measurements start at 0 and are sent as 0 if their fragment never
     * reports a value.
     */
    private int shoulder_width = 0;   //肩宽
    private int chest_width = 0;      //胸围
    private int waist_width = 0;      //腰围
    private int hip_width = 0;        //臀围

    /**
     * Read from the launching intent; each is 0 when its extra is missing.
     */
    private int gender,height,weight;

    /**
     * Holds every upload subscription so onDestroy can cancel them together.
     */
    private final CompositeDisposable uploadDisposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getColor(R.color.white));
        // Lets the content draw under the status bar with dark icons; the second color call
        // overrides the white set just before it.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(getColor(R.color.trans));

        // The base class supplies commonCameraContainer; this screen's layout is inflated into it,
        // and that must happen before initView looks up views.
        commonCameraContainer = findViewById(com.fenranex.zaldeviaGraphicFramework.R.id.commonCameraContainer);
        View cameraView = LayoutInflater.from(this).inflate(R.layout.activity_verify_body_shoot, null);
        commonCameraContainer.addView(cameraView);

        // Uses the rear camera, with no blur and with face detection on.
        isFrontCamera = false;
        setUseBlur(false);

        setDetectFace(true);
        screenWidth = ViewUtils.getPhysicalWidthInPixels(this);
        screenHeight = ViewUtils.getPhysicalHeightInPixels(this);
        // Passes the stored device info and UID to BelvaRia_2.encryptUID; the return value is not
        // kept.
        BelvaRia_2.encryptUID(UserMsgBean.getInstance().getBelvaRiaDeviceInfo(), UserMsgBean.getInstance().getUID());

        gender = getIntent().getIntExtra("gender",0);
        height = getIntent().getIntExtra("height",0);
        weight = getIntent().getIntExtra("weight",0);
        
        // Runs last, so the intent values and screen size are already set when the outline bitmaps
        // are computed.
        initView(cameraView);
    }

    private void initView(View view) {
        FaceImageTool.getInstance().init(this);

        backLeftImage = view.findViewById(R.id.back_left_image_layout);
        backLeftLayout = view.findViewById(R.id.back_left_layout);
        imageShootingHint = view.findViewById(R.id.image_shooting_hint);
        // Sizes the back-button row from the status-bar height: when it is 0 the row is 32dp tall
        // with a 24dp top margin, otherwise 30dp with 14dp. The variable named margin16 holds
        // whichever margin applies.
        int statusBarHeight = ScreenUtil.getStatusBarHeight(this);

        if (statusBarHeight == 0) {
            int topPadding = DensityUtil.dpToPx(VerifyBodyShootingActivity.this,DensityUtil.getDimensDp(VerifyBodyShootingActivity.this,R.dimen.dp_32));
            int margin16 = DensityUtil.dpToPx(VerifyBodyShootingActivity.this,DensityUtil.getDimensDp(VerifyBodyShootingActivity.this,R.dimen.dp_24));
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, topPadding);
            params.setMargins(0, margin16, 0, 0);
            backLeftLayout.setLayoutParams(params);
        }else {
            int topPadding = DensityUtil.dpToPx(VerifyBodyShootingActivity.this,DensityUtil.getDimensDp(VerifyBodyShootingActivity.this,R.dimen.dp_30));
            int margin16 = DensityUtil.dpToPx(VerifyBodyShootingActivity.this,DensityUtil.getDimensDp(VerifyBodyShootingActivity.this,R.dimen.dp_14));

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, topPadding);
            params.setMargins(0, margin16, 0, 0);
            backLeftLayout.setLayoutParams(params);
        }

        ImageView body_image_stroke_bg = findViewById(R.id.body_image_stroke_bg);
        ImageView body_image_stroke_line_bg = findViewById(R.id.body_image_stroke_line_bg);
        Bitmap previewShapeBitmap = BitmapFactory.decodeResource(getResources(),R.mipmap.icon_body_check_bg);
        // The native call fits the background shape to screenWidth×screenHeight, and the base
        // class's changePreviewShape applies the result to the camera preview.
        changePreviewShape(NativeLib.nativeGetSkinStroke(screenWidth, screenHeight, previewShapeBitmap));

        Bitmap previewPhoto = BitmapFactory.decodeResource(getResources(),R.mipmap.icon_body_check_stroke_bg_new);
        Bitmap icon_body_preview = BitmapFactory.decodeResource(getResources(),R.mipmap.icon_body_check_stroke_line_bg);
        outlineRect = NativeLib.nativeGetOutlineXYStroke(screenWidth, screenHeight, previewPhoto);
        outlineRectNew = NativeLib.nativeGetOutlineXYStroke(screenWidth, screenHeight, icon_body_preview);

        // Only outlineRect is checked; when it is null, neither stroke image is set and the view
        // coordinates stay 0.
        if (outlineRect != null) {
            body_image_stroke_bg.setImageBitmap(outlineRect.bitmap);
            body_image_stroke_line_bg.setImageBitmap(outlineRectNew.bitmap);
            viewLeftTopX = outlineRect.leftTopX;
            viewLeftTopY = outlineRect.leftTopY;
            viewRightBottomX = outlineRect.rightBottomX;
            // The bottom edge is pushed 80 pixels below the outline's own bottom.
            viewRightBottomY = outlineRect.rightBottomY + 80;
            viewOutlineWidth = outlineRect.width;
            viewOutlineHeight = outlineRect.height;
        }

        imageAlbum = findViewById(R.id.image_album);
        imageShoot = findViewById(R.id.image_shoot);

        textChoice = findViewById(R.id.text_choice);

        // Must come after every findViewById above, or the listeners would be attached to null
        // views.
        setClick();
    }

    private void setClick() {
        // The hint toast stays up for 5000 ms.
        imageShootingHint.setOnClickListener(v->{
            CustomToast.showToast(this,"测量要求：请提供清晰的正面照，建议角度垂直、背景单一、 身着贴身衣物。可尝试对全身镜自拍。",5000);
        });

        backLeftImage.setOnClickListener(v->{
           finish();
        });

        //相册
        imageAlbum.setOnClickListener(v -> {
            SelectPhotoActivity.startAct(VerifyBodyShootingActivity.this, true);
        });

        //拍照
        imageShoot.setOnClickListener(v -> {
            takePhotoFullScreen(screenWidth, screenHeight, new CommonCameraTakePhotoCallback() {
                @Override
                public void takePhotoCallback(Bitmap bitmap) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mBitmap = bitmap;
                            BitmapIntentHelper.put(mBitmap);
                            List<MultipartBody.Part> files = new ArrayList<>();
                            byte[] bytes = BitmapUtil.getInstance().bitmapToBytes(bitmap);
                            RequestBody imageBody = RequestBody.create(MediaType.parse("*/*"), bytes);
                            files.add(MultipartBody.Part.createFormData("img", System.currentTimeMillis() + ".jpg", imageBody));
                            requestGetFileName(files.get(0));
                        }
                    });
                }
            });
        });

        textChoice.setOnClickListener(v -> {
                   // A new popup is built on each tap, with the first tab selected, all four
                   // initial values at 0, and the current gender. It is kept in a field so that
                   // sendDataFromFragment and onBtn can dismiss it.
                   bottomBodyPop = new BottomBodyPop(this,
                           0,  // 默认选中第1个
                           0, // 第1项初始值
                           0,     // 第2项初始值
                           0,      // 第3项初始值
                           0,      // 第4项初始值
                           gender
                   );


           bottomBodyPop.setOnFragmentActionListener(new BottomBodyPop.OnFragmentActionListener() {
                @Override
                public void onFragmentSelected(int position) {
                    Log.d("Popup", "当前选中 Fragment: " + position);
                }

                @Override
                public void onDataFromFragment(int position, String data,boolean isFinish) {
                    Log.d("Popup", "Fragment " + position + " 传来的数据：" + data);

                    // Maps the popup tab to a field: 0 is shoulder, 1 chest, 2 waist, 3 hip; other
                    // positions are ignored. Integer.parseInt throws NumberFormatException if data
                    // is not a whole number.
                    if (position ==0) {
                        shoulder_width = Integer.parseInt(data);
                    } else if (position ==1) {
                        chest_width = Integer.parseInt(data);
                    } else if (position ==2) {
                        waist_width = Integer.parseInt(data);
                    } else if (position ==3) {
                        hip_width = Integer.parseInt(data);
                    }
                }

               @Override
               public void onBtn() {
                   // Sends the four measurements and gender with jumpType 1; unlike the photo
                   // path, height and weight are not passed.
                   Intent intent = new Intent(VerifyBodyShootingActivity.this,VerifyBodyLoadingAgainActivity.class);
                   intent.putExtra("chest_width",chest_width);
                   intent.putExtra("hip_width",hip_width);
                   intent.putExtra("shoulder_width",shoulder_width);
                   intent.putExtra("waist_width",waist_width);

                   intent.putExtra("gender",gender);
                   intent.putExtra("jumpType",1);
                   startActivity(intent);
                   bottomBodyPop.dismiss();
               }
           });

// 显示弹窗
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(false) // 关闭时不销毁弹窗
                    .isViewMode(false) // 默认不是View模式
                    .asCustom(bottomBodyPop)
                    .show();
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("体型检测");
        MobclickAgent.onResume(this);
        // A non-empty path means SelectPhotoActivity has returned a picked photo. It is loaded
        // from the image cache and uploaded the same way as a camera shot, and requestGetFileName
        // then clears the path so a later resume does nothing.
        if (!TextUtils.isEmpty(PhotoTransitBean.getInstance().getImagePath())) {
            mBitmap = ImageManager.loadBitmapFromCache(PhotoTransitBean.getInstance().getImagePath());
            BitmapIntentHelper.put(mBitmap);
            List<MultipartBody.Part> files = new ArrayList<>();
            byte[] bytes = BitmapUtil.getInstance().bitmapToBytes(mBitmap);
            RequestBody imageBody = RequestBody.create(MediaType.parse("*/*"), bytes);
            files.add(MultipartBody.Part.createFormData("img", System.currentTimeMillis() + ".jpg", imageBody));
            requestGetFileName(files.get(0));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the MobclickAgent.onResume call.
        MobclickAgent.onPause(this);
    }

    public void requestGetFileName(MultipartBody.Part file) {
        // Clears the shared album path before the request starts, so onResume cannot upload the
        // same photo twice even while this upload is still running.
        PhotoTransitBean.getInstance().setImagePath("");
        // The upload runs on the IO scheduler and its results arrive on the main thread, where
        // starting an activity and showing a toast are allowed.
        RetrofitUtil.getInstance().getApi(VerifyBodyServiceAPI.class).uploadPic(file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<StringObjectBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each subscription is registered so that onDestroy can cancel it.
                        uploadDisposables.add(d);
                    }

                    @Override
                    public void onNext(BaseBean<StringObjectBean> stringObjectBeanBaseBean) {
                        // When the response has no data, nothing happens and the user sees no
                        // message.
                        if(stringObjectBeanBaseBean.getData()!=null){
                            String dataFileName = stringObjectBeanBaseBean.getData().getFilename();
                            Intent intent = new Intent(VerifyBodyShootingActivity.this,VerifyBodyLoadingActivity.class);
                            intent.putExtra("dataFileName",dataFileName);
                            // isAlbum is set to 1 for camera shots and album picks alike.
                            intent.putExtra("isAlbum",1);
                            intent.putExtra("gender",gender);
                            intent.putExtra("height",height);
                            intent.putExtra("weight",weight);
                            // Request code 100 is the one onActivityResult checks.
                            startActivityForResult(intent, 100);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shows the exception's toString text as a warning toast.
                        ToastUtil.toastWarning(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result from the loading screen is read as an unrecognizable photo, and the user is
        // asked to retake it.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            ToastUtil.toastWarningBottom("照片不规范, 无法识别, 请按照提示重新拍照", VerifyBodyShootingActivity.this);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels pending uploads before the activity is torn down, so no callback starts an
        // activity or shows a toast afterwards.
        uploadDisposables.dispose();
        super.onDestroy();
    }


    @Override
    public void sendDataFromFragment(int position, String data,boolean isFinish) {
        // When isFinish is true, this opens the same VerifyBodyLoadingAgainActivity as onBtn with
        // the current field values and closes the popup. Otherwise the data is forwarded to the
        // popup, if one was created.
        if (isFinish){
            Intent intent = new Intent(VerifyBodyShootingActivity.this,VerifyBodyLoadingAgainActivity.class);
            intent.putExtra("jumpType",1);
            intent.putExtra("chest_width",chest_width);
            intent.putExtra("hip_width",hip_width);
            intent.putExtra("shoulder_width",shoulder_width);
            intent.putExtra("waist_width",waist_width);
            intent.putExtra("gender",gender);
            startActivity(intent);
            bottomBodyPop.dismiss();
        }else {
            if (bottomBodyPop != null) {
                bottomBodyPop.sendDataFromFragment(position,data,isFinish);
            }
        }
    }
}
