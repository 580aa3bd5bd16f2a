/*
 * Shows report records in a two-column staggered grid, loaded in pages through MineListViewModel,
 * and opens a viewer chosen by each record's type. initData requests the first records and the
 * adapter's load-more module asks for later pages; each reportList6 emission replaces the whole
 * list. A delete removes the row locally at once and keeps it in mRemovedBean and mPosition, which
 * the isDeleteSuccess observer reads to put the row back on failure. loadMoreStatusReport drives
 * the adapter's load-more footer, and noMoreLayout is shown when loading ends with fewer than 6
 * rows.
 */
package com.fenranex.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.fenranex.mine.R;
import com.fenranex.mine.adapter.ReportRecordListAdapter;
import com.fenranex.mine.vm.MineListViewModel;
import com.branetro.common.activity.list.ListDefaultLoadMore;
import com.branetro.common.activity.mvvm.BaseViewModelFragment;
import com.branetro.common.bean.MineReportListBean;
import com.branetro.common.eventbus.MessageEvent;
import com.branetro.common.util.ToastUtil;
import com.zaldevia.skinquality.QualitySkinWebViewActivity;
import com.zaldevia.verifyface.VerifyWebViewAIActivity;
import com.zaldevia.verifyskin.activity.VerifySkinWebViewActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ClothingListFragment extends BaseViewModelFragment<MineListViewModel> {
    /**
     * Adapter position of the row removed by the latest delete; the failure branch reinserts the
     * row at this index.
     */
    private int mPosition;
    /**
     * Row held between the delete tap and its result; reset to null on success or once it has been
     * restored, so a later failure result with nothing pending inserts nothing.
     */
    private MineReportListBean mRemovedBean;
    private RecyclerView recyclerView;
    private ReportRecordListAdapter reportListAdapter;
    /**
     * Set only from a non-empty reportList6 emission, so it stays null until the first records
     * arrive; clicks and deletes index into it by adapter position.
     */
    private List<MineReportListBean> data;
    private View footerView;
    private ImageView mineEmptyPic;
    private LinearLayout noMoreLayout;
    /**
     * Stays 0 until the first empty or null result: that result shows the empty picture and hides
     * the grid, and any later empty result only hides the picture.
     */
    private int first=0;

    /**
     * Attaches an empty argument bundle; this fragment reads no arguments.
     */
    public static ClothingListFragment getInstance() {
        ClothingListFragment fg = new ClothingListFragment();
        Bundle bundle = new Bundle();
        fg.setArguments(bundle);
        return fg;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list_clothing;
    }


    @Override
    protected Class<MineListViewModel> viewModelClass() {
        return MineListViewModel.class;
    }

    @Override
    protected void initData() {
        // Fetches the initial records; later pages come from load6More in the load-more listener,
        // and both arrive through reportList6.
        mViewModel.load6More1();
    }

    @Override
    protected void initView() {
        recyclerView = getView().findViewById(R.id.recycler_view);
        mineEmptyPic = getView().findViewById(R.id.mine_empty_pic);
        noMoreLayout = getView().findViewById(R.id.no_more_layout);
        getLayoutInflater().inflate(R.layout.view_mine_record_refresh_empty,null,false);
        // Two columns, scrolling vertically; item heights may differ per column.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        reportListAdapter = new ReportRecordListAdapter(getActivity());
        recyclerView.setAdapter(reportListAdapter);
        // ListDefaultLoadMore is the footer view whose complete, fail and end states are set by
        // the loadMoreStatusReport observer.
        reportListAdapter.getLoadMoreModule().setLoadMoreView(new ListDefaultLoadMore());
        // The adapter supplies a record id and its position; the id is sent to deleteRecord and
        // the position indexes both data and the adapter.
        reportListAdapter.setListener(new ReportRecordListAdapter.MineRecordListener() {
            @Override
            public void onRecordListener(int id,int position) {
                // The row is dropped from data at once, before the delete result arrives.
                // mPosition is kept so a failed delete puts the row back at the same position.
                mPosition=position;
                mViewModel.deleteRecord(id);
                mRemovedBean = data.remove(mPosition);
                reportListAdapter.setUpdateData(mPosition);
            }
        });
        reportListAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Called by the load-more module when the footer scrolls into view; the result
                // comes back as a new reportList6 list plus a loadMoreStatusReport state.
                mViewModel.load6More();
            }
        });
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        reportListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Relies on adapter rows matching the order of data, since the click position
                // indexes data directly.
                MineReportListBean  mineReportListBean = data.get(position);
                // type 2 reports in state 0 or 1 are not opened
                if (data.get(position).getType() == 2 && (data.get(position).getState() == 1 || data.get(position).getState() == 0)) {
                    return;
                }
                // Type 0 first marks the record read, then opens VerifyWebViewAIActivity with the
                // id, visibility and version. Any exception is printed and swallowed, so a failed
                // launch leaves the user on this screen.
                if(mineReportListBean.getType()==0){
                    try {
                        mViewModel.getUpdateCountRead(mineReportListBean.getId());
                        Intent intent = new Intent(getActivity(), VerifyWebViewAIActivity.class);
                        intent.putExtra("imageId", mineReportListBean.getId());
                        intent.putExtra("isVisible", mineReportListBean.getVisible());
                        intent.putExtra("flag", mineReportListBean.getVersion());
                        startActivity(intent);
                        MobclickAgent.onEvent(getActivity(), "faceTest_clickReport");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else if(mineReportListBean.getType()==1){
                    try {
                        mViewModel.getUpdateCountRead(mineReportListBean.getId());
                        Intent intent = new Intent(getActivity(), VerifySkinWebViewActivity.class);
                        intent.putExtra("imageId", mineReportListBean.getId());
                        intent.putExtra("isVisible", mineReportListBean.getVisible());
                        intent.putExtra("flag", mineReportListBean.getVersion());
                        startActivity(intent);
                        MobclickAgent.onEvent(getActivity(), "colorTest_clickReport");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else if(mineReportListBean.getType()==6){
                    mViewModel.getUpdateCountRead(mineReportListBean.getId());
                    // Passes a copy of the whole loaded list plus the tapped index, so the picture
                    // screen can page through every loaded record starting at the tapped one.
                    ARouter.getInstance().build("/mine/ClothingPictureActivity").withParcelableArrayList("data1", new ArrayList<MineReportListBean>(data)).withInt("currentIndexAll", position).navigation();
                }else if(mineReportListBean.getType()==3){
                    try {
                        mViewModel.getUpdateCountRead(mineReportListBean.getId());
                        // Type 3 sends only the report id, under the key "reportId", and logs the
                        // same event name as type 1. Types not handled by any branch do nothing on
                        // tap.
                        Intent intent =new Intent(getActivity(), QualitySkinWebViewActivity.class);
                        intent.putExtra("reportId", mineReportListBean.getId());
                        startActivity(intent);
                        MobclickAgent.onEvent(getActivity(), "colorTest_clickReport");
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Page start and end are logged under the same page name in onResume and onPause, so the
        // two calls stay paired across each visible period.
        MobclickAgent.onPageStart("检测报告");
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("检测报告");
        MobclickAgent.onPause(getActivity());
    }

    @Override
    protected void observe() {
        super.observe();
        mViewModel.reportList6.observe(this, new Observer<List<MineReportListBean>>() {
            @Override
            public void onChanged(List<MineReportListBean> mineReportListBeans) {
                // A non-empty result replaces both data and the adapter list in full rather than
                // appending to them.
                if(mineReportListBeans!=null&&mineReportListBeans.size()>0){
                    data = mineReportListBeans;
                    reportListAdapter.setList(data);
                }else{
                    if(first==0){
                        first=1;
                        mineEmptyPic.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }else{
                        mineEmptyPic.setVisibility(View.GONE);
                    }
                }
            }
        });
        mViewModel.isDeleteSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if(aBoolean){
                    // The row was already removed when delete was tapped. On failure the removed
                    // row is put back at that position.
                    mRemovedBean=null;
                    ToastUtil.toastWarning("删除成功");
                }else{
                    // Restores a row only if a delete is still pending; for example, if row 2 was
                    // removed and the delete fails, the held record goes back in at index 2 and
                    // the adapter list is reset.
                    if(mRemovedBean!=null){
                        data.add(mPosition, mRemovedBean);
                        reportListAdapter.setList(data);
                        mRemovedBean=null;
                    }
                    ToastUtil.toastWarning("删除失败");
                }
            }
        });
        mViewModel.loadMoreStatusReport.observe(this, new Observer<MineListViewModel.LoadMoreStatus>() {
            @Override
            public void onChanged(MineListViewModel.LoadMoreStatus loadMoreStatus) {
                switch (loadMoreStatus) {
                    case COMPLETED:
                        reportListAdapter.getLoadMoreModule().loadMoreComplete();
                        break;
                    case ERROR:
                        reportListAdapter.getLoadMoreModule().loadMoreFail();
                        break;
                    case END:
                        // For example, with 4 rows loadMoreEnd(true) hides the footer and
                        // noMoreLayout appears instead; with 10 rows the footer stays and shows
                        // its end state.
                        if (reportListAdapter.getData().size() < 6) {
                            reportListAdapter.getLoadMoreModule().loadMoreEnd(true);
                            noMoreLayout.setVisibility(View.VISIBLE);
                        } else {
                            reportListAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                        break;
                }
            }
        });
    }

    /**
     * Adds no handling of its own; every event goes to the base class.
     */
    @Override
    protected void dealEvent(MessageEvent msgEvent) {
        super.dealEvent(msgEvent);
    }
}
