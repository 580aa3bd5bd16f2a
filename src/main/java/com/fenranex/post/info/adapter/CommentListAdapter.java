/*
 * Shows CommentListData items in a list using the row layout id the caller passes in. Its convert
 * callback sets nothing on each row.
 */
package com.fenranex.post.info.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenranex.post.info.bean.CommentListData;

public class CommentListAdapter extends BaseQuickAdapter<CommentListData, BaseViewHolder> {

    public CommentListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentListData item) {

    }
}
