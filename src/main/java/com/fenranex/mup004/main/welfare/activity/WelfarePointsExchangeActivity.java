/*
 * Shows one points-exchange campaign and runs its redeem flow: it fetches the user's VIP status,
 * then the campaign detail, and renders the product, the image banner and a bottom bar whose state
 * depends on campaign status, VIP status and points balance. The redeem button leads through an
 * address dialog to order creation, which ViewModel LiveData reports back. Pure-points orders
 * finish at once. Points-plus-cash orders open a payment picker and then WeChat or Alipay. Payment
 * results come back through event-bus messages or a main-looper handler, and both paths are gated
 * by the isRewardsPaying flag.
 */
package com.fenranex.mup004.main.welfare.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import BelvaRia.BelvaRia_2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenranex.mup004.R;
import com.fenranex.mup004.activity.home.welfare.WelfareCampaignBoxStatusActivity;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.library.network.volley.GsonUtil;
import com.fenranex.mup004.library.network.volley.ResponseCallbackNew;
import com.fenranex.mup004.main.welfare.pop.WelfareHintDialog;
import com.fenranex.mup004.util.GlideUtil;
import com.fenranex.mup004.view.impl.welfare.MyJiFen;
import com.fenranex.mup004.view.impl.welfare.NewWelfareFragmentPImpl;
import com.fenranex.welfare.bean.AdressBean;
import com.fenranex.welfare.bean.WelfareHomeTopBean;
import com.fenranex.welfare.bean.WelfarePointsHomeBean;
import com.fenranex.welfare.bean.WelfarePointsProductBean;
import com.fenranex.welfare.home.dialog.AddressResultListener;
import com.fenranex.welfare.home.dialog.ReAddressDialog;
import com.fenranex.welfare.officer.AddressBean;
import com.fenranex.welfare.officer.RemarkPreviewView;
import com.fenranex.welfare.viewmodel.WelfareViewModel;
import com.branetro.common.activity.mvvm.BaseViewModelActivity;
import com.branetro.common.base.BaseBean;
import com.branetro.common.base.BaseListBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.bean.UserVipData;
import com.branetro.common.bean.VipProductBean;
import com.branetro.common.dialog.VipBuyDialog;
import com.branetro.common.dialog.VipBuySuccessDialog;
import com.branetro.common.dialog.VipPayHintDialog;
import com.branetro.common.eventbus.MessageEvent;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.DensityUtil;
import com.branetro.common.util.ScreenUtil;
import com.branetro.common.util.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.zaldevia.cartoon.service.CartoonService;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;


/**
 * Detail and redeem screen for one campaign, reachable by route path or explicit intent; it also
 * receives raw Volley-style responses through getResponse and address results as an
 * AddressResultListener.
 */
@Route(path = "/zaldevia/WelfarePointsExchangeActivity")
public class WelfarePointsExchangeActivity extends BaseViewModelActivity<WelfareViewModel> implements
        com.fenranex.mup004.library.network.volley.ResponseCallbackNew, AddressResultListener {

    /**
     * Message what-code for Alipay results posted from the payment thread to mAliPayHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    private TextView welfareNotifyText;
    private TextView welfareDeadline;
    private TextView welfareSpecificationName;
    private TextView welfareProductName;
    private TextView welfareBrandName;
    private TextView welfarePointText;
    private TextView welfarePointSubText;
    private RemarkPreviewView previewView;
    private TextView welfareProductPrice;
    private TextView welfareNeedPointText;
    private TextView welfareSurplusText;
    private NestedScrollView nestedScrollView;
    private RelativeLayout topLayout;
    private LinearLayout leftBackLayout;
    private ImageView topBackImage;
    private TextView topText;
    private LinearLayout topTitle;
    private Banner banner;
    /**
     * Fallback campaign id read in initView only when the intent carries no non-zero "campaignId"
     * extra.
     */
    @Autowired
    public int campaignIdA;
    /**
     * Campaign id used for the detail request, order creation and the progress screen; 0 counts as
     * missing when it is read.
     */
    private int campaignId;
    /**
     * Latest campaign detail from the ViewModel; null until the first emission, so click handlers
     * check it before use.
     */
    private WelfarePointsHomeBean mData;
    private TextView welfareBottomNeedPointText;
    private TextView welfareBottomNeedPriceText;
    private TextView welfareBottomNeedPriceView;
    private TextView welfareBuyText;
    private TextView welfareBottomCanBuyText;
    private LinearLayout welfareBottomCanBuyLayout;
    private LinearLayout welfareBottomNoVipLayout;
    private TextView welfareBottomNoVipText;
    private LinearLayout welfareBottomNoPointLayout;
    private TextView welfareBottomNoPointText;
    /**
     * Set from the VIP request before the detail request starts, so setBottomUi sees it when the
     * detail renders; it stays false if that request fails.
     */
    private boolean userIsVip;
    private List<VipProductBean> vipProductList;
    private List<VipProductBean> vipProductListName;
    /**
     * True once the address LiveData has delivered data; setDialog uses it to choose between
     * asking for an address and showing the stored one.
     */
    private boolean isDefaultAddress = false;
    /**
     * Appended on every address emission that has data; setDialog only reads index 0, so later
     * emissions do not change the address shown.
     */
    private List<AdressBean> beanList = new ArrayList<>();
    ReAddressDialog reAddressDialog;
    private TextView onlyOneTextView;
    private TextView plusTextView;
    private TextView welfareNeedMoneyText;
    private String belvaRiaUId;
    private String belvaRiaDeviceInfo;
    /**
     * Order number from the last created rewards order; the payment picker refuses to pay while it
     * is empty.
     */
    private String currentOrderNumber;
    /**
     * True only while a reward payment is in flight, from choosing a pay type until an install
     * check fails or a result arrives; result handlers ignore anything that arrives while it is
     * false.
     */
    private boolean isRewardsPaying;
    /**
     * Amount shown in the payment picker; getExchangePayPrice falls back to it when the campaign
     * gives no positive amount.
     */
    private double payPrice = 0.01;

    @Override
    protected void initView() {
        getWindow().setStatusBarColor(getColor(R.color.transparent));    //申明状态栏
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(getColor(R.color.transparent));    //申明状态栏


        nestedScrollView = findViewById(R.id.nested_scrollview);
        leftBackLayout = findViewById(R.id.ll_remark_top_title);
        // A zero status-bar height means the layout cannot offset the back row itself, so a fixed
        // dp_32 top margin is applied instead; the new params replace the ones from XML, including
        // any RelativeLayout rules set there.
        int statusBarHeight = ScreenUtil.getStatusBarHeight(this);
        if (statusBarHeight == 0) {
            int margin = DensityUtil.dpToPx(this, DensityUtil.getDimensDp(mContext, R.dimen.dp_32));
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, margin, 0, 0);
            leftBackLayout.setLayoutParams(layoutParams);
        }
        Intent intent = getIntent();
        // An intent extra of 0 or an absent extra both fall through to campaignIdA.
        campaignId = intent.getIntExtra("campaignId", 0);
        if (campaignId == 0) {
            campaignId = campaignIdA;
        }
        findViewById(R.id.back).setOnClickListener(v -> finish());
        leftBackLayout.setOnClickListener(v -> finish());
        welfarePointText = findViewById(R.id.welfare_point_text);
        welfarePointSubText = findViewById(R.id.welfare_point_sub_text);
        welfareNeedPointText = findViewById(R.id.welfare_need_point_text);
        welfareProductPrice = findViewById(R.id.welfare_product_price);
        welfareSurplusText = findViewById(R.id.welfare_surplus_text);
        welfareBrandName = findViewById(R.id.welfare_brand_name);
        welfareProductName = findViewById(R.id.welfare_product_name);
        welfareSpecificationName = findViewById(R.id.welfare_specification_name);
        welfareDeadline = findViewById(R.id.welfare_deadline_name);
        welfareNotifyText = findViewById(R.id.welfare_notify_text);

        welfareBottomNeedPointText = findViewById(R.id.welfare_bottom_need_point_text_view);
        welfareBottomNeedPriceText = findViewById(R.id.welfare_bottom_need_price_text);
        welfareBottomNeedPriceView = findViewById(R.id.welfare_bottom_need_price_text_view);
        welfareBuyText = findViewById(R.id.welfare_buy_text);
        welfareBottomCanBuyText = findViewById(R.id.welfare_bottom_can_buy_text);
        welfareBottomCanBuyLayout = findViewById(R.id.welfare_bottom_can_buy_layout);
        welfareBottomNoVipLayout = findViewById(R.id.welfare_bottom_no_vip_layout);
        welfareBottomNoVipText = findViewById(R.id.welfare_bottom_no_vip_text);
        welfareBottomNoPointLayout = findViewById(R.id.welfare_bottom_no_point_layout);
        welfareBottomNoPointText = findViewById(R.id.welfare_bottom_no_point_text);
        previewView = findViewById(R.id.preview_view);
        topLayout = findViewById(R.id.new_top_layout);
        topBackImage = findViewById(R.id.new_top_back);
        topText = findViewById(R.id.new_top_text);
        // Same view id as leftBackLayout, so topTitle and leftBackLayout refer to the same view,
        // and the scroll listener toggles the back row.
        topTitle = findViewById(R.id.ll_remark_top_title);
        banner = findViewById(R.id.banner);
        onlyOneTextView = findViewById(R.id.only_one_textview);
        plusTextView = findViewById(R.id.text_plus_view);
        welfareNeedMoneyText = findViewById(R.id.welfare_need_rmb_text);
    }

    @Override
    protected Class<WelfareViewModel> viewModelClass() {
        return WelfareViewModel.class;
    }

    @Override
    protected void initData() {
        // The device info has to be read before the uid is encrypted with it, and both have to be
        // set before getUserVipData, which sends them with the request.
        belvaRiaDeviceInfo = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        belvaRiaUId = BelvaRia_2.encryptUID(belvaRiaDeviceInfo, UserMsgBean.getInstance().getUID());

        // Besides the VIP check, this call starts the detail request, so the page renders only
        // after VIP status is known or the check has failed.
        getUserVipData();
        mViewModel.getAddress();
        NewWelfareFragmentPImpl newWelfareFragmentP = new NewWelfareFragmentPImpl(this, this); //接口的实现
        // The reply arrives in getResponse under the key "AppPointsMyNew".
        newWelfareFragmentP.getAppPointsMy("AppPointsMyNew", "1");

        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        topBackImage.setOnClickListener(v -> {
            finish();
        });
        // The no-points bar closes the screen with RESULT_OK rather than opening anything itself.
        welfareBottomNoPointLayout.setOnClickListener(v -> {
            setResult(RESULT_OK);
            finish();
        });
        welfareBottomNoVipLayout.setOnClickListener(v -> {
            setPayDialog();
        });
        // Button behaviour follows campaign status: 0 goes to VIP purchase or, for VIPs, to the
        // address step when stock is above zero; 3 opens the progress screen; other statuses do
        // nothing here.
        welfareBuyText.setOnClickListener(v -> {
            //监听按钮的状态
            if (mData == null) {
                return;
            }
            if (mData.data.getCampaignStatus() == 0) {
                if (!userIsVip) {
                    setPayDialog();
                } else {
                    if (mData.data.getCampaignV2().getProductCount() > 0) {
                        setDialog();
                    } else {
                        ToastUtil.toastWarning("库存不足，请稍后再试。");
                    }
                }
            } else if (mData.data.getCampaignStatus() == 3) {
                // The progress screen gets category 0, type 2 and this campaign id as extras.
                Intent intent = new Intent(this, WelfareCampaignBoxStatusActivity.class);
                intent.putExtra("category", 0);
                intent.putExtra("type", 2);
                intent.putExtra("id", campaignId);
                startActivity(intent);
            }
        });


        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            /**
             * Called when the scroll position of a view changes.
             *
             * @param v          The view whose scroll position has changed.
             * @param scrollX    Current horizontal scroll origin.
             * @param scrollY    Current vertical scroll origin.
             * @param oldScrollX Previous horizontal scroll origin.
             * @param oldScrollY Previous vertical scroll origin.
             */
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Offsets from 0 to 900 and any negative offset keep the back row and hide the top
                // bar; from 901 upward the two swap.
                if (scrollY >= 0 && scrollY <= 900) {
                    topLayout.setVisibility(View.GONE);
                    topTitle.setVisibility(View.VISIBLE);
                } else if (scrollY < 200) {
                    //隐藏
                    topLayout.setVisibility(View.GONE);
                    topTitle.setVisibility(View.VISIBLE);
                } else if (scrollY > 900) {
                    //显示
                    topTitle.setVisibility(View.GONE);
                    topLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void observe() {
        super.observe();
        // Every non-null detail triggers a full re-render, including the one after a VIP purchase
        // refreshes the data.
        mViewModel.boxNewBeanMutableLiveData.observe(this, data -> {
            mData = data;
            if (mData == null) {
                return;
            }
            setDataUi();
        });
        mViewModel.productCountMutableLiveData.observe(this, bean -> {
            int count = bean.count;
        });

        // On success the cached status is set to 3 so the next button tap opens the progress
        // screen instead of redeeming again; on failure the ViewModel's toastMessage is shown.
        mViewModel.isBoxBuy.observe(this, isSuccess -> {
            if (isSuccess) {
                //弹窗
                new XPopup.Builder(this).asCustom(new WelfareHintDialog(this)).show(); //XPopup弹窗
                welfareBuyText.setText("查看进度");
                welfareBuyText.setClickable(true);
                mData.data.setCampaignStatus(3);
                welfareBuyText.setBackgroundResource(R.drawable.bg_welfare_n_points_exchange_bottom_bg);
                welfareBuyText.setTextColor(Color.parseColor("#FACDAF"));
            } else {
                ToastUtil.toastWarning(mViewModel.toastMessage);
            }
        });
        // A created order is stored, then split by exchange type: type 1 needs payment for its
        // cash part, and every other type is complete once the order exists.
        mViewModel.rewardsOrderLiveData.observe(this, bean -> {
            if (bean == null) {
                return;
            }
            currentOrderNumber = bean.order_no;
            if (isPointsPlusCashExchange()) {
                // With exchange amount 9.9 the picker shows 9.9; with 0 or less it shows the
                // previous payPrice, which is 0.01 before any order.
                payPrice = getExchangePayPrice();
                selectPaymentDialog();
            } else {
                onPurePointsOrderSuccess();
            }
        });
        // The WeChat pay parameters from the server are passed straight to startWeChatPay, in the
        // order its parameters expect.
        mViewModel.rewardsWxPayLiveData.observe(this, bean -> {
            if (bean == null) {
                return;
            }
            startWeChatPay(
                    bean.appId,
                    bean.partnerId,
                    bean.getPrepayId(),
                    bean.nonceStr,
                    bean.timeStamp,
                    bean.paySign
            );
        });
        // An empty or null order string means no Alipay request is made.
        mViewModel.rewardsAliPayLiveData.observe(this, payInfo -> {
            if (TextUtils.isEmpty(payInfo)) {
                return;
            }
            startAlipay(payInfo);
        });

        mViewModel.mAddressBean.observe(this, new Observer<AddressBean>() {
            @Override
            public void onChanged(AddressBean bean) {
                // Only a non-null data part counts as a default address; a later emission without
                // data clears the flag but leaves beanList as it is.
                if (bean.getData() != null) {
                    AddressBean.BeanData data = bean.getData();
                    AdressBean adressBean = new AdressBean();
                    isDefaultAddress = true;
                    adressBean.setAddressArea(data.AddressArea);
                    adressBean.setAddressCity(data.AddressCity);
                    adressBean.setAddressDetail(data.AddressDetail);
                    adressBean.setAddressMobile(data.AddressMobile);
                    adressBean.setAddressProvince(data.AddressProvince);
                    adressBean.setAddressNickName(data.AddressNickName);
                    adressBean.setCreateTime(data.CreateTime);
                    adressBean.setID(data.ID);
                    adressBean.setUID(data.UID);
                    beanList.add(adressBean);
                } else {
                    isDefaultAddress = false;
                }

            }
        });
    }

    private void setDataUi() {
        // Product texts, prices and stock come from the nested campaign object; the status and the
        // user's points come from mData.data itself.
        WelfareHomeTopBean campaignV2 = mData.data.getCampaignV2(); //外层
        welfareBrandName.setText(campaignV2.getBrandName());
        welfareProductName.setText(campaignV2.getBrandDescription());
        welfareDeadline.setText(campaignV2.getQualityGuaranteePeriod());
        welfareSpecificationName.setText(campaignV2.getSpecifications());
        topText.setText(campaignV2.getTitle());
        welfarePointText.setText(campaignV2.getTitle());
        welfarePointSubText.setText(campaignV2.getSubTitle());
        welfareNeedPointText.setText((campaignV2.getNeedPoints() + "积分"));
        welfareProductPrice.setText("市场价" + campaignV2.getProductPrice() + "元");
        // Replacing the paint flags gives a struck-through, anti-aliased market price and drops
        // any other flags the TextView had.
        welfareProductPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        welfareNotifyText.setText(campaignV2.getExchangeNotice());
        welfareSurplusText.setText("" + campaignV2.getProductCount()); //库存
        // Exchange type 1 is points plus cash: it shows the cash amount beside the points in the
        // body and the bottom bar, and hides the points-only label.
        if (campaignV2.getExchange_type() == 1) {
            welfareBottomNeedPriceText.setVisibility(View.VISIBLE);
            welfareBottomNeedPriceView.setVisibility(View.VISIBLE);
            //设置价格的加法
            welfareBottomNeedPriceText.setText("¥" + campaignV2.getExchange_amount() + "");
            onlyOneTextView.setVisibility(View.GONE);
            plusTextView.setVisibility(View.VISIBLE);
            welfareNeedMoneyText.setVisibility(View.VISIBLE);
            welfareNeedMoneyText.setText("¥" + campaignV2.getExchange_amount() + "");
        } else {
            welfareBottomNeedPriceText.setVisibility(View.GONE);
            welfareBottomNeedPriceView.setVisibility(View.GONE);
            onlyOneTextView.setVisibility(View.VISIBLE);
            plusTextView.setVisibility(View.GONE);
            welfareNeedMoneyText.setVisibility(View.GONE);
        }
        int needPoints = campaignV2.getNeedPoints();
        welfareBottomNeedPointText.setText(String.valueOf(needPoints));
        // Detail and product images arrive as JSON arrays of ListImages objects; Gson returns null
        // for a null or empty string, and a malformed string throws JsonSyntaxException.
        String detailImageUrls = campaignV2.getDetailPicUrls();
        Gson gson = new Gson();
        Type builderType = new TypeToken<List<WelfarePointsProductBean.ListImages>>() {
        }.getType();
        List<WelfarePointsProductBean.ListImages> detail = gson.fromJson(detailImageUrls, builderType);
        List<String> tempList = new ArrayList<>();

        // The null check inside the loop condition turns a missing list into zero iterations.
        for (int i = 0; detail != null && i < detail.size(); i++) {
            tempList.add(detail.get(i).getImageUrl());
        }
        String[] list = new String[tempList.size()];
        // 使用循环将字符串添加到数组中
        for (int i = 0; i < tempList.size(); i++) {
            list[i] = String.valueOf(tempList.get(i));
        }
        previewView.setData(list);
        String images = (campaignV2.getProductUrls());
        // The same element type is reused, so the product image JSON has to have the same shape as
        // the detail images.
        List<WelfarePointsProductBean.ListImages> products = gson.fromJson(images, builderType);
        List<String> tempProducts = new ArrayList<>();
        for (int i = 0; products != null && i < products.size(); i++) {
            tempProducts.add((products.get(i).getImageUrl()));
        }
        loadBanner(tempProducts);
        // Status 0 activates the button, 3 turns it into a progress link, and 1, 2, 4, 5 and 6
        // disable it with the grey style; any other value leaves its previous look.
        switch (mData.data.getCampaignStatus()) {
            case 0:
                if (mData.data.getCampaignV2().getExchange_type() == 1) {
                    welfareBuyText.setText("确认兑换");
                } else {
                    welfareBuyText.setText("确认兑换");
                }
                welfareBuyText.setClickable(true);
                welfareBuyText.setBackgroundResource(R.drawable.bg_welfare_n_points_exchange_bottom_bg);
                welfareBuyText.setTextColor(Color.parseColor("#FACDAF"));

                break;
            case 1:
                welfareBuyText.setText("暂未开始");
                welfareBuyText.setClickable(false);
                //设置背景和字体的颜色
                welfareBuyText.setBackgroundResource(R.drawable.bg_welfare_n_points_exchange_bottom_select_bg);
                welfareBuyText.setTextColor(Color.parseColor("#ffffff"));
                break;
            case 2:
                welfareBuyText.setText("已结束");
                welfareBuyText.setClickable(false);
                //设置背景和字体的颜色
                welfareBuyText.setBackgroundResource(R.drawable.bg_welfare_n_points_exchange_bottom_select_bg);
                welfareBuyText.setTextColor(Color.parseColor("#ffffff"));
                break;
            case 3:
                welfareBuyText.setText("查看进度");
                welfareBuyText.setClickable(true);
                welfareBuyText.setBackgroundResource(R.drawable.bg_welfare_n_points_exchange_bottom_bg);
                welfareBuyText.setTextColor(Color.parseColor("#FACDAF"));
                break;
            case 4:
                welfareBuyText.setText("已抢光");
                welfareBuyText.setClickable(false);
                welfareBuyText.setBackgroundResource(R.drawable.bg_welfare_n_points_exchange_bottom_select_bg);
                welfareBuyText.setTextColor(Color.parseColor("#ffffff"));
                break;
            case 5:
                welfareBuyText.setText("积分不足");
                welfareBuyText.setClickable(false);
                welfareBuyText.setBackgroundResource(R.drawable.bg_welfare_n_points_exchange_bottom_select_bg);
                welfareBuyText.setTextColor(Color.parseColor("#ffffff"));
                break;
            case 6:
                welfareBuyText.setText("暂无资格");
                welfareBuyText.setClickable(false);
                welfareBuyText.setBackgroundResource(R.drawable.bg_welfare_n_points_exchange_bottom_select_bg);
                welfareBuyText.setTextColor(Color.parseColor("#ffffff"));
                break;
        }
        // setBottomUi runs last and may override the button colours and clickability chosen by the
        // switch above.
        setBottomUi();

    }

    private void setBottomUi() {
        if (userIsVip) {
            // Non-VIPs always get the VIP prompt; VIPs need more points than the campaign
            // requires. For example, 500 owned and 500 needed gives 0, which shows the no-points
            // bar.
            int temp = mData.data.getUserPoints() - mData.data.getNeedPoints();
            if (temp > 0) {
                welfareBottomNoVipLayout.setVisibility(View.GONE);
                welfareBottomNoPointLayout.setVisibility(View.GONE);
                welfareBuyText.setBackgroundResource(R.drawable.bg_welfare_n_points_exchange_bottom_bg);
                welfareBuyText.setTextColor(Color.parseColor("#FACDAF"));
                welfareBottomCanBuyLayout.setVisibility(View.VISIBLE);
                welfareBottomCanBuyText.setText("VIP会员专享");
            } else if (temp <= 0) {
                welfareBottomNoVipLayout.setVisibility(View.GONE);
                welfareBottomNoPointLayout.setVisibility(View.VISIBLE);
                welfareBottomNoPointText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                welfareBottomCanBuyLayout.setVisibility(View.GONE);
                welfareBuyText.setBackgroundResource(R.drawable.bg_welfare_n_points_exchange_bottom_select_bg);
                welfareBuyText.setTextColor(Color.parseColor("#ffffff"));
            }
        } else {
            // For non-VIPs the main button is made unclickable, which overrides the clickable
            // state the status switch gave it.
            welfareBottomNoPointLayout.setVisibility(View.GONE);
            welfareBottomNoVipLayout.setVisibility(View.VISIBLE);
            welfareBottomNoVipText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            welfareBottomCanBuyLayout.setVisibility(View.GONE);
            welfareBuyText.setBackgroundResource(R.drawable.bg_welfare_n_points_exchange_bottom_select_bg);
            welfareBuyText.setClickable(false);
            welfareBuyText.setTextColor(Color.parseColor("#ffffff"));
        }

    }

    //处理轮播图的方法
    private void loadBanner(List<String> listData) {
        // Banner items are URL strings, and path.toString() hands each one to Glide.
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                GlideUtil.setGlide(mContext, path.toString(), imageView);
            }
        });
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);  //设置样式
        banner.setIndicatorGravity(BannerConfig.CENTER);
        // A null list is turned into an empty one so the banner never gets a null image list.
        banner.setImages(listData != null ? (listData.size() == 0 ? new ArrayList<>() : listData) : new ArrayList<>());     // 里面需要的图片类，或者链接
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        banner.setDelayTime(3500);
        // With no images the images are still set, but start is skipped, so nothing is rendered or
        // auto-played.
        if (listData == null || listData.size() == 0) {
            return;
        }
        banner.start(); //开始填充数据
    }

    @Override
    public void getResponse(String result, String apiKey) throws JSONException {
        switch (apiKey) {
            case "AppPointsMyNew":
                Log.e("AppPointsMyNew: ", result);
                // Only the "AppPointsMyNew" key is handled; a missing data or record part ends
                // processing early.
                MyJiFen.DataBeanX dataBeanX = GsonUtil.GsonToBean(result, MyJiFen.class).getData();
                if (dataBeanX != null) {
                    MyJiFen.DataBeanX.MyRecordBean myRecordBean = dataBeanX.getMyRecord();
                    if (myRecordBean == null) return;
                    int user_points = myRecordBean.getTotal();
                }
                break;
            default:

                break;
        }
    }


    /**
     * Shows the address dialog when message 1 arrives, which setDialog posts 500 ms after opening
     * the address editor.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                showDialog(reAddressDialog);
            }
        }
    };

    private void setDialog() {
        //判断是否有默认地址
        if (!isDefaultAddress) {
            // Without a default address, the address editor opens first, and the empty dialog is
            // shown after the delayed message.
            reAddressDialog = new ReAddressDialog(mContext, false, "WelfarePointsExchangeActivity");
            reAddressDialog.startContentAddressActivity(this);
            handler.sendEmptyMessageDelayed(1, 500);
        } else {
            // With a default address, the first stored one fills the dialog and is also stored on
            // the application; if none is stored yet, an empty dialog is used.
            if (beanList.size() > 0) {
                reAddressDialog = new ReAddressDialog(mContext, beanList.get(0), true, "WelfarePointsExchangeActivity");
                MyApplication.getInstance().setAddressInfo(beanList.get(0));
            } else {
                reAddressDialog = new ReAddressDialog(mContext, false, "WelfarePointsExchangeActivity");
            }
            showDialog(reAddressDialog);
        }
    }

    /**
     * Starts order creation with the chosen address; the result comes back through
     * rewardsOrderLiveData.
     */
    public void getAddressInfo(String address) {
        mViewModel.createRewardsOrder(belvaRiaUId, belvaRiaDeviceInfo, address, campaignId);
    }

    public void showDialog(ReAddressDialog reAddressDialog) { //弹窗选择
        reAddressDialog.show();
    }

    /**
     * Loads the first ten VIP products with type "0"; called only for non-VIP users, and until it
     * replies VipBuyDialog receives a null list.
     */
    private void getVipProductList() {
        RetrofitUtil.getInstance().getApi()
                .getVipProductList(1, "0", 1, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<BaseListBean<VipProductBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseListBean<VipProductBean> baseListBean) {
                        // Replaces the whole list each time, keeping only the data part of the
                        // reply.
                        vipProductList = baseListBean.data.data;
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
     * Same request as getVipProductList but with type "1"; its result fills the second list handed
     * to VipBuyDialog.
     */
    private void getVipProductListName() {
        RetrofitUtil.getInstance().getApi()
                .getVipProductList(1, "1", 1, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<BaseListBean<VipProductBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseListBean<VipProductBean> baseListBean) {
                        vipProductListName = baseListBean.data.data;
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


    private void getUserVipData() {
        RetrofitUtil.getInstance().getApi(CartoonService.class)
                .getUserVipData(belvaRiaUId, belvaRiaDeviceInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<BaseBean<UserVipData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<UserVipData> userVipDataBaseBean) {
                        UserVipData userVipData = userVipDataBaseBean.getData();
                        // The VIP flag must be set before getDetail so the render that follows
                        // picks the right bottom bar.
                        userIsVip = userVipData.vip;
                        if (!userIsVip) {
                            getVipProductList();
                            getVipProductListName();
                        }
                        // The detail request depends on this reply on success and on failure, so
                        // the page loads either way.
                        mViewModel.getDetail(belvaRiaUId, belvaRiaDeviceInfo, campaignId);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure userIsVip keeps its previous value, false on first load, and
                        // the detail still loads.
                        ToastUtil.toastWarning(e.toString());
                        mViewModel.getDetail(belvaRiaUId, belvaRiaDeviceInfo, campaignId);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * A successful purchase shows a confirmation and re-runs getUserVipData, which also refetches
     * the detail so the page redraws with VIP status.
     */
    private void setPayDialog() {
        VipBuyDialog vipHomeBuyDialog = new VipBuyDialog(this, vipProductList, vipProductListName, UserMsgBean.getInstance().getNickName()
                , UserMsgBean.getInstance().getAvatar(), success -> {
            if (success) {
                VipBuySuccessDialog vipBuySuccessDialog = new VipBuySuccessDialog(this);
                new XPopup.Builder(this)
                        .dismissOnTouchOutside(true)
                        .asCustom(vipBuySuccessDialog)
                        .show();
                getUserVipData();
            }
        });

        new XPopup.Builder(this)
                .asCustom(vipHomeBuyDialog)
                .show();

    }

    /**
     * The callback's payType 1 means WeChat and any other value means Alipay; both only ask the
     * ViewModel for pay parameters, which come back through the pay LiveData.
     */
    private void selectPaymentDialog() {
        VipPayHintDialog payDialog = new VipPayHintDialog(this, payPrice, payType -> {
            if (TextUtils.isEmpty(currentOrderNumber)) {
                ToastUtil.toastWarning("订单号为空");
                return;
            }
            // Set before the request so the event or handler result that follows is accepted.
            isRewardsPaying = true;
            if (payType == 1) {
                mViewModel.rewardsWechatPay(currentOrderNumber);
            } else {
                mViewModel.rewardsAlipay(currentOrderNumber);
            }
        });
        new XPopup.Builder(this)
                .hasBlurBg(true)
                .dismissOnTouchOutside(true)
                .asCustom(payDialog)
                .show();
    }

    /**
     * Each link in the chain is null-checked, so a missing detail counts as a pure-points
     * exchange.
     */
    private boolean isPointsPlusCashExchange() {
        return mData != null
                && mData.data != null
                && mData.data.getCampaignV2() != null
                && mData.data.getCampaignV2().getExchange_type() == 1;
    }

    /**
     * Only a positive exchange amount replaces payPrice; otherwise the current value is returned
     * unchanged.
     */
    private double getExchangePayPrice() {
        if (mData != null
                && mData.data != null
                && mData.data.getCampaignV2() != null) {
            double amount = mData.data.getCampaignV2().getExchange_amount();
            if (amount > 0) {
                return amount;
            }
        }
        return payPrice;
    }

    /**
     * Mirrors the isBoxBuy success path: it shows the hint dialog, turns the button into a
     * progress link and caches status 3, checking mData first.
     */
    private void onPurePointsOrderSuccess() {
        new XPopup.Builder(this).asCustom(new WelfareHintDialog(this)).show();
        welfareBuyText.setText("查看进度");
        welfareBuyText.setClickable(true);
        if (mData != null && mData.data != null) {
            mData.data.setCampaignStatus(3);
        }
        welfareBuyText.setBackgroundResource(R.drawable.bg_welfare_n_points_exchange_bottom_bg);
        welfareBuyText.setTextColor(Color.parseColor("#FACDAF"));
    }

    public void startWeChatPay(String appId, String partnerId, String prepayId, String nonceStr,
                               String timeStamp, String sign) {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // When WeChat is not installed, the flag is cleared so later pay events are ignored.
        if (wxapi != null && wxapi.isWXAppInstalled()) {
            PayReq payReq = new PayReq();
            payReq.appId = appId;
            payReq.partnerId = partnerId;
            payReq.prepayId = prepayId;
            payReq.packageValue = "Sign=WXPay";
            payReq.nonceStr = nonceStr;
            payReq.timeStamp = timeStamp;
            payReq.sign = sign;
            wxapi.sendReq(payReq);
        } else {
            Toast.makeText(this, "微信未安装", Toast.LENGTH_SHORT).show();
            isRewardsPaying = false;
        }
    }

    private void startAlipay(String payInfo) {
        // The install check runs before any thread starts, so a missing app only clears the flag
        // and shows a toast.
        if (!isAlipayInstalled(this)) {
            ToastUtil.toastWarning("未安装支付宝");
            isRewardsPaying = false;
            return;
        }

        // payV2 waits until the payment finishes, so it runs on a new thread and sends its result
        // map to the main-looper handler.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(WelfarePointsExchangeActivity.this);
            Map<String, String> result = alipay.payV2(payInfo, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mAliPayHandler.sendMessage(msg);
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Bound to the main looper so the result handling can touch views whatever thread posts the
     * message.
     */
    private final Handler mAliPayHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    Map<String, String> payResult = (Map<String, String>) msg.obj;
                    handleAlipayResult(payResult);
                    break;
                }
            }
        }
    };

    private void handleAlipayResult(Map<String, String> payResult) {
        // Ignores results when no reward payment is in flight, then clears the flag so the same
        // payment is not handled twice.
        if (!isRewardsPaying) {
            return;
        }
        isRewardsPaying = false;
        String resultStatus = payResult.get("resultStatus");
        // Only a resultStatus of exactly "9000" goes to the success path; any other value, null
        // included, opens the failure route.
        if (TextUtils.equals(resultStatus, "9000")) {
            onRewardsPaySuccess();
        } else {
            goMyJoinOnPayFail();
        }
    }

    public boolean isAlipayInstalled(Context context) {
        PackageManager packageManager = context.getPackageManager();
        // Looks up the Alipay package by name; NameNotFoundException means not installed.
        try {
            packageManager.getPackageInfo("com.eg.android.AlipayGphone", PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * After a failed payment, opens the points screen with select_join set to true.
     */
    private void goMyJoinOnPayFail() {
        ARouter.getInstance().build("/zaldevia/MyJFActivity").withBoolean("select_join", true).navigation();

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_welfare_points_exchange;
    }

    @Override
    protected void dealEvent(MessageEvent event) {
        super.dealEvent(event);
        // WeChat results arrive as event-bus codes; both codes are acted on only while a reward
        // payment is in flight.
        if (!isRewardsPaying) {
            return;
        }
        if ("MessageEvent_PAY_WECHAT_SUCCESS".equals(event.getCodes())) {
            isRewardsPaying = false;
            onRewardsPaySuccess();
        }
        if ("MessageEvent_PAY_WECHAT_FAIL".equals(event.getCodes())) {
            isRewardsPaying = false;
            goMyJoinOnPayFail();
        }
    }

    /**
     * Reached from the Alipay result path and the WeChat success event, each time after
     * isRewardsPaying has been cleared.
     */
    private void onRewardsPaySuccess() {
    }


}
