/*
 * Runs a profile screen that shows either the signed-in user's own page or another user's page,
 * chosen by the entrance type and user id given to setMineFragment before the view is built.
 * initView binds the panels and picks which ones are visible for that type. initData builds the
 * identifiers sent with most requests and three tab pages in a ViewPager. setUserVisibleHint and
 * onResume request data through MineViewModel, and observe() pushes each LiveData result into the
 * panels. Panel callbacks come back into this fragment as ids and lead to navigation or follow
 * requests. Several scroll listeners share the SwipeRefreshLayout, turning pull-to-refresh off
 * while another gesture is in progress.
 */
package com.fenranex.mine.fragment;

import BelvaRia.BelvaRia_2;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.fenranex.mine.R;
import com.fenranex.mine.activity.MineContainerActivity;
import com.fenranex.mine.activity.PersonalDataActivity;
import com.fenranex.mine.activity.ReportRecordListActivity;
import com.fenranex.mine.activity.ShowPicActivity;
import com.fenranex.mine.adapter.MineRecordCardAdapter;
import com.fenranex.mine.bundle.MinePostListBundle;
import com.fenranex.mine.fragment.view.MineFollowListPanel;
import com.fenranex.mine.fragment.view.MineHeaderPanel;
import com.fenranex.mine.fragment.view.MineInfoDataPanel;
import com.fenranex.mine.fragment.view.MineIntegralPanel;
import com.fenranex.mine.fragment.view.MineReportRecordPanel;
import com.fenranex.mine.fragment.view.MineTitlePanel;
import com.fenranex.mine.listener.MineConfig;
import com.fenranex.mine.my.UserShareDialog;
import com.fenranex.mine.my.view.FollowTipsPanel;
import com.fenranex.mine.popup.MineLeftPopup;
import com.fenranex.mine.util.AppBarStateChangeListener;
import com.fenranex.mine.util.HorizontalRecyclerView;
import com.fenranex.mine.util.LinearGradientBitmapUtil;
import com.fenranex.mine.vm.MineViewModel;
import com.branetro.common.activity.mvvm.BaseViewModelFragment;
import com.branetro.common.adapter.CommonTabAdapter;
import com.branetro.common.bean.FindNewResultBean;
import com.branetro.common.bean.MineReportListBean;
import com.branetro.common.bean.UserInfoBean;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.dialog.CancelFollowDialog;
import com.branetro.common.dialog.VipBuySuccessDialog;
import com.branetro.common.eventbus.MessageEvent;
import com.branetro.common.util.DensityUtil;
import com.branetro.common.util.ToastUtil;
import com.branetro.common.vip.VipDetailActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.zaldevia.skinquality.QualitySkinHomeActivity;
import com.zaldevia.skinquality.QualitySkinWebViewActivity;
import com.zaldevia.verifybody.VerifyBodyHomeActivity;
import com.zaldevia.verifyface.VerifyFaceHomeActivity;
import com.zaldevia.verifyface.VerifyWebViewAIActivity;
import com.zaldevia.verifyskin.activity.VerifySkinHomeActivity;
import com.zaldevia.verifyskin.activity.VerifySkinWebViewActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the listener interface of each panel it hosts, so clicks, drags and follow actions
 * from every panel come back here as method calls with an id or flag.
 */
public class MineFragment extends BaseViewModelFragment<MineViewModel> implements
        MineHeaderPanel.MineHeaderListener, MineTitlePanel.MineTitleListener,
        MineIntegralPanel.MineIntegralListener, MineFollowListPanel.MineFollowListener,
        MineConfig, FollowTipsPanel.FollowTipsPanelListener, MineInfoDataPanel.MineInfoDataVipListener,
        MineInfoDataPanel.MineInfoDataListener, MineReportRecordPanel.MineReportRecordPanelListener {


    private static final String TAG = "MineFragment";
    private static final String TAG_LD = "MineUserInfoLD";

    /**
     * Entrance type for another user's profile; also passed as the first argument to
     * MineListFragment.getInstance for the second tab.
     */
    public static final int OTHER_TYPE = 2;
    int ONESELF_TYPE = 1;
    /**
     * Starts as the own-profile type and is reset to it in onDestroyView; isUser treats every
     * value except OTHER_TYPE as the own profile.
     */
    private int ENTRANCE_TYPE = ONESELF_TYPE;
    /**
     * An empty id is read as the own profile in the userInfo observer, and a non-empty id sends
     * user data to headerPanel instead of infoDataPanel.
     */
    private String USER_ID = "";
    public UserInfoBean bean;
    /**
     * Static, so it is shared by every instance of this fragment and is overwritten by each
     * non-null userInfo result.
     */
    public static UserInfoBean mData;
    private String latentCodeUUID;
    private String[] userTitles = new String[]{"生成记录", "帖子", "喜欢", "收藏"};
    /**
     * Passed to CommonTabAdapter; its order matches the three pages added in initData and the
     * three tab layouts.
     */
    private String[] otherTitles = new String[]{"帖子", "喜欢", "收藏"};
    /**
     * Cleared and refilled in initData, so a re-created view does not stack duplicate pages.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private MineInfoDataPanel infoDataPanel;
    private MineFollowListPanel followPanel;
    private MineHeaderPanel headerPanel;
    private MineReportRecordPanel reportRecordPanel;
    private MineTitlePanel mineTitlePanel;
    private RelativeLayout mContainer;
    /**
     * Rebuilt on each non-null userInfo result; the previous instance is first detached from its
     * parent.
     */
    private FollowTipsPanel mTipsView;
    private SwipeRefreshLayout mSwipeLayout;
    private NestedScrollView nestedScrollView;
    View likeIndicator, postIndicator, collectionIndicator;
    private RelativeLayout postTabLa, likeTabLa, collectionTabLa;
    private TextView postTv, likeTv, collectionTv;
    private ViewPager vpRecord;

    /**
     * 折叠工具栏容器
     */
    private LinearLayout container;

    /**
     * 标题栏模糊背景
     */
    private RealtimeBlurView tbImageView;

    /**
     * 辅助参数
     */
    private String alignedImageUrl, alignedImageUrl1;
    /**
     * Built in initData from the device info and the current UID, and sent with the follow,
     * refresh and VIP requests.
     */
    private String alignedHttpUrl;
    private String belvaRiaUId;

    private String belvaRiaDeviceInfo;
    private ImageView headerBg;
    private ImageView backgroundColor;
    private HorizontalRecyclerView recyclerviewCard;

    /**
     * 筛选支持玩法不为5的数据源
     */
    private List<FindNewResultBean> filteredList;

    /**
     * 记录列表数据
     */
    private MineRecordCardAdapter cardAdapter;
    private Object mPosts;
    private AppBarLayout appBar;
    /**
     * Last app bar offset; 0 means fully expanded. Read when a pager swipe settles to decide
     * whether refresh may be re-enabled.
     */
    private int mVerticalOffset = 0;
    /**
     * Set when the pager starts a horizontal drag; while true, the app bar listener does not
     * change the refresh layout's enabled state.
     */
    private boolean mIsSlide = false;
    /**
     * Set by the delete-post event; the next onResume then skips one user info and VIP reload and
     * clears the flag.
     */
    private boolean isDeletePostFlag = false;
    /**
     * 标记是否已加载过数据，避免重复请求
     */
    private boolean hasLoaded = false;


    public MineFragment() {
    }


    /**
     * Must be called before the view is created, because initView and initData read ENTRANCE_TYPE
     * and USER_ID. The id is also stored in the UserMsgBean singleton as the other user's UID.
     */
    public void setMineFragment(int type, String uId) {
        ENTRANCE_TYPE = type;
        USER_ID = uId;
        UserMsgBean.getInstance().setOtherUID(uId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }


    @Override
    protected void initView() {
        // requireNonNull throws if the view is not created yet, so initView may only run after the
        // layout is inflated; the getView calls below rely on the same.
        mContainer = Objects.requireNonNull(getView()).findViewById(R.id.container_fragment_mine);
        nestedScrollView = getView().findViewById(R.id.nestedScrollView);
        mSwipeLayout = getView().findViewById(R.id.mine_swipeLayout);
        mSwipeLayout.setColorSchemeColors(Color.parseColor("#FF4A83"));
        mSwipeLayout.setSize(SwipeRefreshLayout.DEFAULT);
        mineTitlePanel = getView().findViewById(R.id.mine_title_panel);
        tbImageView = getView().findViewById(R.id.title_bg);
        mineTitlePanel.setListener(this);
        headerPanel = (MineHeaderPanel) getView().findViewById(R.id.header_panel);
        headerPanel.setListener(this);
        followPanel = getView().findViewById(R.id.follow_panel);
        followPanel.setListener(this);
        infoDataPanel = getView().findViewById(R.id.info_data_panel);
        infoDataPanel.setVipListener(this);
        infoDataPanel.setOnHeadListener(this);
        reportRecordPanel = getView().findViewById(R.id.report_record_panel);
        reportRecordPanel.setListener(this);
        vpRecord = getView().findViewById(R.id.vp_mine_fragment);
        // A limit of 4 is larger than the three pages, so every page stays alive and switching
        // tabs does not rebuild it.
        vpRecord.setOffscreenPageLimit(4);

        postTabLa = getView().findViewById(R.id.mine_tab_post_la);
        likeTabLa = getView().findViewById(R.id.mine_tab_like_la);
        collectionTabLa = getView().findViewById(R.id.mine_tab_collection_la);
        postIndicator = getView().findViewById(R.id.mine_tab_post_indicator);
        likeIndicator = getView().findViewById(R.id.mine_tab_like_indicator);
        collectionIndicator = getView().findViewById(R.id.mine_tab_collection_indicator);
        postTv = getView().findViewById(R.id.mine_tab_post);
        likeTv = getView().findViewById(R.id.mine_tab_like);
        collectionTv = getView().findViewById(R.id.mine_tab_collection);

        headerBg = getView().findViewById(R.id.mine_header_bg);
        backgroundColor = getView().findViewById(R.id.mine_BackgroundColor);
        container = getView().findViewById(R.id.CollapsingToolbarContainer);
        appBar = getView().findViewById(R.id.mine_appbar);


        recyclerviewCard = getView().findViewById(R.id.recycler_view_card);
        // Nested scrolling is off so horizontal drags on the card list are not sent to the parent
        // scrolling views.
        recyclerviewCard.setNestedScrollingEnabled(false);
        recyclerviewCard.setOverScrollMode(View.OVER_SCROLL_NEVER);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        recyclerviewCard.setLayoutManager(manager);
        cardAdapter = new MineRecordCardAdapter(getActivity());
        // flag 1 opens the skin report and flag 0 the face report, each with the report id, an
        // isVisible flag of 1 or 0 from the VIP state, and the version from filteredList at that
        // position; flag 1 also sends the html address. flag 3 opens the quality report with only
        // the report id. Any other flag does nothing.
        cardAdapter.setListener(new MineRecordCardAdapter.MineRecordCardListener() {
            @Override
            public void onRecordCardListener(int reportID, int position, int flag) {
                if (flag == 1) {
                    //皮肤报告
                    Intent intent = new Intent(getActivity(), VerifySkinWebViewActivity.class);
                    intent.putExtra("imageId", reportID);
                    // userIsVip stays false until the userVip observer has delivered data.
                    if (userIsVip) {
                        intent.putExtra("isVisible", 1);
                    } else {
                        intent.putExtra("isVisible", 0);
                    }
                    intent.putExtra("flag", filteredList.get(position).getVersion());
                    intent.putExtra("htmlUrl", filteredList.get(position).getHtmlUrl());
                    startActivity(intent);
                } else if (flag == 0) {
                    //面部报告
                    Intent intent = new Intent(getActivity(), VerifyWebViewAIActivity.class);
                    intent.putExtra("imageId", reportID);
                    if (userIsVip) {
                        intent.putExtra("isVisible", 1);
                    } else {
                        intent.putExtra("isVisible", 0);
                    }
                    intent.putExtra("flag", filteredList.get(position).getVersion());
                    startActivity(intent);
                } else if (flag == 3) {
                    Intent intent = new Intent(getActivity(), QualitySkinWebViewActivity.class);
                    intent.putExtra("reportId", reportID);
                    startActivity(intent);
                }
            }
        });
        recyclerviewCard.setAdapter(cardAdapter);
        // While the card list is dragged, any running refresh animation is stopped and
        // pull-to-refresh is disabled so the two gestures do not compete; it is re-enabled when
        // the list goes idle.
        recyclerviewCard.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mSwipeLayout.setEnabled(true);
                }
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    mSwipeLayout.setRefreshing(false);
                    mSwipeLayout.setEnabled(false);
                }


            }
        });

        // Closes the host activity rather than popping this fragment.
        getView().findViewById(R.id.mine_left_cancel).setOnClickListener(view -> getActivity().finish());

        // Own profile shows the info data panel and hides the header and follow panels. Another
        // user's profile does the opposite and also hides the record cards and the report panel.
        if (ENTRANCE_TYPE == ONESELF_TYPE) {
            mineTitlePanel.isOneself(true);
            followPanel.setVisibility(View.GONE);
            headerPanel.setVisibility(View.GONE);
            infoDataPanel.setVisibility(View.VISIBLE);
        } else {
            mineTitlePanel.isOneself(false);
            followPanel.setVisibility(View.VISIBLE);
            headerPanel.setVisibility(View.VISIBLE);
            infoDataPanel.setVisibility(View.GONE);

            recyclerviewCard.setVisibility(View.GONE);
            reportRecordPanel.setVisibility(View.GONE);
        }

        // Called last because the listeners reference views bound above.
        initListener();
    }

    @Override
    protected void initData() {
        // Device info is read first because encryptUID takes it together with the current UID.
        // Both are computed once here; dealEvent may rebuild them after a payment.
        belvaRiaDeviceInfo = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
        belvaRiaUId = BelvaRia_2.encryptUID(belvaRiaDeviceInfo, UserMsgBean.getInstance().getUID());
        // Moves the title panel down by the status bar height so it sits below the status bar in
        // the immersive layout.
        mineTitlePanel.setHeaderTop(ImmersionBar.getStatusBarHeight(getActivity()));

        // Initial colour of the post tab: grey on the own profile, white on another's. onTabState
        // sets the colours again whenever a page is selected.
        if (isUser()) {
            postTv.setTextColor(Color.parseColor("#B2B2B2"));

        } else {
            postTv.setTextColor(Color.parseColor("#FFFFFF"));

        }

        // Event 6 is posted only for the own profile here; swipe refresh posts the same code.
        if (ENTRANCE_TYPE == ONESELF_TYPE) {
            EventBus.getDefault().post(new MessageEvent(6));
        }

        MinePostListBundle bundle = new MinePostListBundle();
        bundle.userId = USER_ID;
        Log.i("MineFragment---", bundle.userId);
        MinePostListFragment.getInstance(bundle);

        fragments.clear();
        // Page order is posts (with the user id bundle), then MineListFragment, then
        // CollectionFragment. Indices 0 to 2 match the tab click handlers below and the switch in
        // onPageSelected.
        fragments.add(MinePostListFragment.getInstance(bundle));
        fragments.add(MineListFragment.getInstance(OTHER_TYPE, ENTRANCE_TYPE));
        fragments.add(CollectionFragment.getInstance(ENTRANCE_TYPE));
        // The child fragment manager makes the pages belong to this fragment rather than to the
        // activity.
        vpRecord.setAdapter(new CommonTabAdapter(getChildFragmentManager(), fragments, otherTitles));
        vpRecord.setCurrentItem(0);

        // Tab clicks only change the pager item; onPageSelected then updates indicators and text
        // styles through onTabState.
        postTabLa.setOnClickListener(view -> {
            vpRecord.setCurrentItem(0);
        });
        likeTabLa.setOnClickListener(view -> {
            vpRecord.setCurrentItem(1);
        });
        collectionTabLa.setOnClickListener(view -> {
            vpRecord.setCurrentItem(2);
        });

    }


    /**
     * Requests report results and record data the first time the fragment is both visible and
     * resumed; hasLoaded keeps later hint changes from repeating the request until reportList
     * resets it.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed() && !hasLoaded) {
            mViewModel.getFindReportNewResult();
            mViewModel.getRecordData();
            hasLoaded = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fragment 支持预加载时，setUserVisibleHint 可能在 onResume 之前不会触发，
        // 这里补一次兜底加载，确保数据只加载一次
        if (getUserVisibleHint() && !hasLoaded) {
            mViewModel.getFindReportNewResult();
            mViewModel.getRecordData();
            hasLoaded = true;
        }
        // User info and VIP data are requested on every resume, except the one resume right after
        // a post deletion event, which only clears the flag.
        if(isDeletePostFlag){
            isDeletePostFlag = false;
        }else{
            mViewModel.mineUserInfo(USER_ID, belvaRiaUId, belvaRiaDeviceInfo);
            mViewModel.getUserVipData(belvaRiaUId, belvaRiaDeviceInfo);
        }
    }


    private void initListener() {


        //滑动界面刷新
        mSwipeLayout.setOnRefreshListener(() -> {
            // Logs identity hashes of the fragment, the view model and the userInfo LiveData so
            // the refresh can be matched with the observer logs. The refresh animation is stopped
            // in the userInfo observer, on both the null and the non-null path.
            Log.d("MineUserInfoLD", "SwipeRefresh fgHash=" + System.identityHashCode(this)
                    + " vmHash=" + System.identityHashCode(mViewModel)
                    + " userInfoLdHash=" + System.identityHashCode(mViewModel.userInfo)
                    + " lifecycle=" + getLifecycle().getCurrentState());
            //刷新界面监听
            mViewModel.mineRefresh(USER_ID, belvaRiaUId, belvaRiaDeviceInfo);
            EventBus.getDefault().post(new MessageEvent(6));

        });

        //AppBarLayout 滑动监听
        appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset) {

                try {
                    mVerticalOffset = verticalOffset;
                    double values = 0;
                    // The fade distance depends on whether the follow list is visible: 1.5 tenths
                    // of the container height when it is shown, 4 tenths when it is gone.
                    if (followPanel.followListLayout.getVisibility() == View.VISIBLE) {
                        //显示关注列表
                        values = 1.5;
                    } else if (followPanel.followListLayout.getVisibility() == View.GONE) {
                        //隐藏关注列表
                        values = 4;
                    }

                    // 标题栏背景色渐变叠加层透明度计算
                    int zongHeight = container.getHeight();
                    double offset = verticalOffset;
                    // zongHeight / 10 is integer division before the multiply. Example: height
                    // 1000 with the follow list gone gives a threshold of 400, so an offset of
                    // -200 gives headerAlpha = -200 / -400 = 0.5.
                    double headerAlpha = offset / -(zongHeight / 10 * values);

                    // ~(h - 1) equals -h in two's complement, so a container 1000 pixels high
                    // stores -1000.
                    negativeValContainer = ~(container.getHeight() - 1);

                    // Past the threshold the title panel on another user's profile switches its
                    // collapsed state; before it, the expanded state is restored.
                    if (offset <= -(zongHeight / 10 * values)) {

                        if (ENTRANCE_TYPE == OTHER_TYPE) {

                            mineTitlePanel.isGONE(true);
                        }

                    } else {
                        if (ENTRANCE_TYPE == OTHER_TYPE) {
                            mineTitlePanel.isGONE(false);
                        }
                        tbImageView.setVisibility(View.GONE);

                    }


                    // The own profile uses a fixed threshold of 2 tenths of the container height.
                    // Example: height 1000 switches the title panel once the offset reaches -200.
                    if (verticalOffset <= -(container.getHeight() / 10) * 2) {


                        if (ENTRANCE_TYPE == ONESELF_TYPE) {
                            double deltaTop = verticalOffset - negativeValContainer;
                            mineTitlePanel.isGONE(true);
                        }

                    } else {
                        if (ENTRANCE_TYPE == ONESELF_TYPE) {
                            mineTitlePanel.isGONE(false);
                        }

                    }

                    // The follow button in the title appears later in the scroll: 3 tenths of the
                    // height with the follow list shown, 7 tenths without. Example: height 1000
                    // with the list hidden shows it from offset -700.
                    int followBtnRatio = 0;
                    if (followPanel.followListLayout.getVisibility() == View.VISIBLE) {
                        //显示关注列表
                        followBtnRatio = 3;

                    } else if (followPanel.followListLayout.getVisibility() == View.GONE) {
                        //隐藏关注列表
                        followBtnRatio = 7;

                    }

                    if (verticalOffset <= -(container.getHeight() / 10) * followBtnRatio) {
                        if (ENTRANCE_TYPE == OTHER_TYPE) {
                            mineTitlePanel.showFollowBtnView(true);
                        }

                    } else {
                        if (ENTRANCE_TYPE == OTHER_TYPE) {
                            mineTitlePanel.showFollowBtnView(false);
                        }

                    }

                    // 在水平滑动时，不禁用 SwipeRefreshLayout
                    if (!mIsSlide) {  // 如果不是水平滑动
                        // An offset of 0 means the app bar is fully expanded, which is the only
                        // position where pull-to-refresh is allowed.
                        if (verticalOffset >= 0) {
                            // 在 RecyclerView 顶部时，允许下拉刷新
                            mSwipeLayout.setEnabled(true);
                        } else {
                            // 如果不在顶部且不是水平滑动，停止刷新并禁用 SwipeRefreshLayout
                            mSwipeLayout.setRefreshing(false);
                            mSwipeLayout.setEnabled(false);
                        }
                    }


                    // Only another user's profile shows the blurred title background, with alpha
                    // 1.1 times headerAlpha, so with the numbers above an offset of -200 gives
                    // 0.55.
                    if (!isUser()) {

                        tbImageView.setAlpha((float) (headerAlpha * 1.1));
                        tbImageView.setVisibility(View.VISIBLE);

                    } else {
                        tbImageView.setVisibility(View.GONE);

                    }

                } catch (Exception e) {
                }

            }

        });
        // Page changes restyle the tabs: page index i calls onTabState(i + 1).
        vpRecord.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                if (isUser()) {
                    switch (position) {
                        case 0:
                            onTabState(1);
                            break;
                        case 1:
                            onTabState(2);
                            break;
                        case 2:
                            onTabState(3);
                            break;
                        case 3:
                            onTabState(4);
                            break;
                    }

                } else {
                    switch (position) {
                        case 0:
                            onTabState(1);
                            break;
                        case 1:
                            onTabState(2);
                            break;
                        case 2:
                            onTabState(3);
                            break;
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // A horizontal drag stops any refresh and disables pull-to-refresh. When the swipe
                // settles, refresh is re-enabled only if the app bar is fully expanded.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {  // 水平滑动开始
                    if (mSwipeLayout == null) return;

                    mIsSlide = true;
                    mSwipeLayout.setRefreshing(false);  // 停止刷新动画
                    mSwipeLayout.setEnabled(false);  // 禁用 SwipeRefreshLayout 避免冲突

                } else if (state == ViewPager.SCROLL_STATE_SETTLING) {  // 水平滑动结束

                    if (mSwipeLayout == null) return;

                    if (mVerticalOffset == 0) {
                        mSwipeLayout.setEnabled(true);  // 如果在顶部，启用下拉刷新
                    } else {
                        mSwipeLayout.setEnabled(false);  // 如果不在顶部，仍然禁用刷新
                    }
                }
            }
        });
    }


    @Override
    public void observe() {
        // Each observer below is bound to this fragment as the lifecycle owner, so values are
        // delivered only while it is active.
        super.observe();

        mViewModel.findNewResultBean.observe(this, new Observer<List<FindNewResultBean>>() {
            @Override
            public void onChanged(List<FindNewResultBean> list) {
                // Report results matter only on the own profile. A null or empty list clears the
                // info panel's report data and hides the cards. Otherwise entries of type 5 are
                // dropped into a new filteredList before it is given to the adapter, so card
                // positions match filteredList.
                if (isUser()) {
                    if (list == null || list.isEmpty()) {
                        infoDataPanel.setReportData(null);
                        recyclerviewCard.setVisibility(View.GONE);
                    } else {
                        recyclerviewCard.setVisibility(View.VISIBLE);
                        infoDataPanel.setReportData(list);

                        filteredList = new ArrayList<>();
                        for (FindNewResultBean bean : list) {
                            if (bean.getType() != 5) {
                                filteredList.add(bean);
                            }
                        }

                        cardAdapter.setNewData(filteredList);

                    }

                }


            }
        });
        mViewModel.isDeleteSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSuccess) {
                if (isSuccess) {
                }

            }
        });

        mViewModel.reportList.observe(this, new Observer<List<MineReportListBean>>() {
            @Override
            public void onChanged(List<MineReportListBean> mineReportListBeans) {
                // 数据已返回，重置标记，允许后续再次加载
                hasLoaded = false;
                // A null or empty list is sent to the panel as null, so the panel has one empty
                // case to handle.
                if (null != mineReportListBeans) {
                    if (mineReportListBeans.size() > 0) {
                        reportRecordPanel.setData(mineReportListBeans);
                    } else {
                        reportRecordPanel.setData(null);
                    }
                } else {
                    reportRecordPanel.setData(null);
                }


            }
        });

        mViewModel.userVip.observe(this, data -> {
            // Stored for the report card clicks, which pass it on as the isVisible extra.
            userIsVip = data.vip;
            infoDataPanel.setVipData(data);
        });

        // Logs the registration with identity hashes so it can be matched with the onChanged and
        // swipe refresh log lines.
        Log.d(TAG_LD, "register userInfo.observe fgHash=" + System.identityHashCode(this)
                + " vmHash=" + System.identityHashCode(mViewModel)
                + " userInfoLdHash=" + System.identityHashCode(mViewModel.userInfo)
                + " lifecycle=" + getLifecycle().getCurrentState());
        mViewModel.userInfo.observe(this, bean -> {
            Log.d(TAG_LD, "userInfo.onChanged ENTRY fgHash=" + System.identityHashCode(this)
                    + " vmHash=" + System.identityHashCode(mViewModel)
                    + " userInfoLdHash=" + System.identityHashCode(mViewModel.userInfo)
                    + " lifecycle=" + getLifecycle().getCurrentState()
                    + " beanNull=" + (bean == null));
            // A null value only stops the refresh animation; the last stored bean and the UI are
            // kept.
            if (null == bean) {
                // bean 为 null 时也要停止下拉刷新动画，避免界面一直转圈
                if (mSwipeLayout != null) {
                    mSwipeLayout.setRefreshing(false);
                }
                return;
            }
            this.bean = bean;
            // Stored before the UI update is scheduled, so click handlers see the new data even if
            // the deferred update is skipped.
            mData = bean;

            // 切到视图消息队列执行 UI 更新，执行时再检查挂载状态
            Runnable applyUi = () -> {
                // 如果 Fragment 已经 detach，跳过后续 UI 更新
                if (!isAdded()) {
                    return;
                }
                // The view may be gone by the time the posted runnable runs, so both the
                // attachment and the root view are checked again here.
                View rootView = getView();
                if (rootView == null) {
                    // 根视图丢失但 Fragment 仍 attach，至少把刷新动画停掉，避免无限转圈
                    if (mSwipeLayout != null) {
                        mSwipeLayout.setRefreshing(false);
                    }
                    return;
                }

                // The previous tips panel is removed first; without this each update would add
                // another panel to mContainer.
                if (mTipsView != null) {
                    ViewParent parent = mTipsView.getParent();
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(mTipsView);
                    }
                }


                //本人
                if (TextUtils.isEmpty(USER_ID) || USER_ID.equals(String.valueOf(UserMsgBean.getInstance().getUID()))) {
                    // The own profile (empty id or the current UID) and a followed user get the
                    // panel built with true; a user not yet followed gets false.
                    mTipsView = new FollowTipsPanel(mContext, true);
                } else {
                    if (bean.isIsFollow()) {
                        mTipsView = new FollowTipsPanel(mContext, true);

                    } else {
                        mTipsView = new FollowTipsPanel(mContext, false);
                    }

                }
                RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Anchors the tips panel to the bottom of the container, spanning its width, with
                // a 10 dp bottom margin.
                params1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                params1.bottomMargin = DensityUtil.getDimensDp(mContext, R.dimen.dp_10);
                mContainer.addView(mTipsView, params1);
                // The panel reports back through follow(), which sends a follow request for
                // USER_ID.
                mTipsView.setListener(this);

                /**
                 * 加载所需视图的数据 model - view 之间通过观察者模式来自动绑定刷新想显示的视图
                 */

                if (mSwipeLayout != null) {
                    mSwipeLayout.setRefreshing(false);
                }


                if (!isUser()) {
                    // Another user's background is decoded as a 300 by 300 bitmap and passed
                    // through LinearGradientBitmapUtil.handleBimap1 before display; the own
                    // profile uses a fixed drawable.
                    Glide.with(mContext).asBitmap().load(bean.UserBgImage).into(new SimpleTarget<Bitmap>
                            (300, 300) {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource,
                                                    @Nullable Transition<? super Bitmap> transition) {
                            headerBg.setImageBitmap(LinearGradientBitmapUtil.handleBimap1(resource));
                        }
                    });
                } else {
                    headerBg.setImageResource(R.mipmap.icon_home_body_bg_);

                }

                Log.d("UserLogoPanel", "header设置数据---");


                // A non-empty id fills the header panel and an empty id the info data panel,
                // matching the own-profile check above.
                if (!USER_ID.equals("")) {
                    headerPanel.setData(bean, ENTRANCE_TYPE, USER_ID);
                } else {
                    infoDataPanel.setUserData(bean, ENTRANCE_TYPE, USER_ID);
                }


                mineTitlePanel.setData(bean);
                Log.i("CollectionFragment---", "MineFragment请求了userBean");
                // Sends the bean to other EventBus subscribers under MINE_DATA after the panels
                // are filled.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.MINE_DATA, bean));

                Log.d(TAG_LD, "userInfo UI posted done");
            };

            // Posting to the root view's queue runs the UI update after the current message. The
            // refresh layout's queue is the fallback, and with neither view the update runs at
            // once, where the isAdded and view checks inside it still apply.
            View performRoot = getView();
            if (performRoot != null) {
                performRoot.post(applyUi);
            } else if (mSwipeLayout != null) {
                mSwipeLayout.post(applyUi);
            } else {
                applyUi.run();
            }

        });
        mViewModel.integral.observe(this, bean -> {
        });

        // Value 2 also reloads the follow list through onFollowList; both 2 and 4 then mark the
        // user as followed in the header, title and bean, show a success toast and release the
        // tips panel. Other values are ignored.
        mViewModel.followType.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer value) {
                if (value == 2) {
                    mViewModel.onFollowList();
                    headerPanel.onEditButton(MineHeaderPanel.EDIT_BUTTON_TYPE_FOLLOW_ALREADY);
                    mineTitlePanel.uploadFollowState(true);
                    ToastUtil.toastSuccess("关注成功");
                    bean.setIsFollow(true);
                    if (mTipsView != null)
                        mTipsView.release();
                } else if (value == 4) {
                    headerPanel.onEditButton(MineHeaderPanel.EDIT_BUTTON_TYPE_FOLLOW_ALREADY);
                    mineTitlePanel.uploadFollowState(true);
                    ToastUtil.toastSuccess("关注成功");
                    bean.setIsFollow(true);
                    if (mTipsView != null)
                        mTipsView.release();
                }

            }
        });
        mViewModel.followRecommend.observe(this, list -> {
            followPanel.setData(list);
        });

        mViewModel.followTypes.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer type) {


            }
        });
    }

    @Override
    protected Class<MineViewModel> viewModelClass() {
        return MineViewModel.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Recommended data is cleared each time the fragment leaves the foreground.
        mViewModel.onClearRecommendedData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resets to the own-profile defaults, so a view re-created without a new setMineFragment
        // call shows the own profile.
        USER_ID = "";
        ENTRANCE_TYPE = ONESELF_TYPE;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The tips panel is released here as well as after a successful follow.
        if (mTipsView != null)
            mTipsView.release();
    }


    @Override
    public void onHeaderClick(int id) {
        // One bundle and one ShowPicActivity intent are built up front; the avatar and background
        // cases fill and use them, and the other cases ignore them.
        Bundle bundle = new Bundle();
        Intent intent = new Intent(mActivity, ShowPicActivity.class);
        switch (id) {

            case TYPE_LOGO:
                if (bean == null)
                    return;
                // Falls back to a fixed default image address when the avatar is null or empty.
                // The type extra is "3" for the own profile and "2" for another's, and mState "1"
                // marks the avatar case.
                if (bean.getAvatar() != null && bean.getAvatar().length() > 0) {
                    bundle.putString("path", "" + bean.getAvatar());
                } else {
                    bundle.putString("path", "" + "https://files.example/headimage.png");
                }
                if (ENTRANCE_TYPE == ONESELF_TYPE) {
                    bundle.putString("type", "3");
                } else {
                    bundle.putString("type", "2");
                }
                bundle.putString("mState", "1");
                intent.putExtras(bundle);
                mActivity.startActivity(intent);
                break;
            case TYPE_BG:
                // Nothing opens while the bean is null. The path is added only for a non-empty
                // background image; the type extra is 1 or 2 and mState "2" marks the background
                // case.
                if (bean != null) {
                    if (bean.UserBgImage != null && bean.UserBgImage.length() > 0) {
                        bundle.putString("path", "" + bean.UserBgImage);
                    }
                    if (ENTRANCE_TYPE == ONESELF_TYPE) {
                        bundle.putString("type", "" + 1);
                    } else {
                        bundle.putString("type", "" + 2);
                    }
                    bundle.putString("mState", "2");
                    intent.putExtras(bundle);
                    mActivity.startActivity(intent);
                }
                break;
            case MineHeaderPanel.EDIT_BUTTON_TYPE_FOLLOW_NOT:
                // Sends a follow request for USER_ID with 1 and 0 as the last two arguments; the
                // result arrives through the followType observer.
                mViewModel.onFollow(belvaRiaUId, belvaRiaDeviceInfo, USER_ID, 1, 0);
                break;
            case MineHeaderPanel.EDIT_BUTTON_TYPE_FOLLOW_ALREADY:
                // After the dialog confirms, the header, title and bean are set back to not
                // followed and the follow panel collapses through collect().
                new CancelFollowDialog(belvaRiaUId, belvaRiaDeviceInfo, USER_ID, 0, new CancelFollowDialog.ResultCallBack() {
                    @Override
                    public void onCallBack() {
                        headerPanel.onEditButton(MineHeaderPanel.EDIT_BUTTON_TYPE_FOLLOW_NOT);
                        mineTitlePanel.uploadFollowState(false);
                        followPanel.collect();
                        ToastUtil.toastSuccess("取消关注");
                        bean.setIsFollow(false);

                    }
                }).show(getChildFragmentManager(), "CancelFollowDialog");


                break;
            case TYPE_FANS:
                // Opens the container activity for the fans list of USER_ID; the follow list is
                // opened by route with the same id.
                MineContainerActivity.startActivity(mContext, "粉丝", "MineConfig_CONTAINER_FANS_LIST_FRAGMENT", USER_ID);

                break;
            case TYPE_FOLLOW:
                ARouter.getInstance().build("/center/attention")
                        .withString("ID", USER_ID)
                        .navigation();
                break;
            case MineHeaderPanel.EDIT_BUTTON_TYPE_FOLLOW_EDIT:
                startActivity(PersonalDataActivity.class);

                break;
            //皮肤报告跳转
            case TYPE_COLOR:
                startActivity(new Intent(getActivity(), VerifySkinHomeActivity.class));

                break;
            // The face, skin quality and body cases each open their home screen with no extras.
            case TYPE_FACE:
                startActivity(new Intent(getActivity(), VerifyFaceHomeActivity.class));

                break;
            case TYPE_SKIN:
                startActivity(new Intent(getActivity(), QualitySkinHomeActivity.class));

                break;
            case TYPE_BODY:
                startActivity(new Intent(getActivity(), VerifyBodyHomeActivity.class));

                break;
        }
    }

    @Override
    public void onStartSYG(int id, int flag) {
        // The first id opens a fixed route; the second and third open the same status route with
        // the flag as a string and this fragment's name as the source.
        switch (id) {

            case TYPE_SYG_1:

                ARouter.getInstance().build("/zaldevia/CivilianActivity").navigation();

                break;
            case TYPE_SYG_2:

                ARouter.getInstance().build("/judge/status").withString("flagr", "" + flag).withString("fromr", "MineFragment").navigation();

                break;
            case TYPE_SYG_3:

                ARouter.getInstance().build("/judge/status").withString("flagr", "" + flag).withString("fromr", "MineFragment").navigation();
                break;


        }
    }

    @Override
    public void onTitleListener(int id) {

        switch (id) {
            case MineTitlePanel.TYPE_CANCEL_NEW:

                getActivity().finish();
                break;
            case MineTitlePanel.TYPE_FOLLOW_HAS:
                // Same request as the header follow button but with 1 as the last argument instead
                // of 0.
                mViewModel.onFollow(belvaRiaUId, belvaRiaDeviceInfo, USER_ID, 1, 1);
                break;
            case MineTitlePanel.TYPE_FOLLOW_NOT:
                // Same cancel flow as the header's already-followed case, with the same state
                // changes on confirmation.
                new CancelFollowDialog(belvaRiaUId, belvaRiaDeviceInfo, USER_ID, 0, new CancelFollowDialog.ResultCallBack() {
                    @Override
                    public void onCallBack() {
                        headerPanel.onEditButton(MineHeaderPanel.EDIT_BUTTON_TYPE_FOLLOW_NOT);
                        mineTitlePanel.uploadFollowState(false);
                        followPanel.collect();
                        ToastUtil.toastSuccess("取消关注");
                        bean.setIsFollow(false);

                    }
                }).show(getChildFragmentManager(), "CancelFollowDialog");
                break;
            case MineTitlePanel.TYPE_MSG:
                //跳转消息中心
                ARouter.getInstance().build("/mine/NotificationHomeActivity").navigation();
                break;
            case MineTitlePanel.TYPE_SHAPE_MORE:
                // Sharing needs the loaded bean; the fan, post and like counts are sent to the
                // dialog as strings.
                if (bean == null) {
                    return;
                }

                UserShareDialog dialog = new UserShareDialog(getActivity(), USER_ID, bean.IsShield, bean.getAvatar(), bean.getNickName());
                dialog.setCoverData(bean.fans + "", bean.InfoCount + "", bean.LikeCount + "", bean.getSignature1());
                dialog.show(getChildFragmentManager(), "UserShareDialog");

                break;
            case MineTitlePanel.TYPE_MORE:


                // Opens MineLeftPopup from the left edge; a touch outside closes it.
                new XPopup.Builder(getActivity())
                        .popupPosition(PopupPosition.Left)
                        .dismissOnTouchOutside(true)
                        .asCustom(new MineLeftPopup(getActivity()))
                        .show();
                break;
            case MineTitlePanel.TYPE_SHAPE:
                //帮助中心
                ARouter.getInstance().build("/mine/HelpCenterWebViewActivity").withString("param", "/web/help.html").navigation();
                break;
            case MineTitlePanel.TYPE_TIME:
                // Asks the view model for unread message data; the result arrives in dealEvent as
                // event 48.
                mViewModel.onUnreadMessage();
                break;

        }
    }

    @Override
    public void onListener(int id) {
        // The integral panel's two ids open their two routes; other ids are ignored.
        switch (id) {
            case TYPE_INTEGRAL_NUM:
                ARouter.getInstance().build("/zaldevia/MyJFActivity").navigation();
                break;
            case TYPE_TO_INTEGRAL:
                ARouter.getInstance().build("/zaldevia/TNewJifenActivity").navigation();
                break;
        }
    }


    @Override
    public void onFollowType(String user, int type) {
        // Forwards a follow action from the recommendation list for the given user, adding the
        // stored identifiers.
        mViewModel.onFollows(belvaRiaUId, belvaRiaDeviceInfo, user, type);
    }

    @Override
    public void onFollowListIdle() {
        // The follow list and report panels report drags and idle states like the card list: a
        // drag stops and disables refresh, idle re-enables it.
        mSwipeLayout.setEnabled(true);
    }

    @Override
    public void onFollowListDragging() {
        mSwipeLayout.setRefreshing(false);
        mSwipeLayout.setEnabled(false);
    }

    @Override
    public void onReportIdle() {
        mSwipeLayout.setEnabled(true);
    }

    @Override
    public void onReportDragging() {
        mSwipeLayout.setRefreshing(false);
        mSwipeLayout.setEnabled(false);
    }

    /**
     * Positions 1 to 3 select the post, like and collection tab: its indicator is shown and its
     * text is white and bold, while the others are grey and regular. Any other value leaves the
     * tabs unchanged.
     */
    public void onTabState(int position) {
        if (position == 1) {
            postIndicator.setVisibility(View.VISIBLE);
            likeIndicator.setVisibility(View.GONE);
            collectionIndicator.setVisibility(View.GONE);
            postTv.setTextColor(Color.parseColor("#ffffff"));
            likeTv.setTextColor(Color.parseColor("#B2B2B2"));
            collectionTv.setTextColor(Color.parseColor("#B2B2B2"));
            postTv.setTypeface(Typeface.DEFAULT_BOLD);
            likeTv.setTypeface(Typeface.DEFAULT);
            collectionTv.setTypeface(Typeface.DEFAULT);
        } else if (position == 2) {
            postIndicator.setVisibility(View.GONE);
            likeIndicator.setVisibility(View.VISIBLE);
            collectionIndicator.setVisibility(View.GONE);
            postTv.setTextColor(Color.parseColor("#B2B2B2"));
            likeTv.setTextColor(Color.parseColor("#ffffff"));
            collectionTv.setTextColor(Color.parseColor("#B2B2B2"));
            postTv.setTypeface(Typeface.DEFAULT);
            likeTv.setTypeface(Typeface.DEFAULT_BOLD);
            collectionTv.setTypeface(Typeface.DEFAULT);
        } else if (position == 3) {
            postIndicator.setVisibility(View.GONE);
            likeIndicator.setVisibility(View.GONE);
            collectionIndicator.setVisibility(View.VISIBLE);
            postTv.setTextColor(Color.parseColor("#B2B2B2"));
            likeTv.setTextColor(Color.parseColor("#B2B2B2"));
            collectionTv.setTextColor(Color.parseColor("#ffffff"));
            postTv.setTypeface(Typeface.DEFAULT);
            likeTv.setTypeface(Typeface.DEFAULT);
            collectionTv.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    /**
     * Set to the current time when event 18 arrives.
     */
    long enterTime = 0;

    boolean is = true;

    @Override
    protected void dealEvent(MessageEvent event) {
        super.dealEvent(event);
        // This banner event shows two of the header text backgrounds and hides four others.
        if (MessageEvent.MINE_TEXT_BANNER_2 == event.getCode()) {
            getView().findViewById(R.id.mine_header_three_text_bg1).setVisibility(View.VISIBLE);
            getView().findViewById(R.id.mine_header_three_text_bg).setVisibility(View.VISIBLE);
            getView().findViewById(R.id.mine_header_three_text_bg5).setVisibility(View.GONE);
            getView().findViewById(R.id.mine_header_three_text_bg7).setVisibility(View.GONE);
            getView().findViewById(R.id.mine_header_four_text_bg1).setVisibility(View.GONE);
            getView().findViewById(R.id.mine_header_four_text_bg).setVisibility(View.GONE);
        } else if (event.getCode() == 18) {
            enterTime = System.currentTimeMillis();

        } else if (event.getCode() == 19) {
            //修改tid状态
            if (mTipsView != null) {
                mTipsView.setIsTips(true);
            }

        } else if (48 == event.getCode()) {
            // Event 48 carries a String for the title panel; the cast fails for any other object
            // type.
            mineTitlePanel.onMineTime((String) event.getObject());

        } else if (MessageEvent.MINE_POSTS == event.getCode()) {
            mPosts = event.getObject();
            Log.d("MineConfig", "dealEvent: " + event.getObject());
        } else if (event.getCode() == MessageEvent.MINE_DELETE_POST_LIST_POSITION) {
            isDeletePostFlag = true;
        }

        // Checked apart from the numeric code chain, so a payment event is handled even when its
        // code matched a branch above.
        if (event.getCodes().equals("MessageEvent_PAY_ALI_SUCCESS")) {
            //刷新vip信息

            String decryptedUid = BelvaRia_2.decryptUID(belvaRiaUId, belvaRiaDeviceInfo) + "";
            String currentUid = UserMsgBean.getInstance().getUID() + "";
            if (decryptedUid.equals(currentUid)) {
                //本人
                mViewModel.getUserVipData(belvaRiaUId, belvaRiaDeviceInfo);
            } else {
                belvaRiaDeviceInfo = UserMsgBean.getInstance().getBelvaRiaDeviceInfo();
                belvaRiaUId = BelvaRia_2.encryptUID(belvaRiaDeviceInfo, UserMsgBean.getInstance().getUID());
                mViewModel.getUserVipData(belvaRiaUId, belvaRiaDeviceInfo);
            }

            // After the reload is requested, a purchase success popup is shown; a touch outside
            // closes it.
            VipBuySuccessDialog dialog = new VipBuySuccessDialog(getActivity());
            new XPopup.Builder(getActivity())
                    .dismissOnTouchOutside(true)
                    .asCustom(dialog)
                    .show();
        }
    }

    @Override
    public void follow() {
        // Called from the tips panel; the null check covers a callback that arrives before the
        // view model exists.
        if (mViewModel != null)
            mViewModel.onFollow(belvaRiaUId, belvaRiaDeviceInfo, USER_ID, 1, 0);
    }

    @Override
    public void onVipListener() {
        startActivity(new Intent(getActivity(), VipDetailActivity.class));
    }

    /**
     * Written only by the userVip observer and read by the report card clicks.
     */
    private boolean userIsVip;

    /**
     * Returns true for ONESELF_TYPE and for any unknown value; only OTHER_TYPE gives false.
     * Example: an entrance type of 0 counts as the own profile.
     */
    private boolean isUser() {
        if (ENTRANCE_TYPE == ONESELF_TYPE) {
            //自己
            return true;
        } else if (ENTRANCE_TYPE == OTHER_TYPE) {
            //他人
            return false;
        }
        return true;
    }

    @Override
    public void onMineReportRecordListener() {

        // Opens the full report record list with no extras.
        mContext.startActivity(new Intent(mContext, ReportRecordListActivity.class));
    }
    @Override
    public void onDeleteRecordListener(int position, int currentIndex) {
        // When currentIndex is 1 the record data is requested before the delete request is sent;
        // other indexes only send the delete.
        if (currentIndex == 1) {

            mViewModel.getRecordData();
        }
        mViewModel.deleteRecord(position);

    }
    @Override
    public void onJumpListener(List<MineReportListBean> recommendedResultRspBeans, int currentIndex, int viewCount) {
        // A viewCount of 6 opens the outfit picture screen and any other count opens the record
        // picture screen. Both get the list copied into an ArrayList for the parcelable extra,
        // plus the current index.
        if (viewCount == 6) {
            //跳转套装
            ARouter.getInstance().build("/mine/ClothingPictureActivity")
                    .withParcelableArrayList("data1", new ArrayList<>(recommendedResultRspBeans))
                    .withInt("currentIndexAll", currentIndex)
                    .navigation();
        } else {
            ARouter.getInstance().build("/mine/RecordPictureNewActivity")
                    .withParcelableArrayList("data1", new ArrayList<>(recommendedResultRspBeans))
                    .withInt("currentIndexAll", currentIndex)
                    .navigation();
        }
    }
}
