/*
 * Shows a paged vertical list of makeup products for one category. onCreateView inflates and binds
 * the layout, reads categoryID from the arguments, and calls initUi. initUi builds the adapter,
 * starts the loading animation, requests page 1, and registers the response callback. The callback
 * hides the loader, stores the total page count, and hands the accumulated product list to the
 * adapter. The scroll listener then requests later pages until that count is passed, and item taps
 * are posted on EventBus as text.
 */
package com.fenranex.mup004.adapter.home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.fitting.MakeupProductBean;
import com.fenranex.mup004.customview.recyclerView.PullUpRecycleViewOnScrollListener;
import com.fenranex.mup004.customview.recyclerView.RecycleViewDectorUtil;
import com.fenranex.mup004.library.network.volley.PagerResponseCallback;
import com.fenranex.mup004.presenter.dao.home.ModuleSingleTryMakeupPre;
import com.fenranex.mup004.presenter.impl.home.ModuleSingleTryMakeupPreImpl;
import com.fenranex.mup004.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

/**
 * The lint check is silenced for the constructor that takes categoryID. It also keeps categoryID
 * in the arguments, so a fragment the system recreates with the no-argument constructor reads it
 * back in onCreateView.
 */
@SuppressLint("ValidFragment")
public class ModuleFragmentSingalProductRecycleView extends Fragment {
    @Bind(R.id.rv_sigle_product)
    RecyclerView rvSigleProduct;
    @Bind(R.id.progressIv)
    ImageView progressIv;
    @Bind(R.id.ll_loading)
    LinearLayout llLoading;
    View mView;
    /**
     * The page most recently requested; it is reset to 1 in initUi and only grows from there.
     */
    private int page = 1;
    private String categoryID = "1";
    ModuleSingleTryMakeupPre moduleSingleTryMakeupPre;
    /**
     * Total page count from the latest response; it is 0 until the first response, so a load-more
     * before then goes straight to the end-of-list state.
     */
    private Integer amountPage = 0, amount;
    ModuleAdaperSingalProductRecycleview moduleAdaperSingalProductRecycleview;
    /**
     * Holds the products of every page loaded so far; each response passes the whole list, not
     * only the new page, to the adapter.
     */
    List<MakeupProductBean> list_GetRealProduct;

    /**
     * Goes through the constructor that also stores categoryID in the arguments.
     */
    public static ModuleFragmentSingalProductRecycleView getInstance(String categoryID) {
        ModuleFragmentSingalProductRecycleView fragment = new ModuleFragmentSingalProductRecycleView(categoryID);
        return fragment;
    }

    /**
     * Leaves categoryID at its default of "1" until onCreateView reads it from the arguments.
     */
    public ModuleFragmentSingalProductRecycleView() {
    }

    public ModuleFragmentSingalProductRecycleView(String categoryID) {
        this.categoryID = categoryID;
        Bundle bundle = new Bundle();
        bundle.putString("categoryID", categoryID);
        setArguments(bundle);
    }

    private void initUi() {
        moduleAdaperSingalProductRecycleview = new ModuleAdaperSingalProductRecycleview(getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSigleProduct.setLayoutManager(linearLayoutManager);
        rvSigleProduct.addItemDecoration(new RecycleViewDectorUtil.NoLastLineItemDecoration(getActivity(),
                DividerItemDecoration.VERTICAL));
        rvSigleProduct.setAdapter(moduleAdaperSingalProductRecycleview);
        moduleAdaperSingalProductRecycleview.Set0nItemClickListener(new ModuleAdaperSingalProductRecycleview.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String s) {
                // Subscribers receive position and text joined by a dot, e.g. position 3 and "Lip"
                // give "3.Lip".
                EventBus.getDefault().post(position + "." + s);
            }
        });
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.loading_more);
        LinearInterpolator lin = new LinearInterpolator();
        // A linear interpolator makes the loading animation run at a constant speed; it is cleared
        // on the first response and in onDestroyView.
        animation.setInterpolator(lin);
        progressIv.startAnimation(animation);
        list_GetRealProduct = new ArrayList<>();
        page = 1;
        moduleSingleTryMakeupPre = new ModuleSingleTryMakeupPreImpl(getActivity());
        moduleSingleTryMakeupPre.getSingleProductionInfo(page, categoryID);
        moduleSingleTryMakeupPre.setResponseCallback(new PagerResponseCallback() {
            @Override
            public void getResponse(Object data, Integer pageCount, Integer amount, String status) throws JSONException {
                // The response may arrive after onDestroyView, when unbind has set these fields to
                // null, so the views are touched only while all three are still bound.
                if (llLoading != null && progressIv != null && rvSigleProduct != null) {
                    llLoading.setVisibility(View.GONE);
                    progressIv.clearAnimation();
                    rvSigleProduct.setVisibility(View.VISIBLE);
                }
                // Only the page-data status and "fail" are handled; any other status leaves the
                // list unchanged.
                switch (status) {
                    case "ModuleSingleTryMakeupBlImpl_SigleMakeup":
                        amountPage = pageCount;
                        ModuleFragmentSingalProductRecycleView.this.amount = amount;
                        List<MakeupProductBean> moduleNewMakeupProductEntity = (List<MakeupProductBean>) data;
                        // An empty page adds nothing, but the adapter still receives the current
                        // accumulated list.
                        if (moduleNewMakeupProductEntity.size() > 0) {
                            list_GetRealProduct.addAll(moduleNewMakeupProductEntity);
                        }
                        moduleAdaperSingalProductRecycleview.addData(list_GetRealProduct);
                        break;
                    case "fail": {
                        ToastUtil.showToast("刷新失败,请稍后重试");
                        break;
                    }
                }
            }
        });
        rvSigleProduct.addOnScrollListener(new PullUpRecycleViewOnScrollListener() {
            @Override
            public void onLoadMore() {
                // The footer is shown first and hidden again when no page remains. Example: with
                // amountPage 3, the calls request pages 2 and 3, and the next call moves page to 4
                // and shows the end info instead.
                moduleAdaperSingalProductRecycleview.setFooterVisibility(true);
                page++;
                if (page <= amountPage) {
                    moduleSingleTryMakeupPre.getSingleProductionInfo(page, categoryID);
                } else {
                    moduleAdaperSingalProductRecycleview.setFooterVisibility(false);
                    moduleAdaperSingalProductRecycleview.setShowInfo(true);
                }
            }
        });

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null root, the layout's own layout_ attributes are not applied; the fragment
        // manager attaches the returned view to the container.
        mView = getActivity().getLayoutInflater().inflate(R.layout.module_fragment_single_product_recycalview, null, false);
        ButterKnife.bind(this, mView);
        // Requires arguments, so the fragment must be created through getInstance or otherwise
        // given a "categoryID" argument; otherwise getArguments() is null here.
        categoryID = getArguments().getString("categoryID");
        initUi();
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields to null, which the response callback's null check
        // relies on.
        ButterKnife.unbind(this);
        if (progressIv != null)
            progressIv.clearAnimation();
    }
}
