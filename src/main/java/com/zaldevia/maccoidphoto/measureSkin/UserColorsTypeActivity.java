/*
 * Shows a skin colour analysis result: the four measurement values from the launching intent are
 * sent to the server, and the reply fills every section of the screen. onCreate starts the
 * request, then binds the views and attaches the four makeup adapters; the reply arrives later on
 * the main thread and is handed to setUiData. setUiData fills text, tags, swatches, seasonal
 * artwork and makeup lists, and then schedules setData, which gives the two outfit recommendation
 * blocks the same height. onDestroy cancels the request and the pending height task so neither
 * runs against a finished screen.
 */
package com.zaldevia.maccoidphoto.measureSkin;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.zaldevia.maccoidphoto.R;
import com.zaldevia.maccoidphoto.bean.BaseBean;
import com.zaldevia.maccoidphoto.bean.UserColorTypeBean;
import com.zaldevia.verifyskin.dialog.SkinUserColorHintDialog;
import com.branetro.common.action.HandlerAction;
import com.zaldevia.maccoidphoto.http.MyRetrofitUtil;
import com.zaldevia.maccoidphoto.measureSkin.adapter.BlusherAdapter;
import com.zaldevia.maccoidphoto.measureSkin.adapter.BrowAdapter;
import com.zaldevia.maccoidphoto.measureSkin.adapter.EyeMakeUpAdapter;
import com.zaldevia.maccoidphoto.measureSkin.adapter.LipstickAdapter;
import com.zaldevia.maccoidphoto.service.VerifyServiceAPI;
import com.zaldevia.maccoidphoto.utils.AppManager;
import com.zaldevia.maccoidphoto.utils.GlideUtil;
import com.zaldevia.maccoidphoto.utils.ToastUtil;
import com.makeramen.roundedimageview.RoundedImageView;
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
 * All exits (back arrow, "try again" button and the hardware back key) call
 * AppManager.finishAllActivity() and then finish(), so every path out of this screen behaves the
 * same way.
 */
public class UserColorsTypeActivity extends Activity  implements HandlerAction {
    private LayoutInflater mInflater;
    private TextView colorTypeText;
    private TextView colorTypeFrameText;
    private ImageView colorTypeImageView;
    private ImageView colorTypeFrameImageView;
    private ImageView colorImageHint;
    private ImageView colorPaletteImageView;
    private ImageView colorPaletteImageViewTwo;
    private RelativeLayout colorFrameImage;
    RoundedImageView ornamentColorOne;
    RoundedImageView ornamentColorTwo;
    RoundedImageView ornamentColorThree;
    RoundedImageView ornamentColorFour;
    RoundedImageView ornamentColorFive;
    RoundedImageView baseColorOne;
    RoundedImageView baseColorTwo;
    RoundedImageView baseColorThree;
    RoundedImageView baseColorFour;
    RoundedImageView baseColorFive;
    TagFlowLayout userKeysFlowLayout;
    TagFlowLayout userSpecialFlowLayout;
    TagFlowLayout userStyleFlowLayout;
    private RecyclerView rcyBrow;
    private RecyclerView rcyBlusher;
    private RecyclerView rcyEyeMakeup;
    private RecyclerView rcyLipstick;
    private RelativeLayout colorRecommendNoLayout;
    private RelativeLayout colorRecommendLayout;
    private TagFlowLayout clothesColorFlow;
    private TagFlowLayout hairColorFlow;
    private TagFlowLayout accessoryColorFlow;
    private TagFlowLayout clothesColorFlowN;
    private TagFlowLayout hairColorFlowN;
    private TagFlowLayout accessoryColorFlowN;
    private RelativeLayout rootLayout;

    /**
     * The four per-category buckets of makeup details. setUiData creates them again on each call
     * and hands them to the adapters, so they only ever hold the latest reply.
     */
    private List<UserColorTypeBean.UserColorDataBean.MakeupDetailsBean> eyeMakeUpStringData;
    private List<UserColorTypeBean.UserColorDataBean.MakeupDetailsBean> blusherStringData;
    private List<UserColorTypeBean.UserColorDataBean.MakeupDetailsBean> lipstickStringData;
    private List<UserColorTypeBean.UserColorDataBean.MakeupDetailsBean> browStringData;

    private EyeMakeUpAdapter eyeMakeUpAdapter;
    private BlusherAdapter blusherAdapter;
    private LipstickAdapter lipstickAdapter;
    private BrowAdapter browAdapter;

    private LinearLayout verifyViewLayoutTitle;//标题头

    private List<UserColorTypeBean.UserColorDataBean.MakeupColorsBean> makeupColors;

    private ImageView userColorsSlogan;
    private RelativeLayout backLeftLayout;
    private ImageView shareImage;
    private TextView userKeysDescribeText;
    private TextView userStyleDescribeText;
    private TextView browCareful,blusherCareful,eyeMakeUpCareful,lipstickCareful;
    private TextView againVerify;//再测一次
    /**
     * Set in onSubscribe and disposed in onDestroy, so a reply that arrives after the screen
     * closes does not reach setUiData.
     */
    private Disposable requestDisposable;
    /**
     * Kept as a field so that onDestroy can remove the exact instance that setUiData posted;
     * removeCallbacks only matches the same Runnable object.
     */
    private final Runnable setDataRunnable = () -> setData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_user_colors_type);
        Window window = getWindow();
        window.setStatusBarColor(this.getColor(R.color.white));
        View decorView = getWindow().getDecorView();
        // These flags let content draw under the status bar and ask for dark status icons. The
        // transparent colour set on the next line replaces the white one set above.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(this.getColor(R.color.trans));
        // A missing extra arrives as -1, and that value is sent to the server unchanged.
        int luminanceData = getIntent().getIntExtra("luminanceData", -1);
        int coldOrHotData = getIntent().getIntExtra("coldOrHotData", -1);
        int saturationData = getIntent().getIntExtra("saturationData", -1);
        int contrastRatio = getIntent().getIntExtra("contrastRatio", -1);
        // The request starts before initView and initData. This works because
        // observeOn(mainThread) posts the reply to the main looper, and it cannot run until
        // onCreate has returned and all views and adapters exist.
        requestData(contrastRatio, luminanceData, saturationData, coldOrHotData);
        initView();
        initData();
    }

    /**
     * 生成圆角的渐变背景
     *
     * @param top    渐变顶部颜色
     * @param bottom 渐变底部颜色
     */
    private Drawable createGradientDrawable(int top, int bottom) {
        // Builds a top-to-bottom linear gradient with a corner radius of 20 pixels
        // (setCornerRadius takes pixels, not dp).
        int[] colorBg = {top, bottom};
        //创建一个GradientDrawable对象，并设置渐变的方向（从上到下渐变）和渐变的颜色
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colorBg);
        //设置渐变的类型（线性渐变）
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        //设置矩形的圆角
        gradientDrawable.setCornerRadius(20);
        return gradientDrawable;
    }

    /**
     * Binds each field to its view in activity_user_colors_type. It must run before any reply
     * reaches setUiData, which uses these fields without null checks.
     */
    private void initView(){
        rootLayout = findViewById(R.id.root_layout);
        verifyViewLayoutTitle = findViewById(R.id.verify_color_ll_layout_title);
        shareImage = findViewById(R.id.share_image);
        userColorsSlogan = findViewById(R.id.user_color_slogan_image);
        backLeftLayout = findViewById(R.id.back_left_image_layout);
        colorTypeText = findViewById(R.id.color_type_text);
        colorImageHint = findViewById(R.id.color_image_hint);
        colorTypeImageView = findViewById(R.id.color_type_image);
        userKeysFlowLayout = findViewById(R.id.user_keys_flowlayout);
        userSpecialFlowLayout = findViewById(R.id.user_special_flowlayout);
        userKeysDescribeText = findViewById(R.id.user_keys_describe_text);
        colorPaletteImageView = findViewById(R.id.color_pallet_image);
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
        colorRecommendNoLayout = findViewById(R.id.color_recommend_no_layout);
        colorRecommendLayout = findViewById(R.id.color_recommend_layout);
        clothesColorFlow = findViewById(R.id.item_clothes_color_flow);
        hairColorFlow = findViewById(R.id.item_hair_color_flow);
        accessoryColorFlow = findViewById(R.id.item_accessory_color_flow);
        clothesColorFlowN = findViewById(R.id.item_clothes_color_no_flow);
        hairColorFlowN = findViewById(R.id.item_hair_color_no_flow);
        accessoryColorFlowN = findViewById(R.id.item_accessory_color_no_flow);
        colorPaletteImageViewTwo = findViewById(R.id.color_pallet_image_two);
        colorFrameImage = findViewById(R.id.color_frame_image);
        colorTypeFrameText = findViewById(R.id.color_type_frame_text);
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

        againVerify = findViewById(R.id.again_verify);
        // The "try again" button and the back arrow do the same as the hardware back key in
        // onKeyDown.
        againVerify.setOnClickListener(view -> {
            AppManager.finishAllActivity();
            finish();
        });
        backLeftLayout.setOnClickListener(view -> {
            AppManager.finishAllActivity();
            finish();
        });
        // Tapping the hint icon opens an explanation popup; nothing on the screen changes.
        colorImageHint.setOnClickListener(view -> loadingDialog());
    }

    private void initData(){
        // setUiData's tag adapters inflate their items with this inflater, so it has to be
        // assigned here, before a reply can arrive.
        mInflater = LayoutInflater.from(this);
        // Each RecyclerView gets its own horizontal LinearLayoutManager. RecyclerView rejects a
        // LayoutManager that is already attached to another list, so one manager cannot be shared.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        browAdapter = new BrowAdapter(this);
        rcyBrow.setLayoutManager(layoutManager);
        rcyBrow.setAdapter(browAdapter);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        eyeMakeUpAdapter = new EyeMakeUpAdapter(this);
        rcyEyeMakeup.setLayoutManager(layoutManager2);
        rcyEyeMakeup.setAdapter(eyeMakeUpAdapter);

        LinearLayoutManager layoutManager3 = new LinearLayoutManager(this);
        layoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);
        blusherAdapter = new BlusherAdapter(this);
        rcyBlusher.setLayoutManager(layoutManager3);
        rcyBlusher.setAdapter(blusherAdapter);

        LinearLayoutManager layoutManager4 = new LinearLayoutManager(this);
        layoutManager4.setOrientation(LinearLayoutManager.HORIZONTAL);
        lipstickAdapter = new LipstickAdapter(this);
        rcyLipstick.setLayoutManager(layoutManager4);
        rcyLipstick.setAdapter(lipstickAdapter);
    }

    /**
     * dialog 加载
     */
    private void loadingDialog(){
        // XPopup wraps SkinUserColorHintDialog and shows it over this activity. Each tap builds a
        // new popup.
        new XPopup.Builder(this)
                .asCustom(new SkinUserColorHintDialog(this))
                .show();

    }

    // 网络请求 - 获取用户色彩结果和数据。
    private void requestData(int contrastRatio,int luminanceDataInt,int saturationDataInt,int coldOrHotDataInt) {
        // The request runs on the io scheduler and its result is observed on the main thread. This
        // lets onNext and onError touch views directly.
        MyRetrofitUtil.getInstance()
                .getApi(VerifyServiceAPI.class)
                .getData(contrastRatio,luminanceDataInt,saturationDataInt,coldOrHotDataInt)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<UserColorTypeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        requestDisposable = d;
                    }

                    @Override
                    public void onNext(BaseBean<UserColorTypeBean> userColorTypeBeanBaseBean) {
                        // Only the wrapper is checked. The nested getData().data is read without a
                        // check, so that object must be present in the reply.
                        if (userColorTypeBeanBaseBean!=null){
                            UserColorTypeBean.UserColorDataBean userColorDataBean = userColorTypeBeanBaseBean.getData().data;
                            setUiData(userColorDataBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The exception text is shown in a warning toast. The views then keep
                        // their layout defaults, because setUiData is never called.
                        ToastUtil.toastWarning(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 将服务器返回的色彩数据显示到界面上。
     * */
    private void setUiData(UserColorTypeBean.UserColorDataBean userColorDataBean) {
        // Pre-condition: the reply must supply a result, a description, at least five colours of
        // type 0, at least five of type 1 and at least two recommendations. Any shortfall throws
        // IndexOutOfBoundsException, because the method indexes these without checking sizes.
        UserColorTypeBean.UserColorDataBean.MakeupResultBean makeupResult = userColorDataBean.getMakeupResult();
        List<UserColorTypeBean.UserColorDataBean.MakeupColorsBean> makeupColors = userColorDataBean.getMakeupColors();
        List<UserColorTypeBean.UserColorDataBean.MakeupRecommendsBean> makeupRecommends = userColorDataBean.getMakeupRecommends();
        UserColorTypeBean.UserColorDataBean.MakeupDescriptionBean makeupDescription = userColorDataBean.getMakeupDescription();

        colorTypeText.setText(makeupResult.getName());//色彩类型
        colorTypeFrameText.setText(makeupDescription.getName());//色彩类型

        GlideUtil.load(this,makeupResult.getUrl(),colorTypeImageView);

        // Tags are separated by the full-width semicolon "；", not the ASCII ";". For example,
        // "a；b；c" gives three tags, and an empty keyword string gives one empty tag.
        String[] keywordsArr = makeupResult.getKeyword().split("；");

        // Each tag inflates item_flowlayout with attachToRoot false, because TagFlowLayout adds
        // the returned view itself.
        userKeysFlowLayout.setAdapter(new TagAdapter<String>(keywordsArr) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                LinearLayout view = (LinearLayout) mInflater.inflate(R.layout.item_flowlayout, userKeysFlowLayout, false);
                TextView textView = view.findViewById(R.id.item_flow_text);
                textView.setText(s);
                return view;
            }
        });

        String[] abilitysArr = makeupResult.getTraits().split("；");

        userSpecialFlowLayout.setAdapter(new TagAdapter<String>(abilitysArr) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                LinearLayout view = (LinearLayout) mInflater.inflate(R.layout.item_flowlayout, userSpecialFlowLayout, false);
                TextView textView = view.findViewById(R.id.item_flow_text);
                textView.setText(s);
                return view;
            }
        });

        userKeysDescribeText.setText(makeupResult.getDescription());
        // The season comes from the first character found in the result name, tested in the order
        // spring, summer, autumn, winter. A name containing two of them takes the earlier branch,
        // and a name with none keeps the layout's default colours and images.
        if (makeupResult.getName().contains("春")){
            // 设置为春季样式
            colorTypeText.setTextColor(Color.parseColor("#FF8082"));
            colorTypeFrameText.setTextColor(Color.parseColor("#FF8082"));
            Drawable springBg = createGradientDrawable(0xfffcfaf0, 0xfffcf8eb);

            userColorsSlogan.setImageResource(R.mipmap.icon_skin_watermark_spring);
            colorPaletteImageView.setImageResource(R.mipmap.icon_skin_headline_decorate_spring);
            colorPaletteImageViewTwo.setImageResource(R.mipmap.icon_skin_headline_decorate_spring);
            colorFrameImage.setBackgroundResource(R.mipmap.icon_skin_makeup_frame_spring);
        }else if (makeupResult.getName().contains("夏")){
            // 设置为夏季样式
            colorTypeText.setTextColor(Color.parseColor("#4889B1"));
            colorTypeFrameText.setTextColor(Color.parseColor("#4889B1"));
            Drawable summerBg = createGradientDrawable(0xfff0faff, 0xffdeebfa);

            userColorsSlogan.setImageResource(R.mipmap.icon_skin_watermark_summer);
            colorPaletteImageView.setImageResource(R.mipmap.icon_skin_headline_decorate_summer);
            colorPaletteImageViewTwo.setImageResource(R.mipmap.icon_skin_headline_decorate_summer);
            colorFrameImage.setBackgroundResource(R.mipmap.icon_skin_makeup_frame_summer);

        }else if (makeupResult.getName().contains("秋")){
            // 设置为秋季样式
            colorTypeText.setTextColor(Color.parseColor("#FF7F5D"));
            colorTypeFrameText.setTextColor(Color.parseColor("#FF7F5D"));
            Drawable autumnBg = createGradientDrawable(0xfffff4e5, 0xfffaeee3);

            userColorsSlogan.setImageResource(R.mipmap.icon_skin_watermark_autumn);
            colorPaletteImageView.setImageResource(R.mipmap.icon_skin_headline_decorate_autumn);
            colorPaletteImageViewTwo.setImageResource(R.mipmap.icon_skin_headline_decorate_autumn);
            colorFrameImage.setBackgroundResource(R.mipmap.icon_skin_makeup_frame_autumn);

        }else if (makeupResult.getName().contains("冬")) {
            // 设置为冬季样式
            colorTypeText.setTextColor(Color.parseColor("#514FA7"));
            colorTypeFrameText.setTextColor(Color.parseColor("#514FA7"));
            Drawable BG = createGradientDrawable(0xffe5eeff, 0xffe3e5fa);
            userColorsSlogan.setImageResource(R.mipmap.icon_skin_watermark_winter);
            colorPaletteImageView.setImageResource(R.mipmap.icon_skin_headline_decorate_winter);
            colorPaletteImageViewTwo.setImageResource(R.mipmap.icon_skin_headline_decorate_winter);
            colorFrameImage.setBackgroundResource(R.mipmap.icon_skin_makeup_frame_winter);

        }

        // Colours of type 0 go to the ornament row and colours of type 1 to the base row, keeping
        // the server's order. Any other type is ignored.
        List<String> colorMakeUpStr = new ArrayList<>();
        List<String> colorMakeUpBaseStr = new ArrayList<>();

        for (int i = 0; i < makeupColors.size(); i++) {
            if (makeupColors.get(i).getType() == 0) {
                colorMakeUpStr.add(makeupColors.get(i).getName());
            } else if (makeupColors.get(i).getType() == 1) {
                colorMakeUpBaseStr.add(makeupColors.get(i).getName());
            }
        }
        // Each name must be a string Color.parseColor accepts, such as "#RRGGBB". Otherwise
        // parseColor throws IllegalArgumentException and the rest of the screen is not filled.
        setImageViewColor(ornamentColorOne, Color.parseColor(colorMakeUpStr.get(0)));// 装饰色
        setImageViewColor(ornamentColorTwo, Color.parseColor(colorMakeUpStr.get(1)));
        setImageViewColor(ornamentColorThree, Color.parseColor(colorMakeUpStr.get(2)));
        setImageViewColor(ornamentColorFour, Color.parseColor(colorMakeUpStr.get(3)));
        setImageViewColor(ornamentColorFive, Color.parseColor(colorMakeUpStr.get(4)));

        setImageViewColor(baseColorOne, Color.parseColor(colorMakeUpBaseStr.get(0)));// 底色
        setImageViewColor(baseColorTwo, Color.parseColor(colorMakeUpBaseStr.get(1)));
        setImageViewColor(baseColorThree, Color.parseColor(colorMakeUpBaseStr.get(2)));
        setImageViewColor(baseColorFour, Color.parseColor(colorMakeUpBaseStr.get(3)));
        setImageViewColor(baseColorFive, Color.parseColor(colorMakeUpBaseStr.get(4)));


        // 穿搭推荐1
        String[] clothesColorArr = makeupRecommends.get(0).getClothingColor().split("；");
        clothesColorFlow.setAdapter(new TagAdapter<String>(clothesColorArr) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                LinearLayout view = (LinearLayout) mInflater.inflate(R.layout.item_flowlayout, clothesColorFlow, false);
                TextView textView = view.findViewById(R.id.item_flow_text);
                textView.setText(s);
                return view;
            }
        });
        String[] hairColorArr = makeupRecommends.get(0).getHairColor().split("；");
        hairColorFlow.setAdapter(new TagAdapter<String>(hairColorArr) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                LinearLayout view = (LinearLayout) mInflater.inflate(R.layout.item_flowlayout, hairColorFlow, false);
                TextView textView = view.findViewById(R.id.item_flow_text);
                textView.setText(s);
                return view;
            }
        });

        String[] accessoryColorArr = makeupRecommends.get(0).getAccessories().split("；");
        accessoryColorFlow.setAdapter(new TagAdapter<String>(accessoryColorArr) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                LinearLayout view = (LinearLayout) mInflater.inflate(R.layout.item_flowlayout, accessoryColorFlow, false);
                TextView textView = view.findViewById(R.id.item_flow_text);
                textView.setText(s);
                return view;
            }
        });

        // 穿搭推荐2
        String[] clothesColorArr2 = makeupRecommends.get(1).getClothingColor().split("；");
        clothesColorFlowN.setAdapter(new TagAdapter<String>(clothesColorArr2) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                LinearLayout view = (LinearLayout) mInflater.inflate(R.layout.item_flowlayout, clothesColorFlowN, false);
                TextView textView = view.findViewById(R.id.item_flow_text);
                textView.setText(s);
                return view;
            }
        });
        String[] hairColorArr2 = makeupRecommends.get(1).getHairColor().split("；");
        hairColorFlowN.setAdapter(new TagAdapter<String>(hairColorArr2) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                LinearLayout view = (LinearLayout) mInflater.inflate(R.layout.item_flowlayout, hairColorFlowN, false);
                TextView textView = view.findViewById(R.id.item_flow_text);
                textView.setText(s);
                return view;
            }
        });

        String[] accessoryColorArr2 = makeupRecommends.get(1).getAccessories().split("；");
        accessoryColorFlowN.setAdapter(new TagAdapter<String>(accessoryColorArr2) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                LinearLayout view = (LinearLayout) mInflater.inflate(R.layout.item_flowlayout, accessoryColorFlowN, false);
                TextView textView = view.findViewById(R.id.item_flow_text);
                textView.setText(s);
                return view;
            }
        });

        // ------ 美妆区域 ---------
        GlideUtil.load(this,makeupDescription.getUrl(),colorTypeFrameImageView);

        // The style tags use item_styles_flowlayout, whose root is a RelativeLayout. The cast must
        // match that layout, or getView throws ClassCastException.
        String[] styleAndKeywordsStr = makeupDescription.getStyles().split("；");

        userStyleFlowLayout.setAdapter(new TagAdapter<String>(styleAndKeywordsStr) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                RelativeLayout view = (RelativeLayout) mInflater.inflate(R.layout.item_styles_flowlayout, userStyleFlowLayout, false);
                TextView textView = view.findViewById(R.id.item_flow_text);
                textView.setText(s);
                return view;
            }
        });
        //划重点改变颜色
        String highlight = makeupDescription.getKeywords();
        // Every keyword from the "；"-separated list is coloured in the description text with the
        // colour held in the color variable below.
        String desc = makeupDescription.getDescription();
        SpannableString spannableString = new SpannableString(desc);
        String[] hr = highlight.split("；");
        int color = 0xffff0000;
        for (String h : hr) {
            // indexOf finds only the first occurrence, so a repeated keyword is coloured once. For
            // example, in "soft warm soft" the keyword "soft" gives start 0 and end 4, and the
            // later "soft" stays plain. An empty keyword gives start 0 and end 0, a zero-length
            // span that shows nothing.
            int start = makeupDescription.getDescription().indexOf(h);
            int end = start + h.length();
            // A keyword that does not appear in the description returns -1 and is skipped. Calling
            // setSpan with a negative start would throw.
            if (start != -1) {
                // 每个关键词需要单独的 span 实例
                spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        userStyleDescribeText.setText(spannableString);

        // 妆容数据
        List<UserColorTypeBean.UserColorDataBean.MakeupDetailsBean> makeupDetails = userColorDataBean.getMakeupDetails();
        // New lists are created on each call, so a repeated reply replaces the old buckets instead
        // of adding to them.
        eyeMakeUpStringData = new ArrayList<>();
        blusherStringData = new ArrayList<>();
        lipstickStringData = new ArrayList<>();
        browStringData = new ArrayList<>();
        // Type 0 is brow, 1 eye makeup, 2 blusher and 3 lipstick; other types are dropped.
        for (int i = 0; i < makeupDetails.size(); i++) {
            if (makeupDetails.get(i).getType() == 0) {
                browStringData.add(makeupDetails.get(i));
            } else if (makeupDetails.get(i).getType() == 1) {
                eyeMakeUpStringData.add(makeupDetails.get(i));
            } else if (makeupDetails.get(i).getType() == 2) {
                blusherStringData.add(makeupDetails.get(i));
            } else if (makeupDetails.get(i).getType() == 3) {
                lipstickStringData.add(makeupDetails.get(i));
            }
        }

        // Each adapter gets its own bucket. A category with no entries becomes an empty horizontal
        // list.
        browAdapter.setNewData(browStringData);
        eyeMakeUpAdapter.setNewData(eyeMakeUpStringData);
        blusherAdapter.setNewData(blusherStringData);
        lipstickAdapter.setNewData(lipstickStringData);


        // Only the first entry of each category supplies the caution colour. An empty category or
        // a null or empty value hides the caution text instead of showing just the label.
        if (!browStringData.isEmpty() && !TextUtils.isEmpty(browStringData.get(0).getImproperColor())){
            browCareful.setText("慎用颜色："+browStringData.get(0).getImproperColor());
        }else {
            // GONE rather than INVISIBLE, so a hidden caution line takes no space in its section.
            browCareful.setVisibility(View.GONE);
        }
        if (!blusherStringData.isEmpty() && !TextUtils.isEmpty(blusherStringData.get(0).getImproperColor())){
            blusherCareful.setText("慎用颜色："+blusherStringData.get(0).getImproperColor());
        }else {
            blusherCareful.setVisibility(View.GONE);
        }
        if (!eyeMakeUpStringData.isEmpty() && !TextUtils.isEmpty(eyeMakeUpStringData.get(0).getImproperColor())){
            eyeMakeUpCareful.setText("慎用颜色："+eyeMakeUpStringData.get(0).getImproperColor());
        }else {
            eyeMakeUpCareful.setVisibility(View.GONE);
        }
        if (!lipstickStringData.isEmpty() && !TextUtils.isEmpty(lipstickStringData.get(0).getImproperColor())){
            lipstickCareful.setText("慎用颜色："+lipstickStringData.get(0).getImproperColor());

        }else {

            lipstickCareful.setVisibility(View.GONE);
        }
        // Setting heights is deferred by 1000 ms so the flow layouts filled above have time to
        // measure. The Runnable is stored in a field so that onDestroy can cancel it.
        colorRecommendLayout.postDelayed(setDataRunnable,1000);
    }

    /**
     * Makes the two recommendation blocks the same height by giving both the larger measured
     * height. The extra post queues the measurement behind any pending layout pass.
     */
    private void setData() {
        colorRecommendLayout.post(new Runnable() {
            @Override
            public void run() {
                // getHeight returns the height from the last layout. For example, heights of 300
                // and 420 pixels give maxHight 420, and both blocks are set to 420.
                int recommendLayoutHight = colorRecommendLayout.getHeight();
                int recommendNoLayoutHight = colorRecommendNoLayout.getHeight();
                int maxHight = Math.max(recommendLayoutHight, recommendNoLayoutHight);
                ViewGroup.LayoutParams params1 = colorRecommendLayout.getLayoutParams();
                params1.height = maxHight;
                colorRecommendLayout.setLayoutParams(params1);

                // 设置另一个布局的高度
                ViewGroup.LayoutParams params2 = colorRecommendNoLayout.getLayoutParams();
                params2.height = maxHight;
                colorRecommendNoLayout.setLayoutParams(params2);
            }
        });

    }

    /**
     * 转换颜色并保存至imageView
     */
    public void setImageViewColor(RoundedImageView imageView, int color) {
        // Each call allocates a new 34 by 34 ARGB_8888 bitmap and fills every pixel with the given
        // colour. The swatch shows that solid bitmap in place of any earlier image.
        int bacWidth = 34;
        int bacHeight = 34;
        Bitmap bitmap = Bitmap.createBitmap(bacWidth, bacHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(color);
        imageView.setImageBitmap(bitmap);
    }


    @Override
    protected void onDestroy() {
        // Disposing stops the Observer, so onNext cannot call setUiData after the views are torn
        // down. The null check covers a destroy that happens before onSubscribe has run.
        if (requestDisposable != null) {
            requestDisposable.dispose();
        }
        // This removes the delayed setDataRunnable if its 1000 ms have not yet passed. Removal
        // happens before super.onDestroy, while the view still exists.
        colorRecommendLayout.removeCallbacks(setDataRunnable);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //按下的如果是BACK，同时没有重复
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // Only the first back press is handled here, where repeat count is 0. Returning true
            // consumes it, so the default back handling does not also run. Repeat events and other
            // keys go to super.
            AppManager.finishAllActivity();
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
