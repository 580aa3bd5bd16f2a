/*
 * Binds like and collect notifications into rows with load-more support, showing the sender, their
 * relation label, the action, the article cover and a relative time.
 */
package com.fenranex.mine.message.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenranex.mine.R;
import com.fenranex.mine.message.bean.LikeAndCollectionListNewBean;
import com.branetro.common.util.GlideUtil;
import com.branetro.common.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

// 赞和收藏
public class LikeAndCollectionListAdapter extends BaseQuickAdapter<LikeAndCollectionListNewBean, BaseViewHolder> implements LoadMoreModule {

    public LikeAndCollectionListAdapter() {
        super(R.layout.item_message_like_and_collect);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LikeAndCollectionListNewBean item) {
        holder.setText(R.id.tv_title, item.userInfo.nickName);
        // The label is shown first because only the final branch hides it, and a recycled row may
        // arrive hidden.
        holder.setVisible(R.id.identity_item_notification_like, true);
        // Both flags give the friend label, and IsFan or IsFlollow alone gives the fan or
        // following label. With neither flag, the author label appears only if the sender's uid
        // equals the article's UID; for example, IsFan alone shows the fan label even for the
        // author.
        if (item.userInfo.IsFlollow && item.userInfo.IsFan)
            holder.setText(R.id.identity_item_notification_like, "你的好友");
        else if (item.userInfo.IsFan && !item.userInfo.IsFlollow)
            holder.setText(R.id.identity_item_notification_like, "你的粉丝");
        else if (item.userInfo.IsFlollow && !item.userInfo.IsFan)
            holder.setText(R.id.identity_item_notification_like, "你的关注");
        else if (item.userInfo.uid == item.articleInfo.UID) {
            holder.setText(R.id.identity_item_notification_like, "作者");
        } else {
            holder.setVisible(R.id.identity_item_notification_like, false);
        }

        // Type 3 reads as a post like and 4 as a post collect; any other value reads as a comment
        // like.
        if (item.type == 3)
            holder.setText(R.id.tv_conment, "赞了你的帖子");
        else if (item.type == 4)
            holder.setText(R.id.tv_conment, "收藏了你的帖子");
        else
            holder.setText(R.id.tv_conment, "赞了你的评论");

        ImageView logo = holder.getView(R.id.circle_iv_head_portrait);
        GlideUtil.loadRoundAvatar(getContext(), item.userInfo.avatar, logo);

        // A failure while loading the cover is swallowed, so the time below is still set.
        try {
            ImageView imageView = holder.getView(R.id.iv_content_pic);
            GlideUtil.load(getContext(), item.articleInfo.articleCoverUrl, imageView);
        } catch (Exception e) {
        }

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date nowTime = new Date(System.currentTimeMillis());
        String res = format.format(nowTime);
        String dateTime = TimeUtils.dateDiff(item.createTime, res, "yyyy-MM-dd HH:mm:ss");
        holder.setText(R.id.tv_time, dateTime);
    }
}
