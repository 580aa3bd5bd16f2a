/*
 * Drives the welfare screen. On view creation it puts Broccoli placeholders over two titles, fills
 * the horizontal and notice lists with blank beans, then asks the presenter for "All" data.
 * getResponse parses each JSON reply into beans, fills the binding and the three adapters, and
 * records page totals. The horizontal activity list asks for more "PushList" pages when a
 * rightward scroll stops at its end; pull-up load-more asks for "InfoList" pages; pull-to-refresh
 * resets both page counters and reloads "All". EventBus is registered from onCreate to onDestroy.
 * Clicks open activities, or the login screen while uid is "-1".
 */
package com.fenranex.mup004.view.impl.welfare;

import com.fenranex.post.widget.CustomSnapHelper;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.SimpleImmersionOwner;
import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.home.BwelfareBottomAdapter;
import com.fenranex.mup004.adapter.home.WelfareAct_Adapter;
import com.fenranex.mup004.adapter.home.WelfareShow_Adapter;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.welfare.BaseDataBean;
import com.fenranex.mup004.bean.welfare.DataBean;
import com.fenranex.mup004.bean.welfare.InfoListBean;
import com.fenranex.mup004.bean.welfare.PrevListBean;
import com.fenranex.mup004.bean.welfare.PushListBean;
import com.fenranex.mup004.databinding.FragmentFuliBinding;
import com.fenranex.mup004.event.ClosefAnitionEvent;
import com.fenranex.mup004.event.StartAntionEvent;
import com.fenranex.mup004.library.network.volley.GsonUtil;
import com.fenranex.mup004.library.network.volley.ResponseCallbackNew;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.fenranex.mup004.util.Density;
import com.fenranex.mup004.util.DrawableUtils;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.util.NewLogUtils;
import com.fenranex.mup004.util.screen.ScreenUtil;
import com.fenranex.mup004.view.impl.home.ModuleLoginActivity1;
import com.fenranex.mup004.view.impl.home.NativeHomeActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import me.samlss.broccoli.Broccoli;
import me.samlss.broccoli.PlaceholderParameter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * 新的福利 BwelfareFragment
 */
public class BwelfareFragment extends Fragment implements SimpleImmersionOwner, View.OnClickListener,
        ResponseCallbackNew {
    /**
     * Created anew in each loadDatas call with this fragment as callback, so later page requests
     * go through the instance from the most recent load.
     */
    NewWelfareFragmentPre newWelfareFragmentPre;
    /**
     * Inflated in onCreateView; every view access below, including the event handlers and
     * getResponse, goes through it.
     */
    FragmentFuliBinding binding;
    Welfare_NoticeAdapter noticeAdapter;
    RelativeLayout rl_fuli;
    TextView score_go;
    TextView tv_more_welf;
    // 活动分页
    int act_totalpage;
    /**
     * Starts at 1, the page the "All" request delivers; the scroll listener raises it only while
     * it is below act_totalpage, so a total of 3 allows requests for pages 2 and 3.
     */
    int act_curpage = 1;
    // 晒福利分页
    int shai_totalpage;
    /**
     * Same scheme for the vertical bottom list: the "All" reply is page 1, load-more raises it,
     * and refresh sets it back to 1.
     */
    int shai_curpage = 1;
    SharedPreferencesUtil sp;

    /**
     * Set true when the horizontal list requests another page; reset together with isShowMore on
     * refresh.
     */
    boolean isActMore = false;
    boolean isShowMore = false;
    private static String TAG = "NewWelfareFragment";
    private Broccoli mBroccoli;
    private BwelfareBottomAdapter bwelfareBottomAdapter;
    private BwelfareNoticeAdapter bwelfareNoticeAdapter;

    /**
     * Set by the refresh runnable and read by the "All" branch, which passes 1 or 0 to the bottom
     * adapter and then clears it.
     */
    private boolean isFresh=false;//是否是刷新数据

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Stops the host activity's static pager from swiping while this fragment is shown;
        // onHiddenChanged locks it again each time the fragment is shown.
        NativeHomeActivity.mViewpager.setScroll(false);
        ImmersionBar.with(this).reset().statusBarDarkFont(true).navigationBarColor(R.color.black).init();
        // Inflated with no parent and attachToRoot false, so the returned root is attached by the
        // fragment manager.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fuli, null, false);
        sp = new SharedPreferencesUtil(getActivity());
        // "-1" is the default when no UID is stored, and onClick treats it as logged out.
        uid = sp.get("UID", "-1").toString();
        initUI();
        addListeners();
        // Runs after initUI so the adapters and placeholders already exist when getResponse
        // handles the "All" reply.
        loadDatas();
        return binding.getRoot();
    }


    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Both branches reset the bar the same way; only becoming visible locks the pager again.
        if (!hidden) {
            ImmersionBar.with(this).reset().statusBarDarkFont(true).navigationBarColor(R.color.black).init();
            NativeHomeActivity.mViewpager.setScroll(false);
        } else {
            ImmersionBar.with(this).reset().statusBarDarkFont(true).navigationBarColor(R.color.black).init();
        }
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).reset().statusBarDarkFont(true).navigationBarColor(R.color.black).init();
    }

    /**
     * Shrinks the view to 80% on both axes over 200 ms. Because ofFloat is given explicit start
     * values, closeAinimition grows it back from exactly 0.8 to 1.0, which assumes this ran first.
     */
    public void startAinimition(View view) {
        AnimatorSet animatorSet = new AnimatorSet();

        ObjectAnimator scaleY = ObjectAnimator
                .ofFloat(view, "scaleY", 1.0f, 0.8f);
        ObjectAnimator scaleX = ObjectAnimator
                .ofFloat(view, "scaleX", 1f, 0.8f);
        animatorSet.play(scaleX).with(scaleY);

        animatorSet.setDuration(200);
        animatorSet.start();
    }

    public void closeAinimition(View view) {
        AnimatorSet animatorSet = new AnimatorSet();

        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.8f, 1.0f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0.8f, 1f);
        animatorSet.play(scaleX).with(scaleY);

        animatorSet.setDuration(200);
        animatorSet.start();
    }

    //登录页面需要的传值
    String uid;

    private void addListeners() {
        binding.btnMycanyu.setOnClickListener(this);// 我的参与
        binding.currentjifenFulishe.setOnClickListener(this);//积分相关
        binding.mycanjiaFulishe.setOnClickListener(this);//有礼社任务
        binding.scoreGo.setOnClickListener(this);//积分商城
        binding.signDay.setOnClickListener(this);//签到点击
        binding.nums.setOnClickListener(this);//分享任务
        binding.bookHand.setOnClickListener(this);//新手引导的按钮
        binding.imgBackTight.setOnClickListener(this);//更多

        binding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Posting defers the reset and reload until the refresh callback has returned on
                // the main thread.
                binding.smartRefresh.post(new Runnable() {
                    @Override
                    public void run() {
                        /*刷新或者更多都需要重新加载,否则停留在原来添加的数据*/
                        isActMore = false;
                        // Both counters go back to 1 so that load-more and horizontal paging start
                        // again at page 2 after the new "All" reply, and isFresh tells that
                        // reply's handler this is a refresh.
                        isShowMore = false;
                        act_curpage = 1;
                        shai_curpage = 1;
                        isFresh=true;
                        // loadDatas is called from this posted runnable on the main thread.
                        loadDatas();
                    }
                });
            }
        });

        //加载更多
        binding.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                binding.smartRefresh.post(new Runnable() {
                    @Override
                    public void run() {
                        // With shai_totalpage 3, pulls request pages 2 and 3. After that the
                        // indicator is closed at once here, because no "InfoList" reply will come
                        // to close it.
                        if (shai_curpage < shai_totalpage) {
                            shai_curpage++;
                            newWelfareFragmentPre.getAppCampaignsNew("InfoList", shai_curpage + "", "", uid);
                        } else {
                            binding.smartRefresh.finishLoadMore();
                        }
                    }
                });
            }
        });
        binding.rvHuodongFulishe.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Holds the direction of the latest onScrolled delta, so onScrollStateChanged knows
            // whether the list stopped after moving right.
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The cast relies on the horizontal LinearLayoutManager set in initUI.
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 获取最后一个可见的item position
                    int lastVisibleItemPosition = manager.findLastVisibleItemPosition();
                    int totalItemCount = manager.getItemCount();

                    // 判断是否滚动到底部，并且是向右滚动
                    if (lastVisibleItemPosition == (totalItemCount - 1) && isSlidingToLast) {
                        if (act_curpage < act_totalpage) {
                            isActMore = true;
                            act_curpage++;
                            newWelfareFragmentPre.getAppCampaignsNew("PushList", act_curpage + "", "", uid);
                        }
                    }
                }
            }

            /**
             * @param recyclerView
             * @param dx           正值表示向右滚动，负值相反
             * @param dy
             */
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //dx>0则表示向右滚动
                isSlidingToLast = dx > 0;
            }
        });
    }

    private void judgePermission() {
        // Stores in the application object whether this app's notifications are enabled. It runs
        // on every resume, so the value follows changes made in system settings.
        boolean isChecked = NotificationManagerCompat.from(getActivity()).areNotificationsEnabled();
        MyApplication.getInstance().setNoticePermission(isChecked);
    }

    /**
     * Holds the vertical bottom list's manager set at the end of initUI; the horizontal list uses
     * a local variable of the same name there.
     */
    LinearLayoutManager manager;
    WelfareAct_Adapter act_adapter;
    WelfareShow_Adapter show_adapter;

    @SuppressLint("NewApi")
    private void initUI() {
        // The placeholders cover the action and notice titles until the "All" reply calls
        // removeAllPlaceholders.
        mBroccoli = new Broccoli();
        mBroccoli.removeAllPlaceholders();
        int corlor = Color.parseColor("#F0F3FA");
        mBroccoli.addPlaceholders(new PlaceholderParameter.Builder().setView(binding.tvTitleAction).setDrawable(DrawableUtils.createRectangleDrawable(corlor, 5.0F)).build(),
                new PlaceholderParameter.Builder().setView(binding.tvTitleNotice).setDrawable(DrawableUtils.createRectangleDrawable(corlor, 5.0F)).build()
        );
        mBroccoli.show();
        // Hidden until data arrives; the "All" branch makes it visible.
        binding.tvTitleShow.setVisibility(View.GONE);
        ViewGroup.LayoutParams layoutParams=binding.bgImg.getLayoutParams();
        layoutParams.width= ScreenUtil.getScreenWidth(getContext());
        // Height is 4/7 of the width, using integer division first: width 1080 gives 1080 / 7 =
        // 154, times 4 = 616.
        layoutParams.height= ScreenUtil.getScreenWidth(getContext()) / 7 * 4;
        binding.bgImg.setLayoutParams(layoutParams);
        binding.nestScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fades the top bar in as the page scrolls over the header image: with a 616 px
                // image, scrollY 308 gives alpha 0.5.
                float alpha = (float) scrollY / binding.bgImg.getHeight();
                binding.top.setAlpha(alpha);
                binding.titleView.setAlpha(alpha);
                // Alpha is 0 only at scrollY 0, so pull-to-refresh works only when the page is at
                // the very top.
                if(alpha==0f){
                    binding.smartRefresh.setEnableRefresh(true);
                }else{
                    binding.smartRefresh.setEnableRefresh(false);
                }
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        //设置为横向滑动
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvHuodongFulishe.setLayoutManager(manager);
        //设置为对齐居中模式
        CustomSnapHelper snapHelper = new CustomSnapHelper();
        snapHelper.attachToRecyclerView(binding.rvHuodongFulishe);

        // Two blank beans let the horizontal list show two skeleton items before any network data;
        // the "All" branch calls setNetWorkFlag and then replaces them with setNewData.
        List<PushListBean> dataList = new ArrayList<>(2);
        for (int i = 0; i < 2; i++) {
            dataList.add(new PushListBean());
        }
        act_adapter = new WelfareAct_Adapter(getActivity(), dataList);/*创建一个适配器*/
        binding.rvHuodongFulishe.setAdapter(act_adapter);/*给recyclerView设置适配器*/
        // With nested scrolling off, the outer scroll view carries the page's vertical scrolling
        // instead of this list.
        binding.rvHuodongFulishe.setNestedScrollingEnabled(false);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Auto-measure lets the list measure its full content height inside the scroll view.
        layoutManager.setAutoMeasureEnabled(true);
        binding.notice.setLayoutManager(layoutManager);
        // Three blank beans act as skeleton rows for the notice list until the "All" reply
        // replaces them.
        List<PrevListBean> newdataList = new ArrayList<>(3);
        for (int i = 0; i < 3; i++) {
            newdataList.add(new PrevListBean());
        }
        bwelfareNoticeAdapter = new BwelfareNoticeAdapter(getActivity(), newdataList);
        binding.notice.setAdapter(bwelfareNoticeAdapter);
        binding.notice.setNestedScrollingEnabled(false);
        this.manager = new LinearLayoutManager(getActivity());
        this.manager.setOrientation(LinearLayoutManager.VERTICAL);/*设置为纵向排列*/
        binding.rvShaiFulishe.setLayoutManager(this.manager);
        binding.rvShaiFulishe.setNestedScrollingEnabled(false);

        CustomSnapHelper snapHelper2 = new CustomSnapHelper();
        snapHelper2.attachToRecyclerView(binding.rvShaiFulishe);
        // Starts empty; it is filled by the "All" reply and extended by "InfoList" pages.
        bwelfareBottomAdapter = new BwelfareBottomAdapter(getActivity());
        binding.rvShaiFulishe.setAdapter(bwelfareBottomAdapter);
    }


    private void loadDatas() {
        // The reply comes back to getResponse under the "All" tag, the same string passed here as
        // the first argument.
        newWelfareFragmentPre = new NewWelfareFragmentPImpl(getActivity(), this);
        newWelfareFragmentPre.getAppCampaignsNew("All", "", "", uid);
        // Clears any earlier no-more-data state so load-more works again after a reload.
        binding.smartRefresh.resetNoMoreData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtil.b_Log().e("-isVisibleToUser-" + isVisibleToUser);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Density.setOrientation(getActivity(), "width");
        // Registration lasts from onCreate to onDestroy, while both subscribers below use binding
        // and getActivity().
        EventBus.getDefault().register(this);
    }


    /**
     * MAIN thread mode delivers the event on the UI thread, so the handler can change views
     * directly.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void startAnimtionEvent(StartAntionEvent event) {
        // The grey background comes with the shrink; closeAnimtionEvent restores white and the
        // full size.
        binding.rlTopLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.grey_bcakground));
        NewLogUtils.getNewLogUtils().e(TAG, "开启分享动画");
        startAinimition(binding.swFulishe);
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void closeAnimtionEvent(ClosefAnitionEvent event) {
        binding.rlTopLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
        NewLogUtils.getNewLogUtils().e(TAG, "关闭分享动画");
        closeAinimition(binding.swFulishe);
    }

    @Override
    public void onClick(View view) {
        // Five of the branches send a logged-out user (uid "-1") to the login screen with the
        // extra Product2Login set to true instead of the target screen; the novice guide and the
        // "more" button open without that check.
        switch (view.getId()) {
            case R.id.book_hand:
                startActivity(new Intent(getActivity(), NoviceGuideActivity.class));/*进入到新手引导界面*/
                break;
            case R.id.btn_mycanyu:/*我的参与被点击*/
                // uid is the value last read in onCreateView or onResume, so a login done
                // elsewhere counts once this fragment resumes.
                if (uid.equals("-1")) {
                    Intent intent = new Intent(getActivity(), ModuleLoginActivity1.class);
                    intent.putExtra("Product2Login", true);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getActivity(), MyCanyuActivity.class));
                }
                break;
            case R.id.currentjifen_fulishe:/*点击积分UI*/
                if (uid.equals("-1")) {
                    Intent intent = new Intent(getActivity(), ModuleLoginActivity1.class);
                    intent.putExtra("Product2Login", true);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getActivity(), MyJifenNewActivity.class));
                }
                break;
            case R.id.img_back_tight://更多的点击
                startActivity(new Intent(getActivity(), WelfMoreActivity.class));
                break;
            // Opens the same points activity as the currentjifen_fulishe branch.
            case R.id.mycanjia_fulishe:
                if (uid.equals("-1")) {
                    Intent intent = new Intent(getActivity(), ModuleLoginActivity1.class);
                    intent.putExtra("Product2Login", true);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getActivity(), MyJifenNewActivity.class));
                }
                break;
            case R.id.score_go://积分商城跳转
                if (uid.equals("-1")) {
                    Intent intent = new Intent(getActivity(), ModuleLoginActivity1.class);
                    intent.putExtra("Product2Login", true);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getActivity(), ScoreGoActivity.class));
                }
                break;
            case R.id.sign_day://签到
                if (uid.equals("-1")) {
                    Intent intent = new Intent(getActivity(), ModuleLoginActivity1.class);
                    intent.putExtra("Product2Login", true);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getActivity(), SignDayActivity.class));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this).reset().statusBarDarkFont(true).navigationBarColor(R.color.black).init();
        //更新uid 避免未登录时uid为固化值
        uid = sp.get("UID", "-1").toString();
        // Preference values are compared as strings; the flag becomes "true" on the first resume
        // and stays that way.
        if (sp.get("firstEnterWelf", "false").toString().equals("false")) {
            sp.put("firstEnterWelf", "true");
        }
        // Refreshes the stored notification permission whenever the fragment resumes.
        judgePermission();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Replaces the entry the superclass saved under this key with null, after super has
        // written its state.
        outState.putParcelable("android:support:fragments", null);
    }

    /**
     * P方法调用 -- 回调接口
     *
     * @param response   返回结果
     * @param requestTag 接口名称
     */
    @Override
    public void getResponse(String response, String requestTag) throws JSONException {
        // The cases use the same tag strings that are passed as the first argument to
        // getAppCampaignsNew.
        switch (requestTag) {
            case "All":/*请求头部数据*/
                // Closing the refresh indicator first means it also closes on the first load,
                // where no refresh was shown.
                binding.smartRefresh.finishRefresh();
                String result = "AppCampaigns--result: " + response;
                // The anonymous TypeToken keeps the generic type BaseDataBean<DataBean> for Gson;
                // malformed JSON makes Gson throw, and that exception leaves getResponse before
                // any view is updated.
                BaseDataBean<DataBean> bean = new GsonBuilder().create().fromJson(response, new TypeToken<BaseDataBean<DataBean>>() {//在这边解析数据
                }.getType());
                // The user's current points are stored as a string under the preference key "0".
                sp.put("0", ((DataBean) bean.getData()).getHead().getMyPoint() + "");/*获取用户当前的积分值*/
                // Hands the whole data bean to the layout's binding expressions for the header
                // fields.
                binding.setNewBaseDataInfo(bean.getData());
                // These totals limit the horizontal paging and load-more; each new "All" reply
                // overwrites them.
                act_totalpage = bean.getData().getPushTotalPage();
                shai_totalpage = bean.getData().getTotalPage();
                List<PushListBean> pushLists = bean.getData().getPushList();
                List<PrevListBean> prevList = bean.getData().getPrevList();
                List<InfoListBean> informations = bean.getData().getInfoList();
                // The flags are set and the placeholders removed before the new lists arrive, so
                // the skeleton items give way to real data in one pass.
                act_adapter.setNetWorkFlag();
                mBroccoli.removeAllPlaceholders();
                binding.tvTitleShow.setVisibility(View.VISIBLE);
                bwelfareNoticeAdapter.setNetWorkFlag();
                act_adapter.setNewData(pushLists);
                bwelfareNoticeAdapter.setNewData(prevList);
                // Passes 1 when this reply answers a pull-to-refresh and 0 otherwise, such as on
                // the first load.
                bwelfareBottomAdapter.setNewData(informations,isFresh?1:0);
                shai_totalpage = bean.getData().getTotalPage();
                // The red dot on the sign-in button shows only while the user has not signed in
                // yet.
                if (bean.getData().getHead().getIsSign()){
                    binding.signDayPoint.setVisibility(View.GONE);
                }else {
                    binding.signDayPoint.setVisibility(View.VISIBLE);
                }
                if (bean.getData().getHead().getIsPoint()){
                    binding.scoreGoPoint.setVisibility(View.GONE);
                }else {
                    binding.scoreGoPoint.setVisibility(View.VISIBLE);
                }
                // Cleared so that only a reply following a refresh is passed mode 1.
                isFresh=false;
                break;

            case "PushList":/*晒福利活动*/
                // Only the push list is taken from the reply and appended to the horizontal list.
                List<PushListBean> pushLists1 = ((BaseDataBean<DataBean>) new GsonBuilder().create().fromJson(response, new TypeToken<BaseDataBean<DataBean>>() {//在这边解析数据
                }.getType())).getData().getPushList();
                act_adapter.setMoreData(pushLists1);/*追加更多数据*/
                break;
            case "InfoList"://晒福利
                // Closes the load-more indicator that this page request left open.
                binding.smartRefresh.finishLoadMore();
                NewLogUtils.getNewLogUtils().e(TAG, "晒福利新版本");
                BaseDataBean<DataBean> shaiFuliBean = new GsonBuilder().create().fromJson(response, new TypeToken<BaseDataBean<DataBean>>() {//在这边解析数据
                }.getType());
                List<InfoListBean> shaifuliList = shaiFuliBean.getData().getInfoList();
                // Page 1 replaces the list with mode 0; the load-more listener only asks for page
                // 2 or higher, so its replies take the append branch.
                if (shai_curpage == 1) {
                    bwelfareBottomAdapter.setNewData(shaifuliList,0);
                } else {
                    bwelfareBottomAdapter.setMoreData(shaifuliList);
                }
                break;
            case "EndList"://晒福利
                binding.smartRefresh.finishLoadMore();
                LogUtil.b_Log().d("晒福利新版");
                // Parsed with the project's GsonUtil helper rather than a TypeToken, and paged by
                // shai_curpage the same way as "InfoList".
                Welf mshow = GsonUtil.GsonToBean(response, Welf.class);
                List<Welf.DataBean.EndListBean> show_lists = mshow.getData().getEndList();
                if (shai_curpage == 1) {
                    show_adapter.setNewData(show_lists);
                } else {
                    show_adapter.setMoreData(show_lists);
                }
                break;
            default:
                break;
        }
    }
}
