/*
 * Shows cached post drafts as rows with a cover, an optional title and a time, and handles two
 * kinds of tap. Tapping a row copies the draft at that row's position from the shared
 * PostCacheBean cache into the PostDataBean singleton and opens the post editor, unless a post is
 * being sent. Tapping delete asks for confirmation in a popup, then deletes that cache entry,
 * reloads the rows from the cache and posts MINE_DRAFT_EVENT on the EventBus. Row positions are
 * used directly as cache indexes, so the rows and the cache must stay in the same order.
 */
package com.fenranex.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenranex.mine.R;
import com.fenranex.mine.popup.DeletePostPopup;
import com.branetro.common.PostStorage;
import com.branetro.common.bean.post.PostCacheBean;
import com.branetro.common.config.PostConfig;
import com.branetro.common.entity.post.PostDataBean;
import com.branetro.common.eventbus.MessageEvent;
import com.branetro.common.util.ActUtil;
import com.branetro.common.util.GlideUtil;
import com.branetro.common.util.ToastUtil;
import com.lxj.xpopup.XPopup;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ModuleDraftsAdapter extends BaseQuickAdapter<PostCacheBean.PostCacheList, BaseViewHolder> {

    public ModuleDraftsAdapter(List<PostCacheBean.PostCacheList> postCacheList) {
        super(R.layout.module_recyclevie_item_drafts, postCacheList);
    }

    @Override
    protected void convert(BaseViewHolder holder, PostCacheBean.PostCacheList postCacheList) {
        GlideUtil.load(getContext(), postCacheList.cover, (ImageView) holder.getView(R.id.riv_image));
        // A null or empty title hides the name view entirely instead of leaving a blank line in
        // the row.
        if (!TextUtils.isEmpty(postCacheList.title)) {
            holder.getView(R.id.tv_name).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_name, postCacheList.title);
        } else {
            holder.getView(R.id.tv_name).setVisibility(View.GONE);
        }
        holder.setText(R.id.tv_time, postCacheList.time);
        holder.itemView.setOnClickListener(view -> {
            //跳转编辑界面
            if (PostConfig.isSendPost) {
                ToastUtil.toastWarning("有帖子正在发送");
                return;
            }

            //从缓存里面取出数据
            PostStorage.getInstance().setSendPostTag("/mine/MyDraftActivity");
            PostDataBean postData = PostCacheBean.getInstance().getCache(holder.getLayoutPosition());
            // The shared bean is cleared before resetBean so fields from an earlier post do not
            // carry over. The draft flags are set even when the cache returned null, but the
            // editor opens only for a non-null draft.
            PostDataBean.getInstance().clearData();
            PostDataBean.getInstance().resetBean(postData);
            PostDataBean.getInstance().draftPosition = holder.getLayoutPosition();
            PostDataBean.getInstance().isDraft = true;
            if (postData != null) {
                PostDataBean.getInstance().isPostCache = true;
                PostDataBean.getInstance().setIsStartTopic(PostDataBean.getInstance().isStartTopic);
                ActUtil.startEditPostActivity();
            }
        });

        holder.getView(R.id.drafts_delect).setOnClickListener(view -> {
            DeletePostPopup deletePostPopup = new DeletePostPopup(getContext(), () -> {
                PostCacheBean.getInstance().deleteCache(holder.getLayoutPosition());
                setList(PostCacheBean.getInstance().getPostCacheList());
                EventBus.getDefault().post(new MessageEvent(MessageEvent.MINE_DRAFT_EVENT));
            });
            new XPopup.Builder(getContext()).asCustom(deletePostPopup).show();
        });
    }
}
