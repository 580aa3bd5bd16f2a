/*
 * Shows topic categories with a round avatar and a name, and highlights one row by layout
 * position. A click records that position, passes the item's id to the callback given at
 * construction, and rebinds all rows so the highlight moves.
 */
package com.fenranex.post.send.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenranex.post.R;
import com.branetro.common.bean.post.TopicTitleBean;
import com.branetro.common.util.GlideUtil;

public class TopicTitleListAdapter extends BaseQuickAdapter<TopicTitleBean.Data, BaseViewHolder> {

    public TopicTitleListAdapter(TopicTitleListAdapterCallBack callBack) {
        super(R.layout.item_topic_title_list);
        this.callBack = callBack;
    }

    public TopicTitleListAdapterCallBack callBack;
    /**
     * Layout position of the highlighted row; starting at 0 highlights the first row before any
     * click.
     */
    int select = 0;

    @Override
    protected void convert(BaseViewHolder helper, TopicTitleBean.Data item) {
        GlideUtil.loadRoundAvatar(getContext(), item.image,
                (ImageView) helper.getView(R.id.item_topic_title_list_logo));
        helper.setText(R.id.item_topic_title_list_name, item.name);
        if (select == helper.getLayoutPosition()) {
            helper.setVisible(R.id.item_topic_title_list_bg, true);
        } else {
            helper.setVisible(R.id.item_topic_title_list_bg, false);
        }

        helper.itemView.setOnClickListener(v -> {
            select = helper.getLayoutPosition();
            // callBack is called directly, so the constructor argument must be non-null before any
            // row is clicked.
            callBack.callback(item.id);
            notifyDataSetChanged();
        });
    }

    public interface TopicTitleListAdapterCallBack {
        void callback(int id);
    }
}
