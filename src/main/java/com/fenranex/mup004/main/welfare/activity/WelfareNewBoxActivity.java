/*
 * Shows one welfare box: its campaign title, the product images with a detail header, the exchange
 * cost, a bottom panel that depends on VIP status and points, and a horizontally paged row of
 * related boxes. initData resolves the box id and starts the view model requests and a VIP status
 * call. The LiveData observers set up in observe() and the VIP callback then fill the screen in
 * whatever order the responses arrive, sharing data, userIsVip and the paging flags. At status 0
 * the buy button sends non-VIP users to a VIP purchase dialog and VIP users to an address dialog,
 * and the chosen address creates a rewards order. That order either completes as a pure points
 * exchange or opens a WeChat or Alipay payment, whose results are accepted only while
 * isRewardsPaying is set.
 */
package com.fenranex.mup004.main.welfare.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import BelvaRia.BelvaRia_2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.fenranex.mup004.R;
import com.fenranex.mup004.activity.home.welfare.WelfareCampaignBoxStatusActivity;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.main.dialog.WelfareBoxDetailDialog;
import com.fenranex.mup004.main.welfare.adapter.WelfareBoxItemImageAdapter;
import com.fenranex.mup004.util.GlideUtil;
import com.fenranex.welfare.adapter.WelfareBoxDataAdapter;
import com.fenranex.welfare.bean.AdressBean;
import com.fenranex.welfare.bean.WelfareHomeTopBean;
import com.fenranex.welfare.bean.WelfarePointsChildBean;
import com.fenranex.welfare.bean.WelfarePointsHomeBean;
import com.fenranex.welfare.bean.WelfarePointsProductBean;
import com.fenranex.welfare.bean.WelfareProductCountBean;
import com.fenranex.welfare.bean.WelfareRuleChildBean;
import com.fenranex.welfare.home.dialog.AddressResultListener;
import com.fenranex.welfare.home.dialog.ReAddressDialog;
import com.fenranex.welfare.home.dialog.WelfareCollectDialog;
import com.fenranex.welfare.home.dialog.WelfareLuckyDialog;
import com.fenranex.welfare.officer.AddressBean;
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
import com.branetro.common.util.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.zaldevia.cartoon.service.CartoonService;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Callers that navigate through the router can pass boxIdA, which the generated injector writes.
 * Callers that use a plain intent pass boxId, and initData prefers boxId whenever it is nonzero.
 */
@Route(path = "/zaldevia/WelfareNewBoxActivity")
public class WelfareNewBoxActivity extends BaseViewModelActivity<WelfareViewModel> implements View.OnClickListener, AddressResultListener {
    private TextView boxTitle;
    private TextView boxSubTitle;
    private ImageView boxMainImage;

    private LinearLayoutManager layoutManagerBox;

    private TextView boxPriceText; // 盒子价格文本
    private TextView boxPriceRate; // 盒子价格概率
    private TextView boxProductName; // 商品名称
    private TextView boxProductBrand; // 商品品牌
    private ImageView welfareBoxRule;
    private ImageView leftBack;

    private RecyclerView recyclerViewMore;
    private LinearLayoutManager layoutManagerOne;
    private WelfareBoxDataAdapter oneDataAdapter;

    private RecyclerView boxImageRecyclerView;


    private TextView welfareBoxPoint; // 盒子兑换积分
    private TextView welfareBoxPrice; // 普通盒子兑换金额
    private TextView welfareBoxView; // 普通盒子 吊牌价
    private TextView welfareBoxCanBuyText; // 你可以购买这个福利商品的原因
    private LinearLayout welfareBoxCanBuyLayout; // 你可以购买这个福利商品
    private LinearLayout welfareBoxNoVipLayout; // 你没有办法购买这个福利商品
    private LinearLayout welfareBoxNoPointLayout; // 你没有办法购买这个福利商品
    private TextView welfareBoxBuy; // 购买按钮
    private TextView welfareBoxOpenVipText; // 开通VIP免费购买
    private TextView welfareBoxEarnPointText; // 赚取更多积分

    /**
     * Starts false and is set only by the getUserVipData response, so any click before that
     * response arrives treats the user as non-VIP.
     */
    private boolean userIsVip; // 用户是否VIP
    /**
     * Filled asynchronously by getVipProductList, and only for non-VIP users. It stays null until
     * then and is handed to VipBuyDialog in whatever state it is in.
     */
    private List<VipProductBean> vipProductList;
    /**
     * The second VIP product list, loaded by getVipProductListName with the second argument "1".
     * It is also passed to VipBuyDialog and may still be null when the dialog opens.
     */
    private List<VipProductBean> vipProductListName;

    private WelfareBoxItemImageAdapter itemImageAdapter;
    /**
     * Replaced on every detail response. setProductData indexes into it, so it must already hold
     * the requested position.
     */
    private List<WelfarePointsProductBean> campaignProducts; // 商品列表

    /**
     * Set by the ruleBean observer and null until then. The rule dialog reads it at click time, so
     * an early tap passes null.
     */
    private List<WelfareRuleChildBean.WelfareRuleChildTreeBean> luckyRuleData; // 盒子福利的规则
    /**
     * Taken from the box detail response and null until that arrives. The buy click, the VIP
     * callback and the pay helpers all check it before use.
     */
    private WelfarePointsChildBean data; // 详情信息
    private WelfareProductCountBean mProductBean;

    private String belvaRiaDeviceInfo; // 设备信息
    /**
     * The user id encrypted with the device info in initData. The pair is sent with the detail,
     * related-box, paging and order requests.
     */
    private String belvaRiaUId; // 用户信息
    /**
     * Public so the generated injector can write it. It is used only as a fallback when the intent
     * carries no nonzero boxId.
     */
    public int boxIdA;

    /**
     * The id every request on this screen is made for; a value of zero is treated as missing.
     */
    private int  boxId;


    /**
     * Binds the views and sets up two horizontal lists, one for the box item images and one for
     * the related boxes. The image adapter is created later, each time a detail response arrives.
     */
    @Override
    protected void initView() {
        getWindow().setStatusBarColor(getColor(R.color.transparent));
        // The layout extends under the transparent status bar, and LIGHT_STATUS_BAR asks for dark
        // status icons over it.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(getColor(R.color.transparent));
        boxTitle = this.findViewById(R.id.box_title);
        boxSubTitle = this.findViewById(R.id.box_sub_title);
        boxMainImage = this.findViewById(R.id.box_main_image);
        boxImageRecyclerView = this.findViewById(R.id.recycler_view);
        layoutManagerBox = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        boxImageRecyclerView.setLayoutManager(layoutManagerBox);

        boxPriceText = this.findViewById(R.id.box_price_text);
        boxPriceRate = this.findViewById(R.id.box_price_rate);

        boxProductName = this.findViewById(R.id.box_product_name);
        boxProductBrand = this.findViewById(R.id.box_product_brand);

        welfareBoxRule = this.findViewById(R.id.welfare_box_rule);
        leftBack = this.findViewById(R.id.left_back);

        recyclerViewMore = this.findViewById(R.id.recycler_view_more);
        welfareBoxPoint = this.findViewById(R.id.welfare_box_point);
        welfareBoxPrice = this.findViewById(R.id.welfare_box_price);
        welfareBoxView = this.findViewById(R.id.welfare_box_view);
        welfareBoxCanBuyText = this.findViewById(R.id.box_bottom_can_buy_text);
        welfareBoxCanBuyLayout = this.findViewById(R.id.box_bottom_can_buy_layout);
        welfareBoxNoVipLayout = this.findViewById(R.id.box_bottom_no_vip_layout);
        welfareBoxNoPointLayout = this.findViewById(R.id.box_bottom_no_points_layout);
        welfareBoxBuy = this.findViewById(R.id.welfare_box_buy);
        welfareBoxOpenVipText = this.findViewById(R.id.welfare_box_open_vip_text);
        welfareBoxEarnPointText = this.findViewById(R.id.welfare_box_earn_point_text);

        layoutManagerOne = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerViewMore.setLayoutManager(layoutManagerOne);
        // Starts empty; both paging observers in observe() append to it.
        oneDataAdapter = new WelfareBoxDataAdapter(this);
        recyclerViewMore.setAdapter(oneDataAdapter);
        // Only the back arrow is routed to onClick here. The buy button has its own lambda in
        // addSetOnClick.
        leftBack.setOnClickListener(this);


    }

    @Override
    protected Class<WelfareViewModel> viewModelClass() {
        return WelfareViewModel.class;
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_welfare_box_new;
    }

    /**
     * Runs the requests whose responses drive the screen. Their order of arrival is not fixed, so
     * the observers and the VIP callback each check what has already arrived.
     */
    @Override
    protected void initData() {
        // A nonzero boxId extra wins. For example, an intent from the related-box click carries
        // boxId, while a router launch carrying only boxIdA leaves boxId at 0 and falls back to
        // boxIdA.
        boxId=getIntent().getIntExtra("boxId",0);
        if (boxId==0){
            boxId=boxIdA;
        }
        mViewModel.getRule(2, boxId);
        belvaRiaDeviceInfo = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        // The encrypted uid must be computed before the detail and paging requests below, because
        // both take it together with the device info.
        belvaRiaUId = BelvaRia_2.encryptUID(belvaRiaDeviceInfo, UserMsgBean.getInstance().getUID());
        // The dialog is built at click time, so it shows whatever luckyRuleData holds at that
        // moment.
        welfareBoxRule.setOnClickListener(v -> new XPopup.Builder(this)
                .dismissOnTouchOutside(true) .enableDrag(false) .hasBlurBg(false)
                .asCustom(new WelfareLuckyDialog(this, luckyRuleData)) .show());
        // The answer arrives through mAddressBean and decides isDefaultAddress, which setDialog
        // uses to choose between the address editor and a pre-filled dialog.
        mViewModel.getAddress();
        mViewModel.getDetail(belvaRiaUId,belvaRiaDeviceInfo,boxId);
        // Requests page 1 of the related boxes with a page size of 4. Later pages come from the
        // scroll listener, and the observers treat a page smaller than 4 as the last one.
        mViewModel.getBoxMore(belvaRiaUId, belvaRiaDeviceInfo, boxId,  1, 4);
        // Runs alongside the detail request. Whichever response arrives second finishes the bottom
        // panel; see the VIP callback and the type 0 branch of the detail observer.
        getUserVipData();
        addSetOnClick();
    }


    /**
     * Wires the bottom panels, the buy button, the paging scroll listener and the related-box
     * clicks. It is called at the end of initData, after the adapter exists.
     */
    private void addSetOnClick() {
        welfareBoxNoPointLayout.setOnClickListener(v -> {
            finish();
        });
        welfareBoxNoVipLayout.setOnClickListener(v -> {
            setPayDialog();
        });
        // Only status 0 and status 3 act here. At status 0, non-VIP users get the VIP purchase
        // dialog and VIP users go through setDialog to choose an address; status 3 opens the
        // progress screen for this box. A tap before the detail arrives does nothing.
        welfareBoxBuy.setOnClickListener(v -> {
            if (data == null) {
                return;
            }
            if (data.getCampaignStatus()==0){
                if (!userIsVip) {
                    setPayDialog();
                } else {
                    setDialog();
                }
            }else if (data.getCampaignStatus()==3){
                Intent intent = new Intent(this, WelfareCampaignBoxStatusActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("category", 1); // 分类
                intent.putExtra("id", boxId);
                startActivity(intent);
            }
        });

        // boxHasMoreData is cleared before the request so that repeated onScrolled calls during
        // the request cannot raise boxPage again. A full page of 4 sets it back to true. For
        // example, with page 1 showing 4 items, reaching index 3 requests page 2.
        recyclerViewMore.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastItem = layoutManagerOne.findLastVisibleItemPosition();
                // 滑到最后一项时加载下一页
                if (boxHasMoreData && lastItem == oneDataAdapter.getItemCount() - 1) {
                    boxPage++;
                    boxHasMoreData = false;
                    mViewModel.getBoxDetailsDataMore(belvaRiaUId, belvaRiaDeviceInfo, boxPage, 4, boxId);
                }
            }
        });
        // Opens another instance of this screen for the tapped box. It reads the id from the view
        // model's boxDetailMoreData list and passes it as the boxId extra, which initData reads
        // first.
        oneDataAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                Intent intent = new Intent(WelfareNewBoxActivity.this, WelfareNewBoxActivity.class);
                intent.putExtra("boxId", mViewModel.boxDetailMoreData.get(position).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void observe() {
        super.observe();
        // First page of related boxes: an empty result, or one shorter than the page size of 4,
        // ends paging. This observer never sets the flag back to true, so after a full first page
        // the flag keeps its initial true.
        mViewModel.boxMoreeanMutableLiveData.observe(this, longBeans -> {
            if (longBeans.size()==0){
                boxHasMoreData = false;
                return;
            }
            oneDataAdapter.addMoreData(longBeans);
            if (longBeans.size()<4){
                boxHasMoreData = false;
            }
        });
        // Later pages are appended to the adapter and to the view model list used by item clicks.
        // The flag is re-armed only for a full page: 4 items give true, 3 items give false.
        mViewModel.welfareBoxDetailMutableLiveData.observe(this, longBeans -> {
             if (longBeans.size()==0){
                boxHasMoreData = false;
                return;
            }
            oneDataAdapter.addMoreData(longBeans);
            mViewModel.boxDetailMoreData.addAll(longBeans);
            if (longBeans.size()<4){
                boxHasMoreData = false;
            }else {
                boxHasMoreData = true;
            }
        });

        mViewModel.ruleBean.observe(this, welfareLuckyRuleDatumStringPair -> {
            luckyRuleData=welfareLuckyRuleDatumStringPair;
        });
        // On success the local status is set to 3, so the next buy click opens the progress screen
        // instead of exchanging again. On failure the view model's toastMessage is shown.
        mViewModel.isBoxBuy.observe(this, isSuccess -> {
            if (isSuccess) {
                new XPopup.Builder(this)
                        .asCustom(new WelfareCollectDialog(this, "购买成功")).show();
                data.setCampaignStatus(3);
                welfareBoxBuy.setClickable(true);
                welfareBoxBuy.setText("查看进度");
                welfareBoxBuy.setBackgroundResource(R.drawable.bg_welfare_n_points_exchange_bottom_bg);
                welfareBoxBuy.setTextColor(Color.parseColor("#FACDAF"));
            } else {
                ToastUtil.toastWarning(mViewModel.toastMessage);
            }
        });
        // Order created after an address was chosen. The order number is stored for the payment
        // dialog. A points-plus-cash box (exchange type 1) then asks for payment; any other box is
        // treated as finished at once.
        mViewModel.rewardsOrderLiveData.observe(this, welfareRewardsOrderBean -> {
            if (welfareRewardsOrderBean == null) {
                return;
            }
            currentOrderNumber = welfareRewardsOrderBean.order_no;
            // Example: exchange type 1 with exchange_amount 9.9 gives payPrice 9.9. With an amount
            // of 0, payPrice keeps its previous value, which is 0.01 at first.
            if (isPointsPlusCashExchange()) {
                payPrice = getExchangePayPrice();
                selectPaymentDialog();
            } else {
                onPurePointsOrderSuccess();
            }
        });

        // A null result is ignored, and isRewardsPaying then stays set until a later outcome
        // clears it.
        mViewModel.rewardsWxPayLiveData.observe(this, welfareWxPayBean -> {
            if (welfareWxPayBean == null) {
                return;
            }
            startWeChatPay(
                    welfareWxPayBean.appId,
                    welfareWxPayBean.partnerId,
                    welfareWxPayBean.getPrepayId(),
                    welfareWxPayBean.nonceStr,
                    welfareWxPayBean.timeStamp,
                    welfareWxPayBean.paySign
            );
        });

        // An empty order string is ignored in the same way, so no Alipay call is made.
        mViewModel.rewardsAliPayLiveData.observe(this, orderStr -> {
            if (TextUtils.isEmpty(orderStr)) {
                return;
            }
            startAlipay(orderStr);
        });

        mViewModel.productCountMutableLiveData.observe(this, bean -> {
            int count = bean.count;
        });

        // The whole bean is stored even when it is null, so onClick's null check sees it. The
        // steps after the null return assume that data and its campaignV2 are present.
        mViewModel.boxNewBeanMutableLiveData.observe(this, boxDataBean -> {
            this.boxDataBean = boxDataBean;
            if (boxDataBean ==null){
                return;
            }
            this.data = boxDataBean.data;
            WelfareHomeTopBean campaignV2 = data.getCampaignV2();
            boxTitle.setText(campaignV2.getTitle());
            boxSubTitle.setText(campaignV2.getSubTitle());
            campaignProducts = data.getCampaignProducts();
            // A fresh image adapter is built for each detail response. Tapping an item shows that
            // product in the header and opens its detail dialog.
            itemImageAdapter = new WelfareBoxItemImageAdapter(this, campaignProducts);
            boxImageRecyclerView.setAdapter(itemImageAdapter);
            itemImageAdapter.setOnItemClickListener(new WelfareBoxItemImageAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position, WelfarePointsProductBean bean) {
                    WelfareNewBoxActivity.this.setProductData(position);
                    WelfareBoxDetailDialog welfareBoxDetailDialog =
                            new WelfareBoxDetailDialog(
                                    WelfareNewBoxActivity.this,
                                    campaignProducts.get(position));
                    new XPopup.Builder(WelfareNewBoxActivity.this)
                            .dismissOnTouchOutside(true)
                            .enableDrag(false)
                            .hasBlurBg(false)
                            .asCustom(welfareBoxDetailDialog)
                            .show();
                }
            });
            // Campaign type 0 is the points exchange. The cash amount row is shown only for
            // exchange type 1, and the bottom panel depends on userIsVip at this moment. If the
            // VIP response has not arrived yet, userIsVip is still false here, and getUserVipData
            // later calls setBottomUi.
            if (campaignV2.getCampaignType() == 0) {
                if (campaignV2.getExchange_type() == 1) {
                    welfareBoxPrice.setVisibility(View.VISIBLE);
                    welfareBoxView.setVisibility(View.VISIBLE);
                    welfareBoxPrice.setText(campaignV2.getExchange_amount() + "");
                } else {
                    welfareBoxPrice.setVisibility(View.GONE);
                    welfareBoxView.setVisibility(View.GONE);
                }
                welfareBoxPoint.setText("" + campaignV2.getNeedPoints());
                if (userIsVip) {
                    setBottomUi();
                } else {
                    welfareBoxCanBuyLayout.setVisibility(View.GONE);
                    welfareBoxNoPointLayout.setVisibility(View.GONE);
                    welfareBoxNoVipLayout.setVisibility(View.VISIBLE);
                    welfareBoxOpenVipText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                    welfareBoxBuy.setBackgroundResource(R.drawable.bg_welfare_n_points_exchange_bottom_select_bg);
                    welfareBoxBuy.setTextColor(Color.parseColor("#ffffff"));
                }
            } else if (campaignV2.getCampaignType() == 1) {
                welfareBoxPoint.setText("0");
                welfareBoxCanBuyLayout.setVisibility(View.VISIBLE);
                welfareBoxCanBuyText.setText("新注册会员专享");
                welfareBoxNoVipLayout.setVisibility(View.GONE);
                welfareBoxNoPointLayout.setVisibility(View.GONE);
                welfareBoxBuy.setBackgroundResource(R.drawable.bg_welfare_n_points_exchange_bottom_bg);
                welfareBoxBuy.setTextColor(Color.parseColor("#FACDAF"));
            } else if (campaignV2.getCampaignType() == 1) {
                welfareBoxPoint.setText("0");
                welfareBoxCanBuyLayout.setVisibility(View.VISIBLE);
                welfareBoxCanBuyText.setText("连续打卡7天用户奖励");
                welfareBoxNoVipLayout.setVisibility(View.GONE);
                welfareBoxNoPointLayout.setVisibility(View.GONE);
                welfareBoxBuy.setBackgroundResource(R.drawable.bg_welfare_n_points_exchange_bottom_bg);
                welfareBoxBuy.setTextColor(Color.parseColor("#FACDAF"));
            }

            // The header starts on the first product, which assumes the campaign has at least one
            // product.
            setProductData(0);

            // 购买按钮的状态
            switch (data.getCampaignStatus()) {
                // This switch runs after the campaign-type branch, so it decides the final button
                // look. Statuses 0 and 3 leave the button clickable with the active style; 1, 2,
                // 4, 5 and 6 disable it; any other value keeps what the branch above set.
                case 0: // 进行中
                    welfareBoxBuy.setText("确认兑换");
                    welfareBoxBuy.setClickable(true);
                    welfareBoxBuy.setBackgroundResource(R.drawable.bg_welfare_n_points_exchange_bottom_bg);
                    welfareBoxBuy.setTextColor(Color.parseColor("#FACDAF"));
                    break;
                case 1: // 未开始
                    welfareBoxBuy.setText("暂未开始");
                    welfareBoxBuy.setClickable(false);
                    welfareBoxBuy.setBackgroundResource(R.drawable.bg_welfare_n_points_exchange_bottom_select_bg);
                    welfareBoxBuy.setTextColor(Color.parseColor("#ffffff"));
                    break;
                case 2: // 已结束
                    welfareBoxBuy.setText("已结束");
                    welfareBoxBuy.setClickable(false);
                    welfareBoxBuy.setBackgroundResource(R.drawable.bg_welfare_n_points_exchange_bottom_select_bg);
                    welfareBoxBuy.setTextColor(Color.parseColor("#ffffff"));
                    break;
                case 3: // 已兑换
                    welfareBoxBuy.setText("查看进度");
                    welfareBoxBuy.setClickable(true);
                    welfareBoxBuy.setBackgroundResource(R.drawable.bg_welfare_n_points_exchange_bottom_bg);
                    welfareBoxBuy.setTextColor(Color.parseColor("#FACDAF"));
                    break;
                case 4: // 已抢光
                    welfareBoxBuy.setText("已抢光");
                    welfareBoxBuy.setClickable(false);
                    welfareBoxBuy.setBackgroundResource(R.drawable.bg_welfare_n_points_exchange_bottom_select_bg);
                    welfareBoxBuy.setTextColor(Color.parseColor("#ffffff"));
                    break;
                case 5: // 积分不足
                    welfareBoxBuy.setText("积分不足");
                    welfareBoxBuy.setClickable(false);
                    welfareBoxBuy.setBackgroundResource(R.drawable.bg_welfare_n_points_exchange_bottom_select_bg);
                    welfareBoxBuy.setTextColor(Color.parseColor("#ffffff"));
                    break;
                case 6: // 暂无资格
                    welfareBoxBuy.setText("暂无资格");
                    welfareBoxBuy.setClickable(false);
                    welfareBoxBuy.setBackgroundResource(R.drawable.bg_welfare_n_points_exchange_bottom_select_bg);
                    welfareBoxBuy.setTextColor(Color.parseColor("#ffffff"));
                    break;
            }



        });

        // Non-null data means a default address exists. It is copied into an AdressBean and
        // appended to beanList, which setDialog reads at index 0. Each emission appends, so the
        // first address received stays first.
        mViewModel.mAddressBean.observe(this, new Observer<com.fenranex.welfare.officer.AddressBean>() {
            @Override
            public void onChanged(com.fenranex.welfare.officer.AddressBean bean) {
                if (bean.getData() != null) {
                    AddressBean.BeanData address = bean.getData();
                    AdressBean adressBean = new AdressBean();
                    isDefaultAddress = true;
                    adressBean.setAddressArea(address.AddressArea);
                    adressBean.setAddressCity(address.AddressCity);
                    adressBean.setAddressDetail(address.AddressDetail);
                    adressBean.setAddressMobile(address.AddressMobile);
                    adressBean.setAddressProvince(address.AddressProvince);
                    adressBean.setAddressNickName(address.AddressNickName);
                    adressBean.setCreateTime(address.CreateTime);
                    adressBean.setID(address.ID);
                    adressBean.setUID(address.UID);
                    beanList.add(adressBean);
                }else {
                    isDefaultAddress = false;
                }
            }
        });
    }

    /**
     * Used only for VIP users on type 0 campaigns, and both callers make sure data is set.
     * Example: 120 - 100 = 20 >= 0 shows the can-buy panel, while 80 - 100 < 0 shows the
     * not-enough-points panel with an underlined link.
     */
    @SuppressLint("SetTextI18n")
    private void setBottomUi() {
        if ((data.getUserPoints() - data.getNeedPoints()) >= 0) { //可以兑换
            welfareBoxBuy.setBackgroundResource(R.drawable.bg_welfare_n_points_exchange_bottom_bg);
            welfareBoxBuy.setTextColor(Color.parseColor("#FACDAF"));
            welfareBoxCanBuyLayout.setVisibility(View.VISIBLE);
            welfareBoxCanBuyText.setText("VIP会员专享");
            welfareBoxNoVipLayout.setVisibility(View.GONE);
            welfareBoxNoPointLayout.setVisibility(View.GONE);
        } else { // 积分不足
            welfareBoxCanBuyLayout.setVisibility(View.GONE);
            welfareBoxNoPointLayout.setVisibility(View.VISIBLE);
            welfareBoxNoVipLayout.setVisibility(View.GONE);
            welfareBoxEarnPointText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            welfareBoxBuy.setBackgroundResource(R.drawable.bg_welfare_n_points_exchange_bottom_select_bg);
            welfareBoxBuy.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    /**
     * Set by the address observer. While it is false, setDialog opens the address editor first.
     */
    private boolean isDefaultAddress = false;
    private List<AdressBean> beanList = new ArrayList<>();
    /**
     * initData already requests page 1, so the scroll listener increments this before each
     * request.
     */
    private int boxPage = 1;
    /**
     * Package-private paging flag, shared by the scroll listener and both related-box observers.
     */
    boolean boxHasMoreData = true;


    /**
     * pos must be a valid index into campaignProducts. Example: a probability of 12.5 is shown
     * with the prefix text and a trailing "%".
     */
    @SuppressLint("SetTextI18n")
    private void setProductData(int pos) {
        GlideUtil.load(this, campaignProducts.get(pos).getImageUrl(), boxMainImage);
        boxPriceText.setText("" + campaignProducts.get(pos).getPrice());
        boxPriceRate.setText("获得概率" + campaignProducts.get(pos).getProbability() + "%");
        boxProductName.setText("" + campaignProducts.get(pos).getName());
        boxProductBrand.setText("" + campaignProducts.get(pos).getBrandName());
    }


    /**
     * Dispatches by view id. Back closes the screen, the intro id opens the rules screen for this
     * box with type 2, and the product-buy id goes through the same VIP check as the buy button,
     * returning early while the detail is missing.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.left_back) {
            finish();
        } else if (id == R.id.welfare_box_intro) {
            Intent intent = new Intent(this, WelfareRuleActivity.class);
            intent.putExtra("type", 2);
            intent.putExtra("id", boxId);
            startActivity(intent);
        } else if (id == R.id.welfare_product_buy) {
            if (!userIsVip) {
                setPayDialog();
            } else {
                if (boxDataBean == null || boxDataBean.data == null) {
                    return;
                }
                setDialog();
            }

        }
    }


    /**
     * The last detail response, stored even when it is null; onClick checks it before calling
     * setDialog.
     */
    private WelfarePointsHomeBean boxDataBean;

    /**
     * Without a default address, the address editor is launched and the dialog is shown 500 ms
     * later through handler message 1. With one, the dialog is pre-filled with the first saved
     * address, which is also stored on the application.
     */
    private void setDialog() {
        if (!isDefaultAddress) {
            reAddressDialog = new ReAddressDialog(mContext, false, "WelfareNewBoxActivity");
            reAddressDialog.startContentAddressActivity(this);
            handler.sendEmptyMessageDelayed(1, 500);
        } else {
            if (beanList.size() > 0) {
                reAddressDialog = new ReAddressDialog(mContext, beanList.get(0), true, "WelfareNewBoxActivity");
                MyApplication.getInstance().setAddressInfo(beanList.get(0));
            } else {
                reAddressDialog = new ReAddressDialog(mContext, false, "WelfareNewBoxActivity");
            }
            showDialog(reAddressDialog);
        }
    }

    /**
     * Created with the constructing thread's looper. Message 1 shows whatever reAddressDialog
     * holds when the message is delivered.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                showDialog(reAddressDialog);
            }
        }
    };

    /**
     * Rebuilt on each setDialog call; the handler and showDialog read it.
     */
    ReAddressDialog reAddressDialog;

    /**
     * Takes the chosen address as a string and creates the rewards order for this box. The result
     * returns through rewardsOrderLiveData.
     */
    public void getAddressInfo(String AddressInfo) {
        mViewModel.createRewardsOrder(belvaRiaUId, belvaRiaDeviceInfo, AddressInfo, boxId);
    }

    /**
     * 获取VIP商品
     */
    private void getVipProductList() {
        // Requests page 1 with a page size of 10 and second argument "0"; getVipProductListName is
        // identical except that it passes "1". Work runs on io and results are delivered on the
        // main thread, so the field is written on the UI thread.
        RetrofitUtil.getInstance().getApi().getVipProductList(1, "0", 1, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<BaseListBean<VipProductBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseListBean<VipProductBean> baseBean) {
                        vipProductList = baseBean.data.data;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error only a toast is shown, and the list keeps its previous value.
                        ToastUtil.toastWarning(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取VIP商品
     */
    private void getVipProductListName() {
        RetrofitUtil.getInstance().getApi().getVipProductList(1, "1", 1, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<BaseListBean<VipProductBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseListBean<VipProductBean> baseBean) {
                        vipProductListName = baseBean.data.data;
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
     * 获取用户VIP数据
     */
    private void getUserVipData() {
        // Computes the same device info and encrypted uid as initData. This method also runs again
        // after a successful VIP purchase.
        String deviceInfo = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        String uid = BelvaRia_2.encryptUID(deviceInfo, UserMsgBean.getInstance().getUID());
        RetrofitUtil.getInstance().getApi(CartoonService.class)
                .getUserVipData(uid, deviceInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<BaseBean<UserVipData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<UserVipData> baseBean) {
                        UserVipData userVipData = baseBean.getData();
                        // Non-VIP users preload both VIP product lists for the purchase dialog.
                        // For VIP users the bottom panel is refreshed only if the detail has
                        // arrived and is a type 0 campaign.
                        userIsVip = userVipData.vip;
                        if (!userIsVip) {
                            getVipProductList();
                            getVipProductListName();
                        } else {
                            if (data!=null &&data.getCampaignV2().getCampaignType() == 0) {
                                setBottomUi();
                            }
                        }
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
     * 打开购买VIP窗口
     */
    private void setPayDialog() {
        // Opens the VIP purchase dialog with whatever product lists have loaded so far. On success
        // it shows a confirmation and fetches VIP status again, which updates userIsVip and, for
        // type 0 boxes, the bottom panel.
        VipBuyDialog buyDialog = new VipBuyDialog(this, vipProductList, vipProductListName,
                UserMsgBean.getInstance().getNickName(),
                UserMsgBean.getInstance().getAvatar(), isSuccess -> {
            if (isSuccess) {
                VipBuySuccessDialog vipBuySuccessDialog
                        = new VipBuySuccessDialog(WelfareNewBoxActivity.this);
                new XPopup.Builder(WelfareNewBoxActivity.this)
                        .dismissOnTouchOutside(true)
                        .asCustom(vipBuySuccessDialog).show();
                getUserVipData();
            }
        });
        new XPopup.Builder(this).asCustom(buyDialog).show();

    }

    /**
     * Set from each created order; selectPaymentDialog refuses to pay while it is empty.
     */
    private String currentOrderNumber;
    /**
     * The default cash amount. getExchangePayPrice replaces it for points-plus-cash orders.
     */
    private double payPrice = 0.01;
    /**
     * True from the moment a payment method is chosen until a WeChat event or Alipay result is
     * handled, or until the chosen payment app turns out to be missing. Results that arrive while
     * it is false are ignored.
     */
    private boolean isRewardsPaying = false;

    /**
     * Pay type 1 requests WeChat parameters, and any other value requests an Alipay order string.
     * Both come back through the observers to startWeChatPay or startAlipay.
     */
    private void selectPaymentDialog() {
        VipPayHintDialog vipPayHintDialog = new VipPayHintDialog(WelfareNewBoxActivity.this, payPrice, payType -> {
            if (TextUtils.isEmpty(currentOrderNumber)) {
                ToastUtil.toastWarning("订单号为空");
                return;
            }
            isRewardsPaying = true;
            if (payType == 1) {
                mViewModel.rewardsWechatPay(currentOrderNumber);
            } else {
                mViewModel.rewardsAlipay(currentOrderNumber);
            }
        });
        new XPopup.Builder(WelfareNewBoxActivity.this)
                .hasBlurBg(true).dismissOnTouchOutside(true).asCustom(vipPayHintDialog).show();
    }

    /**
     * Returns true only for exchange type 1; a missing detail or campaign counts as a pure points
     * exchange.
     */
    private boolean isPointsPlusCashExchange() {
        WelfarePointsChildBean detail = data;
        if (detail == null || detail.getCampaignV2() == null) {
            return false;
        }
        return detail.getCampaignV2().getExchange_type() == 1;
    }

    /**
     * Returns the campaign's exchange amount when it is positive, otherwise the current payPrice.
     * For example, an amount of 0 or a negative amount falls back to 0.01 on first use.
     */
    private double getExchangePayPrice() {
        WelfarePointsChildBean detail = data;
        if (detail != null && detail.getCampaignV2() != null) {
            double exchangeAmount = detail.getCampaignV2().getExchange_amount();
            if (exchangeAmount > 0) {
                return exchangeAmount;
            }
        }
        return payPrice;
    }

    /**
     * Marks the box as exchanged locally, as the isBoxBuy success path does, so a later buy click
     * opens the progress screen.
     */
    private void onPurePointsOrderSuccess() {
        new XPopup.Builder(WelfareNewBoxActivity.this)
                .asCustom(new WelfareCollectDialog(WelfareNewBoxActivity.this, "购买成功"))
                .show();
        if (data != null) {
            data.setCampaignStatus(3);
        }
        welfareBoxBuy.setClickable(true);
        welfareBoxBuy.setText("查看进度");
        welfareBoxBuy.setBackgroundResource(R.drawable.bg_welfare_n_points_exchange_bottom_bg);
        welfareBoxBuy.setTextColor(Color.parseColor("#FACDAF"));
    }

    /**
     * Builds the WeChat SDK payment request from the given parameters with the fixed package value
     * "Sign=WXPay". The outcome is handled in dealEvent, which reacts to the WeChat success and
     * fail event codes.
     */
    public void startWeChatPay(String appId, String partnerId, String prepayId, String nonceStr, String timeStamp, String sign) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // If WeChat is not installed, the pay flag is cleared so that later events are ignored.
        if (api != null && api.isWXAppInstalled()) {
            PayReq request = new PayReq();
            request.appId = appId;
            request.partnerId = partnerId;
            request.prepayId = prepayId;
            request.packageValue = "Sign=WXPay";
            request.nonceStr = nonceStr;
            request.timeStamp = timeStamp;
            request.sign = sign;
            api.sendReq(request);
        } else {
            Toast.makeText(this, "微信未安装", Toast.LENGTH_SHORT).show();
            isRewardsPaying = false;
        }
    }

    /**
     * Message code that ties the worker thread's Alipay result to mAliPayHandler.
     */
    private final static int SDK_PAY_FLAG = 1;

    /**
     * PayTask.payV2 blocks until the payment ends, so it runs on a new thread and posts the result
     * map back to the main-thread handler.
     */
    private void startAlipay(String orderInfo) {
        if (!isAlipayInstalled(this)) {
            ToastUtil.toastWarning("未安装支付宝");
            isRewardsPaying = false;
            return;
        }
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(this);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mAliPayHandler.sendMessage(msg);
        };
        new Thread(payRunnable).start();
    }

    /**
     * Bound to the main looper, so handleAlipayResult always runs on the UI thread whatever thread
     * posts to it.
     */
    private final Handler mAliPayHandler = new Handler(Looper.getMainLooper()) {
        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                Map<String, String> result = (Map<String, String>) msg.obj;
                handleAlipayResult(result);
            }
        }
    };

    /**
     * Only the first result after a payment starts is acted on. A resultStatus of "9000" counts as
     * success here, and every other status goes to the fail route.
     */
    private void handleAlipayResult(Map<String, String> result) {
        if (!isRewardsPaying) {
            return;
        }
        isRewardsPaying = false;
        if (TextUtils.equals(result.get("resultStatus"), "9000")) {
            onRewardsPaySuccess();
        } else {
            goMyJoinOnPayFail();
        }
    }

    private void onRewardsPaySuccess() {
    }

    /**
     * Looks up Alipay by package name; a missing package throws NameNotFoundException, which
     * becomes false.
     */
    public boolean isAlipayInstalled(Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            packageManager.getPackageInfo("com.eg.android.AlipayGphone", PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Reached on any non-success Alipay status or a WeChat fail event. It navigates to the router
     * path with select_join set to true.
     */
    private void goMyJoinOnPayFail() {
        ARouter.getInstance().build("/zaldevia/MyJFActivity")
                .withBoolean("select_join", true)
                .navigation();
    }

    /**
     * Base handling always runs first. WeChat outcome events count only while a rewards payment is
     * pending, and the flag is cleared before each callback so a repeated event is ignored.
     */
    @Override
    protected void dealEvent(MessageEvent messageEvent) {
        super.dealEvent(messageEvent);
        if (!isRewardsPaying) {
            return;
        }
        if ("MessageEvent_PAY_WECHAT_SUCCESS".equals(messageEvent.getCodes())) {
            isRewardsPaying = false;
            onRewardsPaySuccess();
        }
        if ("MessageEvent_PAY_WECHAT_FAIL".equals(messageEvent.getCodes())) {
            isRewardsPaying = false;
            goMyJoinOnPayFail();
        }
    }

    /**
     * Shared by the immediate path in setDialog and the delayed handler path.
     */
    public void showDialog(ReAddressDialog reAddressDialog) {
        reAddressDialog.show();
    }
}
