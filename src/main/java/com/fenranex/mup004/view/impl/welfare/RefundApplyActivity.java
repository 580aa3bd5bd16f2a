/*
 * Screen for applying for a refund on a welfare order. onCreate reads the order number, then runs
 * initViews, bindData and addListeners in that order. The product summary, order time, points
 * spent and cash amounts all come from Intent extras, and one of four reason chips is highlighted.
 * Submitting sends the order number, the chosen reason text and the trimmed description as a part
 * map through WelfareService.refundRequest. The request runs off the main thread and its results
 * are handled on it. On success the screen posts a refund-success MessageEvent through EventBus
 * and closes.
 */
package com.fenranex.mup004.view.impl.welfare;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.hubert.guide.util.ScreenUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.fenranex.mup004.R;
import com.branetro.common.widget.RoundImageView;
import com.fenranex.mup004.main.welfare.vm.WelfareService;
import com.branetro.common.activity.base.BaseActivity;
import com.branetro.common.base.BaseBean;
import com.branetro.common.eventbus.MessageEvent;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.GlideUtil;
import com.branetro.common.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class RefundApplyActivity extends BaseActivity {

    private String orderNo;
    /**
     * The four reason chips. selectedReasonIndex indexes into this array, and the selected chip's
     * own text is sent as refund_reason.
     */
    private TextView[] reasonViews;
    private EditText etDesc;
    private TextView tvDescCount;
    /**
     * Starts at 1, so the second chip is preselected before the user touches anything.
     */
    private int selectedReasonIndex = 1;
    /**
     * Set while a request is in flight. submitRefund returns early while it is true, and both
     * onNext and onError clear it so the user can try again.
     */
    private boolean submitting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_apply);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.black)
                .init();

        orderNo = getIntent().getStringExtra("extra_order_no");

        // initViews must run first, because bindData calls updateReasonSelection, which walks
        // reasonViews.
        initViews();
        bindData();
        addListeners();
    }

    private void initViews() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());

        reasonViews = new TextView[]{
                findViewById(R.id.reason_1),
                findViewById(R.id.reason_2),
                findViewById(R.id.reason_3),
                findViewById(R.id.reason_4)
        };

        etDesc = findViewById(R.id.et_refund_desc);
        tvDescCount = findViewById(R.id.tv_desc_count);
    }

    private void bindData() {
        RoundImageView ivProduct = findViewById(R.id.iv_product);
        TextView tvProductTitle = findViewById(R.id.tv_product_title);
        TextView tvOrderTime = findViewById(R.id.tv_order_time);
        TextView tvCostPoint = findViewById(R.id.tv_cost_point);
        TextView tvPayAmount = findViewById(R.id.tv_pay_amount);
        TextView tvRefundAmount = findViewById(R.id.tv_refund_amount);
        TextView tvRefundCashDetail = findViewById(R.id.tv_refund_cash_detail);

        String title = getIntent().getStringExtra("extra_title");
        String imageUrl = getIntent().getStringExtra("extra_image");
        String time = getIntent().getStringExtra("extra_time");
        String priceText = getIntent().getStringExtra("extra_price");
        int point = getIntent().getIntExtra("extra_point", 0);

        GlideUtil.load(this, imageUrl, ivProduct);
        ivProduct.setCorners(ScreenUtils.dp2px(this, 4));
        tvProductTitle.setText(TextUtils.isEmpty(title) ? "" : title);
        tvOrderTime.setText(TextUtils.isEmpty(time) ? "" : time);
        tvCostPoint.setText("消耗积分：" + point);

        // The same formatted amount fills the paid amount, the refund amount and the refund cash
        // detail, so the refund shown always equals what was paid.
        String cashText = formatCash(priceText);
        tvPayAmount.setText(cashText);
        tvRefundAmount.setText(cashText);
        tvRefundCashDetail.setText(cashText);

        // Applies the default highlight, since no chip has been clicked yet.
        updateReasonSelection(selectedReasonIndex);
    }

    private void addListeners() {
        for (int i = 0; i < reasonViews.length; i++) {
            final int index = i;
            reasonViews[i].setOnClickListener(v -> updateReasonSelection(index));
        }

        etDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against 200, updating on every change, deletions
                // included.
                tvDescCount.setText(s.length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        findViewById(R.id.tv_contact_service).setOnClickListener(v ->
                ToastUtil.toastSuccess("客服功能开发中"));

        findViewById(R.id.btn_submit_refund).setOnClickListener(v -> submitRefund());
    }

    private void submitRefund() {
        if (submitting) return;
        // A missing order number stops here, before submitting is set, so the button stays usable.
        if (TextUtils.isEmpty(orderNo)) {
            ToastUtil.toastWarning("订单号为空");
            return;
        }
        String reason = reasonViews[selectedReasonIndex].getText().toString();
        String remark = etDesc.getText() == null ? "" : etDesc.getText().toString().trim();
        submitting = true;

        HashMap<String, RequestBody> map = new HashMap<>();
        // A null media type sends each value as a UTF-8 text part with no content type.
        map.put("order_no", RequestBody.create(null, orderNo));
        map.put("refund_reason", RequestBody.create(null, reason));
        map.put("refund_remark", RequestBody.create(null, remark));

        RetrofitUtil.getInstance().getApi(WelfareService.class)
                .refundRequest(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<Object> bean) {
                        submitting = false;
                        if (bean.isSuccess()) {
                            ToastUtil.toastSuccess("退款申请已提交");
                            EventBus.getDefault().post(new MessageEvent("MessageEvent_REFUND_APPLY_SUCCESS"));
                            finish();
                        } else {
                            // Prefers the bean's message field, then getErrorMessage, then a
                            // generic failure text.
                            String msg = bean.message;
                            if (TextUtils.isEmpty(msg)) msg = bean.getErrorMessage();
                            ToastUtil.toastWarning(TextUtils.isEmpty(msg) ? "申请失败" : msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        submitting = false;
                        // Shows the throwable's toString, which is its class name followed by its
                        // message.
                        ToastUtil.toastWarning(e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Records the index and restyles every chip: the selected one gets the selected background
     * with white text, and all others get the normal background with dark grey text.
     */
    private void updateReasonSelection(int index) {
        selectedReasonIndex = index;
        for (int i = 0; i < reasonViews.length; i++) {
            if (i == index) {
                reasonViews[i].setBackgroundResource(R.drawable.bg_refund_reason_selected);
                reasonViews[i].setTextColor(0xFFFFFFFF);
            } else {
                reasonViews[i].setBackgroundResource(R.drawable.bg_refund_reason_normal);
                reasonViews[i].setTextColor(0xFF333333);
            }
        }
    }

    /**
     * Normalises a price string so that it starts at its currency sign. Empty input gives ¥0,
     * "12.5" gives ¥12.5, and "100积分+¥12.5" gives ¥12.5. Both the half-width and the full-width
     * yuan sign count. An absent sign contributes -1, and if both signs appear the later one is
     * taken, because the larger index wins.
     */
    private String formatCash(String price) {
        if (TextUtils.isEmpty(price)) {
            return "¥0";
        }
        if (!price.contains("¥") && !price.contains("￥")) {
            return "¥" + price;
        }
        int index = Math.max(price.indexOf("¥"), price.indexOf("￥"));
        if (index >= 0) {
            return price.substring(index).trim();
        }
        return price;
    }
}
