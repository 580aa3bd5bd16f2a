/*
 * Lists the items returned for the status-1 request in a paged, pull-to-refresh list, and falls
 * back to an empty-state image. onCreateView inflates or reuses the root view, binds it, then runs
 * init, addListeners and loadData. init creates the presenter, adapter and loading dialog that
 * loadData and the response handler rely on. Responses reach getResponse by flag: "NoPassTie"
 * replaces the list after a one-second delay and sets totalPage, while "JudgeTieNoPassMore"
 * appends a page. The refresh listener and getResponse share currentPage, totalPage and isRefresh.
 */
package com.fenranex.mup004.adapter.home.civilian;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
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
import com.fenranex.mup004.adapter.home.JudgeNoPassAdapter;
import com.fenranex.mup004.bean.welfare.BaseDataBean;
import com.fenranex.mup004.bean.judge.JudgeBaseBean;
import com.fenranex.mup004.bean.judge.JudgeNoPassBean;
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

public class NoPassTieFragment extends Fragment implements ResponseCallbackNew {
    RecyclerView rcCivilianTieNo;
    ImageView imgCivilianEmpty;
    SmartRefreshLayout noTieRefresh;
    private JudgeNoPassAdapter judgeNoPassAdapter;
    private List<InfoListBean> infoListBeans = new ArrayList<>();
    private JudgePre judgePreImp;
    private int currentPage = 1;
    /**
     * Stays 0 until the first "NoPassTie" response has been handled, and limits load-more after
     * that.
     */
    private int totalPage = 0;
    private LoadingDialogUntil loading;
    private boolean isRefresh = false;
    private String tagsId = "";
    /**
     * Kept from init so the delayed handler and the toasts use the same activity context.
     */
    private Context mContext;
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
        // The root view is inflated only on the first call. Later calls reuse mMainView but still
        // rebind, reinitialise and request the first page again.
        if (mMainView == null) {
            Context contextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.AppCompat);
            // 把当前的inflater换成新的inflater:localInflater
            LayoutInflater localInflater = inflater.cloneInContext(contextThemeWrapper);
            mMainView = localInflater.inflate(R.layout.fragment_tie_not_pass, container, false);

        }
        ButterKnife.bind(this, mMainView);
        init();
        addListeners();
        loadData();
        return mMainView;
    }

    private void loadData() {
        // init has already run by this point, so the dialog exists on the normal path, and the
        // delayed "NoPassTie" handler dismisses it.
        if (loading != null) {
            loading.show();
        }
        try {
            // If the host is not a CvTabActivity or getTagsId throws, the request goes out with an
            // empty tagsId and nothing is logged.
            CvTabActivity tabActivity = (CvTabActivity) getActivity();
            tagsId = tabActivity.getTagsId();
        } catch (Exception e) {
            tagsId = "";
        }
        judgePreImp.JudgeTieStatus(1, tagsId);
    }

    private void addListeners() {

        // Refresh and load-more are not enabled explicitly here, so the refresh layout's own
        // settings decide which gestures are active.
        noTieRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                currentPage++;
                // For example, with totalPage 2 and currentPage 2, the counter becomes 3, which is
                // over the limit. It returns to 2 and the footer shows no more data, and no
                // request is sent.
                if (currentPage > totalPage) {
                    currentPage = totalPage;
                    noTieRefresh.finishLoadMore(1000);
                    noTieRefresh.setNoMoreData(true);
                } else {
                    // Asks for 10 items per page, filtered by the same tagsId as the first load.
                    judgePreImp.JudgeNoPassMore(currentPage, 10, tagsId);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                currentPage = 1;
                judgePreImp.JudgeTieStatus(1, tagsId);
            }
        });
    }

    private void init() {
        mContext = getActivity();
        judgePreImp = new JudgePreImp(getActivity(), this);
        rcCivilianTieNo.setLayoutManager(new LinearLayoutManager(getActivity()));
        judgeNoPassAdapter = new JudgeNoPassAdapter(getActivity());
        rcCivilianTieNo.setAdapter(judgeNoPassAdapter);
        // The dialog is built here so that loadData, which runs next, can show it.
        loading = new LoadingDialogUntil(getActivity(), true, "加载中");
    }

    @Override
    public void getResponse(String response, String flag) throws JSONException {
        switch (flag) {
            case "NoPassTie":
                // This Handler is bound to the looper of the thread that calls getResponse, and
                // the whole first-page handling runs on that looper 1000 ms later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (loading != null) {
                                loading.dismiss();
                            }
                            // After a pull-to-refresh, the page counter is reset again and the
                            // refresh animation ends before parsing.
                            if (isRefresh) {
                                currentPage = 1;
                                noTieRefresh.finishRefresh();
                            }
                            NewLogUtils.getNewLogUtils().e(">>>>>>NoPassTie", response);
                            Gson gson = new GsonBuilder().create();
                            BaseDataBean<JudgeBaseBean<JudgeNoPassBean>> dataBean = gson.fromJson(response.toString(), new TypeToken<BaseDataBean<JudgeBaseBean<JudgeNoPassBean>>>() {
                            }.getType());
                            // Each first-page response replaces totalPage, which limits later
                            // load-more calls.
                            totalPage = dataBean.getData().getTotalPage();
                            if (dataBean.getData().getInfoList() != null && dataBean.getData().getInfoList().size() != 0) {
                                // The mode argument is always 0 here, for both the first load and
                                // a refresh.
                                judgeNoPassAdapter.setNewData(dataBean.getData().getInfoList(), 0);
                                imgCivilianEmpty.setVisibility(View.GONE);
                                rcCivilianTieNo.setVisibility(View.VISIBLE);
                            } else {
                                rcCivilianTieNo.setVisibility(View.GONE);
                                imgCivilianEmpty.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            // A parse or access failure hides the list, shows the empty-state
                            // image and shows the exception message as a toast.
                            rcCivilianTieNo.setVisibility(View.GONE);
                            imgCivilianEmpty.setVisibility(View.VISIBLE);
                            BCusToastUtils.fail(mContext, e.getMessage());
                        }
                    }
                }, 1000);
                break;
            case "JudgeTieNoPassMore":
                try {
                    NewLogUtils.getNewLogUtils().e(">>>>>>NoPassTieMore", response);
                    Gson gson = new GsonBuilder().create();
                    BaseDataBean<JudgeBaseBean<JudgeNoPassBean>> dataBean_more = gson.fromJson(response.toString(), new TypeToken<BaseDataBean<JudgeBaseBean<JudgeNoPassBean>>>() {
                    }.getType());
                    // An empty or missing page only shows a failure toast. Nothing is appended,
                    // and currentPage steps back so the same page is requested again.
                    if (dataBean_more.getData().getInfoList() == null || dataBean_more.getData().getInfoList().size() == 0) {
                        currentPage--;
                        BCusToastUtils.fail(mContext, "网络异常,请重试");
                    } else {
                        judgeNoPassAdapter.setMoreData(dataBean_more.getData().getInfoList());
                    }
                } catch (Exception e) {
                    // A parse failure also rolls the page counter back, so the next load-more asks
                    // for the same page again.
                    currentPage--;
                    BCusToastUtils.fail(mContext, e.getMessage());
                }

                // The footer is closed after every more-page response, whether or not the page was
                // appended.
                noTieRefresh.finishLoadMore(1000);
                break;
        }
    }
}
