package com.fenranex.mup004.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.home.NoticeFansBean;
import com.branetro.common.widget.CircleImageView;
import com.fenranex.mup004.event.ClickFollowEvent;
import com.fenranex.mup004.event.ReqHisFanEvent;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.fenranex.mup004.util.GlideUtil;
import com.fenranex.mup004.util.NewLogUtils;
import com.fenranex.mup004.util.system.SystemUtil;
import com.fenranex.mup004.view.impl.myprofile.newmy.MyselfActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NoticeFansUnreadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<NoticeFansBean> mList = new ArrayList<>();
    private final int VIEW_FOOTER = 0;
    private Context mContext;
    private LayoutInflater layoutInflater;
    private SharedPreferencesUtil sp;

    public NoticeFansUnreadAdapter(Context mContext) {
        this.mContext = mContext;
        layoutInflater = LayoutInflater.from(mContext);
        sp = new SharedPreferencesUtil(mContext);
    }

    /**
     * 个人中心页
     *
     * @param UID
     */
    private void onGoUserCenter(String UID) {
        Intent intent = new Intent(mContext, MyselfActivity.class);
        intent.putExtra("UserUID", UID);
        mContext.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        if (mList != null) {
            return mList.size() + 1;
        }
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position != mList.size()) {
            return VIEW_CONTENT;
        } else {
            return VIEW_FOOTER;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (position == mList.size()) {
            NewLogUtils.getNewLogUtils().e("NoticeFansUnreadAdapter", "最后一条，查看历史消息  " + position + "    /   " + mList.size());
        } else {
            unReadFansViewHolder fansViewHolder = (unReadFansViewHolder) holder;
            //用户名
            fansViewHolder.tvTitle.setText(mList.get(position).getSuserdata().getNickeName());
            // 头像
            GlideUtil.loadPicOSS(mList.get(position).getSuserdata().getAvatar(), fansViewHolder.circleIvHeadPortrait, mContext);

            // 评论
            fansViewHolder.tvConment.setText(mContext.getString(R.string.notice_fans_info));
            // 时间
            String endDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
            //比较后时间
            String sdateDiff = SystemUtil.dateDiff(mList.get(position).getPublishTime(), endDate, "yyyy-MM-dd HH:mm:ss");
            fansViewHolder.tvTime.setText(sdateDiff);
            //关注状态
            final boolean isfollow = mList.get(position).isIsFollow();
            if (isfollow) {
                fansViewHolder.ivOperation.setImageResource(R.mipmap.bg_attention_on);
            } else {
                fansViewHolder.ivOperation.setImageResource(R.mipmap.huifen);
            }

            fansViewHolder.circleIvHeadPortrait.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onGoUserCenter(mList.get(position).getSUID() + "");
                }
            });
            fansViewHolder.tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onGoUserCenter(mList.get(position).getSUID() + "");
                }
            });
            fansViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onGoUserCenter(mList.get(position).getSUID() + "");
                }
            });
        }


    }

    private final int VIEW_CONTENT = 1;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case VIEW_CONTENT:
                View nCheckView = layoutInflater.inflate(R.layout.item_notification_new_fans, parent, false);
                holder = new unReadFansViewHolder(nCheckView);
                break;
            case VIEW_FOOTER:
                //查看更多
                View nFooterView = layoutInflater.inflate(R.layout.item_notification_unread_footer_layout, parent, false);
                holder = new MoreUnFansMsgViewHolder(nFooterView);
                break;

        }
        return holder;
    }

    public void setNewData(List<NoticeFansBean> mList) {
        this.mList.clear();
        this.mList.addAll(mList);
        notifyDataSetChanged();
    }

    public void updateFollwStatus(int position) {
        boolean isfollow = mList.get(position).isIsFollow();
        mList.get(position).setIsFollow(!isfollow);
        notifyItemChanged(position);
    }

    // 未读粉丝
    class unReadFansViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.circleIv_head_portrait)
        CircleImageView circleIvHeadPortrait;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_conment)
        TextView tvConment;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.iv_operation)
        ImageView ivOperation;

        public unReadFansViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ivOperation.setOnClickListener(view -> {
                int pos = getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                EventBus.getDefault().post(new ClickFollowEvent(pos, mList.get(pos).isIsFollow(), mList.get(pos).getSUID()));
            });
        }
    }

    // 未读粉丝查看更多 历史消息
    class MoreUnFansMsgViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_more_his_msg)
        TextView tvMoreHisMsg;

        public MoreUnFansMsgViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            tvMoreHisMsg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //查看历史消息
                    EventBus.getDefault().post(new ReqHisFanEvent(0, mList.size(), 1));
                    tvMoreHisMsg.setVisibility(View.INVISIBLE);
                }
            });
        }
    }
}
