/*
 * Binds follow notifications into rows with load-more support. Each row shows the follower's
 * nickname, a fixed "started following you" text, a relative time, a round avatar and a
 * follow-state icon.
 */
package com.fenranex.mine.message.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenranex.mine.R;
import com.fenranex.mine.message.bean.MessageFansNewBean;
import com.branetro.common.util.GlideUtil;
import com.branetro.common.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

//粉丝消息
public class FansListMessageAdapter extends BaseQuickAdapter<MessageFansNewBean, BaseViewHolder> implements LoadMoreModule {

    public FansListMessageAdapter() {
        super(R.layout.item_message_fans);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MessageFansNewBean item) {
        holder.setText(R.id.tv_title, item.userInfo.nickName);
        holder.setText(R.id.tv_conment, "开始关注了你");
        // The current time is formatted with the same pattern that is passed to TimeUtils.dateDiff
        // along with createTime.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date nowTime = new Date(System.currentTimeMillis());
        String res = format.format(nowTime);
        String dateTime = TimeUtils.dateDiff(item.createTime, res, "yyyy-MM-dd HH:mm:ss");
        holder.setText(R.id.tv_time, dateTime);
        ImageView logo = holder.getView(R.id.circle_iv_head_portrait);
        GlideUtil.loadRoundAvatar(getContext(), item.userInfo.avatar, logo);
        // The icon depends only on userInfo.IsFollow; both branches set an image, so a recycled
        // row never keeps a stale one.
        if (item.userInfo.IsFollow) {
            holder.setImageResource(R.id.iv_operation, R.mipmap.icon_home_yes_follow);
        } else {
            holder.setImageResource(R.id.iv_operation, R.mipmap.icon_home_no_follow);
        }
    }
}
