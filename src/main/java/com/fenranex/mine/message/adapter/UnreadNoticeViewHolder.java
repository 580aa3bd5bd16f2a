/*
 * Looks up each row view once, when the holder is created, and keeps it in a public field, so an
 * adapter can rebind recycled rows without searching again. Any field stays null if the inflated
 * layout lacks that id.
 */
package com.fenranex.mine.message.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mine.R;
import com.branetro.common.widget.CircleImageView;
import com.branetro.common.widget.RoundImageView;

public class UnreadNoticeViewHolder extends RecyclerView.ViewHolder {

    public RoundImageView mivContentPic;
    public TextView mIdentity;
    public CircleImageView mCircleIvHeadPortrait;
    public TextView mTitle,mtvConment,mtvTime;

    public UnreadNoticeViewHolder(View itemView) {
        super(itemView);
        mCircleIvHeadPortrait = itemView.findViewById(R.id.circle_iv_head_portrait);
        mTitle = itemView.findViewById(R.id.tv_title);
        mtvConment = itemView.findViewById(R.id.tv_conment);
        mtvTime = itemView.findViewById(R.id.tv_time);
        mivContentPic = itemView.findViewById(R.id.iv_content_pic);
        mIdentity = itemView.findViewById(R.id.identity_item_notification_like);
    }
}
