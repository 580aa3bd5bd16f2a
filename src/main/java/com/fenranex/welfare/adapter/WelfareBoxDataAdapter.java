/*
 * Binds WelfareHomeTopBean items to a list row that shows a rounded image, a shortened title, a
 * subtitle and a points label over a tinted button background. The base adapter calls convert for
 * each row it shows. addMoreData appends a page to the same backing list that convert reads and
 * notifies only the new range, so rows already bound are not redrawn.
 */
package com.fenranex.welfare.adapter;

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

public class WelfareBoxDataAdapter extends BaseQuickAdapter<WelfareHomeTopBean, BaseViewHolder> implements LoadMoreModule {
    Context mContext;

    public WelfareBoxDataAdapter(Context context) {
        super(R.layout.item_n_welfare_one_data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, WelfareHomeTopBean item) {
        LinearLayout layout = holder.getView(R.id.item_points_layout);
        RoundImageView itemImage = holder.getView(R.id.item_image);
        TextView itemTitle = holder.getView(R.id.item_title);
        // The title is cut with a trailing ellipsis to a width of nine times the text size; for
        // example, a 14px font leaves about 126px of text before the ellipsis.
        itemTitle.setText(TextUtils.ellipsize(item.getTitle(), itemTitle.getPaint(), itemTitle.getTextSize() * 9, TextUtils.TruncateAt.END));
        TextView itemContent = holder.getView(R.id.item_content);
        TextView itemPoints = holder.getView(R.id.item_points);
        GlideUtil.loadRoundCorner(mContext, item.getListPicUrl(), itemImage, 12);
        itemContent.setText(item.getSubTitle());
        // The label is the required points, a space and the exchange word; for example, 300
        // becomes "300 兑换".
        itemPoints.setText(item.getNeedPoints() + " " + "兑换");
        // mutate so the color set here does not leak into other items sharing the drawable state
        GradientDrawable drawable = (GradientDrawable) mContext.getResources().getDrawable(R.drawable.bg_n_welfare_btn_bg, null).mutate();
        // The button color comes from the item as text; a null string or one that Color.parseColor
        // cannot read throws during binding and stops the row from being drawn.
        drawable.setColor(Color.parseColor(item.getButtonColor()));
        layout.setBackground(drawable);

    }

    /**
     * 添加更多数据
     *
     * @param data
     */
    public void addMoreData(List<WelfareHomeTopBean> data) {
        // Null or empty pages are ignored. Otherwise the new items go to the end, and the inserted
        // range starts at the old size: for example, 10 rows plus 5 new ones notify from index 10
        // with a count of 5.
        if (data != null && !data.isEmpty()) {
            getData().addAll(data);
            notifyItemRangeInserted(getData().size() - data.size(), data.size());
        }
    }

}
