/*
 * Binds each top-level comment of a post into a list row and sends user actions on it out as
 * EventBus messages or ARouter navigation instead of handling them locally. convert lays out the
 * author badge, the text or image body, the like state and an embedded list of replies, and stores
 * that list's adapter as the reply RecyclerView's tag. removeChildPosition and addItemComment
 * later fetch that tag by row position to edit replies in place, so they only act on rows that are
 * currently bound. setCreatorId must be called before rows are bound, because convert calls equals
 * on mCreatorId for every comment.
 */
package com.fenranex.post.info.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hitomi.tilibrary.style.index.NumberIndexIndicator;
import com.hitomi.tilibrary.style.progress.ProgressBarIndicator;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hitomi.tilibrary.transfer.Transferee;
import com.fenranex.post.R;
import com.fenranex.post.info.bean.PostInfoChildCommentListBean;
import com.fenranex.post.info.bundle.PostInfoChildCommentListAdapterBundle;
import com.fenranex.post.info.eventbus.CommentContentEntity;
import com.fenranex.post.info.util.AnimationUtils;
import com.branetro.common.eventbus.MessageEvent;
import com.branetro.common.util.ClickUtils;
import com.branetro.common.util.DensityUtil;
import com.branetro.common.util.GlideUtil;
import com.branetro.common.util.ToastUtil;
import com.branetro.common.widget.AtTextView;
import com.branetro.common.widget.RoundImageView;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class PostInfoCommentFatherListAdapter extends BaseQuickAdapter<PostInfoChildCommentListBean, PostInfoCommentFatherListHolder> {

    private static final String TAG = "PostInfoCommentFatherListAdapter";
    /**
     * Post author's ID as a string; it is compared with each comment's UID to show the author
     * badge and is passed on to every reply adapter.
     */
    public String mCreatorId;
    Context mContext;


    /**
     * Keeps the caller's Context for dimension lookups and for building reply adapters.
     */
    public PostInfoCommentFatherListAdapter(Context context) {
        super(R.layout.info_post_comment_father_list_item);
        mContext = context;
    }


    @Override
    protected void convert(PostInfoCommentFatherListHolder holder, PostInfoChildCommentListBean data) {
        // Runs on every bind, before the more-replies listener below reads getApartId for its
        // event.
        data.createApartId();

        View viewByPosition = holder.getView(R.id.user_info_container_info_post_comment_list_item);
        // Twinkling rows show the container and start its animation; other rows hide it, which
        // also resets a recycled row that was twinkling before.
        if (data.getTwinkle()) {
            viewByPosition.setVisibility(View.VISIBLE);
            new AnimationUtils().startAnimation(viewByPosition);
        } else {
            viewByPosition.setVisibility(View.GONE);
        }

        if (holder.getLayoutPosition() == getData().size() - 1) {
            holder.getView(R.id.line_info_post_comment_item).setVisibility(View.INVISIBLE);
        } else {
            holder.getView(R.id.line_info_post_comment_item).setVisibility(View.INVISIBLE);
        }
        ImageView image = holder.getView(R.id.logo_info_post_comment_list_item);
        ImageView ivProbationFather = holder.getView(R.id.item_probation_image);
        holder.setText(R.id.name_info_post_comment_list_item, data.NickName + "");
        // String.valueOf turns the numeric UID into text so it can match mCreatorId, which must
        // already be set here.
        if (mCreatorId.equals(String.valueOf(data.UID))) {
//            如果是作者 显示作者标志
            holder.getView(R.id.tv_name_creator).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.tv_name_creator).setVisibility(View.GONE);
        }
        AtTextView tvContentFather = holder.getView(R.id.comments_info_post_comment_list_item);


        // The raw comment and its mentioned nicknames are set again on every bind. The text branch
        // below reads this text back and may replace it with a merged line, so resetting it here
        // stops an earlier bind's time and reply suffix from carrying over.
        tvContentFather.setText(data.Comment + "", data.AtUsersNickName);
        GlideUtil.loadRoundAvatar(getContext(), data.UserImage + "", image);
        if (data.IsProbation == 1) {
            ivProbationFather.setVisibility(View.VISIBLE);
        } else {
            ivProbationFather.setVisibility(View.GONE);
        }


        // Corner radius for the comment image: the dp_8 dimension converted to pixels.
        int dpRadius = DensityUtil.dpToPx(mContext, DensityUtil.getDimensDp(mContext, R.dimen.dp_8));
        RoundImageView commentIC = (RoundImageView) holder.getView(R.id.comment_iv_info_post_comment_list_item);
        RelativeLayout commentRV = (RelativeLayout) holder.getView(R.id.comment_rv_info_post_comment_layout);
        TextView commentTime = holder.getView(R.id.comment_tv_info_post_comment_time);

        RelativeLayout imageComment = holder.getView(R.id.item_father_time_layout);
        TextView timeTitle = holder.getView(R.id.item_father_time);
        TextView timeTitleHint = holder.getView(R.id.item_father_time_hint);
        commentIC.setCorners(dpRadius);


        // An attached image puts the row in image mode. The image and its own time block show, and
        // the inline time and reply block used for text-only comments is hidden.
        if (data.getCommentIc() != null) {
            imageComment.setVisibility(View.GONE);

            //            显示照片
            commentIC.setVisibility(View.VISIBLE);
            commentRV.setVisibility(View.VISIBLE);
            commentTime.setText(data.getCommentTime());
            GlideUtil.loadRoundNew(getContext(), data.getCommentIc(), commentIC);
            // Tapping the thumbnail opens a full-screen Transferee viewer bound to this ImageView.
            // It loads the URL from getCommentIc1, not the thumbnail URL.
            commentIC.setOnClickListener(v -> {
                Transferee.getDefault(getContext())
                        .apply(
                                TransferConfig.build()
                                        .setProgressIndicator(new ProgressBarIndicator())
                                        .setIndexIndicator(new NumberIndexIndicator())
                                        .setJustLoadHitImage(true)
                                        .bindImageView(commentIC, data.getCommentIc1()))
                        .show();
            });
        } else {

            // For text-only comments the time and a reply label go either on the end of the
            // comment line or on their own views, depending on the width test in
            // adjustTextDisplay.
            imageComment.setVisibility(View.VISIBLE);
            adjustTextDisplay(mContext, tvContentFather.getText().toString(),
                    data.getCommentTime(), "回复", tvContentFather, timeTitle, timeTitleHint);
            commentIC.setVisibility(View.GONE);
            commentRV.setVisibility(View.GONE);
        }


        // Liked rows get the selected icon and a red count, other rows the normal icon and grey.
        // The like click handler applies the same pairs again.
        if (data.isLike()) {
            holder.setImageResource(R.id.iv_like_info_post_comment_list_item, R.mipmap.icon_post_detail_like_select);
            holder.setTextColor(R.id.tv_like_info_post_comment_list_item, Color.parseColor("#FF2442"));

        } else {
            holder.setImageResource(R.id.iv_like_info_post_comment_list_item, R.mipmap.icon_post_detail_like_normal);
            holder.setTextColor(R.id.tv_like_info_post_comment_list_item, Color.parseColor("#B8B8B8"));
        }
        holder.setText(R.id.tv_like_info_post_comment_list_item, data.getLikeCount());
        LinearLayout containerChild = holder.getView(R.id.container_child_comment_info_post_comment_list_item);
        // Each bind creates a fresh child adapter, fills it with data.Back and gives it the
        // comment ID, the author ID and this row's position.
        if (data.isChildComment()) {
            RecyclerView rvChild = holder.getView(R.id.child_comment_info_post_comment_list_item);
            PostInfoChildCommentListAdapterBundle postInfoChildCommentListAdapterBundle = new PostInfoChildCommentListAdapterBundle();
            postInfoChildCommentListAdapterBundle.commentId = data.ID + "";
            postInfoChildCommentListAdapterBundle.creatorId = mCreatorId;
            postInfoChildCommentListAdapterBundle.fatherPosition = holder.getLayoutPosition();
            PostInfoCommentChildListAdapter childAdapter = new PostInfoCommentChildListAdapter(postInfoChildCommentListAdapterBundle, mContext);
            childAdapter.setList(data.Back);
            rvChild.setAdapter(childAdapter);
            containerChild.setVisibility(View.VISIBLE);
            //设置tag，方便后面刷新数据
            holder.getView(R.id.child_comment_info_post_comment_list_item).setTag(childAdapter);
            // Decides whether the more-replies label shows and what it says, from data.BackCount,
            // the adapter's current size and data.pageNum.
            holder.setShowMoreTv(data, childAdapter);
            holder.getView(R.id.more_comment_info_post_comment_list_item).setOnClickListener(v -> {
                // pageNum is the page to request next. A value of 0 is treated as 1, the event
                // carries that value, and then it is incremented. The first tap sends pageNum 1
                // and leaves 2, so on a later bind the holder shows the generic more-replies text
                // once more than one reply is listed.
                if (data.pageNum == 0) {
                    data.pageNum = 1;
                }
                HashMap<String, Object> objectObjectHashMap = new HashMap<>();
                objectObjectHashMap.put("ID", "" + data.ID);
                objectObjectHashMap.put("position", holder.getLayoutPosition());
                objectObjectHashMap.put("pageNum", data.pageNum);
                objectObjectHashMap.put("partId", data.getApartId());
                EventBus.getDefault().post(new MessageEvent("PostInfoConfig_EVENT_CHICK_ALL_CHILD_COMMENT", objectObjectHashMap));

                data.pageNum = data.pageNum + 1;

            });
        } else {
            containerChild.setVisibility(View.GONE);
        }

        // The like handler calls data.updateLikeData first, then reads the count, icon, colour and
        // toast from the updated state before posting the change as an event.
        holder.getView(R.id.container_like_info_post_comment_list_item).setOnClickListener(v -> {
            data.updateLikeData();
            holder.setText(R.id.tv_like_info_post_comment_list_item, data.getLikeCount());

            if (data.isLike()) {
                holder.setImageResource(R.id.iv_like_info_post_comment_list_item, R.mipmap.icon_post_detail_like_select);
                holder.setTextColor(R.id.tv_like_info_post_comment_list_item, Color.parseColor("#FF2442"));
                ToastUtil.toastIcon("点赞成功", R.mipmap.icon_post_detail_like_select);
            } else {
                holder.setImageResource(R.id.iv_like_info_post_comment_list_item, R.mipmap.icon_post_detail_like_normal);
                holder.setTextColor(R.id.tv_like_info_post_comment_list_item, Color.parseColor("#B8B8B8"));
                ToastUtil.toastSuccess("取消点赞");
            }
            HashMap<String, Object> objectObjectHashMap = new HashMap<>();
            objectObjectHashMap.put("ID", "" + data.ID);
            if (data.isLike()) {
                objectObjectHashMap.put("type", false);
            } else {
                objectObjectHashMap.put("type", true);
            }
            EventBus.getDefault().post(new MessageEvent("PostInfoConfig_EVENTBUS_COMMENT_LIKE", objectObjectHashMap));
        });
        // A long press on the row posts the comment's details, all as strings, with childPosition
        // fixed at "-1" for these top-level rows.
        holder.itemView.setOnLongClickListener(v -> {
            HashMap<String, Object> objectObjectHashMap = new HashMap<>();
            objectObjectHashMap.put("commentId", "" + data.ID);
            objectObjectHashMap.put("commentContent", "" + data.Comment);
            objectObjectHashMap.put("commentUID", "" + data.UID);
            objectObjectHashMap.put("commentName", "" + data.NickName);
            objectObjectHashMap.put("commentPosition", "" + holder.getLayoutPosition());
            objectObjectHashMap.put("childPosition", "-1");
            EventBus.getDefault().post(new MessageEvent("PostInfoConfig_EVENTBUS_LONG_COMMENT", objectObjectHashMap));
            return true;
        });
        // A row tap starts a reply to this comment, with both commentId and BackParentID set to
        // this comment's ID. Repeat taps that ClickUtils.isFastTag flags for the "Item" tag are
        // dropped.
        holder.itemView.setOnClickListener(v -> {
            if (ClickUtils.isFastTag("Item")) {
                return;
            }
            CommentContentEntity commentContentEntity = new CommentContentEntity();
            commentContentEntity.commentId = data.ID + "";
            commentContentEntity.BackParentID = data.ID + "";
            commentContentEntity.Name = data.NickName;
            commentContentEntity.UID = data.UID + "";
            commentContentEntity.currentPosition = holder.getLayoutPosition();
            EventBus.getDefault().post(new MessageEvent("PostInfoConfig_EVENT_CLICK_COMMENT", commentContentEntity));
        });
        tvContentFather.setOnClickListener(v -> {
            // getSelectionStart and getSelectionEnd return -1 when no text is selected, so a tap
            // while text is selected is ignored and no reply opens.
            if (tvContentFather.getSelectionStart() != -1 || tvContentFather.getSelectionEnd() != -1) {
                return;
            }
            if (ClickUtils.isFastTag("Item")) {
                return;
            }
            CommentContentEntity commentContentEntity = new CommentContentEntity();
            commentContentEntity.commentId = data.ID + "";
            commentContentEntity.BackParentID = data.ID + "";
            commentContentEntity.Name = data.NickName;
            commentContentEntity.UID = data.UID + "";
            commentContentEntity.currentPosition = holder.getLayoutPosition();
            EventBus.getDefault().post(new MessageEvent("PostInfoConfig_EVENT_CLICK_COMMENT", commentContentEntity));
        });
        tvContentFather.setOnLongClickListener(v -> {
            // While text is selected, returning true consumes the long press without posting the
            // menu event.
            if (tvContentFather.getSelectionStart() != -1 || tvContentFather.getSelectionEnd() != -1) {
                return true;
            }
            HashMap<String, Object> objectObjectHashMap = new HashMap<>();
            objectObjectHashMap.put("commentId", "" + data.ID);
            objectObjectHashMap.put("commentContent", "" + data.Comment);
            objectObjectHashMap.put("commentUID", "" + data.UID);
            objectObjectHashMap.put("commentName", "" + data.NickName);
            objectObjectHashMap.put("commentPosition", "" + holder.getLayoutPosition());
            objectObjectHashMap.put("childPosition", "-1");
            EventBus.getDefault().post(new MessageEvent("PostInfoConfig_EVENTBUS_LONG_COMMENT", objectObjectHashMap));
            return true;
        });

        // The avatar and the name both open the user's details page through ARouter, passing UID
        // as a string.
        holder.getView(R.id.logo_info_post_comment_list_item).setOnClickListener(v -> ARouter.getInstance()
                .build("/mine/details")
                .withString("UID", "" + data.UID)
                .navigation());

        holder.getView(R.id.name_info_post_comment_list_item).setOnClickListener(v -> ARouter.getInstance()
                .build("/mine/details")
                .withString("UID", "" + data.UID)
                .navigation());
    }

    /**
     * Finds the reply list in the row at fatherPosition and removes the reply at childPosition
     * through its tagged adapter. getViewByPosition returns null for a row with no bound view, and
     * then nothing changes.
     */
    public void removeChildPosition(int fatherPosition, int childPosition) {
        View viewByPosition = getViewByPosition(fatherPosition, R.id.child_comment_info_post_comment_list_item);
        PostInfoCommentChildListAdapter tag = viewByPosition == null ? null : (PostInfoCommentChildListAdapter) viewByPosition.getTag();
        if (tag != null) {
            tag.removeAt(childPosition);
        }
    }

    /**
     * Inserts childDetail at the top of the reply list for the row at fatherPosition, using the
     * same tag lookup. Rows with no bound view are left as they are.
     */
    public void addItemComment(int fatherPosition, int childPosition, PostInfoChildCommentListBean childDetail) {
        View viewByPosition = getViewByPosition(fatherPosition, R.id.child_comment_info_post_comment_list_item);
        PostInfoCommentChildListAdapter tag = viewByPosition == null ? null : (PostInfoCommentChildListAdapter) viewByPosition.getTag();
        if (tag != null) {
            tag.addData(0, childDetail);
        }
    }

    /**
     * Returns the measured pixel height of the row at position, or 0 when that row has no bound
     * view.
     */
    public int getView(int position) {
        View rowView = getViewByPosition(position, R.id.container_info_post_comment_father_list_item);
        return rowView == null ? 0 : rowView.getMeasuredHeight();
    }

    public void setCreatorId(String creatorId) {
        mCreatorId = creatorId;
    }

    /**
     * Decides whether the comment, the time and the reply label fit on one line. The allowed width
     * is the screen width minus the text view's horizontal padding and the dp_76 dimension in
     * pixels. The time and the reply are measured at the time view's text size, each with its
     * leading space. Example: a 1080 px screen, 0 padding and 228 px for dp_76 allow 852 px. A 600
     * px comment plus a 150 px time plus an 80 px reply totals 830, so the parts are merged; a 700
     * px comment totals 930, so they are split.
     */
    private void adjustTextDisplay(Context context, String commentText, String timeText, String replyText, AtTextView commentTextView, TextView timeTextView, TextView replyTextView) {
        // 定义最大允许的宽度（例如，屏幕宽度减去一定的边距）
        int dpImageWidth = DensityUtil.dpToPx(context, DensityUtil.getDimensDp(mContext, R.dimen.dp_76));
        int paddingLeft = commentTextView.getPaddingLeft();
        int paddingRight = commentTextView.getPaddingRight();
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels - paddingLeft - paddingRight - dpImageWidth;
        // 计算文本内容所需的总宽度
        Paint paint = new Paint();
        paint.setTextSize(commentTextView.getTextSize());
        float commentWidth = paint.measureText(commentText);
        paint.setTextSize(timeTextView.getTextSize());

        float timeWidth = paint.measureText(" " + timeText);
        float replyWidth = paint.measureText(" " + replyText);
        float totalWidth = commentWidth + timeWidth + replyWidth;
        // In the merged line the time and the reply keep their own views' colours but are drawn at
        // 0.8 of the comment text size.
        if (totalWidth <= screenWidth) {
            // 将所有文本内容合并到一个TextView中，并设置不同的样式
            SpannableStringBuilder builder = new SpannableStringBuilder();

            // 添加评论内容
            SpannableString commentSpannable = new SpannableString(commentText);
            commentSpannable.setSpan(new ForegroundColorSpan(commentTextView.getCurrentTextColor()), 0, commentText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(commentSpannable);

            // 添加时间
            SpannableString timeSpannable = new SpannableString(" " + timeText);
            timeSpannable.setSpan(new ForegroundColorSpan(timeTextView.getCurrentTextColor()), 0, timeSpannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            timeSpannable.setSpan(new RelativeSizeSpan(0.8F), 0, timeSpannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(timeSpannable);

            // 添加回复
            SpannableString replySpannable = new SpannableString(" " + replyText);
            replySpannable.setSpan(new ForegroundColorSpan(replyTextView.getCurrentTextColor()), 0, replySpannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            replySpannable.setSpan(new RelativeSizeSpan(0.8F), 0, replySpannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(replySpannable);

            // 设置 commentTextView 的内容为包含所有部分的 SpannableStringBuilder
            commentTextView.setText(builder);

            // 隐藏多余的 TextView
            timeTextView.setVisibility(View.GONE);
            replyTextView.setVisibility(View.GONE);
        } else {
            // 文本太长，分别显示在三个TextView中
            commentTextView.setText(commentText);
            // Each part goes back to its own view and the extra views are shown again, which
            // undoes a merged state left on a recycled row.
            timeTextView.setText(timeText);
            replyTextView.setText(replyText);

            // 显示所有TextView
            timeTextView.setVisibility(View.VISIBLE);
            replyTextView.setVisibility(View.VISIBLE);
        }
    }
}
