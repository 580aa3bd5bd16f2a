/*
 * List adapter that fills each followed-product row with its image, brand names, product name and
 * score from a ProductDataBean.
 */
package com.example.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.home.R;
import com.example.home.follow.bean.HomeFollowListBean;
import com.branetro.common.util.GlideUtil;

import java.util.List;

public class FollowProductListAdapter extends BaseQuickAdapter<HomeFollowListBean.ProductDataBean, BaseViewHolder> {

    public FollowProductListAdapter(List<HomeFollowListBean.ProductDataBean> data) {
        super(R.layout.item_follow_product_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeFollowListBean.ProductDataBean item) {
        GlideUtil.load(getContext(), item.productImg, helper.getView(R.id.item_follow_product_list_logo));
        // The English and Chinese brand names are joined with no separator in between.
        helper.setText(R.id.item_follow_product_list_name, item.brandEName + item.brandCName);
        helper.setText(R.id.item_follow_product_list_desc, item.productcname);
        // Appending an empty string turns the score into text, so it isn't taken as a string
        // resource id.
        helper.setText(R.id.item_follow_product_list_num, item.score + "");

        helper.getView(R.id.item_follow_product_list_layout).setOnClickListener(v -> {
        });
    }
}
