/*
 * Shows a list of strings, one per row, each parsed as HTML into a styled text view.
 */
package com.fenranex.mup004.main.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenranex.mup004.R;

public class DescListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public DescListAdapter() {
        super(R.layout.update_desc_list_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // Markup tags in the item become styling; text without tags shows as written.
        holder.setText(R.id.tv_update_desc_list_layout, Html.fromHtml(item));
    }
}
