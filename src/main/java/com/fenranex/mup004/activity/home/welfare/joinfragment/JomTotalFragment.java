/*
 * Shows a paged list of BCanYu entries in a vertical RecyclerView, with load-more paging driven by
 * a SmartRefreshLayout footer and pull-to-refresh turned off. initData asks the view model for
 * page 1. The refreshData result replaces the adapter's contents and switches between the list and
 * the empty layout, while each loadMoreData result appends a page. curpage and totalpage are the
 * shared paging state: the load-more listener advances curpage only while it is below totalpage,
 * and both observers overwrite totalpage from each response.
 */
package com.fenranex.mup004.activity.home.welfare.joinfragment;

import BelvaRia.BelvaRia_2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.home.BcanYuAdapter;
import com.fenranex.mup004.main.vm.JomTotalViewModel;
import com.fenranex.mup004.util.NewLogUtils;
import com.branetro.common.activity.mvvm.BaseViewModelFragment;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.bean.welf.BCanYu;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class JomTotalFragment extends BaseViewModelFragment<JomTotalViewModel> {


    RecyclerView rvCanyu;
    BcanYuAdapter bcanYuAdapter;
    RelativeLayout emptyLayoutMycanyu;
    ClassicsFooter welfMoreFooter;
    SmartRefreshLayout welfMorSfl;
    /**
     * Starts at 1 to match the page that initData requests.
     */
    int curpage=1;
    int totalpage =1;
    int dataPageNew = 1;
    int totalpageNew = 1;
    boolean isMore =  false;
    private String belvaRiaDeviceInfo;
    private String belvaRiaUId;
    private final String TAG="JomTotalFragment";
    private long exitTime = 0L;
    @Override
    protected Class<JomTotalViewModel> viewModelClass() {
        return JomTotalViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mycanyu;
    }

    @Override
    protected void initData() {
        // Requests page 1, which agrees with curpage's starting value.
        mViewModel.LoadMoreOrRefreshData(1, "" + UserMsgBean.getInstance().getUID(),getActivity());
    }

    @Override
    protected void initView() {
        belvaRiaDeviceInfo = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        belvaRiaUId = BelvaRia_2.encryptUID(belvaRiaDeviceInfo, UserMsgBean.getInstance().getUID());
        // Binding must come before rvCanyu and welfMorSfl are used below, and getView() must
        // already return the inflated layout at this point.
        ButterKnife.bind(this, getView());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvCanyu.setLayoutManager(linearLayoutManager);
        bcanYuAdapter = new BcanYuAdapter(getActivity());
        rvCanyu.setAdapter(bcanYuAdapter);
        // initListen uses welfMorSfl, so it has to run after binding.
        initListen();
    }

    private void initListen() {
        welfMorSfl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                NewLogUtils.getNewLogUtils().e(TAG, curpage + "/" + totalpage);
                // Example: with curpage 1 and totalpage 3, two load-more gestures request pages 2
                // and 3, and a third finds 3 < 3 false, so it only stops the footer.
                if (curpage < totalpage) {
                    curpage++;
                    mViewModel.LoadMoreOrRefreshData(curpage, "" + UserMsgBean.getInstance().getUID(), getActivity());
                } else {
                    // With no pages left, this ends the footer's loading state after a 1000 ms
                    // delay and turns off over-scroll bounce.
                    welfMorSfl.finishLoadMore(1000);
                    welfMorSfl.setEnableOverScrollBounce(false);
                }
            }
        });
        // Only load-more stays active, so in this fragment page 1 is requested only from initData.
        welfMorSfl.setEnableRefresh(false);
    }

    List<BCanYu.DataBeanX.DataBean> dataBeanList = new ArrayList<>();
    @Override
    protected void observe() {
        super.observe();
        mViewModel.loadMoreData.observe(this, new Observer<BCanYu>() {
            @Override
            public void onChanged(BCanYu bCanYu) {
                // Ends the footer's loading state after a 1000 ms delay, then stores the latest
                // total page count and appends this page's items.
                welfMorSfl.finishLoadMore(1000);
                totalpage  = bCanYu.getData().getTotalpage();
                bcanYuAdapter.setMoreData(bCanYu.getData().getData());
            }
        });
        mViewModel.refreshData.observe(this, new Observer<BCanYu>() {
            @Override
            public void onChanged(BCanYu bCanYu) {
                totalpage = bCanYu.getData().getTotalpage();
                // An empty page shows the empty layout instead of the list, and the adapter is not
                // given new data in that case.
                if (bCanYu.getData().getData().size()>0){
                    bcanYuAdapter.setNewData(bCanYu.getData().getData());
                    rvCanyu.setVisibility(View.VISIBLE);
                    emptyLayoutMycanyu.setVisibility(View.GONE);
                }else{
                    rvCanyu.setVisibility(View.GONE);
                    emptyLayoutMycanyu.setVisibility(View.VISIBLE);
                }
            }
        });
    }

}
