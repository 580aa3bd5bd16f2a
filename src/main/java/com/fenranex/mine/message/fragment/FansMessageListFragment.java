/*
 * Shows fan messages in a pull-to-refresh, paged list and lets a row open that user's profile or
 * change the follow state. initAdapter derives the two request strings from UserMsgBean, builds
 * the adapter and seeds the view model with flag 0. onRefresh and onLoadMore set flag 0 or 1
 * before fetching. Observers copy the list, refresh flag and load-more status into the adapter and
 * refresh layout, and onStop asks the view model to clear the unread fan count.
 */
package com.fenranex.mine.message.fragment;

import BelvaRia.BelvaRia_2;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.fenranex.mine.R;
import com.fenranex.mine.activity.UserDetailsActivity;
import com.fenranex.mine.message.adapter.CommentListDefaultLoadMore;
import com.fenranex.mine.message.adapter.FansListMessageAdapter;
import com.fenranex.mine.message.bean.MessageFansNewBean;
import com.fenranex.mine.message.vm.MessageFansViewModel;
import com.branetro.common.activity.mvvm.BaseRefreshFragment;
import com.branetro.common.activity.mvvm.LoadMoreStatus;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.dialog.CancelFollowDialog;

import java.util.List;

public class FansMessageListFragment extends BaseRefreshFragment<MessageFansNewBean, MessageFansViewModel> implements OnItemClickListener, OnItemChildClickListener {
    /**
     * Result of BelvaRia_2.encryptUID; sent with belvaRiaDeviceInfo on every list, read-count,
     * follow and unfollow request.
     */
    private String belvaRiaUId;
    private String belvaRiaDeviceInfo;

    @Override
    protected void initLayoutManager() {
        mManager = new LinearLayoutManager(mContext);
    }

    @Override
    protected void initAdapter() {
        // The strings are derived here, before setData below, so the first request already carries
        // them.
        belvaRiaDeviceInfo = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        belvaRiaUId = BelvaRia_2.encryptUID(belvaRiaDeviceInfo, UserMsgBean.getInstance().getUID());
        mAdapter = new FansListMessageAdapter();
        mViewModel.setData(belvaRiaUId, belvaRiaDeviceInfo, 0);
        mAdapter.getLoadMoreModule().setLoadMoreView(new CommentListDefaultLoadMore());
        // These ids route taps to onItemChildClick; item_view handles the row tap, since
        // onItemClick is empty.
        mAdapter.addChildClickViewIds(R.id.circle_iv_head_portrait, R.id.item_view, R.id.iv_operation);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnItemClickListener(this);
    }


    @Override
    protected View initEmptyView() {
        return getLayoutInflater().inflate(R.layout.comment_fans_list_empty, null, false);
    }

    @Override
    public void observe() {
        super.observe();
        // The whole list is replaced on each emission, then the stored load-more status is applied
        // again so the footer matches.
        mViewModel.dataLists.observe(getViewLifecycleOwner(), new Observer<List<MessageFansNewBean>>() {
            @Override
            public void onChanged(List<MessageFansNewBean> commentBeans) {
                mAdapter.setList(commentBeans);
                applyFansLoadFooterFromViewModel();
            }
        });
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
                // A null status would throw at this switch; applyFansLoadFooterFromViewModel
                // guards against null.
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
    public void onRefresh() {
        mViewModel.setData(belvaRiaUId, belvaRiaDeviceInfo, 0);
        mViewModel.refresh();
    }

    @Override
    public void onLoadMore() {
        mViewModel.setData(belvaRiaUId, belvaRiaDeviceInfo, 1);
        mViewModel.loadMore();
    }

    @Override
    public void onStop() {
        // Clears the unread fan count on every stop, then blocks the calling thread for 500 ms.
        super.onStop();
        //粉丝消息已阅读
        mViewModel.deleteMessageNum(belvaRiaUId, belvaRiaDeviceInfo);
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected Class viewModelClass() {
        return MessageFansViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comment_list;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        // Avatar or row opens UserDetailsActivity with the uid as the UserUID extra.
        MessageFansNewBean data = (MessageFansNewBean) adapter.getData().get(position);
        if (view.getId() == R.id.circle_iv_head_portrait || view.getId() == R.id.item_view) {
            Intent intent = new Intent(mContext, UserDetailsActivity.class);
            intent.putExtra("UserUID", String.valueOf(data.userInfo.uid));
            mContext.startActivity(intent);
        } else if (view.getId() == R.id.iv_operation) {
            // A followed user is unfollowed through CancelFollowDialog, and the row flips only
            // when its callback fires. Any other user is followed at once with action 1, and the
            // row is redrawn before any result comes back. The uid is turned into a String and
            // parsed back to long for onFollowState.
            if (data.userInfo.IsFollow) {
                new CancelFollowDialog(belvaRiaUId, belvaRiaDeviceInfo, String.valueOf(data.userInfo.uid), 0, new CancelFollowDialog.ResultCallBack() {
                    @Override
                    public void onCallBack() {
                        data.userInfo.IsFollow = false;
                        mAdapter.notifyItemChanged(position);
                    }
                }).show(getChildFragmentManager(), "CancelFollowDialog");
            } else {
                String s = String.valueOf(data.userInfo.uid);
                mViewModel.onFollowState(belvaRiaUId, belvaRiaDeviceInfo, Long.parseLong(s), 1);
                data.userInfo.IsFollow = true;
                mAdapter.notifyItemChanged(position);
            }
        }

    }

    /**
     * Returns when no status has been posted; otherwise it makes the same footer call as the
     * status observer.
     */
    private void applyFansLoadFooterFromViewModel() {
        com.branetro.common.activity.mvvm.LoadMoreStatus st = mViewModel.loadMoreStatus.getValue();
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
}
