/*
 * Binds one followed user per row: a round avatar, the nickname and a post and follower summary.
 */
package com.fenranex.post.comment;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenranex.post.R;
import com.branetro.common.util.GlideUtil;

/**
 * Implementing LoadMoreModule gives the adapter the load-more footer that the activity drives
 * through getLoadMoreModule.
 */
public class FollowListAdapter extends BaseQuickAdapter<FollowListBean, BaseViewHolder> implements LoadMoreModule {

    public FollowListAdapter() {
        super(R.layout.follow_list_activity_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowListBean item) {
        GlideUtil.loadRoundAvatar(getContext(), item.Avatar, (ImageView) helper.getView(R.id.logo_follow_list_activity_item));
        // A null nickname shows as the text "null".
        helper.setText(R.id.title_follow_list_activity_item, "" + item.NickName);
        helper.setText(R.id.desc_follow_list_activity_item, item.getDesc());
    }
}
