/*
 * Comment panel under a post: a title with the total count, the current user's avatar, a time
 * line, and a list of top-level comments with nested replies drawn by
 * PostInfoCommentFatherListAdapter. The panel starts with the second container shown and the first
 * hidden, and setData swaps them once data arrives. addComment, setChildCommentData and
 * removeAdapterItem change the adapter's bean list in place and then notify the affected row.
 * After each change, applyCommentListFooter works out the footer from mCommentListHasMore and the
 * row count. The load-more and comment-button taps go to the listener given by setListener.
 */
package com.fenranex.post.info.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.post.R;
import com.fenranex.post.info.adapter.PostInfoCommentFatherListAdapter;
import com.fenranex.post.info.bean.PostInfoChildCommentListBean;
import com.fenranex.post.info.bean.PostInfoChildContainerCommentListBean;
import com.fenranex.post.info.bean.PostInfoCommentListBean;
import com.fenranex.post.info.listener.PostInfoAdapter1ItemCommentPanelListener;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.util.GlideUtil;
import com.branetro.common.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName PostInfoAdapterItemCommentPanel
 * @Description 评论
 */
public class PostInfoAdapterItemCommentPanel extends FrameLayout {

    private TextView mCommentCount;
    /**
     * Load-more button; applyCommentListFooter decides whether it is shown.
     */
    public TextView mMore;
    private ImageView mLogo;
    private ImageView mLogoFlag;
    private TextView timeText;
    private TextView mCommentBtn;
    private RecyclerView mList;
    private PostInfoCommentFatherListAdapter mPostCommentsAdapter;
    private PostInfoAdapter1ItemCommentPanelListener listener;

    private View mContainer1;
    private View mContainer2;
    /**
     * Copied from isMore of the last non-null bean passed to setData; it chooses between the
     * load-more button and the bottom line.
     */
    private boolean mCommentListHasMore;
    /**
     * Count used by the title; setCommentCount clamps it to zero or more, while setData stores the
     * parsed server value as it is.
     */
    private int mTotalCommentCount;

    Context mContext;


    public PostInfoAdapterItemCommentPanel(@NonNull Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public PostInfoAdapterItemCommentPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public PostInfoAdapterItemCommentPanel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.info_post_info_adapter_item_comment_panel, this);

        mCommentCount = findViewById(R.id.comment_tv_info_post_adapter_comment_panel);
        mList = findViewById(R.id.list_info_post_adapter_comment_panel);
        mLogo = findViewById(R.id.logo_info_post_adapter_item_comment_panel);
        mLogoFlag = findViewById(R.id.item_probation_image);
        mMore = findViewById(R.id.more_info_post_info_adapter_item_comment_panel);
        timeText = findViewById(R.id.comment_tv_info_post_adapter_time_text);
        mCommentBtn = findViewById(R.id.comment_btn_info_post_adapter_comment_panel);

        mContainer2 = findViewById(R.id.container2_info_post_info_adapter_item_comment_panel);
        mContainer1 = findViewById(R.id.container1_info_post_info_adapter_item_comment_panel);
        // Before any data arrives, container2 is shown and container1 is hidden; setData reverses
        // this.
        mContainer1.setVisibility(GONE);
        mContainer2.setVisibility(VISIBLE);

        // Both tap handlers call listener without a check, so setListener must run before the user
        // can tap.
        mMore.setOnClickListener((v -> {
            listener.loadMoreData();
        }));

        mCommentBtn.setOnClickListener(v -> listener.onCommentPanelCommentBtn());

        // The adapter is still null during init, so the adapter and its empty view are made once
        // for each panel.
        if (mPostCommentsAdapter == null) {
            mPostCommentsAdapter = new PostInfoCommentFatherListAdapter(mContext);
            mList.setAdapter(mPostCommentsAdapter);
            // The empty-state layout is inflated with no parent and given to the adapter for the
            // case where the list has no rows.
            mPostCommentsAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.info_post_comment_list_empty, null, false));
        }
    }

    /**
     * 评论列表底部按钮状态
     */
    private void applyCommentListFooter() {
        // There are three outcomes: with more pages, only the load-more button shows; with no more
        // pages and no rows, everything is hidden; with no more pages and at least one row, only
        // the bottom line shows. line1 is hidden in every case.
        if (mPostCommentsAdapter == null) {
            return;
        }
        View line1 = findViewById(R.id.line1_info_post_adapter_item_comment_panel);
        View bottomLine = findViewById(R.id.more_info_post_info_adapter_item_comment_bottom_layout);
        int listCount = mPostCommentsAdapter.getData().size();
        if (!mCommentListHasMore) {
            mMore.setVisibility(GONE);
            if (listCount == 0) {
                line1.setVisibility(GONE);
                bottomLine.setVisibility(GONE);
            } else {
                line1.setVisibility(GONE);
                bottomLine.setVisibility(VISIBLE);
            }
        } else {
            mMore.setVisibility(VISIBLE);
            line1.setVisibility(GONE);
            bottomLine.setVisibility(GONE);
        }
    }

    /** 标题「评论（n）」，无数据时显示为 0 */
    private void refreshCommentTitle() {
        if (mCommentCount == null) {
            return;
        }
        // For example, 12 gives "评论（12）"; 0 gives "评论（0）".
        mCommentCount.setText(mTotalCommentCount > 0 ? "评论（" + mTotalCommentCount + "）" : "评论（0）");
    }

    public void setCount(int count) {
        // Writes the title directly without touching mTotalCommentCount, so the next
        // setCommentCount replaces this text.
        mCommentCount.setText(count > 0 ? "评论（" + count + "）" : "评论（0）");
    }

    //设置总评论数
    public void setCommentCount(int totalCommentCount) {
        // A negative total such as -3 is stored as 0.
        mTotalCommentCount = Math.max(0, totalCommentCount);
        refreshCommentTitle();
    }

    public int getCommentCount() {
        return mTotalCommentCount;
    }

    public void setData(PostInfoCommentListBean comments, String creatorId, boolean isEdit, String currentTime) {
        // Switches from the initial layout to the data layout; the checks avoid setting a
        // visibility that is already in place.
        if (mContainer2.getVisibility() != GONE) {
            mContainer2.setVisibility(GONE);
        }

        if (mContainer1.getVisibility() != VISIBLE) {
            mContainer1.setVisibility(VISIBLE);
        }

        if (comments != null) {
            mCommentListHasMore = comments.isMore;
            try {
                // If totalCount is null or not a number, parseInt throws and the count falls back
                // to the size of the page, e.g. "x" with 4 comments in data gives 4.
                mTotalCommentCount = Integer.parseInt(comments.totalCount);
            } catch (Exception e) {
                mTotalCommentCount = comments.data != null ? comments.data.size() : 0;
            }
            GlideUtil.loadRoundAvatar(getContext(), UserMsgBean.getInstance().getAvatar(), mLogo);
            // The badge on the viewer's avatar shows only when prodStatus is 1.
            if (UserMsgBean.getInstance().getProdStatus() == 1) {
                mLogoFlag.setVisibility(VISIBLE);
            } else {
                mLogoFlag.setVisibility(GONE);
            }
            // The rows are replaced only when the new page is non-empty; an empty or null page
            // leaves the earlier rows in place.
            if (comments.data != null && comments.data.size() > 0) {
                mPostCommentsAdapter.setList(comments.data);
            }
        }
        Log.d("TAG", "setData isMore=" + (comments != null ? comments.isMore : "null"));
        // Runs even when comments is null, using the mCommentListHasMore kept from an earlier
        // call.
        applyCommentListFooter();
        mPostCommentsAdapter.setCreatorId(creatorId);

        // For an edited post, "编辑于 " is put before the time.
        if (isEdit) {
            timeText.setText("编辑于 " + currentTime);
        } else {
            timeText.setText(currentTime);
        }
    }

    /**
     * Picks a case from the signs of the positions: both negative adds a top-level comment; a
     * parent at 0 or above with a negative child adds a reply at the head of that comment's Back
     * list; both at 0 or above inserts the reply just after the child it answers. A negative
     * parent with a child at 0 or above matches no case and only refreshes the footer.
     */
    public void addComment(int parentPosition, int childPosition, PostInfoChildCommentListBean commentData, boolean isReply) {
        if (mPostCommentsAdapter == null) {
            return;
        }
        List<PostInfoChildCommentListBean> data = mPostCommentsAdapter.getData();
        if (parentPosition <= -1 && childPosition <= -1) {
            // A new top-level comment goes to index 0 when the list is empty, and otherwise to
            // index 1, below the first row; with three rows it becomes the second.
            int index = 0;
            if (!mPostCommentsAdapter.getData().isEmpty()) {
                index = 1;
            }
            mPostCommentsAdapter.addData(index, commentData);
        }


        if (parentPosition >= 0 && childPosition <= -1) {
            //对父级评论进行回复
            PostInfoChildCommentListBean data2 = data.get(parentPosition);
            if (data2.Back == null) {
                data2.Back = new ArrayList<>();
            }
            int backSizeOld = data2.Back.size();

            // BackCount goes up by one together with the list, so the reply total stays in step
            // with what was added.
            data2.Back.add(0, commentData);
            int backSizeNew = data2.Back.size();
            //更新回复数
            data2.BackCount += 1;
            int backCountSize = data2.BackCount;


            // The whole parent row is redrawn, because its replies are drawn inside that row.
            mPostCommentsAdapter.notifyItemChanged(parentPosition);
        }
        if (parentPosition >= 0 && childPosition >= 0) {
            //对子级进行回复
            PostInfoChildCommentListBean data2 = data.get(parentPosition);
            if (data2.Back == null) {
                data2.Back = new ArrayList<>();
            }
            int backSizeOld = data2.Back.size();

            // For example, childPosition 2 puts the new reply at index 3, right after the reply it
            // answers. childPosition must be below Back's current size, or List.add throws.
            data2.Back.add(childPosition + 1, commentData);
            data2.BackCount = data2.BackCount + 1;
            int backSizeNew = data2.Back.size();
            Log.i("PostInfoFragment--", "2222backCountSize---" + data2.BackCount + "---backSizeOld----" + backSizeOld + "---backSizeNew----" + backSizeNew);

            mPostCommentsAdapter.notifyItemChanged(parentPosition);
        }
        applyCommentListFooter();
    }

    /**
     * Appends the next page of replies to the row at mCurrentPosition. It expects that position to
     * exist and, when Data is non-null, the row's Back list to exist.
     */
    public void setChildCommentData(PostInfoChildContainerCommentListBean childCommentStatus) {
        if (mPostCommentsAdapter != null) {
            PostInfoChildCommentListBean postInfoChildCommentListBean = mPostCommentsAdapter.getData().get(childCommentStatus.mCurrentPosition);
            int listSize =0;
            if (childCommentStatus.Data!=null){
                listSize = childCommentStatus.Data.size();
            }

            //如果加载下一页后的数量=0或<6则视为到底
            if (listSize == 0 || listSize < 6) {
                postInfoChildCommentListBean.childReplyNoMorePages = true;
            }
            if (childCommentStatus.Data!=null){
                postInfoChildCommentListBean.Back.addAll(childCommentStatus.Data);
            }
            mPostCommentsAdapter.notifyItemChanged(childCommentStatus.mCurrentPosition);
        }
    }


    /**
     * Positions arrive as strings; comPosition -1 means the top-level comment itself. Returns how
     * many comments were removed: 0 for no adapter, a parse failure, a parent index out of range
     * or any exception; 1 plus its replies for a top-level comment; 1 for a reply.
     */
    public int removeAdapterItem(String position, String comPosition) {
        if (mPostCommentsAdapter == null) {
            return 0;
        }

        try {
            int pos = Integer.parseInt(position);
            int compos = Integer.parseInt(comPosition);
            List<PostInfoChildCommentListBean> data = mPostCommentsAdapter.getData();

            if (pos < 0 || pos >= data.size()) {
                return 0;
            }

            // 根据评论层级决定如何处理
            if (compos == -1) {
                // 删除父级评论
                PostInfoChildCommentListBean parentComment = data.get(pos);
                // If BackCount is not positive but Back is loaded, the loaded size counts instead:
                // BackCount 0 with 2 loaded replies removes 3, and BackCount 5 removes 6.
                int removedTotal = parentComment.BackCount <= 0 && parentComment.Back != null ? parentComment.Back.size() : parentComment.BackCount;
                removedTotal += 1; // 包含父级本身

                // 使用适配器的移除方法
                mPostCommentsAdapter.removeAt(pos);
                applyCommentListFooter();
                return removedTotal;
            } else {
                // 删除子级评论
                PostInfoChildCommentListBean parentComment = data.get(pos);

                // The adapter's removeChildPosition runs first; the bean's Back list is then
                // trimmed here only if compos is still in range.
                mPostCommentsAdapter.removeChildPosition(pos, compos);

                if (parentComment.Back != null && compos >= 0 && compos < parentComment.Back.size()) {
                    parentComment.Back.remove(compos);
                }

                if (parentComment.BackCount > 0) {
                    parentComment.BackCount -= 1;
                }

                // A comment whose replies are all gone gets Back set to null, the same state as
                // one that never had replies.
                if (parentComment.Back != null && parentComment.Back.isEmpty() && parentComment.BackCount <= 0) {
                    parentComment.Back = null;
                }


                mPostCommentsAdapter.notifyItemChanged(pos);
                applyCommentListFooter();
                return 1;
            }
        } catch (Exception e) {
            // 异常时刷新底部状态
            Log.e("PostInfoAdapterItemCommentPanel", "removeAdapterItem failed", e);
            // Parse failures and other errors still refresh the footer and report that nothing was
            // removed.
            applyCommentListFooter();
            return 0;
        }
    }

    /**
     * Returns 700 when the adapter's getView(0) is larger than the screen height less 150, and 0
     * otherwise; a 2000-pixel screen gives a cut-off of 1850.
     */
    public int getView(Context context) {
        if (mPostCommentsAdapter != null && mPostCommentsAdapter.getView(0) > (ScreenUtil.getScreenHeight(context) - 150)) {
            return 700;
        } else {
            return 0;
        }
    }

    public void setListener(PostInfoAdapter1ItemCommentPanelListener listener) {
        this.listener = listener;
    }
}
