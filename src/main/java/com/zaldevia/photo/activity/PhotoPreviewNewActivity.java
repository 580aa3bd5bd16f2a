/*
 * Shows an ID-photo result built from a cut-out image and its alpha mask, which arrive as byte
 * arrays in the intent. Each chosen background colour or vertical gradient is painted under them
 * by native code into a composite. The first composite, and each later one once the previous pass
 * has finished, goes through a super-resolution pass on an AsyncTask. A colour picked while a pass
 * runs is parked in pendingMattingPosition and redrawn when the pass ends. The result is
 * watermarked for the single-photo preview and, when the spec has a template, laid onto a sheet
 * for the layout tab. Saving writes the unwatermarked image of the active tab, but only when the
 * VIP status fetched at start is true; other users get a purchase dialog built from two product
 * lists.
 */
package com.zaldevia.photo.activity;

import BelvaRia.BelvaRia_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.branetro.common.activity.base.BaseActivity;
import com.branetro.common.base.BaseBean;
import com.branetro.common.base.BaseListBean;
import com.branetro.common.base.BaseListObserver;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.bean.UserVipData;
import com.branetro.common.bean.VipProductBean;
import com.branetro.common.dialog.VipBuyDialog;
import com.branetro.common.dialog.VipBuySuccessDialog;
import com.branetro.common.eventbus.MessageEvent;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.AnimatorUtil;
import com.branetro.common.util.GlideUtil;
import com.branetro.common.util.InterceptNoTouchRelativeLayout;
import com.branetro.common.util.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.zaldevia.maccoidphoto.utils.NativeLib;
import com.zaldevia.photo.R;
import com.zaldevia.photo.bean.PhotoColorBean;
import com.zaldevia.photo.bean.PhotoQueryListBean;
import com.zaldevia.photo.service.IdPhoneHomeServiceApi;
import com.zaldevia.photo.util.IdPhotoDataBean;
import com.zaldevia.photo.util.ImageManager;
import com.zaldevia.maccoidphoto.utils.AppManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import kr.pe.burt.android.lib.faimageview.FAImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PhotoPreviewNewActivity extends BaseActivity {

    ImageView checkImageView;
    LinearLayout previewHeadLayout;
    ImageView backTitle;
    private RelativeLayout backTitleLayout;
    TextView previewInchHeadText;
    LinearLayout previewViewFormatLayout;
    private RelativeLayout previewViewInchLayout;
    ImageView previewSave;
    ImageView previewAgain;
    TextView previewInchBottomText;
    TextView previewInchLeftText;
    TextView previewInchRightText;

    TextView previewInch;
    TextView previewFormat;
    ImageView previewViewFormatImageView;

    /**
     * Colours offered in the picker, in display order. initData first takes them from the
     * IdPhotoDataBean singleton, and applyBgColorList later rebuilds the list in place from the
     * server reply. The adapter click handler and setMatting index into it by position.
     */
    private List<PhotoColorBean> newBeanArrayList = new ArrayList<>();

    /**
     * Decoded from the "mattingImage" extra; its width and height fix the size of every background
     * layer and composite.
     */
    private Bitmap bitmapMatting;
    /**
     * Decoded from the "alphaImage" extra and passed with the cut-out to every native composite.
     */
    private Bitmap bitmapAlpha;
    /**
     * Latest watermarked image produced by setBitmap from the current display source.
     */
    private Bitmap bitmapWatermark;
    /**
     * Canvas over the background layer of the latest setMatting call; it is replaced on each call.
     */
    private Canvas canvas;
    /**
     * Composite at cut-out size for the current colour. It is the input to the high-definition
     * pass and the fallback source when that pass yields no image.
     */
    private Bitmap bitmapInchOriginal;
    /**
     * Result of the last successful pass. getDisplaySourceBitmap prefers it over the composite, so
     * it is what the size tab saves.
     */
    private Bitmap bitmapInchHighDefinitionBitmap;
    /**
     * Assigned only by setHighDefinitionNew, and preferred only when setBitmap is called with
     * true.
     */
    private Bitmap bitmapInchHighDefinitionBitmapSmall;
    /**
     * Watermarked 1800 by 1200 sheet; an overlay is composed over it for the layout tab preview.
     */
    private Bitmap bitmapInchHighDefinitionFormat;
    /**
     * Unwatermarked 1800 by 1200 sheet from the same template; saveData writes this one on the
     * layout tab.
     */
    private Bitmap bitmapInchHighDefinitionFormatNew;

    private String imagePath;
    private DirectBgColorAdapter colorAdapter;
    /**
     * Active tab: 1 is the size tab shown at start and 2 is the layout tab; saveData branches on
     * it.
     */
    private int visibleType = 1;
    private RecyclerView mRecyclerViewBg;
    /**
     * Full server colour list. It is kept apart from the filtered picker list because gradient
     * entries name their two end colours by 1-based position in this list.
     */
    private List<PhotoColorBean> colorNewBeans;
    /**
     * The pass in flight, kept so that a new pass or onDestroy can cancel it.
     */
    private AsyncTask<Void,Void,Bitmap> highDefinitionTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_preview);

        AppManager.addActivity(this);

        // Prepared before initData, because the first composite starts a pass that calls
        // superResolution on this singleton.
        FaceImageTool.getInstance().init(this);

        // EventBus throws if a subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        onShowBar(R.color.black, false);
        animationLoadingLayout = findViewById(R.id.image_animation_layout);
        animationLoadingImage = findViewById(R.id.image_animation);
        // While visible during a pass, the overlay takes touches. The click listener makes it
        // clickable, so taps land on it instead of on the controls underneath.
        animationLoadingLayout.setInterceptTouch(true);
        animationLoadingLayout.setOnClickListener(v -> Log.d("1111", "11111"));
        previewHeadLayout = findViewById(R.id.preview_head_btn_layout);
        mRecyclerViewBg = findViewById(R.id.recycler_view_bg);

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

        // Switches to the layout tab. It hides the size view and the pixel label, gives this tab
        // the selected background and text colour, and clears the other tab's background.
        previewFormat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

        // Switches back to the size tab, the reverse of the layout tab handler.
        previewInch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

        // userIsVip stays false until getUserVipData answers, so early taps take the purchase
        // path. If the product list is still empty, the user gets a warning and both lists are
        // fetched again; the dialog opens only on a later tap.
        previewSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!userIsVip) {
                    if (vipProductList != null && vipProductList.size() > 0) {
                        setPayDialog();
                    } else {
                        ToastUtil.toastWarning("请稍后再试");
                        getVipProductList();
                        getVipProductListName();
                    }
                } else {
                    saveData();
                }
            }
        });

        // Also finishes the shooting screen through its static reference when that is set, so
        // closing skips past it instead of returning to it.
        backTitle.setOnClickListener(v -> {
            if (ShootingPictureActivity.shootingPictureActivity != null) {
                ShootingPictureActivity.shootingPictureActivity.finish();
            }
            PhotoPreviewNewActivity.this.finish();
        });
        backTitleLayout.setOnClickListener(v -> {
            if (ShootingPictureActivity.shootingPictureActivity != null) {
                ShootingPictureActivity.shootingPictureActivity.finish();
            }
            PhotoPreviewNewActivity.this.finish();
        });

        // Finishes only this activity, leaving the shooting screen in place.
        previewAgain.setOnClickListener(v -> PhotoPreviewNewActivity.this.finish());

        getUserVipData();
        getVipProductList();
        getVipProductListName();
        // Runs last because setMatting, reached through setData, starts a pass that touches the
        // views and the loading overlay bound above.
        initData();
    }

    /**
     * On the size tab this saves getDisplaySourceBitmap(false): the high-definition result if it
     * is valid, otherwise the composite. On the layout tab it saves the unwatermarked sheet, which
     * exists only after setBitmap has run with a template. The watermark is applied only to
     * preview images, never to saved ones.
     */
    private void saveData() {
        if (visibleType == 1) {
            Bitmap bitmapSave = getDisplaySourceBitmap(false);
            if (isValidBitmap(bitmapSave)) {
                savePhoto(bitmapSave);
            } else {
                ToastUtil.toastWarning("图片未就绪，请稍候");
            }
        } else {
            if (isValidBitmap(bitmapInchHighDefinitionFormatNew)) {
                savePhoto(bitmapInchHighDefinitionFormatNew);
            } else {
                ToastUtil.toastWarning("排版照未就绪，请稍候");
            }
        }
    }

    private FAImageView animationLoadingImage;
    private InterceptNoTouchRelativeLayout animationLoadingLayout;

    /**
     * Stays true until setMatting first reaches compositing. A gradient call that returns early
     * for lack of server colours leaves it true.
     */
    private boolean isFirst = true;
    /**
     * 标记高清图是否已经处理完成
     */
    private boolean isHighDefinitionReady = false;
    /**
     * 标记高清图是否正在处理
     */
    private boolean isHighDefinitionRunning = false;
    /**
     * 记录等高清完成后需要补触发的色彩位置
     */
    private int pendingMattingPosition = -1;
    /**
     * 记录当前已选中的色彩位置
     */
    private int mSelectPosition;

    /**
     * Both extras must be present, non-empty and decodable. Otherwise the activity warns and
     * finishes before setData, so no composite is drawn and no pass starts. The colour list and
     * size spec come from the IdPhotoDataBean singleton.
     */
    private void initData() {
        byte[] byteArray = getIntent().getByteArrayExtra("mattingImage");
        byte[] byteArray1 = getIntent().getByteArrayExtra("alphaImage");
        // 图片数据为空时提示并退出
        if (byteArray == null || byteArray1 == null || byteArray.length == 0 || byteArray1.length == 0) {
            ToastUtil.toastWarning("图片数据异常");
            finish();
            return;
        }
        bitmapAlpha = BitmapFactory.decodeByteArray(byteArray1, 0, byteArray1.length);
        bitmapMatting = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
        // 解码失败时提示并退出
        if (!isValidBitmap(bitmapMatting) || !isValidBitmap(bitmapAlpha)) {
            ToastUtil.toastWarning("图片加载失败");
            finish();
            return;
        }
        newBeanArrayList = IdPhotoDataBean.getInstance().getPhotoColorBeans();
        queryListBeanList = IdPhotoDataBean.getInstance().getPhotoQueryListBean();
        setData();
    }

    /**
     * Rejects null, recycled and zero-size bitmaps. It guards native calls and saves, because
     * decoding can return null and onDestroy recycles fields.
     */
    private static boolean isValidBitmap(Bitmap bitmap) {
        return bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0;
    }

    /**
     * The header holding the two tabs is hidden only when a spec exists and its template is empty;
     * a null spec leaves it visible. The first cached colour is drawn at once, and the server
     * reply then redraws through applyBgColorList.
     */
    private void setData() {
        if (queryListBeanList!=null && TextUtils.isEmpty(queryListBeanList.getTemplate())) {
            previewHeadLayout.setVisibility(View.GONE);
        } else {
            previewHeadLayout.setVisibility(View.VISIBLE);
        }
        colorAdapter = new DirectBgColorAdapter();
        mRecyclerViewBg.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL,false));
        mRecyclerViewBg.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Clears every flag and then marks the tapped item, so exactly one item shows as
                // selected before the redraw.
                for (int i = 0; i < newBeanArrayList.size(); i++) {
                    newBeanArrayList.get(i).setSelect(false);
                }
                newBeanArrayList.get(position).setSelect(true);
                colorAdapter.notifyDataSetChanged();
                setMatting(position);
            }
        });
        // With an empty cache, the picker stays empty and nothing is drawn until the server list
        // arrives.
        if (newBeanArrayList != null && !newBeanArrayList.isEmpty()) {
            colorAdapter.setNewData(newBeanArrayList);
            setMatting(0);
        }
        getColorData();
        if (queryListBeanList!=null){

            // The right edge shows height and the bottom edge shows width in mm; the top label
            // shows pixelX and the left label pixelY. For example, width 25 and height 35 give
            // "35mm" on the right and "25mm" at the bottom.
            previewInchRightText.setText(queryListBeanList.getHeight() + "mm");
            previewInchBottomText.setText(queryListBeanList.getWidth() + "mm");

            previewInchHeadText.setText(queryListBeanList.getPixelX() + "px");
            previewInchLeftText.setText(queryListBeanList.getPixelY() + "px");
        }
    }
    private PhotoQueryListBean queryListBeanList;
    private void getColorData() {
        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // applyBgColorList may touch the adapter. Errors are ignored, which keeps the cached
        // colours.
        RetrofitUtil.getInstance().getApi(IdPhoneHomeServiceApi.class).getColorData().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseListObserver<PhotoColorBean>() {
            @Override
            public void onSuccess(boolean isHaveData, List<PhotoColorBean> list, long total, long code) {
                 applyBgColorList(list);
            }

            @Override
            public void onError(boolean isHaveData, String errorMessage) {

            }
        });
    }

    /**
     * An empty or null reply changes nothing. Otherwise the picker list is rebuilt in place, the
     * first entry is selected and drawn, and the list is stored back in the singleton.
     */
    private void applyBgColorList(List<PhotoColorBean> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        colorNewBeans = list;
        newBeanArrayList.clear();
        if (queryListBeanList != null && !TextUtils.isEmpty(queryListBeanList.getColor())) {
            // The spec lists colour ids separated by commas. The result follows the spec's order,
            // and ids with no match are skipped: "3, 1" yields the beans with id 3 and then id 1.
            String[] colorIds = queryListBeanList.getColor().split(",");
            for (String colorId : colorIds) {
                // Empty pieces from ",," or a trailing comma are skipped.
                if (TextUtils.isEmpty(colorId)) {
                    continue;
                }
                // After trimming, each piece must be an integer, or parseInt throws
                // NumberFormatException.
                int id = Integer.parseInt(colorId.trim());
                for (PhotoColorBean bean : list) {
                    if (bean.getId() == id) {
                        newBeanArrayList.add(bean);
                        break;
                    }
                }
            }
        } else {
            // When the spec lists no colours, the first eight server colours are offered, or all
            // of them if there are fewer.
            int maxSize = Math.min(8, list.size());
            newBeanArrayList.addAll(list.subList(0, maxSize));
        }
        // If no listed id matched, the picker is refreshed empty and the current composite is
        // kept.
        if (newBeanArrayList.isEmpty()) {
            if (colorAdapter != null) {
                colorAdapter.notifyDataSetChanged();
            }
            return;
        }
        for (PhotoColorBean bean : newBeanArrayList) {
            bean.setSelect(false);
        }
        newBeanArrayList.get(0).setSelect(true);
        // Stored back so that code reading the singleton later gets this filtered list.
        IdPhotoDataBean.getInstance().setPhotoColorBeans(newBeanArrayList);
        if (colorAdapter != null) {
            colorAdapter.setNewData(newBeanArrayList);
        }
        setMatting(0);
    }

    /**
     * Paints the chosen background under the cut-out. The first complete call starts the
     * high-definition pass on the result. Later calls start it again once that pass is ready, and
     * otherwise remember the position.
     */
    private void setMatting(int position) {
        // 前置判断，避免空指针和非法索引导致的崩溃
        if (!isValidBitmap(bitmapMatting) || !isValidBitmap(bitmapAlpha) || newBeanArrayList == null || position < 0 || position >= newBeanArrayList.size()) {
            // An invalid input or out-of-range position returns without recording anything.
            return;
        }
        mSelectPosition = position;
        // This only records the choice; drawing continues, so the composite below is still
        // updated.
        if (isHighDefinitionRunning && !isHighDefinitionReady) {
            // 仅记录最近一次选择，待高清完成后再执行
            pendingMattingPosition = position;
        }
        // Background layer at cut-out size, painted below and then handed to the native composite.
        Bitmap bitmapMattingNew = Bitmap.createBitmap(bitmapMatting.getWidth(), bitmapMatting.getHeight(),
                Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmapMattingNew);
        PhotoColorBean photoColorBean = newBeanArrayList.get(position);
        // Type 1 is a two-colour gradient; any other type is filled with the item's own hex
        // colour.
        if (photoColorBean.getType() == 1) {
            // A gradient needs the server list. Without it the position is recorded and the call
            // returns before compositing, so isFirst and the current composite stay unchanged.
            if (colorNewBeans == null || colorNewBeans.isEmpty()) {
                pendingMattingPosition = position;
                return;
            }
            // Start and end are 1-based positions in colorNewBeans. Start "1" and end "3" take the
            // hex values of entries 0 and 2 and blend them from y 0 at the top to the bitmap
            // height, clamped. A non-numeric value or a position past the list throws.
            String color1 = photoColorBean.getStart();
            String color2 = photoColorBean.getEnd();
// 创建LinearGradient对象 - 竖直渐变
            LinearGradient linearGradient = new LinearGradient(
                    0.f, 0.f,
                    0.f, bitmapMatting.getHeight(), // 终点
                    Color.parseColor(colorNewBeans.get(Integer.parseInt(color1)-1).getHex()),
                    Color.parseColor(colorNewBeans.get(Integer.parseInt(color2)-1).getHex()),
                    Shader.TileMode.CLAMP);
// 创建Paint对象
            Paint paint = new Paint();
            paint.setShader(linearGradient);
// 绘制矩形
            canvas.drawRect(0, 0, bitmapMatting.getWidth(), bitmapMatting.getHeight(), paint);
        }else {
            // parseColor accepts #RRGGBB or #AARRGGBB and throws IllegalArgumentException for
            // anything else.
            canvas.drawColor(Color.parseColor(photoColorBean.getHex()));
        }
        // The composite always goes into bitmapInchOriginal. Once the high-definition image
        // exists, a colour change runs the pass again on the new composite, so later colours keep
        // the higher resolution.
        bitmapInchOriginal = Bitmap.createBitmap(bitmapMatting.getWidth(), bitmapMatting.getHeight(),
                Bitmap.Config.ARGB_8888);
        Bitmap targetDisplayBitmap = bitmapInchOriginal;
        // The native call takes, in order, the cut-out, the mask, the painted background and the
        // target.
        NativeLib.nativeMattingImage(bitmapMatting, bitmapAlpha, bitmapMattingNew, targetDisplayBitmap);
        // The first draw starts the pass, and so does each draw once it is ready. Its callback
        // redraws only a colour tapped while it ran.
        if (isFirst) {
            isFirst = false;
            setHighDefinition(bitmapInchOriginal);
        } else {
            if (isHighDefinitionReady) {
                setHighDefinition(bitmapInchOriginal);
            } else {
                // 高清未完成时记录位置，待高清完成后再补做
                pendingMattingPosition = position;
            }
        }
    }

    /**
     * A small result is used only when asked for; otherwise the large result, then the composite.
     * With preferSmall false and no valid large result, it returns bitmapInchOriginal, which is
     * null before the first composite.
     */
    private Bitmap getDisplaySourceBitmap(boolean preferSmall) {
        if (preferSmall && isValidBitmap(bitmapInchHighDefinitionBitmapSmall)) {
            return bitmapInchHighDefinitionBitmapSmall;
        }
        if (isValidBitmap(bitmapInchHighDefinitionBitmap)) {
            return bitmapInchHighDefinitionBitmap;
        }
        return bitmapInchOriginal;
    }

    /**
     * With isNew false, the watermarked source is shown in the size preview. With true, the
     * preview changes only if a small result exists, though the sheet below is still rebuilt from
     * the chosen source. Any invalid step returns and leaves the previews unchanged.
     */
    private void setBitmap(boolean isNew){
        Bitmap sourceBitmap = getDisplaySourceBitmap(isNew);
        if (!isValidBitmap(sourceBitmap)) {
            return;
        }
        // The watermark drawable is converted again on every call.
        Bitmap watermarkIcon = ImageManager.drawableToBitmap(getResources().getDrawable(R.drawable.icon_id_photo_watermark));
        if (!isValidBitmap(watermarkIcon)) {
            return;
        }
        bitmapWatermark = NativeLib.nativeMattingImageAddWatermark(sourceBitmap, watermarkIcon);
        if (!isValidBitmap(bitmapWatermark)) {
            return;
        }
        if (!isNew){
            checkImageView.setImageBitmap(bitmapWatermark);
        }else{
            if (isValidBitmap(bitmapInchHighDefinitionBitmapSmall)) {
                Bitmap smallHighDefinitionWatermarkBitmap = NativeLib.nativeMattingImageAddWatermark(bitmapInchHighDefinitionBitmapSmall, watermarkIcon);
                if (isValidBitmap(smallHighDefinitionWatermarkBitmap)) {
                    checkImageView.setImageBitmap(smallHighDefinitionWatermarkBitmap);
                }
            }
        }
        // The sheet is built only when the spec has a template. pixelX and pixelY must be positive
        // or createBitmap throws, and the template must be an integer string or parseInt throws.
        if (queryListBeanList!= null && !TextUtils.isEmpty(queryListBeanList.getTemplate())){
            int width = queryListBeanList.getPixelX();
            int height = queryListBeanList.getPixelY();
            Bitmap bitmapNew = Bitmap.createBitmap(width, height,
                    Bitmap.Config.ARGB_8888);
            Bitmap bitmapBg = Bitmap.createBitmap(width, height,
                    Bitmap.Config.ARGB_8888);
            // Two copies are scaled to the spec's pixel size: the watermarked one for the preview
            // sheet and the plain one for the saved sheet.
            NativeLib.nativeResizeImage(width, height, bitmapWatermark, bitmapNew);
            NativeLib.nativeResizeImage(width, height, sourceBitmap, bitmapBg);
            bitmapInchHighDefinitionFormat = Bitmap.createBitmap(1800, 1200,
                    Bitmap.Config.ARGB_8888);
            bitmapInchHighDefinitionFormatNew = Bitmap.createBitmap(1800, 1200,
                    Bitmap.Config.ARGB_8888);

            // The plain copy goes onto the sheet that is saved and the watermarked copy onto the
            // preview sheet. The format overlay, scaled to 1800 by 1200, is then composed over the
            // preview sheet; that result is only displayed and is kept in no field.
            NativeLib.nativeComposePhoto(bitmapBg, bitmapInchHighDefinitionFormatNew, Integer.parseInt(queryListBeanList.getTemplate()));
            NativeLib.nativeComposePhoto(bitmapNew, bitmapInchHighDefinitionFormat, Integer.parseInt(queryListBeanList.getTemplate()));
            Bitmap waMarkFormatBitmap = ImageManager.resizeBitmap(ImageManager.drawableToBitmap(getResources().getDrawable(R.drawable.icon_id_photo_watermark_format_new)),1800, 1200);
            Bitmap dst =NativeLib.nativeComposeOver(bitmapInchHighDefinitionFormat,waMarkFormatBitmap);
            previewViewFormatImageView.setImageBitmap(dst);
        }
    }

    /**
     * The file is named "Image_" plus the current time in milliseconds and ".jpg", so saves get
     * distinct names unless made within the same millisecond.
     */
    public void savePhoto(Bitmap bitmap){
        String imageFileName = "Image_" + System.currentTimeMillis() + ".jpg";
        ImageManager.saveImageToGallery(this, bitmap, imageFileName);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press acts, doing what the back buttons do; returning true skips the
        // default handling. Repeats from a held key go to super.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            {
                if (ShootingPictureActivity.shootingPictureActivity != null) {
                    ShootingPictureActivity.shootingPictureActivity.finish();
                }
                PhotoPreviewNewActivity.this.finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void setHighDefinition(Bitmap bitmap){
        // 无效图像直接返回，不进入高清处理
        if (!isValidBitmap(bitmap)) {
            return;
        }
        // A cancelled AsyncTask gets onCancelled instead of onPostExecute, so only the newest task
        // updates the fields and views.
        if (highDefinitionTask != null) {
            // 取消上一次未完成的任务
            highDefinitionTask.cancel(true);
        }
        // 标记高清处理开始
        isHighDefinitionRunning = true;
        // ready is cleared before launch so that setMatting during the run records the colour
        // instead of starting another pass.
        isHighDefinitionReady = false;
        setLoadingImage();
        // The size view and pixel label stay hidden until onPostExecute restores them.
        previewViewInchLayout.setVisibility(View.GONE);
        previewInchHeadText.setVisibility(View.GONE);
        highDefinitionTask = new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... voids) {
                // Returns at once when cancellation came before the work started.
                if (isCancelled()) {
                    return null;
                }
                // Reads the captured composite on a background thread, which is why onDestroy does
                // not recycle bitmapInchOriginal while a pass runs.
                return FaceImageTool.getInstance().superResolution(bitmap);
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                super.onPostExecute(bitmap);
                // Cleared before the finishing check so that running is false even when the result
                // is dropped.
                isHighDefinitionRunning = false;
                // 页面关闭后不再处理回调
                if (isFinishing()) {
                    return;
                }
                // A failed pass clears the large result, so getDisplaySourceBitmap falls back to
                // the composite. The pass counts as ready unless the composite is gone too.
                if (isValidBitmap(bitmap)) {
                    // 保存高清结果，后续换色使用高清图
                    bitmapInchHighDefinitionBitmap = bitmap;
                } else {
                    bitmapInchHighDefinitionBitmap = null;
                    if (!isValidBitmap(bitmapInchOriginal)) {
                        stopAnimation();
                        ToastUtil.toastWarning("高清处理失败");
                        return;
                    }
                }
                // 标记高清就绪，恢复界面并停止动画
                isHighDefinitionReady = true;
                previewViewInchLayout.setVisibility(View.VISIBLE);
                previewInchHeadText.setVisibility(View.VISIBLE);
                stopAnimation();
                // A colour tapped during the pass is drawn now and starts a new pass. Otherwise the
                // previews show this result.
                int fallbackPos = pendingMattingPosition;
                // 按等待中的色彩重新抠图
                pendingMattingPosition = -1;
                // A parked colour is drawn now. Because ready is true, that draw starts another
                // pass, and the end of that pass updates the previews.
                if (fallbackPos >= 0) {
                    setMatting(fallbackPos);
                } else {
                    setBitmap(false);
                }
            }
        };
        highDefinitionTask.execute();
    }

    /**
     * Unlike setHighDefinition, this neither cancels nor sets the flags, and it starts no loading
     * animation. A null result leaves the size view hidden and the animation running. The result
     * is stored as the small image and then setBitmap(false) runs, which takes the large result or
     * the composite.
     */
    private void setHighDefinitionNew(Bitmap bitmap){
        previewViewInchLayout.setVisibility(View.GONE);
        previewInchHeadText.setVisibility(View.GONE);
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... voids) {
                return FaceImageTool.getInstance().superResolution(bitmap);
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                super.onPostExecute(bitmap);
                if (bitmap!= null){
                    bitmapInchHighDefinitionBitmapSmall = bitmap;
                    setBitmap(false);
                    stopAnimation();
                }
            }
        }.execute();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelled first so that a late result does not land after the bitmaps below are
        // recycled.
        if (highDefinitionTask != null) {
            // 页面销毁前终止高清任务
            highDefinitionTask.cancel(true);
            highDefinitionTask = null;
        }
        if (bitmapMatting != null && !bitmapMatting.isRecycled()) {
            bitmapMatting.recycle();
            bitmapMatting = null;
        }
        if (bitmapAlpha != null && !bitmapAlpha.isRecycled()) {
            bitmapAlpha.recycle();
            bitmapAlpha = null;
        }
        if (bitmapInchHighDefinitionFormat != null && !bitmapInchHighDefinitionFormat.isRecycled()) {
            bitmapInchHighDefinitionFormat.recycle();
            bitmapInchHighDefinitionFormat = null;
        }
        if (bitmapInchHighDefinitionFormatNew != null && !bitmapInchHighDefinitionFormatNew.isRecycled()) {
            bitmapInchHighDefinitionFormatNew.recycle();
            bitmapInchHighDefinitionFormatNew = null;
        }
        if (bitmapInchHighDefinitionBitmap != null && !bitmapInchHighDefinitionBitmap.isRecycled()) {
            bitmapInchHighDefinitionBitmap.recycle();
            bitmapInchHighDefinitionBitmap = null;
        }
        // The composite is kept while a pass runs, because doInBackground may still be reading it.
        if (!isHighDefinitionRunning && bitmapInchOriginal != null && !bitmapInchOriginal.isRecycled()) {
            bitmapInchOriginal.recycle();
            bitmapInchOriginal = null;
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Centre popup that shows a loading layout. startLoading shows a new instance rather than this
     * one, and stopLoading dismisses that instance, so both must be called on the same object.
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

        public void startLoading(Context context){
            mLoadingDialog = new LoadingView(context);
            // Shown without a shadow, and closing with back or an outside tap is off, so only
            // stopLoading removes it.
            new XPopup.Builder(context).hasShadowBg(false)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(mLoadingDialog).show();
        }

        public void stopLoading() {
            if (mLoadingDialog != null) {
                mLoadingDialog.dismiss();
            }
        }
    }
    /**
     * Sends a token built by BelvaRia_2.encryptUID from the device info and UID, together with the
     * device info. The response sets userIsVip, and errors are shown as a toast with the exception
     * text.
     */
    private void getUserVipData() {
        String deviceInfo = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        String token = BelvaRia_2.encryptUID(deviceInfo, UserMsgBean.getInstance().getUID());
        RetrofitUtil.getInstance().getApi(IdPhoneHomeServiceApi.class).getUserVipData(
                token, deviceInfo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<BaseBean<UserVipData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<UserVipData> homeWallbackgroundListBaseBean) {
                        UserVipData userVipData = homeWallbackgroundListBaseBean.getData();
                        userIsVip = userVipData.vip;

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.toastWarning(e.toString());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * False until getUserVipData replies; refreshed after a successful purchase.
     */
    private boolean userIsVip;
    /**
     * Starts empty, so until the reply arrives the save button takes the warn-and-refetch path.
     */
    private List<VipProductBean> vipProductList = new ArrayList();
    private List<VipProductBean> vipProductListName = new ArrayList();
    private TabLayout tabLayout;

    /**
     * 获取会员商品列表
     */
    private void getVipProductList() {
        // The two product requests differ only in the second argument. This one fills
        // vipProductList, whose size decides whether save opens the dialog.
        RetrofitUtil.getInstance().getApi().getVipProductList(1, "0", 1, 10).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<BaseListBean<VipProductBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseListBean<VipProductBean> homeWallbackgroundListBaseBean) {
                        vipProductList = homeWallbackgroundListBaseBean.data.data;

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.toastWarning(e.toString());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取会员商品名称列表
     */
    private void getVipProductListName() {
        // Fills vipProductListName, which only the purchase dialog reads; the save button does not
        // check it.
        RetrofitUtil.getInstance().getApi().getVipProductList(1, "1", 1, 10).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<BaseListBean<VipProductBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseListBean<VipProductBean> homeWallbackgroundListBaseBean) {
                        vipProductListName = homeWallbackgroundListBaseBean.data.data;
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.toastWarning(e.toString());

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Opens the purchase dialog with both product lists and the user's name and avatar. On a
     * successful purchase it shows a success popup and refetches VIP status; nothing is saved
     * here, so the user taps save again.
     */
    private void setPayDialog() {
        VipBuyDialog vipBuyDialog = new VipBuyDialog(this, vipProductList, vipProductListName, UserMsgBean.getInstance().getNickName(), UserMsgBean.getInstance().getAvatar(), isVip -> {
            if (isVip) {
                VipBuySuccessDialog dialog = new VipBuySuccessDialog(PhotoPreviewNewActivity.this);
                new XPopup.Builder(PhotoPreviewNewActivity.this).dismissOnTouchOutside(true).asCustom(dialog).show();
                getUserVipData();

            }
        });
        new XPopup.Builder(this)
                .asCustom(vipBuyDialog)
                .show();

    }

    /**
     * 换色适配器
     */
    public class DirectBgColorAdapter extends BaseQuickAdapter<PhotoColorBean, BaseViewHolder> {
        public DirectBgColorAdapter() {
            super(R.layout.item_id_photo_direct_bg_color_big_new);
        }

        /**
         * Each bind toggles both views, because recycled holders may carry the other state. A
         * selected item loads its selectUrl image, and any other item loads its url image.
         */
        @Override
        protected void convert(BaseViewHolder helper, PhotoColorBean item) {
            RelativeLayout mItemLayout = helper.getView(R.id.item_layout);
            ImageView mItemImageSelect = helper.getView(R.id.item_image_select);
            ImageView mItemImage = helper.getView(R.id.item_image);
            if (item.isSelect()) {
                mItemImageSelect.setVisibility(View.VISIBLE);
                mItemImage.setVisibility(View.GONE);
                GlideUtil.load(PhotoPreviewNewActivity.this, item.getSelectUrl(), mItemImageSelect);
            } else {
                mItemImage.setVisibility(View.VISIBLE);
                mItemImageSelect.setVisibility(View.GONE);
                GlideUtil.load(PhotoPreviewNewActivity.this, item.getUrl(), mItemImage);
            }
        }
    }

    /**
     * 加载动画
     */
    private void setLoadingImage(){
        // Loads frames animation_1.png to animation_50.png from assets at 40 ms each, a 2000 ms
        // loop that repeats until stopAnimation. The frames are added on every call.
        animationLoadingLayout.setVisibility(View.VISIBLE);
        animationLoadingImage.setInterval(40);
        animationLoadingImage.setLoop(true);
        for (int i = 1; i <= 50; i++) {
            String fileName = "animation_" + i;
            Bitmap bitmap = AnimatorUtil.getInstance().getImgFromAssets(fileName + ".png", this);
            animationLoadingImage.addImageFrame(bitmap);
        }
        animationLoadingImage.startAnimation();
    }

    /**
     * Stops the frame loop and hides the overlay, which lets touches reach the controls again.
     */
    private void stopAnimation(){
        animationLoadingImage.stopAnimation();
        animationLoadingLayout.setVisibility(View.GONE);
    }

    /**
     * Delivered on the main thread. Code 4098 saves the image for the active tab, and any other
     * code is ignored. With sticky off, events posted before registration are not replayed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onMessageEvent(MessageEvent messageEvent) {
        switch (messageEvent.getCode()) {
            case 4098:
                saveData();
                break;

            default:
                break;
        }

    }
}
