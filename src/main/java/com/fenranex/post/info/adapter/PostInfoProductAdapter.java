/*
 * Binds product entries into list rows: two images loaded through GlideUtil and three text fields
 * from the product bean.
 */
package com.fenranex.post.info.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenranex.post.R;
import com.fenranex.post.info.bean.PostInfoProductListBean;
import com.branetro.common.util.GlideUtil;

public class PostInfoProductAdapter extends BaseQuickAdapter<PostInfoProductListBean, BaseViewHolder> {

    public PostInfoProductAdapter() {
        super(R.layout.info_post_product_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, PostInfoProductListBean data) {
        // The logo and the getIc image go to separate ImageViews, and the score is shown as text
        // beside the title and the description.
        GlideUtil.load(getContext(), data.getLogo(), helper.getView(R.id.logo_info_post_product_list_item));
        helper.setText(R.id.title_info_post_product_list_item, data.getTitle());
        helper.setText(R.id.content_info_post_product_list_item, data.getDesc());
        helper.setText(R.id.product_info_post_product_list_item, data.getScore());
        GlideUtil.load(getContext(), data.getIc(), helper.getView(R.id.ic_info_post_product_list_item));
        helper.itemView.setOnClickListener(v -> {
        });

    }
}
