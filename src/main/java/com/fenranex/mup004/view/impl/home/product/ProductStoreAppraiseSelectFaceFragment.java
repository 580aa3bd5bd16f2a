/*
 * Shows a grid of faces, eight per row, with 5 dp spacing converted to pixels. Tapping a face
 * posts its position on the default EventBus as an Integer, so any subscriber for Integer events
 * receives it. The fragment is registered with EventBus while resumed and unregisters on pause.
 */
package com.fenranex.mup004.view.impl.home.product;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.home.ProductStoreAppraiseFaceAdapter;
import com.fenranex.mup004.customview.recyclerView.SpaceItemDecoration;
import com.fenranex.mup004.util.screen.ScreenUtil;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ProductStoreAppraiseSelectFaceFragment extends Fragment {


    @Bind(R.id.recycle_view)
    RecyclerView recycleView;


    ProductStoreAppraiseFaceAdapter productStoreAppraisePicAdapter;


    SpaceItemDecoration decoration;

    /**
     * Must run after ButterKnife.bind because it uses recycleView; onCreateView keeps that order.
     */
    private void onInit() {
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getActivity(), 8);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleView.setLayoutManager(linearLayoutManager);
        decoration = new SpaceItemDecoration(ScreenUtil.dip2px(getActivity(),5.0F));
        recycleView.addItemDecoration(decoration);
        productStoreAppraisePicAdapter = new ProductStoreAppraiseFaceAdapter(getActivity());
        recycleView.setAdapter(productStoreAppraisePicAdapter);
        productStoreAppraisePicAdapter.Set0nItemClickListener(new ProductStoreAppraiseFaceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                EventBus.getDefault().post(position);

            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflates with no parent, using the activity's inflater instead of the one passed in. The
        // picture fragment uses this same layout, and only recycle_view is bound here.
        View view = getActivity().getLayoutInflater().inflate(R.layout.module_fragment_product_store_appriase_pic, null, false);
        ButterKnife.bind(this, view);
        onInit();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshUi(String str) {

    }

}
