/*
 * Shows report records in a two-column staggered grid. The first load comes from load5More1 and
 * further pages come from load5More through the adapter's load-more module. Tapping a record opens
 * a screen chosen by its type. Deleting a record removes the row at once and keeps it in
 * mRemovedBean until isDeleteSuccess reports the result, and a failure puts the row back. onResume
 * and onPause send analytics page and session timing.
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

public class HairListFragment extends BaseViewModelFragment<MineListViewModel> {

    private ReportRecordListAdapter reportListAdapter;
    private RecyclerView recyclerView;
    /**
     * Holds the same list reference that was given to the adapter. It is assigned only when a
     * non-empty report list arrives, and both the click handler and the delete handler index into
     * it.
     */
    private List<MineReportListBean> data;
    private ImageView mineEmptyPic;
    /**
     * mPosition and mRemovedBean hold one pending delete at a time. A second delete before the
     * result arrives overwrites them.
     */
    private int mPosition;
    private MineReportListBean mRemovedBean;
    private LinearLayout noMoreLayout;
    private View footerView;

    /**
     * Stays 0 until the first empty report list arrives, then becomes 1.
     */
    private int first = 0;

    public static HairListFragment getInstance() {
        HairListFragment hairListFragment = new HairListFragment();
        Bundle bundle = new Bundle();
        hairListFragment.setArguments(bundle);
        return hairListFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list_hair;
    }

    @Override
    protected Class<MineListViewModel> viewModelClass() {
        return MineListViewModel.class;
    }

    @Override
    protected void initData() {
        // The initial load uses load5More1, and the load-more listener below uses load5More for
        // later pages.
        mViewModel.load5More1();

    }

    @Override
    protected void initView() {
        recyclerView = getView().findViewById(R.id.recycler_view);
        mineEmptyPic = getView().findViewById(R.id.mine_empty_pic);
        noMoreLayout = getView().findViewById(R.id.no_more_layout);


        getLayoutInflater().inflate(R.layout.view_mine_record_refresh_empty, null, false);

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        reportListAdapter = new ReportRecordListAdapter(getActivity());
        recyclerView.setAdapter(reportListAdapter);
        // Uses the shared list load-more view as this adapter's load-more footer.
        reportListAdapter.getLoadMoreModule().setLoadMoreView(new ListDefaultLoadMore());
        reportListAdapter.setListener(new ReportRecordListAdapter.MineRecordListener() {
            @Override
            public void onRecordListener(int id, int position) {
                // The row is removed locally straight away, before the deletion result arrives.
                // mPosition is kept so a failed delete puts the row back at the same position.
                mPosition = position;
                mViewModel.deleteRecord(id);
                // Removes the row before the delete result is known. The removed bean is kept so
                // the isDeleteSuccess observer can reinsert it at mPosition.
                mRemovedBean = data.remove(mPosition);
                reportListAdapter.setUpdateData(mPosition);
            }
        });
        reportListAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            mViewModel.load5More();
        });
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        reportListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapterItem, View view, int position) {
                MineReportListBean mineReportListBean = data.get(position);
                // Taps on type 2 records whose state is 0 or 1 return here without any action.
                if ((data.get(position).getType() == 2) && ((data.get(position).getState() == 1) || (data.get(position).getState() == 0))) {
                    return;
                }
                if (mineReportListBean.getType() == 0) {
                    try {
                        // Reports the record id to getUpdateCountRead before opening the detail
                        // screen, for every handled type.
                        mViewModel.getUpdateCountRead(mineReportListBean.getId());
                        Intent intent = new Intent(getActivity(), VerifyWebViewAIActivity.class);
                        // Types 0 and 1 pass the same three extras (id, visibility and version)
                        // and differ only in the target activity and the analytics event.
                        intent.putExtra("imageId", mineReportListBean.getId());
                        intent.putExtra("isVisible", mineReportListBean.getVisible());
                        intent.putExtra("flag", mineReportListBean.getVersion());
                        startActivity(intent);
                        MobclickAgent.onEvent(getActivity(), "faceTest_clickReport");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (mineReportListBean.getType() == 1) {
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
                } else if (mineReportListBean.getType() == 4) {
                    mViewModel.getUpdateCountRead(mineReportListBean.getId());
                    // The route receives a copy of the whole list plus the tapped index, not just
                    // the tapped record.
                    ARouter.getInstance().build("/mine/RecordPictureNewActivity")
                            .withParcelableArrayList("data1", new ArrayList<>(data))
                            .withInt("currentIndexAll", position)
                            .navigation();
                } else if (mineReportListBean.getType() == 3) {
                    try {
                        mViewModel.getUpdateCountRead(mineReportListBean.getId());
                        Intent intent = new Intent(getActivity(), QualitySkinWebViewActivity.class);
                        // Type 3 passes only the id, and under the key "reportId" rather than
                        // "imageId".
                        intent.putExtra("reportId", mineReportListBean.getId());
                        startActivity(intent);
                        MobclickAgent.onEvent(getActivity(), "colorTest_clickReport");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPageStart and onPageEnd use the same page name so the analytics SDK can pair them into
        // a single page duration.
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
        // The observers here use the fragment itself as lifecycle owner, unlike
        // view-lifecycle-scoped observers.
        mViewModel.reportList.observe(this, new Observer<List<MineReportListBean>>() {
            @Override
            public void onChanged(List<MineReportListBean> mineReportListBeans) {
                if (mineReportListBeans != null && mineReportListBeans.size() > 0) {
                    data = mineReportListBeans;
                    reportListAdapter.setList(data);
                } else {
                    // Only the first empty list shows the empty picture and hides the grid. Later
                    // empty lists hide the picture and leave the grid's visibility unchanged.
                    if (first == 0) {
                        first = 1;
                        mineEmptyPic.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    } else {
                        mineEmptyPic.setVisibility(View.GONE);
                    }
                }
            }
        });

        mViewModel.isDeleteSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // The row was already removed in the record listener.
                    mRemovedBean = null;
                    ToastUtil.toastWarning("删除成功");
                } else {
                    if (mRemovedBean != null) {
                        // Puts the row back where it was. For example, if the bean removed from
                        // index 3 fails to delete, it returns to index 3 and the adapter gets the
                        // list again.
                        data.add(mPosition, mRemovedBean);
                        reportListAdapter.setList(data);
                        mRemovedBean = null;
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
                        // With fewer than 6 items, loadMoreEnd(true) hides the end footer and
                        // noMoreLayout is shown instead, so 4 items show noMoreLayout. With 6 or
                        // more items, the default end footer is shown.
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


    @Override
    protected void dealEvent(MessageEvent messageEvent) {
        // Only delegates to the base class. No event is handled here.
        super.dealEvent(messageEvent);
    }


}
