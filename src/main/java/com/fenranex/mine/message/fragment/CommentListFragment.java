/*
 * Shows the current user's comment messages in a pull-to-refresh, paged list and sends taps on a
 * row to the post, the video, the user's page or the reply screen. main derives the two request
 * strings from UserMsgBean. initAdapter builds the adapter and seeds the view model with flag 0.
 * onRefresh and onLoadMore set flag 0 or 1 before they ask the view model to fetch. The observers
 * copy the view model's list, refresh flag and load-more status into the adapter and refresh
 * layout, and onStop asks the view model to mark these messages as read.
 */
package com.fenranex.mine.message.fragment;

import BelvaRia.BelvaRia_2;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hitomi.tilibrary.transfer.Transferee;
import com.fenranex.mine.R;
import com.fenranex.mine.message.adapter.CommentListDefaultLoadMore;
import com.fenranex.mine.message.adapter.MessageCommentListAdapter;
import com.fenranex.mine.message.bean.MessageCommentListNewBean;
import com.fenranex.mine.message.listener.MessageCommentDialogFragmentListener;
import com.fenranex.mine.message.vm.MessageCommentViewModel;
import com.fenranex.post.info.bundle.PostInfoActivityBundle;
import com.fenranex.post.video.bundle.VideoViewActivityBundle;
import com.branetro.common.activity.mvvm.BaseRefreshFragment;
import com.branetro.common.activity.mvvm.LoadMoreStatus;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.dialog.ReportDialog;
import com.branetro.common.eventbus.MessageEvent;
import com.branetro.common.util.ToastUtil;
import com.lxj.xpopup.XPopup;

import java.util.List;

public class CommentListFragment extends BaseRefreshFragment<MessageCommentListNewBean, MessageCommentViewModel> implements OnItemChildClickListener, OnItemClickListener, MessageCommentDialogFragmentListener {

    /**
     * Holds the result of BelvaRia_2.encryptUID for the current UID and device info; setData and
     * deleteMessageNum receive it together with belvaRiaDeviceInfo.
     */
    private String belvaRiaUId;
    private String belvaRiaDeviceInfo;

    private Transferee mTransferee;

    @Override
    public void onCancel() {

    }

    /**
     * Device info is read first because encryptUID takes it as input along with the UID.
     * initAdapter passes both strings to setData, so they must be set before that call.
     */
    @Override
    protected void main(Bundle bundle) {
        mTransferee = Transferee.getDefault(mContext);
        belvaRiaDeviceInfo = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        belvaRiaUId = BelvaRia_2.encryptUID(belvaRiaDeviceInfo, UserMsgBean.getInstance().getUID());
    }

    @Override
    protected void initLayoutManager() {
        mManager = new LinearLayoutManager(mContext);
    }

    @Override
    public void observe() {
        super.observe();
        // setList replaces the whole adapter list on each emission rather than appending, so after
        // a load-more the view model has to emit the full list. The latest load-more status is
        // then applied again so the footer matches the new list.
        mViewModel.dataLists.observe(getViewLifecycleOwner(), new Observer<List<MessageCommentListNewBean>>() {
            @Override
            public void onChanged(List<MessageCommentListNewBean> commentBeans) {
                mAdapter.setList(commentBeans);
                applyCommentLoadFooterFromViewModel();
            }
        });
        // Copies the view model's flag to the spinner: true shows it and false stops it.
        mViewModel.refreshStatus.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean refresh) {
                //结束刷新
                mRefreshLayout.setRefreshing(refresh);
            }
        });
        mViewModel.loadMoreStatus.observe(getViewLifecycleOwner(), new Observer<LoadMoreStatus>() {
            @Override
            public void onChanged(LoadMoreStatus status) {
                // Maps each LoadMoreStatus to the matching load-more module call. A null status
                // would throw at the switch, whereas applyCommentLoadFooterFromViewModel returns
                // early on null.
                switch (status) {
                    case COMPLETED:
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                        break;
                    case ERROR:
                        mAdapter.getLoadMoreModule().loadMoreFail();
                        break;
                    case END:
                        mAdapter.getLoadMoreModule().loadMoreEnd();
                        break;
                    case LOADING:
                        mAdapter.getLoadMoreModule().loadMoreToLoading();
                        break;
                }
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        // Marks comment messages as read every time the fragment stops, using the same request
        // strings as the list. The 500 ms sleep that follows blocks the calling thread before
        // onStop returns.
        super.onStop();
        //评论消息已阅读
        mViewModel.deleteMessageNum(belvaRiaUId, belvaRiaDeviceInfo);
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // Flag 0 is set before refresh and 1 before loadMore, so the view model learns from this
        // value which kind of request it is serving.
        mViewModel.setData(belvaRiaUId, belvaRiaDeviceInfo, 0);
        mViewModel.refresh();
    }

    @Override
    public void onLoadMore() {
        mViewModel.setData(belvaRiaUId, belvaRiaDeviceInfo, 1);
        mViewModel.loadMore();
    }


    @Override
    protected View initEmptyView() {
        return getLayoutInflater().inflate(R.layout.comment_new_list_empty, null, false);
    }


    @Override
    protected void initAdapter() {
        // Seeds flag 0 so the first fetch, before any gesture, runs as a refresh. belvaRiaUId has
        // to be set by main already.
        mViewModel.setData(belvaRiaUId, belvaRiaDeviceInfo, 0);
        mAdapter = new MessageCommentListAdapter();
        mAdapter.getLoadMoreModule().setLoadMoreView(new CommentListDefaultLoadMore());
        // Only the views listed here raise onItemChildClick; taps elsewhere in a row go to
        // onItemClick.
        mAdapter.addChildClickViewIds(R.id.ic_message_comment_list_item, R.id.comment_btn_message_comment_list_item,
                R.id.like_btn_message_comment_list_item, R.id.logo_message_comment_list_item, R.id.name_message_comment_list_item, R.id.img_comment_message_comment_list_item);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnItemClickListener(this);
    }


    @Override
    protected Class<MessageCommentViewModel> viewModelClass() {
        return MessageCommentViewModel.class;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comment_list;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        // Dispatches on the tapped view's id through separate if blocks. For the icon, articleType
        // 0 and 1 open the post page with its comment area shown, 2 opens the video viewer, and
        // any other type does nothing. Status 1 shows the deleted-post warning instead of
        // navigating. Unlike onItemClick, no commentId travels with the route.
        MessageCommentListNewBean bean = (MessageCommentListNewBean) adapter.getData().get(i);

        if (view.getId() == R.id.ic_message_comment_list_item) {
            if (bean.articleInfo.articleType == 0) {
                if (bean.articleInfo.Status == 1) {
                    ToastUtil.toastWarning("该帖子已删除");
                    return;
                }
                PostInfoActivityBundle bundle = new PostInfoActivityBundle();
                bundle.infoId = bean.articleInfo.articleId + "";
                bundle.showCommentArea = true;
                ARouter.getInstance().build("/post/PostInfoActivity")
                        .withSerializable("data", bundle)
                        .navigation();
            } else if (bean.articleInfo.articleType == 1) {
                if (bean.articleInfo.Status == 1) {
                    ToastUtil.toastWarning("该帖子已删除");
                    return;
                }
                PostInfoActivityBundle bundle = new PostInfoActivityBundle();
                bundle.infoId = bean.articleInfo.articleId + "";
                bundle.showCommentArea = true;
                ARouter.getInstance().build("/post/PostInfoActivity")
                        .withSerializable("data", bundle)
                        .navigation();
            } else if (bean.articleInfo.articleType == 2) {
                if (bean.articleInfo.Status == 1) {
                    ToastUtil.toastWarning("该帖子已删除");
                    return;
                }
                VideoViewActivityBundle bundle = new VideoViewActivityBundle();
                ARouter.getInstance().build("/post/VideoViewActivity")
                        .withString("creatorID", "")
                        .withString("id", bean.articleInfo.articleId + "")
                        .withBoolean("mIsEnabled", false)
                        .withSerializable("mBundle", bundle)
                        .withString("isPublish", "0")
                        .navigation();
            }
        }

        // Avatar or name opens the commenter's profile by userInfo.uid; this branch skips the
        // Status check.
        if (view.getId() == R.id.logo_message_comment_list_item || view.getId() == R.id.name_message_comment_list_item) {

            ARouter.getInstance().build("/mine/details").
                    withString("UID", String.valueOf(bean.userInfo.uid)).
                    navigation();
        }
        // Status 1 stops the reply the same way it stops navigation.
        if (view.getId() == R.id.comment_btn_message_comment_list_item) {
            if (bean.articleInfo.Status == 1) {
                ToastUtil.toastWarning("该帖子已删除");
                return;
            }
            // Opens the reply keyboard aimed at this comment. Numeric ids are turned into strings
            // with + "", and toUid here comes from userInfo.uid, whereas onComment sends
            // CommentDetail.UID.
            ARouter.getInstance().build("/zaldevia/KeyboardActivity")
                    .withString("infoKeyNo", bean.articleInfo.articleKeyNO)
                    .withString("CommentID", bean.commentId + "")
                    .withString("BackParentID", bean.CommentDetail.BackParentID + "")
                    .withString("nickname", bean.userInfo.nickName)
                    .withString("toUid", bean.userInfo.uid + "")
                    .navigation();
        }

        if (view.getId() == R.id.like_btn_message_comment_list_item) {
            if (bean.articleInfo.Status == 1) {
                ToastUtil.toastWarning("该帖子已删除");
                return;
            }
            // Sends the opposite of the current state: a liked row sends false and any other row
            // sends true, keyed by the article id. The toast appears right away, and
            // updateLikeData changes the bean locally. notifyItemChanged(i) then redraws only that
            // row.
            if (bean.CommentDetail.isLike()) {
                mViewModel.updatePostLike(bean.articleInfo.articleId + "", false);
                ToastUtil.toastSuccess("取消成功");
            } else {
                mViewModel.updatePostLike(bean.articleInfo.articleId + "", true);
                ToastUtil.toastIcon("点赞成功", R.mipmap.icon_post_detail_like_select);
            }
            bean.CommentDetail.updateLikeData();

            mAdapter.notifyItemChanged(i);
        }
    }

    @Override
    public void onItemClick(final BaseQuickAdapter<?, ?> adapter, View view, int i) {
        // A null bean or null articleInfo ends the click with no feedback. Routing by articleType
        // matches the icon tap, but both bundles here carry commentId, and the video bundle also
        // sets isShowCommentDialog.
        MessageCommentListNewBean bean = (MessageCommentListNewBean) adapter.getData().get(i);
        if (bean != null) {
            if (bean.articleInfo == null) {
                return;
            }
            if (bean.articleInfo.articleType == 0) {
                if (bean.articleInfo.Status == 1) {
                    ToastUtil.toastWarning("该帖子已删除");
                    return;
                }
                PostInfoActivityBundle bundle = new PostInfoActivityBundle();
                bundle.infoId = bean.articleInfo.articleId + "";
                bundle.commentId = bean.commentId;
                bundle.showCommentArea = true;
                ARouter.getInstance().build("/post/PostInfoActivity")
                        .withSerializable("data", bundle)
                        .navigation();
            } else if (bean.articleInfo.articleType == 1) {
                if (bean.articleInfo.Status == 1) {
                    ToastUtil.toastWarning("该帖子已删除");
                    return;
                }
                PostInfoActivityBundle bundle = new PostInfoActivityBundle();
                bundle.infoId = bean.articleInfo.articleId + "";
                bundle.commentId = bean.commentId;
                bundle.showCommentArea = true;
                ARouter.getInstance().build("/post/PostInfoActivity")
                        .withSerializable("data", bundle)
                        .navigation();
            } else if (bean.articleInfo.articleType == 2) {
                if (bean.articleInfo.Status == 1) {
                    ToastUtil.toastWarning("该帖子已删除");
                    return;
                }
                VideoViewActivityBundle bundle = new VideoViewActivityBundle();
                bundle.isShowCommentDialog = true;
                bundle.commentId = bean.commentId;
                ARouter.getInstance().build("/post/VideoViewActivity")
                        .withString("creatorID", "")
                        .withString("id", bean.articleInfo.articleId + "")
                        .withBoolean("mIsEnabled", false)
                        .withSerializable("mBundle", bundle)
                        .withString("isPublish", "0")
                        .navigation();
            }
        }


    }

    /**
     * Same toggle as the like button in onItemChildClick, called from the dialog listener and with
     * no deleted-post check. position has to index this item in the adapter for the redraw.
     */
    @Override
    public void onLike(MessageCommentListNewBean item, int position) {
        if (item.CommentDetail.isLike()) {
            mViewModel.updatePostLike(item.articleInfo.articleId + "", false);
            ToastUtil.toastSuccess("取消成功");
        } else {
            mViewModel.updatePostLike(item.articleInfo.articleId + "", true);
            ToastUtil.toastIcon("点赞成功", R.mipmap.icon_post_detail_like_select);
        }
        item.CommentDetail.updateLikeData();
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public void onReport() {
        new XPopup.Builder(mContext)
                .asCustom(new ReportDialog(mContext))
                .show();
    }

    /**
     * For a video (articleType 2), IS_COMMENT_DIALOG is sent as a route extra rather than in a
     * bundle. Every other type goes to the post page, and Status is not checked on either path.
     */
    @Override
    public void onShowPost(MessageCommentListNewBean item, int position) {
        if (item.articleInfo.articleType == 2) {
            ARouter.getInstance().build("/post/VideoViewActivity")
                    .withString("creatorID", "")
                    .withString("id", item.articleInfo.articleId + "")
                    .withBoolean("mIsEnabled", false)
                    .withBoolean("IS_COMMENT_DIALOG", true)
                    .withString("isPublish", "0")
                    .navigation();
        } else {
            PostInfoActivityBundle bundle = new PostInfoActivityBundle();
            bundle.infoId = item.articleInfo.articleId + "";
            bundle.showCommentArea = true;

            ARouter.getInstance().build("/post/PostInfoActivity")
                    .withSerializable("data", bundle)
                    .navigation();
        }
    }

    @Override
    public void onComment(MessageCommentListNewBean item) {
        // Status 1 stops the reply with the deleted-post warning before any route is built.
        if (item.articleInfo.Status == 1) {
            ToastUtil.toastWarning("该帖子已删除");
            return;
        }
        ARouter.getInstance().build("/zaldevia/KeyboardActivity")
                .withString("infoKeyNo", item.articleInfo.articleKeyNO)
                .withString("CommentID", item.commentId + "")
                .withString("BackParentID", item.CommentDetail.BackParentID + "")
                .withString("nickname", item.userInfo.nickName)
                .withString("toUid", item.CommentDetail.UID + "")
                .navigation();
    }

    /**
     * Reads the status LiveData synchronously. If no value has been posted yet it returns,
     * otherwise it makes the same adapter call as the status observer.
     */
    private void applyCommentLoadFooterFromViewModel() {
        LoadMoreStatus  st = mViewModel.loadMoreStatus.getValue();
        if (st == null) {
            return;
        }
        switch (st) {
            case COMPLETED:
                mAdapter.getLoadMoreModule().loadMoreComplete();
                break;
            case ERROR:
                mAdapter.getLoadMoreModule().loadMoreFail();
                break;
            case END:
                mAdapter.getLoadMoreModule().loadMoreEnd();
                break;
            case LOADING:
                mAdapter.getLoadMoreModule().loadMoreToLoading();
                break;
        }
    }

    @Override
    protected void dealEvent(MessageEvent event) {
        super.dealEvent(event);
        // Only this event code is handled. The payload is cast to a List, so an object that is not
        // a List throws ClassCastException, and a null code throws at equals.
        if (event.getCodes().equals("MineConfig_EVENTBUS_SHOW_COMMENT_IMAGE")) {
            List<String> list = (List<String>) event.getObject();

        }
    }
}
