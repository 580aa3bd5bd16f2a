/*
 * Shows one welfare order's detail screen. It first renders whatever the launching intent carried,
 * then fetches the order by its number and renders it again from the server record. Intent extras
 * and the server bean both feed the same set of fields, which bindData and bindStatusUi turn into
 * text, prices and visible buttons. The bottom buttons carry their action in their label text, so
 * the click listeners dispatch on the strings bindStatusUi sets, leading to payment, refund,
 * cancel, delete or customer service.
 */
package com.fenranex.mup004.view.impl.welfare;

import BelvaRia.BelvaRia_2;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.hubert.guide.util.ScreenUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.home.CanyuOrderAdapter;
import com.branetro.common.widget.RoundImageView;
import com.fenranex.mup004.main.welfare.vm.WelfareService;
import com.fenranex.mup004.util.WeChatCustomerServiceUtil;
import com.fenranex.welfare.bean.WelfareOrderBean;
import com.branetro.common.activity.base.BaseActivity;
import com.branetro.common.base.BaseBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.GlideUtil;
import com.branetro.common.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class OrderDetailActivity extends BaseActivity {

    /**
     * Order state code. bindStatusUi handles 0, 1, 2 and 10 and hides the bottom bar for any other
     * value. It starts from the intent (default 0) and is replaced by OrderStatus.resolve once the
     * server order arrives.
     */
    private int status;
    private String title;
    private String imageUrl;
    private String price;
    /**
     * Points price. With a cash part it is shown before the cash amount, otherwise on its own.
     */
    private int point;
    private String address;
    private String phone;
    private String nick;
    private String expressNo;
    private String company;
    private String deliveryTime;
    private String orderNo;
    private String paymentEndAt;
    /**
     * 1 marks a points-plus-cash order. It defaults to 0 when missing from the intent or null in
     * the server bean.
     */
    private int exchangeType;

    /**
     * Server record, null until loadOrderDetail succeeds. Once set, it drives the status text, the
     * mixed-payment check and the extras passed on to the payment and refund screens.
     */
    private WelfareOrderBean orderBean;

    private TextView tvOrderStatus;
    private TextView tvOrderStatusDesc;
    private LinearLayout llExpressRow;
    private TextView tvExpressLabel;
    private TextView tvExpressNo;
    private LinearLayout llCopyExpress;
    private TextView tvOrderNo;
    private TextView tvReceiverName;
    private TextView tvReceiverAddress;
    private RoundImageView ivProduct;
    private TextView tvProductTitle;
    private TextView tvProductPrice;
    private TextView tvGoodsAmount;
    private TextView tvActualPay;
    private TextView btnSecondary;
    private TextView btnPrimary;
    private LinearLayout bottomBar;

    /**
     * Intent keys read by parseIntent and written again when forwarding this order to the payment
     * screen without a server record.
     */
    public static final String EXTRA_STATUS = "extra_status";
    public static final String EXTRA_TITLE = "extra_title";
    public static final String EXTRA_IMAGE = "extra_image";
    public static final String EXTRA_PRICE = "extra_price";
    public static final String EXTRA_POINT = "extra_point";
    public static final String EXTRA_ADDRESS = "extra_address";
    public static final String EXTRA_PHONE = "extra_phone";
    public static final String EXTRA_NICK = "extra_nick";
    public static final String EXTRA_EXPRESS_NO = "extra_express_no";
    public static final String EXTRA_COMPANY = "extra_company";
    public static final String EXTRA_DELIVERY_TIME = "extra_delivery_time";
    public static final String EXTRA_ORDER_NO = "extra_order_no";
    public static final String EXTRA_PAYMENT_END_AT = "extra_payment_end_at";
    public static final String EXTRA_EXCHANGE_TYPE = "extra_exchange_type";
    public static final String EXTRA_ID = "extra_id";
    public static final String EXTRA_TIME = "extra_time";
    public static final String EXTRA_CAMPAIGN_ID = "extra_campaign_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarColor(R.color.black).init();
        // Fields must be filled from the intent and views looked up before bindData touches them.
        // The screen is drawn once from intent data so it is not blank while the request runs.
        parseIntent();
        initViews();
        bindData();
        bindStatusUi();
        addListeners();
        // Runs last because a successful result calls bindData and bindStatusUi again, overwriting
        // the intent-based values.
        loadOrderDetail();
    }

    private void parseIntent() {
        Intent intent = getIntent();
        // Missing int extras fall back to 0, which bindStatusUi treats as awaiting shipment.
        // Missing strings stay null and are handled by the empty checks in bindData.
        status = intent.getIntExtra(EXTRA_STATUS, 0);
        title = intent.getStringExtra(EXTRA_TITLE);
        imageUrl = intent.getStringExtra(EXTRA_IMAGE);
        price = intent.getStringExtra(EXTRA_PRICE);
        point = intent.getIntExtra(EXTRA_POINT, 0);
        address = intent.getStringExtra(EXTRA_ADDRESS);
        phone = intent.getStringExtra(EXTRA_PHONE);
        nick = intent.getStringExtra(EXTRA_NICK);
        expressNo = intent.getStringExtra(EXTRA_EXPRESS_NO);
        company = intent.getStringExtra(EXTRA_COMPANY);
        deliveryTime = intent.getStringExtra(EXTRA_DELIVERY_TIME);
        orderNo = intent.getStringExtra(EXTRA_ORDER_NO);
        paymentEndAt = intent.getStringExtra(EXTRA_PAYMENT_END_AT);
        exchangeType = intent.getIntExtra(EXTRA_EXCHANGE_TYPE, 0);
    }

    private void initViews() {
        tvOrderStatus = findViewById(R.id.tv_order_status);
        tvOrderStatusDesc = findViewById(R.id.tv_order_status_desc);
        llExpressRow = findViewById(R.id.ll_express_row);
        tvExpressLabel = findViewById(R.id.tv_express_label);
        tvExpressNo = findViewById(R.id.tv_express_no);
        llCopyExpress = findViewById(R.id.ll_copy_express);
        tvOrderNo = findViewById(R.id.tv_order_no);
        tvReceiverName = findViewById(R.id.tv_receiver_name);
        tvReceiverAddress = findViewById(R.id.tv_receiver_address);
        ivProduct = findViewById(R.id.iv_product);
        tvProductTitle = findViewById(R.id.tv_product_title);
        tvProductPrice = findViewById(R.id.tv_product_price);
        tvGoodsAmount = findViewById(R.id.tv_goods_amount);
        tvActualPay = findViewById(R.id.tv_actual_pay);
        btnSecondary = findViewById(R.id.btn_bottom_secondary);
        btnPrimary = findViewById(R.id.btn_bottom_primary);
        bottomBar = findViewById(R.id.bottom_bar);

        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    private void loadOrderDetail() {
        // Without an order number there is nothing to query, so after a warning that the order
        // number is empty the screen keeps showing only the intent data.
        if (TextUtils.isEmpty(orderNo)) {
            ToastUtil.toastWarning("订单号为空");
            return;
        }
        // The request runs on the IO scheduler and results are delivered on the main thread, since
        // the callbacks update views.
        RetrofitUtil.getInstance().getApi(WelfareService.class).getAppOrder(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<List<WelfareOrderBean>>>() {
                    @Override public void onSubscribe(Disposable d) {}

                    @Override public void onNext(BaseBean<List<WelfareOrderBean>> bean) {
                        List<WelfareOrderBean> list = bean.peekData();
                        // Only the first order in the returned list is used. An unsuccessful
                        // response or an empty list leaves the current display unchanged.
                        if (bean.isSuccess() && list != null && !list.isEmpty()) {
                            applyOrderBean(list.get(0));
                            return;
                        }
                        // Error text prefers the response message and falls back to
                        // getErrorMessage. If both are empty, no toast is shown.
                        String msg = bean.message;
                        if (TextUtils.isEmpty(msg)) {
                            msg = bean.getErrorMessage();
                        }
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtil.toastWarning(msg);
                        }
                    }

                    @Override public void onError(Throwable e) {
                        ToastUtil.toastWarning(e.toString());
                    }

                    @Override public void onComplete() {}
                });
    }

    private void applyOrderBean(WelfareOrderBean b) {
        if (b == null) {
            return;
        }
        orderBean = b;
        // An empty server order number keeps the one from the intent, so later cancel, delete and
        // payment calls still have a key.
        if (!TextUtils.isEmpty(b.order_no)) {
            orderNo = b.order_no;
        }
        // Display fields are overwritten from the bean. Empty values fall back to the placeholders
        // in bindData.
        status = OrderStatus.resolve(b);
        title = b.getDisplayTitle();
        imageUrl = b.getProductCover();
        price = b.getCashText();
        point = b.campaign_points;
        address = b.getFullAddress();
        phone = b.shipping_mobile;
        nick = b.shipping_recipient;
        expressNo = b.ExpressNO;
        company = b.DeliveryCompany;
        deliveryTime = b.DeliveryTime;
        paymentEndAt = b.payment_end_at;
        // A null exchange type becomes 0, so the mixed check then depends on the bean's own
        // isPointsPlusCash.
        exchangeType = b.campaign_exchange_type == null ? 0 : b.campaign_exchange_type;

        // Both binders are rerun because the status, prices and buttons may all differ from what
        // the intent gave.
        bindData();
        bindStatusUi();
    }

    private void bindData() {
        tvOrderNo.setText(TextUtils.isEmpty(orderNo) ? "" : orderNo);

        // The name falls back to a receiver placeholder, and the phone is appended after two
        // spaces only when present. An empty address shows a no-address message.
        String name = TextUtils.isEmpty(nick) ? "收货人" : nick;
        String showPhone = TextUtils.isEmpty(phone) ? "" : "  " + phone;
        tvReceiverName.setText(name + showPhone);
        tvReceiverAddress.setText(TextUtils.isEmpty(address) ? "暂无地址信息" : address);

        GlideUtil.load(this, imageUrl, ivProduct);
        ivProduct.setCorners(ScreenUtils.dp2px(this, 4));
        tvProductTitle.setText(TextUtils.isEmpty(title) ? "" : title);

        // For points 100 and price "9.9", a mixed order shows "100积分 + ¥9.9" for the product and
        // goods amount, and "100积分+¥9.9" without spaces as the actual payment. A points-only order
        // shows "100积分" in all three and ignores the cash.
        String cash = formatCash(price);
        boolean mixed = isPointsPlusCash();
        if (mixed) {
            String pricePlus = point + "积分 + " + cash;
            tvProductPrice.setText(pricePlus);
            tvGoodsAmount.setText(pricePlus);
            tvActualPay.setText(point + "积分+" + cash);
        } else {
            tvProductPrice.setText(point + "积分");
            tvGoodsAmount.setText(point + "积分");
            tvActualPay.setText(point + "积分");
        }

        // The express row, with its copy button, is shown only when a tracking number exists. The
        // company name defaults to a generic express label.
        if (!TextUtils.isEmpty(expressNo)) {
            llExpressRow.setVisibility(View.VISIBLE);
            String label = TextUtils.isEmpty(company) ? "快递" : company;
            tvExpressLabel.setText(label + ": ");
            tvExpressNo.setText(expressNo);
        } else {
            llExpressRow.setVisibility(View.GONE);
        }
    }

    /**
     * Type 1, from the intent or the server, returns true. Otherwise the loaded bean decides, and
     * before the bean loads any other type counts as points only.
     */
    private boolean isPointsPlusCash() {
        // exchange type 1 means points plus cash
        if (exchangeType == 1) {
            return true;
        }
        return orderBean != null && orderBean.isPointsPlusCash();
    }

    private void bindStatusUi() {
        // Status text comes from the bean when it is loaded and from the int code otherwise, while
        // the colour always follows the int code.
        if (orderBean != null) {
            tvOrderStatus.setText(OrderStatus.getStatusText(orderBean));
        } else {
            tvOrderStatus.setText(OrderStatus.getStatusText(status));
        }
        tvOrderStatus.setTextColor(OrderStatus.getStatusColor(status));

        // Both buttons are hidden and the bar shown before the switch. A second call, after the
        // server data arrives, therefore never leaves buttons from the first pass visible.
        btnSecondary.setVisibility(View.GONE);
        btnPrimary.setVisibility(View.GONE);
        bottomBar.setVisibility(View.VISIBLE);

        switch (status) {
            case 2:
                // For a mixed order the note says refunds return only cash, not points. The delete
                // button appears only when the bean's payment_status is 2; otherwise the whole bar
                // is hidden.
                if (isPointsPlusCash()) {
                    tvOrderStatusDesc.setText("退款仅退现金，积分不退");
                    if (orderBean != null && orderBean.payment_status == 2) {
                        btnSecondary.setVisibility(View.VISIBLE);
                        btnSecondary.setText("删除订单");
                    } else {
                        bottomBar.setVisibility(View.GONE);
                    }
                } else {
                    tvOrderStatusDesc.setText("");
                    bottomBar.setVisibility(View.GONE);
                }
                break;
            case 0: // awaiting shipment
                // Mixed orders awaiting shipment can ask for a refund. Points-only orders show a
                // preparing-to-ship note and no buttons.
                if (isPointsPlusCash()) {
                    tvOrderStatusDesc.setText("退款仅退现金，积分不退");
                    btnPrimary.setVisibility(View.VISIBLE);
                    btnPrimary.setText("申请退款");
                } else {
                    tvOrderStatusDesc.setText("商品准备发货中，请耐心等待");
                    bottomBar.setVisibility(View.GONE);
                }
                break;
            case 1: // shipped
                // The shipping note includes the delivery time when known. After-sales is always
                // offered here, with a refund button added for mixed orders.
                tvOrderStatusDesc.setText(TextUtils.isEmpty(deliveryTime)
                        ? "包裹已发出，请注意查收"
                        : "包裹已发出，发货时间 " + deliveryTime);
                if (isPointsPlusCash()) {
                    btnSecondary.setVisibility(View.VISIBLE);
                    btnSecondary.setText("申请退款");
                }
                btnPrimary.setVisibility(View.VISIBLE);
                btnPrimary.setText("申请售后");
                break;
            case 10: // awaiting payment
                // OrderStatus derives the remaining-time tip from paymentEndAt. Cancel and
                // continue-payment buttons are both offered.
                tvOrderStatusDesc.setText(OrderStatus.getRemainPayTip(paymentEndAt));
                btnSecondary.setVisibility(View.VISIBLE);
                btnSecondary.setText("取消订单");
                btnPrimary.setVisibility(View.VISIBLE);
                btnPrimary.setText("继续支付");
                break;
            default:
                tvOrderStatusDesc.setText("");
                bottomBar.setVisibility(View.GONE);
                break;
        }
    }

    private void addListeners() {
        // Copy does nothing when there is no tracking number.
        llCopyExpress.setOnClickListener(v -> {
            if (TextUtils.isEmpty(expressNo)) {
                return;
            }
            ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            cm.setText(expressNo);
            ToastUtil.toastSuccess("复制成功");
        });

        // Buttons are routed by their current label, so these strings must match the ones set in
        // bindStatusUi exactly. Renaming a label in only one place leaves the button without an
        // action.
        btnSecondary.setOnClickListener(v -> {
            String text = btnSecondary.getText().toString();
            if ("取消订单".equals(text)) {
                requestCancelOrder();
            } else if ("删除订单".equals(text)) {
                requestDeleteOrder();
            } else if ("申请退款".equals(text)) {
                openRefund();
            }
        });

        btnPrimary.setOnClickListener(v -> {
            String text = btnPrimary.getText().toString();
            if ("继续支付".equals(text)) {
                openConfirmPay();
            } else if ("申请退款".equals(text)) {
                openRefund();
            } else if ("联系客服".equals(text) || "申请售后".equals(text)) {
                // Both labels lead to customer service through the shared helper.
                WeChatCustomerServiceUtil.openCustomerService(this);
            }
        });
    }

    private void openConfirmPay() {
        // Points-only orders are refused with a warning, as there is no cash to pay.
        if (!isPointsPlusCash()) {
            ToastUtil.toastWarning("纯积分订单无需支付");
            return;
        }
        if (TextUtils.isEmpty(orderNo)) {
            ToastUtil.toastWarning("订单号为空");
            return;
        }
        Intent intent = new Intent(this, OrderConfirmPayActivity.class);
        // With a server record, the adapter helper fills the extras with status 10. Without one,
        // the original intent extras are copied first and then overwritten with current field
        // values, so keys this screen never read are still passed along.
        if (orderBean != null) {
            CanyuOrderAdapter.putOrderExtras(intent, orderBean, 10);
        } else {
            intent.putExtras(getIntent());
            intent.putExtra(EXTRA_STATUS, 10);
            intent.putExtra(EXTRA_ORDER_NO, orderNo);
            intent.putExtra(EXTRA_TITLE, title);
            intent.putExtra(EXTRA_IMAGE, imageUrl);
            intent.putExtra(EXTRA_PRICE, price);
            intent.putExtra(EXTRA_POINT, point);
            intent.putExtra(EXTRA_ADDRESS, address);
            intent.putExtra(EXTRA_PHONE, phone);
            intent.putExtra(EXTRA_NICK, nick);
            intent.putExtra(EXTRA_PAYMENT_END_AT, paymentEndAt);
            intent.putExtra(EXTRA_EXCHANGE_TYPE, exchangeType);
        }
        startActivity(intent);
    }

    private void requestCancelOrder() {
        if (TextUtils.isEmpty(orderNo)) {
            ToastUtil.toastWarning("订单号为空");
            return;
        }
        // The device info string is sent as the token and is also the first argument to
        // encryptUID, together with the user id.
        String token = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        String cryptUid = BelvaRia_2.encryptUID(token, UserMsgBean.getInstance().getUID());
        HashMap<String, RequestBody> hashMap = new HashMap<>();
        // Each value is wrapped as a RequestBody with no media type, unlike delete, which sends a
        // plain map.
        hashMap.put("order_no", RequestBody.create(null, orderNo));
        hashMap.put("crypt_uid", RequestBody.create(null, cryptUid));
        hashMap.put("token", RequestBody.create(null, token));
        RetrofitUtil.getInstance().getApi(WelfareService.class).cancelOrder(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<Object>>() {
                    @Override public void onSubscribe(Disposable d) {}

                    @Override public void onNext(BaseBean<Object> bean) {
                        if (bean.isSuccess()) {
                            ToastUtil.toastSuccess("已取消订单");
                            // On success the screen closes. Failures show the response message,
                            // then getErrorMessage, then a generic cancel-failed text.
                            finish();
                        } else {
                            String msg = bean.message;
                            if (TextUtils.isEmpty(msg)) {
                                msg = bean.getErrorMessage();
                            }
                            ToastUtil.toastWarning(TextUtils.isEmpty(msg) ? "取消失败" : msg);
                        }
                    }

                    @Override public void onError(Throwable e) {
                        ToastUtil.toastWarning(e.toString());
                    }

                    @Override public void onComplete() {}
                });
    }

    private void requestDeleteOrder() {
        if (TextUtils.isEmpty(orderNo)) {
            ToastUtil.toastWarning("订单号为空");
            return;
        }
        String token = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        String cryptUid = BelvaRia_2.encryptUID(token, UserMsgBean.getInstance().getUID());
        Map<String, Object> map = new HashMap<>();
        // Same three fields as cancel, sent as plain values.
        map.put("order_no", orderNo);
        map.put("crypt_uid", cryptUid);
        map.put("token", token);
        RetrofitUtil.getInstance().getApi(WelfareService.class).deleteOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<Object>>() {
                    @Override public void onSubscribe(Disposable d) {}

                    @Override public void onNext(BaseBean<Object> bean) {
                        if (bean.isSuccess()) {
                            ToastUtil.toastSuccess("已删除订单");
                            // On success the screen closes. The failure fallback ends in a generic
                            // delete-failed text.
                            finish();
                        } else {
                            String msg = bean.message;
                            if (TextUtils.isEmpty(msg)) {
                                msg = bean.getErrorMessage();
                            }
                            ToastUtil.toastWarning(TextUtils.isEmpty(msg) ? "删除失败" : msg);
                        }
                    }

                    @Override public void onError(Throwable e) {
                        ToastUtil.toastWarning(e.toString());
                    }

                    @Override public void onComplete() {}
                });
    }

    private void openRefund() {
        // Refunds return cash only, so points-only orders are refused.
        if (!isPointsPlusCash()) {
            ToastUtil.toastWarning("纯积分订单不支持现金退款");
            return;
        }
        Intent intent = new Intent(this, RefundApplyActivity.class);
        // The refund screen gets the current status code. Without a server record, it receives the
        // original intent extras plus the order number.
        if (orderBean != null) {
            CanyuOrderAdapter.putOrderExtras(intent, orderBean, status);
        } else {
            intent.putExtras(getIntent());
            intent.putExtra(EXTRA_ORDER_NO, orderNo);
        }
        startActivity(intent);
    }

    /**
     * Normalises a price to a string starting with a yen sign. Empty gives "¥0", "9.9" gives
     * "¥9.9", and "共 ¥9.9" is cut to "¥9.9".
     */
    private String formatCash(String p) {
        if (TextUtils.isEmpty(p)) {
            return "¥0";
        }
        if (p.contains("¥") || p.contains("￥")) {
            // Either the half-width or the full-width yen sign may appear. indexOf returns -1 for
            // an absent sign, so max picks the one present, or the later one if both occur; "x￥5"
            // gives "￥5".
            int idx = Math.max(p.indexOf("¥"), p.indexOf("￥"));
            return idx >= 0 ? p.substring(idx).trim() : p;
        }
        return "¥" + p;
    }
}
