/*
 * Binds suggestion beans to rows of search_father_list_item and shows each keyword in the title
 * view.
 */
package com.fenranex.post.search;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenranex.post.R;

public class SearchFatherListAdapter extends BaseQuickAdapter<SearchFatherListBean, BaseViewHolder> {

    public SearchFatherListAdapter() {
        super(R.layout.search_father_list_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchFatherListBean item) {
        // A null or empty keyword hides its row instead of removing it, so the row still holds its
        // adapter position. Visibility is set on every bind because rows are recycled.
        if(TextUtils.isEmpty(item.getKeyWord())) {
            holder.itemView.setVisibility(View.GONE);
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
            holder.setText(R.id.title_search_list_item, item.getKeyWord());
        }
    }
}
