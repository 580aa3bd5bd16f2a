/*
 * Previews an ID photo on a chosen background and saves it to the device gallery. initView wires
 * the tab, save, back and enhance buttons and then calls initData, which decodes the cutout and
 * alpha images from the intent and hands over to setData. setData draws a first preview, builds
 * the colour strip and starts the colour request. Every background choice, whether from the strip
 * or from the request result, goes through setMatting, which rebuilds bitmapMattingNew and, for
 * photos with a template, bitmapCompose. The save button writes one of those two bitmaps according
 * to visibleType, which the two tabs set.
 */
package com.zaldevia.maccoidphoto.activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.fenranex.zaldeviaGraphicFramework.ai.FaceImageTool;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.zaldevia.maccoidphoto.R;
import com.zaldevia.photo.bean.PhotoColorBean;
import com.zaldevia.photo.bean.PhotoQueryListBean;
import com.zaldevia.maccoidphoto.http.BaseListObserver;
import com.zaldevia.maccoidphoto.http.MyRetrofitUtil;
import com.zaldevia.maccoidphoto.service.IdPhoneHomeServiceApiMy;
import com.zaldevia.maccoidphoto.utils.AppManager;
import com.zaldevia.maccoidphoto.utils.GlideUtil;
import com.zaldevia.maccoidphoto.utils.NativeLib;
import com.zaldevia.maccoidphoto.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 预览图片
 */
public class PhotoPreviewActivity extends Activity {

    ImageView checkImageView;
    ImageView backTitle;
    ImageView switchImage;
    TextView previewFormat;
    TextView previewInch;
    TextView previewInchHeadText;
    TextView previewInchLeftText;
    TextView previewInchRightText;
    TextView previewInchBottomText;
    TextView previewSave;
    ImageView previewViewFormatImageView;
    LinearLayout previewViewFormatLayout;
    LinearLayout previewHeadLayout;
    LinearLayout inchIs4kLayout;
    private RelativeLayout previewViewInchLayout;

    private TabLayout tabLayout;

    private RecyclerView mRecyclerViewBg;
    private DirectBgColorAdapter colorAdapter;
    private List<PhotoColorBean> colorNewBeans;
    private List<PhotoColorBean> newBeanArrayList = new ArrayList<>();
    private PhotoQueryListBean queryListBeanList;
    private String imagePath;
    /**
     * Decoded from the intent in initData and read by every setMatting call, which also takes
     * bitmapMatting's size for its background and output bitmaps.
     */
    Bitmap bitmapAlpha;
    Bitmap bitmapMatting;
    /**
     * Rebuilt by each setMatting call. It is the bitmap saved from the size tab and shown when
     * enhancement is switched off, while the view itself gets the watermark call's result.
     */
    Bitmap bitmapMattingNew;
    /**
     * Assigned only when the template is non-empty, as a fixed 1800 by 1200 sheet, and saved from
     * the format tab.
     */
    Bitmap bitmapCompose;
    private LoadingPopupView loadingPopup;
    /**
     * 1 means the size tab is active and 2 the format tab; the save button picks its bitmap from
     * this value.
     */
    private int visibleType = 1;
    /**
     * True while the enhanced image is shown; each tap of switchImage flips it.
     */
    private boolean isOpen;
    /**
     * Reassigned in each setMatting call so it draws on that call's fresh background bitmap.
     */
    private Canvas canvas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_preview);
        AppManager.addActivity(this);
        // initView ends by calling initData, so every view is bound before any intent data is
        // drawn into it.
        initView();
    }

    private void initView() {
        getWindow().setStatusBarColor(getColor(R.color.white));
        // The status bar colour is set twice, and the later transparent value is the one that
        // stays; these flags let content draw under the status bar with dark icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(getColor(R.color.transparent));
        previewHeadLayout = findViewById(R.id.preview_head_btn_layout);
        mRecyclerViewBg = findViewById(R.id.recycler_view_bg);
        checkImageView = findViewById(R.id.checking_image);
        backTitle = findViewById(R.id.back_title);
        switchImage = findViewById(R.id.switch_image);
        inchIs4kLayout = findViewById(R.id.inch_is4k_layout);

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
        // Format tab: shows the composed sheet panel, hides the size panel and its labels, and
        // moves the highlight to itself.
        previewFormat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                visibleType = 2;
                previewViewInchLayout.setVisibility(View.GONE);
                inchIs4kLayout.setVisibility(View.GONE);
                previewViewFormatLayout.setVisibility(View.VISIBLE);
                previewInchHeadText.setVisibility(View.GONE);

                previewInch.setBackgroundResource(0);
                previewInch.setTextColor(Color.parseColor("#46464B"));
                previewFormat.setTextColor(Color.parseColor("#FF4A83"));
                previewFormat.setBackgroundResource(R.drawable.bg_id_photo_preview_tab_select_bg);
            }
        });
        // Size tab: the mirror of the format tab, restoring the size panel, its labels and the
        // highlight.
        previewInch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                visibleType = 1;
                previewViewFormatLayout.setVisibility(View.GONE);
                previewViewInchLayout.setVisibility(View.VISIBLE);
                previewInchHeadText.setVisibility(View.VISIBLE);
                inchIs4kLayout.setVisibility(View.VISIBLE);
                previewFormat.setBackgroundResource(0);
                previewFormat.setTextColor(Color.parseColor("#46464B"));
                previewInch.setTextColor(Color.parseColor("#FF4A83"));
                previewInch.setBackgroundResource(R.drawable.bg_id_photo_preview_tab_select_bg);
            }
        });
        previewSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The saved bitmap depends only on the active tab, not on the enhancement switch,
                // so an enhanced result is never what gets saved.
                if (visibleType == 1) {
                    savePhoto(bitmapMattingNew);
                } else {
                    savePhoto(bitmapCompose);
                }
            }
        });

        backTitle.setOnClickListener(view -> {
            // Closing also finishes the capture screen when its static instance is still set.
            if (ShootingPictureActivity.shootingPictureActivity != null) {
                ShootingPictureActivity.shootingPictureActivity.finish();
            }
            finish();
        });
        switchImage.setOnClickListener(view -> {
            // Switching off shows bitmapMattingNew directly, without running the enhancement
            // again.
            if (isOpen) {
                isOpen = false;
                switchImage.setImageResource(R.mipmap.icon_makeup_beauty_close);
                checkImageView.setImageBitmap(bitmapMattingNew);
            } else {
                isOpen = true;
                switchImage.setImageResource(R.mipmap.icon_makeup_beauty_open);
                // The popup is built on first use in the progress bar style; later taps reuse it
                // and switch it to the spinner style.
                if (loadingPopup == null) {
                    loadingPopup = (LoadingPopupView) new XPopup.Builder(PhotoPreviewActivity.this)
                            .dismissOnBackPressed(false) // 按退出键或物理返回键 取消按钮不会触发
                            .dismissOnTouchOutside(false)//点击外部 取消按钮不会触发
                            .isLightNavigationBar(true)
                            .asLoading("加载中，请稍等", LoadingPopupView.Style.ProgressBar)
                            .show();
                } else {
                    loadingPopup.setTitle("加载中，请稍等");
                    loadingPopup.setStyle(LoadingPopupView.Style.Spinner);
                    loadingPopup.show();
                }
                // Super resolution runs off the main thread. The engine is initialised before each
                // call, and the input is bitmapMattingNew for the background chosen at the time of
                // the tap.
                new AsyncTask<Void, Void, Bitmap>() {
                    @Override
                    protected Bitmap doInBackground(Void... voids) {
                        FaceImageTool.getInstance().init(PhotoPreviewActivity.this);
                        // 在子线程中执行耗时操作
                        return FaceImageTool.getInstance().superResolution(bitmapMattingNew);
                    }

                    @Override
                    protected void onPostExecute(Bitmap result) {
                        super.onPostExecute(result);
                        // 在主线程中更新界面
                        // result是返回的处理后的Bitmap对象
                        if (result != null) {
                            checkImageView.setImageBitmap(result);
                        }
                        loadingPopup.dismiss();

                    }
                }.execute();
            }
        });
        initData();
    }

    private void initData() {

        // Both extras must be present, because a missing one comes back null and reading its
        // length throws.
        byte[] mattingBytes = getIntent().getByteArrayExtra("mattingImage");
        byte[] alphaBytes = getIntent().getByteArrayExtra("alphaImage");

        bitmapAlpha = BitmapFactory.decodeByteArray(alphaBytes, 0, alphaBytes.length);
        bitmapMatting = BitmapFactory.decodeByteArray(mattingBytes, 0, mattingBytes.length);

        // The colour list from the intent seeds newBeanArrayList so setData can draw before the
        // network returns; the unchecked cast relies on the sender putting a list of
        // PhotoColorBean.
        queryListBeanList = (PhotoQueryListBean) getIntent().getSerializableExtra("queryListBeanList");
        newBeanArrayList = (List<PhotoColorBean>) getIntent().getSerializableExtra("newBeanArrayList");

        setData();
    }

    private void setData() {
        getColorData();
        // An empty template hides the head buttons, and setMatting uses the same test to skip
        // building the composed sheet.
        if (TextUtils.isEmpty(queryListBeanList.getTemplate())) {
            previewHeadLayout.setVisibility(View.GONE);
        } else {
            previewHeadLayout.setVisibility(View.VISIBLE);
        }
        // On this first call the list still holds the beans passed in the intent. The network
        // result in getColorData later replaces its contents, and the adapter shows the same list.
        // A gradient first entry is drawn once that result arrives, since its colours come from it.
        if (newBeanArrayList.get(0).getType() != 1) {
            setMatting(0);
        }
        // The adapter starts without data; its items are added only in the colour request's
        // success callback.
        colorAdapter = new DirectBgColorAdapter();
        mRecyclerViewBg.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mRecyclerViewBg.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // Single selection: clear every flag, set the tapped one, redraw the strip, then
                // recompose with that background. Positions match newBeanArrayList because the
                // adapter data was added from it once, in the same order.
                for (int j = 0; j < newBeanArrayList.size(); j++) {
                    newBeanArrayList.get(j).setSelect(false);
                }
                newBeanArrayList.get(position).setSelect(true);
                colorAdapter.notifyDataSetChanged();
                setMatting(position);
            }
        });
        // Height in millimetres goes to the right label and width to the bottom one; pixelX labels
        // the top edge and pixelY the left.
        previewInchRightText.setText(queryListBeanList.getHeight()+"mm");
        previewInchBottomText.setText(queryListBeanList.getWidth()+"mm");
        previewInchHeadText.setText(queryListBeanList.getPixelX()+"px");
        previewInchLeftText.setText(queryListBeanList.getPixelY()+"px");
    }

    private void getColorData() {
        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // the callback may touch views and the list directly.
        MyRetrofitUtil.getInstance().getApi(IdPhoneHomeServiceApiMy.class)
                .getColorData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseListObserver<PhotoColorBean>() {
                    @Override
                    public void onSuccess(boolean status, List<PhotoColorBean> result, long currpage, long pages) {
                        colorNewBeans = result;
                        newBeanArrayList.clear();
                        // The template's colour field is a comma-separated list of ids, and each
                        // part must parse as an int. The kept beans follow that order, not the
                        // server order: for "2,5" the bean with id 2 comes first, then id 5, and
                        // server colours not named in the list are dropped.
                        String[] split = queryListBeanList.getColor().split(",");
                        for (int i = 0; i < split.length; i++) {
                            for (int i1 = 0; i1 < colorNewBeans.size(); i1++) {
                                if (Integer.parseInt(split[i]) == colorNewBeans.get(i1).getId()) {
                                    newBeanArrayList.add(colorNewBeans.get(i1));
                                }
                            }
                        }
                        // The first kept colour is preselected and drawn, so the strip's highlight
                        // and the preview agree from the start.
                        newBeanArrayList.get(0).setSelect(true);
                        colorAdapter.addData(newBeanArrayList);
                        setMatting(0);
                    }

                    // On failure nothing changes: the strip stays empty and the preview keeps what
                    // setData drew from the intent list.
                    @Override
                    public void onError(boolean status, String errorMsg) {

                    }
                });
    }

    private void setMatting(int position) {
        // Both bitmaps take the cutout's size, so the background, cutout, alpha and output bitmaps
        // all line up for the native call.
        Bitmap bitmapBg = Bitmap.createBitmap(bitmapMatting.getWidth(), bitmapMatting.getHeight(), Bitmap.Config.ARGB_8888);
        bitmapMattingNew = Bitmap.createBitmap(bitmapMatting.getWidth(), bitmapMatting.getHeight(), Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmapBg);
        // Type 1 is a vertical gradient whose start and end fields hold colour ids. Each id minus
        // one is used as an index into the full server list, so ids must be 1-based and in list
        // order. For example, start "1" and end "4" read the hex of colorNewBeans entries 0 and 3,
        // drawn from top to bottom with CLAMP.
        if (newBeanArrayList.get(position).getType() == 1) {
            int startColor;
            int endColor;
            String start = newBeanArrayList.get(position).getStart();
            String end = newBeanArrayList.get(position).getEnd();
            String startColorCode = colorNewBeans.get(Integer.parseInt(start) - 1).getHex();
            String endColorCode = colorNewBeans.get(Integer.parseInt(end) - 1).getHex();
            startColor = Color.parseColor(startColorCode);
            endColor = Color.parseColor(endColorCode);
            LinearGradient linearGradient = new LinearGradient(0, 0, 0, bitmapMatting.getHeight(), startColor, endColor, Shader.TileMode.CLAMP);
            Paint paint = new Paint();
            paint.setShader(linearGradient);
            canvas.drawRect(0, 0, bitmapMatting.getWidth(), bitmapMatting.getHeight(), paint);
        } else {
            // Any other type fills the whole background with the bean's own hex colour.
            canvas.drawColor(Color.parseColor(newBeanArrayList.get(position).getHex()));
        }
        // The cutout, its alpha, the filled background and the preallocated output bitmap are
        // passed in that order.
        NativeLib.nativeMattingImage(bitmapMatting, bitmapAlpha, bitmapBg, bitmapMattingNew);
        //添加水印
        Bitmap resizedBitmap = drawableToBitmap(getResources().getDrawable(R.drawable.icon_id_photo_watermark));
        Bitmap addWatermarkBitmap = NativeLib.nativeMattingImageAddWatermark(bitmapMattingNew, resizedBitmap);

        checkImageView.setImageBitmap(addWatermarkBitmap);
        int widthName = queryListBeanList.getPixelX();
        int heightName = queryListBeanList.getPixelY();
        // With a template, the result is resized to the exact pixel size from the query bean. It
        // is then laid onto a 1800 by 1200 sheet by the native compose call, using the template
        // parsed as an int. A watermark scaled to the same sheet size is laid over it for display
        // only.
        if (!TextUtils.isEmpty(queryListBeanList.getTemplate())) {
            Bitmap resizeBitmap = Bitmap.createBitmap(widthName, heightName, Bitmap.Config.ARGB_8888);
            NativeLib.nativeResizeImage(widthName, heightName, bitmapMattingNew, resizeBitmap);
            bitmapCompose = Bitmap.createBitmap(1800, 1200, Bitmap.Config.ARGB_8888);
            NativeLib.nativeComposePhoto(resizeBitmap, bitmapCompose, Integer.parseInt(queryListBeanList.getTemplate()));
            Bitmap drawableToBitmap = drawableToBitmap(getResources()
                    .getDrawable(R.drawable.icon_id_photo_watermark_format)); // 调整为目标宽高
            Bitmap resizedBitmapFormat = resizeBitmap(drawableToBitmap, 1800, 1200);
            Bitmap composeWatermarkBitmap = NativeLib.nativeComposeOver(bitmapCompose, resizedBitmapFormat);
            previewViewFormatImageView.setImageBitmap(composeWatermarkBitmap);
        }
    }

    public void savePhoto(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // JPEG at quality 100, so transparent pixels cannot be kept in the saved file.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] imageBytes = baos.toByteArray();
        // The name uses the current time in milliseconds.
        String imageName = "Image_" + System.currentTimeMillis() + ".jpg";
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, imageName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg");
        ContentResolver resolver = this.getContentResolver();
        // The row is inserted into external images first, and then its stream receives the bytes;
        // the finally block closes the stream even if the write fails.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try {
            OutputStream os = resolver.openOutputStream(Objects.requireNonNull(uri));
            try {
                Objects.requireNonNull(os).write(imageBytes);
            } finally {
                Objects.requireNonNull(os).close();
            }
        } catch (IOException e) {
            // On an IOException the user sees a warning, and neither the scan broadcast nor the
            // download screen follows.
            e.printStackTrace();
            ToastUtil.toastWarning("保存失败,请稍后再试");
            return;
        }
        ToastUtil.toastSuccess("保存成功");
        // After a successful write, the new uri is broadcast for media scanning and the download
        // screen is opened while this activity stays open.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(uri);
        this.sendBroadcast(intent);
        startActivity(new Intent(this, PhotoDownLoadActivity.class));
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-press event is handled, closing the capture screen too, and
        // returning true stops the default back handling; repeats and other keys fall through.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            if (ShootingPictureActivity.shootingPictureActivity != null) {
                ShootingPictureActivity.shootingPictureActivity.finish();
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Each row loads its bean's image url and shows the check mark only for the selected bean.
     * Selection lives in the beans, so notifyDataSetChanged is needed after changing it.
     */
    public class DirectBgColorAdapter extends BaseQuickAdapter<PhotoColorBean, BaseViewHolder> {

        public DirectBgColorAdapter() {
            super(R.layout.item_id_photo_direct_bg_color_big);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, PhotoColorBean baseRefresh) {
            ImageView choiceImage = baseViewHolder.getView(R.id.item_image_choice);
            ImageView itemImage = baseViewHolder.getView(R.id.item_image);
            GlideUtil.load(PhotoPreviewActivity.this, baseRefresh.getUrl(), itemImage);
            if (baseRefresh.isSelect()) {
                choiceImage.setVisibility(View.VISIBLE);
            } else {
                choiceImage.setVisibility(View.GONE);
            }
        }
    }

    public Bitmap drawableToBitmap(Drawable drawable) {
        // A BitmapDrawable hands back its own backing bitmap rather than a copy; any other
        // drawable is drawn once at its intrinsic width and height.
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            return bitmapDrawable.getBitmap();
        }
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public Bitmap resizeBitmap(Bitmap originalBitmap, int targetWidth, int targetHeight) {
        // Scales to exactly the target size with filtering, so the aspect ratio is not kept.
        return Bitmap.createScaledBitmap(originalBitmap, targetWidth, targetHeight, true);
    }
}
