/*
 * Lists the items returned for the status-0 request in a paged, pull-to-refresh list, and shows an
 * empty-state image when nothing comes back. onCreateView inflates or reuses the root view, binds
 * it, then runs init, addListeners and loadData, and loadData asks the JudgePreImp presenter for
 * the first page. Results come back through getResponse, keyed by a flag string: "LookTie"
 * replaces the list and sets totalPage, while "JudgeTieLookMore" appends a page. The listener
 * callbacks and getResponse share currentPage, totalPage and isRefresh to track where paging
 * stands.
 */
package com.fenranex.mup004.adapter.home.civilian;

import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.home.JudgeThroughAdapter;
import com.fenranex.mup004.bean.welfare.BaseDataBean;
import com.fenranex.mup004.bean.judge.JudgeBaseBean;
import com.fenranex.mup004.bean.judge.JudgeLookBean;
import com.fenranex.mup004.bean.welfare.InfoListBean;
import com.fenranex.mup004.dialog.LoadingDialogUntil;
import com.fenranex.mup004.library.network.volley.ResponseCallbackNew;
import com.fenranex.mup004.util.BCusToastUtils;
import com.fenranex.mup004.util.NewLogUtils;
import com.fenranex.mup004.view.impl.judge.JudgePre;
import com.fenranex.mup004.view.impl.judge.JudgePreImp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class LookTieFragment extends Fragment implements ResponseCallbackNew {
    RecyclerView rcCivilianTieLook;
    ImageView imgCivilianEmpty;
    SmartRefreshLayout lookThroughTieRefresh;
    private JudgeThroughAdapter judgeThroughAdapter;
    private List<InfoListBean> infoListBeans = new ArrayList<>();
    private JudgePre judgePreImp;
    /**
     * The page counter starts at 1, and totalPage stays 0 until the first "LookTie" response is
     * parsed.
     */
    private int currentPage = 1;
    private int totalPage = 0;
    private LoadingDialogUntil loading;
    /**
     * Set to true after a pull-to-refresh so the "LookTie" handler knows to end the refresh
     * animation, and set back to false by a load-more.
     */
    private boolean isRefresh = false;
    private String tagsId = "";
    View mMainView;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.black)
                .init();
        // The root view is inflated only once and kept in mMainView. Later calls reuse it, yet
        // binding, init, the listeners and the first-page request still run every time.
        if (mMainView == null) {
            Context contextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.AppCompat);
            // 把当前的inflater换成新的inflater:localInflater
            LayoutInflater localInflater = inflater.cloneInContext(contextThemeWrapper);
            mMainView = localInflater.inflate(R.layout.fragment_tie_through, container, false);

        }
        // Binding must come before init and addListeners, because both use the bound list and
        // refresh layout.
        ButterKnife.bind(this, mMainView);
        init();
        addListeners();
        loadData();
        return mMainView;
    }

    private void loadData() {
        try {
            // The tag filter comes from the host activity. If the host is not a CvTabActivity or
            // the lookup throws, the error is logged and an empty tagsId is sent instead.
            CvTabActivity tabActivity = (CvTabActivity) getActivity();
            tagsId = tabActivity.getTagsId();
        } catch (Exception e) {
            NewLogUtils.getNewLogUtils().e("LookTieFragmentTag", "" + e);
            tagsId = "";
        }
        judgePreImp.JudgeTieStatus(0, tagsId);
    }

    private void init() {
        // init must run before loadData, because loadData calls the presenter created here and the
        // adapter set here receives every later response.
        judgePreImp = new JudgePreImp(getActivity(), this);
        rcCivilianTieLook.setLayoutManager(new LinearLayoutManager(getActivity()));
        judgeThroughAdapter = new JudgeThroughAdapter(getActivity());
        rcCivilianTieLook.setAdapter(judgeThroughAdapter);
    }

    private void addListeners() {
        lookThroughTieRefresh.setEnableRefresh(true);
        lookThroughTieRefresh.setEnableLoadMore(true);
        lookThroughTieRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                currentPage++;
                NewLogUtils.getNewLogUtils().e("--------------", currentPage + "     /   " + totalPage);
                // For example, with totalPage 3 and currentPage 3, this call raises the counter to
                // 4, which is over the limit. It is put back to 3 and the footer shows no more
                // data, and no request is sent.
                if (currentPage > totalPage) {
                    currentPage = totalPage;
                    lookThroughTieRefresh.finishLoadMore(1000);
                    lookThroughTieRefresh.setNoMoreData(true);
                } else {
                    // Each page holds 10 items and uses the same tagsId as the first load.
                    judgePreImp.JudgeTieLookMore(currentPage, 10, tagsId);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                // A refresh restarts at page 1 and reuses the first-page request, whose response
                // then replaces the list.
                currentPage = 1;
                judgePreImp.JudgeTieStatus(0, tagsId);
            }
        });
    }

    public void finishRefresh() {
        lookThroughTieRefresh.finishRefresh(500);
    }

    @Override
    public void getResponse(String response, String flag) throws JSONException {
        switch (flag) {
            case "JudgeTieLookMore":
                NewLogUtils.getNewLogUtils().e(">>>>>>LookTieMore", response);
                try {
                    Gson gson = new GsonBuilder().create();
                    BaseDataBean<JudgeBaseBean<JudgeLookBean>> judgeTieLook_more = gson.fromJson(response.toString(), new TypeToken<BaseDataBean<JudgeBaseBean<JudgeLookBean>>>() {
                    }.getType());
                    judgeThroughAdapter.setMoreData(judgeTieLook_more.getData().getInfoList());
                } catch (Exception e) {
                    // Parsing failed, so the page counter steps back and the next load-more asks
                    // for the same page again.
                    currentPage--;
                    BCusToastUtils.fail(getActivity(), e.getLocalizedMessage().toString());
                }

                // The load-more footer is closed whether or not the page was appended.
                lookThroughTieRefresh.finishLoadMore(1000);
                break;
            case "LookTie":
                try {
                    if (isRefresh) {
                        lookThroughTieRefresh.finishRefresh(1000);
                    }
                    NewLogUtils.getNewLogUtils().e(">>>>>>LookTie", response);
                    Gson gson = new GsonBuilder().create();
                    BaseDataBean<JudgeBaseBean<JudgeLookBean>> judgeTieLook = gson.fromJson(response.toString(), new TypeToken<BaseDataBean<JudgeBaseBean<JudgeLookBean>>>() {
                    }.getType());

                    // totalPage is taken from every first-page response, refreshed or not, and it
                    // limits later load-more calls.
                    totalPage = judgeTieLook.getData().getTotalPage();
                    if (judgeTieLook.getData().getInfoList() == null || judgeTieLook.getData().getInfoList().size() == 0) {
                        rcCivilianTieLook.setVisibility(View.GONE);
                        imgCivilianEmpty.setVisibility(View.VISIBLE);
                    } else {
                        // The second argument is 1 when this response follows a pull-to-refresh
                        // and 0 on the first load.
                        judgeThroughAdapter.setNewData(judgeTieLook.getData().getInfoList(), isRefresh ? 1 : 0);
                        imgCivilianEmpty.setVisibility(View.GONE);
                        rcCivilianTieLook.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    // Any parse or access failure shows the message as a toast and switches to the
                    // empty-state image.
                    BCusToastUtils.fail(getActivity(), e.getLocalizedMessage().toString());
                    rcCivilianTieLook.setVisibility(View.GONE);
                    imgCivilianEmpty.setVisibility(View.VISIBLE);
                }

                break;
        }
    }
}
