/*
 * Shows a list of welfare orders in a RecyclerView, one row per WelfareOrderBean. Each row's
 * layout is chosen by the status code from OrderStatus.resolve. setNewData and setMoreData fill
 * the adapter's own list, and onBindViewHolder first resets every variable view before the status
 * switch shows only what that status needs. Clicks either go back to the host through
 * OnOrderActionListener or open OrderDetailActivity or RefundApplyActivity. For those screens,
 * putOrderExtras packs the order fields into the Intent.
 */
package com.fenranex.mup004.adapter.home;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hubert.guide.util.ScreenUtils;
import com.fenranex.mup004.R;
import com.branetro.common.widget.RoundImageView;
import com.fenranex.mup004.util.WeChatCustomerServiceUtil;
import com.fenranex.mup004.view.impl.welfare.OrderDetailActivity;
import com.fenranex.mup004.view.impl.welfare.OrderStatus;
import com.fenranex.mup004.view.impl.welfare.RefundApplyActivity;
import com.fenranex.welfare.bean.WelfareOrderBean;
import com.branetro.common.util.GlideUtil;
import com.branetro.common.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CanyuOrderAdapter extends RecyclerView.Adapter<CanyuOrderAdapter.Holder> {

    /**
     * Callbacks the host screen implements for order actions. Every call site checks for null
     * first, so clicks that need the host do nothing until setOnOrderActionListener is called.
     */
    public interface OnOrderActionListener {
        void onContactService(WelfareOrderBean item);
        void onContinuePay(WelfareOrderBean item);
        void onCancelOrder(WelfareOrderBean item);
        void onDeleteOrder(WelfareOrderBean item);
    }

    private final Context mContext;
    /**
     * The adapter owns this list. addAll copies the incoming elements into it, so later changes to
     * the caller's list do not reach the adapter.
     */
    private final List<WelfareOrderBean> mList = new ArrayList<>();
    private OnOrderActionListener actionListener;

    public CanyuOrderAdapter(Context context) {
        this.mContext = context;
    }

    public void setOnOrderActionListener(OnOrderActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Replaces all rows and refreshes the whole list. A null argument leaves the list empty rather
     * than failing.
     */
    public void setNewData(List<WelfareOrderBean> data) {
        mList.clear();
        if (data != null) mList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Appends a page and notifies only the inserted range. For example, 20 rows plus 10 new ones
     * gives notifyItemRangeInserted(20, 10). Null or empty input returns early, so no empty insert
     * is announced.
     */
    public void setMoreData(List<WelfareOrderBean> data) {
        if (data == null || data.isEmpty()) return;
        int start = mList.size();
        mList.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_canyu_order, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The status code is resolved once per bind. The switch and the click lambdas below use
        // this same captured value.
        WelfareOrderBean item = mList.get(position);
        final int statusCode = OrderStatus.resolve(item);

        // 商品图片 & 标题 & 时间 & 状态
        GlideUtil.load(mContext, item.getProductCover(), holder.ivProduct);
        holder.ivProduct.setCorners(ScreenUtils.dp2px(mContext, 4));
        holder.tvTitle.setText(item.getDisplayTitle());

        // A time of 3 characters or fewer shows as blank. A longer one is cut to its first 19
        // characters, so a 23-character value keeps 19 and a 10-character value is shown whole.
        String time = item.CreateTime;
        if (!TextUtils.isEmpty(time) && time.length() > 3) {
            holder.tvTime.setText(time.length() > 19 ? time.substring(0, 19) : time);
        } else {
            holder.tvTime.setText("");
        }
        holder.tvStatus.setText(OrderStatus.getStatusText(item));
        holder.tvStatus.setTextColor(OrderStatus.getStatusColor(statusCode));

        // ===== 默认信息行：金额隐藏，文字颜色复位 =====
        holder.tvRowAmount.setVisibility(View.GONE);
        // Holders are reused across rows, so every view the switch may change is reset here first.
        // Without this, a row bound earlier as status 10 would keep its red amount, tip and
        // buttons when reused for another status.
        holder.tvRowAmount.setTextColor(0xFF999999);
        holder.tvRowPoint.setTextColor(0xFF999999);

        // ===== 快递行默认隐藏 =====
        holder.llExpressRow.setVisibility(View.GONE);

        // ===== 提示行默认隐藏 =====
        holder.llTip.setVisibility(View.GONE);

        // ===== 底部操作默认隐藏 =====
        holder.btnSecondary.setVisibility(View.GONE);
        holder.btnPrimary.setVisibility(View.GONE);
        // The bottom bar always stays visible, even when both buttons stay hidden for a status.
        holder.rlBottom.setVisibility(View.VISIBLE);
        holder.tvRowPoint.setVisibility(View.VISIBLE);
        holder.tvRowExchange.setVisibility(View.VISIBLE);

        // ===== 按状态设置各UI区域 =====
        String cash = item.getCashText();
        int pts = item.campaign_points;

        // Every branch sets the exchange-type and points rows. Code 10 always adds the amount, tip
        // and two buttons. Codes 2 and 0 add extras only for points-plus-cash orders, and code 1
        // always shows the express row. For example, a points-only order with code 0 shows just
        // the two basic rows.
        switch (statusCode) {
            case 10: // 待支付
                holder.tvRowExchange.setText(item.getExchangeTypeText());
                holder.tvRowPoint.setText("消耗积分：" + pts);
                holder.tvRowAmount.setVisibility(View.VISIBLE);
                holder.tvRowAmount.setText(buildAmountSpan("待支付金额：", cash));
                // 提示
                holder.llTip.setVisibility(View.VISIBLE);
                holder.ivTipIcon.setImageResource(R.drawable.ic_order_clock);
                // The tip text comes from the payment deadline field through
                // OrderStatus.getRemainPayTip.
                holder.tvTip.setText(OrderStatus.getRemainPayTip(item.payment_end_at));
                holder.tvTip.setTextColor(0xFFFF8A4C);
                // 底部按钮
                holder.btnSecondary.setVisibility(View.VISIBLE);
                holder.btnSecondary.setText("取消订单");
                holder.btnPrimary.setVisibility(View.VISIBLE);
                holder.btnPrimary.setText("继续支付");
                break;

            case 2:
                holder.tvRowExchange.setText(item.getExchangeTypeText());
                holder.tvRowPoint.setText("消耗积分：" + pts);
                if (item.isPointsPlusCash()) {
                    holder.tvRowAmount.setVisibility(View.VISIBLE);
                    holder.tvRowAmount.setText(buildAmountSpan("退款金额：", cash));
                    holder.llTip.setVisibility(View.VISIBLE);
                    holder.ivTipIcon.setImageResource(R.drawable.ic_order_info_grey);
                    holder.tvTip.setText("积分抵扣兑换支付成功后，积分不予退回");
                    holder.tvTip.setTextColor(0xFF999999);
                    // 支付状态为 2 时可删除订单
                    int payStatus = item.payment_status;
                    // The delete button appears only when the order is points-plus-cash and
                    // payment_status is also 2.
                    if (payStatus == 2) {
                        holder.btnSecondary.setVisibility(View.VISIBLE);
                        holder.btnSecondary.setText("删除订单");
                    }
                }
                break;

            case 0:
                holder.tvRowExchange.setText(item.getExchangeTypeText());
                holder.tvRowPoint.setText("消耗积分：" + pts);
                if (item.isPointsPlusCash()) {
                    holder.tvRowAmount.setVisibility(View.VISIBLE);
                    holder.tvRowAmount.setText(buildAmountSpan("实付金额：", cash));
                    holder.llTip.setVisibility(View.VISIBLE);
                    holder.ivTipIcon.setImageResource(R.drawable.ic_order_info);
                    holder.tvTip.setText("退款仅退现金，积分不退");
                    holder.tvTip.setTextColor(0xFFFF8A4C);
                    holder.btnSecondary.setVisibility(View.VISIBLE);
                    holder.btnSecondary.setText("申请退款");
                }
                break;

            case 1:
                holder.tvRowExchange.setText(item.getExchangeTypeText());
                holder.tvRowPoint.setText("消耗积分：" + pts);
                if (item.isPointsPlusCash()) {
                    holder.tvRowAmount.setVisibility(View.VISIBLE);
                    holder.tvRowAmount.setText(buildAmountSpan("实付金额：", cash));
                }
                // 快递信息
                String company = TextUtils.isEmpty(item.DeliveryCompany) ? "快递" : item.DeliveryCompany;
                String expressNo = !TextUtils.isEmpty(item.ExpressNO) ? item.ExpressNO : "";
                holder.llExpressRow.setVisibility(View.VISIBLE);
                holder.tvRowExpress.setText(company + "：" + expressNo);
                // 积分+现金单且未申请售后：显示申请售后
                if (item.isPointsPlusCash() && item.after_sales == 0) {
                    holder.btnSecondary.setVisibility(View.VISIBLE);
                    holder.btnSecondary.setText("申请售后");
                }
                break;

            // Any unlisted status code shows only the exchange-type and points rows, with no
            // amount, tip, express row or buttons.
            default:
                holder.tvRowExchange.setText(item.getExchangeTypeText());
                holder.tvRowPoint.setText("消耗积分：" + pts);
                break;
        }

        // 复制快递单号
        holder.llCopy.setOnClickListener(v -> {
            // An empty tracking number makes the copy area do nothing, with no clipboard write and
            // no toast.
            if (TextUtils.isEmpty(item.ExpressNO)) return;
            ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setText(item.ExpressNO);
            ToastUtil.toastSuccess("复制成功");
        });

        // 次按钮点击
        holder.btnSecondary.setOnClickListener(v -> {
            // The action is chosen by the button's current label. Each string compared here must
            // exactly match the text set in the switch above, or the click is silently ignored.
            String action = holder.btnSecondary.getText().toString();
            if ("取消订单".equals(action)) {
                if (actionListener != null) actionListener.onCancelOrder(item);
            } else if ("删除订单".equals(action)) {
                if (actionListener != null) actionListener.onDeleteOrder(item);
            } else if ("联系客服".equals(action) || "申请售后".equals(action)) {
                WeChatCustomerServiceUtil.openCustomerService(mContext);
            } else if ("申请退款".equals(action)) {
                openRefund(item);
            }
        });

        // 主按钮点击
        holder.btnPrimary.setOnClickListener(v -> {
            // The primary button only acts for a points-plus-cash order in status 10. In any other
            // case the click does nothing.
            if (item.isPointsPlusCash() && statusCode == 10) {
                if (actionListener != null) actionListener.onContinuePay(item);
            }
        });

        // 整行点击跳转详情
        holder.itemView.setOnClickListener(v -> openDetail(item, statusCode));
    }

    @Override
    public int getItemCount() { return mList.size(); }

    // ==================== 跳转 ====================

    private void openDetail(WelfareOrderBean item, int statusCode) {
        Intent intent = new Intent(mContext, OrderDetailActivity.class);
        putOrderExtras(intent, item, statusCode);
        mContext.startActivity(intent);
    }

    private void openRefund(WelfareOrderBean item) {
        Intent intent = new Intent(mContext, RefundApplyActivity.class);
        // The status is resolved again from the item instead of reusing the bind-time code.
        putOrderExtras(intent, item, OrderStatus.resolve(item));
        mContext.startActivity(intent);
    }

    /**
     * Shared by the detail and refund launches. The extra keys are plain string literals, so any
     * screen that reads these extras must use the same names and value types.
     */
    public static void putOrderExtras(Intent intent, WelfareOrderBean item, int statusCode) {
        intent.putExtra("extra_status", statusCode);
        intent.putExtra("extra_id", item.ID);
        intent.putExtra("extra_campaign_id", item.CampaignID);
        intent.putExtra("extra_title", item.getDisplayTitle());
        intent.putExtra("extra_image", item.getProductCover());
        intent.putExtra("extra_price", item.getCashText());
        intent.putExtra("extra_point", item.campaign_points);
        intent.putExtra("extra_address", item.getFullAddress());
        intent.putExtra("extra_phone", item.shipping_mobile);
        intent.putExtra("extra_nick", item.shipping_recipient);
        intent.putExtra("extra_express_no", item.ExpressNO);
        intent.putExtra("extra_company", item.DeliveryCompany);
        intent.putExtra("extra_delivery_time", item.DeliveryTime);
        intent.putExtra("extra_time", item.CreateTime);
        intent.putExtra("extra_order_no", item.order_no);
        intent.putExtra("extra_payment_end_at", item.payment_end_at);
        // A null exchange type is sent as 0 so the extra is always an int.
        intent.putExtra("extra_exchange_type", item.campaign_exchange_type != null ? item.campaign_exchange_type : 0);
    }

    /**
     * Only the amount is colored red, not the prefix. For example, with the prefix "实付金额：" the
     * span runs from index 5 to the end of the builder.
     */
    private CharSequence buildAmountSpan(String prefix, String amount) {
        SpannableStringBuilder builder = new SpannableStringBuilder(prefix);
        int len = builder.length();
        builder.append(amount);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#E93355")), len, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    // ==================== ViewHolder ====================

    static class Holder extends RecyclerView.ViewHolder {
        RoundImageView ivProduct;
        TextView tvTitle, tvTime, tvStatus;
        TextView tvRowExchange, tvRowPoint, tvRowAmount;
        TextView tvRowExpress;
        LinearLayout llExpressRow, llCopy;
        LinearLayout llTip;
        ImageView ivTipIcon;
        TextView tvTip;
        TextView btnSecondary, btnPrimary;
        View rlBottom;

        /**
         * Each view is looked up once per holder. Binds then reuse these references instead of
         * searching the row each time.
         */
        Holder(View itemView) {
            super(itemView);
            ivProduct = itemView.findViewById(R.id.iv_product);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvStatus = itemView.findViewById(R.id.tv_status);
            tvRowExchange = itemView.findViewById(R.id.tv_row_exchange);
            tvRowPoint = itemView.findViewById(R.id.tv_row_point);
            tvRowAmount = itemView.findViewById(R.id.tv_row_amount);
            tvRowExpress = itemView.findViewById(R.id.tv_row_express);
            llExpressRow = itemView.findViewById(R.id.ll_express_row);
            llCopy = itemView.findViewById(R.id.ll_copy);
            llTip = itemView.findViewById(R.id.ll_tip);
            ivTipIcon = itemView.findViewById(R.id.iv_tip_icon);
            tvTip = itemView.findViewById(R.id.tv_tip);
            btnSecondary = itemView.findViewById(R.id.btn_secondary);
            btnPrimary = itemView.findViewById(R.id.btn_primary);
            rlBottom = itemView.findViewById(R.id.rl_bottom);
        }
    }
}
