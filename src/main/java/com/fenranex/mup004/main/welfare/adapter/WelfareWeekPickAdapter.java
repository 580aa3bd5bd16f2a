/*
 * Binds weekly campaign items to product cards with image, title, needed points, a special-offer
 * badge for campaign type 2, and an exchange button. The button image and an owned-marker overlay
 * both depend on isSurplus. Each of these visibility and image states is set in both branches, so
 * a recycled card shows only its current item's state.
 */
package com.fenranex.mup004.main.welfare.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenranex.mup004.R;
import com.fenranex.welfare.bean.WelfareWeekChildBean;
import com.branetro.common.util.GlideUtil;
import com.branetro.common.widget.RoundImageView;

public class WelfareWeekPickAdapter extends BaseQuickAdapter<WelfareWeekChildBean, BaseViewHolder> implements LoadMoreModule {
    Context mContext;

    public WelfareWeekPickAdapter(Context context) {
        super(R.layout.item_welfare_week_pick);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, WelfareWeekChildBean item) {
        // 查找各个控件
        RoundImageView itemImage = holder.getView(R.id.item_image);
        RoundImageView flagImageView = holder.getView(R.id.item_image_view);
        // 查找我的标记imageview
        ImageView flagImageViewFlag = holder.getView(R.id.item_image_view_flag);

        TextView itemTitle = holder.getView(R.id.item_title);
        TextView itemNumber = holder.getView(R.id.item_number);
        ImageView itemExchange = holder.getView(R.id.item_exchange);
        ImageView itemSpecial = holder.getView(R.id.item_special);

        // 使用GlideUtil加载图片
        GlideUtil.loadRound(mContext, item.getListPicUrl(), itemImage);
        itemImage.setCorners(27, 27, 0, 0);
        itemTitle.setText(item.getTitle());
        // When the points value is an int, the empty-string concatenation selects the text
        // overload of setText rather than the resource-id one.
        itemNumber.setText(item.getNeedPoints() + "");

        // 查找活动是否特惠
        if (item.getCampaignType() == 2) {
            itemSpecial.setVisibility(View.VISIBLE);
        } else {
            itemSpecial.setVisibility(View.GONE);
        }

        // 兑换剩余
        if (item.isSurplus()) {
            // A true isSurplus gives the no-exchange button image and shows both marker views.
            // Otherwise the regular exchange image shows and both markers are gone.
            itemExchange.setImageResource(R.mipmap.icon_welfare_no_exchange_btn);
            //展示我有
            flagImageView.setVisibility(View.VISIBLE);
            flagImageViewFlag.setVisibility(View.VISIBLE);
            int roundImagePixel = 20;
            // The marker image uses 20 for the first two corners and 0 for the last two, against
            // 27 for the card image above.
            flagImageView.setCorners(roundImagePixel,roundImagePixel, 0, 0);
        } else {
            // 隐藏
            flagImageView.setVisibility(View.GONE);
            flagImageViewFlag.setVisibility(View.GONE);
            itemExchange.setImageResource(R.mipmap.icon_welfare_exchange_btn);
        }

    }
}
