/*
 * Shows the user's like and collection notifications in a refreshable, paginated list backed by
 * MessageLikeAndCollectionViewModel. initAdapter derives the device info and the
 * BelvaRia_2-encrypted user id once. onRefresh and onLoadMore pass these to the view model with 0
 * or 1 before asking it to fetch. observe ties three LiveData streams to the screen: the row list
 * replaces the adapter data, the refresh flag drives the swipe indicator, and the load-more status
 * drives the adapter footer. Tapping an avatar or title opens the author's profile, and tapping
 * the row opens the post through ARouter unless the post is marked deleted.
 */
package com.fenranex.mine.message.fragment;

import BelvaRia.BelvaRia_2;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.fenranex.mine.R;
import com.fenranex.mine.activity.UserDetailsActivity;
import com.fenranex.mine.message.adapter.CommentListDefaultLoadMore;
import com.fenranex.mine.message.adapter.LikeAndCollectionListAdapter;
import com.fenranex.mine.message.bean.LikeAndCollectionListNewBean;
import com.fenranex.mine.message.vm.MessageLikeAndCollectionViewModel;
import com.branetro.common.activity.mvvm.BaseRefreshFragment;
import com.branetro.common.activity.mvvm.LoadMoreStatus;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.util.ToastUtil;

import java.util.List;

/**
 * 赞 & 收藏页。
 */
public class LikeAndCollectionListFragment extends BaseRefreshFragment<LikeAndCollectionListNewBean, MessageLikeAndCollectionViewModel> implements OnItemChildClickListener, OnItemClickListener {


    /**
     * Both are set in initAdapter and reused by every setData call and by the clear request in
     * onStop, so they stay null until initAdapter has run.
     */
    private String belvaRiaDeviceInfo;
    private String belvaRiaUId;

    @Override
    protected void initLayoutManager() {
        // A plain LinearLayoutManager gives a single vertical list.
        mManager= new LinearLayoutManager(mContext);


    }

    @Override
    protected void initAdapter() {
        // Device info is read first because it is also an input to BelvaRia_2.encryptUID when the
        // user id is derived on the next line.
        belvaRiaDeviceInfo = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        belvaRiaUId = BelvaRia_2.encryptUID(belvaRiaDeviceInfo, UserMsgBean.getInstance().getUID());
        // Sets the initial request parameters to refresh mode 0 before any fetch happens.
        mViewModel.setData(belvaRiaUId,belvaRiaDeviceInfo,0);
        mAdapter = new LikeAndCollectionListAdapter();
        mAdapter.getLoadMoreModule().setLoadMoreView(new CommentListDefaultLoadMore());
        // Only ids registered here reach onItemChildClick, so a new clickable view in the item
        // layout must be added to this list.
        mAdapter.addChildClickViewIds(R.id.circle_iv_head_portrait, R.id.tv_title,R.id.item_view);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onRefresh() {
        // Resets the mode to 0 because an earlier onLoadMore may have left it at 1.
        mViewModel.setData(belvaRiaUId,belvaRiaDeviceInfo,0);
        mViewModel.refresh();
    }

    @Override
    public void onLoadMore() {
        // Mode 1 marks this fetch as a continuation of the rows already shown.
        mViewModel.setData(belvaRiaUId,belvaRiaDeviceInfo,1);
        mViewModel.loadMore();

    }

    @Override
    protected View initEmptyView() {
        // Inflated without a parent, so layout params from the root of comment_list_empty are not
        // applied.
        return getLayoutInflater().inflate(R.layout.comment_list_empty, null, false);
    }

    @Override
    protected Class<MessageLikeAndCollectionViewModel> viewModelClass() {
        return MessageLikeAndCollectionViewModel.class;
    }

    /** 与 ViewModel 当前加载档位对齐，同步 footer。 */
    private void applyLikeCollectLoadFooterFromViewModel() {
        // Reads the current status directly instead of waiting for a change, so the footer is
        // re-applied after setList replaces the data. A status that was never posted is null and
        // leaves the footer as it is.
        LoadMoreStatus st = mViewModel.loadMoreStatus.getValue();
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
            default:
                break;
        }
    }

    @Override
    public void observe() {
        super.observe();
        mViewModel.dataLists.observe(getViewLifecycleOwner(), new Observer<List<LikeAndCollectionListNewBean>>() {
            @Override
            public void onChanged(List<LikeAndCollectionListNewBean> newBeans) {
                // The whole list is replaced on each emission, so the view model must emit the
                // accumulated rows and not only the latest page.
                mAdapter.setList(newBeans);
                applyLikeCollectLoadFooterFromViewModel();
            }
        });

        mViewModel.refreshStatus.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean refreshStatus) {
                mRefreshLayout.setRefreshing(refreshStatus);

            }
        });

        mViewModel.loadMoreStatus.observe(getViewLifecycleOwner(), new Observer<LoadMoreStatus>() {
            @Override
            public void onChanged(LoadMoreStatus status) {
                // Applies the same mapping as applyLikeCollectLoadFooterFromViewModel on every
                // status change, for example END calls loadMoreEnd and ERROR calls loadMoreFail.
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
    public void onStop() {
        super.onStop();
        //通知后台清除消息数
        mViewModel.deleteMessageNum(belvaRiaUId,belvaRiaDeviceInfo);
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comment_list;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter data is cast to LikeAndCollectionListNewBean, so the adapter may only hold
        // rows of that type.
        LikeAndCollectionListNewBean listNewBean = (LikeAndCollectionListNewBean) adapter.getData().get(position);
        if (view.getId() == R.id.circle_iv_head_portrait || view.getId() == R.id.tv_title) {
            Intent intent_detail = new Intent(mContext, UserDetailsActivity.class);
            // The numeric uid is sent as a string extra under the key UserUID.
            intent_detail.putExtra("UserUID",String.valueOf(listNewBean.userInfo.uid));
            mContext.startActivity(intent_detail);
        } else if (view.getId() == R.id.item_view) {
            //进入帖子详情页
            onGoInfoDetail(listNewBean.articleInfo.articleType, listNewBean.articleInfo.articleId, listNewBean.articleInfo.Status);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // A tap anywhere on the row goes to the same detail path as the item_view child.
        LikeAndCollectionListNewBean listNewBean = (LikeAndCollectionListNewBean) adapter.getData().get(position);
        onGoInfoDetail(listNewBean.articleInfo.articleType, listNewBean.articleInfo.articleId, listNewBean.articleInfo.Status);

    }


    private void onGoInfoDetail(int articleType, int id, int status) {
        // A status of 1 only shows a deleted-post warning. Otherwise articleType 2 opens the video
        // route and any other type opens the post route. For example, (2, 57, 0) opens
        // /post/VideoViewActivity with id "57".
        if (status == 1) {
            ToastUtil.toastWarning("该帖子已删除");
        } else {
            if(articleType==2)
            {
                // The video screen takes the id as a string together with fixed creatorID,
                // isPublish and mIsEnabled values.
                ARouter.getInstance().build("/post/VideoViewActivity")
                        .withString("creatorID", "")
                        .withString("id", String.valueOf(id))
                        .withString("isPublish", "0")
                        .withBoolean("mIsEnabled", false)
                        .navigation();
            }else {
                ARouter.getInstance().build("/post/PostInfoActivity")
                        .withString("ROUTER_INFO_ID", String.valueOf(id))
                        .navigation();
            }
        }
    }



}
