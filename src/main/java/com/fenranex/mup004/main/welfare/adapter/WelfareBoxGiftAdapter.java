/*
 * Binds box gift products to tiles that cycle through four background images by row position, load
 * the product picture, and label the item with its probability as a percentage.
 */
package com.fenranex.mup004.main.welfare.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenranex.mup004.R;
import com.fenranex.mup004.util.GlideUtil;
import com.fenranex.welfare.bean.WelfareBoxChildBean;

import java.util.Arrays;
import java.util.List;

public class WelfareBoxGiftAdapter extends BaseQuickAdapter<WelfareBoxChildBean.WelfareBoxProducts, BaseViewHolder> implements LoadMoreModule {

    /**
     * Four drawable ids, fixed in the constructor. The list size is the modulus for the background
     * cycle, so it must never be empty.
     */
    private final List<Integer> backgroundImages;

    Context mContext;

    public WelfareBoxGiftAdapter(Context context) {
        super(R.layout.item_welfare_box_gift);
        mContext = context;
        backgroundImages = Arrays.asList(
                R.mipmap.icon_wel_box_item_one,
                R.mipmap.icon_wel_box_item_two,
                R.mipmap.icon_wel_box_item_three,
                R.mipmap.icon_wel_box_item_four
        );
    }

    @Override
    protected void convert(BaseViewHolder holder, WelfareBoxChildBean.WelfareBoxProducts item) {
        // 查找背景容器
        LinearLayout itemView = holder.getView(R.id.item_view);

        // 设置背景图片
        int position = holder.getLayoutPosition() % backgroundImages.size();
        // The layout position modulo four picks the background. Position 5 gives 5 % 4 = 1, the
        // second image, so rows 1, 5 and 9 share the same look.
        itemView.setBackgroundResource(backgroundImages.get(position));

        // 查找ImageView和TextView
        ImageView itemImage = holder.getView(R.id.item_image);
        // The rate view receives "概率", then the probability value, then "%". A value of 12.5 shows
        // as 概率12.5%.
        TextView itemRate = holder.getView(R.id.item_rate);

        // 使用Glide加载图片
        GlideUtil.load(mContext, item.getImageUrl(), itemImage);

        // 设置概率文本
        itemRate.setText("概率" + item.getProbability() + "%");
    }
}
