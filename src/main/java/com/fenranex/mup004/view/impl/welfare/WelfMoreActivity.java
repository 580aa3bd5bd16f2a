/*
 * Shows a paged list of earlier welfare notices with pull-up loading. onCreate binds the views,
 * sets up the list and refresh layout, then asks the presenter for page 1 of type "PrevList", ten
 * items per page, for the stored user id. Results arrive through getResponse, which parses the
 * JSON, records the total page count and hands the items to the adapter. A pull-up requests the
 * next page only while currentPage is below totalPage; otherwise the layout is put into its
 * no-more-data state.
 */
package com.fenranex.mup004.view.impl.welfare;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.welfare.BaseDataBean;
import com.fenranex.mup004.bean.welfare.NoticeMoreBean;
import com.fenranex.mup004.bean.welfare.PrevListBean;
import com.fenranex.mup004.library.network.volley.GsonUtil;
import com.fenranex.mup004.library.network.volley.ResponseCallbackNew;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.util.NewLogUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.List;

import org.json.JSONException;

public class WelfMoreActivity extends BaseActivity implements ResponseCallbackNew {
    private static String TAG = WelfMoreActivity.class.getSimpleName();
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tv_more_welf)
    TextView tvMoreWelf;
    @Bind(R.id.rc_welf_more)
    RecyclerView rcWelfMore;
    @Bind(R.id.welf_mor_sfl)
    SmartRefreshLayout welfMorSfl;
    @Bind(R.id.status_bar_view)
    View statusBarView;
    @Bind(R.id.tv_no_more)
    TextView tvNoMore;
    /**
     * Stays 0 until the first response arrives, so a pull-up before then finds currentPage (1) not
     * below it and ends in the no-more-data state.
     */
    private int totalPage = 0;
    /**
     * Pages count from 1, and this holds the last page requested rather than the last one
     * received.
     */
    private int currentPage = 1;
    NewWelfareFragmentPre newWelfareFragmentPre;
    BwelfareNoticeAdapter bwelfareNoticeAdapter;
    SharedPreferencesUtil sp;
    /**
     * Read from preferences key UID with "-1" as the default, and sent with every page request.
     */
    String uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welf_more_activity);
        // Binding must follow setContentView, since views are looked up in the inflated layout,
        // and precede initUI, which uses them.
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarView(statusBarView).init();
        initUI();
        addListeners();
        // Runs last because it creates the presenter that the load-more listener calls and uses
        // the uid that initUI read.
        loadDatas();
    }

    @Override
    public void addListeners() {
        welfMorSfl.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                NewLogUtils.getNewLogUtils().e(TAG, currentPage + "/" + totalPage);
                // Example: with totalPage 3, pulls at currentPage 1 and 2 request pages 2 and 3;
                // at currentPage 3 the else branch ends loading.
                if (currentPage < totalPage) {
                    tvNoMore.setVisibility(View.GONE);
                    currentPage = currentPage + 1;
                    newWelfareFragmentPre.getAppCampaignsNew("PrevList", currentPage + "", "10", uid);
                } else {
                    welfMorSfl.finishLoadMore();
                    // Marks the list as complete so the footer shows its no-more-data state;
                    // overscroll bounce is switched off together with it.
                    welfMorSfl.setNoMoreData(true);
                    welfMorSfl.setEnableOverScrollBounce(false);
                }


            }
        });



        rcWelfMore.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Direction of the last scroll event: true when dy was positive, that is when the
            // content moved toward its later items.
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // When a drag or fling starts, the no-more label is hidden unless the last
                // movement was toward the end of the list; the idle state changes nothing.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        if (!isSlidingToLast) {
                            tvNoMore.setVisibility(View.GONE);
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        if (!isSlidingToLast) {
                            tvNoMore.setVisibility(View.GONE);
                        }
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A dy of zero falls into the else branch and counts as moving back toward the
                // top.
                if (dy > 0) {
                    //向下滑动
                    isSlidingToLast = true;
                } else {

                    //向上滑动
                    isSlidingToLast = false;
                }


            }
        });

    }

    @Override
    public void initUI() {
        sp = new SharedPreferencesUtil(this);
        // The stored value is turned into a string, so with no saved user id the uid is "-1".
        uid = sp.get("UID", "-1").toString();
        sp = new SharedPreferencesUtil(this);
        rcWelfMore.setLayoutManager(new LinearLayoutManager(this));
        bwelfareNoticeAdapter = new BwelfareNoticeAdapter(this);
        rcWelfMore.setAdapter(bwelfareNoticeAdapter);
        // Only pull-up loading is used: pull-down refresh is off, the footer stays in view after
        // the last page, loading triggers at one full footer height, and a list too short to fill
        // the screen can still load more.
        welfMorSfl.setEnableRefresh(false);
        welfMorSfl.setEnableFooterFollowWhenNoMoreData(true);
        welfMorSfl.setFooterTriggerRate(1.0f);
        welfMorSfl.setEnableLoadMoreWhenContentNotFull(true);
    }

    @Override
    public void loadDatas() {
        newWelfareFragmentPre = new NewWelfareFragmentPImpl(this, this);
        // First request, for page 1 while currentPage still holds its initial value.
        newWelfareFragmentPre.getAppCampaignsNew("PrevList", currentPage + "", "10", uid);

    }

    @OnClick(R.id.back)
    public void onClick() {
        onBackPressed();
    }

    @Override
    public void getResponse(String s, String type) throws JSONException {
        List<PrevListBean> prevList;
        BaseDataBean bean = null;
        switch (type) {
            case "PrevList":
                // The anonymous TypeToken keeps the full generic type so Gson builds data as a
                // NoticeMoreBean, which the casts below rely on.
                bean = (BaseDataBean) GsonUtil.GsonTypeToBean(s, new TypeToken<BaseDataBean<NoticeMoreBean>>() {
                }.getType());
                prevList = ((NoticeMoreBean) bean.getData()).getPrevList();
                // Refreshed from every response, so the load-more bound follows the count the
                // server reports last.
                totalPage = ((NoticeMoreBean) bean.getData()).getPrevListTotalPage();
                bwelfareNoticeAdapter.setNetWorkFlag();
                bwelfareNoticeAdapter.setNewData(prevList);
                break;

            case "PrevMoreList":
                // The load-more footer is finished before parsing, ending its loading animation
                // for this page.
                welfMorSfl.finishLoadMore();
                bean = (BaseDataBean) GsonUtil.GsonTypeToBean(s, new TypeToken<BaseDataBean<NoticeMoreBean>>() {
                }.getType());
                prevList = ((NoticeMoreBean) bean.getData()).getPrevList();
                totalPage = ((NoticeMoreBean) bean.getData()).getPrevListTotalPage();
                bwelfareNoticeAdapter.setMoreData(prevList);

                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reading on each resume picks up a user id saved while the activity was in the
        // background; sp is already set because initUI runs in onCreate before any resume.
        uid = sp.get("UID", "-1").toString();
    }

}
