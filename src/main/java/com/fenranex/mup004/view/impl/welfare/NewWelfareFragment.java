/*
 * Drives a welfare screen built from one data-bound layout: a top banner, a horizontal list of
 * running campaigns, a three-column notice grid and a vertical list of shared posts. The views
 * start with placeholder rows and greyed titles. A single "All" request through the presenter
 * fills everything once getResponse receives "AppCampaigns". More pages come back through the same
 * callback: "PushList" pages when the horizontal list is swiped to its end, and "EndList" pages
 * through pull-to-load-more. The listeners and getResponse share the page counters and total
 * pages, and the uid read from preferences decides whether a tap opens a feature or the login
 * screen.
 */
package com.fenranex.mup004.view.impl.welfare;

import com.fenranex.post.widget.CustomSnapHelper;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.SimpleImmersionOwner;
import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.home.WelfareAct_Adapter;
import com.fenranex.mup004.adapter.home.WelfareShow_Adapter;
import com.fenranex.mup004.bean.welfare.PushListBean;
import com.fenranex.mup004.databinding.FragmentFuliBinding;
import com.fenranex.mup004.library.network.volley.GsonUtil;
import com.fenranex.mup004.library.network.volley.ResponseCallbackNew;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.fenranex.mup004.util.Density;
import com.fenranex.mup004.util.DrawableUtils;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.util.screen.ScreenUtil;
import com.fenranex.mup004.view.impl.home.ModuleLoginActivity1;
import com.fenranex.mup004.view.impl.home.NativeHomeActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import me.samlss.broccoli.Broccoli;
import me.samlss.broccoli.PlaceholderParameter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class NewWelfareFragment extends Fragment implements SimpleImmersionOwner, View.OnClickListener, ResponseCallbackNew {
    private static String TAG = "NewWelfareFragment";
    NewWelfareFragmentPre newWelfareFragmentPre;
    SharedPreferencesUtil sp;
    /**
     * Page counters are 1-based and are set back to 1 on pull-to-refresh. They only move forward
     * while they are below the matching total page count.
     */
    int act_curpage = 1;
    int shai_curpage = 1;
    /**
     * Stays 0 until the first "AppCampaigns" result arrives, so paging is blocked until then
     * because the counter (1) is not below the total.
     */
    int act_totalpage;
    int shai_totalpage;
    TextView score_go;
    TextView tv_more_welf;
    LinearLayoutManager manager;
    FragmentFuliBinding binding;
    /**
     * 晒福利列表列表
     */
    WelfareShow_Adapter show_adapter;
    /**
     * 正在进行中的活动列表
     */
    WelfareAct_Adapter act_adapter;
    /**
     * 公告列表
     */
    Welfare_NoticeAdapter noticeAdapter;
    /**
     * 判断是否是更多的请求
     */
    boolean isActMore = false;
    boolean isShowMore = false;
    /**
     * "-1" means no logged-in user. It is read from preferences on view creation and again in
     * every onResume.
     */
    String uid;
    private BwelfareNoticeAdapter bwelfareNoticeAdapter;
    private Broccoli mBroccoli;

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Density.setOrientation(getActivity(), "width");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Turns off swiping of the host activity's pager while this screen is shown.
        // onHiddenChanged turns it off again each time the screen becomes visible.
        NativeHomeActivity.mViewpager.setScroll(false);
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.black)
                .init();
        // Inflated with no parent, so layout params come from the layout root alone. The returned
        // root is then attached by the fragment machinery.
        binding = (FragmentFuliBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_fuli, null, false);
        sp = new SharedPreferencesUtil(getActivity());
        // Must run before loadDatas, which sends this uid with the first request.
        uid = sp.get("UID", "-1").toString();
        initUI();
        addListeners();

        loadDatas();

        return binding.getRoot();
    }

    @SuppressLint("NewApi")
    private void initUI() {
        mBroccoli = new Broccoli();
        // Each of the two titles gets a rounded #F0F3FA placeholder drawn over it until the first
        // full result is bound.
        mBroccoli.removeAllPlaceholders();
        int backgroundColor = Color.parseColor("#F0F3FA");
        // Both section titles get a #F0F3FA rounded rectangle (radius 5).
        // mBroccoli.removeAllPlaceholders() is called again once the "AppCampaigns" result is bound.
        mBroccoli.addPlaceholders(
                new PlaceholderParameter.Builder()
                        .setView(binding.tvTitleAction)
                        .setDrawable(
                                DrawableUtils.createRectangleDrawable(backgroundColor, 5.0F)
                        )
                        .build(),
                new PlaceholderParameter.Builder()
                        .setView(binding.tvTitleNotice)
                        .setDrawable(
                                DrawableUtils.createRectangleDrawable(backgroundColor, 5.0F)
                        )
                        .build()

        );
        mBroccoli.show();
        // Hidden until the first full result arrives, because this title has no placeholder of its
        // own.
        binding.tvTitleShow.setVisibility(View.GONE);
        ViewGroup.LayoutParams layoutParams = binding.bgImg.getLayoutParams();
        layoutParams.width = ScreenUtil.getScreenWidth(getContext());
        // The banner keeps a 7:4 ratio to the screen width. The division is done on integers
        // first, so for a width of 1080 this gives 1080/7 = 154, times 4 = 616.
        layoutParams.height = (ScreenUtil.getScreenWidth(getContext()) / 7) * 4;
        binding.bgImg.setLayoutParams(layoutParams);

        binding.nestScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The header fades in as the banner scrolls away. For example, scrollY 308 over a
                // banner height of 616 gives alpha 0.5.
                float alpha = (float) scrollY / (float) binding.bgImg.getHeight();
                binding.top.setAlpha(alpha);
                binding.titleView.setAlpha(alpha);
                // Pull-to-refresh only works when the page is scrolled exactly to the top (alpha
                // 0). This keeps refresh from competing with scrolling inside the page.
                if (alpha == (float) 0) {
                    binding.smartRefresh.setEnableRefresh(true);
                } else {
                    binding.smartRefresh.setEnableRefresh(false);
                }
            }
        });
        //初始化正在进行中的活动列表
        manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvHuodongFulishe.setLayoutManager(manager);
        new CustomSnapHelper().attachToRecyclerView(binding.rvHuodongFulishe);
        // Two empty beans act as skeleton cards until the adapter receives real data.
        List<PushListBean> actlist = new ArrayList<>(2);
        for (int i = 0; i < 2; i++) {
            actlist.add(new PushListBean());
        }
        act_adapter = new WelfareAct_Adapter(getActivity(), actlist);
        binding.rvHuodongFulishe.setAdapter(act_adapter);
        binding.rvHuodongFulishe.setNestedScrollingEnabled(false);
        //公告列表
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        layoutManager.setAutoMeasureEnabled(true);
        binding.notice.setLayoutManager(layoutManager);
        // Nine empty beans fill the three-column grid (three rows) as placeholders until the
        // notice list arrives.
        List<Welf.DataBean.PrevListBean> list = new ArrayList<>(9);
        for (int i = 0; i < 9; i++) {
            list.add(new Welf.DataBean.PrevListBean());
        }
        noticeAdapter = new Welfare_NoticeAdapter(getActivity(), list);
        binding.notice.setAdapter(noticeAdapter);
        binding.notice.setNestedScrollingEnabled(false);
        //初始化晒福利列表列表
        manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvShaiFulishe.setLayoutManager(manager);
        new CustomSnapHelper().attachToRecyclerView(binding.rvShaiFulishe);
        // Starts empty. Rows come only from the first full result or from "EndList" pages.
        show_adapter = new WelfareShow_Adapter(getActivity());
        binding.rvShaiFulishe.setAdapter(show_adapter);
        binding.rvShaiFulishe.setNestedScrollingEnabled(false);
    }

    private void addListeners() {
        binding.btnMycanyu.setOnClickListener(this);
        binding.currentjifenFulishe.setOnClickListener(this);
        binding.mycanjiaFulishe.setOnClickListener(this);
        binding.scoreGo.setOnClickListener(this);
        binding.signDay.setOnClickListener(this);
        binding.nums.setOnClickListener(this);
        binding.bookHand.setOnClickListener(this);
        binding.smartRefresh.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // The reset and reload run on a new worker thread. finishRefresh is called later,
                // in getResponse, when "AppCampaigns" arrives.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        isActMore = false;
                        isShowMore = false;
                        act_curpage = 1;
                        shai_curpage = 1;
                        loadDatas();
                    }
                }).start();
            }
        });
        // Load-more covers only the vertical list. The page advances before the request. For
        // example, with shai_totalpage 3, pages 2 and 3 are fetched, and the next pull calls finishLoadMore()
        // instead.
        binding.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (shai_curpage < shai_totalpage) {
                            shai_curpage++;
                            newWelfareFragmentPre.getAppCampaigns("EndList", shai_curpage + "", "", uid);
                        } else {
                            binding.smartRefresh.finishLoadMore();
                        }
                    }
                }).start();
            }
        });
        binding.rvHuodongFulishe.addOnScrollListener(new RecyclerView.OnScrollListener() {
            //是否是滑动到最后
            boolean isSlidingToLast = false;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dx > 0) {
                    isSlidingToLast = true;
                } else {
                    isSlidingToLast = false;
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // A new page loads only when scrolling stops with the last card visible and
                    // the last step was rightward. With act_totalpage 2, only page 2 is ever
                    // requested.
                    if (linearLayoutManager.findLastVisibleItemPosition() == linearLayoutManager.getItemCount() - 1) {
                        if (isSlidingToLast) {
                            if (act_curpage < act_totalpage) {
                                isActMore = true;
                                act_curpage++;
                                newWelfareFragmentPre.getAppCampaigns("PushList", act_curpage + "", "", uid);
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Replaces the "android:support:fragments" entry with null after the superclass has
        // written its state.
        outState.putParcelable("android:support:fragments", null);
    }

    private void loadDatas() {
        // Creates a new presenter on every load, refresh included, with this fragment as its
        // response callback.
        newWelfareFragmentPre = new NewWelfareFragmentPImpl(getActivity(), this);
        newWelfareFragmentPre.getAppCampaigns("All", "", "", uid);
        // Clears any no-more-data state on the refresh layout so load-more works again after a
        // reload.
        binding.smartRefresh.resetNoMoreData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtil.b_Log().e("-isVisibleToUser-" + isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            //不隐藏
            ImmersionBar.with(this)
                    .reset()
                    .statusBarDarkFont(true)
                    .navigationBarColor(R.color.black)
                    .init();
            NativeHomeActivity.mViewpager.setScroll(false);
        } else {
            //隐藏
            ImmersionBar.with(this)
                    .reset()
                    .statusBarDarkFont(true)
                    .navigationBarColor(R.color.black)
                    .init();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.black)
                .init();
        // Re-reading the uid here means a login completed in another activity is seen by the next
        // click check.
        uid = sp.get("UID", "-1").toString();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.nums:
                /*
                * 查看我的金币
                * 要先判断是否登陆了,没登陆需要跳转到登陆界面
                * */
                if (uid.equals("-1")) {
                    //没登陆，未获取到uid，则跳转登陆
                    Intent intent = new Intent(getActivity(), ModuleLoginActivity1.class);
                    intent.putExtra("Product2Login", true);
                    startActivity(intent);
                } else {
                    // The nums and currentjifen_fulishe entries both open the same points screen.
                    startActivity(new Intent(getActivity(), MyJifenNewActivity.class));
                }
                break;
            case R.id.btn_mycanyu:
                /*
                 * 查看我的参与
                 * 要先判断是否登陆了,没登陆需要跳转到登陆界面
                 * */
                if (uid.equals("-1")) {
                    //没登陆，未获取到uid，则跳转登陆
                    Intent intent = new Intent(getActivity(), ModuleLoginActivity1.class);
                    intent.putExtra("Product2Login", true);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getActivity(), MyCanyuActivity.class));
                }
                break;
            case R.id.sign_day:
                 /*
                 * 签到领积分
                 * 要先判断是否登陆了,没登陆需要跳转到登陆界面
                 * */
                if (uid.equals("-1")) {
                    //没登陆，未获取到uid，则跳转登陆
                    Intent intent = new Intent(getActivity(), ModuleLoginActivity1.class);
                    intent.putExtra("Product2Login", true);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getActivity(), SignDayActivity.class));
                }
                break;
            case R.id.currentjifen_fulishe:
                 /*
                 * 查看当前积分
                 * 要先判断是否登陆了,没登陆需要跳转到登陆界面
                 * */
                if (uid.equals("-1")) {
                    //没登陆，未获取到uid，则跳转登陆
                    Intent intent = new Intent(getActivity(), ModuleLoginActivity1.class);
                    intent.putExtra("Product2Login", true);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getActivity(), MyJifenNewActivity.class));
                }
                break;
            case R.id.score_go:
                /*
                 * 积分怎么用
                 * 要先判断是否登陆了,没登陆需要跳转到登陆界面
                 * */
                if (uid.equals("-1")) {
                    //没登陆，未获取到uid，则跳转登陆
                    Intent intent = new Intent(getActivity(), ModuleLoginActivity1.class);
                    intent.putExtra("Product2Login", true);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getActivity(), ScoreGoActivity.class));
                }
                break;
            case R.id.tv_more_welf:
                startActivity(new Intent(getActivity(), WelfMoreActivity.class));
                break;
            case R.id.book_hand:
                //新手指南
                Intent intent = new Intent(getActivity(), NoviceGuideActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }

    }

    @Override
    public void getResponse(String response, String actionName) throws JSONException {
        switch (actionName) {
            case "AppCampaigns":
                binding.smartRefresh.finishRefresh();
                String s = "AppCampaigns--result: " + response;
                Welf mWelf = GsonUtil.GsonToBean(response, Welf.class);
                // Caches the user's points under preference key "0" before the result is bound to
                // the layout.
                sp.put("0", "" + mWelf.getData().getHead().getMyPoint());
                binding.setNewWelfInfo(mWelf);
                act_totalpage = mWelf.getData().getPushTotalPage();
                shai_totalpage = mWelf.getData().getEndTotalPage();
                // Runs the push list through a serialize/parse round trip so the adapter receives
                // a list of PushListBean, which replaces the two skeleton cards.
                act_adapter.setNewData(GsonUtil.GsonToList(GsonUtil.beanToString(mWelf.getData().getPushList()), new TypeToken<List<PushListBean>>() {}.getType()));
                List<Welf.DataBean.PrevListBean> prevList = mWelf.getData().getPrevList();
                List<Welf.DataBean.EndListBean> endList = mWelf.getData().getEndList();
                act_adapter.setNetWorkFlag();
                // From here on, the placeholders, hidden title and skeleton rows give way to real
                // content.
                mBroccoli.removeAllPlaceholders();
                binding.tvTitleShow.setVisibility(View.VISIBLE);
                noticeAdapter.setNetWorkFlag();
                noticeAdapter.setNewData(prevList);
                show_adapter.setNewData(endList);
                shai_totalpage = mWelf.getData().getEndTotalPage();
                // The sign-in dot shows only while the head reports the user as not signed in. The
                // score dot below follows the same rule using isPoint.
                if (mWelf.getData().getHead().isIsSign()) {
                    binding.signDayPoint.setVisibility(View.GONE);
                } else {
                    binding.signDayPoint.setVisibility(View.VISIBLE);
                }
                if (mWelf.getData().getHead().isPoint()) {
                    binding.scoreGoPoint.setVisibility(View.GONE);
                } else {
                    binding.scoreGoPoint.setVisibility(View.VISIBLE);
                }
                break;
            case "PushList":
                Welf welf = GsonUtil.GsonToBean(response, Welf.class);
                // Appends a later campaign page after the cards already shown, using the same
                // round trip as the first load.
                act_adapter.setMoreData(GsonUtil.GsonToList(GsonUtil.beanToString(welf.getData().getPushList()), new TypeToken<List<PushListBean>>() {}.getType()));
                break;
            case "EndList":
                binding.smartRefresh.finishLoadMore();
                LogUtil.b_Log().d("晒福利新版");
                List<Welf.DataBean.EndListBean> endListBeans = GsonUtil.GsonToBean(response, Welf.class).getData().getEndList();
                // Page 1 replaces the rows and later pages append. This depends on shai_curpage
                // having been advanced before the request was sent.
                if (shai_curpage == 1) {
                    show_adapter.setNewData(endListBeans);
                } else {
                    show_adapter.setMoreData(endListBeans);

                }
                break;
        }
    }
}
