/*
 * Shows one points-exchange campaign item and lets the user redeem it. initData sends the requests
 * (item detail, VIP status, default address, points), and the view model's LiveData observers
 * store the results in fields that setDataUi and the click handlers read. The bottom button acts
 * on the item status: a non-VIP user gets a VIP purchase dialog, a VIP user gets an address
 * dialog, and a finished exchange opens the progress screen. The campaign id comes from the
 * "campaignId" extra and falls back to campaignIdA. setDataUi also drives a countdown of the
 * campaign's remaining time.
 */
package com.fenranex.mup004.main.welfare.activity;

import BelvaRia.BelvaRia_2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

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
import com.fenranex.welfare.bean.WelfareExchangeChildBean;
import com.fenranex.welfare.home.dialog.AddressResultListener;
import com.fenranex.welfare.home.dialog.ReAddressDialog;
import com.fenranex.welfare.home.timer.CountDownTimerSupport;
import com.fenranex.welfare.home.timer.OnCountDownTimerListener;
import com.fenranex.welfare.home.timer.TimerState;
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
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.DensityUtil;
import com.branetro.common.util.ScreenUtil;
import com.branetro.common.util.TimeUtils;
import com.branetro.common.util.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.zaldevia.cartoon.service.CartoonService;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * Receives the points reply through ResponseCallbackNew.getResponse, keyed by a type string, and
 * address results through AddressResultListener.
 */
public class WelfareIntegralExchangeActivity extends BaseViewModelActivity<WelfareViewModel> implements ResponseCallbackNew, AddressResultListener {

    private TextView remarkSurplusText;//剩余多少件
    private TextView remarkPriceNew;//U币价格
    private LinearLayout remarkIntegralLayout;//积分兑换布局
    private TextView remarkIntegralText;//积分花费
    private TextView remarkPriceOld;//原价
    private TextView remarkRuleText;//兑换规则
    private RemarkPreviewView mScrollIvView;//滚动图片
    private TextView remarkBottomText;//底部按钮
    private TextView remarkStuffText;
    private TextView remarkBrandName;//品牌名称
    private Banner banner;
    private TextView tvCount, tvCountTotal;
    /**
     * Latest item detail from the view model; null until the first emission, and the bottom-button
     * click does nothing while it is null.
     */
    private WelfareExchangeChildBean mData;

    private AppCompatTextView itemDay, itemHour, itemMinutes, itemSecond;

    private CountDownTimerSupport mCountDownTimerManager;
    private LinearLayout campaignLayout;//活动倒计时布局，根据剩余时间判断是否展示
    /**
     * Device info and the UID encrypted with it; both are set at the start of initData and sent
     * with every later request and to the progress screen.
     */
    private String belvaRiaUId, belvaRiaDeviceInfo;

    /**
     * VIP products fetched with autoPay 0 and autoPay 1; each stays null until its response
     * arrives, and both go straight into VipBuyDialog.
     */
    private List<VipProductBean> vipProductList, vipProductListName;
    /**
     * False until the VIP-status response arrives, so a tap before then shows the purchase dialog.
     */
    private boolean userIsVip;

    /**
     * Public so the ARouter injector can write it; used only when the "campaignId" extra is
     * missing or 0.
     */
    public int campaignIdA;

    @Override
    public void getResponse(String reV, String Type) throws JSONException {
        switch (Type) {
            case "AppPointsMyNew":
                Log.e("AppPointsMyNew: ", reV);
                MyJiFen myJiFen = GsonUtil.GsonToBean(reV, MyJiFen.class);
                MyJiFen.DataBeanX dataBeanX = myJiFen.getData();
                if (dataBeanX != null) {
                    MyJiFen.DataBeanX.MyRecordBean myRecord = dataBeanX.getMyRecord();
                    if (myRecord != null) {
                        myRecord.getTotal();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Built in setDialog and shown either at once or 500 ms later through the handler.
     */
    ReAddressDialog reAddressDialog;

    //是否默认收货地址
    private boolean isDefaultAddress = false;
    //默认收货地址的list
    private List<AdressBean> beanList = new ArrayList<>();

    /**
     * Makes the status bar transparent and lays content under it with dark icons, then binds views
     * and sets up the countdown listener.
     */
    @Override
    protected void initView() {
        getWindow().setStatusBarColor(this.getColor(R.color.transparent));
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(this.getColor(R.color.transparent));
        LinearLayout ll_remark_top_title = findViewById(R.id.ll_remark_top_title);
        int statusBarHeight = ScreenUtil.getStatusBarHeight(this);
        // A status-bar height of 0 means no inset could be measured, so the title row gets a fixed
        // top margin from dp_32 converted to pixels.
        if (statusBarHeight == 0) {
            int dimensDp = DensityUtil.getDimensDp(mContext, R.dimen.dp_32);
            int dp = DensityUtil.dpToPx(this, dimensDp);
            RelativeLayout.LayoutParams topLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT); //这里假设父布局为相对布局
            topLayoutParams.setMargins(0, dp, 0, 0); //top
            ll_remark_top_title.setLayoutParams(topLayoutParams);
        }
        // getIntExtra returns 0 when the extra is absent, so 0 is treated as "not supplied" and
        // the injected campaignIdA is used instead.
        campaignId = getIntent().getIntExtra("campaignId", 0);
        if (campaignId == 0) {
            campaignId = campaignIdA;
        }
        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(view -> {
            finish();
        });

        ll_remark_top_title.setOnClickListener(view -> {
            finish();
        });

        remarkPriceNew = findViewById(R.id.tv_remark_price_new);
        remarkStuffText = findViewById(R.id.tv_remark_stuff);
        remarkPriceOld = findViewById(R.id.tv_remark_price_old);
        remarkBrandName = findViewById(R.id.tv_brand_name);
        remarkSurplusText = findViewById(R.id.tv_remark_conut);
        remarkRuleText = findViewById(R.id.remark_rule);
        remarkIntegralText = findViewById(R.id.ex_int_number_text);
        remarkIntegralLayout = findViewById(R.id.remark_bottom_integral_layout);
        TextView earnIntegralText = findViewById(R.id.earn_integral_text);
        ImageView earnIntegralImage = findViewById(R.id.earn_integral_image);
        // The earn-points controls return RESULT_OK to the caller before closing, while back and
        // the title row close without setting a result.
        earnIntegralText.setOnClickListener(view -> {
            setResult(RESULT_OK);
            finish();
        });
        earnIntegralImage.setOnClickListener(view -> {
            setResult(RESULT_OK);
            finish();
        });
        mScrollIvView = findViewById(R.id.scroll_iv_activity_remark_gift);

        //轮播图片初始化
        banner = findViewById(R.id.banner);
        tvCount = findViewById(R.id.tv_count);
        tvCountTotal = findViewById(R.id.tv_count_total);

        //时间
        itemDay = findViewById(R.id.item_day);
        itemHour = findViewById(R.id.item_hour);
        itemMinutes = findViewById(R.id.item_minutes);
        itemSecond = findViewById(R.id.item_second);

        remarkBottomText = findViewById(R.id.ex_int_number_status_text);
        campaignLayout = findViewById(R.id.campaign_time_layout);

        mCountDownTimerManager = new CountDownTimerSupport();
        mCountDownTimerManager.setOnCountDownTimerListener(new OnCountDownTimerListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                // Splits the remaining milliseconds into day, hour, minute and second strings
                // through TimeUtils.
                String day = TimeUtils.getInstance().getDay(millisUntilFinished);
                String Hours = TimeUtils.getInstance().getHours(millisUntilFinished);
                String minutes = TimeUtils.getInstance().getMinutes(millisUntilFinished);
                String seconds = TimeUtils.getInstance().getSeconds(millisUntilFinished);
                // A day value of "0" hides the day view; otherwise one digit is padded, for
                // example "5" becomes "05天".
                if (day.equals("0")) {
                    itemDay.setVisibility(View.GONE);
                } else {
                    itemDay.setText((day.length() < 2 ? "0" + day : day) + "天");
                }
                itemHour.setText(Hours);
                itemMinutes.setText(minutes);
                itemSecond.setText(seconds);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFinish() {

            }
        });

    }

    private int campaignId;

    @Override
    protected int initLayout() {
        return R.layout.activity_welfare_integral_exchange;
    }

    @Override
    protected Class<WelfareViewModel> viewModelClass() {
        return WelfareViewModel.class;
    }

    @Override
    protected void initData() {
        belvaRiaDeviceInfo = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        belvaRiaUId = BelvaRia_2.encryptUID(belvaRiaDeviceInfo, UserMsgBean.getInstance().getUID());
        mViewModel.getIntegralDetail(belvaRiaDeviceInfo, belvaRiaUId, campaignId);
        getUserVipData();
        mViewModel.getAddress();
        NewWelfareFragmentPImpl welfareFragmentP = new NewWelfareFragmentPImpl(this, this);
        welfareFragmentP.getAppPointsMy("AppPointsMyNew", "1");
        // Only statuses 0 and 3 do anything on tap; the other statuses also set the button
        // unclickable in setDataUi.
        remarkBottomText.setOnClickListener(v -> {
            if (mData == null) {
                return;
            }
            if (mData.getStatus() == 0) { //积分兑换
                // userIsVip is still false if the VIP response has not arrived, so the purchase
                // dialog opens in that case.
                if (!userIsVip) { //非会员兑换跳转会员弹窗
                    setPayDialog();
                } else {
                    setDialog();
                }
            } else if (mData.getStatus() == 3) {
                // The progress screen receives category 2, the item id and both credentials as
                // extras.
                Intent intent = new Intent(this, WelfareCampaignBoxStatusActivity.class);
                intent.putExtra("category", 2);
                intent.putExtra("id", mData.getId());
                intent.putExtra("uId", belvaRiaUId);
                intent.putExtra("token", belvaRiaDeviceInfo);
                startActivity(intent);
            }
        });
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
                // ViewPager positions start at 0, so the first page shows "1" next to the total.
                tvCount.setText(position + 1 + "");
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected void observe() {
        super.observe();
        mViewModel.exchangeHomeBeanMutableLiveData.observe(this, new Observer<WelfareExchangeChildBean>() {
            @Override
            public void onChanged(WelfareExchangeChildBean mData) {
                // The field is stored even when it is null, so the button ignores taps until real
                // data arrives.
                WelfareIntegralExchangeActivity.this.mData = mData;
                if (mData == null) {
                    return;
                }
                setDataUi();
            }
        });
        mViewModel.isIntegralExchange.observe(this, integralExchange -> {
            // A successful exchange shows the hint popup and sets the button and mData to status
            // 3, so the next tap opens the progress screen without reloading the detail.
            if (integralExchange) {
                new XPopup.Builder(this)
                        .asCustom(new WelfareHintDialog(this))
                        .show();
                remarkBottomText.setText("查看进度");
                remarkBottomText.setClickable(true);
                mData.setStatus(3);
                remarkBottomText.setBackgroundResource(R.drawable.bg_welfare_exchange_btn);
            } else {
                ToastUtil.toastWarning("兑换失败");
            }
        });
        mViewModel.mAddressBean.observe(this, new Observer<AddressBean>() {
            @Override
            public void onChanged(AddressBean addressBean) {
                // Each emission that has data appends one AdressBean built from it to beanList;
                // setDialog uses only the first entry.
                if (addressBean.getData() != null) {
                    AddressBean.BeanData data = addressBean.getData();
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

    /**
     * Fills texts, the banner, the scrolling images and the button state from mData, and starts
     * the countdown; it runs on every non-null detail emission.
     */
    private void setDataUi() {
        remarkStuffText.setText(mData.getTitle());//标题
        remarkPriceOld.setText(mData.getProductPrice());//金额
        //添加中划线
        remarkPriceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        remarkBrandName.setText("品牌：" + mData.getBrandName());//品牌名
        // The count is joined with "" so that setText gets a String; setText(int) would treat the
        // number as a resource id.
        remarkSurplusText.setText(mData.getRemainingCount() + "");
        if (!TextUtils.isEmpty(mData.getExchangeNotice())) {
            remarkRuleText.setText(mData.getExchangeNotice());
        }
        // Converted to String for the same reason, and shown both in the integral layout and as
        // the price.
        remarkIntegralText.setText(mData.getNeedPoints() + "");
        remarkPriceNew.setText(mData.getNeedPoints() + "");

        List<String> list = mData.getDetailPicImages();
        loadBanner(list);
        // The scrolling image view is fed only when the product image list is non-null and
        // non-empty.
        if (mData.getProductImages() != null && mData.getProductImages().size() > 0) {
            String[] mStage = mData.getProductImages().toArray(new String[0]);
            mScrollIvView.setData(mStage);
        }
        // Status sets text, clickability and background: 0 confirm and 3 progress are clickable; 1
        // not started, 2 ended, 4 sold out, 5 and 6 are not; any other value leaves the button as
        // it was.
        switch (mData.getStatus()) {
            case 0:
                remarkBottomText.setText("确认兑换");
                remarkBottomText.setClickable(true);
                remarkBottomText.setBackgroundResource(R.drawable.bg_welfare_exchange_btn);
                break;
            case 1:
                remarkBottomText.setText("暂未开始");
                remarkBottomText.setClickable(false);
                remarkBottomText.setBackgroundResource(R.drawable.bg_welfare_exchange_normal_btn);
                break;
            case 2:
                remarkBottomText.setText("已结束");
                remarkBottomText.setClickable(false);
                remarkBottomText.setBackgroundResource(R.drawable.bg_welfare_exchange_normal_btn);
                break;
            case 3:
                remarkBottomText.setText("查看进度");
                remarkBottomText.setClickable(true);
                remarkBottomText.setBackgroundResource(R.drawable.bg_welfare_exchange_btn);
                break;
            case 4:
                remarkBottomText.setText("已抢光");
                remarkBottomText.setClickable(false);
                remarkBottomText.setBackgroundResource(R.drawable.bg_welfare_exchange_normal_btn);
                break;
            case 5:
                remarkBottomText.setText("立即兑换");
                remarkIntegralLayout.setVisibility(View.VISIBLE);
                remarkBottomText.setClickable(false);
                remarkBottomText.setBackgroundResource(R.drawable.bg_welfare_exchange_normal_btn);
                break;
            case 6:
                remarkBottomText.setText("暂无资格");
                remarkBottomText.setClickable(false);
                remarkBottomText.setBackgroundResource(R.drawable.bg_welfare_exchange_normal_btn);
                // For status 6, a user who is not a newcomer on a campaign of type 2 sees the
                // new-user-only label instead.
                if (!mData.isNewcomer() && mData.getCampaignType() == 2) {
                    remarkBottomText.setText("新人专享");
                    remarkBottomText.setClickable(false);
                    remarkBottomText.setBackgroundResource(R.drawable.bg_welfare_exchange_normal_btn);
                }
                break;
        }
        // The timer starts only if it is not already running, so repeated emissions do not restart
        // it. It counts from getRemainingTime() minus one second at 1000 ms per tick; for example,
        // 90,000 ms left starts the timer at 89,000.
        if (mData.generateRemainingTime() > 0) {
            if (mCountDownTimerManager != null && mCountDownTimerManager.mTimerState != TimerState.START) {
                campaignLayout.setVisibility(View.VISIBLE);
                mCountDownTimerManager.setCountDownTimerSupport(mData.getRemainingTime() - 1000, 1000);
                mCountDownTimerManager.start();
            }
        } else {
            campaignLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Loads banner images through GlideUtil with circle indicators; a null or empty list sets an
     * empty list, and then the banner is not started and the total count is not written.
     */
    private void loadBanner(List<String> list) {
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                GlideUtil.setGlide(mContext, path.toString(), imageView);
            }
        });
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.setImages(list != null ? list.size() == 0 ? new ArrayList<>() : list : new ArrayList<>());
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        // Each page stays 3500 ms before auto-play moves on.
        banner.setDelayTime(3500);

        if (list != null && list.size() != 0) {
            banner.start();
            tvCountTotal.setText(list.size() + "");
        }

    }

    /**
     * Without a default address, the dialog is made without one, starts the address-entry screen,
     * and is shown 500 ms later through handler message 1. With one, the first saved address is
     * passed in and stored on MyApplication; an empty list falls back to the dialog without an
     * address.
     */
    private void setDialog() {
        if (!isDefaultAddress) {
            reAddressDialog = new ReAddressDialog(mContext, false, "WelfareIntegralExchangeActivity");
            reAddressDialog.startContentAddressActivity(this);
            handler.sendEmptyMessageDelayed(1, 500);
        } else {
            if (beanList.size() > 0) {
                reAddressDialog = new ReAddressDialog(mContext, beanList.get(0), true, "WelfareIntegralExchangeActivity");
                MyApplication.getInstance().setAddressInfo(beanList.get(0));
            } else {
                reAddressDialog = new ReAddressDialog(mContext, false, "WelfareIntegralExchangeActivity");
            }
            showDialog(reAddressDialog);
        }
    }

    /**
     * Submits the exchange for the current campaign with the given address id and both
     * credentials; the outcome arrives through isIntegralExchange.
     */
    public void getAddressInfo(String id) {
        mViewModel.getExchangeIntegral(belvaRiaUId, belvaRiaDeviceInfo, id, campaignId);
    }

    public void showDialog(ReAddressDialog dialog) {
        dialog.show();
    }

    /**
     * Created with no arguments during construction, so it uses the main thread's looper; it
     * handles only message 1, the delayed address dialog.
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
     * Fetches page 1, size 10, of VIP products with autoPay 0 on the io scheduler and stores them
     * on the main thread.
     */
    private void getVipProductList() {
        int payType = 1;
        int autoPay = 0;
        RetrofitUtil.getInstance().getApi()
                .getVipProductList(payType, autoPay + "", 1, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<BaseListBean<VipProductBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BaseListBean<VipProductBean> bean) {
                        vipProductList = bean.data.data;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastUtil.toastWarning(e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Same request with autoPay 1; the results go to vipProductListName.
     */
    private void getVipProductListName() {
        int payType = 1;
        int autoPay = 1;
        RetrofitUtil.getInstance().getApi()
                .getVipProductList(payType, autoPay + "", 1, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<BaseListBean<VipProductBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BaseListBean<VipProductBean> bean) {
                        vipProductListName = bean.data.data;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastUtil.toastWarning(e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Reads VIP status; a non-VIP result triggers both product-list fetches so the purchase dialog
     * has prices to show.
     */
    private void getUserVipData() {
        RetrofitUtil.getInstance()
                .getApi(CartoonService.class)
                .getUserVipData(belvaRiaUId, belvaRiaDeviceInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<BaseBean<UserVipData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BaseBean<UserVipData> bean) {
                        UserVipData userVipData = bean.getData();
                        userIsVip = userVipData.vip;
                        if (!userIsVip) {
                            getVipProductList(); //非会员兑换获取会员价格
                            getVipProductListName();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastUtil.toastWarning(e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * The product lists may still be null if their responses have not arrived. A successful
     * purchase shows the success popup and fetches VIP status again, so the next tap goes to the
     * address dialog.
     */
    private void setPayDialog() {
        VipBuyDialog dialog = new VipBuyDialog(
                this,
                vipProductList,
                vipProductListName,
                UserMsgBean.getInstance().getNickName(),
                UserMsgBean.getInstance().getAvatar(),
                (ok) -> {
                    if (ok) {
                        VipBuySuccessDialog successDialog = new VipBuySuccessDialog(this);
                        new XPopup.Builder(this)
                                .dismissOnTouchOutside(true)
                                .asCustom(successDialog)
                                .show();
                        getUserVipData();
                    }
                }
        );
        new XPopup.Builder(this)
                .asCustom(dialog)
                .show();
    }

}
