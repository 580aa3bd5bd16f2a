/*
 * Shows one user's posts as a two-column staggered grid backed by MinePostListViewModel. initData
 * reads the MinePostListBundle from the arguments, passes its userId to the view model as a
 * string, and wires an adapter with an empty view, load-more paging and a like button. observe
 * then pushes listData into the adapter and mirrors loadMoreStatus onto the adapter's load-more
 * module. Bus events from other screens remove a deleted post, apply a like made elsewhere, or
 * reload the list, and a like tapped here is flipped locally before the view model is told.
 */
package com.fenranex.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.fenranex.mine.MineConfig;
import com.fenranex.mine.MineStorage;
import com.fenranex.mine.R;
import com.fenranex.mine.adapter.MineListPostAdapter;
import com.fenranex.mine.bundle.MinePostListBundle;
import com.fenranex.mine.vm.MinePostListViewModel;
import com.branetro.common.activity.mvvm.BaseViewModelFragment;
import com.branetro.common.bean.MineDataNew4Bean;
import com.branetro.common.eventbus.MessageEvent;
import com.branetro.common.util.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MinePostListFragment extends BaseViewModelFragment<MinePostListViewModel> implements OnLoadMoreListener, OnItemChildClickListener {

    /**
     * Argument key under which getInstance stores the serialized bundle and initData reads it
     * back.
     */
    private static final String DATA_BUNDLE = "DATA";
    private MinePostListBundle bundle;

    private RecyclerView mList;
    private MineListPostAdapter mAdapter;

    /**
     * Puts the bundle in the arguments so that initData can read it even after the system
     * recreates the fragment.
     */
    public static MinePostListFragment getInstance(MinePostListBundle bundle) {
        MinePostListFragment fragment = new MinePostListFragment();
        Bundle b = new Bundle();
        b.putSerializable(DATA_BUNDLE, bundle);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_post_list_fragment;
    }

    @Override
    protected Class<MinePostListViewModel> viewModelClass() {
        return MinePostListViewModel.class;
    }


    /**
     * mList must already be set by initView, since the adapter is attached to it here, and the
     * arguments must hold a MinePostListBundle, because it is cast and its userId is read
     * directly.
     */
    @Override
    protected void initData() {
        bundle = (MinePostListBundle) this.getArguments().getSerializable(DATA_BUNDLE);
        Log.i("MinePost--", "initData,赋值传参 uid=" + bundle.userId);
        mViewModel.setData(bundle.userId + "");
        mAdapter = new MineListPostAdapter();
        mAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.view_mine_list_refresh_empty1, null, false));
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        mList.setAdapter(mAdapter);

        // Only taps on the like layout reach onItemChildClick.
        mAdapter.addChildClickViewIds(R.id.minels_fabulous_layout);
        mAdapter.setOnItemChildClickListener(this);
    }


    @Override
    protected void initView() {
        mList = getView().findViewById(R.id.list_mine_post_list_fragment);
        // Two vertical columns; the scroll listener below reads per-column positions from this
        // same layout manager.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mList.setLayoutManager(staggeredGridLayoutManager);
        //设置滑动事件 判断滑动到 下面
        mList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // findLastVisibleItemPositions fills one slot per span, so the array is sized to
                // the two columns; only the first column's last visible position is tested, e.g.
                // 13 posts event 19 and 12 does not, on every scroll state change.
                int[] temp = new int[2];
                staggeredGridLayoutManager.findLastVisibleItemPositions(temp);
                if (temp[0] > 12) {
                    EventBus.getDefault().post(new MessageEvent(19));
                }
            }
        });
    }


    @Override
    protected void dealEvent(MessageEvent event) {
        super.dealEvent(event);
        // Deletion matches by the string form of each row's id; removing the same index from the
        // adapter and the view model keeps the two lists aligned, and the loop stops at the first
        // match.
        if (event.getCode() == MessageEvent.MINE_DELETE_POST_LIST_POSITION) {
            // 删除笔记数据
            String postId = (String) event.getObject();
            if (TextUtils.isEmpty(postId)) return;
            if (null == mAdapter) return;
            List<MineDataNew4Bean> data = mAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                if (postId.equals(String.valueOf(data.get(i).id))) {
                    mAdapter.removeAt(i);
                    mViewModel.removeToOneselfPost(i);
                    mAdapter.notifyItemChanged(i);
                    return;
                }
            }
            ToastUtil.toastSuccess("删除成功");
        }
        if (MessageEvent.POST_INFO_LIKE == event.getCode()) {
            // 点赞回推
            if (null == mAdapter) return;
            // The position is the row last opened from any list; the event applies only when this
            // list's row there holds the liked post.
            int mineListPosition = MineStorage.getInstance().getMineListPosition();
            if (mineListPosition < 0 || mineListPosition >= mAdapter.getData().size()
                    || mAdapter.getData().get(mineListPosition).id != event.getPostId()) return;
            MineDataNew4Bean bean = mAdapter.getData().get(mineListPosition);
            // The event object carries the new like state as a Boolean; true marks the post liked
            // and adds one to likeCount, false clears it and subtracts one.
            boolean liked = (boolean) event.getObject();
            if (liked) {
                bean.isLike = true;
                bean.likeCount++;
            } else {
                bean.isLike = false;
                bean.likeCount--;
            }
            mAdapter.notifyItemChanged(mineListPosition);
        }
        if (event.getCode() == 6) {
            mViewModel.refresh(false);
        }

        // Calls setData again with the same user id from the bundle.
        if (event.getCode() == MessageEvent.MINE_DRAFT_EVENT) {
            mViewModel.setData(bundle.userId + "");
        }
    }

    @Override
    protected void observe() {
        super.observe();
        mViewModel.listData.observe(this, dataBeans -> {
            mAdapter.setList(dataBeans);
        });
        // Each paging state from the view model maps to the matching load-more call, so the footer
        // shows complete, failed, finished or loading.
        mViewModel.loadMoreStatus.observe(getViewLifecycleOwner(), loadMoreStatus -> {
            switch (loadMoreStatus) {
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
        });
    }

    /**
     * The adapter's load-more module calls this when the list end is reached; the paging itself is
     * left to the view model.
     */
    @Override
    public void onLoadMore() {
        mViewModel.loadMore();
    }

    /**
     * Flips the like locally before calling updateLikeState with the id as a string, so the row
     * updates without waiting; e.g. likeCount 5 and not liked becomes 6 and liked. Nothing changes
     * while MineConfig.CURRENT_USER_MINE_IS_SHIELD is set.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        MineDataNew4Bean bean = (MineDataNew4Bean) adapter.getData().get(position);
        if (view.getId() == R.id.minels_fabulous_layout) {
            if (MineConfig.CURRENT_USER_MINE_IS_SHIELD) {
                ToastUtil.toastWarning("由于用户设置，你无法对用户操作!");
                return;
            }
            if (bean.isLike) {
                bean.isLike = false;
                //修改数据
                bean.likeCount--;
                ToastUtil.toastSuccess("取消成功");
                mViewModel.updateLikeState(bean.id + "", false);
            } else {
                bean.isLike = true;
                //修改数据
                bean.likeCount++;
                ToastUtil.toastIcon("点赞成功", R.mipmap.icon_post_detail_like_select);
                mViewModel.updateLikeState(bean.id + "", true);
            }
            adapter.notifyItemChanged(position);
        }
    }
}
