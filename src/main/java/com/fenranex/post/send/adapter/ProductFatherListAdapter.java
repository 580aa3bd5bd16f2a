/*
 * Shows the parent categories as a single-selection list. The index of the highlighted row is kept
 * in select. A click stores the clicked position, reports the item's id and description through
 * the constructor's callback, and rebinds every row so the old highlight is cleared and the new
 * one drawn.
 */
package com.fenranex.post.send.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenranex.post.R;
import com.branetro.common.bean.post.ProductFatherListBean;
import com.branetro.common.util.DensityUtil;

import java.util.List;

/**
 * 父类品类
 */
public class ProductFatherListAdapter extends BaseQuickAdapter<ProductFatherListBean, BaseViewHolder> {

    public interface ProductFatherListAdapterCallback {
        void callback(int id, String description);
    }
    public ProductFatherListAdapterCallback callback;
    /**
     * Layout position of the highlighted row. It starts at 0, so the first row is highlighted
     * before any click.
     */
    int select = 0;
    public ProductFatherListAdapter(List<ProductFatherListBean> data, ProductFatherListAdapterCallback callback) {
        super(R.layout.item_product_list_father, data);
        this.callback = callback;


    }

    @Override
    protected void convert(BaseViewHolder holder, ProductFatherListBean item) {

        holder.setText(R.id.item_product_list_father_name,item.getDescription());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, not when the row was bound, so a
                // recycled holder reports the row it shows now.
                select = holder.getLayoutPosition();
                callback.callback(item.getId(),item.getDescription());
                // A full refresh is needed because the previously selected row, wherever it is,
                // must be redrawn unselected.
                notifyDataSetChanged();
            }
        });

        // Both branches set the line, background, text color and size, because recycled rows keep
        // whatever an earlier bind left.
        if (holder.getLayoutPosition() == select){
            holder.setVisible(R.id.item_product_list_father_line,true);
            holder.setBackgroundColor(R.id.item_product_father_container,
                    Color.parseColor("#26262C"));
            holder.setTextColor(R.id.item_product_list_father_name,
                    Color.parseColor("#E6E6E6"));
            ((TextView)(holder.getView(R.id.item_product_list_father_name))).setTextSize(DensityUtil.getDimensDp(getContext(),R.dimen.dp_10));
        } else {
            holder.setVisible(R.id.item_product_list_father_line,false);
            holder.setBackgroundColor(R.id.item_product_father_container,
                    Color.parseColor("#1A1A1F"));
            holder.setTextColor(R.id.item_product_list_father_name,
                    Color.parseColor("#CCCCCC"));
            ((TextView)(holder.getView(R.id.item_product_list_father_name))).setTextSize(DensityUtil.getDimensDp(getContext(),R.dimen.dp_9));
        }

    }
}
