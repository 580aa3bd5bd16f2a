/*
 * Binds each lottery box product in a load-more list to a single rounded image row. The base
 * adapter inflates the row layout, and each bind only passes the product's image URL, the image
 * view and the stored context to the project GlideUtil helper.
 */
package com.fenranex.mup004.main.welfare.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenranex.mup004.R;
import com.fenranex.mup004.util.GlideUtil;
import com.fenranex.welfare.bean.WelfareChildBean;
import com.branetro.common.widget.RoundImageView;

public class MallWelfareBoxAdapter extends BaseQuickAdapter<WelfareChildBean.WelfareBoxBean.WelfareLotteryBoxProducts, BaseViewHolder> implements LoadMoreModule {
    /**
     * Context saved at construction and passed to every image load, so it stays referenced for as
     * long as the adapter lives.
     */
    Context mContext;
    public MallWelfareBoxAdapter(Context context) {
        super(R.layout.item_welfare_box);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, WelfareChildBean.WelfareBoxBean.WelfareLotteryBoxProducts item) {
        // 查找ImageView
        RoundImageView itemImage = holder.getView(R.id.item_image);

        // 使用GlideUtil加载图片
        GlideUtil.loadPicSorc1New(item.getImageUrl(), itemImage, mContext);
    }
}
