/*
 * Lists the people the current user follows, with pull-to-refresh and paging driven by
 * FollowListViewModel, and returns the tapped person as the activity result. The view model's
 * LiveData feed the adapter, the refresh spinner and the load-more footer. User gestures go back
 * to the view model as refresh and loadMore calls.
 */
package com.fenranex.post.comment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.fenranex.post.R;
import com.branetro.common.activity.mvvm.BaseViewModelActivity;

public class FollowListActivity extends BaseViewModelActivity<FollowListViewModel> implements OnItemClickListener {
    private RecyclerView mList;
    private TextView mTitle;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private FollowListAdapter mAdapter;

    @Override
    protected void initView() {
        mList = findViewById(R.id.list_follow_activity);
        mTitle = findViewById(R.id.title_follow_list_activity);
        mSwipeRefreshLayout = findViewById(R.id.swipeLayout_follow_activity);
    }

    @Override
    protected int initLayout() {
        return R.layout.follow_list_activity;
    }

    @Override
    protected Class<FollowListViewModel> viewModelClass() {
        return FollowListViewModel.class;
    }

    @Override
    protected void initData() {
        onShowBar(com.branetro.common.R.color.color_1A1A1F, false);
        mTitle.setText("@我的关注");
        // Starts loading page 1 and turns the spinner on; the result comes back asynchronously
        // through the dataList observer.
        mViewModel.refresh();
        mAdapter = new FollowListAdapter();
        View emptyView = getLayoutInflater().inflate(R.layout.base_refresh_empty_view, null, false);
        TextView tv = emptyView.findViewById(R.id.tv_base_refresh_empty_view);
        tv.setText("还没有关注的人~");
        // The adapter shows this view whenever its list is empty.
        mAdapter.setEmptyView(emptyView);
        mList.setAdapter(mAdapter);
        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FF4A83"));
        mSwipeRefreshLayout.setSize(SwipeRefreshLayout.DEFAULT);
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            mViewModel.refresh();
        });
        // Reaching the end of the list asks the view model for the next page.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            mViewModel.loadMore();
        });
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void observe() {
        super.observe();
        mViewModel.dataList.observe(this, list -> {
            // Each emission replaces the adapter's contents; pages after the first arrive already
            // merged by the view model.
            mAdapter.setList(list);
        });
        mViewModel.refreshStatus.observe(this, refresh -> {
            mSwipeRefreshLayout.setRefreshing(refresh);
        });
        mViewModel.loadMoreStatus.observe(this, status -> {
            // Maps each paging status to the matching footer state; ERROR and END put the footer
            // into its failed and no-more states.
            switch (status) {
                case ERROR:
                    mAdapter.getLoadMoreModule().loadMoreFail();
                    break;
                case END:
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                    break;
                case LOADING:
                    mAdapter.getLoadMoreModule().loadMoreToLoading();
                    break;
                case COMPLETED:
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                    break;
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        FollowListBean bean = (FollowListBean) adapter.getData().get(position);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // Name and uid go back as strings; concatenating with an empty string turns a null name
        // into the text "null".
        intent.putExtra("name", "" + bean.NickName);
        intent.putExtra("uid", "" + bean.UID);
        intent.putExtra("bundle", bundle);
        // RESULT_OK with these extras ends the activity and hands the choice to the screen that
        // started it for a result.
        setResult(RESULT_OK, intent);
        finish();
    }
}
