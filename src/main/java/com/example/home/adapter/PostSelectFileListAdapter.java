/*
 * List adapter tying PhotoInfoBean items to the item_post_select_file_list row layout; it starts
 * without data, which is supplied later through the base adapter.
 */
package com.example.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.home.R;
import com.branetro.common.bean.PhotoInfoBean;

public class PostSelectFileListAdapter extends BaseQuickAdapter<PhotoInfoBean, BaseViewHolder> {

    public PostSelectFileListAdapter() {
        super(R.layout.item_post_select_file_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhotoInfoBean item) {
    }
}
