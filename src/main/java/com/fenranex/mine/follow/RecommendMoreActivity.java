/*
 * Shows a paged list of recommended users with pull-to-refresh, load-more and a follow toggle on
 * each row. The activity forwards user actions to RecommendViewModel (refresh, loadMore, follow)
 * and renders what it publishes: a first page replaces the list, later pages are appended, and the
 * load-more status drives the adapter's footer. A follow tap changes the row straight away,
 * without waiting for the request result.
 */
package com.fenranex.mine.follow;

import com.alibaba.android.arouter.facade.annotation.Route;

import BelvaRia.BelvaRia_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.example.home.follow.bean.HomeFollowListBean;
import com.fenranex.mine.R;
import com.branetro.common.activity.mvvm.BaseViewModelActivity;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.util.ToastUtil;

@Route(path = "/mine/RecommendMoreActivity")
public class RecommendMoreActivity extends BaseViewModelActivity<RecommendViewModel> implements SwipeRefreshLayout.OnRefreshListener, OnItemChildClickListener, OnLoadMoreListener {

    private ImageView mBack;
    private TextView mTitle;
    private RecyclerView rc;
    private SwipeRefreshLayout mRefreshLayout;
    private RecommendAdapter mRecommendAdapter;
    /**
     * Device info and the encrypted UID are computed once in initView and reused for every follow
     * request sent from this screen.
     */
    private String belvaRiaDeviceInfo;
    private String belvaRiaUId;


    @Override
    protected void initView() {
        onShowBar(R.color.color_1A1A1F, false);
        mBack = findViewById(R.id.back_activity_more_recommend);
        mBack.setOnClickListener(v -> finish());
        mTitle = findViewById(R.id.title_activity_more_recommend);
        rc = findViewById(R.id.rv_activity_more_recommend);
        mRefreshLayout = findViewById(R.id.refresh_rv_activity_more_recommend);
        rc.setLayoutManager(new LinearLayoutManager(this));
        mRecommendAdapter = new RecommendAdapter();
        rc.setAdapter(mRecommendAdapter);
        // Reaching the end of the list calls onLoadMore; only the follow button in each row
        // reports child clicks, and onItemChildClick checks for that same id.
        mRecommendAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        mRecommendAdapter.addChildClickViewIds(R.id.item_follow_not_info_follow);
        mRecommendAdapter.setOnItemChildClickListener(this);
        mRefreshLayout.setOnRefreshListener(this);
        belvaRiaDeviceInfo = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        // encryptUID takes the device info as its first argument, so the device info has to be
        // read first.
        belvaRiaUId = BelvaRia_2.encryptUID(belvaRiaDeviceInfo, UserMsgBean.getInstance().getUID());

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_more_recommend;
    }

    @Override
    protected Class<RecommendViewModel> viewModelClass() {
        return RecommendViewModel.class;
    }

    @Override
    protected void initData() {
        // Loads whatever page the view model currently holds, which is 1 on a fresh view model.
        mViewModel.loaderListData();
    }

    @Override
    protected void observe() {
        super.observe();
        // First-page results replace the adapter contents; later pages arrive on listBeans and are
        // appended, so each page lands in exactly one of these two streams.
        mViewModel.refreshDataListBeans.observe(this, homeFollowListBeans -> mRecommendAdapter.setList(homeFollowListBeans));
        mViewModel.listBeans.observe(this, homeFollowListBeans -> mRecommendAdapter.addData(homeFollowListBeans));
        // Turns the pull-to-refresh spinner on or off as the view model reports.
        mViewModel.refreshStatus.observe(this, condition -> mRefreshLayout.setRefreshing(condition));
        mViewModel.loadMoreStatus.observe(this, loadMoreStatus -> {
            // Maps each load-more status onto the adapter footer: COMPLETED allows another page,
            // END marks that no more data exists, ERROR shows the failed state, LOADING shows the
            // spinner.
            switch (loadMoreStatus) {
                case COMPLETED: {
                    mRecommendAdapter.getLoadMoreModule().loadMoreComplete();
                    break;
                }
                case ERROR: {
                    mRecommendAdapter.getLoadMoreModule().loadMoreFail();
                    break;
                }
                case END: {
                    mRecommendAdapter.getLoadMoreModule().loadMoreEnd();
                    break;
                }
                case LOADING: {
                    mRecommendAdapter.getLoadMoreModule().loadMoreToLoading();
                    break;
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        //刷新
        mViewModel.refresh();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.item_follow_not_info_follow) {
            HomeFollowListBean homeFollowListBean = (HomeFollowListBean) adapter.getData().get(position);
            // type is 1 to follow a row that is not yet followed and 0 to unfollow one; it is read
            // from the state before the toggle below flips it.
            int type = homeFollowListBean.IsFollow == false ? 1 : 0;
            //type 1：关注状态 ，反之取关
            //关注标志处理
            if ((!homeFollowListBean.IsFollow)) {
                homeFollowListBean.IsFollow = true;
                ToastUtil.toastSuccess("关注成功");
            } else {//取关要处理的
                homeFollowListBean.IsFollow = false;
                ToastUtil.toastSuccess("取消成功");
            }
            // The UID is passed as a string; the view model parses it back to an int.
            mViewModel.follow(belvaRiaUId, belvaRiaDeviceInfo, homeFollowListBean.getUID() + "", type, position);
            // Redraws only the toggled row so its button reflects the new IsFollow value.
            mRecommendAdapter.notifyItemChanged(position);
            return;
        }
    }

    @Override
    public void onLoadMore() {
        mViewModel.loadMore();
    }
}
