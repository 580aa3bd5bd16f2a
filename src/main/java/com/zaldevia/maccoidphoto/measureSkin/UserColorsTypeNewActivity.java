/*
 * Shows a user's seasonal colour-type result. Four integer measurements arrive as intent extras
 * and are sent to a remote service, and the response fills every section of the screen. onCreate
 * starts the request before the views are bound. That works because the result is observed on the
 * main thread, so it cannot arrive until onCreate has returned; by then initView has bound the
 * views and initData has attached the four makeup adapters. setUiData then splits the response
 * into colour swatches, tag flows, a keyword-highlighted description and four horizontal makeup
 * lists. The request's Disposable is kept so onDestroy can cancel delivery.
 */
package com.zaldevia.maccoidphoto.measureSkin;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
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
 * Views are bound once in initView and filled only by setUiData, which runs once per successful
 * response. A recreated activity runs onCreate again and sends a new request rather than restoring
 * its old content.
 */
public class UserColorsTypeNewActivity extends Activity implements HandlerAction {
    private TextView colorTypeText;
    private ImageView colorImageHint;
    private TextView userKeysDescribeText;

    /**
     * The five ornament swatches are filled in order from the first five makeupColors entries of
     * type 0.
     */
    RoundedImageView ornamentColorOne;
    RoundedImageView ornamentColorTwo;
    RoundedImageView ornamentColorThree;
    RoundedImageView ornamentColorFour;
    RoundedImageView ornamentColorFive;

    /**
     * The five base swatches are filled in order from the first five makeupColors entries of type
     * 1.
     */
    RoundedImageView baseColorOne;
    RoundedImageView baseColorTwo;
    RoundedImageView baseColorThree;
    RoundedImageView baseColorFour;
    RoundedImageView baseColorFive;

    /**
     * These flows are fed by splitting the first recommendation's text fields on the full-width
     * semicolon.
     */
    private TagFlowLayout clothesColorFlow;
    private TagFlowLayout hairColorFlow;
    private TagFlowLayout accessoryColorFlow;
    /**
     * Set in initData and used by every TagAdapter.getView in setUiData, so it must be assigned
     * before the response is handled.
     */
    private LayoutInflater mInflater;

    /**
     * Gets a season-specific background image in setUiData; if no season matches, it keeps the
     * layout's own background.
     */
    private RelativeLayout colorFrameImage;
    private TextView colorTypeFrameText;
    private ImageView colorTypeFrameImageView;
    TagFlowLayout userStyleFlowLayout;
    private TextView userStyleDescribeText;

    private RecyclerView rcyBrow;
    private RecyclerView rcyBlusher;
    private RecyclerView rcyEyeMakeup;
    private RecyclerView rcyLipstick;

    private BrowAdapter browAdapter;
    private BlusherAdapter blusherAdapter;
    private EyeMakeUpAdapter eyeMakeUpAdapter;
    private LipstickAdapter lipstickAdapter;

    private TextView browCareful;
    private TextView blusherCareful;
    private TextView eyeMakeUpCareful;
    private TextView lipstickCareful;

    private TextView againVerify;
    /**
     * Assigned in onSubscribe and disposed in onDestroy, so a late response or error never reaches
     * views of a destroyed activity.
     */
    private Disposable requestDisposable;
    private List<UserColorTypeBean.UserColorDataBean.MakeupColorsBean> makeupColors;

    /**
     * These four lists are rebuilt in setUiData from makeupDetails by type, each is handed to its
     * adapter, and the first item of each supplies its caution text.
     */
    private List<UserColorTypeBean.UserColorDataBean.MakeupDetailsBean> eyeMakeUpStringData;
    private List<UserColorTypeBean.UserColorDataBean.MakeupDetailsBean> blusherStringData;
    private List<UserColorTypeBean.UserColorDataBean.MakeupDetailsBean> lipstickStringData;
    private List<UserColorTypeBean.UserColorDataBean.MakeupDetailsBean> browStringData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_colors_type_new);
        this.getWindow().setStatusBarColor(this.getColor(R.color.white));
        // LAYOUT_FULLSCREEN lets content draw under the status bar, and LIGHT_STATUS_BAR switches
        // the status bar icons to dark. The later call leaves the bar colour transparent,
        // overriding the white set just before.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        this.getWindow().setStatusBarColor(this.getColor(R.color.trans));
        // Each extra falls back to -1 when absent, and that value is sent to the service
        // unchanged.
        int luminanceData=getIntent().getIntExtra("luminanceData",-1);
        int saturationData=getIntent().getIntExtra("saturationData",-1);
        int contrastRatio=getIntent().getIntExtra("contrastRatio",-1);
        int coldOrHotData=getIntent().getIntExtra("coldOrHotData",-1);
        // The request is started before the views exist. Results are delivered through the
        // main-thread scheduler, so onNext runs only after onCreate has finished initView and
        // initData.
        requestData(contrastRatio, luminanceData,saturationData,coldOrHotData);
        initView();//初始化UI
        initData();//初始化数据
    }

    /**
     * 创建渐变背景
     *
     * @return drawable
     */
    private Drawable createGradientDrawable(int startColorInt, int endColorInt) {
        //设置渐变的颜色(渐变路线/颜色数组)
        int[] colors = {startColorInt, endColorInt};
        //1.渐变方向
        //2.颜色数组
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        //设置渐变的拓扑方式
        //1.LINEAR 线性渐变
        //2.RADIAL 圆形渐变
        //3.SWEEP 流线型渐变
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        //通过设置像素 来统一设置 内圆的角度
        gradientDrawable.setCornerRadius(20);
        return gradientDrawable;
    }


    /**
     * Must run before any response is handled, because setUiData and the click listeners use these
     * fields directly.
     */
    private void initView() {
        colorTypeText = findViewById(R.id.color_type_text);
        colorImageHint = findViewById(R.id.color_image_hint);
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
        // The retest button calls AppManager.finishAllActivity and then also finishes this
        // activity, the same as the back key in onKeyDown.
        againVerify.setOnClickListener(v -> {
            AppManager.finishAllActivity();
            finish();
        });

        // Tapping the hint icon opens the explanatory popup.
        colorImageHint.setOnClickListener(v -> {
            loadingDialog();
        });


    }

    /**
     * Each RecyclerView gets its own horizontal LinearLayoutManager, because a layout manager can
     * be attached to only one RecyclerView at a time. The adapters are filled later by setNewData
     * in setUiData.
     */
    private void initData() {
        mInflater = LayoutInflater.from(this);

        LinearLayoutManager browLinearLayoutManager = new LinearLayoutManager(this);
        browLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        browAdapter = new BrowAdapter(this);
        rcyBrow.setLayoutManager(browLinearLayoutManager);
        rcyBrow.setAdapter(browAdapter);

        LinearLayoutManager eyeMakeLinearLayoutManager = new LinearLayoutManager(this);
        eyeMakeLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        eyeMakeUpAdapter = new EyeMakeUpAdapter(this);
        rcyEyeMakeup.setLayoutManager(eyeMakeLinearLayoutManager);
        rcyEyeMakeup.setAdapter(eyeMakeUpAdapter);

        LinearLayoutManager blusherLinearLayoutManager = new LinearLayoutManager(this);
        blusherLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        blusherAdapter = new BlusherAdapter(this);
        rcyBlusher.setLayoutManager(blusherLinearLayoutManager);
        rcyBlusher.setAdapter(blusherAdapter);

        LinearLayoutManager lipstickLinearLayoutManager = new LinearLayoutManager(this);
        lipstickLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        lipstickAdapter = new LipstickAdapter(this);
        rcyLipstick.setLayoutManager(lipstickLinearLayoutManager);
        rcyLipstick.setAdapter(lipstickAdapter);
    }

    private void setData() {

    }

    private void loadingDialog() {
        // XPopup builds and shows the custom hint dialog over this activity.
        new XPopup.Builder(this).asCustom(new SkinUserColorHintDialog(this))
                .show();
    }

    /**
     * 请求接口数据
     */
    private void requestData(int contrastRatio,int luminanceData,int saturationData,int coldOrHotData) {
        // The service call runs on the io scheduler so the network work stays off the UI thread.
        // observeOn(mainThread) moves every callback back to the main thread so they can touch
        // views.
        MyRetrofitUtil.getInstance().getApi(VerifyServiceAPI.class).getData(contrastRatio, luminanceData,saturationData,coldOrHotData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<UserColorTypeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDestroy can cancel the subscription.
                        requestDisposable = d;
                    }

                    @Override
                    public void onNext(BaseBean<UserColorTypeBean> stringBaseBean) {
                        // Only the outer wrapper is null-checked; getData() and its data field are
                        // used directly and passed on to setUiData.
                        if (stringBaseBean != null) {
                            UserColorTypeBean.UserColorDataBean userColorDataBean = stringBaseBean.getData().data;
                            setUiData(userColorDataBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the exception text is shown as a warning toast, and the
                        // screen keeps whatever its layout shows by default.
                        ToastUtil.toastWarning(e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }

                });

    }


    /**
     * Expects a non-null result, description and colour list, at least five colours of each of
     * type 0 and type 1, and at least one recommendation. If any of these is missing, the calls
     * below throw.
     */
    private void setUiData(UserColorTypeBean.UserColorDataBean userColorDataBean) {
        UserColorTypeBean.UserColorDataBean.MakeupResultBean makeupResult = userColorDataBean.getMakeupResult();
        List<UserColorTypeBean.UserColorDataBean.MakeupColorsBean> makeupColors = userColorDataBean.getMakeupColors();
        List<UserColorTypeBean.UserColorDataBean.MakeupRecommendsBean> makeupRecommends = userColorDataBean.getMakeupRecommends();
        UserColorTypeBean.UserColorDataBean.MakeupDescriptionBean makeupDescription = userColorDataBean.getMakeupDescription();
        //设置色彩分类text
        colorTypeText.setText(makeupResult.getName());
        colorTypeFrameText.setText(makeupDescription.getName());
        //设置关键字 用户描述
        userKeysDescribeText.setText(makeupResult.getDescription());
        //加载颜色框
        if (makeupResult.getName().contains("春")) {
            //设置颜色
            colorTypeText.setTextColor(Color.parseColor("#FF8082"));
            colorTypeFrameText.setTextColor(Color.parseColor("#FF8082"));
            createGradientDrawable(-197904, -198421);
            colorFrameImage.setBackgroundResource(R.mipmap.icon_skin_makeup_frame_spring);
        }else if (makeupResult.getName().contains("夏")) {
            //设置颜色
            colorTypeText.setTextColor(Color.parseColor("#4889B1"));
            colorTypeFrameText.setTextColor(Color.parseColor("#4889B1"));
            createGradientDrawable(-984321, -2167814);
            colorFrameImage.setBackgroundResource(R.mipmap.icon_skin_makeup_frame_summer);
        }else if (makeupResult.getName().contains("秋")) {
            //设置颜色
            colorTypeText.setTextColor(Color.parseColor("#FF7F5D"));
            colorTypeFrameText.setTextColor(Color.parseColor("#FF7F5D"));
            createGradientDrawable(-2843, -332061);
            colorFrameImage.setBackgroundResource(R.mipmap.icon_skin_makeup_frame_autumn);
        }else if (makeupResult.getName().contains("冬")) {
            //设置颜色
            colorTypeText.setTextColor(Color.parseColor("#514FA7"));
            colorTypeFrameText.setTextColor(Color.parseColor("#514FA7"));
            createGradientDrawable(-1708289, -1841670);
            colorFrameImage.setBackgroundResource(R.mipmap.icon_skin_makeup_frame_winter);
        }
        //设置彩妆推荐色值
        List ornamentColorList=new ArrayList();
        List baseColorList=new ArrayList();
        // Type 0 names go to the ornament list and type 1 to the base list, in response order;
        // entries of any other type are ignored.
        for(int i=0;i<makeupColors.size();i++){
            if(makeupColors.get(i).getType()==0){
                ornamentColorList.add(makeupColors.get(i).getName());
            }else if(makeupColors.get(i).getType()==1){
                baseColorList.add(makeupColors.get(i).getName());
            }
        }
        // Only the first five names of each list are used, and fewer than five throws
        // IndexOutOfBoundsException. Each name goes to Color.parseColor, so it must be a form that
        // method accepts, such as "#FF8082"; otherwise it throws IllegalArgumentException.
        setTemplate(ornamentColorOne, (String) ornamentColorList.get(0));
        setTemplate(ornamentColorTwo, (String) ornamentColorList.get(1));
        setTemplate(ornamentColorThree, (String) ornamentColorList.get(2));
        setTemplate(ornamentColorFour, (String) ornamentColorList.get(3));
        setTemplate(ornamentColorFive, (String) ornamentColorList.get(4));

        setTemplate(baseColorOne, (String) baseColorList.get(0));
        setTemplate(baseColorTwo, (String) baseColorList.get(1));
        setTemplate(baseColorThree, (String) baseColorList.get(2));
        setTemplate(baseColorFour, (String) baseColorList.get(3));
        setTemplate(baseColorFive, (String) baseColorList.get(4));
        //设置服装流式布局
        String[] clothingColorStr = makeupRecommends.get(0).getClothingColor().split("；");
        clothesColorFlow.setAdapter(new TagAdapter<String>(clothingColorStr) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflating against the flow with attachToRoot false gives the item the flow's
                // layout params but leaves adding it to the flow itself.
                LinearLayout itemView = (LinearLayout) mInflater.inflate(R.layout.item_flowlayout, clothesColorFlow, false);
                TextView itemFlowText = itemView.findViewById(R.id.item_flow_text);
                itemFlowText.setText(s);
                return itemView;
            }
        });
        //设置头发流式布局
        String[] hairColorStr = makeupRecommends.get(0).getHairColor().split("；");
        hairColorFlow.setAdapter(new TagAdapter<String>(hairColorStr) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                LinearLayout itemView = (LinearLayout) mInflater.inflate(R.layout.item_flowlayout, hairColorFlow, false);
                TextView itemFlowText = itemView.findViewById(R.id.item_flow_text);
                itemFlowText.setText(s);
                return itemView;
            }
        });
        //设置配饰流式布局
        String[] accessories = makeupRecommends.get(0).getAccessories().split("；");
        accessoryColorFlow.setAdapter(new TagAdapter<String>(accessories) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                LinearLayout itemView = (LinearLayout) mInflater.inflate(R.layout.item_flowlayout, accessoryColorFlow, false);
                TextView itemFlowText = itemView.findViewById(R.id.item_flow_text);
                itemFlowText.setText(s);
                return itemView;
            }
        });



        // GlideUtil loads the description image from its URL into the frame image view.
        GlideUtil.load(this,makeupDescription.getUrl(),colorTypeFrameImageView);
        // Style tags use their own item layout, which has a RelativeLayout root, and so are cast
        // differently from the colour tags.
        String[] styleStr = makeupDescription.getStyles().split("；");
        userStyleFlowLayout.setAdapter(new TagAdapter<String>(styleStr) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                RelativeLayout itemView = (RelativeLayout) mInflater.inflate(R.layout.item_styles_flowlayout, userStyleFlowLayout, false);
                TextView itemFlowText = itemView.findViewById(R.id.item_flow_text);
                itemFlowText.setText(s);
                return itemView;
            }
        });
        // The keywords, separated by full-width semicolons, are coloured red wherever they first
        // appear in the description text.
        String keywords = makeupDescription.getKeywords();
        SpannableString spannableString = new SpannableString(makeupDescription.getDescription());
        String[] keywordsStr = keywords.split("；");
        // Serves only as a colour source. Each match gets a fresh span, because setting the same
        // span object again on a Spannable moves it instead of adding a second one.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.RED);
        for (int i = 0; i < keywordsStr.length; i++) {
            // indexOf finds only the first occurrence. For example, with the description "soft and
            // soft" and the keyword "soft", start is 0 and end is 4, so the second "soft" stays
            // uncoloured. A keyword that is not found gives -1 and is skipped.
            int start = makeupDescription.getDescription().indexOf(keywordsStr[i]);
            int end = start + keywordsStr[i].length();
            if (start != -1) {
                spannableString.setSpan(new ForegroundColorSpan(foregroundColorSpan.getForegroundColor()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        userStyleDescribeText.setText(spannableString);
        //设置彩妆推荐数据
        List<UserColorTypeBean.UserColorDataBean.MakeupDetailsBean> makeupDetails = userColorDataBean.getMakeupDetails();
        eyeMakeUpStringData = new ArrayList<>();
        blusherStringData = new ArrayList<>();
        lipstickStringData = new ArrayList<>();
        browStringData = new ArrayList<>();

        // Type 0 goes to brow, 1 to eye makeup, 2 to blusher and 3 to lipstick; any other type is
        // dropped. Response order is kept within each list.
        for (int i = 0; i < makeupDetails.size(); i++) {
            if (makeupDetails.get(i).getType() == 0) {
                browStringData.add(makeupDetails.get(i));
            } else if (makeupDetails.get(i).getType() == 1) {
                eyeMakeUpStringData.add(makeupDetails.get(i));
            }else if (makeupDetails.get(i).getType() == 2) {
                blusherStringData.add(makeupDetails.get(i));
            } else if (makeupDetails.get(i).getType() == 3) {
                lipstickStringData.add(makeupDetails.get(i));
            }
        }
        // Each adapter receives its filtered list; a type with no entries gets an empty list.
        browAdapter.setNewData(browStringData);
        eyeMakeUpAdapter.setNewData(eyeMakeUpStringData);
        blusherAdapter.setNewData(blusherStringData);
        lipstickAdapter.setNewData(lipstickStringData);

        //设置慎用颜色提示
        if(!browStringData.isEmpty() && !TextUtils.isEmpty(browStringData.get(0).getImproperColor())){
            browCareful.setText("慎用颜色："+browStringData.get(0).getImproperColor());
        }else{
            browCareful.setVisibility(View.GONE);
        }
        if(!blusherStringData.isEmpty() && !TextUtils.isEmpty(blusherStringData.get(0).getImproperColor())){
            blusherCareful.setText("慎用颜色："+blusherStringData.get(0).getImproperColor());
        }else{
            blusherCareful.setVisibility(View.GONE);
        }
        if(!eyeMakeUpStringData.isEmpty() && !TextUtils.isEmpty(eyeMakeUpStringData.get(0).getImproperColor())){
            eyeMakeUpCareful.setText("慎用颜色："+eyeMakeUpStringData.get(0).getImproperColor());
        }else{
            eyeMakeUpCareful.setVisibility(View.GONE);
        }
        if(!lipstickStringData.isEmpty() && !TextUtils.isEmpty(lipstickStringData.get(0).getImproperColor())){
            lipstickCareful.setText("慎用颜色："+lipstickStringData.get(0).getImproperColor());
        }else{
            lipstickCareful.setVisibility(View.GONE);
        }


    }


    private void setTemplate(RoundedImageView roundedImageView, String setColor) {
        // The placeholder image is tinted with SRC_IN, so only its opaque pixels take the parsed
        // colour and the image's shape is kept. An unparsable colour string throws
        // IllegalArgumentException here.
        roundedImageView.setImageResource(R.mipmap.icon_test_image);
        roundedImageView.setColorFilter(Color.parseColor(setColor), PorterDuff.Mode.SRC_IN);
    }


    /**
     * 根据颜色设置图片的颜色
     *
     * @param imageView
     * @param color
     */
    public void setImageViewColor(RoundedImageView imageView, int color) {
        int width = 34; //图片宽度
        int height = 34; //图片高度
        Bitmap.Config config = Bitmap.Config.ARGB_8888;

        // Builds a 34 by 34 pixel ARGB_8888 bitmap filled with the single colour and shows it as a
        // flat swatch. The size is in raw pixels, not dp, so the swatch looks smaller on denser
        // screens unless the view scales it.
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);

        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(color);
        imageView.setImageBitmap(bitmap);

    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where onSubscribe has not been called. Disposing stops
        // setUiData or the error toast from running after the views are gone.
        if (requestDisposable != null) {
            requestDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back key event is handled, and it behaves like the retest button.
        // Auto-repeat events from a held key fall through to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && (event.getRepeatCount() == 0)) {//后退键 &&长按自动不生效
            AppManager.finishAllActivity();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private int dpToPx(float dps) {
        float scale = getResources().getDisplayMetrics().density;
        return Math.round(dps * scale);
    }

}
