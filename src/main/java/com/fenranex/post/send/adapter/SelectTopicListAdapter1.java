/*
 * Shows each topic as a plain row with only its Tag text, where String.valueOf turns a null Tag
 * into the text "null".
 */
package com.fenranex.post.send.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenranex.post.R;
import com.branetro.common.entity.post.PostDataBean;

/**
 * fragment_select_topic_1
 */
public class SelectTopicListAdapter1 extends BaseQuickAdapter<PostDataBean.TopicData, BaseViewHolder> {

    public SelectTopicListAdapter1() {
        super(R.layout.item_select_topic_list_1);
    }

    @Override
    protected void convert(BaseViewHolder holder, PostDataBean.TopicData item) {

        holder.setText(R.id.item_select_topic_list_name1,String.valueOf(item.Tag));

    }
}
