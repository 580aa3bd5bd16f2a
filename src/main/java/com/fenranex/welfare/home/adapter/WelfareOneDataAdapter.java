/*
 * Renders exchange items as cards with a rounded image, a title trimmed to fit, a subtitle, a
 * price line and a button background tinted per item. addMoreData appends a page to the adapter's
 * own data list and notifies only the inserted range, and LoadMoreModule enables the library's
 * load-more support.
 */
package com.fenranex.welfare.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenranex.welfare.R;
import com.fenranex.welfare.bean.WelfareHomeTopBean;
import com.branetro.common.util.GlideUtil;
import com.branetro.common.widget.RoundImageView;

import java.util.List;

public class WelfareOneDataAdapter extends BaseQuickAdapter<WelfareHomeTopBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Context used for image loading and for reading the button drawable.
     */
    Context mContext;

    public WelfareOneDataAdapter(Context context) {
        super(R.layout.item_n_welfare_one_data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, WelfareHomeTopBean item) {
        LinearLayout itemPointsLayout = holder.getView(R.id.item_points_layout);
        RoundImageView itemImage = holder.getView(R.id.item_image);
        TextView itemTitle = holder.getView(R.id.item_title);
        TextView itemContent = holder.getView(R.id.item_content);
        TextView itemPoints = holder.getView(R.id.item_points);

        // The radius 12 is handed to GlideUtil, which decides its unit.
        GlideUtil.loadRoundCorner(mContext, item.getListPicUrl(), itemImage, 12);
        String mTitle = item.getTitle();
        // The title is cut to a width of nine times the text size; at a text size of 40 px it gets
        // 360 px, and longer text ends in an ellipsis.
        itemTitle.setText(TextUtils.ellipsize(mTitle, itemTitle.getPaint(), itemTitle.getTextSize() * 9, TextUtils.TruncateAt.END));
        itemContent.setText(item.getSubTitle());

        // exchange_type 1 shows points plus cash, so 500 points and an amount of 9.9 read "500 +
        // ¥9.9 兑换"; any other type shows points only.
        if (item.getExchange_type() == 1) {
            itemPoints.setText(item.getNeedPoints() + " + ¥" + item.getExchange_amount() + " 兑换");

        } else {
            itemPoints.setText(item.getNeedPoints() + " 兑换");

        }

        // mutate() gives this row its own drawable state, so setting the colour does not tint
        // other users of the same resource. The cast requires the resource to be a shape drawable.
        GradientDrawable gradientDrawable = (GradientDrawable) mContext.getResources().getDrawable(R.drawable.bg_n_welfare_btn_bg, null).mutate();
        String buttonColor = item.getButtonColor();
        // Null, empty and "undefined" fall back to grey; any other string Color.parseColor cannot
        // read throws IllegalArgumentException.
        if (buttonColor == null || buttonColor.isEmpty() || "undefined".equals(buttonColor)) {
            buttonColor = "#cccccc";
        }
        gradientDrawable.setColor(Color.parseColor(buttonColor));

        itemPointsLayout.setBackground(gradientDrawable);
    }

    /**
     * Null or empty pages are ignored. With 20 items and 10 new ones, the insert is reported at
     * position 20 with a count of 10.
     */
    public void addMoreData(List<WelfareHomeTopBean> newData) {
        if (newData != null && !newData.isEmpty()) {
            getData().addAll(newData);
            notifyItemRangeInserted(getData().size() - newData.size(), newData.size());
        }
    }
}
