/*
 * Shows one user's fans in a refreshable, paged list built on BaseRefreshFragment, with a follow
 * button on each row. initAdapter reads the "id" argument, computes a UID value with
 * BelvaRia_2.encryptUID from the device info and the current user's UID, and passes all three to
 * the view model before creating the adapter. Tapping a row opens UserDetailsActivity. Tapping the
 * follow button either opens CancelFollowDialog when followType is 0 or calls updateFollow on the
 * view model. selectedUser and position are shared between that click handler and the isFollow
 * observer, which flips the row's follow state when the result arrives.
 */
package com.fenranex.mine.fragment;

import BelvaRia.BelvaRia_2;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenranex.mine.R;
import com.fenranex.mine.activity.UserDetailsActivity;
import com.fenranex.mine.adapter.FansListAdapter;
import com.fenranex.mine.vm.FansListViewModel;
import com.branetro.common.activity.mvvm.BaseRefreshFragment;
import com.branetro.common.activity.mvvm.LoadMoreStatus;
import com.branetro.common.bean.UserInfoBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.dialog.CancelFollowDialog;
import com.branetro.common.util.ToastUtil;

import java.util.List;

public class FansListFragment extends BaseRefreshFragment<UserInfoBean, FansListViewModel> {

    /**
     * Device info and the derived UID are computed once in initAdapter and reused for the view
     * model, the cancel dialog and every updateFollow call.
     */
    private String belvaRiaDeviceInfo;
    private String belvaRiaUId;
    private String userId;
    /**
     * Row whose follow button was tapped last; the isFollow observer changes this object and
     * redraws it at position.
     */
    private UserInfoBean selectedUser;
    /**
     * 点击关注、取消关注时操作的item
     */
    private int position;

    /**
     * The user id goes under "id", the key initAdapter reads.
     */
    public static FansListFragment getInstance(String userId) {
        FansListFragment fg = new FansListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", userId);
        fg.setArguments(bundle);
        return fg;
    }

    @Override
    protected void initLayoutManager() {
        // The base class uses mManager as the list's layout manager.
        mManager = new LinearLayoutManager(mContext);
    }

    @Override
    protected View initEmptyView() {
        // Inflated with no parent, so the empty view's root layout parameters are not applied from
        // the XML.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fans_list_empty, null);
        return view;
    }

    @Override
    protected void initAdapter() {
        belvaRiaDeviceInfo = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        belvaRiaUId = BelvaRia_2.encryptUID(belvaRiaDeviceInfo, UserMsgBean.getInstance().getUID());
        userId = getArguments().getString("id");

        // Passes the target user's id and the caller's UID and device info to the view model.
        mViewModel.setId(userId, belvaRiaUId, belvaRiaDeviceInfo);
        mAdapter = new FansListAdapter();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            UserInfoBean bean = (UserInfoBean) adapter.getData().get(position);
            Intent i = new Intent(mContext, UserDetailsActivity.class);
            // The UID is converted to a string through concatenation, because the extra is read as
            // a string.
            i.putExtra("UserUID", bean.getUID() + "");
            startActivity(i);
        });
        // Pull-to-refresh only calls refresh; the spinner is stopped or started by the
        // refreshStatus observer.
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mViewModel.refresh();
            }
        });

        // The child-click listener below fires only for views registered here.
        mAdapter.addChildClickViewIds(R.id.item_fans_list_follow_btn);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            selectedUser = (UserInfoBean) adapter.getData().get(position);
            this.position = position;
            if (view.getId() == R.id.item_fans_list_follow_btn) {
                // followType 0 opens a confirm dialog, and its callback flips the row's follow
                // state itself; any other value sends the request at once, and the row changes
                // later in the isFollow observer.
                if (selectedUser.getFollowType() == 0) {
                    new CancelFollowDialog(belvaRiaUId, belvaRiaDeviceInfo, String.valueOf(selectedUser.getUID()),
                            selectedUser.getFollowType(), () -> {
                        selectedUser.updateFollow();
                        mAdapter.notifyItemChanged(position);
                        ToastUtil.toastSuccess("取消关注成功");
                    }).show(getChildFragmentManager(), "CancelFollowDialog");
                } else {
                    mViewModel.updateFollow(belvaRiaUId, belvaRiaDeviceInfo,
                            selectedUser.getUID(), selectedUser.getFollowType());
                    // This toast is shown right after the request is sent, before any isFollow
                    // result arrives.
                    ToastUtil.toastSuccess("关注成功");
                }
            }
        });
    }

    @Override
    protected Class<FansListViewModel> viewModelClass() {
        return FansListViewModel.class;
    }

    @Override
    public void observe() {
        super.observe();
        // The emitted value is not checked: every emission flips the follow state of the last
        // selected row and redraws it.
        mViewModel.isFollow.observe(getViewLifecycleOwner(), aBoolean -> {
            if (selectedUser != null) {
                selectedUser.updateFollow();
                mAdapter.notifyItemChanged(position);
            }
        });
        // Each emission replaces the adapter's whole list.
        mViewModel.dataList.observe(getViewLifecycleOwner(), new Observer<List<UserInfoBean>>() {
            @Override
            public void onChanged(List<UserInfoBean> list) {
                mAdapter.setList(list);
            }
        });
        mViewModel.refreshStatus.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                mRefreshLayout.setRefreshing(aBoolean);
            }
        });
        mViewModel.loadMoreStatus.observe(getViewLifecycleOwner(), new Observer<LoadMoreStatus>() {
            @Override
            public void onChanged(LoadMoreStatus loadMoreStatus) {
                switch (loadMoreStatus) {
                    case COMPLETED:
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                        break;
                    case ERROR:
                        mAdapter.getLoadMoreModule().loadMoreFail();
                        break;
                    case END:
                        // END puts the footer into its no-more-data state; LOADING forces the
                        // footer back into its loading state.
                        mAdapter.getLoadMoreModule().loadMoreEnd();
                        break;
                    case LOADING:
                        mAdapter.getLoadMoreModule().loadMoreToLoading();
                        break;
                }
            }
        });
    }


    /**
     * Empty, because all setup runs in the base class hooks initLayoutManager, initEmptyView,
     * initAdapter and observe.
     */
    @Override
    protected void main(Bundle savedInstanceState) {
    }
}
