/*
 * Binds each reply under one parent comment to a row of a video comment list, and turns taps, long
 * presses and like toggles on that row into profile navigation or EventBus messages for the
 * hosting screen. Every row shares the bundle given to the constructor, whose creatorId, commentId
 * and fatherPosition link the reply to its parent. Rows with an attached image show it and open it
 * full screen on tap. Text-only rows call adjustTextDisplay, which either appends the time and a
 * label inline after the comment or leaves them in their own views.
 */
package com.fenranex.post.video.adapter;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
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
import com.fenranex.post.info.view.CommentTextView;
import com.branetro.common.eventbus.MessageEvent;
import com.branetro.common.util.ClickUtils;
import com.branetro.common.util.DensityUtil;
import com.branetro.common.util.GlideUtil;
import com.branetro.common.widget.RoundImageView;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class VideoCommentChildListAdapter extends BaseQuickAdapter<PostInfoChildCommentListBean, BaseViewHolder> {

    /**
     * Shared by all rows: creatorId is compared with each item's UID, and commentId and
     * fatherPosition are copied into every posted event so receivers can locate the parent comment
     * and its list position.
     */
    private PostInfoChildCommentListAdapterBundle mBundle;
    /**
     * Kept apart from getContext() and only passed to adjustTextDisplay for screen-size and
     * dimension lookups.
     */
    Context context;

    public VideoCommentChildListAdapter(PostInfoChildCommentListAdapterBundle bundle, Context context) {
        super(R.layout.video_comment_child_list_item);
        this.mBundle = bundle;
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PostInfoChildCommentListBean item) {
        View view = helper.getView(R.id.user_info_container_video_comment_child_item);
        // Only items flagged to twinkle show the container and get a fresh AnimationUtils run on
        // it.
        if (item.getTwinkle()) {
            view.setVisibility(View.VISIBLE);
            AnimationUtils animationUtils = new AnimationUtils();
            animationUtils.startAnimation(view);
        } else {
            view.setVisibility(View.GONE);
        }
        GlideUtil.loadRoundAvatar(getContext(), item.UserImage, (ImageView) helper.getView(R.id.logo_video_comment_child_list_item));
        // Only the value 1 shows the badge; any other value hides it.
        if (item.IsProbation == 1) {
            helper.getView(R.id.item_probation_image).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.item_probation_image).setVisibility(View.GONE);
        }
        // Concatenating with "" makes a null nickname render as the text "null" instead of an
        // empty field.
        helper.setText(R.id.name_video_comment_child_list_item, item.NickName + "");

        // UID is made a string to match the bundle's id; the creator tag shows only on an exact
        // match, and a null creatorId would throw here.
        if (mBundle.creatorId.equals(item.UID + ""))
            helper.getView(R.id.tv_name_creator).setVisibility(View.VISIBLE);
        else
            helper.getView(R.id.tv_name_creator).setVisibility(View.GONE);
        CommentTextView commentTextView = helper.getView(R.id.content_video_comment_child_list_item);
        RelativeLayout relativeLayout = helper.getView(R.id.item_child_time_layout);
        TextView time = helper.getView(R.id.item_child_time);
        TextView hint = helper.getView(R.id.item_child_time_hint);
        RelativeLayout revComment = helper.getView(R.id.comment_rv_info_post_comment_layout);
        TextView revContent = helper.getView(R.id.comment_tv_info_post_comment_time);
        // This must run before the text-only branch reads the view's text, so adjustTextDisplay
        // measures this item's comment rather than whatever the recycled row showed before.
        commentTextView.setClickTextView(item.Comment, item.AtUsersNickName, item.ToUsersNickName,
                item.getToUserId());

        helper.setText(R.id.tv_like_video_child_comment_list_item,
                item.getLikeCount());
        RoundImageView imageView = helper.getView(R.id.image_list_video_comment_child_list_item);
        // An image item shows the image and its own time row and hides the inline time layout; a
        // text item does the reverse.
        if (!TextUtils.isEmpty(item.getCommentIc())) {
            imageView.setVisibility(View.VISIBLE);
            revComment.setVisibility(View.VISIBLE);
            relativeLayout.setVisibility(View.GONE);
            revContent.setText(item.getCommentTime());
            GlideUtil.loadRoundCorner(
                    getContext(),
                    item.getCommentIc(),
                    imageView, 3);
            // The listener captures this item's URL, so the viewer opens on that single image,
            // with a progress bar and a number index.
            imageView.setOnClickListener(v -> {
                Transferee transferee = Transferee.getDefault(getContext());
                TransferConfig config = TransferConfig.build()
                        .setProgressIndicator(new ProgressBarIndicator())
                        .setIndexIndicator(new NumberIndexIndicator())
                        .setJustLoadHitImage(true)
                        .bindImageView(imageView, item.getCommentIc());
                transferee.apply(config).show();
            });
        } else {
            relativeLayout.setVisibility(View.VISIBLE);
            time.setText(item.getCommentTime());
            // The measured string is what the comment view now shows after setClickTextView, which
            // may include the at- and to-user names, not just item.Comment.
            String str = commentTextView.getTextView().getText().toString();
            String shihuan= item.getCommentTime();
            adjustTextDisplay(context,str,shihuan,"回复",commentTextView.getTextView(),time,hint);
            revComment.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
        }
        if (item.isLike()) {
            helper.setImageResource(R.id.iv_like_video_child_comment_list_item,
                    R.mipmap.icon_post_detail_like_select);
            helper.setTextColor(R.id.tv_like_video_child_comment_list_item,
                    Color.parseColor("#FF5C84"));
        } else {
            helper.setImageResource(R.id.iv_like_video_child_comment_list_item,
                    R.mipmap.icon_post_detail_like_normal);
            helper.setTextColor(R.id.tv_like_video_child_comment_list_item,
                    Color.parseColor("#B3B4C4"));
        }

        helper.getView(R.id.logo_video_comment_child_list_item).setOnClickListener(v -> {
            ARouter.getInstance().build("/mine/details").withString("UID", item.UID + "").navigation();
        });
        helper.getView(R.id.name_video_comment_child_list_item).setOnClickListener(v -> {
            ARouter.getInstance().build("/mine/details").withString("UID", item.UID + "").navigation();
        });
        // Type carries the wanted new state: true when the item is not yet liked, false when it
        // is. The event is posted first, then updateLikeData changes the item locally and
        // notifyItemChanged rebinds this row so the icon, colour and count redraw without waiting
        // for any reply.
        helper.getView(R.id.container_like_video_child_comment_list_item).setOnClickListener(v -> {
            HashMap<String, Object> map = new HashMap<>();
            map.put("ID", item.ID + "");
            if (item.isLike()) {
                map.put("Type", false);
            } else {
                map.put("Type", true);
            }
            EventBus.getDefault().post(new MessageEvent(
                    "VideoConfig_EVENTBUS_VIDEO_CHILD_COMMENT_LIKE", map));
            item.updateLikeData();
            // The position is read at click time rather than bind time, so it stays correct after
            // rows above it are inserted or removed.
            notifyItemChanged(helper.getLayoutPosition());
        });
        // A row tap posts a reply request naming the parent comment and its position plus this
        // reply's id and position.
        helper.itemView.setOnClickListener(v -> {
            CommentContentEntity entity = new CommentContentEntity();
            entity.commentId = mBundle.commentId;
            entity.Name = item.NickName;
            entity.UID = "" + item.UID;
            entity.BackParentID = item.ID + "";
            entity.childCurrentPosition = helper.getLayoutPosition();
            entity.currentPosition = mBundle.fatherPosition;
            EventBus.getDefault().post(new MessageEvent(
                    "VideoConfig_EVENTBUS_VIDEO_CHILD_COMMENT", entity));
        });
        commentTextView.getTextView().setOnClickListener(v -> {
            // Selection start and end are both -1 only when no text is selected, so a tap made
            // while selecting text does not open a reply; ClickUtils.isFastTag then drops rapid
            // repeat taps under the "Item" tag.
            if (commentTextView.getTextView().getSelectionStart() == -1 && commentTextView.getTextView().getSelectionEnd() == -1) {
                if (ClickUtils.isFastTag("Item")) return;
                CommentContentEntity entity = new CommentContentEntity();
                entity.commentId = mBundle.commentId;
                entity.Name = item.NickName;
                entity.UID = "" + item.UID;
                entity.BackParentID = item.ID + "";
                entity.childCurrentPosition = helper.getLayoutPosition();
                entity.currentPosition = mBundle.fatherPosition;
                EventBus.getDefault().post(new MessageEvent(
                        "VideoConfig_EVENTBUS_VIDEO_CHILD_COMMENT", entity));
            }
        });
        // A long press posts the same identifiers, all turned into strings, under a separate event
        // tag.
        helper.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                HashMap<String, String> map = new HashMap<>();
                map.put("commentId", mBundle.commentId + "");
                map.put("commentContent", item.Comment + "");
                map.put("commentUID", item.UID + "");
                map.put("commentName", item.NickName + "");
                map.put("commentPosition", mBundle.fatherPosition + "");
                map.put("childPosition", helper.getLayoutPosition() + "");
                map.put("BackParentID", item.ID + "");
                EventBus.getDefault().post(new MessageEvent(
                        "VideoConfig_EVENTBUS_VIDEO_LONG_CHILD_COMMENT", map));
                // Returning true consumes the long press, so no click is delivered when the finger
                // lifts.
                return true;
            }
        });
        commentTextView.getTextView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // With text selected, returning false lets the long press fall through to the text
                // view's own handling; otherwise it posts the same event as a row long press.
                if (commentTextView.getTextView().getSelectionStart() == -1 && commentTextView.getTextView().getSelectionEnd() == -1) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("commentId", mBundle.commentId + "");
                    map.put("commentContent", item.Comment + "");
                    map.put("commentUID", item.UID + "");
                    map.put("commentName", item.NickName + "");
                    map.put("commentPosition", mBundle.fatherPosition + "");
                    map.put("childPosition", helper.getLayoutPosition() + "");
                    map.put("BackParentID", item.ID + "");
                    EventBus.getDefault().post(new MessageEvent(
                            "VideoConfig_EVENTBUS_VIDEO_LONG_CHILD_COMMENT", map));
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * Chooses between one combined text and three views. Available width is the screen width minus
     * the comment view's horizontal padding and the dp_100 dimension in pixels; the comment is
     * measured at its own text size and both suffixes, each with a leading space, at the time
     * view's size. Example: a screen of 1080 px, padding 20 and margin 300 leaves 760; widths 500
     * + 150 + 80 = 730 fit, so the suffixes go inline, while 500 + 200 + 80 = 780 would not.
     */
    private void adjustTextDisplay(Context context, String text, String text1, String text2, TextView content, TextView time, TextView shen) {
        // 获取屏幕宽度

        int dpco=DensityUtil.dpToPx(context,DensityUtil.getDimensDp(context, R.dimen.dp_100));
        int escapeWidth = content.getPaddingLeft()+content.getPaddingRight();
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels - escapeWidth-dpco;
        // styled keeps the spans set by setClickTextView, so clickable names survive the rebuild;
        // text is only the plain string used for measuring.
        CharSequence styled = content.getText();
        Paint paint = new Paint();
        paint.setTextSize(content.getTextSize());
        float textWidth = paint.measureText(text);
        paint.setTextSize(time.getTextSize());
        float textWidth1 = paint.measureText(" "+text1);
        float textWidth2 = paint.measureText(" "+text2);


        // textView1，textView2，textView3总宽度不超过屏幕宽度
        if (textWidth + textWidth1 +textWidth2<= screenWidth) {
            SpannableStringBuilder builder = new SpannableStringBuilder();

            // 设置textview1的格式
            SpannableString spannableTextView1 = new SpannableString(styled);
            // The colour span covers the whole comment, as text came from this same view and has
            // the same length as styled.
            spannableTextView1.setSpan(new ForegroundColorSpan(content.getCurrentTextColor()), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE | (1 << Spanned.SPAN_PRIORITY_SHIFT));
            builder.append(spannableTextView1);

            // 设置textview2的格式
            SpannableString spannableTextView2 = new SpannableString(" "+text1);
            spannableTextView2.setSpan(new ForegroundColorSpan(time.getCurrentTextColor()), 0, spannableTextView2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // RelativeSizeSpan scales against the comment view's text size, so both suffixes draw
            // at 80% of it.
            spannableTextView2.setSpan(new RelativeSizeSpan(0.8f), 0, spannableTextView2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(spannableTextView2);

            // 设置textview3的格式
            SpannableString spannableTextView3 = new SpannableString(" "+text2);
            spannableTextView3.setSpan(new ForegroundColorSpan(shen.getCurrentTextColor()), 0, spannableTextView3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableTextView3.setSpan(new RelativeSizeSpan(0.8f), 0, spannableTextView3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(spannableTextView3);

            // 将builder设置为第一个textview的文本
            content.setText(builder);

            // 不显示textview2和textview3
            time.setVisibility(View.GONE);
            // Both separate views are hidden so the time and label do not appear twice.
            shen.setVisibility(View.GONE);
        } else {
            // Without the inline form, the suffixes go into their own views without the leading
            // spaces.
            content.setText(styled);
            time.setText(text1);
            shen.setText(text2);
            time.setVisibility(View.VISIBLE);
            shen.setVisibility(View.VISIBLE);
        }
    }


}
