/*
 * Shows each child category as its name beside a round logo. Implementing LoadMoreModule lets the
 * library's load-more support attach to this adapter for paged data.
 */
package com.fenranex.post.send.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenranex.post.R;
import com.branetro.common.bean.post.ProductChildListBean;
import com.branetro.common.util.GlideUtil;

/**
 * 选择品类 List
 */
public class ProduceChildListAdapter extends BaseQuickAdapter<ProductChildListBean, BaseViewHolder> implements LoadMoreModule {

    public ProduceChildListAdapter() {
        super(R.layout.item_produce_list_child);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductChildListBean item) {
        holder.setText(R.id.item_produce_list_child_name,item.getName());

        // This is the round-avatar variant of GlideUtil, where other adapters here use the
        // rounded-corner variant.
        GlideUtil.loadRoundAvatar(getContext(),item.getLogo(),
                (ImageView) holder.getView(R.id.item_product_child_logo));
    }
}
