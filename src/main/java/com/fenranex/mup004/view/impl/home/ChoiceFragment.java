/*
 * Hosts a four-tab bottom bar over a child-fragment container, plus a slide-out side menu whose
 * header holds shortcut buttons and a draft-count badge. Each tab tap goes through onClick, which
 * rebuilds fragmentList if it is empty and then calls switchFragment. switchFragment restyles the
 * tabs, records currentIndex and hides the current child while adding or showing the target. The
 * fourth tab reads the "IsLogIn" preference: when it is false, the fragment opens the login
 * activity and sets the static landFlag, and onResume consumes that flag to jump to tab 3. The
 * static view fields (mMainView, spaceMenu, the badge TextViews) point at the most recently
 * inflated layout, so the static closeSlide and openSlide only work after onCreateView has run.
 */
package com.fenranex.mup004.view.impl.home;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.cunoraz.gifview.library.GifView;
import com.google.android.material.internal.NavigationMenuView;
import com.google.android.material.navigation.NavigationView;
import com.gyf.immersionbar.components.SimpleImmersionFragment;
import com.fenranex.mup004.R;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.dialog.ProgressDialog;
import com.fenranex.mup004.library.storage.SharedPreferenceUntil;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.util.Density;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.util.fragmentback.BackHandlerHelper;
import com.fenranex.mup004.util.fragmentback.FragmentBackHandler;
import com.fenranex.mup004.view.impl.home.dispatch.DispatchHomeActivity;
import com.fenranex.mup004.view.impl.home.product.ModuleProductStoreFragment;
import com.fenranex.mup004.view.impl.myprofile.MyAddress;
import com.fenranex.mup004.view.impl.myprofile.SystemSettingActivity;
import com.fenranex.mup004.view.impl.myprofile.newmy.AboutUsActivity;
import com.fenranex.mup004.view.impl.myprofile.newmy.MyDraftActivity;
import com.fenranex.mup004.view.impl.myprofile.newmy.MyInfoEditActivity;
import com.fenranex.mup004.view.impl.myprofile.newmy.NewMyFragment;
import com.fenranex.mup004.view.impl.myprofile.newmy.UserFankuiActivity;
import com.fenranex.mup004.view.impl.welfare.BwelfareFragment;
import com.fenranex.mup004.view.impl.welfare.MyCanyuActivity;
import com.fenranex.mup004.view.impl.welfare.MyJifenNewActivity;
import com.fenranex.mup004.view.impl.welfare.NewWelfareFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Every tab and side-menu button uses this fragment as its click listener, so all of their clicks
 * arrive in onClick. Back presses are delegated through FragmentBackHandler.
 */
public class ChoiceFragment extends SimpleImmersionFragment implements View.OnClickListener, FragmentBackHandler {
    private ProgressDialog dialog;
    /**
     * 侧滑
     */
    DrawerLayout drawer;
    RelativeLayout messLayout_menu, caogaoLayout;
    /**
     * Static, so they refer to the header views of the last inflated instance. loadDatas writes
     * the draft count into caogaoCount.
     */
    public static TextView messCount_menu, caogaoCount;
    TextView fuliBt, infoBt, addrBt, jifenBt, aboutusBt, fankuiBt, settBt;
    /**
     * Static because openSlide is static and toggles it by the notch flag.
     */
    static View spaceMenu;
    /**
     * fragment视图
     */
    public ArrayList<Fragment> fragmentList;
    /**
     * The static closeSlide and openSlide find the drawer through this view. It is null until
     * onCreateView has run.
     */
    private static View mMainView;
    private LinearLayout layout_btn_home, layout_btn_beauty, layout_btn_free, layout_btn_my;
    private ImageView btn_home, btn_beauty, btn_free, btn_my;
    private GifView btn_show;
    private TextView text_home, text_beauty, text_free, text_my;
    //当前选中的fragment
    Fragment currentFragment = new Fragment();
    /**
     * Tab index 0–3, written by switchFragment and forced to 3 by the fourth-tab click before the
     * login check. onResume sends the user back to tab 0 when it is 3 and no login is stored.
     */
    static int currentIndex;
    /**
     * sp
     */
    static SharedPreferencesUtil sp;
    private SharedPreferenceUntil tyySp;
    /**
     * 侧滑菜单是否打开
     */
    boolean drawerFlag = false;
    /**
     * 是否去晒单
     */
    private boolean toShow = false;
    private final String mPageName = "精选页面";

    private MirrorFragmentV2.YListener mirrorYListener;

    /**
     * Set when the fourth tab is tapped while logged out. onResume clears it once "IsLogIn" is
     * true, and a home-tab tap also clears it, which drops the pending jump to tab 3.
     */
    public static boolean landFlag = false;//判断Choicefragment是否从登陆跳转过来


    /**
     * The order matters. initUI fills the view fields that addListeners and loadDatas use.
     * initFragment runs last because switchFragment calls showBtn, which restyles those tab views.
     */
    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        Density.setOrientation(getActivity(), "width");
        //带布局转换的inflater
        LayoutInflater cloneInContext = inflater.cloneInContext(new ContextThemeWrapper(getActivity(), R.style.AppCompat));
        mMainView = cloneInContext.inflate(R.layout.fragment_choice, container, false);
        initUI();
        addListeners();
        loadDatas();
        initFragment();
        return mMainView;
    }

    private void initUI() {
        //button相关
        layout_btn_home = (LinearLayout) mMainView.findViewById(R.id.layout_btn_home);
        layout_btn_beauty = (LinearLayout) mMainView.findViewById(R.id.layout_btn_beauty);
        layout_btn_free = (LinearLayout) mMainView.findViewById(R.id.layout_btn_free);
        layout_btn_my = (LinearLayout) mMainView.findViewById(R.id.layout_btn_my);

        btn_home = (ImageView) mMainView.findViewById(R.id.btn_home);
        btn_beauty = (ImageView) mMainView.findViewById(R.id.btn_beauty);
        btn_free = (ImageView) mMainView.findViewById(R.id.btn_free);
        btn_show = (GifView) mMainView.findViewById(R.id.btn_show_home);
        btn_my = (ImageView) mMainView.findViewById(R.id.btn_my);

        text_home = (TextView) mMainView.findViewById(R.id.text_btn_home);
        text_beauty = (TextView) mMainView.findViewById(R.id.text_btn_beauty);
        text_free = (TextView) mMainView.findViewById(R.id.text_btn_free);
        text_my = (TextView) mMainView.findViewById(R.id.text_btn_my);
        sp = new SharedPreferencesUtil(getActivity());

        /**
         * 侧滑
         */
        drawer = mMainView.findViewById(R.id.drawer_layout);
        // The toggle is created without a toolbar. syncState aligns its indicator with the
        // drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(getActivity(), drawer, null, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = mMainView.findViewById(R.id.nav_view);
        //侧滑页面宽度
        int slideWidth = BaseActivity.mScreenWidth / 3 * 2;
        DrawerLayout.LayoutParams params = new DrawerLayout.LayoutParams(slideWidth, DrawerLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.START;
        navigationView.setLayoutParams(params);
        final NavigationMenuView navigationMenuView = (NavigationMenuView) navigationView.getChildAt(0);
        // The null check covers a NavigationView with no child at index 0.
        if (navigationMenuView != null) {
            navigationMenuView.setVerticalScrollBarEnabled(false);
        }
        //侧滑具体布局控件
        View headerView = navigationView.getHeaderView(0);
        spaceMenu = headerView.findViewById(R.id.space_menu);

        messLayout_menu = (RelativeLayout) headerView.findViewById(R.id.messLayout_menu);
        messCount_menu = (TextView) headerView.findViewById(R.id.messCount_menu);
        caogaoLayout = (RelativeLayout) headerView.findViewById(R.id.caogaoLayout_menu);
        caogaoCount = (TextView) headerView.findViewById(R.id.caogaoCount_menu);
        // Hidden by default. loadDatas shows it only when the stored list is non-empty.
        caogaoCount.setVisibility(View.GONE);

        fuliBt = (TextView) headerView.findViewById(R.id.fuli_menu);
        infoBt = (TextView) headerView.findViewById(R.id.info_menu);
        addrBt = (TextView) headerView.findViewById(R.id.addre_menu);
        jifenBt = (TextView) headerView.findViewById(R.id.jifen_menu);
        aboutusBt = (TextView) headerView.findViewById(R.id.about_menu);
        fankuiBt = (TextView) headerView.findViewById(R.id.fankui_menu);
        settBt = (TextView) headerView.findViewById(R.id.setting_menu);
    }

    /**
     * 刷新动态数据
     */
    private void loadDatas() {
        sp = new SharedPreferencesUtil(getActivity());
        tyySp = new SharedPreferenceUntil();
        List showList = SharedPreferenceUntil.getList(getActivity(), "ShowListMap");
        if (showList != null) {
            if (showList.size() > 0) {
                caogaoCount.setVisibility(View.VISIBLE);
                caogaoCount.setText(showList.size() + "");
            } else {
                caogaoCount.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Maps a tab index to its icon, with anything outside 0–3 falling back to the home icon. It
     * then starts two independent 300 ms animators at the same time, scaling X and Y from 0.8 to
     * 1.0, so the icon pops back to full size.
     */
    private void btn_anim(int i) {
        View btn;
        switch (i) {
            case 0:
                btn = btn_home;
                break;
            case 1:
                btn = btn_beauty;
                break;
            case 2:
                btn = btn_free;
                break;
            case 3:
                btn = btn_my;
                break;
            default:
                btn = btn_home;
                break;
        }
        ObjectAnimator animator_X = ObjectAnimator.ofFloat(btn, "scaleX", 0.8f, 1.0f);
        animator_X.setDuration(300);
        animator_X.start();
        ObjectAnimator animator_Y = ObjectAnimator.ofFloat(btn, "scaleY", 0.8f, 1.0f);
        animator_Y.setDuration(300);
        animator_Y.start();
    }

    /**
     * All buttons share the single onClick switch. This drawer listener is added after the toggle
     * registered in initUI, so both receive drawer events.
     */
    private void addListeners() {
        layout_btn_home.setOnClickListener(this);
        layout_btn_beauty.setOnClickListener(this);
        layout_btn_free.setOnClickListener(this);
        layout_btn_my.setOnClickListener(this);
        btn_show.setOnClickListener(this);
        messLayout_menu.setOnClickListener(this);
        caogaoLayout.setOnClickListener(this);
        fuliBt.setOnClickListener(this);
        infoBt.setOnClickListener(this);
        addrBt.setOnClickListener(this);
        jifenBt.setOnClickListener(this);
        aboutusBt.setOnClickListener(this);
        fankuiBt.setOnClickListener(this);
        settBt.setOnClickListener(this);

        drawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerClosed(View arg0) {
                // Closing the drawer hides the whole DrawerLayout. openSlide therefore sets it
                // back to VISIBLE after opening it.
                drawer.setVisibility(View.GONE);
                drawerFlag = false;
                LogUtil.getLogger().d(drawerFlag + "状态改变");
            }

            @Override
            public void onDrawerOpened(View arg0) {
                drawer.setVisibility(View.VISIBLE);
                // Refreshes the draft badge on every open, so a count changed elsewhere shows
                // without rebuilding the view.
                loadDatas();
                drawerFlag = true;
                LogUtil.getLogger().d(drawerFlag + "状态改变");
            }

            @Override
            public void onDrawerSlide(View arg0, float arg1) {

            }

            @Override
            public void onDrawerStateChanged(int arg0) {
                LogUtil.getLogger().d(arg0 + "状态改变");
            }

        });
    }

    //初始化fragment
    private void initFragment() {
        NativeHomeFragment fragmentHome = new NativeHomeFragment("");
        ModuleProductStoreFragment fragmentBusiness = new ModuleProductStoreFragment();
        NewWelfareFragment fragmentWelfare = new NewWelfareFragment();
        BwelfareFragment fragmentWelfare1 = new BwelfareFragment();
        NewMyFragment fragmentMy = new NewMyFragment();
        fragmentList = new ArrayList<Fragment>();
        fragmentList.add(fragmentHome);
        fragmentList.add(fragmentBusiness);
        fragmentList.add(fragmentWelfare1);
        fragmentList.add(fragmentMy);
        switchFragment(fragmentList.get(0), 0);
    }

    //切换Fragmnt
    @SuppressLint("ResourceType")
    public void switchFragment(Fragment targetFragment, int index) {
        try {
            showBtn(index);
            currentIndex = index;
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            if (currentFragment != targetFragment) {
                transaction.setCustomAnimations(R.anim.alpha_in, 0);
            }
            if (!targetFragment.isAdded()) {
                transaction.hide(currentFragment).add(R.id.layout_fragment_choice_home, targetFragment, targetFragment.getClass().getName()).commit();
            } else {
                transaction.hide(currentFragment).show(targetFragment).commit();
            }
            currentFragment = targetFragment;
            String tag = currentIndex + "____" + currentFragment.getClass().getName();
            if (index == 0) {
                // Tab 0 re-enables paging on the static view pager owned by NativeHomeActivity.
                NativeHomeActivity.mViewpager.setScroll(true);//主界面可滑动
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //fragment列表为空时重新创建
    public void newInit() {
        if (fragmentList == null || fragmentList.size() == 0) {
            NativeHomeFragment fragmentHome = new NativeHomeFragment("");
            ModuleProductStoreFragment fragmentBusiness = new ModuleProductStoreFragment();
            NewWelfareFragment fragmentWelfare = new NewWelfareFragment();
            BwelfareFragment fragmentWelfare1 = new BwelfareFragment();
            NewMyFragment fragmentMy = new NewMyFragment();
            fragmentList = new ArrayList<Fragment>();
            fragmentList.add(fragmentHome);
            fragmentList.add(fragmentBusiness);
            fragmentList.add(fragmentWelfare1);
            fragmentList.add(fragmentMy);
        }
    }


    /**
     * Indices 0–3 both restyle and animate their tab. Any other index leaves the bar unchanged.
     */
    private void showBtn(int i) {
        switch (i) {
            case 0:
                changeBt(0);
                btn_anim(0);
                break;
            case 1:
                changeBt(1);
                btn_anim(1);
                break;
            case 2:
                changeBt(2);
                btn_anim(2);
                break;
            case 3:
                changeBt(3);
                btn_anim(3);
                break;
            default:
                break;
        }
    }

    //点击事件回调
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_btn_home://首页
                // Clearing landFlag here cancels a pending redirect to tab 3 that started from an
                // earlier logged-out tap.
                newInit();
                switchFragment(fragmentList.get(0), 0);
                landFlag = false;
                break;
            case R.id.layout_btn_beauty://商精云仓
                newInit();
                switchFragment(fragmentList.get(1), 1);
                break;
            case R.id.layout_btn_free://妆夗福利
                newInit();
                switchFragment(fragmentList.get(2), 2);
                break;
            case R.id.layout_btn_my://个人中心
                newInit();
                // Set before the login check, so toMyFragment, called next, already sees 3. On the
                // logged-out path, onResume finds 3 with no login and switches back to home.
                currentIndex = 3;
                // The stored value comes back as Object and is cast to Boolean, defaulting to
                // false when the key is absent.
                boolean isLogIn = (Boolean) sp.get("IsLogIn", false);
                MyApplication.getInstance().setShowAnim(true);
                if (isLogIn) {
                    toMyFragment();
                } else {
                    landFlag = true;
                    // The "ToMyFragment" extra goes with the login request, and landFlag lets
                    // onResume finish the jump to tab 3 once "IsLogIn" becomes true.
                    Intent toLand = new Intent(getActivity(), ModuleLoginActivity1.class);
                    toLand.putExtra("ToMyFragment", true);
                    startActivity(toLand);
                }
                break;
            case R.id.btn_show_home:
                MyApplication.getInstance().setShowAnim(true);
                goShow();
                break;
            //进入草稿
            case R.id.caogaoLayout_menu:
                getActivity().startActivity(new Intent(getActivity(), MyDraftActivity.class));
                break;
            //我的福利
            case R.id.fuli_menu:
                getActivity().startActivity(new Intent(getActivity(), MyCanyuActivity.class));
                break;
            //个人信息
            case R.id.info_menu:
                startActivity(new Intent(getActivity(), MyInfoEditActivity.class));
                break;
            //收货地址
            case R.id.addre_menu:
                startActivity(new Intent(getActivity(), MyAddress.class));
                break;
            //我的积分
            case R.id.jifen_menu:
                startActivity(new Intent(getActivity(), MyJifenNewActivity.class));
                break;
            //关于我们
            case R.id.about_menu:
                startActivity(new Intent(getActivity(), AboutUsActivity.class));
                break;
            //意见反馈
            case R.id.fankui_menu:
                startActivity(new Intent(getActivity(), UserFankuiActivity.class));
                break;
            //系统设置
            case R.id.setting_menu:
                MyApplication.getInstance().setShowAnim(true);
                startActivity(new Intent(getActivity(), SystemSettingActivity.class));//系统设置
                break;
        }
    }

    /**
     * Marks the profile for reload and logs the analytics event. It creates the progress dialog
     * only when the current tab is not 3, and that dialog is not shown here. The switch to tab 3
     * is posted 300 ms later on a Handler bound to the calling thread's looper, so it runs after
     * this click or resume has returned.
     */
    private void toMyFragment() {
        MyApplication.getInstance().setReloadMy(true);
        if (currentIndex != 3) {
            dialog = new ProgressDialog(getActivity(), R.style.StatuSDialog, 3);//创建ProgressDialog对象
        }
        MobclickAgent.onEvent(getActivity(), "IndexClickMakeup");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                switchFragment(fragmentList.get(3), 3);
            }
        }, 300);//延迟0.3s切换Fragment

    }

    /**
     * Each tab is restyled independently. The tab matching flag gets its "_dow" drawable and
     * #FF4A83 text, and every other tab gets "_nor" and #929292. A flag outside 0–3 leaves all
     * four in the unselected style.
     */
    public void changeBt(int flag) {
        //置灰
        if (flag == 0) {
            btn_home.setImageResource(R.drawable.btn_home_dow);
            text_home.setTextColor(Color.parseColor("#FF4A83"));
        } else {
            btn_home.setImageResource(R.drawable.btn_home_nor);
            text_home.setTextColor(Color.parseColor("#929292"));
        }
        if (flag == 1) {
            btn_beauty.setImageResource(R.drawable.btn_home_beauty_dow);
            text_beauty.setTextColor(Color.parseColor("#FF4A83"));
        } else {
            btn_beauty.setImageResource(R.drawable.btn_home_beauty_nor);
            text_beauty.setTextColor(Color.parseColor("#929292"));
        }
        if (flag == 2) {
            btn_free.setImageResource(R.drawable.btn_home_welfare_dow);
            text_free.setTextColor(Color.parseColor("#FF4A83"));
        } else {
            btn_free.setImageResource(R.drawable.btn_home_welfare_nor);
            text_free.setTextColor(Color.parseColor("#929292"));
        }
        if (flag == 3) {
            btn_my.setImageResource(R.drawable.btn_home_myprofile_dow);
            text_my.setTextColor(Color.parseColor("#FF4A83"));
        } else {
            btn_my.setImageResource(R.drawable.btn_home_myprofile_nor);
            text_my.setTextColor(Color.parseColor("#929292"));
        }
    }

    /**
     * 去晒单
     */
    private void goShow() {
        SharedPreferencesUtil sp = new SharedPreferencesUtil(getActivity());
        String uid = (String) sp.get("UID", "-1");
        if (uid.equals("-1")) {
            Intent toLand = new Intent(getActivity(), ModuleLoginActivity1.class);
            toLand.putExtra("ToMyFragment", true);
            startActivity(toLand);
        } else {
            toShow = false;
            MyApplication.getInstance().setShowAnim(true);
            Intent intent = new Intent(getActivity(), DispatchHomeActivity.class);
            intent.putExtra("showAnim", true);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.slide_bottom_to_top, 0);
        }
    }

    /**
     * 关闭侧滑
     */
    public static void closeSlide() {
        DrawerLayout drawer = mMainView.findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        }
    }

    /**
     * 打开侧滑
     */
    public static void openSlide() {
        DrawerLayout drawer = mMainView.findViewById(R.id.drawer_layout);
        drawer.openDrawer(Gravity.START);
        drawer.setVisibility(View.VISIBLE);
        if (MyApplication.getInstance().isHasNotchInScreen()) {
            spaceMenu.setVisibility(View.VISIBLE);
        } else {
            spaceMenu.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Also called at the start of onCreateView, so the density setting is applied before
        // inflation there too.
        Density.setOrientation(getActivity(), "width");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }

    /**
     * With "IsLogIn" true and landFlag set, it clears the flag once, requests a user refresh and
     * moves to tab 3 after the delay. With no login while tab 3 is recorded, for example after
     * returning from login without signing in, it falls back to tab 0. It then runs the pending
     * goShow if there is one and refreshes the draft badge.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(getActivity());
        boolean isLogIn = (Boolean) sp.get("IsLogIn", false);
        if (isLogIn) {
            if (landFlag) {
                landFlag = !landFlag;
                MyApplication.getInstance().setUserReflesh(true);
                toMyFragment();
            }
        } else {
            if (currentIndex == 3) {
                switchFragment(fragmentList.get(0), 0);
            }
        }
        if (isLogIn && toShow) {
            goShow();
        }
        loadDatas();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the list is cleared here. newInit rebuilds it on the next tab tap, and the next
        // onCreateView replaces it through initFragment.
        fragmentList.clear();

    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public boolean onBackPressed() {
        return BackHandlerHelper.handleBackPress(this);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void initImmersionBar() {

    }
}
