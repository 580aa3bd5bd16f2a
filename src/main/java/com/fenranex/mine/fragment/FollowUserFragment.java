/*
 * Shows a paged list of users from the view model and, when that list comes back empty on its
 * first page, swaps it for an empty layout holding a horizontal list of other users. Paging uses a
 * cursor made of createTime and recordId, which is taken from the last item received and cleared
 * on pull-to-refresh. initView must run before initData, because initData uses the views, adapters
 * and derived identifiers that initView assigns. observe ties the view model's LiveData to the
 * refresh layout, the empty layout and both adapters. Follow taps in either adapter go to
 * onFollowState with the same arguments.
 */
package com.fenranex.mine.fragment;

import BelvaRia.BelvaRia_2;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.fenranex.mine.R;
import com.fenranex.mine.activity.UserDetailsActivity;
import com.fenranex.mine.adapter.FollowUserAdapter;
import com.fenranex.mine.adapter.FollowUserEmptyAdapter;
import com.fenranex.mine.vm.FollowViewModel;
import com.branetro.common.activity.mvvm.BaseViewModelFragment;
import com.branetro.common.activity.mvvm.LoadMoreStatus;
import com.branetro.common.bean.UserInfoBean;
import com.branetro.common.bean.UserMsgBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class FollowUserFragment extends BaseViewModelFragment<FollowViewModel> {
    private static final String TAG = "FollowUserFragment";
    private LinearLayout ly_follow;
    private RecyclerView list, emptyList;
    private FollowUserAdapter followUserAdapter;
    private FollowUserEmptyAdapter followUserEmptyAdapter;
    private SmartRefreshLayout smartRefresh;
    private ClassicsFooter footer;
    private LinearLayout empty;
    private TextView upload;
    /**
     * Page number for the horizontal user list. It starts at 1, only the ly_follow click raises
     * it, and nothing resets it.
     */
    private int uploadPage = 1;
    /**
     * Paging cursor. An empty createTime means no page has been received yet, and the dataList
     * observer relies on that to tell an empty first page from an empty later one.
     */
    private String createTime = "", recordId = "";
    private boolean isRefresh = false;
    private String belvaRiaUId, belvaRiaDeviceInfo, loginUid, uid;

    @Override
    protected Class<FollowViewModel> viewModelClass() {
        return FollowViewModel.class;
    }

    @Override
    protected void initData() {
        // Relies on initView having already run, because smartRefresh, both adapters and
        // belvaRiaUId are only assigned there.
        mViewModel.setUID(loginUid, uid, belvaRiaUId, belvaRiaDeviceInfo);
        // The first request uses an empty cursor, which matches the initial values of createTime
        // and recordId.
        mViewModel.getFollowListNew("", "");
        smartRefresh.setEnableLoadMore(true);
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Sends the cursor taken from the last item of the most recent non-empty list.
                mViewModel.loadMore(createTime, recordId);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The cursor is cleared before refreshing so that an empty result is again treated
                // as a first page and shows the empty layout.
                createTime = "";
                recordId = "";
                smartRefresh.setEnableLoadMore(true);
                // Undoes setNoMoreData(true) from the END branch in observe, so load-more can fire
                // again after a refresh.
                smartRefresh.setNoMoreData(false);//恢复上拉状态
                mViewModel.refresh();
            }
        });
        followUserAdapter.setCallBack(new FollowUserAdapter.FollowUserAdapterCallBack() {
            @Override
            public void onFollowHasCallBack(long UID) {
                // The final argument 1 is passed the same way from both adapters' callbacks.
                mViewModel.onFollowState(belvaRiaUId, belvaRiaDeviceInfo, UID, 1);
            }
        });
        followUserEmptyAdapter.setCallBack(new FollowUserEmptyAdapter.FollowUserEmptyAdapterCallBack() {
            @Override
            public void onFollowHasCallBack(long UID) {
                mViewModel.onFollowState(belvaRiaUId, belvaRiaDeviceInfo, UID, 1);
            }
        });
        followUserEmptyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                UserInfoBean bean = followUserEmptyAdapter.getItem(position);
                Intent intent = new Intent(getContext(), UserDetailsActivity.class);
                // The target activity receives the tapped user's UID as a String under the key
                // "UserUID".
                intent.putExtra("UserUID", String.valueOf(bean.getUID()));
                getContext().startActivity(intent);
            }
        });
        // Each tap asks for the next page of the horizontal list. Page 1 is requested by the
        // dataList and ERROR branches in observe, so the first tap loads page 2.
        ly_follow.setOnClickListener(view -> {
            uploadPage++;
            mViewModel.getUserList(uploadPage);
        });

    }

    /**
     * The no-argument constructor below leaves loginUid and uid null, and initData passes them to
     * setUID unchanged.
     */
    public FollowUserFragment(String loginUid, String uid) {
        this.loginUid = loginUid;
        this.uid = uid;
    }

    public FollowUserFragment() {
    }

    @Override
    protected void initView() {
        belvaRiaDeviceInfo = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        long strBssid = UserMsgBean.getInstance().getUID();
        // Derived from the stored device info and the stored UID. It is handed to both adapters
        // and to every onFollowState call.
        belvaRiaUId = BelvaRia_2.encryptUID(belvaRiaDeviceInfo, strBssid);
        list = getView().findViewById(R.id.mine_follow_user_list);
        smartRefresh = getView().findViewById(R.id.follow_user_smartRefresh);
        // Load-more does not trigger while the list is shorter than the screen.
        smartRefresh.setEnableLoadMoreWhenContentNotFull(false);
        footer = getView().findViewById(R.id.footer);
        // A finish duration of 0 means the footer's finish state is not held on screen after
        // loading ends.
        footer.setFinishDuration(0);
        empty = getView().findViewById(R.id.follow_user_empty);
        emptyList = getView().findViewById(R.id.mine_follow_user_empty_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // The empty-state user list scrolls horizontally, while the main list below keeps the
        // default vertical layout.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        emptyList.setLayoutManager(linearLayoutManager);
        followUserEmptyAdapter = new FollowUserEmptyAdapter(getChildFragmentManager(), belvaRiaUId, belvaRiaDeviceInfo);
        emptyList.setAdapter(followUserEmptyAdapter);
        upload = getView().findViewById(R.id.mine_follow_user_upload);
        ly_follow = getView().findViewById(R.id.ly_follow);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        followUserAdapter = new FollowUserAdapter(getChildFragmentManager(), belvaRiaUId, belvaRiaDeviceInfo);
        list.setAdapter(followUserAdapter);
    }

    @Override
    protected void observe() {
        super.observe();
        mViewModel.refreshStatus.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                smartRefresh.finishRefresh();
            }
        });
        mViewModel.dataList.observe(getViewLifecycleOwner(), new Observer<List<UserInfoBean>>() {
            @Override
            public void onChanged(List<UserInfoBean> noteFlowBeans) {
                // Restores the list view first. The branch below then decides which view stays
                // visible.
                if (smartRefresh.getVisibility() != View.VISIBLE) {
                    smartRefresh.setVisibility(View.VISIBLE);
                    empty.setVisibility(View.GONE);
                }
                // An empty list is treated as "no data" only when no cursor has been received yet.
                // For example, after a refresh clears createTime, an empty result shows the empty
                // layout and requests user page uploadPage.
                if ((noteFlowBeans.size() == 0 && createTime.equals(""))) {
                    empty.setVisibility(View.VISIBLE);
                    smartRefresh.setVisibility(View.GONE);
                    mViewModel.getUserList(uploadPage);
                } else {
                    empty.setVisibility(View.GONE);
                    smartRefresh.setVisibility(View.VISIBLE);
                    smartRefresh.finishLoadMore();
                    // 获取最新的时间
                    if (noteFlowBeans.size() > 0) {
                        // The cursor comes from the last element. With 20 items, index 19's create
                        // time and ID become the arguments of the next loadMore call.
                        createTime = noteFlowBeans.get(noteFlowBeans.size() - 1).getCreateTime();
                        recordId = noteFlowBeans.get(noteFlowBeans.size() - 1).ID;
                    }
                    // Replaces the adapter's data with the list as emitted. Any accumulation of
                    // pages therefore has to happen in the view model.
                    followUserAdapter.setList(noteFlowBeans);
                }
            }
        });
        mViewModel.loadMoreStatus.observe(getViewLifecycleOwner(), new Observer<LoadMoreStatus>() {
            @Override
            public void onChanged(LoadMoreStatus loadMoreStatus) {
                switch (loadMoreStatus) {
                    case COMPLETED:
                        smartRefresh.finishLoadMore();
                        break;
                    case END:
                        // Marks the layout as having no more data, so pulling up no longer
                        // triggers loading until onRefresh clears the flag.
                        smartRefresh.setNoMoreData(true);//将不会再次触发加载更多事件
                        smartRefresh.finishLoadMoreWithNoMoreData();
                        break;

                    case ERROR:
                        // A failed load falls back to the empty layout and loads the horizontal
                        // user list for the current page.
                        if (empty.getVisibility() != View.VISIBLE) {
                            empty.setVisibility(View.VISIBLE);
                            smartRefresh.setVisibility(View.GONE);
                        }
                        mViewModel.getUserList(uploadPage);
                        break;
                }
            }
        });
        mViewModel.userList.observe(getViewLifecycleOwner(), new Observer<List<UserInfoBean>>() {
            @Override
            public void onChanged(List<UserInfoBean> list) {
                followUserEmptyAdapter.setList(list);
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_follow_user;
    }

}
