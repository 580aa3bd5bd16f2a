/*
 * Row holder for top-level comments that caches the more-replies label and sets its visibility and
 * text from the comment bean and the reply adapter bound to the row.
 */
package com.fenranex.post.info.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenranex.post.R;
import com.fenranex.post.info.bean.PostInfoChildCommentListBean;

public class PostInfoCommentFatherListHolder extends BaseViewHolder {

    /**
     * Looked up once in the constructor, since setShowMoreTv runs on every bind.
     */
    private TextView mMoreTv;

    public PostInfoCommentFatherListHolder(View view) {
        super(view);
        mMoreTv = getView(R.id.more_comment_info_post_comment_list_item);
    }

    /**
     * Hides the label when either argument is null, when there are fewer than two replies in
     * total, when the adapter already holds BackCount replies, or when childReplyNoMorePages is
     * set. Example: BackCount 5 with 2 replies loaded and pageNum 0 gives "展开3条回复". After a tap
     * raises pageNum to 2 with 4 replies listed, it reads "展开更多回复". With 5 listed, the label is
     * hidden.
     */
    public void setShowMoreTv(PostInfoChildCommentListBean childCommentListBean, PostInfoCommentChildListAdapter adapter) {
        if (childCommentListBean == null || adapter == null) {
            mMoreTv.setVisibility(View.GONE);
            return;
        }
        int currentSize = adapter.getData().size();
        if (childCommentListBean.BackCount < 2) {
            //子集小于2条 不显示查看更多
            mMoreTv.setVisibility(View.GONE);
        } else {
            //一定大于0
            boolean allRepliesShown = childCommentListBean.BackCount > 0 && currentSize >= childCommentListBean.BackCount;
            //当前子列表已经满了
            if (allRepliesShown || childCommentListBean.childReplyNoMorePages) {
                mMoreTv.setVisibility(View.GONE);
            } else {
//              显示更多
                mMoreTv.setVisibility(View.VISIBLE);
                //已经开始点击查看更多 并且 子评论个数大于1 才显示 展开更多回复
                if (childCommentListBean.pageNum >= 2 && currentSize > 1) {
                    mMoreTv.setText("展开更多回复");
                    //如果还未开始点击 显示展开多少条数据剩余的
                } else {
                    // The remaining count uses the size of Back, not the adapter's size, and falls
                    // back to the generic label when Back already covers BackCount.
                    int size = childCommentListBean.Back != null ? childCommentListBean.Back.size() : 0;
                    int i = childCommentListBean.BackCount - size;
                    if (i > 0) {
                        mMoreTv.setText("展开" + i + "条回复");
                    } else {
                        mMoreTv.setText("展开更多回复");
                    }
                }
            }
        }
    }
}
