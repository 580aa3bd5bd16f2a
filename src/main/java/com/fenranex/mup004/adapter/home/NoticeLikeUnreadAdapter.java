/*
 * Feeds a RecyclerView with one row per like or collect notice, followed by a footer row that asks
 * for older messages. setNewData replaces the backing list. The item count and view type treat the
 * position equal to the list size as the footer. Binding a notice row fills in the sender, a like
 * or collect label, the content image and a relative time, and wires clicks to the sender's
 * profile or the content. Clicking the footer posts a ReqHistoryMsgEvent on the default EventBus.
 */
package com.fenranex.mup004.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.home.NoticeLikeBean;
import com.branetro.common.widget.CircleImageView;
import com.fenranex.mup004.event.ReqHistoryMsgEvent;
import com.fenranex.mup004.kt.VideoActivity;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.fenranex.mup004.util.CusToastUtil;
import com.fenranex.mup004.util.GlideUtil;
import com.fenranex.mup004.util.NewLogUtils;
import com.fenranex.mup004.util.system.SystemUtil;
import com.fenranex.mup004.view.impl.home.product.ProductStoreRankProductDetailWebviewActiviy;
import com.fenranex.mup004.view.impl.myprofile.newmy.MyselfActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NoticeLikeUnreadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


   /**
    * These are the row type ids that onCreateViewHolder switches on: notice rows use 1 and the
    * footer uses 0.
    */
   private final int VIEW_CONTENT = 1;
   private final int VIEW_FOOTER = 0;
    private Context mContext;
    private LayoutInflater layoutInflater;
    /**
     * setNewData copies into this list instead of keeping the caller's list, so it starts empty
     * and is never reassigned.
     */
    private List<NoticeLikeBean> mList =new ArrayList<>();

    private SharedPreferencesUtil sp;


    public NoticeLikeUnreadAdapter(Context Context) {
        this.mContext = Context;
        layoutInflater = LayoutInflater.from(Context);
        sp = new SharedPreferencesUtil(Context);
    }


    /**
     * A deleted item (isDelete 1) only shows a toast. Type 2 opens the video screen with the id
     * and the stored UID (default "-1") as strings. Any other type opens the web detail screen
     * with a relative path; for example, tid 42 and type 1 give
     * /web/article.html?infoid=42&info_type=1.
     */
    private void onGoInfoDetail(int type, int tid, int isDelete) {
        if(isDelete == 1){
            CusToastUtil.mToast.ToastShow(mContext,0,"该内容已删除");
        }else {
            if (type == 2) {
                Intent intent = new Intent(mContext,VideoActivity.class);
                intent.putExtra("ID",""+tid);
                intent.putExtra("CreatorID", sp.get("UID","-1").toString());
                mContext.startActivity(intent);
            } else {
                String urlHead = "/web/article.html?infoid=" + tid + "&info_type=" + type;
                Intent intent1 = new Intent(mContext, ProductStoreRankProductDetailWebviewActiviy.class);
                intent1.putExtra("param", urlHead);
                intent1.putExtra("type", 1);
                mContext.startActivity(intent1);
            }

        }

    }

    private void onGoUserCenter(String suid) {
        Intent intent = new Intent(mContext, MyselfActivity.class);
        intent.putExtra("UserUID", suid);
        mContext.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // This is one more than the notice count, to make room for the footer, so an empty list
        // still yields 1 and shows only the footer.
        return mList != null ? mList.size()+1:1;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer sits after every notice; with 3 notices, positions 0 to 2 are content rows
        // and position 3 is the footer.
        return (position != mList.size())?VIEW_CONTENT:VIEW_FOOTER ;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer only writes a log line here, because its click handler is attached once in
        // its holder's constructor.
        if (position == mList.size()) {
            NewLogUtils.getNewLogUtils().e("NoticeLikeUnreadAdapter","最后一条，查看历史消息  "+position+"    /   "+mList.size());
        } else {
            UnreadNoticeViewHolder mHolder = ((UnreadNoticeViewHolder) holder);
            mHolder.tvTitle.setText(mList.get(position).getSuserdata().getNickeName());
            GlideUtil.loadPicOSS(mList.get(position).getSuserdata().getAvatar(), mHolder.circleIvHeadPortrait, mContext);
            // Resource type 5 shows the like label, and any other value shows the collect label.
            mHolder.tvConment.setText(mList.get(position).getResouceType() == 5 ? mContext.getString(R.string.notice_like_type_info) : mContext.getString(R.string.notice_collect_type_info));
            GlideUtil.loadPicOSS(mList.get(position).getInfo().getInfoImg(),mHolder.ivContentPic, mContext);
            // The current time is formatted with the same pattern that is passed to dateDiff, so
            // both time strings use one format.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = new Date(System.currentTimeMillis());
            String nowTime = simpleDateFormat.format(date);
            String diff = SystemUtil.dateDiff(mList.get(position).getPublishTime(), nowTime, "yyyy-MM-dd HH:mm:ss");
            mHolder.tvTime.setText(diff);
            // The avatar and the name both open the sender's profile, while a tap elsewhere on the
            // row opens the content.
            mHolder.circleIvHeadPortrait.setOnClickListener(v -> onGoUserCenter(""+mList.get(position).getSUID()));
            mHolder.tvTitle.setOnClickListener(v -> onGoUserCenter(""+mList.get(position).getSUID()));
            mHolder.itemView.setOnClickListener(v -> onGoInfoDetail(mList.get(position).getType(),mList.get(position).getTID(),mList.get(position).getIsDelete()));
        }


    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder mHolder = null;
        switch (viewType) {
            case VIEW_CONTENT:
                View viewContent = layoutInflater.inflate(R.layout.item_notification_unread_layout, parent, false);
                mHolder = new UnreadNoticeViewHolder(viewContent);
                break;
            case VIEW_FOOTER:
                View viewFooter = layoutInflater.inflate(R.layout.item_notification_unread_footer_layout, parent, false);
                mHolder = new MoreHistoryMsgViewHolder(viewFooter);
                break;
        }
        return mHolder;
    }


    /**
     * Every row is refreshed, including the footer, and list must not be null because addAll reads
     * it.
     */
    public void setNewData(List<NoticeLikeBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    class MoreHistoryMsgViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_more_his_msg)
        TextView tvMoreHisMsg;

        public MoreHistoryMsgViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            tvMoreHisMsg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The second argument is the number of notices shown at the moment of the
                    // click.
                    EventBus.getDefault().post(new ReqHistoryMsgEvent(0, mList.size(),1));

                    // INVISIBLE keeps the footer's layout space, and nothing in this adapter makes
                    // the text visible again.
                    tvMoreHisMsg.setVisibility(View.INVISIBLE);
                }
            });


        }
    }

    /**
     * ButterKnife.bind fills these view fields, and onBindViewHolder reads them.
     */
    class UnreadNoticeViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.circle_iv_head_portrait) CircleImageView circleIvHeadPortrait;
        @Bind(R.id.tv_title) TextView tvTitle;
        @Bind(R.id.tv_conment) TextView tvConment;
        @Bind(R.id.tv_time) TextView tvTime;
        @Bind(R.id.iv_content_pic) RoundedImageView ivContentPic;

        public UnreadNoticeViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
