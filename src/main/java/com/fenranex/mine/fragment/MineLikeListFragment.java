/*
 * Shows a paged two-column staggered grid of post cards for the user id passed in through a
 * MineLikeListBundle. getInstance stores the bundle as an argument, initData hands its userId to
 * the view model, and initView builds the grid and wires load-more to more(). In observe,
 * mRefreshList replaces the adapter's data, mMoreList appends a page, and loadMoreStatus drives
 * the load-more footer. The inner adapter sizes each cover from its proportion relative to half
 * the screen width.
 */
package com.fenranex.mine.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenranex.mine.R;
import com.fenranex.mine.bundle.MineLikeListBundle;
import com.fenranex.mine.vm.MineLikeListViewModel;
import com.branetro.common.activity.mvvm.BaseViewModelFragment;
import com.branetro.common.bean.MineDataNew4Bean;
import com.branetro.common.bean.ProportionType;
import com.branetro.common.util.DensityUtil;
import com.branetro.common.util.GlideUtil;

public class MineLikeListFragment extends BaseViewModelFragment<MineLikeListViewModel> {

    private RecyclerView mList;
    private MineLikeListAdapter mAdapter;

    /**
     * Wraps the bundle as a Serializable under the "data" key that initData reads back, so the
     * fragment must be built here for that lookup to succeed.
     */
    public static MineLikeListFragment getInstance(MineLikeListBundle bundle) {
        MineLikeListFragment mineLikeListFragment = new MineLikeListFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putSerializable("data", bundle);
        mineLikeListFragment.setArguments(bundle1);
        return mineLikeListFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_like_list_fragment;
    }

    @Override
    protected Class<MineLikeListViewModel> viewModelClass() {
        return MineLikeListViewModel.class;
    }

    @Override
    protected void initData() {
        // Only userId reaches the view model; without a "data" argument, data is null and the
        // field access throws.
        MineLikeListBundle data = (MineLikeListBundle) getArguments().getSerializable("data");
        mViewModel.setParameter(data.userId);
    }

    @Override
    protected void initView() {
        mList = ((RecyclerView) getView().findViewById(R.id.list_mine_like_list_fragment));
        // Two equal columns; getItemWidth assumes the same span count of 2 when sizing covers.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mList.setLayoutManager(staggeredGridLayoutManager);
        mAdapter = new MineLikeListAdapter();
        // Scrolling to the end makes the load-more module call more(), whose page arrives through
        // mMoreList and whose footer state arrives through loadMoreStatus.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(()->{
            mViewModel.more();
        });
        mList.setAdapter(mAdapter);
    }

    @Override
    protected void observe() {
        super.observe();
        mViewModel.mRefreshList.observe(getViewLifecycleOwner(), refreshList -> {
            // Observers are bound to the view lifecycle, so they detach when the view is
            // destroyed; a refresh replaces the whole list, unlike addData below, which appends.
            mAdapter.setList(refreshList);
        });
        mViewModel.mMoreList.observe(getViewLifecycleOwner(), moreList -> {
            mAdapter.addData(moreList);
        });
        mViewModel.loadMoreStatus.observe(getViewLifecycleOwner(), loadMoreStatus -> {
            // Maps the view model's status onto the footer; any status other than these three
            // leaves it unchanged.
            switch (loadMoreStatus) {
                case LOADING:
                    mAdapter.getLoadMoreModule().loadMoreToLoading();
                    break;
                case END:
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                    break;
                case COMPLETED:
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                    break;
            }
        });
    }

    /**
     * Mixes in LoadMoreModule so getLoadMoreModule() is available for paging.
     */
    private class MineLikeListAdapter extends BaseQuickAdapter<MineDataNew4Bean, BaseViewHolder> implements LoadMoreModule {

        public MineLikeListAdapter() {
            super(R.layout.mine_like_list_item_adapter);
        }

        @Override
        protected void convert(BaseViewHolder holder, MineDataNew4Bean item) {
            ImageView cover = (ImageView) holder.getView(R.id.cover_mine_like_list_item_item_adapter);
            // Cover height follows the proportion, with integer division before the multiply: for
            // a width of 522, TYPE_3_4 gives 522/4*3 = 130*3 = 390 and TYPE_4_3 gives 522/3*4 =
            // 174*4 = 696; any other proportion gets a 522 by 522 square. Every branch crops to
            // fill.
            int pxWidth = getItemWidth(getContext());
            if (item.getCoverProportion() == ProportionType.TYPE_3_4) {
                cover.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, pxWidth / 4 * 3));
                cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else if (item.getCoverProportion() == ProportionType.TYPE_4_3) {
                cover.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, pxWidth / 3 * 4));
                cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else {
                cover.setLayoutParams(new RelativeLayout.LayoutParams(pxWidth, pxWidth));
                cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            GlideUtil.load(getContext(), item.getCover(), cover);

            ImageView isVideo = (ImageView) holder.getView(R.id.isVideo_mine_like_list_item_item_adapter);
            // Shown only for type 2 and hidden otherwise, which also clears it on a recycled
            // holder.
            if (item.type == 2) {
                isVideo.setVisibility(View.VISIBLE);
            } else {
                isVideo.setVisibility(View.GONE);
            }

            ImageView logo = (ImageView) holder.getView(R.id.logo_mine_like_list_item_item_adapter);
            GlideUtil.loadRoundAvatar(getContext(), item.getLogo(), logo);

            holder.setText(R.id.name_mine_like_list_item_item_adapter, item.userData.NickName);
            holder.setText(R.id.desc_mine_like_list_item_item_adapter, item.title);

            ImageView likeIv = (ImageView) holder.getView(R.id.likeIv_mine_like_list_item_item_adapter);
            TextView likeTv = (TextView) holder.getView(R.id.likeTv_mine_like_list_item_item_adapter);
            // Both branches set icon, text and color, so a recycled holder never keeps a previous
            // item's like state.
            if (!item.isLike) {
                likeIv.setImageResource(R.mipmap.icon_post_detail_like_normal);
                likeTv.setText("" + item.getLikeNum());
                likeTv.setTextColor(Color.parseColor("#B3B4C4"));
            } else {
                likeIv.setImageResource(R.mipmap.icon_post_detail_like_select);
                likeTv.setText(item.getLikeNum());
                likeTv.setTextColor(Color.parseColor("#FF5C84"));
            }
        }

        /**
         * Screen width minus 12dp of total margin, split over two columns: on a 1080px screen
         * where 12dp is 36px, (1080 - 36) / 2 = 522.
         */
        private int getItemWidth(Context context) {
            int pxMarginTotal = DensityUtil.dpToPx(12);
            int spanCount = 2;
            return (DensityUtil.getScreenWidth(context) - pxMarginTotal) / spanCount;
        }
    }
}
