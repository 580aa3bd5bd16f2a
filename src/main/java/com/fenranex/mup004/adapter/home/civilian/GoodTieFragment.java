/*
 * Shows the items returned by request type 2 in a pull-to-refresh list, with an empty-state image
 * when nothing comes back. onCreateView inflates and binds the layout, creates the presenter, then
 * runs init, loadData and addListener in that order, so the adapter and loading dialog exist
 * before the first request. loadData reads the tag id from the host activity and asks the
 * presenter for data. The presenter answers through getResponse, which after an 800 ms delay
 * parses the JSON and either fills JudgeGoodAdapter or shows the empty image. Pulling down sets
 * isRefresh and runs loadData again.
 */
package com.fenranex.mup004.adapter.home.civilian;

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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.welfare.BaseDataBean;
import com.fenranex.mup004.bean.judge.JudgeBaseBean;
import com.fenranex.mup004.bean.judge.JudgeGoodBean;
import com.fenranex.mup004.dialog.LoadingDialogUntil;
import com.fenranex.mup004.library.network.volley.ResponseCallbackNew;
import com.fenranex.mup004.util.BCusToastUtils;
import com.fenranex.mup004.util.NewLogUtils;
import com.fenranex.mup004.view.impl.judge.JudgePre;
import com.fenranex.mup004.view.impl.judge.JudgePreImp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.json.JSONException;

public class GoodTieFragment extends Fragment implements ResponseCallbackNew {
    /**
     * Root view kept across onCreateView calls, so the layout is inflated only on the first call;
     * later calls rebind, rebuild the adapter and reload on the same view.
     */
    View mMainView;

    @Bind(R.id.rc_civilian_tie_pass)
    RecyclerView rcCivilianTiePass;
    @Bind(R.id.img_civilian_empty)
    ImageView imgCivilianEmpty;
    @Bind(R.id.good_tie_refresh)
    SmartRefreshLayout goodTieRefresh;
    private JudgeGoodAdapter  judgeGoodAdapter;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    /**
     * Set once the user pulls to refresh, so getResponse knows to close the refresh header.
     */
    private boolean isRefresh = false;
    private JudgePre judgePreImp;
    private LoadingDialogUntil loading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(true)//这个方法是用来切换顶部通知栏文字黑白色的
                .navigationBarColor(R.color.black)
                .init();
        if (mMainView == null) {
            // Wraps the activity in the R.style.AppCompat theme so the inflated views take that
            // theme.
            inflater = inflater.cloneInContext(new ContextThemeWrapper(getActivity(), R.style.AppCompat));
            mMainView = inflater.inflate(R.layout.fragment_tie_pass, container, false);
        }
        ButterKnife.bind(this, mMainView);

        judgePreImp = new JudgePreImp(getActivity(), this);

        init();
        loadData();
        addListener();

        return mMainView;

    }
    /**
     * Tag id sent with each request and handed to the adapter; an empty value caps the adapter at
     * six rows.
     */
    private String tagsId = "";
    private void init() {
        judgeGoodAdapter = new JudgeGoodAdapter(this.getActivity());
        rcCivilianTiePass.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcCivilianTiePass.setAdapter(judgeGoodAdapter);
        //下拉刷新
        goodTieRefresh.setEnableLoadMore(false);
        // Refresh happens only by pulling down. A trigger rate of 1.0 means the pull must reach
        // the full header height, and the content ignores touches while a refresh runs.
        goodTieRefresh.setEnableRefresh(true);
        goodTieRefresh.setHeaderTriggerRate(1.0f);
        goodTieRefresh.setDisableContentWhenRefresh(true);
        loading = new LoadingDialogUntil(getActivity(), true, "加载中");
    }

    private void addListener() {
        //刷新监听
        goodTieRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                loadData();
            }
        });
    }

    private void loadData() {
        try {
            // If the host is not CvTabActivity or there is no activity, the exception leaves
            // tagsId empty, and a null id is treated the same way.
            tagsId = ((CvTabActivity) getActivity()).getTagsId();
        } catch (Exception e) {
            tagsId = "";
        }
        if (tagsId == null) {
            tagsId = "";
        }
        if (null != loading)
            loading.show();
        // The reply arrives in getResponse with a tag, and only the tag GoodTie is handled there.
        judgePreImp.JudgeTieStatus(2, tagsId);
    }

    @Override
    public void getResponse(final String result, String tag) throws JSONException {
        if (isRefresh) {
            goodTieRefresh.finishRefresh(800);
        }
        switch (tag) {
            case "GoodTie":
                // The Handler posts to the calling thread's looper, so the loading dialog stays up
                // and the list stays unchanged for 800 ms, matching the header's close delay
                // above.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (null != loading)
                            loading.dismiss();
                        try {
                            Gson gson = new GsonBuilder().create();
                            BaseDataBean<JudgeBaseBean<JudgeGoodBean>> goldBillBean;
                            // Gson reads the whole reply as BaseDataBean wrapping JudgeBaseBean
                            // wrapping a list of JudgeGoodBean. Malformed JSON or a missing data
                            // object throws and ends in the catch below.
                            goldBillBean = gson.fromJson(result.toString(), new TypeToken<BaseDataBean<JudgeBaseBean<JudgeGoodBean>>>() {
                            }.getType());
                            if (goldBillBean.getData().getInfoList() != null
                                    && goldBillBean.getData().getInfoList().size() != 0) {
                                rcCivilianTiePass.setVisibility(View.VISIBLE);
                                NewLogUtils.getNewLogUtils().e("--------->", tagsId + "----");
                                // Mode 1 turns the adapter's fresh flag on. The adapter keeps this
                                // list object itself and empties it on the next setNewData.
                                judgeGoodAdapter.setNewData(goldBillBean.getData().getInfoList(), 1, tagsId);
                                imgCivilianEmpty.setVisibility(View.GONE);
                            } else {
                                rcCivilianTiePass.setVisibility(View.GONE);
                                imgCivilianEmpty.setVisibility(View.VISIBLE);
                            }


                        } catch (Exception e) {
                            // Any parse or display failure shows the exception message in a toast
                            // and falls back to the empty image.
                            BCusToastUtils.fail(getActivity(),
                                    String.valueOf(e.getLocalizedMessage()));
                            rcCivilianTiePass.setVisibility(View.GONE);
                            imgCivilianEmpty.setVisibility(View.VISIBLE);
                        }

                    }
                }, 800);
                break;
        }
    }
}
