/*
 * Shows a finished ID photo, downloaded from the URL in the intent extra "finalImageUrl", as a
 * watermarked single photo and, when the size record has a template, as a composed print layout.
 * onCreate binds the views and listeners and then calls initData. initData reads the shared size
 * record from the IdPhotoDataBean singleton, fills the labels, starts the loading animation and
 * downloads the image on an RxJava io thread. Back on the UI thread, setBitmap builds both
 * previews. visibleType, switched by the two tabs, decides what saveData stores; the save button
 * and an EventBus message with code 4098 both lead to saveData.
 */
package com.zaldevia.photo.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.fenranex.zaldeviaGraphicFramework.ai.FaceImageTool;
import com.branetro.common.activity.base.BaseActivity;
import com.branetro.common.bean.VipProductBean;
import com.branetro.common.eventbus.MessageEvent;
import com.branetro.common.util.AnimatorUtil;
import com.branetro.common.util.InterceptNoTouchRelativeLayout;
import com.branetro.common.util.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.zaldevia.maccoidphoto.utils.NativeLib;
import com.zaldevia.photo.R;
import com.zaldevia.photo.bean.PhotoColorBean;
import com.zaldevia.photo.bean.PhotoQueryListBean;
import com.zaldevia.photo.util.IdPhotoDataBean;
import com.zaldevia.photo.util.ImageManager;
import com.zaldevia.maccoidphoto.utils.AppManager;

import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import kr.pe.burt.android.lib.faimageview.FAImageView;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PhotoPreviewNewVersionActivity extends BaseActivity{

    private List<PhotoColorBean> colorNewBeans;

    /**
     * Replaced in initData by the singleton's color list.
     */
    private List<PhotoColorBean> newBeanArrayList = new ArrayList<>();

    /**
     * The downloaded photo with no watermark; this is what the inch tab saves, and it is recycled
     * in onDestroy.
     */
    private Bitmap bitmapFinal;

    private Bitmap bitmapWatermark;

    private PhotoQueryListBean queryListBeanList;

    /**
     * Null until setBitmap composes a layout, which happens only when the template is non-empty;
     * saveData checks it before saving.
     */
    private Bitmap bitmapFinalHighDefinitionFormat;

    private TabLayout tabLayout;

    /**
     * 1 means the inch tab is shown and 2 means the layout tab is shown; the value starts at 1 to
     * match the inch panel.
     */
    private int visibleType = 1;

    private String imagePath;


    private boolean isFirst = true;


    LinearLayout previewHeadLayout;
    ImageView checkImageView;
    TextView previewInchHeadText;
    TextView previewInchLeftText;
    TextView previewInchRightText;
    TextView previewInchBottomText;
    TextView previewInch;
    TextView previewFormat;
    ImageView previewViewFormatImageView;
    LinearLayout previewViewFormatLayout;
    private RelativeLayout previewViewInchLayout;
    TextView previewSave;
    ImageView previewAgain;
    ImageView backTitle;
    private RelativeLayout backTitleLayout;

    /**
     * Covers the screen while the download runs; together with the click listener below it keeps
     * taps from reaching the views underneath.
     */
    private InterceptNoTouchRelativeLayout animationLoadingLayout;
    private FAImageView animationLoadingImage;

    private List<VipProductBean>  vipProductList = new ArrayList<>();
    private List<VipProductBean>  vipProductListName = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_preview_new_version);
        AppManager.addActivity(this);

        FaceImageTool.getInstance().init(this);
        // EventBus throws if an already registered subscriber registers again, so the check keeps
        // registration to a single call.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        onShowBar(R.color.black,false);
        animationLoadingLayout = findViewById(R.id.image_animation_layout);
        animationLoadingImage = findViewById(R.id.image_animation);
        animationLoadingLayout.setInterceptTouch(true);
        // Setting a click listener makes the overlay clickable, so it consumes taps while loading;
        // the log call has no other effect.
        animationLoadingLayout.setOnClickListener(v -> {
            Log.d("1111","11111");
        });

        previewHeadLayout = findViewById(R.id.preview_head_btn_layout);
        checkImageView = findViewById(R.id.checking_image);
        backTitle = findViewById(R.id.back_title);
        backTitleLayout = findViewById(R.id.back_title_layout);
        previewInchHeadText = findViewById(R.id.preview_inch_head_text);

        previewInchLeftText = findViewById(R.id.preview_inch_left_text);
        previewInchRightText = findViewById(R.id.preview_inch_right_text);
        previewInchBottomText = findViewById(R.id.preview_inch_bottom_text);

        previewInch = findViewById(R.id.preview_inch_text);
        previewFormat = findViewById(R.id.preview_format_text);
        previewViewInchLayout = findViewById(R.id.photo_preview_inch_layout);
        previewViewFormatLayout = findViewById(R.id.photo_preview_format_layout);
        previewViewFormatImageView = findViewById(R.id.preview_format_image);

        previewSave = findViewById(R.id.btn_save_picture);
        previewAgain = findViewById(R.id.btn_again);


        // Switches to the layout tab, so a later save stores the composed layout instead of the
        // single photo.
        previewFormat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                visibleType = 2;
                previewViewInchLayout.setVisibility(View.GONE);
                previewViewFormatLayout.setVisibility(View.VISIBLE);
                previewInchHeadText.setVisibility(View.GONE);

                previewFormat.setTextColor(Color.parseColor("#E562A8"));
                previewFormat.setBackgroundResource(R.drawable.bg_id_photo_preview_tab_select_bg);
                previewInch.setBackgroundResource(0);
                previewInch.setTextColor(Color.parseColor("#5F5F5F"));
            }
        });

        // Switches back to the inch tab and restores the pixel header label that the layout tab
        // hides.
        previewInch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                visibleType = 1;
                previewViewFormatLayout.setVisibility(View.GONE);
                previewViewInchLayout.setVisibility(View.VISIBLE);
                previewInchHeadText.setVisibility(View.VISIBLE);

                previewInch.setTextColor(Color.parseColor("#E562A8"));
                previewInch.setBackgroundResource(R.drawable.bg_id_photo_preview_tab_select_bg);
                previewFormat.setBackgroundResource(0);
                previewFormat.setTextColor(Color.parseColor("#5F5F5F"));
            }
        });

        previewSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                saveData();
            }
        });

        // Closing here also finishes the capture screen, if its static instance is set, so the
        // user does not land back on it.
        backTitle.setOnClickListener(v -> {
            if (ShootingPictureActivity.shootingPictureActivity != null){
                ShootingPictureActivity.shootingPictureActivity.finish();
            }
            finish();
        });
        backTitleLayout.setOnClickListener(v -> {
            if (ShootingPictureActivity.shootingPictureActivity != null){
                ShootingPictureActivity.shootingPictureActivity.finish();
            }
            finish();
        });
        // Retake finishes only this screen, which leaves the capture screen open below it.
        previewAgain.setOnClickListener(v -> finish());

        initData();
    }

    /**
     * Tab 1 saves bitmapFinal directly. Tab 2 saves the layout only once setBitmap has built it;
     * otherwise, for example while the download is still running or when there is no template, it
     * shows a warning instead.
     */
    private void saveData(){
        if (visibleType == 1){
            savePhoto(bitmapFinal);
        }else {
            if (isValidBitmap(bitmapFinalHighDefinitionFormat)) {
                savePhoto(bitmapFinalHighDefinitionFormat);
            } else {
                ToastUtil.toastWarning("排版照未就绪，请稍候");
            }
        }
    }

    private void initData(){
        String finalImageUrl = getIntent().getStringExtra("finalImageUrl");
        // An empty URL closes the screen before any labels are set or any download is started.
        if (TextUtils.isEmpty(finalImageUrl)){
            ToastUtil.toastWarning("图片数据异常");
            finish();
            return;
        }

        newBeanArrayList = IdPhotoDataBean.getInstance().getPhotoColorBeans();
        queryListBeanList = IdPhotoDataBean.getInstance().getPhotoQueryListBean();
        // The labels only need the size record, so they are filled before the image arrives.
        setData();
        setLoadingImage();

        // OkHttp's execute blocks, and Android refuses network calls on the main thread, so the
        // download runs on the io scheduler.
        Schedulers.io().scheduleDirect(() -> {
            Bitmap bitmap = downloadBitmapFromUrl(finalImageUrl);
            // The result goes back to the UI thread because the views, the animation and finish()
            // are touched here.
            runOnUiThread(() -> {
                stopAnimation();
                if (!isValidBitmap(bitmap)) {
                    ToastUtil.toastWarning("图片加载失败");
                    finish();
                    return;
                }
                bitmapFinal = bitmap;
                setBitmap();
            });
        });

    }

    /**
     * Returns null for an empty URL, a failed HTTP status, a missing body, undecodable data
     * (decodeStream returns null) or any exception. The try-with-resources blocks close both the
     * response and the stream.
     */
    private Bitmap downloadBitmapFromUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        try {
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder().url(url).build();
            try (Response response = client.newCall(request).execute()) {
                if (response.isSuccessful() && response.body() != null) {
                    try (InputStream inputStream = response.body().byteStream()) {
                        return BitmapFactory.decodeStream(inputStream);
                    }
                }
            }
        } catch (Exception e) {
            Log.w("PhotoPreviewNewVersion", "downloadBitmapFromUrl failed", e);
        }
        return null;
    }

    /**
     * Rejects null, recycled and zero-sized bitmaps, which covers every failure value the download
     * and the native calls can return.
     */
    private static boolean isValidBitmap(Bitmap bitmap) {
        return bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0;
    }

    private void setData(){
        // The header is hidden only when a record exists and its template is empty; with no record
        // at all it stays visible.
        if (queryListBeanList != null && TextUtils.isEmpty(queryListBeanList.getTemplate())){
            previewHeadLayout.setVisibility(View.GONE);
        }else {
            previewHeadLayout.setVisibility(View.VISIBLE);
        }

        if (queryListBeanList != null){
            // Height feeds the right label and width the bottom label. A record with width 25 and
            // height 35 gives bottom "25mm" and right "35mm"; pixelX goes to the head label and
            // pixelY to the left label.
            previewInchRightText.setText(queryListBeanList.getHeight()+"mm");
            previewInchBottomText.setText(queryListBeanList.getWidth()+"mm");
            previewInchHeadText.setText(queryListBeanList.getPixelX()+"px");
            previewInchLeftText.setText(queryListBeanList.getPixelY()+"px");
        }
    }



    /**
     * Each stage returns early on an invalid bitmap, so a failure leaves the previews empty
     * without an error message.
     */
    private void setBitmap(){
        Drawable watermarkDrawable = getResources().getDrawable(R.drawable.icon_id_photo_watermark);
        Bitmap watermarkBitmap = ImageManager.drawableToBitmap(watermarkDrawable);
        if (!isValidBitmap(watermarkBitmap)) {
            return;
        }
        // The watermarked copy is used only for display and as the input to the layout;
        // bitmapFinal itself stays unmarked.
        bitmapWatermark = NativeLib.nativeMattingImageAddWatermark(bitmapFinal, watermarkBitmap);
        if (!isValidBitmap(bitmapWatermark)) {
            return;
        }
        checkImageView.setImageBitmap(bitmapWatermark);

        if (queryListBeanList != null && !TextUtils.isEmpty(queryListBeanList.getTemplate()) ){
            // The watermarked photo is first resized to the record's pixel size, so each copy in
            // the layout has the target pixel dimensions.
            int quantityW = queryListBeanList.getPixelX();
            int quantityH = queryListBeanList.getPixelY();
            Bitmap photoWatermarkBitmap = Bitmap.createBitmap(quantityW,quantityH, Bitmap.Config.ARGB_8888);
            NativeLib.nativeResizeImage(quantityW,quantityH,bitmapWatermark,photoWatermarkBitmap);

            int composeW = 1800;
            int composeH = 1200;

            bitmapFinalHighDefinitionFormat = Bitmap.createBitmap(composeW,composeH, Bitmap.Config.ARGB_8888);
            // The template string is parsed as an int, so a non-numeric value throws
            // NumberFormatException here.
            NativeLib.nativeComposePhoto(photoWatermarkBitmap, bitmapFinalHighDefinitionFormat,
                    Integer.parseInt( queryListBeanList.getTemplate()));

            // The logo is stretched to the full 1800x1200 canvas so that it lines up pixel for
            // pixel with the composed layout.
            Bitmap logoBitmap = ImageManager.drawableToBitmap(getResources().getDrawable(R.drawable.icon_id_photo_watermark_format_new));
            logoBitmap = ImageManager.resizeBitmap(logoBitmap, composeW, composeH);
            // the logo overlay is only for the preview; the saved layout stays without it
            Bitmap previewFormatBitmap = NativeLib.nativeComposeOver(bitmapFinalHighDefinitionFormat, logoBitmap);

            previewViewFormatImageView.setImageBitmap(previewFormatBitmap);
        }
    }

    /**
     * The file name comes from the current millisecond clock, for example Image_1712345678901.jpg,
     * so each save gets a new name.
     */
    public void savePhoto(Bitmap bmp) {
        String imageName = "Image_" + System.currentTimeMillis() + ".jpg";

        ImageManager.saveImageToGallery(this, bmp,imageName);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down reacts, because a held key reports repeat counts above 0.
        // Returning true consumes the event, so the default back handling does not run as well.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (ShootingPictureActivity.shootingPictureActivity != null){
                ShootingPictureActivity.shootingPictureActivity.finish();
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Ignores invalid bitmaps; otherwise it starts the loading animation and hides the inch panel
     * with its header, and it does not stop the animation itself.
     */
    private void setHighDefinition(Bitmap bitmap){
        if (!isValidBitmap(bitmap)) {
            return;
        }
        setLoadingImage();

        previewViewInchLayout.setVisibility(View.GONE);
        previewInchHeadText.setVisibility(View.GONE);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only bitmapFinal is recycled here; the watermark and layout bitmaps are left to garbage
        // collection.
        if (bitmapFinal != null && !bitmapFinal.isRecycled()) {
            bitmapFinal.recycle();
            bitmapFinal = null;
        }
        // Unregistering stops EventBus from delivering save messages to a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Loads frames animation_1.png through animation_50.png from assets, 50 frames at 40 ms each,
     * which is about 2 seconds per loop, repeating until stopAnimation.
     */
    private void setLoadingImage(){
        animationLoadingLayout.setVisibility(View.VISIBLE);
        animationLoadingImage.setInterval(40);
        animationLoadingImage.setLoop(true);

        for (int i = 1; i <= 50; ++i) {
            String index = i + "";
            String imgName = "animation" + "_" + index;
            Bitmap img = AnimatorUtil.getInstance().getImgFromAssets(imgName + ".png", this);
            animationLoadingImage.addImageFrame(img);
        }
        animationLoadingImage.startAnimation();
    }

    private void stopAnimation() {
        animationLoadingImage.stopAnimation();
        animationLoadingLayout.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Code 4098 runs the same save path as the button, with the same tab choice; all other
        // codes are ignored.
        if (4098 == messageEvent.getCode()) {
            saveData();
        }
    }





    /**
     * A centered XPopup whose startLoading builds and shows a second LoadingView instead of
     * itself. It keeps that instance in mLoadingDialog, so stopLoading on the same object
     * dismisses it and does nothing if startLoading was never called.
     */
    class LoadingView extends CenterPopupView {

        private LoadingView mLoadingDialog;

        public LoadingView(Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.laoding_view;
        }

        public void startLoading(Context context) {
            mLoadingDialog = new LoadingView(context);
            // The popup cannot be dismissed by back press or an outside tap, so only stopLoading
            // closes it.
            new XPopup.Builder(context)
                    .hasShadowBg(false)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(mLoadingDialog)
                    .show();
        }

        public void stopLoading() {
            if (mLoadingDialog != null) {
                mLoadingDialog.dismiss();
            }
        }
    }
}
