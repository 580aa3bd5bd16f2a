/*
 * Confirms and pays the cash part of a points-plus-cash welfare order through WeChat Pay or
 * Alipay. onCreate fills the fields from the launching Intent and closes the page unless the
 * exchange type is 1. Otherwise it draws those values, then fetches the order from the server; the
 * first record returned overwrites the fields and is redrawn through bindData. Tapping pay asks
 * the backend for signed payment data for the chosen channel and hands it to that channel's SDK.
 * The isPaying flag ties the steps together: it blocks a second request while one is open, is
 * cleared on each failure path, and gates both result paths, the Alipay handler message and the
 * WeChat event-bus event.
 */
package com.fenranex.mup004.view.impl.welfare;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.app.hubert.guide.util.ScreenUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.fenranex.mup004.R;
import com.branetro.common.widget.RoundImageView;
import com.fenranex.mup004.main.welfare.vm.WelfareService;
import com.fenranex.welfare.bean.WelfareAliPayBean;
import com.fenranex.welfare.bean.WelfareOrderBean;
import com.fenranex.welfare.bean.WelfareWxPayBean;
import com.branetro.common.activity.base.BaseActivity;
import com.branetro.common.base.BaseBean;
import com.branetro.common.eventbus.MessageEvent;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.GlideUtil;
import com.branetro.common.util.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 文件名：OrderConfirmPayActivity
 * ==================================================
 * 功能描述：订单确认支付页 - 微信/支付宝支付流程
 * ==================================================
 */
public class OrderConfirmPayActivity extends BaseActivity {

    /**
     * payType holds one of these two values; updatePayRadio and requestPay treat anything other
     * than PAY_WECHAT as Alipay.
     */
    private static final int PAY_WECHAT = 0;
    private static final int PAY_ALIPAY = 1;

    /**
     * The Message.what tag for the Alipay result; mAliPayHandler ignores any other tag.
     */
    private static final int SDK_PAY_FLAG = 1;

    private ImageView ivRadioWechat;
    private ImageView ivRadioAlipay;

    private RoundImageView ivProduct;
    private TextView tvTitle;
    private TextView tvReceiverLine;
    private TextView tvAddress;
    private TextView tvProductPrice;
    private TextView tvGoodsAmount;
    private TextView tvPointDeduct;
    private TextView tvCashPay;
    private TextView tvBottomPay;

    private String orderNo;
    private String title;
    private String imageUrl;
    private String nick;
    private String phone;
    private String address;
    private String price;
    private int point;
    private int exchangeType;

    /**
     * Starts on Alipay, so the first updatePayRadio call marks the Alipay radio as selected before
     * the user taps anything.
     */
    private int payType = PAY_ALIPAY;
    /**
     * Set in requestPay and cleared on each failure, result or error; while true, further pay taps
     * return at once.
     */
    private boolean isPaying;
    /**
     * The cash amount without its currency symbol, rebuilt by every bindData call and shown in the
     * bottom pay bar.
     */
    private String cashOnly = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_confirm_pay);

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.black)
                .init();

        // parseIntent must run before the exchange-type check below, and initViews before
        // bindData, which writes into the views it finds.
        parseIntent();
        initViews();

        // only points-plus-cash orders (exchange type 1) need payment
        if (exchangeType != 1) {
            ToastUtil.toastWarning("纯积分订单无需支付");
            finish();
            return;
        }

        // Intent values are drawn first so the page is filled at once; loadOrderDetail later
        // replaces them with server data.
        bindData();
        addListeners();
        updatePayRadio();
        loadOrderDetail();
    }

    private void parseIntent() {
        orderNo = getIntent().getStringExtra("extra_order_no");
        title = getIntent().getStringExtra("extra_title");
        imageUrl = getIntent().getStringExtra("extra_image");
        nick = getIntent().getStringExtra("extra_nick");
        phone = getIntent().getStringExtra("extra_phone");
        address = getIntent().getStringExtra("extra_address");
        price = getIntent().getStringExtra("extra_price");
        point = getIntent().getIntExtra("extra_point", 0);
        // A missing extra defaults to 0, which fails the exchange-type check in onCreate and
        // closes the page.
        exchangeType = getIntent().getIntExtra("extra_exchange_type", 0);
    }

    private void initViews() {
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());

        ivRadioWechat = findViewById(R.id.iv_radio_wechat);
        ivRadioAlipay = findViewById(R.id.iv_radio_alipay);

        ivProduct = findViewById(R.id.iv_product);
        tvTitle = findViewById(R.id.tv_product_title);
        tvReceiverLine = findViewById(R.id.tv_receiver_line);
        tvAddress = findViewById(R.id.tv_receiver_address);
        tvProductPrice = findViewById(R.id.tv_product_price);
        tvGoodsAmount = findViewById(R.id.tv_goods_amount);
        tvPointDeduct = findViewById(R.id.tv_point_deduct);
        tvCashPay = findViewById(R.id.tv_cash_pay);
        tvBottomPay = findViewById(R.id.tv_bottom_pay);
    }

    private void bindData() {
        GlideUtil.load(this, imageUrl, ivProduct);
        ivProduct.setCorners(ScreenUtils.dp2px(this, 4));

        tvTitle.setText(TextUtils.isEmpty(title) ? "" : title);

        // A missing nick falls back to a placeholder label and a missing phone to an empty string,
        // so the line never shows "null".
        String receiver = TextUtils.isEmpty(nick) ? "收货人" : nick;
        String contact = TextUtils.isEmpty(phone) ? "" : phone;
        tvReceiverLine.setText(receiver + "  " + contact);
        tvAddress.setText(TextUtils.isEmpty(address) ? "请选择收货地址" : address);

        // For example, a price of "12.50" becomes "¥12.50", and cashOnly becomes "12.50". Both the
        // half-width and full-width yuan signs are stripped.
        String cashText = formatCash(price);
        cashOnly = cashText.replace("¥", "").replace("￥", "").trim();

        String displayPrice = point + "积分 + " + cashText;
        tvProductPrice.setText(displayPrice);
        tvGoodsAmount.setText(displayPrice);

        tvPointDeduct.setText(point + "积分");
        tvCashPay.setText(cashText);

        // Builds "支付 12.50 元" and colours only the amount. The span runs from just after the
        // prefix to the current end, before the unit is appended.
        SpannableStringBuilder builder = new SpannableStringBuilder("支付 ");
        int start = builder.length();
        builder.append(TextUtils.isEmpty(cashOnly) ? "0" : cashOnly);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#E93355")), start,
                builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(" 元");
        tvBottomPay.setText(builder);
    }

    private void loadOrderDetail() {
        // With no order number the fetch is skipped and the Intent values stay on screen.
        if (TextUtils.isEmpty(orderNo)) {
            ToastUtil.toastWarning("订单号为空");
            return;
        }

        RetrofitUtil.getInstance()
                .getApi(WelfareService.class)
                .getAppOrder(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<List<WelfareOrderBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<List<WelfareOrderBean>> bean) {
                        // Only the first order in the list is used. A failed response, an empty
                        // list or a network error changes nothing on screen.
                        List<WelfareOrderBean> list = bean.peekData();
                        if (bean.isSuccess() && list != null && !list.isEmpty()) {
                            applyOrderBean(list.get(0));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void applyOrderBean(WelfareOrderBean bean) {
        if (bean == null) {
            return;
        }
        // The server's own type is checked again, so a pure-points order closes the page even when
        // the Intent said type 1.
        if (!bean.isPointsPlusCash()) {
            ToastUtil.toastWarning("纯积分订单无需支付");
            finish();
            return;
        }

        // An empty server order number keeps the one from the Intent, which requestPay still
        // needs.
        if (!TextUtils.isEmpty(bean.order_no)) {
            orderNo = bean.order_no;
        }
        title = bean.getDisplayTitle();
        imageUrl = bean.getProductCover();
        nick = bean.shipping_recipient;
        phone = bean.shipping_mobile;
        address = bean.getFullAddress();
        price = bean.getCashText();
        point = bean.campaign_points;
        // A null exchange type from the server is stored as 0.
        exchangeType = bean.campaign_exchange_type == null ? 0 : bean.campaign_exchange_type;
        bindData();
    }

    private void addListeners() {
        findViewById(R.id.pay_wechat).setOnClickListener(view -> {
            payType = PAY_WECHAT;
            updatePayRadio();
        });

        findViewById(R.id.pay_alipay).setOnClickListener(view -> {
            payType = PAY_ALIPAY;
            updatePayRadio();
        });

        findViewById(R.id.card_address).setOnClickListener(view ->
                ToastUtil.toastSuccess("地址选择功能开发中"));

        findViewById(R.id.btn_pay_now).setOnClickListener(view -> requestPay());
    }

    private void requestPay() {
        // An empty order number is rejected before the isPaying check, so it never sets the flag.
        if (TextUtils.isEmpty(orderNo)) {
            ToastUtil.toastWarning("订单号为空");
            return;
        }
        if (isPaying) {
            return;
        }
        // The flag is raised before the async request starts, so a double tap during the network
        // call cannot start a second payment.
        isPaying = true;
        if (payType == PAY_WECHAT) {
            requestWechatPay(orderNo);
        } else {
            requestAlipay(orderNo);
        }
    }

    private void requestWechatPay(String outTradeNo) {
        HashMap<String, RequestBody> params = new HashMap<>();
        params.put("out_trade_no", RequestBody.create(null, outTradeNo));

        RetrofitUtil.getInstance()
                .getApi(WelfareService.class)
                .rewardsWechatPay(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<WelfareWxPayBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<WelfareWxPayBean> bean) {
                        WelfareWxPayBean payBean = bean.peekData();
                        // Accepts either the bean's success flag or a raw code of 200; in every
                        // other case the flag is cleared so the user can retry.
                        if ((bean.isSuccess() || bean.getCode() == 200) && payBean != null) {
                            startWeChatPay(payBean.appId, payBean.partnerId, payBean.getPrepayId(),
                                    payBean.nonceStr, payBean.timeStamp, payBean.paySign);
                        } else {
                            isPaying = false;
                            ToastUtil.toastWarning("发起支付失败，请稍后再试");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        isPaying = false;
                        ToastUtil.toastWarning(e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void requestAlipay(String outTradeNo) {
        HashMap<String, RequestBody> params = new HashMap<>();
        params.put("out_trade_no", RequestBody.create(null, outTradeNo));

        RetrofitUtil.getInstance()
                .getApi(WelfareService.class)
                .rewardsAlipay(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<WelfareAliPayBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<WelfareAliPayBean> bean) {
                        WelfareAliPayBean aliPayBean = bean.peekData();
                        // The Alipay order string in body must be non-empty, because it is passed
                        // straight to PayTask.
                        if (bean.isSuccess() && aliPayBean != null && !TextUtils.isEmpty(aliPayBean.body)) {
                            startAlipay(aliPayBean.body);
                        } else {
                            isPaying = false;
                            ToastUtil.toastWarning("发起支付失败，请稍后再试");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        isPaying = false;
                        ToastUtil.toastWarning(e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void startWeChatPay(String appId, String partnerId, String prepayId,
                                String nonceStr, String timestamp, String sign) {
        // If WeChat is not installed, the flag is cleared and nothing is sent. On success isPaying
        // stays true until dealEvent receives a WeChat result event.
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        if (api == null || !api.isWXAppInstalled()) {
            Toast.makeText(this, "微信未安装", Toast.LENGTH_SHORT).show();
            isPaying = false;
            return;
        }

        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        // The WeChat SDK expects this fixed package value for app payments; the other fields come
        // from the server's signed response.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = nonceStr;
        req.timeStamp = timestamp;
        req.sign = sign;
        api.sendReq(req);
    }

    private void startAlipay(String orderInfo) {
        if (!isAlipayInstalled(this)) {
            ToastUtil.toastWarning("未安装支付宝");
            isPaying = false;
            return;
        }

        // payV2 waits until the Alipay flow returns, so it runs on a new thread, and its result
        // map is posted to mAliPayHandler on the main thread.
        Runnable payRunnable = () -> {
            PayTask payTask = new PayTask(OrderConfirmPayActivity.this);
            Map<String, String> result = payTask.payV2(orderInfo, true);
            Message message = new Message();
            message.what = SDK_PAY_FLAG;
            message.obj = result;
            mAliPayHandler.sendMessage(message);
        };
        new Thread(payRunnable).start();
    }

    /**
     * Bound to the main looper, so handleAlipayResult can touch the UI and isPaying without extra
     * synchronisation.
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

    private void handleAlipayResult(Map<String, String> result) {
        // Ignores a result that arrives when no payment is open, for example a late or repeated
        // message.
        if (!isPaying) {
            return;
        }
        isPaying = false;
        String resultStatus = result.get("resultStatus");
        // Only a resultStatus of "9000" counts as success. Any other value, or a missing key, goes
        // to onPayFail.
        if (TextUtils.equals(resultStatus, "9000")) {
            onPaySuccess();
        } else {
            onPayFail();
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException when the Alipay package is absent, so the
     * exception is the "not installed" signal.
     */
    private boolean isAlipayInstalled(Context context) {
        PackageManager manager = context.getPackageManager();
        try {
            manager.getPackageInfo("com.eg.android.AlipayGphone", PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void onPaySuccess() {
        ToastUtil.toastSuccess("支付成功");
        finish();
    }

    /**
     * Failure opens the route below with select_join set to true; the current page stays open.
     */
    private void onPayFail() {
        ARouter.getInstance().build("/zaldevia/MyJFActivity")
                .withBoolean("select_join", true)
                .navigation();
    }

    /**
     * WeChat results arrive as event-bus codes, not as a callback. They are acted on only while a
     * payment is open, and each code clears the flag before success or failure runs.
     */
    @Override
    protected void dealEvent(MessageEvent event) {
        super.dealEvent(event);
        if (!isPaying) {
            return;
        }
        if ("MessageEvent_PAY_WECHAT_SUCCESS".equals(event.getCodes())) {
            isPaying = false;
            onPaySuccess();
        }
        if ("MessageEvent_PAY_WECHAT_FAIL".equals(event.getCodes())) {
            isPaying = false;
            onPayFail();
        }
    }

    /**
     * Swaps the two radio drawables so exactly one channel shows as selected.
     */
    private void updatePayRadio() {
        if (payType == PAY_WECHAT) {
            ivRadioWechat.setImageResource(R.drawable.bg_pay_radio_selected);
            ivRadioAlipay.setImageResource(R.drawable.bg_pay_radio_normal);
        } else {
            ivRadioWechat.setImageResource(R.drawable.bg_pay_radio_normal);
            ivRadioAlipay.setImageResource(R.drawable.bg_pay_radio_selected);
        }
    }

    /**
     * If the price has no symbol, one is prefixed: "8" becomes "¥8", and null or empty becomes
     * "¥0". If it has one, everything before the sign is dropped: "积分¥8" becomes "¥8". Math.max
     * picks the later sign's index; if only one kind of sign is present, the other index is -1.
     */
    private String formatCash(String priceValue) {
        if (TextUtils.isEmpty(priceValue)) {
            return "¥0";
        }
        if (priceValue.contains("¥") || priceValue.contains("￥")) {
            int index = Math.max(priceValue.indexOf("¥"), priceValue.indexOf("￥"));
            return index >= 0 ? priceValue.substring(index).trim() : priceValue;
        }
        return "¥" + priceValue;
    }
}
