/*
 * Binds SearchBean results to search_list_item rows and supports paged loading through
 * LoadMoreModule. Brand and product names prefer the C-named fields and fall back to the E-named
 * ones when those are empty. Tapping a row hands the product to the shared PostDataBean.
 * ActUtil.startEditPostActivity is called only when setProduct returns true.
 */
package com.fenranex.post.search;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenranex.post.R;
import com.branetro.common.entity.post.PostDataBean;
import com.branetro.common.util.ActUtil;
import com.branetro.common.util.GlideUtil;

public class SearchProductListAdapter extends BaseQuickAdapter<SearchBean, BaseViewHolder> implements LoadMoreModule {
    public SearchProductListAdapter() {
        super(R.layout.search_list_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchBean bean) {
        GlideUtil.load(getContext(), bean.productImage, (ImageView) holder.getView(R.id.logo_search_list_item));
        // The title is set to brandCName first and then overwritten by the branch below, so the
        // branch decides what is shown.
        holder.setText(R.id.title_search_list_item, bean.brandCName);
        if (TextUtils.isEmpty(bean.brandCName)) {
            holder.setText(R.id.title_search_list_item, bean.brandEName);
        } else {
            holder.setText(R.id.title_search_list_item, bean.brandCName );
        }
        // Product names use the same fallback: productEName is shown when productCName is null or
        // empty.
        holder.setText(R.id.name_search_list_item, TextUtils.isEmpty(bean.productCName) ? bean.productEName : bean.productCName);
        holder.setText(R.id.ranks_search_list_item, bean.getRank());
        holder.setText(R.id.common_search_list_item, bean.getCommons());
        holder.itemView.setOnClickListener(v -> {
            // productID goes through Integer.valueOf, which throws NumberFormatException when the
            // ID is null or not a decimal integer. The same brand and name fallbacks are passed
            // along with productKeyNO, ranks and a trailing 0.
            if (PostDataBean.getInstance().setProduct(Integer.valueOf(bean.productID), bean.productImage, TextUtils.isEmpty(bean.brandCName) ? bean.brandEName : bean.brandCName, TextUtils.isEmpty(bean.productCName) ? bean.productEName : bean.productCName, bean.productKeyNO, bean.ranks, 0)) {
                ActUtil.startEditPostActivity();
            }
        });
    }
}
