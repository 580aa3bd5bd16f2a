/*
 * Runs the app's main screen: a two-page ViewPager under a title indicator, a bottom bar whose
 * other three tabs swap fragments into a shared container, a start-side drawer menu, and a timed
 * full-screen banner. onCreate fixes the setup order of content view, initUI, addListeners,
 * loadDatas and initDrawerLayout, because each step reads views or presenters that the one before
 * created. It then routes any pending share link or mini-program extras to detail screens. Device
 * details are written to shared preferences at the end of onCreate, and deviceInfo reads them back
 * through setInfoJson when it posts them from onStart. Several views and indexes are static
 * fields, so they hold whatever the most recent initUI and initDrawerLayout assigned.
 */
package com.fenranex.mup004.view.impl.home;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationManagerCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.google.android.material.internal.NavigationMenuView;
import com.google.android.material.navigation.NavigationView;
import com.gyf.immersionbar.ImmersionBar;
import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.home.JiFenActivity;
import com.fenranex.mup004.adapter.home.VerbActivity;
import com.fenranex.mup004.adapter.home.VpFragmentAdapter2;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.home.HomeBannerBean;
import com.fenranex.mup004.customview.NetworkConnected;
import com.fenranex.mup004.customview.other.NoScrollViewPager;
import com.fenranex.mup004.dialog.CustomIsJudgeDialog;
import com.fenranex.mup004.dialog.ProgressDialog;
import com.fenranex.mup004.dialog.TranslationDialog;
import com.fenranex.mup004.main.dialog.UpdateDialog;
import com.example.home.search.SearchActivity;
import com.fenranex.mup004.kt.VideoActivity;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.library.network.volley.ResponseCallbackNew;
import com.fenranex.mup004.library.network.volley.VolleyHelper;
import com.fenranex.mup004.library.storage.SharedPreferenceUntil;
import com.branetro.common.util.SharedPreferencesUtil;
import com.fenranex.mup004.network.JavaScriptInterface;
import com.fenranex.mup004.presenter.dao.fitting.ModuleMakeupCameraPre;
import com.fenranex.mup004.presenter.impl.beauty.BeautyFraPImpl;
import com.fenranex.mup004.presenter.impl.fitting.MakeupActPImpl;
import com.fenranex.mup004.presenter.impl.fitting.ModuleMakeupCameraPreImpl;
import com.fenranex.mup004.presenter.impl.home.HomeActPImpl;
import com.fenranex.mup004.presenter.impl.home.HomeFraPImpl;
import com.fenranex.mup004.presenter.impl.myprofile.MyMessPre;
import com.fenranex.mup004.util.Constant_url;
import com.fenranex.mup004.util.Density;
import com.fenranex.mup004.util.GlideUtil;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.util.NewLogUtils;
import com.fenranex.mup004.util.PermissionUtils;
import com.fenranex.mup004.util.StringUntil;
import com.fenranex.mup004.util.ToastUtil;
import com.fenranex.mup004.util.collect.CreateJson;
import com.fenranex.mup004.util.collect.MySqlite;
import com.fenranex.mup004.util.screen.ScreenUtil;
import com.fenranex.mup004.util.system.SystemUtil;
import com.fenranex.mup004.view.impl.fitting.ModuleMakeupCameraActivity;
import com.fenranex.mup004.view.impl.home.dispatch.DispatchHomeActivity;
import com.fenranex.mine.message.home.NotificationHomeActivity;
import com.fenranex.mup004.view.impl.home.product.ModuleProductStoreFragment;
import com.fenranex.mup004.view.impl.home.product.ProductStoreRankProductDetailWebviewActiviy;
import com.fenranex.mup004.view.impl.home.show.ModuleNativieWebLinkActivity;
import com.fenranex.mup004.view.impl.myprofile.MyAddress;
import com.fenranex.mup004.view.impl.myprofile.SystemSettingActivity;
import com.fenranex.mup004.view.impl.myprofile.newmy.AboutMyIView;
import com.fenranex.mup004.view.impl.myprofile.newmy.AboutUsActivity;
import com.fenranex.mup004.view.impl.myprofile.newmy.MyDraftActivity;
import com.fenranex.mup004.view.impl.myprofile.newmy.MyInfoEditActivity;
import com.fenranex.mup004.view.impl.myprofile.newmy.NewMyFragment;
import com.fenranex.mup004.view.impl.myprofile.newmy.UserFankuiActivity;
import com.fenranex.mup004.view.impl.welfare.BwelfareFragment;
import com.fenranex.mup004.view.impl.welfare.MyCanyuActivity;
import com.fenranex.mup004.view.impl.welfare.MyJifenNewActivity;
import com.fenranex.mup004.view.impl.welfare.NewWelfareFragment;
import com.fenranex.mup004.view.impl.welfare.NewWelfareFragmentPImpl;
import com.fenranex.mup004.view.impl.welfare.Welfare_DetailActivity;
import com.umeng.analytics.MobclickAgent;

import cn.com.zf.library.ZPermissions;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import jp.co.cyberagent.android.gpuimage.Encryption.EncryptionTools;

import kr.pe.burt.android.lib.faimageview.FAImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页
 */
public class NativeHomeActivity extends com.fenranex.mup004.library.view.BaseActivity implements AboutMyIView, cn.com.zf.library.PermissionCallback, View.OnClickListener {
    public static int collectIndex1 = 0;
    /**
     * Static view references are reassigned each time an instance builds its layout, so other code
     * that reads them through the class gets the latest activity's views.
     */
    public static ImageView btn_function;
    public static NoScrollViewPager mViewpager;
    public LinearLayout ll_total_layout;
    public static RelativeLayout title_layout, layout_label;
    public static TextView topSpace;
    public static TextView caogaoCount;
    /**
     * Set to true when the My tab is tapped without a login, just before the login screen opens;
     * nothing in this class resets it.
     */
    public static boolean landFlag;
    /**
     * Measured in onCreate before initUI, which uses it as the height of the top spacer view.
     */
    public static int statusBarHeight;
    /**
     * Bottom-bar tab last selected: 0 home, 1 product store, 2 welfare, 3 profile. switchFragment
     * and the My tab click set it, and toMyFragment reads it.
     */
    static int currentIndex;
    static View spaceMenu;
    public static TextView messCount_menu;
    public static LinearLayout titleLayout;
    /**
     * Time in ms of the previous back press; onBackPressed compares the current press against it
     * to detect a double press.
     */
    private long exitTime = 0;
    /**
     * Fragment that the next switchFragment call hides; it starts as a bare Fragment that was
     * never added to the container.
     */
    Fragment currentFragment = new Fragment();
    private boolean toShow = false;
    /**
     * Bottom-bar pages in tab order: index 0 home, 1 product store, 2 welfare, 3 profile. Every
     * switchFragment call passes the matching index, and newInit rebuilds the list in the same
     * order.
     */
    public ArrayList<Fragment> fragmentList;
    private BeautyFraPImpl beautyFraPre;
    private HomeFraPImpl homeFraPre;
    private HomeActPImpl homeActPre;
    private MakeupActPImpl mMakeupActPre;
    /**
     * reqPermission checks this array as a whole; if any entry is missing, it requests the
     * permission groups listed there.
     */
    String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE, Manifest.permission.READ_LOGS, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.SET_DEBUG_APP, Manifest.permission.SYSTEM_ALERT_WINDOW, Manifest.permission.WRITE_APN_SETTINGS, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA};
    DrawerLayout drawer;
    /**
     * Set when the drawer finishes opening, and cleared only by onBackPressed. Closing the drawer
     * any other way leaves it set, so the next back press is spent on closeSlide.
     */
    boolean drawerFlag = false;
    NavigationView navigationView;
    TextView fuliBt, infoBt, addrBt, jifenBt, aboutusBt, fankuiBt, settBt;
    RelativeLayout caogaoLayout, messLayout_menu;
    /**
     * Database helper passed to CreateJson.saveJs when a double back press leaves the app.
     */
    MySqlite helper;
    /**
     * Preferences wrapper created in onCreate and read by the login check, device reporting, the
     * translation prompt and exit handling.
     */
    SharedPreferencesUtil sp;
    /**
     * Read once in onCreate with default "0". The message-count URL and the collect-JSON calls use
     * it, while deviceInfo and goShow re-read UID with default "-1".
     */
    String uid;
    ModuleMakeupCameraPre moduleMakeupCameraPre;
    MyMessPre myMessPre;
    UpdateDialog updateDialog;
    /**
     * Copied from the launch intent extra of the same name, default true; decides whether onCreate
     * calls showGuide.
     */
    boolean isShowAdvertising = true;
    /**
     * Foreground state captured in onStop. onResume shows the banner again only when this is
     * false, that is, when the app process had left the foreground.
     */
    boolean isShowAdvertisingHomeFlag = true;
    long beginTime = 0;
    /**
     * Minimum time in ms between onStop (beginTime) and onResume before the banner is re-shown: a
     * stop at t and a resume at t+6000 pass, t+3000 does not.
     */
    long timeSize = 5000;
    private ImageView btn_beauty;
    private ImageView btn_home;
    private ImageView btn_free;
    private ImageView btn_my;
    private FAImageView btn_show;
    private TextView text_home;
    private TextView text_beauty;
    private TextView text_free;
    private TextView text_my;
    private MagicIndicator magicIndicator;
    private LinearLayout layout_btn_home;
    private LinearLayout layout_btn_beauty;
    private LinearLayout layout_btn_free;
    private LinearLayout layout_btn_my;
    /**
     * Banner overlay: showGuide shows it, and the countdown, the skip button and onStop hide it.
     */
    private FrameLayout layout_welcome, layout_adviertisement;
    private TextView btn_skip;
    private boolean isClickSkipAds;
    private TextView choice_hasNew;
    private ProgressDialog dialog;
    private boolean two = false;
    private boolean isFirstVisible = false;
    private CustomIsJudgeDialog customIsJudgeDialog;
    private Camera camera;
    private SharedPreferenceUntil tyySp;
    /**
     * Lazily created by getClient and shared through the class.
     */
    public static OkHttpClient okHttpClient;
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * String form of the value delivered to fetchDataSuccess; starts at "0" and is read when the
     * indicator builds its title views.
     */
    String count = "0";

    /**
     * Scales the tab icon for index 0 to 3 from 0.8 to 1.0 on both axes over 300 ms. Any other
     * index animates the home icon, because iv starts as btn_home.
     */
    private void btn_anim(int index) {
        ImageView iv = btn_home;
        switch (index) {
            case 0:
                iv = btn_home;
                break;
            case 1:
                iv = btn_beauty;
                break;
            case 2:
                iv = btn_free;
                break;
            case 3:
                iv = btn_my;
                break;
        }
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(iv, "scaleX", 0.8f, 1.0f);
        animator1.setDuration(300);
        animator1.start();
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(iv, "scaleY", 0.8f, 1.0f);
        animator2.setDuration(300);
        animator2.start();
    }

    /**
     * Creates the client on the first call and returns that same instance on later calls.
     */
    public static OkHttpClient getClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient();
        }
        return okHttpClient;
    }

    /**
     * Shows the draft badge with the size of the list stored under "ShowListMap" and hides it for
     * an empty list; when no list is stored the badge stays as it was. caogaoCount must already be
     * bound, which initDrawerLayout does before its first call.
     */
    private void getCount() {
        tyySp = new SharedPreferenceUntil();
        List list = tyySp.getList(this, "ShowListMap");
        if (list != null) {
            if (list.size() > 0) {
                caogaoCount.setVisibility(View.VISIBLE);
                caogaoCount.setText(list.size() + "");
            } else {
                caogaoCount.setVisibility(View.GONE);
            }
        }
    }

    /**
     * AboutMyIView callback that stores the result as the count string. Title views built before
     * this call keep the value they read when they were created.
     */
    @Override
    public void fetchDataSuccess(Object data) {
        count = (String) data;
    }

    @Override
    public void fetchDataFail() {

    }

    /**
     * Decodes one asset image. It returns null if the file is missing or cannot be decoded,
     * because the exception is only printed.
     */
    private Bitmap getImgFromAssets(String fileName) {
        Bitmap image = null;
        AssetManager am = getAssets();
        try {
            InputStream is = am.open(fileName);
            image = BitmapFactory.decodeStream(is);
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return image;
    }

    /**
     * Returns the installed versionCode as an int, not the versionName string read beside it, or 0
     * if the package lookup fails; HomeResponse compares the server's NewVersion against this
     * number.
     */
    public static int getVersion(Context context) {
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            String version = info.versionName;
            return info.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * A UID of "-1" in prefs means logged out, and then the login screen opens with ToMyFragment
     * set. Otherwise the dispatch screen opens with a bottom-to-top slide, after CampaignID and
     * the shared product map are cleared.
     */
    private void goShow() {
        SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil(this);
        String uid = (String) sharedPreferencesUtil.get("UID", "-1");
        if (uid.equals("-1")) {
            Intent intent = new Intent(this, ModuleLoginActivity1.class);
            intent.putExtra("ToMyFragment", true);
            startActivity(intent);
        } else {
            toShow = false;
            MyApplication.getInstance().setShowAnim(true);
            Intent intent = new Intent(this, DispatchHomeActivity.class);
            intent.putExtra("showAnim", true);
            startActivity(intent);
            sharedPreferencesUtil.put("CampaignID", "");
            MyApplication.getInstance().setShowProductMap(null);
            // The transition is set after startActivity, which is where the framework expects it
            // for the animation to apply to that launch.
            overridePendingTransition(R.anim.slide_bottom_to_top, 0);
        }
    }

    @RequiresApi(api = 26)
    @Override
    public void onBackPressed() {
        // While the drawer is marked open, a back press only closes it and goes no further.
        if (drawerFlag) {
            // 如果 Drawer 处于显示状态，则关闭 Drawer
            closeSlide();
            drawerFlag = false;
            return;
        }

        // Two presses less than 500 ms apart count as an exit. Presses at 1000 and 1300 ms are 300
        // apart and exit; presses at 1000 and 1600 ms only show the toast. exitTime is updated on
        // every press, including the one that exits.
        long currentTime = System.currentTimeMillis();
        LogUtil.b_Log().d("点击返回按钮：clickTime=" + currentTime + " exitTime=" + exitTime);
        if ((currentTime - exitTime) < 500) {
            LogUtil.b_Log().d("点击返回按钮：不正常");

            // Before leaving, collected data is saved through helper, the stored collectJson is
            // deleted and a fresh one is built. The app is then sent to the launcher home screen
            // instead of finishing this activity.
            CreateJson.saveJs(uid, this, helper);
            sp.delete("collectJson");
            CreateJson.createJs(sp, uid, this);

            Intent home = new Intent(Intent.ACTION_MAIN);
            home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            home.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            home.addCategory(Intent.CATEGORY_HOME);
            startActivity(home);
        } else {
            ToastUtil.showToast("再按一次离开美的你");
            LogUtil.b_Log().d("点击返回按钮：正常");
        }
        exitTime = System.currentTimeMillis();
    }

    /**
     * Binds the drawer and its header menu, sizes the panel and shows the DrawerLayout only while
     * it is open. It must run before any closeSlide call from onClick, onBackPressed or onDestroy,
     * because those read drawer.
     */
    private void initDrawerLayout() {
        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        androidx.appcompat.app.ActionBarDrawerToggle toggle = new androidx.appcompat.app.ActionBarDrawerToggle(this, drawer, null,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        navigationView = (NavigationView) findViewById(R.id.nav_view);
        ScreenUtil.getScreenWidth(NativeHomeActivity.this);
        int menu_width = ScreenUtil.getScreenWidth(NativeHomeActivity.this);
        // Divides before multiplying, so integer truncation happens first: a width of 1080 gives
        // 360 * 2 = 720, and 1000 gives 333 * 2 = 666.
        menu_width = menu_width / 3 * 2;
        DrawerLayout.LayoutParams params = new DrawerLayout.LayoutParams(menu_width, DrawerLayout.LayoutParams.MATCH_PARENT);
        //  采用Gravity
        params.gravity = Gravity.START;
        navigationView.setLayoutParams(params);
        // The first child of NavigationView is its menu list; the cast and null check exist only
        // to hide its scrollbar.
        NavigationMenuView menu = (NavigationMenuView) navigationView.getChildAt(0);
        if (menu != null)
            menu.setVerticalScrollBarEnabled(false);

        View v = navigationView.getHeaderView(0);
        spaceMenu = v.findViewById(R.id.space_menu);
        messLayout_menu = (RelativeLayout) v.findViewById(R.id.messLayout_menu);
        messCount_menu = (TextView) v.findViewById(R.id.messCount_menu);
        caogaoLayout = (RelativeLayout) v.findViewById(R.id.caogaoLayout_menu);
        caogaoCount = (TextView) v.findViewById(R.id.caogaoCount_menu);
        caogaoCount.setVisibility(View.GONE);
        fuliBt = (TextView) v.findViewById(R.id.fuli_menu);
        infoBt = (TextView) v.findViewById(R.id.info_menu);
        addrBt = (TextView) v.findViewById(R.id.addre_menu);
        jifenBt = (TextView) v.findViewById(R.id.jifen_menu);
        aboutusBt = (TextView) v.findViewById(R.id.about_menu);
        fankuiBt = (TextView) v.findViewById(R.id.fankui_menu);
        settBt = (TextView) v.findViewById(R.id.setting_menu);

        messLayout_menu.setOnClickListener(this);
        caogaoLayout.setOnClickListener(this);
        fuliBt.setOnClickListener(this);
        infoBt.setOnClickListener(this);
        addrBt.setOnClickListener(this);
        jifenBt.setOnClickListener(this);
        aboutusBt.setOnClickListener(this);
        fankuiBt.setOnClickListener(this);
        settBt.setOnClickListener(this);

        getCount();

        drawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View view, float v) {

            }

            @Override
            public void onDrawerOpened(View view) {
                // Refreshes the draft badge on every open and marks the drawer open for
                // onBackPressed.
                drawer.setVisibility(View.VISIBLE);
                getCount();
                drawerFlag = true;
                LogUtil.b_Log().d(drawerFlag + "状态改变");
            }

            @Override
            public void onDrawerClosed(View view) {
                // Hiding the whole DrawerLayout when it closes matches the visibility that
                // openSlide and closeSlide set.
                drawer.setVisibility(View.GONE);
            }

            @Override
            public void onDrawerStateChanged(int i) {

            }
        });


    }

    /**
     * Binds the bottom bar, loads the animated centre button and builds the tab fragments. It is
     * called from initUI, so these views exist before addListeners and loadDatas run.
     */
    private void initFragment() {
        layout_btn_home = (LinearLayout) findViewById(R.id.layout_btn_home);
        layout_btn_beauty = (LinearLayout) findViewById(R.id.layout_btn_beauty);
        layout_btn_free = (LinearLayout) findViewById(R.id.layout_btn_free);
        layout_btn_my = (LinearLayout) findViewById(R.id.layout_btn_my);
        ll_total_layout = (LinearLayout) findViewById(R.id.ll_native_top);

        btn_home = (ImageView) findViewById(R.id.btn_home);
        btn_beauty = (ImageView) findViewById(R.id.btn_beauty);
        btn_free = (ImageView) findViewById(R.id.btn_free);
        // 挂载动画
        btn_show = (FAImageView) findViewById(R.id.btn_show_home);
        // At 41 ms per frame, the 200 frames below make one loop last 8200 ms. Frames are read as
        // gif_0.png to gif_199.png, and a file that cannot be read passes a null bitmap to
        // addImageFrame.
        btn_show.setInterval(41);
        btn_show.setLoop(true);  // 循环播放 true
        for (int i = 0; i < 200; i++) {
            Bitmap bitmap = getImgFromAssets("gif_" + i + ".png");
            btn_show.addImageFrame(bitmap);
        }


        btn_my = (ImageView) findViewById(R.id.btn_my);

        text_home = (TextView) findViewById(R.id.text_btn_home);
        text_beauty = (TextView) findViewById(R.id.text_btn_beauty);
        text_free = (TextView) findViewById(R.id.text_btn_free);
        text_my = (TextView) findViewById(R.id.text_btn_my);


        layout_btn_home.setOnClickListener(this);
        layout_btn_beauty.setOnClickListener(this);
        layout_btn_free.setOnClickListener(this);
        layout_btn_my.setOnClickListener(this);
        btn_show.setOnClickListener(this);

        NativeHomeFragment homeFragment = new NativeHomeFragment("");
        ModuleProductStoreFragment choiceFragment = new ModuleProductStoreFragment();
        NewWelfareFragment welfareFragment = new NewWelfareFragment();
        BwelfareFragment bwelfareFragment = new BwelfareFragment();
        NewMyFragment myFragment = new NewMyFragment();
        fragmentList = new ArrayList<>();
        fragmentList.add(homeFragment);
        fragmentList.add(choiceFragment);
        fragmentList.add(bwelfareFragment);

        fragmentList.add(myFragment);

        initMagicTitle();
    }

    /**
     * 底部栏切换后，若页面列表为空则重新创建
     */
    public void newInit() {
        // Rebuilds only when the list is null or empty, so the existing fragments and their added
        // state are kept on every other tab switch.
        if (fragmentList == null || fragmentList.size() == 0) {
            NativeHomeFragment homeFragment = new NativeHomeFragment("");
            ModuleProductStoreFragment choiceFragment = new ModuleProductStoreFragment();
            NewWelfareFragment welfareFragment = new NewWelfareFragment();
            BwelfareFragment bwelfareFragment = new BwelfareFragment();
            NewMyFragment myFragment = new NewMyFragment();
            fragmentList = new ArrayList<>();
            fragmentList.add(homeFragment);
            fragmentList.add(choiceFragment);
            fragmentList.add(bwelfareFragment);
            fragmentList.add(myFragment);
        }
    }


    private List<String> mDataList;

    /**
     * Builds a two-title indicator over mViewpager. Tapping title i selects page i, and
     * homeVPListener sends pager movement back, so the titles must stay in the order of the
     * pager's pages.
     */
    private void initMagicTitle() {
        // 加载tittle
        mDataList = new ArrayList<>();
        mDataList.add(0, "魔镜");
        mDataList.add(1, "推荐");
        magicIndicator = (MagicIndicator) findViewById(R.id.rv_top_choice);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView simplePagerTitleView = new CommonPagerTitleView(context);
                simplePagerTitleView.setContentView(R.layout.simple_pager_title_layout);
                final TextView title = (TextView) simplePagerTitleView.findViewById(R.id.tv_choice);
                ImageView iv_shuo = (ImageView) simplePagerTitleView.findViewById(R.id.iv_hot_shuo);

                TextView hasNew = (TextView) simplePagerTitleView.findViewById(R.id.home_choice_hasnew);

                if (!TextUtils.isEmpty(count) && !count.equals("null")) {
                    if (count.equals("0")) {
                        hasNew.setVisibility(View.GONE);
                    } else {
                        hasNew.setVisibility(View.VISIBLE);
                    }
                }
                hasNew.setVisibility(View.GONE);

                // 设置文字
                title.setText(mDataList.get(index));
                simplePagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        title.setTextColor(Color.parseColor("#46464B"));
                        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        title.setTextColor(Color.parseColor("#575757"));
                        title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        // 大小和距离控制
                        float mul = 2;
                        title.setTextSize(14 - leavePercent * mul);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        // 大小和距离控制
                        float mul = 2;
                        title.setTextSize(12 + enterPercent * mul);
                    }
                });
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Moving the pager here also moves the highlight, through the page events
                        // that homeVPListener forwards to the indicator.
                        mViewpager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Draws a fixed 9 dp by 4 dp line with 2 dp corners, with separate start and end
                // interpolators for its motion between titles.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(ScreenUtil.dip2px(context, 4));
                indicator.setLineWidth(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 9));
                indicator.setRoundRadius(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 2));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#FF6595"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
    }

    /**
     * 首次启动时打开并释放一次相机
     */
    private void permissions() {
        SharedPreferencesUtil sp = new SharedPreferencesUtil(NativeHomeActivity.this);
        boolean isFirstCamera = (boolean) sp.get("IsFirstCamera", true);
        if (isFirstCamera) {
            // The flag is stored only when PermissionUtils reports the camera usable, so a launch
            // without camera access tries again next time. The camera is released right after it
            // opens.
            if (PermissionUtils.isCameraCanUse()) {
                camera = Camera.open();
                sp.put("IsFirstCamera", false);
                if (camera != null) {
                    camera.release();
                    camera = null;
                }
            }
        }
    }

    /**
     * 检测是否需要重新登陆
     */
    private void inspectLogin() {
        // Runs on every onResume. When the server answers CheckIsUnionID with isSuccess false,
        // prefs are cleared, logged-out values are written and the login screen opens; a reply
        // with isSuccess true changes nothing.
        NewWelfareFragmentPImpl welPres = new NewWelfareFragmentPImpl(
                NativeHomeActivity.this, new ResponseCallbackNew() {
            @Override
            public void getResponse(String result, String Action) throws JSONException {
                switch (Action) {
                    case "CheckIsUnionID":
                        JSONObject object = new JSONObject(result);
                        if (!object.getBoolean("isSuccess")) {
                            ToastUtil.showToast("请重新登陆");
                            sp.clear();
                            String uid = (String) sp.get("UID", "-1");
                            sp.put("LastUID", uid);
                            sp.put("UID", "-1");
                            sp.put("IsLogIn", false);
                            sp.put("TRANSLAT", true);
                            sp.put("first", false);
                            MyApplication.getInstance().setBack(true);
                            Intent intent = new Intent(NativeHomeActivity.this, ModuleLoginActivity1.class);
                            startActivity(intent);

                        }
                        break;
                }
            }
        });
        welPres.getCheckIsUnionID();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // Releases any camera still held and stops the centre-button animation, which onResume
        // restarts. The MobclickAgent pause pairs with the resume call for session statistics.
        super.onPause();
        if (camera != null) {
            camera.release();
            camera = null;
        }
        btn_show.stopAnimation();
        MobclickAgent.onPause(this);
        LogUtil.b_Log().d("生命周期：onPause");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // closeSlide acts only if the drawer is still open at this point.
        closeSlide();
        LogUtil.b_Log().d("生命周期 onDestroy");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        LogUtil.b_Log().d("生命周期：onSaveInstanceState");
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.b_Log().d("生命周期：onResume");
        NewLogUtils.getNewLogUtils().e("TestResgusi", MyApplication.getInstance().getRegistrationID() + "");
        MobclickAgent.onResume(this);

        // 返回主页更新图
        if (NetworkConnected.isConnected(this)) {
            if (homeActPre != null) {
                homeActPre.upDateHtml();
                homeActPre.fetchAppGuide();

            }
        }
        // 动漫返回首页
        if (MyApplication.getInstance().getGoFirst().equals("去首页")) {
            MyApplication.getInstance().setGoFirst("");
            mViewpager.setCurrentItem(1);
        }
        // 根据不同id获取不同消息
        String submitUrl = Constant_url.MessCount + "?&UID=" + uid;
        myMessPre.getMessCount(submitUrl);
        inspectLogin();

        btn_show.startAnimation();
        // Shows the banner again only when onStop found the app out of the foreground and at least
        // timeSize ms have passed since then. Returning from another screen of this app leaves the
        // flag true, so the banner is skipped.
        if (!isShowAdvertisingHomeFlag && System.currentTimeMillis() - beginTime >= timeSize) {
            showGuide();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        LogUtil.b_Log().d("生命周期：onRestart");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start. The first start follows onCreate, which has already saved the
        // device prefs that deviceInfo reads.
        deviceInfo();

        LogUtil.b_Log().d("生命周期：onStart");

    }

    @Override
    protected void onStop() {
        super.onStop();
        if (camera != null) {
            camera.release();
            camera = null;
        }
        // Hides any banner still showing, then records the stop time and whether the app process
        // is still in the foreground, for the check in onResume.
        layout_adviertisement.setVisibility(View.GONE);
        LogUtil.b_Log().d("生命周期：onStop");
        beginTime = System.currentTimeMillis();
        isShowAdvertisingHomeFlag = isRunningForeground();
    }

    /**
     * 版本检查等请求回调
     */
    private class HomeResponse implements ResponseCallback {

        @Override
        public void getResponse(Object result, String Action) throws JSONException {
            Map<String, Object> jsonMap = null;
            switch (Action) {
                case "creatShow":
                    NewLogUtils.getNewLogUtils().e("NativeHomeKai", "接受请求");
                    break;
                case "Version":
                    jsonMap = (Map<String, Object>) result;
                    String newVersion = jsonMap.get("NewVersion").toString();
                    String appUrl = jsonMap.get("appUrl").toString();
                    List data = (List) jsonMap.get("changeLog");
                    if (Integer.parseInt(newVersion) > getVersion(getApplicationContext())) {
                        //判断两个版本号的大小
                        updateDialog = new UpdateDialog(newVersion, appUrl, false, data);
                        updateDialog.show(getSupportFragmentManager(), "UpdateDialog");
                    }
                    break;
            }
        }
    }

    public void closeSlide() {
        // Does nothing unless the start drawer is open; the visibility change matches openSlide.
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
            drawer.setVisibility(View.GONE);
        }
    }

    public void openSlide() {
        drawer.openDrawer(Gravity.START);
        drawer.setVisibility(View.VISIBLE);
    }

    public void collectInformation() {
        CreateJson.createJs(sp, uid, this);
    }

    @SuppressLint("ResourceType")
    public void switchFragment(Fragment fragment, int index) {
        try {
            showBtn(index);
            currentIndex = index;
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (currentFragment != fragment) {
                transaction.setCustomAnimations(R.anim.alpha_in, 0);
            }
            if (!fragment.isAdded()) {
                // 先隐藏当前的fragment，add下一个到Activity中
                transaction.hide(currentFragment)
                        .add(R.id.layout_fragment_choice_home, fragment, fragment.getClass().getName())
                        .commit();
            } else {
                transaction.hide(currentFragment)
                        .show(fragment)
                        .commit();
            }
            currentFragment = fragment;
            if (index == 0) {
                mViewpager.setScroll(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Indexes outside 0 to 3 match no case, so neither icons nor animation change.
     */
    private void showBtn(int selected) {
        switch (selected) {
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
        }
    }

    /**
     * Only the tab equal to index gets its pressed icon and pink text; the other tabs get the
     * normal icon and grey text. An index outside 0 to 3 leaves all four normal.
     */
    public void changeBt(int index) {

        if (index == 0) {
            btn_home.setImageResource(R.drawable.btn_home_dow);
            text_home.setTextColor(Color.parseColor("#FF4A83"));
        } else {
            btn_home.setImageResource(R.drawable.btn_home_nor);
            text_home.setTextColor(Color.parseColor("#929292"));
        }
        if (index == 1) {
            btn_beauty.setImageResource(R.drawable.btn_home_beauty_dow);
            text_beauty.setTextColor(Color.parseColor("#FF4A83"));
        } else {
            btn_beauty.setImageResource(R.drawable.btn_home_beauty_nor);
            text_beauty.setTextColor(Color.parseColor("#929292"));
        }
        if (index == 2) {
            btn_free.setImageResource(R.drawable.btn_home_welfare_dow);
            text_free.setTextColor(Color.parseColor("#FF4A83"));
        } else {
            btn_free.setImageResource(R.drawable.btn_home_welfare_nor);
            text_free.setTextColor(Color.parseColor("#929292"));
        }
        if (index == 3) {
            btn_my.setImageResource(R.drawable.btn_home_myprofile_dow);
            text_my.setTextColor(Color.parseColor("#FF4A83"));
        } else {
            btn_my.setImageResource(R.drawable.btn_home_myprofile_nor);
            text_my.setTextColor(Color.parseColor("#929292"));
        }
    }

    /**
     * Flags the profile for reload and logs the click event, then switches to tab 3 after 300 ms
     * on a new Handler tied to the calling thread's looper.
     */
    private void toMyFragment() {
        MyApplication.getInstance().setReloadMy(true);
        if (currentIndex != 3) {
            dialog = new ProgressDialog(this, R.style.StatuSDialog, 3);
        }
        MobclickAgent.onEvent(this, "IndexClickMakeup");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                switchFragment(fragmentList.get(3), 3);
            }
        }, 300);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.about_menu:
                startActivity(new Intent(this, AboutUsActivity.class));
                break;
            case R.id.addre_menu:
                startActivity(new Intent(this, MyAddress.class));
                break;
            case R.id.btn_show_home:
                // Closes an open drawer before goShow, with the same steps as closeSlide.
                if (drawer.isDrawerOpen(Gravity.START)) {
                    drawer.closeDrawer(Gravity.START);
                    drawer.setVisibility(View.GONE);
                }
                MyApplication.getInstance().setShowAnim(true);
                goShow();
                break;
            case R.id.caogaoLayout_menu:
                startActivity(new Intent(this, MyDraftActivity.class));
                break;
            case R.id.fankui_menu:
                startActivity(new Intent(this, UserFankuiActivity.class));
                break;
            case R.id.fuli_menu:
                startActivity(new Intent(this, MyCanyuActivity.class));
                break;
            case R.id.info_menu:
                startActivity(new Intent(this, MyInfoEditActivity.class));
                break;
            case R.id.jifen_menu:
                startActivity(new Intent(this, MyJifenNewActivity.class));
                break;
            case R.id.layout_btn_beauty:
                closeSlide();
                title_layout.setVisibility(View.GONE);
                mViewpager.setVisibility(View.GONE);
                newInit();
                switchFragment(fragmentList.get(1), 1);
                findViewById(R.id.layout_fragment_choice_home).setVisibility(View.VISIBLE);
                break;
            case R.id.layout_btn_free:
                closeSlide();
                title_layout.setVisibility(View.GONE);
                findViewById(R.id.layout_fragment_choice_home).setVisibility(View.VISIBLE);
                mViewpager.setVisibility(View.GONE);
                newInit();
                switchFragment(fragmentList.get(2), 2);
                break;
            case R.id.layout_btn_home:
                closeSlide();
                title_layout.setVisibility(View.VISIBLE);
                findViewById(R.id.layout_fragment_choice_home).setVisibility(View.GONE);
                showBtn(0);
                topSpace.setVisibility(View.VISIBLE);
                mViewpager.setScroll(true);
                mViewpager.setVisibility(View.VISIBLE);
                break;
            case R.id.layout_btn_my: {
                closeSlide();
                title_layout.setVisibility(View.GONE);
                title_layout.setVisibility(View.GONE);
                findViewById(R.id.layout_fragment_choice_home).setVisibility(View.VISIBLE);
                mViewpager.setVisibility(View.GONE);
                newInit();
                // currentIndex is set before the login check, so toMyFragment reads 3 and does not
                // create its progress dialog.
                currentIndex = 3;
                // Login state comes from the IsLogIn pref. When logged out, the login screen opens
                // with ToMyFragment and landFlag is set, and no fragment switch happens.
                boolean isLogIn = (boolean) sp.get("IsLogIn", false);
                MyApplication.getInstance().setShowAnim(true);
                if (!isLogIn) {
                    // 未登录先去登录页
                    landFlag = true;
                    Intent intent = new Intent(this, ModuleLoginActivity1.class);
                    intent.putExtra("ToMyFragment", true);
                    startActivity(intent);
                } else {
                    toMyFragment();
                }
                break;
            }
            case R.id.messLayout_menu:
                startActivity(new Intent(this, NotificationHomeActivity.class));
                break;
            case R.id.setting_menu:
                MyApplication.getInstance().setShowAnim(true);
                startActivity(new Intent(this, SystemSettingActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void addListeners() {
        beautyFraPre = new BeautyFraPImpl(this);
        homeFraPre = new HomeFraPImpl(this);
        homeActPre = new HomeActPImpl(NativeHomeActivity.this);
        moduleMakeupCameraPre = new ModuleMakeupCameraPreImpl(this);
        homeFraPre.setResponseCallback(new HomeResponse());
        beautyFraPre.setResponseCallback(new HomeResponse());
        homeActPre.setResponseCallback(new HomeResponse());
        btn_function.setOnClickListener(new HomeOnclick());
        btn_skip.setOnClickListener(new HomeOnclick());

        mViewpager.addOnPageChangeListener(new homeVPListener());

    }

    @SuppressLint("NewApi")
    @Override
    public void initUI() {
        //  设置高度
        LinearLayout.LayoutParams spaceParam = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        topSpace = (TextView) this.findViewById(R.id.home_space);
        topSpace.setLayoutParams(spaceParam);

        layout_label = (RelativeLayout) this.findViewById(R.id.layout_label_home_native);
        title_layout = (RelativeLayout) this.findViewById(R.id.title_layout);
        choice_hasNew = (TextView) this.findViewById(R.id.home_choice_hasnew);
        btn_function = (ImageView) this.findViewById(R.id.btn_function_home);
        mViewpager = (NoScrollViewPager) this.findViewById(R.id.viewpager_home);
        layout_welcome = (FrameLayout) this.findViewById(R.id.layout_welcome);
        layout_adviertisement = (FrameLayout) this.findViewById(R.id.layout_adviertisement);
        btn_skip = (TextView) this.findViewById(R.id.btn_adviertisement_skip);
        mMakeupActPre = new MakeupActPImpl(NativeHomeActivity.this);
        myMessPre = new MyMessPre(this);
        initFragment();
    }

    @Override
    public void loadDatas() {
        VpFragmentAdapter2 vpFragmentAdapter = new VpFragmentAdapter2(getSupportFragmentManager());
        mViewpager.setAdapter(vpFragmentAdapter);
        two = getIntent().getBooleanExtra("two", false);
        if (two) {
            mViewpager.setCurrentItem(1);
        } else {
            mViewpager.setCurrentItem(0);
        }
        if (NetworkConnected.isConnected(this)) {
            homeActPre.unZipHtml();
            mMakeupActPre.FetchTryMakeupList(null, "1", null);
        } else {
            com.fenranex.mup004.customview.ToastUtil.makeText(this, "请检查网络连接");
        }
        // 点了翻译按钮，不显示
        if (!(Boolean) sp.get("TRANSLAT", false)) {
            TranslationDialog dialog = new TranslationDialog(NativeHomeActivity.this);
            dialog.show();
            dialog.setCanceledOnTouchOutside(false);
        }
        //初始化获取key
        moduleMakeupCameraPre.getCameraKey();

        // The callback is registered right after the key request is issued. A getCameraKey reply
        // hands the key and the application context to EncryptionTools, and a fail action shows a
        // retry toast.
        moduleMakeupCameraPre.setResponseCallback(new ResponseCallback() {
            @Override
            public void getResponse(Object result, String Action) throws JSONException {
                String key = null;
                switch (Action) {
                    case "fail":
                        ToastUtil.showToast("刷新失败,请稍后重试");
                        break;
                    case "getCameraKey":
                        key = (String) result;
                        EncryptionTools.getInstance().setmContext(getApplication());
                        EncryptionTools.getInstance().setShaderInfo(key);
                        break;
                }
            }
        });

    }

    /**
     * Posts device details to Constant_url.DEVICE on every start. On the first run, FirstInfo is
     * cleared before sending, and the request goes out only if uid, version, JSON and registration
     * ID are all non-empty; when one is missing, the first-run form is never sent and later starts
     * use the update form. Later runs always send, with an empty IFA added.
     */
    public void deviceInfo() {
        String uid = sp.get("UID", "-1").toString();
        String rid = MyApplication.getInstance().getRegistrationID();
        String AppVersion = SystemUtil.getPackageCode(NativeHomeActivity.this);
        // AppVersion is saved only when non-empty, so a failed lookup keeps the previous value.
        if (!TextUtils.isEmpty(AppVersion)) {
            sp.put("AppVersion", AppVersion);
        }
        LogUtil.b_Log().d("111111Device_UID::" + uid);
        LogUtil.b_Log().d("111111Device_version1111::" + SystemUtil.getVersionName(NativeHomeActivity.this));
        LogUtil.b_Log().d("111111Device_version2222::" + sp.get("AppVersion", "4.7.22"));
        boolean FirstInfo = (boolean) sp.get("FirstInfo", true);
        LogUtil.b_Log().d("111111Device_FirstInfo::" + FirstInfo);
        if (FirstInfo) {
            sp.put("FirstInfo", false);
            String json = setInfoJson();
            LogUtil.b_Log().d("111111Device_first::" + json);
            LogUtil.b_Log().d("111111Device_url::" + Constant_url.DEVICE);
            Map<String, String> map = new HashMap<>();
            map.put("UID", uid);
            map.put("Platform", "0");
            map.put("AppVersion", AppVersion);
            map.put("DeviceJson", json);
            map.put("RID", rid);

            NewLogUtils.getNewLogUtils().e("KaiDeviceUid", uid);
            NewLogUtils.getNewLogUtils().e("KaiDeviceA", AppVersion);
            NewLogUtils.getNewLogUtils().e("KaiDeviceI", json);
            NewLogUtils.getNewLogUtils().e("KaiDeviceR", rid);

            if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(AppVersion)
                    && !TextUtils.isEmpty(json) && !TextUtils.isEmpty(rid)) {
                // 1 = POST
                VolleyHelper
                        .getInstance(NativeHomeActivity.this)
                        .createRequest(Request.Method.POST, Constant_url.DEVICE, map, "DEVICE", new VolleyHelper.VSuccessCallback() {

                            @Override
                            public void onResponse(String result, String action) throws JSONException {
                                LogUtil.b_Log().d("1111112Device_response::" + result);
                                // On the first-run path the flag was already cleared before
                                // sending, so this only writes when it is still true.
                                boolean FirstInfo = (boolean) sp.get("FirstInfo", true);
                                if (FirstInfo) {
                                    sp.put("FirstInfo", false);
                                }
                            }
                        });
            }
        } else {
            String json = setInfoJson();
            LogUtil.b_Log().d("111111Device_updata::" + json);
            Map<String, String> map = new HashMap<>();
            map.put("UID", uid);
            map.put("RID", rid);
            map.put("AppVersion", AppVersion);
            map.put("IFA", "");
            map.put("Platform", "0");
            map.put("DeviceJson", json);
            VolleyHelper.getInstance(NativeHomeActivity.this).createRequest(Request.Method.POST, Constant_url.DEVICE, map, "DEVICE", new VolleyHelper.VSuccessCallback() {
                @Override
                public void onResponse(String result, String action) throws JSONException {
                    LogUtil.b_Log().d("1111112Device_response::" + result);
                    boolean FirstInfo = (boolean) sp.get("FirstInfo", true);
                    if (FirstInfo) {
                        sp.put("FirstInfo", false);
                    }
                }
            });

        }
    }

    /**
     * Builds the JSON object text by concatenation from values saved by saveDeviceInfo, leaving
     * out every pref that is empty or absent. AndroidVersion and notification are always written,
     * because "" + an int is never empty and areNotificationsEnabled returns a boolean. With SDK
     * 30 and no saved prefs, the text starts {"AndroidVersion":"30", and holds only those two
     * entries.
     */
    private String setInfoJson() {
        int AndroidVersion = android.os.Build.VERSION.SDK_INT;
        String ScreenHeight;
        String ScreenWidth;
        String IMEI;
        String IMSI;
        String Number;
        String ServiceName;
        String BRAND;
        String MODEL;
        String CPU_TYPE;
        String CPU_FREQUENCY;
        String jsonInfo = "";
        if (!TextUtils.isEmpty("" + AndroidVersion)) {
            jsonInfo = "\"AndroidVersion\":\"" + AndroidVersion + "\",";
        }
        ScreenHeight = sp.get("ScreenHeight", "").toString();
        if (!TextUtils.isEmpty(ScreenHeight)) {
            jsonInfo += "\"ScreenHeight\":\"" + ScreenHeight + "\",";
        }
        ScreenWidth = sp.get("ScreenWidth", "").toString();
        if (!TextUtils.isEmpty(ScreenWidth)) {
            jsonInfo += "\"ScreenWidth\":\"" + ScreenWidth + "\",";
        }
        IMEI = sp.get("imei", "").toString();
        if (!TextUtils.isEmpty(IMEI)) {
            jsonInfo += "\"IMEI\":\"" + IMEI + "\",";
        }
        IMSI = sp.get("imsi", "").toString();
        if (!TextUtils.isEmpty(IMSI)) {
            jsonInfo += "\"IMSI\":\"" + IMSI + "\",";
        }
        Number = sp.get("number", "").toString();
        if (!TextUtils.isEmpty(Number)) {
            jsonInfo += "\"Number\":\"" + Number + "\",";
        }
        ServiceName = sp.get("serviceName", "").toString();
        if (!TextUtils.isEmpty(ServiceName)) {
            jsonInfo += "\"ServiceName\":\"" + ServiceName + "\",";
        }
        BRAND = sp.get("brand", "").toString();
        if (!TextUtils.isEmpty(BRAND)) {
            jsonInfo += "\"BRAND\":\"" + BRAND + "\",";
        }
        MODEL = sp.get("model", "").toString();
        if (!TextUtils.isEmpty(MODEL)) {
            jsonInfo += "\"MODEL\":\"" + MODEL + "\",";
        }
        CPU_TYPE = sp.get("CPU_type", "").toString();
        if (!TextUtils.isEmpty(CPU_TYPE)) {
            jsonInfo += "\"CPU_TYPE\":\"" + CPU_TYPE + "\",";
        }
        CPU_FREQUENCY = sp.get("CPU_frequency", "").toString();
        if (!TextUtils.isEmpty(CPU_FREQUENCY)) {
            jsonInfo += "\"CPU_FREQUENCY\":\"" + CPU_FREQUENCY + "\",";
        }
        jsonInfo += "\"notification\":\"" + NotificationManagerCompat.from(this).areNotificationsEnabled() + "\","; // true is open,false is closed
        jsonInfo = "{" + jsonInfo + "}";
        return jsonInfo;
    }

    /**
     * This fills the device prefs that setInfoJson later reads. Phone identifiers that the system
     * refuses are left out; any other exception, such as a short cpuinfo line, aborts every write
     * below. None of these prefs are saved in that case, not even the screen size or the version.
     */
    @SuppressLint("MissingPermission")
    public void saveDeviceInfo(String screenWidth, String screenHeight) {
        try {
            // 包名、App版本value
            PackageManager packageManager = getPackageManager();
            PackageInfo packInfo = packageManager.getPackageInfo(SystemUtil.getPackageName(this), 0);
            String packName = packInfo.versionName;
            String model = android.os.Build.MODEL;
            String sysVersion = android.os.Build.VERSION.RELEASE;
            // The application singleton receives version, model, system version and screen size
            // before the telephony and cpuinfo reads. These five values are kept there even when a
            // later step throws.
            MyApplication.getInstance().setAppVersion(packName);
            MyApplication.getInstance().setMobileModel(model);
            MyApplication.getInstance().setSystemVersion(sysVersion);
            MyApplication.getInstance().setScreenHeight(screenHeight);
            MyApplication.getInstance().setScreenWidth(screenWidth);

            TelephonyManager tm = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = null;
            String imsi = null;
            String number = null;
            // The three identifier calls share one try, so a refusal at getDeviceId also leaves
            // imsi and number null.
            try {
                imei = tm.getDeviceId();
                imsi = tm.getSubscriberId();
                number = tm.getLine1Number();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
            String serviceName = tm.getSimOperatorName();

            String[] cpuInfo = {"", ""};
            String line;
            FileReader fstream = new FileReader("/proc/cpuinfo");
            BufferedReader in = new BufferedReader(fstream, 8192);
            // From the first line, the whitespace-separated tokens from index 2 on are joined,
            // each followed by a space: a line "Processor : ARMv7 rev 1" gives "ARMv7 rev 1 ".
            // From the second line, only the token at index 2 is kept.
            line = in.readLine();
            String[] arrayOfString = line.split("\\s+");
            for (int i = 2; i < arrayOfString.length; i++) {
                cpuInfo[0] = cpuInfo[0] + arrayOfString[i] + " ";
            }
            line = in.readLine();
            arrayOfString = line.split("\\s+");
            cpuInfo[1] = cpuInfo[1] + arrayOfString[2];
            in.close();

            SharedPreferencesUtil sp = new SharedPreferencesUtil(this);

            if (!TextUtils.isEmpty(packName)) {
                sp.put("AppVersion", packName);
            }

            if (!TextUtils.isEmpty(screenHeight)) {
                sp.put("ScreenHeight", screenHeight);
            }

            if (!TextUtils.isEmpty(screenWidth)) {
                sp.put("ScreenWidth", screenWidth);
            }


            if (!TextUtils.isEmpty(android.os.Build.BRAND)) {
                sp.put("brand", android.os.Build.BRAND);
            }

            if (!TextUtils.isEmpty(android.os.Build.MODEL)) {
                sp.put("model", android.os.Build.MODEL);
            }

            if (!TextUtils.isEmpty(imei)) {
                sp.put("imei", imei);
            }

            if (!TextUtils.isEmpty(imsi)) {
                sp.put("imsi", imsi);
            }

            if (!TextUtils.isEmpty(number)) {
                sp.put("number", number);
            }

            if (!TextUtils.isEmpty(serviceName)) {
                sp.put("serviceName", serviceName);
            }

            if (!TextUtils.isEmpty(cpuInfo[0])) {
                sp.put("CPU_type", cpuInfo[0]);
            }

            if (!TextUtils.isEmpty(cpuInfo[1])) {
                sp.put("CPU_frequency", cpuInfo[1]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards the results to ZPermissions; this class's permissionGrant and permissionDenied
        // callbacks do nothing.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ZPermissions.onRequestPermissionsResult(requestCode, grantResults);
    }

    @Override
    public void permissionGrant(int requestCode) {
    }

    @Override
    public void permissionDenied(int requestCode) {
    }

    public void reqPermission() {
        // Requests only when the array check fails, and the request is made by permission group
        // rather than with the array itself.
        boolean hasPermissions = ZPermissions.checkPermission(this, permissions);
        if (!hasPermissions) {
            ZPermissions.requestPermissions(this, 0, this
                    , cn.com.zf.library.PermissionGroup.build(cn.com.zf.library.PermissionGroup.MICROPHONE(), cn.com.zf.library.PermissionGroup.CAMERA(), cn.com.zf.library.PermissionGroup.PHONE(), cn.com.zf.library.PermissionGroup.SENSORS(),
                            cn.com.zf.library.PermissionGroup.LOCATION(), cn.com.zf.library.PermissionGroup.SD(), cn.com.zf.library.PermissionGroup.PHONE()));
        }
    }

    /**
     * Puts url under Param and puts id under the key each target reads: id for infodetail,
     * WelfareID for activitydetail, productID for product, and ID for majorsuit and credits. Any
     * other name sends only Param.
     */
    public void goDetail(String id, String url, String name, Class<?> clss) {
        Intent intent = new Intent(this, clss);
        intent.putExtra("Param", url);
        if (name.equals("infodetail")) {
            intent.putExtra("id", id);
        } else if (name.equals("activitydetail")) {
            intent.putExtra("WelfareID", id);
        } else if (name.equals("product")) {
            intent.putExtra("productID", id);
        } else if (name.equals("majorsuit")) {
            intent.putExtra("ID", id);
        } else if (name.equals("credits")) {
            intent.putExtra("ID", id);
        }

        startActivity(intent);
    }

    /**
     * 根据时间戳转日期
     *
     * @param s 时间戳
     * @return 日期字符串
     */
    public String stampToDate(long s) {
        String res;
        // Formats in the device's default time zone, using the same pattern that
        // get_time_difference parses back.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(s);
        res = simpleDateFormat.format(date);
        return res;
    }

    /**
     * java 计算abc_one ,abc_two时间 差值
     *
     * @param abc_one
     * @param abc_two
     * @return abc_two - abc_one 的毫秒数
     */
    public long get_time_difference(String abc_one, String abc_two) {
        // A null argument is replaced by the current time, formatted and parsed like the other, so
        // passing null for one argument gives the distance to now. Both strings must match
        // yyyy-MM-dd HH:mm:ss, and seconds are the finest unit: if abc_two is 90 s after abc_one,
        // the result is 90000.
        long timediff = 0;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long current = System.currentTimeMillis();//获取系统当前时间
        String dat = stampToDate(current);//将系统当前时间转成时间格式
        String abc_one1;
        String abc_two1;
        if (abc_one == null) {
            abc_one1 = dat;
        } else {
            abc_one1 = abc_one;
        }

        if (abc_two == null) {
            abc_two1 = dat;
        } else {
            abc_two1 = abc_two;
        }
        Date date_abc_one = null;//把字符串的时间变成时间格式
        Date date_abc_two = null;
        try {
            date_abc_one = df.parse(abc_one1);
            date_abc_two = df.parse(abc_two1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        timediff = date_abc_two.getTime() - date_abc_one.getTime();

        return timediff;
    }

    //  广告
    private void showGuide() {
        ArrayList<HomeBannerBean> bannerList = (ArrayList<HomeBannerBean>) SharedPreferenceUntil.getList(NativeHomeActivity.this, "FETCHAPPGUIDE");
        if (bannerList != null && bannerList.size() > 0) {
            // getRandom(0, size) returns nextInt(size) % (size + 1), which stays in 0 to size-1;
            // with 3 banners the index is 0, 1 or 2.
            int random = getRandom(0, bannerList.size());
            String end = bannerList.get(random).getEndtime();

            String start = bannerList.get(random).getStarttime();
            HomeBannerBean bannerBean = bannerList.get(random);
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            //  获取当前时间
            String GUIDE_time = simpleDateFormat2.format(new Date(System.currentTimeMillis()));
            //  结束时间
            long diff = get_time_difference(end, GUIDE_time);
            boolean isAfter = (diff < 0) ? true : false;
            //  开始时间
            long startTime = get_time_difference(start, GUIDE_time);
            boolean startFlag = startTime > 0 ? true : false;
            if (isAfter && startFlag) {
                layout_adviertisement.setVisibility(View.VISIBLE);
                ImageView iv_bg = (ImageView) findViewById(R.id.iv_bg);
                iv_bg.setVisibility(View.VISIBLE);
                GlideUtil.loadPicSorc(bannerList.get(random).getImageUrl(), iv_bg, NativeHomeActivity.this);
                iv_bg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Link type 1 opens a non-empty link in a web screen. Otherwise type picks
                        // the target: 1 the makeup camera, 4 the product page, 6 the article page,
                        // and 8 a campaign whose CampaignType of 1 or 2 picks VerbActivity or
                        // JiFenActivity. Other values ignore the tap.
                        if (bannerBean.getLinktype() == 1) {
                            if (!StringUntil.isEmpty(bannerBean.getLink())) {
                                Intent intent = new Intent(NativeHomeActivity.this, ModuleNativieWebLinkActivity.class);
                                intent.putExtra("link", bannerBean.getLink());
                                startActivity(intent);
                            }
                        } else {
                            int type = bannerBean.getType();
                            switch (type) {
                                case 1:
                                    Intent intent = new Intent(NativeHomeActivity.this, ModuleMakeupCameraActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("MakeupID", bannerBean.getRelateID());
                                    bundle.putInt("CameraFlag", 0);
                                    intent.putExtra("MV2_B", bundle);
                                    startActivity(intent);
                                    break;
                                case 4:
                                    // 产品详情
                                    String relateProd = bannerBean.getRelateID();
                                    String name = bannerBean.getJson();
                                    Intent product_intent = new Intent(NativeHomeActivity.this, ProductStoreRankProductDetailWebviewActiviy.class);
                                    product_intent.putExtra("param", "/web/product.html?product_id=" + relateProd);
                                    startActivity(product_intent);
                                    break;
                                case 6:
                                    //  文章详情
                                    String relate1 = bannerBean.getRelateID();
                                    Intent intentNew = new Intent(NativeHomeActivity.this, ProductStoreRankProductDetailWebviewActiviy.class);
                                    intentNew.putExtra("param", "/web/article.html?infoid=" + relate1);
                                    intentNew.putExtra("type", 1);
                                    startActivity(intentNew);
                                    break;
                                case 8:
                                    String relate = bannerBean.getRelateID();
                                    int l = bannerBean.getCampaignType(); // 1 专题页面 2积分页
                                    if (l == 1) {
                                        Intent intent_fe = new Intent(NativeHomeActivity.this, VerbActivity.class);
                                        intent_fe.putExtra("ID", Integer.valueOf(relate));
                                        intent_fe.putExtra("isShow", true);
                                        startActivity(intent_fe);
                                    } else if (l == 2) {
                                        Intent jifenintent = new Intent(NativeHomeActivity.this, JiFenActivity.class);
                                        jifenintent.putExtra("ID", Integer.valueOf(relate));
                                        jifenintent.putExtra("isShow", true);
                                        startActivity(jifenintent);
                                    }
                                    break;
                            }

                        }
                    }
                });
                // Counts 7000 ms in 1000 ms steps, and the shown seconds are millisUntilFinished /
                // 1000 rounded down, so a tick at 6998 ms shows 06s. The skip button only hides
                // the layout; the timer keeps running and still calls patchApk when it finishes.
                CountDownTimer timer = new CountDownTimer(7000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        btn_skip.setText("跳过 0" + millisUntilFinished / 1000 + "s");
                    }

                    @Override
                    public void onFinish() {
                        layout_adviertisement.setVisibility(View.GONE);
                        homeActPre.patchApk();
                    }
                };
                timer.start();
            }
        } else {
            // 拉取安卓新 修复包
            homeActPre.patchApk();
        }
    }

    /**
     * 获取指定范围的随机数
     *
     * @param min
     * @param max
     * @return
     */
    public int getRandom(int min, int max) {
        Random random = new Random();
        return random.nextInt(max) % (max - min + 1) + min;
    }

    /**
     * Shared by the search button and the banner skip button; skip hides the banner and sets
     * isClickSkipAds.
     */
    private class HomeOnclick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btn_function_home:
                    NativeHomeActivity.this.startActivity(new Intent(NativeHomeActivity.this, SearchActivity.class));
                    break;
                case R.id.btn_adviertisement_skip:
                    layout_adviertisement.setVisibility(View.GONE);
                    isClickSkipAds = true;
                    break;
            }
        }
    }

    /**
     * Forwards every pager callback to magicIndicator, so the title highlight and line follow both
     * swipes and title taps.
     */
    private class homeVPListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {
            magicIndicator.onPageScrollStateChanged(state);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            magicIndicator.onPageSelected(position);
        }
    }

    /**
     * 跳转微博
     */
    public final class JavaScriptBridge {
        JavaScriptInterface js;

        public JavaScriptBridge(Context context) {
            js = new JavaScriptInterface(context);
        }

        //  跳转微博
        @JavascriptInterface
        public void GoSugarDad(String obj) {
            Intent intent = null;
            try {
                JSONObject jsonObject = new JSONObject(obj);
                String URL = jsonObject.getString("URL");
                int Type = jsonObject.getInt("Type"); // 1微信 2 微博
                switch (Type) {
                    case 0:
                        break;
                    case 1:
                        break;
                    case 2:
                        // 微博
                        if (SystemUtil.isInstall(NativeHomeActivity.this, "com.sina.weibo")) {
                            intent = new Intent();
                            ComponentName cn = new ComponentName("com.sina.weibo", "com.sina.weibo.page.ProfileInfoActivity");
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setComponent(cn);
                            intent.putExtra("uid", "1000000000");
                        } else {
                            intent = new Intent(NativeHomeActivity.this, AdHtmlActivity.class);
                            intent.putExtra("url", "https://weibo.com/u/1000000000");
                            intent.putExtra("title", jsonObject.getString("Title"));
                        }
                        break;
                }
                if (intent != null) {
                    startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Density.setOrientation(this, "width");
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarColor(R.color.black).init();
        setContentView(R.layout.activity_home_native);
        LogUtil.b_Log().d("生命周期：onCreate");
        Factory.nativeHomeActivity = this;
        reqPermission();
        getSwipeBackLayout().setEnableGesture(false);
        // statusBarHeight and sp must exist before initUI and loadDatas, which read them.
        statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        sp = new SharedPreferencesUtil(this);
        uid = sp.get("UID", "0").toString();
        helper = new MySqlite(getApplicationContext());
        // initUI binds views and creates presenters, and addListeners creates homeActPre and
        // moduleMakeupCameraPre, which loadDatas and showGuide call. initDrawerLayout comes before
        // any closeSlide call.
        initUI();
        isShowAdvertising = getIntent().getBooleanExtra("isShowAdvertising", true);
        addListeners();
        loadDatas();
        initDrawerLayout();
        if (isShowAdvertising) {
            showGuide();
        }
        moduleMakeupCameraPre.onUserRemark();
        permissions();

        // 从分享链接回跳app
        String shareText = MyApplication.getInstance().getShareContent();
        // A pending share text is used only once: it is reset to an empty string before parsing,
        // and an empty text matches none of the branches below.
        if (shareText != null) {
            LogUtil.b_Log().e("回跳app处理" + shareText);
            LogUtil.b_Log().e(shareText);
            MyApplication.getInstance().setShareContent("");
            String[] all = null;
            String content = "";
            List<String> all1 = new ArrayList<>();
            if (shareText.contains("infodetail")) {
                // 依次取出文章id、类型、作者id
                all = shareText.split("infodetail?infoid=|&article_type=|&creator_id=");
                for (String s : all) {
                    if (s.contains("=")) {
                        String substring = s.substring(s.indexOf("="));
                        String substring1 = substring.substring(1);
                        s = substring1;
                    }
                    all1.add(s);
                }
                LogUtil.b_Log().e(all1);

            } else {
                if (!shareText.isEmpty()) {
                    // Other links keep everything after the first '=': "credits/ID=42" gives 42.
                    String up = shareText.substring(0, shareText.indexOf("="));
                    content = shareText.substring(up.length() + 1);
                }
            }
            if (shareText.contains("infodetail")) {
                String id = all1.get(0);
                String type = all1.get(1);
                String id1 = all1.get(2);
                // Article type 2 opens the video screen; any other type opens the article web page
                // with that type.
                if (type.equals("2")) {
                    Intent intVideo = new Intent(NativeHomeActivity.this, VideoActivity.class);
                    intVideo.putExtra("ID", id);
                    intVideo.putExtra("CreatorID", "");
                    startActivity(intVideo);
                } else {
                    Intent intent1 = new Intent(NativeHomeActivity.this, ProductStoreRankProductDetailWebviewActiviy.class);
                    intent1.putExtra("param", "/web/article.html?infoid=" + id + "&info_type=" + type);
                    intent1.putExtra("type", 1);
                    startActivity(intent1);
                }
            } else if (shareText.contains("activitydetail")) {
                // 福利活动id
                goDetail(content, "#/activitydetail/ID=" + content, "activitydetail", Welfare_DetailActivity.class);
            } else if (shareText.contains("majorsuit")) {
                // 专题id
                Intent intent1 = new Intent(NativeHomeActivity.this, VerbActivity.class);
                intent1.putExtra("ID", Integer.valueOf(content));
                intent1.putExtra("isShow", false);
                startActivity(intent1);
            } else if (shareText.contains("credits")) {
                // 积分id
                Intent intent = new Intent(NativeHomeActivity.this, JiFenActivity.class);
                LogUtil.b_Log().d("iddididid   " + content);
                intent.putExtra("ID", Integer.valueOf(content));
                startActivity(intent);
            } else if (shareText.contains("product")) {
                // 产品id
                Intent intent1 = new Intent(NativeHomeActivity.this, ProductStoreRankProductDetailWebviewActiviy.class);
                intent1.putExtra("param", "/web/product.html?product_id=" + content);
                startActivity(intent1);
            }
        }

        // 从小程序跳转
        boolean isSmall = getIntent().getBooleanExtra("isSmall", false);
        String param = getIntent().getStringExtra("SmallText");
        String TieZi = getIntent().getStringExtra("TieZi");
        LogUtil.b_Log().d("小程序" + param);
        // Mini-program extras: SmallText with type "1" opens VerbActivity and any other type opens
        // JiFenActivity, both with id parsed as an int. TieZi picks the article by its type: 0 and
        // 1 open the web page with that info_type, and 2 opens the video screen. Because of
        // optInt, a missing type reads as 0.
        if (isSmall) {
            if (!TextUtils.isEmpty(param)) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(param);
                    String type = jsonObject.getString("type");
                    String id = jsonObject.getString("id");
                    if (type.equals("1")) {
                        Intent verbIntent = new Intent(NativeHomeActivity.this, VerbActivity.class);
                        verbIntent.putExtra("ID", Integer.parseInt(id));
                        startActivity(verbIntent);
                    } else {
                        Intent verbIntent = new Intent(NativeHomeActivity.this, JiFenActivity.class);
                        verbIntent.putExtra("ID", Integer.parseInt(id));
                        startActivity(verbIntent);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            if (!StringUntil.isEmpty(TieZi)) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(TieZi);
                    String info_id = jsonObject.getString("info_id");
                    int info_type = jsonObject.optInt("type");          //0语音，1纯文字，2短视频
                    int creator_id = jsonObject.optInt("creator_id");
                    String url = "/web/article.html?infoid=" + info_id;
                    switch (info_type) {
                        case 0:
                            onGoweb(url + "&info_type=" + 0);
                            break;
                        case 1:
                            onGoweb(url + "&info_type=" + 1);
                            break;
                        case 2:
                            //  短视频
                            Intent intVideo = new Intent(NativeHomeActivity.this, VideoActivity.class);
                            intVideo.putExtra("ID", "" + info_id);
                            intVideo.putExtra("CreatorID", creator_id);
                            startActivity(intVideo);
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // Runs last in onCreate, so the device prefs are saved before onStart calls deviceInfo.
        saveDeviceInfo(String.valueOf(mScreenWidth), String.valueOf(mScreenHeight));
    }

    /**
     * 跳转到web
     *
     * @param path
     */
    private void onGoweb(String path) {
        // Opens the web detail screen with the given path and type 1, the same form used for the
        // shared article links in onCreate.
        Intent intent = new Intent(this, ProductStoreRankProductDetailWebviewActiviy.class);
        intent.putExtra("param", path);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    /**
     * 判断本应用是否已经位于最前端：
     *
     * @return 本应用已经位于最前端时，返回 true；否则返回 false
     */
    public boolean isRunningForeground() {
        // Matches by process name, so the check passes while this app's process has foreground
        // importance, whichever of its activities is in front.
        ActivityManager am = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
        // 枚举进程
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                if (appProcess.processName.equals(this.getApplicationInfo().processName)) {
                    LogUtil.b_Log().d("生命周期 EntryActivity isRunningForeGround");
                    return true;
                }
            }
        }
        LogUtil.b_Log().d("生命周期 EntryActivity isRunningBackGround");
        return false;
    }

}
