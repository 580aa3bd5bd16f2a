/*
 * Binds each WelfareHomeTopBean to one item_n_welfare_two_data row. Each row gets a rounded
 * picture loaded through GlideUtil, a title cut to about nine characters' width, the subtitle, a
 * points label ending in " 兑换", and a button background tinted with the item's own colour.
 * Implementing LoadMoreModule lets the base adapter's load-more module attach to this adapter.
 * addMoreData appends a further page in place and notifies only the inserted range, so the rows
 * already shown are not rebound.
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

public class WelfareTwoDataAdapter extends BaseQuickAdapter<WelfareHomeTopBean, BaseViewHolder> implements LoadMoreModule {
    Context mContext;
    /**
     * Reassigned on every convert call, so after binding it refers to the row bound most recently.
     */
    private LinearLayout itemPointsLayout;

    public WelfareTwoDataAdapter(Context context) {
        super(R.layout.item_n_welfare_two_data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, WelfareHomeTopBean item) {
        RoundImageView itemImage = holder.getView(R.id.item_image);
        itemPointsLayout = holder.getView(R.id.item_points_layout);
        TextView itemTitle = holder.getView(R.id.item_title);
        //处理最多显示9个字
        CharSequence titleStr = TextUtils.ellipsize(item.getTitle(), itemTitle.getPaint(), itemTitle.getTextSize() * 9, TextUtils.TruncateAt.END);
        // The width limit is the text size times nine: 14px text gives 126px, and anything wider
        // is cut with an ellipsis at the end.
        itemTitle.setText(titleStr);
        TextView itemContent = holder.getView(R.id.item_content);
        TextView itemPoints = holder.getView(R.id.item_points);
        GlideUtil.loadRoundCorner(mContext, item.getListPicUrl(), itemImage, 12);
        itemContent.setText(item.getSubTitle());
        itemPoints.setText(item.getNeedPoints() + " 兑换");
        // mutate() gives this drawable its own state, so setColor tints only this row and not
        // every other user of bg_n_welfare_btn_bg; parseColor throws IllegalArgumentException on a
        // colour string it cannot parse.
        GradientDrawable gd = (GradientDrawable) mContext.getResources().getDrawable(R.drawable.bg_n_welfare_btn_bg, null).mutate();
        gd.setColor(Color.parseColor(item.getButtonColor()));
        itemPointsLayout.setBackground(gd);
    }

    public void addMoreData(List<WelfareHomeTopBean> moreData) {
        if (moreData == null || moreData.isEmpty()) {
            return;
        }
        getData().addAll(moreData);
        // The start index is the new size minus the added count: 10 rows plus 5 new makes 15, so
        // rows 10 to 14 are notified as inserted.
        notifyItemRangeInserted(getData().size() - moreData.size(), moreData.size());
    }
}
