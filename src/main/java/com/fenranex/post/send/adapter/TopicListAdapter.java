/*
 * Binds each topic row's tag name, and shows its letter label only when the bean has one.
 * Implementing LoadMoreModule lets the base adapter add paged loading.
 */
package com.fenranex.post.send.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenranex.post.R;
import com.branetro.common.bean.post.TopicListBean;

public class TopicListAdapter extends BaseQuickAdapter<TopicListBean, BaseViewHolder> implements LoadMoreModule {

    public TopicListAdapter() {
        super(R.layout.item_topic_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicListBean item) {
        helper.setText(R.id.item_topic_title_name, item.tag);
        // The label is hidden when empty because rows are recycled and could otherwise keep
        // another topic's letter.
        if (!TextUtils.isEmpty(item.getLetter())) {
            helper.setText(R.id.item_topic_title_letter, item.getLetter());
            helper.setVisible(R.id.item_topic_title_letter, true);
        } else {
            helper.setVisible(R.id.item_topic_title_letter, false);
        }
    }

}
