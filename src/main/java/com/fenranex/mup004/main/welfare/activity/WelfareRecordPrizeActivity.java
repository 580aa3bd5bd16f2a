/*
 * Shows the user's prize history as a paged list that grows when the user pulls up to load more.
 * initView wires the views, builds the id from BelvaRia_2.encryptUID using the stored device info
 * and UID, and installs a load-more listener. initData then fetches page 1. Each requestData call
 * fetches currentPage with pageSize items and appends them to the adapter, while data keeps only
 * the latest page so the listener can judge whether another page may exist. Pending requests are
 * held in disposables and cleared on destroy.
 */
package com.fenranex.mup004.main.welfare.activity;

import BelvaRia.BelvaRia_2;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.main.welfare.adapter.WelfareRecordPrizeAdapter;
import com.fenranex.mup004.main.welfare.vm.WelfareService;
import com.fenranex.welfare.bean.WelfarePrizeBean;
import com.fenranex.welfare.viewmodel.WelfareViewModel;
import com.branetro.common.activity.mvvm.BaseViewModelActivity;
import com.branetro.common.base.BaseBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class WelfareRecordPrizeActivity extends BaseViewModelActivity<WelfareViewModel> {

    /**
     * Holds only the most recent non-empty page and is replaced on each successful load, while the
     * adapter holds the full list; it is null until the first non-empty page arrives.
     */
    private List<WelfarePrizeBean.WelfarePrizeDataBean> data;
    /**
     * One-based page number sent to the server; the load-more listener advances it and onError
     * steps it back.
     */
    private int currentPage = 1;
    /**
     * Items requested per page. The load-more check compares against the literal 10, so the two
     * values must agree for the stop rule to work.
     */
    private int pageSize = 10;
    private WelfareRecordPrizeAdapter adapter;
    private LinearLayout defaultLayout;
    private SmartRefreshLayout refreshLayout;
    private String belvaRiaDeviceInfo;
    private String belvaRiaUId;
    private ImageView leftBack;
    /**
     * Collects the subscription of each request so onDestroy can dispose of them before the views
     * go away.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();


    @Override
    protected void initView() {
        onShowBar(R.color.white, true);
        // The font is loaded from assets and applied only to the title.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/SourceHanSansTC-Medium.otf");
        leftBack = findViewById(R.id.back);
        RelativeLayout back_layout = findViewById(R.id.back_layout);
        leftBack.setOnClickListener(v -> {
            finish();
        });
        back_layout.setOnClickListener(v -> {
            finish();
        });
        TextView title = findViewById(R.id.title);
        title.setTypeface(typeface);
        defaultLayout = findViewById(R.id.default_layout);
        belvaRiaDeviceInfo = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        // The id and device info computed here are sent with every history request.
        belvaRiaUId = BelvaRia_2.encryptUID(belvaRiaDeviceInfo, UserMsgBean.getInstance().getUID());

        refreshLayout = findViewById(R.id.refresh_layout);
        // Pull-down refresh is off, so the list only grows by loading more at the bottom.
        refreshLayout.setEnableRefresh(false);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WelfareRecordPrizeAdapter(this);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: a page of 7 items leaves data.size() at 7, so the next pull stops with
                // no more data; a full page of 10 advances to page 2. finishLoadMore(1000) closes
                // the footer after a one-second delay.
                if (data == null || data.size() < 10) { //上一页不足10条数据时不再去加载了
                    refreshLayout.finishLoadMore(1000);
                    refreshLayout.setNoMoreData(true);
                    return;
                }
                currentPage++;
                requestData();
            }
        });

    }

    @Override
    protected Class<WelfareViewModel> viewModelClass() {
        return WelfareViewModel.class;
    }


    @Override
    protected void initData() {
        requestData();
    }

    private void requestData() {
        RetrofitUtil.getInstance()
                .getApi(WelfareService.class)
                .getHistory(belvaRiaUId, belvaRiaDeviceInfo, currentPage, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<WelfarePrizeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseBean<WelfarePrizeBean> t) {
                        // A non-empty page hides the empty placeholder, shows the list and appends
                        // its rows. An empty or missing page ends loading and marks no more data.
                        if (t.getData() != null && t.getData().getData().size() > 0) {
                            defaultLayout.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                            data = t.getData().getData();
                            adapter.addData(data);
                            refreshLayout.finishLoadMore();
                        } else {
                            refreshLayout.finishLoadMore();
                            refreshLayout.setNoMoreData(true);
                            if (t.getData() == null || t.getData().getData().size() == 0) {
                                // The empty placeholder appears only when page 1 is empty; an
                                // empty later page keeps the rows already shown.
                                if (currentPage == 1) {
                                    defaultLayout.setVisibility(View.VISIBLE);
                                    refreshLayout.setVisibility(View.GONE);
                                }
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures show the raw exception text as a toast. The list is left as it
                        // is, and the page counter steps back so the same page is requested again.
                        ToastUtil.toastWarning(e.toString());
                        refreshLayout.finishLoadMore(false);
                        if (currentPage > 1) {
                            currentPage--;
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_welfare_record_prize;
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops a late response from touching the views of a
        // destroyed activity.
        disposables.clear();
        super.onDestroy();
    }
}
