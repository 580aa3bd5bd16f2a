/*
 * Lists unread comment notifications and ends with a single footer row that asks for older ones.
 * setNewData replaces the items; getItemCount and getItemViewType treat position mList.size() as
 * the footer, so only earlier positions get content binding. Taps go to the hosting
 * DiscussListActivity (row and like clicks), to the listener set by setResponseUnButtonListener
 * (reply), or start activities for a user page or the commented content. updateIsLikeStatus flips
 * a stored like flag and redraws that row. The context is cast to Activity and, on clicks, to
 * DiscussListActivity, so it must be one.
 */
package com.fenranex.mup004.adapter.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.home.NoticeDiscussBean;
import com.branetro.common.widget.CircleImageView;
import com.fenranex.mup004.event.ReqHisDisEvent;
import com.fenranex.mup004.kt.VideoActivity;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.fenranex.mup004.util.CusToastUtil;
import com.fenranex.mup004.util.GlideUtil;
import com.fenranex.mup004.util.system.SystemUtil;
import com.fenranex.mup004.view.impl.home.notice.DiscussListActivity;
import com.fenranex.mup004.view.impl.home.product.ProductStoreRankProductDetailWebviewActiviy;
import com.fenranex.mup004.view.impl.myprofile.newmy.MyselfActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import com.hitomi.tilibrary.transfer.Transferee;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 未读评论列表
 */
public class NoticeUnreadDicussAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;

    /**
     * Initialised here and only cleared and refilled later, so the same list object stays in place
     * for the click listeners that read it.
     */
    private List<NoticeDiscussBean> mList = new ArrayList<>();
    private LayoutInflater layoutInflater;
    private SharedPreferencesUtil sp;
    private Transferee transferee;
    private final int VIEW_FOOTER = 0;
    private final int VIEW_CONTENT = 1;

    public NoticeUnreadDicussAdapter(Context context) {
        mContext = context;
        layoutInflater = LayoutInflater.from(mContext);
        sp = new SharedPreferencesUtil(mContext);
        init();
    }

    /**
     * Sets the status bar to black while the Transferee viewer is showing and back to white when
     * it is dismissed; the context has to be an Activity for ImmersionBar.
     */
    private void init() {
        if (transferee == null) {
            transferee = Transferee.getDefault(mContext);
        }
        transferee.setOnTransfereeStateChangeListener(new Transferee.OnTransfereeStateChangeListener() {
            @Override
            public void onShow() {
                ImmersionBar.with((Activity) mContext).statusBarColor(R.color.black).init();
            }
            @Override
            public void onDismiss() {
                ImmersionBar.with((Activity) mContext).statusBarColor(R.color.white).init();
            }
        });
    }

    /**
     * Chooses a destination by content type: a deleted item (isDelete 1) only shows a toast, type
     * 2 opens the video page, type 3 opens the product web page, and any other type opens the
     * article web page. Example: type 5 with tid 42 gives
     * "/web/article.html?infoid=42&info_type=5".
     */
    private void onGoInfoDetail(int type, int tid, int resUID, String keyNo, int isDelete) {
        String webUrl;
        if (isDelete==1){
            CusToastUtil.mToast.ToastShow(mContext,0,"该内容已删除");
        }else {
            Intent intent;
            if (type == 2) {//视频
                intent = new Intent(mContext, VideoActivity.class);
                intent.putExtra("ID", tid + "");
                intent.putExtra("CreatorID", resUID);
                intent.putExtra("isPublish",0);
                mContext.startActivity(intent);
            } else if (type == 3) {
                webUrl = "/web/product.html?" + "product_id=" + tid + "&product_no=" + keyNo;
                intent = new Intent(mContext, ProductStoreRankProductDetailWebviewActiviy.class);
                intent.putExtra("param", webUrl);
                intent.putExtra("type", 1);
                mContext.startActivity(intent);
            } else {
                webUrl = "/web/article.html?" + "infoid=" + tid + "&info_type=" + type;
                Intent it = new Intent(mContext, ProductStoreRankProductDetailWebviewActiviy.class);
                it.putExtra("param", webUrl);
                it.putExtra("type", 1);
                mContext.startActivity(it);
            }
        }
    }

    private void onGoUserCenter(String uid) {
        Intent intent = new Intent(mContext, MyselfActivity.class);
        intent.putExtra("UserUID", uid);
        mContext.startActivity(intent);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View v = null;
        // Only the two values returned by getItemViewType are expected here.
        switch (viewType) {
            case VIEW_FOOTER:
                v = layoutInflater.inflate(R.layout.item_notification_unread_footer_layout, parent, false);
                viewHolder = new MoreDisHisViewHolder(v);
                break;
            case VIEW_CONTENT:
                v = layoutInflater.inflate(R.layout.item_notification_new_discuss, parent, false);
                viewHolder = new UnreadDiscussViewHolder(v);
                break;

            default:
                break;
        }

        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // The extra row is the footer. An empty list gives a count of 1, so only the footer
        // appears.
        if (mList != null) {
            return mList.size() + 1;
        }
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 items, positions 0 to 2 are content rows and position 3 is the footer.
        if (position != mList.size()) {
            return VIEW_CONTENT;
        }
        return VIEW_FOOTER;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // The footer has nothing to bind; its click handling is set up in its holder's
        // constructor.
        if (position != mList.size()) {
            final UnreadDiscussViewHolder unreadDiscussViewHolder = (UnreadDiscussViewHolder) holder;
            unreadDiscussViewHolder.tvTitle.setText(mList.get(position).getSuserdata().getNickeName());
            GlideUtil.loadPicOSS(mList.get(position).getSuserdata().getAvatar(), unreadDiscussViewHolder.circleIvHeadPortrait, mContext);

            int resouceType = mList.get(position).getResouceType();

            // 7, 9 and 10 select the action text. Any other value leaves tvConment as it was, so a
            // recycled holder keeps its earlier text.
            switch (resouceType) {
                case 7:
                    unreadDiscussViewHolder.tvConment.setText(mContext.getString(R.string.notice_discuss_mes));
                    break;
                case 9:
                    unreadDiscussViewHolder.tvConment.setText("回复了你的评论");
                    break;
                case 10:
                    unreadDiscussViewHolder.tvConment.setText("在评论中@了你");
                    break;
                default:

                    break;
            }
            // Type 3 items use their own image. All other types read the image from getInfo(), so
            // those items need a non-null info object.
            if (mList.get(position).getType() == 3){
                GlideUtil.loadPicOSS(mList.get(position).getImg(),unreadDiscussViewHolder.ivContentPic,mContext);
            }else {
                GlideUtil.loadPicOSS(mList.get(position).getInfo().getInfoImg(), unreadDiscussViewHolder.ivContentPic, mContext);
            }

            unreadDiscussViewHolder.tvAtuser.setText(mList.get(position).getParentComment());
            unreadDiscussViewHolder.tvReceiveContent.setText(mList.get(position).getComment());

            // The current time is formatted in the same pattern that dateDiff parses, so publish
            // times must use "yyyy-MM-dd HH:mm:ss" too.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String time = formatter.format(new Date(System.currentTimeMillis()));
            String diff = SystemUtil.dateDiff(mList.get(position).getPublishTime(), time, "yyyy-MM-dd HH:mm:ss");

            unreadDiscussViewHolder.tvTime.setText(diff);

            // A flag of 1 shows the liked icon and any other value shows the unliked one;
            // updateIsLikeStatus switches the flag between 0 and 1.
            if (mList.get(position).getCommentIsLike() == 1) {
                unreadDiscussViewHolder.ivGoodOpt.setImageResource(R.mipmap.icon_zan_on);
            } else {
                unreadDiscussViewHolder.ivGoodOpt.setImageResource(R.mipmap.notice_discuss_like);
            }

            // These listeners capture the position from this bind. Reply taps on type 3 items are
            // ignored, and the reply listener must be set before any other row is tapped.
            unreadDiscussViewHolder.tvReplyOperation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mList.get(position).getType() != 3){//3:商品
                        onResponseListener.onClickResponseUnButton(mList.get(position).getCommentParentID(), mList.get(position).getKeyNO(), mList.get(position).getSuserdata().getNickeName(), mList.get(position).getSuserdata().getUID() + "", mList.get(position).getCommentID() + "");
                    }
                }
            });

            // Passes the current flag, the row position and the comment id to the host. Given that
            // position, updateIsLikeStatus can redraw the matching row.
            unreadDiscussViewHolder.ivGoodOpt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((DiscussListActivity) mContext).clickIsLike(mList.get(position).getCommentIsLike(), position, mList.get(position).getCommentID());
                }
            });

            // Tapping the name or the avatar opens the commenter's page, using the SUID as a
            // string.
            unreadDiscussViewHolder.tvTitle.setOnClickListener(view -> {
                onGoUserCenter("" + mList.get(position).getSUID());
            });
            unreadDiscussViewHolder.circleIvHeadPortrait.setOnClickListener(view -> {
                onGoUserCenter("" + mList.get(position).getSUID());
            });
            unreadDiscussViewHolder.ivContentPic.setOnClickListener(view -> {
                onGoInfoDetail(mList.get(position).getType(), mList.get(position).getTID(), mList.get(position).getRUID(), mList.get(position).getKeyNO(),
                        mList.get(position).getIsDelete());
            });
        }
    }

    /**
     * Copies the given items into the existing list instead of storing the caller's list, then
     * redraws every row, footer included.
     */
    public void setNewData(List<NoticeDiscussBean> noticeDiscussBeen) {
        mList.clear();
        mList.addAll(noticeDiscussBeen);
        notifyDataSetChanged();
    }

    class UnreadDiscussViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.circleIvHeadPortrait)
        CircleImageView circleIvHeadPortrait;
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.tvConment)
        TextView tvConment;
        @Bind(R.id.tvTime)
        TextView tvTime;
        @Bind(R.id.ivContentPic)
        RoundedImageView ivContentPic;
        @Bind(R.id.tvReceiveContent)
        TextView tvReceiveContent;
        @Bind(R.id.recyclerView)
        RecyclerView recyclerView;
        @Bind(R.id.tvAtuser)
        TextView tvAtuser;
        @Bind(R.id.llReply1)
        LinearLayout llReply1;
        @Bind(R.id.tvReplyOperation)
        TextView tvReplyOperation;
        @Bind(R.id.ivGoodOpt)
        ImageView ivGoodOpt;
        @Bind(R.id.tvReplyIcon)
        TextView tvReplyIcon;
        @Bind(R.id.tvReplyContent)
        TextView tvReplyContent;
        @Bind(R.id.llReply)
        LinearLayout llReply;

        public UnreadDiscussViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Reads getAdapterPosition when the click happens rather than the position captured at
            // bind time.
            itemView.setOnClickListener(view ->
                    ((DiscussListActivity) mContext).setItemClick(mList.get(getAdapterPosition()), getAdapterPosition()
                    )
            );
        }
    }

    class MoreDisHisViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_more_his_msg)
        TextView tvMoreHisMsg;

        public MoreDisHisViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            tvMoreHisMsg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sends ReqHisDisEvent with the number of loaded items as its second argument,
                    // then hides the link. onBindViewHolder never makes it visible again, so it
                    // stays hidden on this holder.
                    EventBus.getDefault().post(new ReqHisDisEvent(0, mList.size(), 1));
                    tvMoreHisMsg.setVisibility(View.INVISIBLE);
                }
            });
        }
    }

    /**
     * Toggles the flag: 0 becomes 1, and any other value becomes 0. Only that row is then rebound.
     */
    public void updateIsLikeStatus(int position) {
        if (mList.get(position).getCommentIsLike() == 0) {
            mList.get(position).setCommentIsLike(1);
        } else {
            mList.get(position).setCommentIsLike(0);
        }
        this.notifyItemChanged(position);
    }

    OnResponseUnListener onResponseListener;

    public void setResponseUnButtonListener(OnResponseUnListener onResponseListener) {
        this.onResponseListener = onResponseListener;
    }

    /**
     * Arguments arrive in this order: parent comment id, key number, nickname, user id and comment
     * id, the last two as strings.
     */
    public interface OnResponseUnListener {
        void onClickResponseUnButton(int topicID, String topicKey, String nicket, String uidA, String id);
    }
}
