/*
 * Renders the replies under one parent comment and turns taps on them into EventBus messages or
 * profile navigation. Each row is rebound in convert and shows the reply text, an optional image
 * with a full-screen viewer, a creator badge, a probation badge, a like toggle and an optional
 * "@name" target. The shared bundle gives every row the parent comment id, the parent position and
 * the post creator id, and these go into every click, long-click and like message. When a reply
 * has no image, adjustTextDisplay measures the text against the screen width. It then places the
 * time and the "回复" hint either inline after the text or in separate views.
 */
package com.fenranex.post.info.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.branetro.common.eventbus.MessageEvent;
import com.branetro.common.util.ClickUtils;
import com.branetro.common.util.DensityUtil;
import com.branetro.common.util.GlideUtil;
import com.branetro.common.widget.AtTextView;
import com.branetro.common.widget.RoundImageView;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class PostInfoCommentChildListAdapter extends BaseQuickAdapter<PostInfoChildCommentListBean, BaseViewHolder> {

    /**
     * Shared by all rows. creatorId decides the creator badge, and commentId and fatherPosition go
     * into every posted event.
     */
    private PostInfoChildCommentListAdapterBundle bundle;
    /**
     * Set true by notifyDataSetChanged1 and false by notifyDataSetChanged2.
     */
    private boolean isGOSE = false;
    /**
     * Used to get the screen width and to turn dimension resources into pixels when measuring and
     * styling rows.
     */
    Context context;

    public PostInfoCommentChildListAdapter(PostInfoChildCommentListAdapterBundle extraData,Context context) {
        super(R.layout.info_post_child_comment_list_item);
        this.bundle = extraData;
        this.context=context;
    }

    /**
     * Redraws every row without changing the data.
     */
    public void notifyDataSetChanged1() {
        isGOSE = true;
        notifyDataSetChanged();
    }

    /**
     * Cuts the list down to its first item, one removeAt call per removed row. Example with 3
     * items: at i=1 the item at index 1 is removed (size 2), i goes back to 0 and then to 1, index
     * 1 is removed again (size 1), and the loop ends. An empty list is left as it is.
     */
    public void notifyDataSetChanged2() {
        int i = 0;
        isGOSE = false;
        for (; i < getData().size(); i++) {
            if (i != 0) {
                // Removing the item shifts the next one into index i. The step back makes the loop
                // look at that same index again.
                removeAt(i);
                i--;
            }
        }
    }

    /**
     * Holders are recycled, so every visibility, text and listener is set on each call, with both
     * branches covered. Otherwise state from an earlier item would show through.
     */
    @Override
    protected void convert(BaseViewHolder applier, PostInfoChildCommentListBean item) {
        View user_info_container_info_post_child_comment_list_item = applier.getView(R.id.user_info_container_info_post_child_comment_list_item);
        //后台返回的true是就开启动画效果就关闭
        if (item.getTwinkle()) {
            //闪动
            user_info_container_info_post_child_comment_list_item.setVisibility(View.VISIBLE);
            AnimationUtils animationUtils = new AnimationUtils();
            animationUtils.startAnimation(user_info_container_info_post_child_comment_list_item);
        } else {
            user_info_container_info_post_child_comment_list_item.setVisibility(View.GONE);
        }
        AtTextView commentTextView = applier.getView(R.id.comment_textview_info_post_child_comment_list_item);

        RelativeLayout layout = (RelativeLayout) applier.getView(R.id.item_child_time_layout);
        TextView  item_child_time = applier.getView(R.id.item_child_time);
        TextView  item_child_time_hint = applier.getView(R.id.item_child_time_hint);

        TextView comment_tv_info_post_comment_time = (TextView) applier.getView(R.id.comment_tv_info_post_comment_time);

        // The view gets the comment together with the @ and reply-to nicknames. The no-image
        // branch later reads the text the view ends up showing, so its measurement includes those
        // names.
        commentTextView.setText(item.Comment, item.AtUsersNickName,
                item.ToUsersNickName, item.getToUserId());
        commentTextView.setOnClickListener(v -> {
            // The tap counts only when the view reports no selection, with both ends at -1.
            if (commentTextView.getSelectionStart() == -1 && commentTextView.getSelectionEnd() == -1) {
                // This uses the same "Item1" tag as the whole-row click, so rapid taps on the text
                // and on the row are throttled together.
                if (ClickUtils.isFastTag("Item1")) {
                    return;
                }
                onClickCommentSendEvent(item, bundle, applier.getLayoutPosition());
            }
        });
        commentTextView.setOnLongClickListener(v -> {
            if (commentTextView.getSelectionStart() == -1 && commentTextView.getSelectionEnd() == -1) {
                onLongClickCommentSendEvent(item, bundle, applier.getLayoutPosition());
            }
            // Returning false leaves the long press unconsumed, so other long-press handling on
            // this view can still run.
            return false;
        });
        RoundImageView comment_iv_info_post_comment_list_item = (RoundImageView) applier.getView(R.id.comment_iv_info_post_comment_list_item);

        RelativeLayout comment_rv_info_post_comment_layout = (RelativeLayout) applier.getView(R.id.comment_rv_info_post_comment_layout);
        // The image corner radius is the dp_3 dimension converted to pixels for the current screen
        // density.
        comment_iv_info_post_comment_list_item.setCorners(DensityUtil.dpToPx(context,DensityUtil.getDimensDp(context,R.dimen.dp_3)));
        // With an image, the time goes into the image block's own time view and the inline time
        // layout is hidden. The thumbnail loads from getCommentIc, while the viewer opens
        // getCommentIc1.
        if (item.getCommentIc() != null) {
            comment_rv_info_post_comment_layout.setVisibility(View.VISIBLE);
            comment_tv_info_post_comment_time.setText(item.getCommentTime());
            layout.setVisibility(View.GONE);
            comment_iv_info_post_comment_list_item.setVisibility(View.VISIBLE);
            ImageView finalComment_iv_info_post_comment_list_item = comment_iv_info_post_comment_list_item;
            GlideUtil.load(getContext(), item.getCommentIc(), finalComment_iv_info_post_comment_list_item);
            comment_iv_info_post_comment_list_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The viewer is bound to the thumbnail view so it can open from it, shows a
                    // progress bar and a number index, and loads only the tapped image.
                    TransferConfig build = TransferConfig.build()
                            .setProgressIndicator(new ProgressBarIndicator())
                            .setIndexIndicator(new NumberIndexIndicator())
                            .setJustLoadHitImage(true)
                            .bindImageView(comment_iv_info_post_comment_list_item,item.getCommentIc1());
                    Transferee.getDefault(getContext()).apply(build).show();
                }
            });

        }
        else {
            // Without an image, the time layout is shown and adjustTextDisplay decides whether the
            // time and hint fit on the text's own line.
            layout.setVisibility(View.VISIBLE);

            item_child_time.setText(item.getCommentTime());
            AtTextView finalCommentTextView = commentTextView;
            adjustTextDisplay(context,finalCommentTextView.getText().toString(),item.getCommentTime(),"回复",
                    commentTextView, item_child_time, item_child_time_hint);
            comment_iv_info_post_comment_list_item.setVisibility(View.GONE);
            comment_rv_info_post_comment_layout.setVisibility(View.GONE);

        }

        // Concatenating "" turns a null field into the text "null" instead of failing. The same
        // applies to the other + "" values below.
        applier.setText(R.id.content_info_post_child_comment_list_item,
                item.Comment + "");
        GlideUtil.loadRoundAvatar(getContext(), item.UserImage, (ImageView) applier.getView(R.id.logo_info_post_child_comment_list_item));
        // Only the value 1 shows the probation badge. Any other value hides it.
        if (item.IsProbation == 1) {
            applier.getView(R.id.item_probation_image).setVisibility(View.VISIBLE);
        } else {
            applier.getView(R.id.item_probation_image).setVisibility(View.GONE);
        }
        applier.setText(R.id.name_info_post_child_comment_list_item, item.NickName + "");
        // This compares the creator id with the author UID as strings. bundle.creatorId has to be
        // non-null or this call throws.
        if (bundle.creatorId.equals(String.valueOf(item.UID))) {
            applier.getView(R.id.tv_name_creator).setVisibility(View.VISIBLE);
        } else {
            applier.getView(R.id.tv_name_creator).setVisibility(View.GONE);
        }
        applier.setText(R.id.tv_like_info_post_child_comment_list_item, item.getLikeCount());
        if (item.isLike()) {
            applier.setImageResource(R.id.iv_like_info_post_child_comment_list_item, R.mipmap.icon_post_detail_like_select);
            applier.setTextColor(R.id.tv_like_info_post_child_comment_list_item, Color.parseColor("#FF2442"));
        } else {
            applier.setImageResource(R.id.iv_like_info_post_child_comment_list_item, R.mipmap.icon_post_detail_like_normal);
            applier.setTextColor(R.id.tv_like_info_post_child_comment_list_item, Color.parseColor("#B8B8B8"));
        }

        // updateLikeData changes the item's like state in place, and the count and icon are
        // redrawn from it at once. The event's "type" is the opposite of the new state: false
        // right after liking and true right after unliking.
        applier.getView(R.id.container_like_info_post_child_comment_list_item).setOnClickListener(v -> {
            item.updateLikeData();
            applier.setText(R.id.tv_like_info_post_child_comment_list_item, item.getLikeCount());

            if (item.isLike()) {
                applier.setImageResource(R.id.iv_like_info_post_child_comment_list_item, R.mipmap.icon_post_detail_like_select);
                applier.setTextColor(R.id.tv_like_info_post_child_comment_list_item, Color.parseColor("#FF2442"));
            } else {
                applier.setImageResource(R.id.iv_like_info_post_child_comment_list_item, R.mipmap.icon_post_detail_like_normal);
                applier.setTextColor(R.id.tv_like_info_post_child_comment_list_item, Color.parseColor("#B8B8B8"));
            }
            HashMap<String, Object> map = new HashMap();
            map.put("ID", item.ID + "");
            if (item.isLike()) {
                map.put("type", false);
            } else {
                map.put("type", true);
            }

            //noinspection unchecked
            EventBus.getDefault().post(new MessageEvent("PostInfoConfig_EVENTBUS_COMMENT_LIKE",
                    map));
        });

        // The whole-row long press posts the same payload as onLongClickCommentSendEvent. It
        // returns true, so the press is consumed.
        applier.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                HashMap<String, Object> map = new HashMap();
                map.put("commentId", bundle.commentId + "");
                map.put("commentContent", item.Comment + "");
                map.put("commentUID", item.UID + "");
                map.put("commentName", item.NickName + "");
                map.put("commentPosition", bundle.fatherPosition + "");
                map.put("childPosition", applier.getLayoutPosition() + "");
                map.put("BackParentID", item.ID + "");

                //noinspection unchecked
                EventBus.getDefault().post(new MessageEvent("PostInfoConfig_EVENTBUS_LONG_COMMENT",
                        map));
                return true;
            }
        });
        // The whole-row tap builds the same message as onClickCommentSendEvent, under the shared
        // "Item1" throttle.
        applier.itemView.setOnClickListener(v -> {
            if (ClickUtils.isFastTag("Item1")) {
                return;
            }
            CommentContentEntity data = new CommentContentEntity();
            data.commentId = bundle.commentId + "";
            data.BackParentID = item.ID + "";
            data.childCurrentPosition = applier.getLayoutPosition();
            data.currentPosition = bundle.fatherPosition;
            data.Name = item.NickName;
            data.UID = item.UID + "";
            EventBus.getDefault().post(new MessageEvent("PostInfoConfig_EVENT_CLICK_COMMENT", data));
        });

        // Reply rows show the "reply" label and an "@nickname" label that opens the profile route.
        // Other rows hide both.
        if (item.isToUser()) {
            applier.getView(R.id.reply_info_post_child_comment_list_item).setVisibility(View.VISIBLE);
            applier.getView(R.id.at_info_post_child_comment_list_item).setVisibility(View.VISIBLE);
            applier.setText(R.id.at_info_post_child_comment_list_item, "@" + item.ToUsersNickName + "");//@谁
            applier.getView(R.id.at_info_post_child_comment_list_item).setOnClickListener(v -> {
                ARouter.getInstance().build("/mine/details").withString("UID", item.UID + "")
                        .navigation();
            });

        } else {
            applier.getView(R.id.reply_info_post_child_comment_list_item).setVisibility(View.GONE);
            applier.getView(R.id.at_info_post_child_comment_list_item).setVisibility(View.GONE);
        }

        // The avatar and the nickname both open the profile route with the author's UID.
        applier.getView(R.id.logo_info_post_child_comment_list_item).setOnClickListener(v -> {
            ARouter.getInstance().build("/mine/details").withString("UID", item.UID + "")
                    .navigation();
        });
        applier.getView(R.id.name_info_post_child_comment_list_item).setOnClickListener(v -> {
            ARouter.getInstance().build("/mine/details").withString("UID", item.UID + "")
                    .navigation();
        });

    }

    /**
     * Packs the ids and positions a listener needs to target this reply: the parent comment id and
     * position, the child position and this reply's own ID as BackParentID.
     */
    private void onClickCommentSendEvent(PostInfoChildCommentListBean data, PostInfoChildCommentListAdapterBundle bundle, int layoutPosition) {
        CommentContentEntity e = new CommentContentEntity();
        e.commentId = bundle.commentId + "";
        e.UID = data.UID + "";
        e.Name = data.NickName;
        e.BackParentID = data.ID + "";
        e.childCurrentPosition = layoutPosition;
        e.currentPosition = bundle.fatherPosition;
        EventBus.getDefault().post(
                new MessageEvent("PostInfoConfig_EVENT_CLICK_COMMENT", e));
    }

    /**
     * Every value is turned into a string before it goes into the map, including the positions.
     * This is the same payload as the row's long press.
     */
    public void onLongClickCommentSendEvent(PostInfoChildCommentListBean data, PostInfoChildCommentListAdapterBundle bundle, int layoutPosition) {
        HashMap<String, Object> map = new HashMap();
        map.put("commentId", bundle.commentId + "");
        map.put("commentContent", data.Comment + "");
        map.put("commentUID", data.UID + "");
        map.put("commentName", data.NickName + "");
        map.put("commentPosition", bundle.fatherPosition + "");
        map.put("childPosition", layoutPosition + "");
        map.put("BackParentID", data.ID + "");

        //noinspection unchecked
        EventBus.getDefault().post(new MessageEvent("PostInfoConfig_EVENTBUS_LONG_COMMENT",
                map));
    }


    /**
     * 该方法专门处理时间，评论间距太窄，重叠的问题。
     *
     * @param context          上下文
     * @param commentNickName  评论的昵称+内容文本
     * @param commentTime      评论时间
     * @param hint             评论时间后的提示文字
     * @param commentTextView  评论昵称+内容的控件
     * @param commentTimeView  评论时间的控件
     * @param commentTimeHint  评论时发表时间的前缀：“回复”
     */
    private void adjustTextDisplay(Context context, String commentNickName, String commentTime, String hint, AtTextView commentTextView, TextView commentTimeView, TextView commentTimeHint) {

        // 布局必须 margin 96 dp

        int margin96Px = DensityUtil.dpToPx(context, DensityUtil.getDimensDp(context,R.dimen.dp_96));

        // 获取评论控件内边距
        int paddingLeft = commentTextView.getPaddingLeft();
        // The usable width is the screen width minus both paddings and the dp_96 margin. Example:
        // 1080px wide, no padding, dp_96 as 288px gives a maxWidth of 792px.
        int paddingRight = commentTextView.getPaddingRight();

        // 评论控件可以展示的最大宽度（除去 96dp 和内边距）
        int maxWidth = context.getResources().getDisplayMetrics().widthPixels - paddingLeft - paddingRight - margin96Px;

        // 测量评论昵称宽度
        Paint commentPaint = new Paint();
        // A fresh Paint at the view's text size, with the default typeface, measures the whole
        // text as one unwrapped line.
        commentPaint.setTextSize(commentTextView.getTextSize());
        float commentWidth = commentPaint.measureText(commentNickName);

        // 测量发表时间宽度
        Paint commentTimePaint = new Paint();
        commentTimePaint.setTextSize(commentTimeView.getTextSize());
        // The time and the hint are each measured with a leading space, as they are appended, and
        // at the time view's full size.
        float commentTimeWidth = commentTimePaint.measureText(" " + commentTime);
        float commentTimeHintWidth = commentTimePaint.measureText(" " + hint);

        // 判定逻辑
        // 如果一行可以容纳 将时间合并显示到文字后 显示在一行
        if ((commentWidth + commentTimeWidth + commentTimeHintWidth) <= maxWidth) {
            SpannableStringBuilder spannable = new SpannableStringBuilder();

            // 昵称 + 评论
            SpannableString sscommentNickName = new SpannableString(commentNickName);
            ForegroundColorSpan commentNickNameColor = new ForegroundColorSpan(commentTextView.getCurrentTextColor());
            // Each part is colored like the view it comes from, so inline it looks like the
            // separate-view layout.
            sscommentNickName.setSpan(commentNickNameColor, 0, commentNickName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.append(sscommentNickName);

            // 评论时間
            SpannableString ssCommentTime = new SpannableString(" " + commentTime);
            ForegroundColorSpan commentTimeColor = new ForegroundColorSpan(commentTimeView.getCurrentTextColor());
            ssCommentTime.setSpan(commentTimeColor, 0, ssCommentTime.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The time is drawn at 0.8 of the text size. The fit check used the full size, so the
            // inline result is narrower than measured.
            RelativeSizeSpan timeSizeSpan = new RelativeSizeSpan(0.8f);
            ssCommentTime.setSpan(timeSizeSpan, 0, ssCommentTime.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.append(ssCommentTime);

            // 回复
            SpannableString replySpan = new SpannableString(" " + hint);
            ForegroundColorSpan hintColor = new ForegroundColorSpan(commentTimeHint.getCurrentTextColor());
            replySpan.setSpan(hintColor, 0, replySpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            RelativeSizeSpan hintSize = new RelativeSizeSpan(0.8f);
            replySpan.setSpan(hintSize, 0, replySpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.append(replySpan);

            // 分别展示到控件上
            commentTextView.setText(spannable);
            // The time and hint are already inside the text, so their own views are hidden to
            // avoid showing them twice.
            commentTimeView.setVisibility(View.GONE);
            commentTimeHint.setVisibility(View.GONE);
        } else {
            // 换行模式
            commentTextView.setText(commentNickName);
            commentTimeView.setText(commentTime);
            commentTimeHint.setText(hint);
            commentTimeView.setVisibility(View.VISIBLE);
            commentTimeHint.setVisibility(View.VISIBLE);
        }
    }

}
