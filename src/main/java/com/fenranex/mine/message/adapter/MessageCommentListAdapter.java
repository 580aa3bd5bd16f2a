/*
 * Binds comment notifications into rows with load-more support. convert first derives the sender's
 * relation label with wrapUserArticle. It then sets the visibility of the state, description,
 * image and quoted parent comment views from commentType and the data present. Finally it fills in
 * name, time, avatar and text, preferring the nested CommentDetail and falling back to the
 * notification's own fields. Each bind path sets the visibility of every one of those views, since
 * rows are recycled.
 */
package com.fenranex.mine.message.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hitomi.tilibrary.style.index.NumberIndexIndicator;
import com.hitomi.tilibrary.style.progress.ProgressBarIndicator;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hitomi.tilibrary.transfer.Transferee;
import com.fenranex.mine.R;
import com.fenranex.mine.message.bean.MessageCommentListNewBean;
import com.fenranex.post.info.bean.PostInfoChildCommentListBean;
import com.branetro.common.util.GlideUtil;

import java.util.List;

/**
 * 所有消息的 列表 适配器
 */
public class MessageCommentListAdapter extends BaseQuickAdapter<MessageCommentListNewBean, BaseViewHolder> implements LoadMoreModule {

    public MessageCommentListAdapter() {
        super(R.layout.message_comment_list_item);
    }

    /**
     * A null label is stored as "", so convert's emptiness check treats it as no label.
     */
    private static final class UserInfoWrapper {
        final String identityLabel;

        UserInfoWrapper(String identityLabel) {
            this.identityLabel = identityLabel == null ? "" : identityLabel;
        }
    }

    /**
     * Lets the fallbacks in convert test with TextUtils.isEmpty and pass non-null text to setText.
     */
    private static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }

    /**
     * Priority: both IsFlollow and IsFan give the friend label, IsFan alone the fan label, and
     * IsFlollow alone the following label; otherwise the author label applies when the sender's
     * uid equals the article's UID. A null item, a null userInfo or no match yields "", for
     * example no flags with a null articleInfo.
     */
    private static UserInfoWrapper wrapUserArticle(MessageCommentListNewBean item) {
        if (item == null) {
            return new UserInfoWrapper("");
        }
        MessageCommentListNewBean.MessageUserBean userInfo = item.userInfo;
        MessageCommentListNewBean.MessagerArticleBean articleInfo = item.articleInfo;
        if (userInfo == null) {
            return new UserInfoWrapper("");
        }
        boolean isAuthor = articleInfo != null && userInfo.uid == articleInfo.UID;
        String identityText;
        if (userInfo.IsFlollow && userInfo.IsFan) {
            identityText = "你的好友";
        } else if (userInfo.IsFan) {
            identityText = "你的粉丝";
        } else if (userInfo.IsFlollow) {
            identityText = "你的关注";
        } else if (isAuthor) {
            identityText = "作者";
        } else {
            identityText = "";
        }
        return new UserInfoWrapper(identityText);
    }

    /**
     * True only when there is at least one image URL, so Images.get(0) in convert always has an
     * element.
     */
    private static boolean hasCommentImages(PostInfoChildCommentListBean commentBean) {
        if (commentBean == null) {
            return false;
        }
        List<String> images = commentBean.Images;
        return images != null && !images.isEmpty();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MessageCommentListNewBean item) {
        // 在最开始的时候，就直接 变换用户身份
        UserInfoWrapper userInfoWrapper = wrapUserArticle(item);
        PostInfoChildCommentListBean commentBean = item != null ? item.CommentDetail : null;

        holder.setText(R.id.tv_type_message_comment_list_item, null != item ?item.getStateTypes():"")//状态
                .setText(R.id.identity_user_message_comment_list_item, userInfoWrapper.identityLabel);//用户身份

        // 处理详情的 Text
        TextView identityTextView = holder.getView(R.id.identity_user_message_comment_list_item);
        // An empty label hides the identity view rather than leaving a gap.
        if (TextUtils.isEmpty(identityTextView.getText())) {
            identityTextView.setVisibility(View.GONE);
        } else {
            identityTextView.setVisibility(View.VISIBLE);
        }

        // 如果是 删除帖子或者 删除评论类型
        if (item.commentType == 1 || item.commentType == 2) {
            holder.getView(R.id.state_message_comment_list_item).setVisibility(View.GONE);
            holder.getView(R.id.desc_message_comment_list_item).setVisibility(View.VISIBLE);
            if (item.commentType == 2) {
                holder.getView(R.id.desc_message_comment_list_item).setVisibility(View.GONE);
                holder.getView(R.id.img_comment_message_comment_list_item).setVisibility(View.GONE);
                holder.getView(R.id.container_main_message_comment_list_item).setVisibility(View.GONE);
            }
        }
        // 如果是赞，收藏，评论
        else {
            holder.getView(R.id.desc_message_comment_list_item).setVisibility(View.VISIBLE);
            holder.getView(R.id.img_comment_message_comment_list_item).setVisibility(View.VISIBLE);
            holder.getView(R.id.container_main_message_comment_list_item).setVisibility(View.VISIBLE);
            holder.getView(R.id.state_message_comment_list_item).setVisibility(View.VISIBLE);

        }

        // Only the first image URL is shown, and the tap listener is bound again on each bind with
        // that URL.
        if (item.commentType == 2 || !hasCommentImages(commentBean)) {
            holder.getView(R.id.img_comment_message_comment_list_item).setVisibility(View.GONE);
        } else {
            ImageView icCommentImg = (ImageView) holder.getView(R.id.img_comment_message_comment_list_item);
            String info = commentBean.Images.get(0);
            GlideUtil.load(getContext(), info, icCommentImg);
            icCommentImg.setOnClickListener(v -> {
                // Shows the tapped image in Transferee's viewer with a progress bar and a numeric
                // index, loading only that image.
                Transferee.getDefault(getContext())
                        .apply(TransferConfig.build()
                                .setProgressIndicator(new ProgressBarIndicator())
                                .setIndexIndicator(new NumberIndexIndicator()) // 设置数字样式的下标指示器
                                .setJustLoadHitImage(true)
                                .bindImageView(icCommentImg, info)
                        )
                        .show();

            });
            holder.getView(R.id.img_comment_message_comment_list_item).setVisibility(View.VISIBLE);
        }

        // The box is shown only when the type is not 2 and CommentDetail, its ParentComment and
        // that Comment text are all non-null; for example, a missing ParentComment hides the box.
        if (item.commentType == 2 || item.CommentDetail == null || item.CommentDetail.ParentComment == null || item.CommentDetail.ParentComment.Comment == null) {
            holder.getView(R.id.container_main_message_comment_list_item).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.container_main_message_comment_list_item).setVisibility(View.VISIBLE);
            holder.setText(R.id.title_main_message_comment_list_item, item.CommentDetail.ParentComment.Comment);
        }

        // An IsLike of exactly 1 means liked; any other value, or a null CommentDetail, shows the
        // not-liked icon.
        if (null != commentBean && commentBean.IsLike == 1) {
            holder.setImageResource(R.id.like_btn_message_comment_list_item, R.mipmap.icon_like_chosen_new);
        } else {
            holder.setImageResource(R.id.like_btn_message_comment_list_item, R.mipmap.icon_like_not_new);
        }

        // Name, time and avatar each prefer the CommentDetail field and fall back to userInfo or
        // the item when that field is null or empty; for example, a NickName of "" falls back to
        // userInfo.nickName.
        String nickName = commentBean != null ? nullToEmpty(commentBean.NickName) : "";
        if (TextUtils.isEmpty(nickName) && item != null && item.userInfo != null) {
            nickName = nullToEmpty(item.userInfo.nickName);
        }
        holder.setText(R.id.name_message_comment_list_item, nickName);

        String createTime = commentBean != null ? nullToEmpty(commentBean.CreateTime) : "";
        if (TextUtils.isEmpty(createTime) && item != null) {
            createTime = nullToEmpty(item.createTime);
        }
        holder.setText(R.id.time_message_comment_list_item, createTime);

        String userImage = commentBean != null ? nullToEmpty(commentBean.UserImage) : "";
        if (TextUtils.isEmpty(userImage) && item != null && item.userInfo != null) {
            userImage = nullToEmpty(item.userInfo.avatar);
        }
        ImageView logoImageView = holder.getView(R.id.logo_message_comment_list_item);
        GlideUtil.loadRoundAvatar(getContext(), userImage, logoImageView);

        // Unlike those fields, the text falls back to commentContent only when CommentDetail is
        // null, not when its Comment is empty.
        String commentText = "";
        if (commentBean != null) {
            commentText = nullToEmpty(commentBean.Comment);
        } else if (item != null) {
            commentText = nullToEmpty(item.commentContent);
        }
        holder.setText(R.id.desc_message_comment_list_item, commentText);

        // The cover is loaded only when articleInfo is present.
        if (item != null && item.articleInfo != null) {
            ImageView icCommentImg = (ImageView) holder.getView(R.id.ic_message_comment_list_item);
            GlideUtil.load(getContext(), item.articleInfo.articleCoverUrl, icCommentImg);
        }
    }
}
