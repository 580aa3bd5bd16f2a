/*
 * Binds top-level video comments in a load-more list, where each row shows the author, badges,
 * text with mentioned nicknames, an optional picture, the like state and a nested list of replies.
 * Every bind builds a fresh VideoCommentChildListAdapter for the replies and stores it as the
 * nested RecyclerView's tag. removeAdapterItem later reads that tag to delete a reply in place.
 * User actions are not handled here: likes, replies and long presses are posted on the default
 * EventBus as MessageEvent objects with string keys. Only the like click also changes local state
 * and rebinds the row.
 */
package com.fenranex.post.video.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hitomi.tilibrary.style.index.NumberIndexIndicator;
import com.hitomi.tilibrary.style.progress.ProgressBarIndicator;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hitomi.tilibrary.transfer.Transferee;
import com.fenranex.post.R;
import com.fenranex.post.info.bean.PostInfoChildCommentListBean;
import com.fenranex.post.info.bundle.PostInfoChildCommentListAdapterBundle;
import com.fenranex.post.info.eventbus.CommentContentEntity;
import com.fenranex.post.info.util.AnimationUtils;
import com.fenranex.post.info.view.CommentTextView;
import com.branetro.common.eventbus.MessageEvent;
import com.branetro.common.util.ClickUtils;
import com.branetro.common.util.GlideUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Rows are PostInfoChildCommentListBean items, and LoadMoreModule lets the host attach paging at
 * the end of the list.
 */
public class VideoCommentListAdapter extends BaseQuickAdapter<PostInfoChildCommentListBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * 楼主的UID
     */
    private String mCreatorId;
    /**
     * Handed to each nested reply adapter created in convert.
     */
    Context context;

    /**
     * creatorId must not be null, because convert calls equals on it for every row to decide
     * whether to show the creator tag.
     */
    public VideoCommentListAdapter(String creatorId, Context context) {
        super(R.layout.video_comment_list_item);
        mCreatorId = creatorId;
        this.context = context;

    }

    private static final String TAG = "VideoCommentListAdapter";

    @Override
    protected void convert(BaseViewHolder holder, PostInfoChildCommentListBean videoCommentListBean) {
        videoCommentListBean.createApartId();
        View userInfoContainer = holder.getView(R.id.user_info_container_video_comment_list_item);
        // A twinkle row shows the user-info container and runs a new AnimationUtils animation on
        // it. Other rows hide it, which also undoes a VISIBLE state left on a recycled view.
        if (videoCommentListBean.getTwinkle()) {
            userInfoContainer.setVisibility(View.VISIBLE);
            AnimationUtils animationUtils = new AnimationUtils();
            animationUtils.startAnimation(userInfoContainer);
        } else {
            userInfoContainer.setVisibility(View.GONE);
        }

        ImageView image = ((ImageView) holder.getView(R.id.image_list_video_comment_list_item));

        RelativeLayout timeLayout = ((RelativeLayout) holder.getView(R.id.item_father_time_layout));
        TextView timeAfter = ((TextView) holder.getView(R.id.item_father_time));
        TextView timeBefore = ((TextView) holder.getView(R.id.item_father_time_hint));

        RelativeLayout rvImageLayout = ((RelativeLayout) holder.getView(R.id.comment_rv_info_post_comment_layout));
        TextView tvPostCommentTime = ((TextView) holder.getView(R.id.comment_tv_info_post_comment_time));
        // With a picture URL, the time moves into the picture's layout and the plain time row is
        // hidden. Both branches set every affected view's visibility, so a recycled row never
        // keeps the other layout.
        if(!TextUtils.isEmpty(videoCommentListBean.getCommentIc())){
            timeLayout.setVisibility(View.GONE);
            image.setVisibility(View.VISIBLE);
            rvImageLayout.setVisibility(View.VISIBLE);
            tvPostCommentTime.setText(videoCommentListBean.getCommentTime());

            GlideUtil.load(getContext(), videoCommentListBean.getCommentIc(), image);
            // Tapping opens a Transferee viewer bound to this single image view and its URL, with
            // a progress bar and a number index.
            image.setOnClickListener(v -> Transferee.getDefault(getContext())
                    .apply(TransferConfig.build()
                            .setProgressIndicator(new ProgressBarIndicator())
                            .setIndexIndicator(new NumberIndexIndicator())
                            .setJustLoadHitImage(true)
                            .bindImageView(image, videoCommentListBean.getCommentIc()))
                    .show());
        }else{
            timeLayout.setVisibility(View.VISIBLE);
            timeAfter.setText(videoCommentListBean.getCommentTime());
            rvImageLayout.setVisibility(View.GONE);
            image.setVisibility(View.GONE);
        }


        GlideUtil.loadRoundAvatar(getContext(), videoCommentListBean.UserImage, holder.getView(R.id.logo_video_comment_list_item));
        // Only the value 1 shows the probation badge; any other value hides it.
        if (videoCommentListBean.IsProbation == 1) {
            //显示 体验官标识
            holder.getView(R.id.item_probation_image).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.item_probation_image).setVisibility(View.GONE);
        }
        holder.setText(R.id.name_video_comment_list_item, videoCommentListBean.NickName + " ");
        //当楼主代码
        if (mCreatorId.equals(String.valueOf(videoCommentListBean.UID))) {
            // The UID is compared as a string, so a UID of 123 matches only a creatorId of "123".
            holder.getView(R.id.tv_name_creator).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.tv_name_creator).setVisibility(View.GONE);
        }
        CommentTextView mCommentTextView = holder.getView(R.id.content_video_comment_list_item);
        // The "" prefix turns a null Comment into the text "null" rather than passing null; the
        // mentioned nicknames go to CommentTextView along with the text.
        mCommentTextView.setText("" + videoCommentListBean.Comment, videoCommentListBean.AtUsersNickName);

        holder.setText(R.id.tv_like_video_comment_list_item, videoCommentListBean.getLikeCount());


        //noinspection ConstantConditions
        if (!videoCommentListBean.isChildComment()) {
            // When isChildComment() is false, both the nested reply list and its expand label are
            // hidden.
            holder.getView(R.id.more_comment_content_video_comment_list_item).setVisibility(View.GONE);
            holder.getView(R.id.comment_list_child_video_comment_list_item).setVisibility(View.GONE);

        } else {
            RecyclerView recyclerView = holder.getView(R.id.comment_list_child_video_comment_list_item);
            final PostInfoChildCommentListAdapterBundle bundle = new PostInfoChildCommentListAdapterBundle();
            // Records the row's layout position at bind time, together with the comment ID and the
            // creator UID, for the reply adapter.
            bundle.fatherPosition = holder.getLayoutPosition();
            bundle.commentId = videoCommentListBean.ID + "";
            bundle.creatorId = mCreatorId;
            // A new child adapter is made on every bind, so replies never carry over between
            // recycled rows. Tagging the RecyclerView with it lets removeAdapterItem reach it
            // through getViewByPosition.
            VideoCommentChildListAdapter mAdapter = new VideoCommentChildListAdapter(bundle, context);
            recyclerView.setAdapter(mAdapter);
            holder.getView(R.id.comment_list_child_video_comment_list_item).setTag(mAdapter);
            //noinspection ConstantConditions
            mAdapter.setList(videoCommentListBean.Back);
            holder.getView(R.id.comment_list_child_video_comment_list_item).setVisibility(View.VISIBLE);

            TextView textView = holder.getView(R.id.more_comment_content_video_comment_list_item);

            int currentItemSize = mAdapter.getData().size();

            // Once pageNum has reached 2 and more than one reply is loaded, the label reads
            // 展开更多回复. Otherwise it counts the unloaded replies: BackCount 5 with 2 loaded gives
            // 展开3条回复, and a null Back gives the full BackCount.
            if (videoCommentListBean.pageNum >= 2 && currentItemSize > 1) {
                textView.setText("展开更多回复");
                Log.i("VideoCommentListDialog", "videoCommentListBean.pageNum=" + videoCommentListBean.pageNum);
            } else {
                if (videoCommentListBean.Back != null) {
                    int back = videoCommentListBean.BackCount - videoCommentListBean.Back.size();
                    textView.setText("展开" + back + "条回复");
                } else {
                    int back = videoCommentListBean.BackCount;
                    textView.setText("展开" + back + "条回复");
                }
            }

            int childSize = mAdapter.getData().size();
            // The label shows only when the loaded count differs from BackCount and BackCount is
            // at least 2. For example, BackCount 1 with none loaded hides it, and BackCount 4 with
            // 4 loaded also hides it.
            if (videoCommentListBean.BackCount != childSize) {
                if (videoCommentListBean.BackCount >= 2) {
                    textView.setVisibility(View.VISIBLE);
                } else {
                    textView.setVisibility(View.GONE);
                }
            } else {
                textView.setVisibility(View.GONE);
            }
        }
        //判断是否已点赞
        if (videoCommentListBean.isLike()) {
            // Both branches set the icon and the count color, so a recycled row never keeps the
            // other like state.
            holder.setImageResource(R.id.iv_like_video_comment_list_item, R.mipmap.icon_post_detail_like_select);
            holder.setTextColor(R.id.tv_like_video_comment_list_item, Color.parseColor("#FF5C84"));
        } else {
            holder.setImageResource(R.id.iv_like_video_comment_list_item, R.mipmap.icon_post_detail_like_normal);
            holder.setTextColor(R.id.tv_like_video_comment_list_item, Color.parseColor("#B3B4C4"));
        }
        // Tapping the name or the avatar opens the /mine/details route with this comment author's
        // UID as a string.
        holder.getView(R.id.name_video_comment_list_item).setOnClickListener(v -> {
            ARouter.getInstance()
                    .build("/mine/details")
                    .withString("UID", videoCommentListBean.UID + "")
                    .navigation();
        });
        holder.getView(R.id.logo_video_comment_list_item).setOnClickListener(v -> {
            ARouter.getInstance()
                    .build("/mine/details")
                    .withString("UID", videoCommentListBean.UID + "")
                    .navigation();
        });

        //点击喜欢按钮
        holder.getView(R.id.container_like_video_comment_list_item).setOnClickListener(v -> {
            // Type carries the requested state. It is read before updateLikeData flips the local
            // bean, so tapping an unliked comment sends true.
            HashMap<String, Object> map = new HashMap<>();
            map.put("ID", videoCommentListBean.ID + "");

            if (videoCommentListBean.isLike()) {
                map.put("Type", false);
            } else {
                map.put("Type", true);
            }
            EventBus.getDefault().post(new MessageEvent("VideoConfig_EVENTBUS_VIDEO_CHILD_COMMENT_LIKE", map));
            // The bean is updated locally and the row is rebound, so the icon, count text and
            // color show the new state at once.
            videoCommentListBean.updateLikeData();
            notifyItemChanged(holder.getLayoutPosition());
        });

        // Tapping the row posts the reply event, with the comment ID filling both commentId and
        // BackParentID. currentPosition is read at tap time, so it follows any moves of the row.
        holder.itemView.setOnClickListener(v -> {
            CommentContentEntity commentContentEntity = new CommentContentEntity();

            commentContentEntity.commentId = videoCommentListBean.ID + "";
            commentContentEntity.BackParentID = videoCommentListBean.ID + "";
            commentContentEntity.Name = videoCommentListBean.NickName;
            commentContentEntity.UID = videoCommentListBean.UID + "";
            commentContentEntity.currentPosition = holder.getLayoutPosition();
            EventBus.getDefault().post(new MessageEvent("VideoConfig_EVENTBUS_VIDEO_CHILD_COMMENT", commentContentEntity));
        });

        /**
         * 点击评论的内容
         */
        mCommentTextView.getTextView().setOnClickListener(v -> {
            //当文字长按的时候，那么点击反应为 长按事件
            if (!(mCommentTextView.getTextView().getSelectionStart() == -1 && mCommentTextView.getTextView().getSelectionEnd() == -1)) {
                // A non-empty selection means the tap ended a text selection, so no reply event is
                // posted.
                return;
            }

            // Returns without posting when ClickUtils.isFastTag("Item") is true.
            if (ClickUtils.isFastTag("Item")) {
                return;
            }
            // Builds the same reply payload as the row click.
            CommentContentEntity commentContentEntity = new CommentContentEntity();

            commentContentEntity.commentId = videoCommentListBean.ID + "";
            commentContentEntity.BackParentID = videoCommentListBean.ID + "";
            commentContentEntity.Name = videoCommentListBean.NickName;
            commentContentEntity.currentPosition = holder.getLayoutPosition();
            commentContentEntity.UID = videoCommentListBean.UID + "";
            EventBus.getDefault().post(new MessageEvent("VideoConfig_EVENTBUS_VIDEO_CHILD_COMMENT", commentContentEntity));
        });
        mCommentTextView.getTextView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so the text's click listener does not
                // also fire.
                HashMap<String, String> map = new HashMap<>();
                map.put("commentId", "" + videoCommentListBean.ID);
                map.put("commentContent", "" + videoCommentListBean.Comment);
                map.put("commentUID", "" + videoCommentListBean.UID);
                map.put("commentName", "" + videoCommentListBean.NickName);
                map.put("commentPosition", "" + holder.getLayoutPosition());
                // childPosition -1 marks a top-level comment, the same value that
                // removeAdapterItem treats as removing the whole row.
                map.put("childPosition", "-1");

                EventBus.getDefault().post(new MessageEvent("VideoConfig_EVENTBUS_VIDEO_LONG_CHILD_COMMENT", map));
                return true;
            }
        });
        /**
         * 长按评论
         */
        holder.itemView.setOnLongClickListener(v -> {
            // Mirrors the text long press, so a long press anywhere on the row gives the same
            // payload.
            HashMap<String, String> map = new HashMap<>();
            map.put("commentId", "" + videoCommentListBean.ID);
            map.put("commentContent", "" + videoCommentListBean.Comment);
            map.put("commentUID", "" + videoCommentListBean.UID);
            map.put("commentName", "" + videoCommentListBean.NickName);
            map.put("commentPosition", "" + holder.getLayoutPosition());
            map.put("childPosition", "-1");

            EventBus.getDefault().post(new MessageEvent("VideoConfig_EVENTBUS_VIDEO_LONG_CHILD_COMMENT", map));
            return true;
        });

    }

    /**
     * 子位置为 -1 时删除父条目，否则删除父条目下的子回复
     */
    public void removeAdapterItem(String fatherParentPosition, String childPosition) {
        // Positions arrive as strings. A non-numeric value, an index out of range or a null Back
        // list raises an exception, which is caught and discarded, ending the call.
        try {
            Integer fatherIntegerPosition = Integer.valueOf(fatherParentPosition);
            Integer childIntegerPosition = Integer.valueOf(childPosition);
            if (childIntegerPosition != -1) {
                View childListView = getViewByPosition(fatherIntegerPosition,
                        R.id.comment_list_child_video_comment_list_item);
                // When no view is bound at the parent position, the child adapter cannot be
                // reached. The bean's reply list and BackCount are changed directly and the row is
                // rebound; removing one reply from a row with BackCount 3 leaves 2.
                if (childListView == null) {
                    //noinspection ConstantConditions
                    getData().get(fatherIntegerPosition).Back.remove((int) childIntegerPosition);
                    getData().get(fatherIntegerPosition).BackCount--;
                    notifyItemChanged(fatherIntegerPosition);
                    return;
                }
                // The tag set in convert holds the reply adapter, so removing through it updates
                // the nested list on screen.
                VideoCommentChildListAdapter mCommentChildAdapter = (VideoCommentChildListAdapter) childListView.getTag();
                if (mCommentChildAdapter != null) {
                    mCommentChildAdapter.removeAt(childIntegerPosition);
                    //此code 必须有，否则删除子item后，对应的父item 的 回复总数不对
                    //noinspection ConstantConditions
                    getData().get(fatherIntegerPosition).Back.remove((int) childIntegerPosition);
                    getData().get(fatherIntegerPosition).BackCount--;
                }
            } else {
                // Child position -1 removes the whole top-level comment row.
                removeAt(fatherIntegerPosition);
            }
        } catch (Exception e) {
        }
    }
}
