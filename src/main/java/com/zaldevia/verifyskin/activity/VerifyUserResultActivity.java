/*
 * Shows a user's colour-type result. initView reads four measured values, a display name and a
 * cropped face picture from the launching Intent. initData sends those values to
 * VerifyServiceAPI.getData and prepares four horizontal makeup lists, and setUiData renders the
 * reply on the main thread. It fills in a season title and colours, ten tinted swatches, clothing,
 * hair and accessory tag groups, style tags, a description with highlighted keywords, makeup lists
 * with caution lines, and an image banner whose dot indicator follows the page. onDestroy cancels
 * a pending request and recycles the decoded picture.
 */
package com.zaldevia.verifyskin.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenranex.mup004.util.DotIndicatorView;
import com.branetro.common.action.HandlerAction;
import com.branetro.common.activity.mvvm.BaseViewModelActivity;
import com.branetro.common.base.BaseBean;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.DensityUtil;
import com.branetro.common.util.GlideUtil;
import com.branetro.common.util.ScreenUtil;
import com.branetro.common.util.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.zaldevia.verifyskin.R;
import com.zaldevia.verifyskin.adapter.BlusherAdapter;
import com.zaldevia.verifyskin.adapter.BrowAdapter;
import com.zaldevia.verifyskin.adapter.EyeMakeUpAdapter;
import com.zaldevia.verifyskin.adapter.LipstickAdapter;
import com.zaldevia.verifyskin.bean.IsRecommendData;
import com.zaldevia.verifyskin.bean.UserColorTypeBean;
import com.zaldevia.verifyskin.dialog.SkinUserColorHintDialog;
import com.zaldevia.verifyskin.service.VerifyServiceAPI;
import com.zaldevia.maccoidphoto.utils.AppManager;
import com.zaldevia.verifyskin.utils.ImageManager;
import com.zaldevia.verifyskin.viewmodel.VerifySkinHomeViewModel;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户的肤质检测界面
 */
public class VerifyUserResultActivity extends BaseViewModelActivity<VerifySkinHomeViewModel> implements HandlerAction {

    /**
     * Shows the name from the "userName" extra, drawn in the asset font loaded in initView.
     */
    private TextView userName;
    private TextView userNameText;
    private ImageView userHead;
    private TextView againVerify;

    /**
     * Receives the season name from the makeup result and a colour chosen by the season character
     * found in it.
     */
    private TextView colorTypeText;
    private ImageView colorImageHint;
    DotIndicatorView mIndicator;

    /**
     * Receives the makeup result description in setUiData.
     */
    private TextView userKeysDescribeText;
    private TextView userKeyTextHint;
    private TextView colorTypeFrameText;
    /**
     * These eight labels are only given the asset font in initView; no other code in this class
     * changes them.
     */
    private TextView textColorHintOne;
    private TextView textColorHintTwo;
    private TextView textColorHintThree;
    private TextView textColorHintFour;
    private TextView textColorHintFive;
    private TextView textColorHintSix;
    private TextView textColorHintSeven;
    private TextView textColorHintEight;

    /**
     * Its background resource is swapped per season in setUiData.
     */
    private RelativeLayout colorFrameImage;
    private ImageView colorTypeFrameImageView;

    /**
     * Holds one tag per entry of the description's styles string, split on the full-width
     * semicolon.
     */
    TagFlowLayout userStyleFlowLayout;
    private TagFlowLayout clothesColorFlow;
    private TagFlowLayout hairColorFlow;
    private TagFlowLayout accessoryColorFlow;
    private TextView userStyleDescribeText;
    /**
     * The banner URL list last passed to loadBanner.
     */
    private List<String> mImgList;
    /**
     * These four come from Intent extras in initView, with -1 when an extra is absent. initData
     * passes them to requestData in the order contrast, brightness, saturation, tone.
     */
    private int brightness;
    private int saturation;
    private int contrastRatio;
    private int tone;
    /**
     * Created in initData and used inside every TagAdapter.getView in setUiData to inflate tag
     * items.
     */
    private LayoutInflater mInflater;
    private Banner mBanner;
    /**
     * Each makeup RecyclerView is paired with the adapter below it; both are wired in initData and
     * fed in setUiData.
     */
    private RecyclerView rcyBlusher;
    private BlusherAdapter blusherAdapter;
    private RecyclerView rcyEyeMakeup;
    private EyeMakeUpAdapter eyeMakeUpAdapter;
    private RecyclerView rcyLipstick;
    private LipstickAdapter lipstickAdapter;
    private RecyclerView rcyBrow;
    private BrowAdapter browAdapter;

    /**
     * Each caution line shows "慎用颜色：" plus the first detail's improper colour, or is set GONE when
     * there is none.
     */
    private TextView browCareful;
    private TextView blusherCareful;
    private TextView eyeMakeUpCareful;
    private TextView lipstickCareful;
    /**
     * These five swatches are tinted from the colours whose type is 0, in list order.
     */
    RoundedImageView ornamentColorOne;
    RoundedImageView ornamentColorTwo;
    RoundedImageView ornamentColorThree;
    RoundedImageView ornamentColorFour;
    RoundedImageView ornamentColorFive;
    /**
     * These five swatches are tinted from the colours whose type is 1, in list order.
     */
    RoundedImageView baseColorOne;
    RoundedImageView baseColorTwo;
    RoundedImageView baseColorThree;
    RoundedImageView baseColorFour;
    RoundedImageView baseColorFive;
    /**
     * Decoded from the "bitmapCrop" byte extra and shown as the round avatar. This class recycles
     * it in onDestroy.
     */
    private Bitmap bitmapCropPicture;
    /**
     * Set in onSubscribe so onDestroy can cancel a request that is still running.
     */
    private Disposable requestDisposable;
    private List<UserColorTypeBean.UserColorDataBean.MakeupColorsBean> makeupColors;
    /**
     * Rebuilt on each setUiData call by splitting makeup details on type: 0 brow, 1 eye makeup, 2
     * blusher, 3 lipstick.
     */
    private List<UserColorTypeBean.UserColorDataBean.MakeupDetailsBean> browStringData;
    private List<UserColorTypeBean.UserColorDataBean.MakeupDetailsBean> eyeMakeUpStringData;
    private List<UserColorTypeBean.UserColorDataBean.MakeupDetailsBean> blusherStringData;
    private List<UserColorTypeBean.UserColorDataBean.MakeupDetailsBean> lipstickStringData;

    @Override
    protected int initLayout() {
        return R.layout.activity_verify_user_result;
    }

    @Override
    protected void initView() {
        // Lets content draw under a transparent status bar; LAYOUT_STABLE keeps insets from
        // shifting when system bars change.
        Window window = getWindow();
        View decorView = window.getDecorView();
        int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decorView.setSystemUiVisibility(option);
        window.setStatusBarColor(Color.TRANSPARENT);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/SourceHanSansTC-Medium.otf");
        RelativeLayout backImageLayout = findViewById(R.id.back_image_layout);
        int statusBarHeight = ScreenUtil.getStatusBarHeight(this);
        // When no status bar height is reported, the back layout gets a fixed size and top margin.
        // Each dimension is read through DensityUtil.getDimensDp and then passed through dpToPx.
        // The new params are FrameLayout params, which matches a FrameLayout parent.
        if (statusBarHeight == 0) {
            int backWidth = DensityUtil.getDimensDp(mContext, R.dimen.dp_30);
            int backHeight = DensityUtil.getDimensDp(mContext, R.dimen.dp_38);
            int backMargin = DensityUtil.getDimensDp(mContext, R.dimen.dp_10);
            int back_image_width = DensityUtil.dpToPx(this, backWidth);
            int back_image_height = DensityUtil.dpToPx(this, backHeight);
            int back_image_margin = DensityUtil.dpToPx(this, backMargin);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(back_image_width, back_image_height);
            layoutParams.setMargins(0, back_image_margin, 0, 0);
            backImageLayout.setLayoutParams(layoutParams);
        }

        userName = findViewById(R.id.user_name);
        userName.setTypeface(typeface);
        userNameText = findViewById(R.id.user_name_text);
        userNameText.setTypeface(typeface);
        userHead = findViewById(R.id.user_head);
        ImageView backImage = findViewById(R.id.back_image);
        colorTypeText = findViewById(R.id.color_type_text);
        colorTypeText.setTypeface(typeface);
        colorImageHint = findViewById(R.id.color_image_hint);
        userKeyTextHint = findViewById(R.id.user_key_text_hint);
        userKeyTextHint.setTypeface(typeface);
        textColorHintOne = findViewById(R.id.item_clothes_color_text_hint_one);
        textColorHintTwo = findViewById(R.id.item_clothes_color_text_hint_two);
        textColorHintThree = findViewById(R.id.item_clothes_color_text_hint_three);
        textColorHintFour = findViewById(R.id.item_clothes_color_text_hint_four);
        textColorHintFive = findViewById(R.id.item_clothes_color_text_hint_five);
        textColorHintSix = findViewById(R.id.item_clothes_color_text_hint_six);
        textColorHintSeven = findViewById(R.id.item_clothes_color_text_hint_seven);
        textColorHintEight = findViewById(R.id.item_clothes_color_text_hint_eight);
        textColorHintOne.setTypeface(typeface);
        textColorHintTwo.setTypeface(typeface);
        textColorHintThree.setTypeface(typeface);
        textColorHintFour.setTypeface(typeface);
        textColorHintFive.setTypeface(typeface);
        textColorHintSix.setTypeface(typeface);
        textColorHintSeven.setTypeface(typeface);
        textColorHintEight.setTypeface(typeface);
        userKeysDescribeText = findViewById(R.id.user_keys_describe_text);
        ornamentColorOne = findViewById(R.id.ornament_color_one);
        ornamentColorTwo = findViewById(R.id.ornament_color_two);
        ornamentColorThree = findViewById(R.id.ornament_color_three);
        ornamentColorFour = findViewById(R.id.ornament_color_four);
        ornamentColorFive = findViewById(R.id.ornament_color_five);
        baseColorOne = findViewById(R.id.base_color_one);
        baseColorTwo = findViewById(R.id.base_color_two);
        baseColorThree = findViewById(R.id.base_color_three);
        baseColorFour = findViewById(R.id.base_color_four);
        baseColorFive = findViewById(R.id.base_color_five);
        clothesColorFlow = findViewById(R.id.item_clothes_color_flow);
        hairColorFlow = findViewById(R.id.item_hair_color_flow);
        accessoryColorFlow = findViewById(R.id.item_accessory_color_flow);

        mBanner = findViewById(R.id.mBanner);
        mIndicator = findViewById(R.id.circle_indicator);
        colorFrameImage = findViewById(R.id.color_frame_image);
        colorTypeFrameText = findViewById(R.id.color_type_frame_text);
        colorTypeFrameText.setTypeface(typeface);
        colorTypeFrameImageView = findViewById(R.id.color_type_frame_image);
        userStyleFlowLayout = findViewById(R.id.user_style_flowlayout);
        userStyleDescribeText = findViewById(R.id.user_style_describe_text);
        rcyBlusher = findViewById(R.id.recyclerview_blusher);
        rcyEyeMakeup = findViewById(R.id.recyclerview_eye_makeup);
        rcyLipstick = findViewById(R.id.recyclerview_lipstick);
        rcyBrow = findViewById(R.id.recyclerview_brow);

        browCareful = findViewById(R.id.brow_careful_text);
        blusherCareful = findViewById(R.id.blusher_careful_text);
        eyeMakeUpCareful = findViewById(R.id.eye_makeup_careful_text);
        lipstickCareful = findViewById(R.id.lipstick_careful_text);
        againVerify = (TextView) findViewById(R.id.again_verify);
        againVerify.setTypeface(typeface);
        // The re-test button closes every activity AppManager tracks, then this one.
        againVerify.setOnClickListener(v -> {
            AppManager.finishAllActivity();
            finish();
        });
        // Back also finishes the static VerifySkinHomeActivity reference when it is set, before
        // clearing the AppManager stack.
        backImage.setOnClickListener(v -> {
            if (VerifySkinHomeActivity.skinHomeActivity != null) {
                VerifySkinHomeActivity.skinHomeActivity.finish();
            }
            AppManager.finishAllActivity();
            finish();
        });
        // Same handler as the back image, so tapping either the icon or its surrounding layout
        // leaves the result screen.
        backImageLayout.setOnClickListener(v -> {
            if (VerifySkinHomeActivity.skinHomeActivity != null) {
                VerifySkinHomeActivity.skinHomeActivity.finish();
            }
            AppManager.finishAllActivity();
            finish();
        });
        // The hint icon opens the colour-type explanation popup.
        colorImageHint.setOnClickListener(v -> {
            loadingDialog();
        });
        // Missing int extras fall back to -1, and those -1 values are still sent to the server by
        // initData.
        brightness = getIntent().getIntExtra("luminanceData", -1);
        saturation = getIntent().getIntExtra("saturationData", -1);
        contrastRatio = getIntent().getIntExtra("contrastRatio", -1);
        tone = getIntent().getIntExtra("coldOrHotData", -1);
        String displayName = getIntent().getStringExtra("userName");
        ImageManager.loadBitmapFromCache(getIntent().getStringExtra("bitmap_path"));
        // The "bitmapCrop" extra must be present: a null array makes reading length throw
        // NullPointerException. An undecodable array makes decodeByteArray return null.
        byte[] bitmapCropBytes = getIntent().getByteArrayExtra("bitmapCrop");
        bitmapCropPicture = BitmapFactory.decodeByteArray(bitmapCropBytes, 0, bitmapCropBytes.length);
        userName.setText(displayName);
        GlideUtil.loadRoundBitmap(VerifyUserResultActivity.this, bitmapCropPicture, userHead);

    }

    /**
     * Builds a top-to-bottom linear gradient from color to color2, with corner radius 20 given in
     * pixels. Each call returns a new GradientDrawable.
     */
    private Drawable createGradientDrawable(int color, int color2) {
        // 颜色 组
        int[] colors = new int[]{color, color2};
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        // 设置线性的渐变前
        gd.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        // 圆角
        gd.setCornerRadius(20);
        return gd;
    }


    @Override
    protected Class<VerifySkinHomeViewModel> viewModelClass() {
        return VerifySkinHomeViewModel.class;
    }

    @Override
    protected void initData() {
        // The request starts before the adapters and mInflater exist. The reply is delivered
        // through AndroidSchedulers.mainThread(), so setUiData cannot run on the main thread until
        // initData has returned and they are assigned. The four fields must already be filled by
        // initView.
        requestData(contrastRatio, brightness, saturation, tone);
        mInflater = LayoutInflater.from(this);

        //眉毛
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        browAdapter = new BrowAdapter(this);
        rcyBrow.setLayoutManager(layoutManager);
        rcyBrow.setAdapter(browAdapter);

        //眼妆
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        eyeMakeUpAdapter = new EyeMakeUpAdapter(this);
        rcyEyeMakeup.setLayoutManager(layoutManager1);
        rcyEyeMakeup.setAdapter(eyeMakeUpAdapter);

        //腮红
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        blusherAdapter = new BlusherAdapter(this);
        rcyBlusher.setLayoutManager(layoutManager2);
        rcyBlusher.setAdapter(blusherAdapter);

        //唇妆
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(this);
        layoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);
        lipstickAdapter = new LipstickAdapter(this);
        rcyLipstick.setLayoutManager(layoutManager3);
        rcyLipstick.setAdapter(lipstickAdapter);
    }

    /**
     * 加载dialog
     */
    private void loadingDialog() {
        // XPopup builds and shows a SkinUserColorHintDialog over this activity.
        new XPopup.Builder(this)
                .asCustom(new SkinUserColorHintDialog(this))
                .show();
    }


    //网络请求
    private void requestData(int contrastRatio, int brightness, int saturation, int coldOrHot) {
        // The call runs on the io scheduler and results are observed on the main thread, so onNext
        // and onError may touch views directly.
        RetrofitUtil.getInstance().getApi(VerifyServiceAPI.class)
                .getData(contrastRatio, brightness, saturation, coldOrHot)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<UserColorTypeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeping the Disposable lets onDestroy stop delivery to an activity that
                        // has already closed.
                        requestDisposable = d;
                    }

                    @Override
                    public void onNext(BaseBean<UserColorTypeBean> userColorTypeBeanBaseBean) {
                        // The payload is read as getData().data and handed straight to setUiData.
                        if (userColorTypeBeanBaseBean != null) {
                            UserColorTypeBean.UserColorDataBean listData = userColorTypeBeanBaseBean.getData().data;
                            setUiData(listData);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any network or parsing failure only shows a warning toast with the
                        // throwable's text; the result views stay empty.
                        ToastUtil.toastWarning(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 设置UI数据
     *
     * @param listData
     */
    private void setUiData(UserColorTypeBean.UserColorDataBean listData) {
        //季节肤质
        UserColorTypeBean.UserColorDataBean.MakeupResultBean userColorType = listData.getMakeupResult();
        // This local list shadows the makeupColors field, so the field stays unassigned here.
        List<UserColorTypeBean.UserColorDataBean.MakeupColorsBean> makeupColors = listData.getMakeupColors();
        //显示view化妆肤质
        List<UserColorTypeBean.UserColorDataBean.MakeupRecommendsBean> makeupRecommends = listData.getMakeupRecommends();

        UserColorTypeBean.UserColorDataBean.MakeupDescriptionBean userColorDescription = listData.getMakeupDescription();

        colorTypeText.setText(userColorType.getName());
        colorTypeFrameText.setText(userColorDescription.getName());

        userKeysDescribeText.setText(userColorType.getDescription());

        // The checks run in spring, summer, autumn, winter order and stop at the first season
        // character found in the name. If none matches, the text keeps its layout colour and the
        // frame keeps its layout background.
        if (userColorType.getName().contains("春")) {
            colorTypeText.setTextColor(Color.parseColor("#FF8082"));
            colorTypeFrameText.setTextColor(Color.parseColor("#FF8082"));
            int colorOne = 0xfffcfaf0;
            int colorTwo = 0xfffcf8eb;
            createGradientDrawable(colorOne, colorTwo);
            colorFrameImage.setBackgroundResource(R.mipmap.icon_skin_makeup_frame_spring_new);
        } else if (userColorType.getName().contains("夏")) {
            colorTypeText.setTextColor(Color.parseColor("#4889B1"));
            colorTypeFrameText.setTextColor(Color.parseColor("#4889B1"));
            int colorOne = 0xffF0FAFF;
            int colorTwo = 0xffDEEBFA;
            createGradientDrawable(colorOne, colorTwo);
            colorFrameImage.setBackgroundResource(R.mipmap.icon_skin_makeup_frame_summer_new);
        } else if (userColorType.getName().contains("秋")) {
            colorTypeText.setTextColor(Color.parseColor("#FF7F5D"));
            colorTypeFrameText.setTextColor(Color.parseColor("#FF7F5D"));
            int colorOne = 0xfffff4e5;
            int colorTwo = 0xfffaeee3;
            createGradientDrawable(colorOne, colorTwo);
            colorFrameImage.setBackgroundResource(R.mipmap.icon_skin_makeup_frame_autumn_new);
        } else if (userColorType.getName().contains("冬")) {
            colorTypeText.setTextColor(Color.parseColor("#514FA7"));
            colorTypeFrameText.setTextColor(Color.parseColor("#514FA7"));
            int colorOne = 0xffe5eeff;
            int colorTwo = 0xffE3E5FA;
            createGradientDrawable(colorOne, colorTwo);
            colorFrameImage.setBackgroundResource(R.mipmap.icon_skin_makeup_frame_winter_new);
        }

        // Colours are split by type, keeping server order; entries with any other type are
        // ignored.
        List<String> ornamentColorList = new ArrayList<>();
        List<String> baseColorList = new ArrayList<>();
        for (int i = 0; i < makeupColors.size(); i++) {
            if (makeupColors.get(i).getType() == 0) {
                ornamentColorList.add(makeupColors.get(i).getName());
            } else if (makeupColors.get(i).getType() == 1) {
                baseColorList.add(makeupColors.get(i).getName());
            }
        }
        // There must be at least five colours of each type, or get throws
        // IndexOutOfBoundsException. Extra entries beyond five are not shown.
        setTemplate(ornamentColorOne, ornamentColorList.get(0));
        setTemplate(ornamentColorTwo, ornamentColorList.get(1));
        setTemplate(ornamentColorThree, ornamentColorList.get(2));
        setTemplate(ornamentColorFour, ornamentColorList.get(3));
        setTemplate(ornamentColorFive, ornamentColorList.get(4));
        setTemplate(baseColorOne, baseColorList.get(0));
        setTemplate(baseColorTwo, baseColorList.get(1));
        setTemplate(baseColorThree, baseColorList.get(2));
        setTemplate(baseColorFour, baseColorList.get(3));
        setTemplate(baseColorFive, baseColorList.get(4));

        //分割后的数据
        String[] splitClothes = makeupRecommends.get(0).getClothingColor().split("；");
        String[] splitNoRecomogendClothes = makeupRecommends.get(1).getClothingColor().split("；");

        // All type-0 tags come first, followed by all type-1 tags, so the two groups appear in
        // that order in the flow layout.
        List<IsRecommendData> dataList = new ArrayList<>();
        for (int i = 0; i < splitClothes.length; i++) {
            IsRecommendData isRecommendData = new IsRecommendData();
            isRecommendData.setText(splitClothes[i]);
            isRecommendData.setType(0);
            dataList.add(isRecommendData);
        }
        for (int i = 0; i < splitNoRecomogendClothes.length; i++) {
            IsRecommendData isRecommendData = new IsRecommendData();
            isRecommendData.setText(splitNoRecomogendClothes[i]);
            isRecommendData.setType(1);
            dataList.add(isRecommendData);
        }

        // Type 1 tags get the alternate background with grey #949494 text. Every other type gets
        // the default tag background with #F5A623 text.
        clothesColorFlow.setAdapter(new TagAdapter<IsRecommendData>(dataList) {
            @Override
            public View getView(FlowLayout parent, int position, IsRecommendData isRecommendData) {
                LinearLayout text = (LinearLayout) mInflater.inflate(R.layout.item_flowlayout, clothesColorFlow, false);
                TextView itemFlowText = (TextView) text.findViewById(R.id.item_flow_text);
                if (isRecommendData.getType() == 1) {
                    itemFlowText.setBackgroundResource(R.drawable.bg_skin_item_flow_bg_new);
                    itemFlowText.setTextColor(Color.parseColor("#949494"));
                } else {
                    itemFlowText.setBackgroundResource(R.drawable.bg_skin_item_flow_bg);
                    itemFlowText.setTextColor(Color.parseColor("#F5A623"));
                }
                itemFlowText.setText(isRecommendData.getText());
                return text;
            }
        });

        //头发
        String[] splitClothesHair = makeupRecommends.get(0).getHairColor().split("；");
        String[] splitNoRecomogendClothesHair = makeupRecommends.get(1).getHairColor().split("；");
        List<IsRecommendData> dataListHair = new ArrayList<>();
        for (int i = 0; i < splitClothesHair.length; i++) {
            IsRecommendData isRecommendData = new IsRecommendData();
            isRecommendData.setText(splitClothesHair[i]);
            isRecommendData.setType(0);
            dataListHair.add(isRecommendData);
        }
        for (int i = 0; i < splitNoRecomogendClothesHair.length; i++) {
            IsRecommendData isRecommendData = new IsRecommendData();
            isRecommendData.setText(splitNoRecomogendClothesHair[i]);
            isRecommendData.setType(1);
            dataListHair.add(isRecommendData);
        }

        hairColorFlow.setAdapter(new TagAdapter<IsRecommendData>(dataListHair) {
            @Override
            public View getView(FlowLayout parent, int position, IsRecommendData isRecommendData) {
                LinearLayout hairText = (LinearLayout) mInflater.inflate(R.layout.item_flowlayout, hairColorFlow, false);
                TextView itemFlowText = (TextView) hairText.findViewById(R.id.item_flow_text);
                if (isRecommendData.getType() == 1) {
                    itemFlowText.setBackgroundResource(R.drawable.bg_skin_item_flow_bg_new);
                    itemFlowText.setTextColor(Color.parseColor("#949494"));
                } else {
                    itemFlowText.setBackgroundResource(R.drawable.bg_skin_item_flow_bg);
                    itemFlowText.setTextColor(Color.parseColor("#F5A623"));
                }
                itemFlowText.setText(isRecommendData.getText());
                return hairText;
            }
        });

        //饰品
        String[] splitClothesAccessories = makeupRecommends.get(0).getAccessories().split("；");
        String[] splitNoRecomogendClothesAccessories = makeupRecommends.get(1).getAccessories().split("；");
        List<IsRecommendData> dataListAccessories = new ArrayList<>();
        for (int i = 0; i < splitClothesAccessories.length; i++) {
            IsRecommendData isRecommendData = new IsRecommendData();
            isRecommendData.setText(splitClothesAccessories[i]);
            isRecommendData.setType(0);
            dataListAccessories.add(isRecommendData);
        }
        for (int i = 0; i < splitNoRecomogendClothesAccessories.length; i++) {
            IsRecommendData isRecommendData = new IsRecommendData();
            isRecommendData.setText(splitNoRecomogendClothesAccessories[i]);
            isRecommendData.setType(1);
            dataListAccessories.add(isRecommendData);
        }

        accessoryColorFlow.setAdapter(new TagAdapter<IsRecommendData>(dataListAccessories) {
            @Override
            public View getView(FlowLayout parent, int position, IsRecommendData isRecommendData) {
                LinearLayout accessoriesText = (LinearLayout) mInflater.inflate(R.layout.item_flowlayout, accessoryColorFlow, false);
                TextView itemFlowText = (TextView) accessoriesText.findViewById(R.id.item_flow_text);
                if (isRecommendData.getType() == 1) {
                    itemFlowText.setBackgroundResource(R.drawable.bg_skin_item_flow_bg_new);
                    itemFlowText.setTextColor(Color.parseColor("#949494"));
                } else {
                    itemFlowText.setBackgroundResource(R.drawable.bg_skin_item_flow_bg);
                    itemFlowText.setTextColor(Color.parseColor("#F5A623"));
                }
                itemFlowText.setText(isRecommendData.getText());
                return accessoriesText;
            }
        });

        // Loads the description image URL into the frame image through GlideUtil.
        GlideUtil.load(VerifyUserResultActivity.this, userColorDescription.getUrl(), colorTypeFrameImageView);


        //设置style
        String[] styles = userColorDescription.getStyles().split("；");
        userStyleFlowLayout.setAdapter(new TagAdapter<String>(styles) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                RelativeLayout styleText = (RelativeLayout) mInflater.inflate(R.layout.item_styles_flowlayout, userStyleFlowLayout, false);
                TextView itemFlowText = (TextView) styleText.findViewById(R.id.item_flow_text);
                itemFlowText.setText(s);
                return styleText;
            }
        });

        //高亮文字描述
        String keywords = userColorDescription.getKeywords();
        SpannableString oldSpanStr = new SpannableString(userColorDescription.getDescription());
        String[] split2 = keywords.split("；");
        int color = Color.parseColor("#D44463");
        for (int i1 = 0; i1 < split2.length; i1++) {
            String replaceStr = split2[i1];
            // indexOf finds only the first match. For description "AB XY" and keyword "XY", start
            // 3 and end 5 colour characters 3 and 4. end is also computed for -1 but is only used
            // when start is found.
            int start = userColorDescription.getDescription().indexOf(replaceStr);
            int end = start + replaceStr.length();
            if (start != -1) {
                // a span object can only cover one range, so each keyword needs its own
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
                oldSpanStr.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        userStyleDescribeText.setText(oldSpanStr);


        // Details with types other than 0 through 3 are left out of every list.
        List<UserColorTypeBean.UserColorDataBean.MakeupDetailsBean> makeupDetailsBean = listData.getMakeupDetails();

        eyeMakeUpStringData = new ArrayList<>();
        blusherStringData = new ArrayList<>();
        lipstickStringData = new ArrayList<>();
        browStringData = new ArrayList<>();

        for (int i = 0; i < makeupDetailsBean.size(); i++) {
            if (makeupDetailsBean.get(i).getType() == 0) {
                browStringData.add(makeupDetailsBean.get(i));
            } else if (makeupDetailsBean.get(i).getType() == 1) {
                eyeMakeUpStringData.add(makeupDetailsBean.get(i));
            } else if (makeupDetailsBean.get(i).getType() == 2) {
                blusherStringData.add(makeupDetailsBean.get(i));
            } else if (makeupDetailsBean.get(i).getType() == 3) {
                lipstickStringData.add(makeupDetailsBean.get(i));
            }
        }

        //眉妆
        browAdapter.setNewData(browStringData);

        //眼妆
        eyeMakeUpAdapter.setNewData(eyeMakeUpStringData);

        //腮红
        blusherAdapter.setNewData(blusherStringData);

        //唇妆
        lipstickAdapter.setNewData(lipstickStringData);

        // Only the first detail of each kind supplies the caution text; a kind with no detail, like
        // an empty text, hides the line. TextUtils.isEmpty treats null and "" alike.
        if (!browStringData.isEmpty() && !TextUtils.isEmpty(browStringData.get(0).getImproperColor())) {
            browCareful.setText("慎用颜色：" + browStringData.get(0).getImproperColor());
        } else {
            browCareful.setVisibility(View.GONE);
        }

        if (!blusherStringData.isEmpty() && !TextUtils.isEmpty(blusherStringData.get(0).getImproperColor())) {
            blusherCareful.setText("慎用颜色：" + blusherStringData.get(0).getImproperColor());
        } else {
            blusherCareful.setVisibility(View.GONE);
        }


        if (!eyeMakeUpStringData.isEmpty() && !TextUtils.isEmpty(eyeMakeUpStringData.get(0).getImproperColor())) {
            eyeMakeUpCareful.setText("慎用颜色：" + eyeMakeUpStringData.get(0).getImproperColor());
        } else {
            eyeMakeUpCareful.setVisibility(View.GONE);
        }

        if (!lipstickStringData.isEmpty() && !TextUtils.isEmpty(lipstickStringData.get(0).getImproperColor())) {
            lipstickCareful.setText("慎用颜色：" + lipstickStringData.get(0).getImproperColor());
        } else {
            lipstickCareful.setVisibility(View.GONE);
        }


        // Only onPageSelected is used; it moves the dot indicator to the banner's current page.
        mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mIndicator.setSelectedIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The dot count equals the URL count. Exactly one URL hides the indicator, and any other
        // count, including zero, leaves it visible. A null list throws when size() is called.
        List<String> urls = userColorType.getUrl();
        mIndicator.setCount(urls.size());
        if (urls.size() == 1) {
            mIndicator.setVisibility(View.GONE);
        } else {
            mIndicator.setVisibility(View.VISIBLE);
        }
        loadBanner(urls);

    }

    private void setData() {
    }


    /**
     * The placeholder icon is tinted with SRC_IN, so its opaque pixels take colorValue while
     * transparent areas stay clear. colorValue must be a "#RRGGBB" or "#AARRGGBB" string, or
     * parseColor throws IllegalArgumentException.
     */
    private void setTemplate(RoundedImageView imageView, String colorValue) {
        imageView.setImageResource(R.mipmap.icon_test_image);
        imageView.setColorFilter(Color.parseColor(colorValue), android.graphics.PorterDuff.Mode.SRC_IN);
    }


    /**
     * Fills a new 34×34 ARGB_8888 bitmap with one solid colour and sets it as the image.
     */
    public void setImageViewColor(RoundedImageView imageView, int color) {
        Bitmap bitmap = Bitmap.createBitmap(34, 34, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(color);
        imageView.setImageBitmap(bitmap);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press of back is consumed; it closes the AppManager stack and this
        // activity. Repeated key events and other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            AppManager.finishAllActivity();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Multiplies by display density and rounds: 10 dp at density 2.75 gives 27.5, which rounds to
     * 28 px.
     */
    private int dpToPx(float dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }


    /**
     * The anonymous loader turns each banner item into a string and loads it with GlideUtil into
     * the banner's ImageView.
     */
    private void loadBanner(List<String> urls) {
        mImgList = urls;
        com.youth.banner.loader.ImageLoader imageLoader = new com.youth.banner.loader.ImageLoader() {
            @Override
            public void displayImage(Context context, Object stringUrl, ImageView imageView) {
                String url = stringUrl.toString();
                GlideUtil.load(VerifyUserResultActivity.this, url, imageView);
            }
        };
        mBanner.setImageLoader(imageLoader);
        // A null or empty URL list becomes a new empty list, so setImages always receives a
        // non-null list.
        List<String> stringList = mImgList != null ? mImgList.size() != 0 ? mImgList : new ArrayList<>() : new ArrayList<>();
        mBanner.setImages(stringList);
        mBanner.setBannerAnimation(Transformer.Default);
        // Auto play switches pages every 3200 ms with the default transformer.
        mBanner.isAutoPlay(true);
        mBanner.setDelayTime(3200);
        // start() is only called when there is at least one URL, so an empty banner is configured
        // but never started.
        if (mImgList != null && mImgList.size() != 0) {
            mBanner.start();
        }
    }


    @Override
    protected void onDestroy() {
        // Disposing first stops a late reply from reaching setUiData after the views are being
        // torn down.
        if (requestDisposable != null && !requestDisposable.isDisposed()) {
            requestDisposable.dispose();
        }
        super.onDestroy();
        // The decoded avatar bitmap is recycled after super.onDestroy, and the field is nulled so
        // it is not recycled a second time.
        if (bitmapCropPicture != null && !bitmapCropPicture.isRecycled()) {
            bitmapCropPicture.recycle();
            bitmapCropPicture = null;
        }
    }
}
