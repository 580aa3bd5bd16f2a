/*
 * Binds prize-draw records to rows showing prize name, picture and draw time, plus a delivery
 * section shown only for prizes that need shipping. A shipped prize shows the courier and tracking
 * number with copy controls. Both the copy image and the copy text put the tracking number on the
 * clipboard and show a success toast. An unshipped prize shows a waiting notice and hides the copy
 * controls.
 */
package com.fenranex.mup004.main.welfare.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenranex.mup004.R;
import com.fenranex.mup004.util.GlideUtil;
import com.fenranex.welfare.bean.WelfarePrizeBean;
import com.branetro.common.util.ToastUtil;

/**
 * 礼品记录
 */
public class WelfareRecordPrizeAdapter extends BaseQuickAdapter<WelfarePrizeBean.WelfarePrizeDataBean, BaseViewHolder> implements LoadMoreModule {
    Context mContext;

    public WelfareRecordPrizeAdapter(Context context) {
        super(R.layout.item_welfare_record_prize);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, WelfarePrizeBean.WelfarePrizeDataBean item) {
        ImageView itemImage = holder.getView(R.id.item_image);
        TextView itemIntegral = holder.getView(R.id.item_integral);
        TextView itemTime = holder.getView(R.id.item_time);
        TextView itemDeliver = holder.getView(R.id.item_deliver);
        TextView itemCode = holder.getView(R.id.item_code);
        View itemViewLine = holder.getView(R.id.item_view_line);
        LinearLayout itemBottomLayout = holder.getView(R.id.item_bottom_layout);
        // 查找ImageView和TextView
        ImageView itemCopyImage = holder.getView(R.id.item_copy_image);
        TextView itemCopy = holder.getView(R.id.item_copy_text);

        // The view with the integral id carries the lottery item name here, not a points value.
        itemIntegral.setText(item.getLotteryItemName());
        GlideUtil.loadPic(item.getPicUrl(), itemImage, mContext);
        itemTime.setText(item.getLotteryTime());
        // 发货
        if (item.isNeedDelivery()) {
            // 需要发货
            itemViewLine.setVisibility(View.VISIBLE);
            itemBottomLayout.setVisibility(View.VISIBLE);
            // Both inner branches set the copy controls' visibility, so a reused row does not keep
            // the previous record's copy state.
            if (item.isAlreadyDelivery()) {
                itemDeliver.setText("已发货");
                // Built as company, then " :", then the number, so company X with number 123 shows
                // as "X :123".
                itemCode.setText(item.getDeliveryCompany() + " :" + item.getExpressNO());
                // 显示复制按钮
                itemCopyImage.setVisibility(View.VISIBLE);
                itemCopy.setVisibility(View.VISIBLE);
            } else {
                itemDeliver.setText("待发货");
                itemCode.setText("礼品将在10个工作日内寄出，请等待");
                // 不显示复制按钮
                itemCopyImage.setVisibility(View.GONE);
                itemCopy.setVisibility(View.GONE);
            }
        } else {
            // Without delivery only the divider and bottom layout are hidden. The delivery text,
            // code text and copy controls are left as the previous bind set them.
            itemViewLine.setVisibility(View.GONE);
            itemBottomLayout.setVisibility(View.GONE);
        }
        // 复制功能
        itemCopyImage.setOnClickListener(v -> {
            // 获取剪贴板管理器
            ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            // 要复制的内容
            String textToCopy = item.getExpressNO();
            // 将内容放入剪贴板
            clipboard.setText(textToCopy);
            ToastUtil.toastSuccess("复制成功");
        });
        // 复制功能
        itemCopy.setOnClickListener(v -> {
            // Same action as the image listener. Both closures capture this bind's item, and every
            // bind replaces both listeners, so a recycled row copies its current record's number.
            ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            String textToCopy = item.getExpressNO();
            clipboard.setText(textToCopy);
            ToastUtil.toastSuccess("复制成功");
        });

    }
}
