/*
 * Shows a two-level product picker: a parent list in listview_father and a child list handled by
 * the refresh base class. When the parent list arrives, the first entry's id and description
 * become the current selection and are pushed to ProductViewModel through setId. Tapping another
 * parent replaces that selection. Tapping a child opens ProductChildContentsListActivity with the
 * current description, the parent id and the child's brand number.
 */
package com.fenranex.post.send.fragment;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.fenranex.post.R;
import com.fenranex.post.send.activity.ProductChildContentsListActivity;
import com.fenranex.post.send.adapter.ProduceChildListAdapter;
import com.fenranex.post.send.adapter.ProductFatherListAdapter;
import com.fenranex.post.vm.ProductViewModel;
import com.branetro.common.activity.mvvm.BaseRefreshFragment;
import com.branetro.common.bean.post.ProductChildListBean;
import com.branetro.common.util.ToastUtil;

public class ProductListFragment extends BaseRefreshFragment<ProductChildListBean, ProductViewModel> {

    private RecyclerView fatherList;
    private String description = "";
    private int fatherId;
    private ProductFatherListAdapter productFatherListAdapter;

    @Override
    protected void initLayoutManager() {
        mManager = new LinearLayoutManager(mContext);
    }

    @Override
    protected void initAdapter() {
        // Requests the parent list; its result arrives later through fatherBean in observe.
        mViewModel.getFatherList();
        mAdapter = new ProduceChildListAdapter();
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The description and fatherId read here are whatever the latest parent load or
                // tap set.
                final ProductChildListBean item = (ProductChildListBean) adapter.getData().get(position);
                ProductChildContentsListActivity.startAct(getActivity(),  description, fatherId,item.brandno);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_list;
    }

    @Override
    protected Class viewModelClass() {
        return ProductViewModel.class;
    }


    @Override
    protected void main(Bundle savedInstanceState) {
        fatherList = (RecyclerView) getView().findViewById(R.id.listview_father);
    }

    @Override
    public void observe() {
        super.observe();
        ((ProductViewModel) mViewModel).fatherBean.observe(this, beanlists -> {
            // Assumes a non-empty list: the first parent is selected by default and its id is sent
            // to the view model.
            description = beanlists.get(0).getDescription();
            fatherId = beanlists.get(0).getId();

            ((ProductViewModel) mViewModel).setId(fatherId);

            // The adapter calls back with the tapped parent's id and description. Description is
            // always updated, while the id is updated only when mViewModel is non-null.
            productFatherListAdapter = new ProductFatherListAdapter(beanlists, (id, description1) -> {

                description = description1;

                if(mViewModel != null){
                    fatherId = id;
                }

                // Being offline only produces a warning toast; setId below still runs.
                if (!isNetworkConnected()) {
                    ToastUtil.toastWarning("网络连接失败，请检查网络设置");

                }
                ((ProductViewModel) mViewModel).setId(fatherId);
            });
            // A new parent adapter is built and set each time fatherBean emits.
            fatherList.setAdapter(productFatherListAdapter);

        });

    }



    /**
     * 判断网络状态是否开启
     */
    public boolean isNetworkConnected() {
        // Returns false when there is no active network; otherwise reports whether the active
        // network is available.
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null) {
            return networkInfo.isAvailable();
        }
        return false;
    }
}
