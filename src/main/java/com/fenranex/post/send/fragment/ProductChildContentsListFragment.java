/*
 * Shows a paged, pull-to-refresh list of product child contents for one id and brand number. The
 * fragment hands those two values to ProductChildContentsListViewModel before it creates the
 * adapter. It adds ProductChildContentsDefaultPanel as the footer and mirrors the view model's
 * loadMoreStatus onto the adapter's load-more module.
 */
package com.fenranex.post.send.fragment;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenranex.post.send.adapter.ProductChildContentsListAdapter;
import com.fenranex.post.vm.ProductChildContentsListViewModel;
import com.branetro.common.activity.mvvm.BaseRefreshFragment;
import com.branetro.common.activity.mvvm.LoadMoreStatus;
import com.branetro.common.bean.post.ProductChildContentsListBean;

public class ProductChildContentsListFragment extends BaseRefreshFragment<ProductChildContentsListBean, ProductChildContentsListViewModel> {

    private String brandno;
    private int id;

    public ProductChildContentsListFragment() {}

    /**
     * Stores the id and brand number that initAdapter later passes to the view model; the
     * no-argument constructor leaves them at 0 and null.
     */
    public ProductChildContentsListFragment(int id,String brandno){
        this.id=id;
        this.brandno=brandno;
        }

    @Override
    protected void initLayoutManager() {
        mManager = new LinearLayoutManager(mContext);
    }
    @Override
    protected void initAdapter() {
        // Set before the adapter exists, so the view model knows which id and brand to query when
        // paging starts.
        mViewModel.setData(id,brandno);
        mAdapter = new ProductChildContentsListAdapter();
        mAdapter.setFooterView(new ProductChildContentsDefaultPanel(mContext), 0);
    }


    @Override
    protected Class<ProductChildContentsListViewModel> viewModelClass() {
        return ProductChildContentsListViewModel.class;
    }

    @Override
    public void observe() {
        super.observe();
        ((ProductChildContentsListViewModel) mViewModel).loadMoreStatus.observe(getViewLifecycleOwner(), new Observer<LoadMoreStatus>() {
            @Override
            public void onChanged(LoadMoreStatus o) {
                switch (o) {
                    case LOADING:
                        mAdapter.getLoadMoreModule().loadMoreToLoading();
                        break;

                    case END:
                        // Passing true ends paging and hides the load-more view instead of showing
                        // an end marker.
                        mAdapter.getLoadMoreModule().loadMoreEnd(true);
                        break;

                    case ERROR:
                        mAdapter.getLoadMoreModule().loadMoreFail();
                        break;

                    case COMPLETED:
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                        break;

                }
            }
        });
    }


    @Override
    protected void main(Bundle savedInstanceState) {

    }

}
