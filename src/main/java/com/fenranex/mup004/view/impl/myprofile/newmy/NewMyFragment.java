/*
 * Shows the signed-in user's profile page inside NativeHomeActivity's pager. The page has a
 * collapsing header filled from the GetUser response, an unread-message badge, and a four-page
 * ViewPager of child fragments with matching tab layouts. onCreateView inflates and caches the
 * view once; initUI then looks up widgets and builds the pager and presenters, and addListeners
 * wires scroll, refresh and click handling, so initUI must run first. Each onResume reloads the
 * header through mProfileFraPre, whose result arrives in getResponse, and requests the message
 * count through myMessPre, whose result reaches fetchDataSuccess and is drawn by handler. The
 * static fields sw and uid are shared outside this instance, and NativeHomeActivity's static menu
 * badge is written here too.
 */
package com.fenranex.mup004.view.impl.myprofile.newmy;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.home.CivilianActivity;
import com.fenranex.mup004.adapter.home.VpFragmentAdapter;
import com.fenranex.mup004.application.MyApplication;
import com.branetro.common.widget.CircleImageView;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.fenranex.mup004.library.view.ActivityManager;
import com.fenranex.mup004.presenter.impl.myprofile.MyMessPre;
import com.fenranex.mup004.presenter.impl.myprofile.MyProfileFraPImpl;
import com.fenranex.mup004.util.Constant_url;
import com.fenranex.mup004.util.Density;
import com.fenranex.mup004.util.GlideUtil;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.util.StringUntil;
import com.fenranex.mup004.util.system.SystemUtil;
import com.fenranex.mup004.view.impl.home.Factory;
import com.fenranex.mup004.view.impl.home.NativeHomeActivity;
import com.fenranex.mine.follow.FollowCenterActivity;
import com.fenranex.mine.message.home.NotificationHomeActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONException;

public class NewMyFragment extends Fragment implements View.OnClickListener, ResponseCallback, AboutMyIView {
    /**
     * Static, so code outside this instance can reach it; initUI reassigns it, so it points at the
     * refresh layout of the most recently inflated view.
     */
    public static SwipeRefreshLayout sw;

    /**
     * Static UID of the signed-in user, read in onResume from the shared preferences key "UID"
     * with "-1" as the default. It feeds the message-count URL and the follow-centre intent, and
     * onHiddenChanged reuses whatever value the last onResume stored.
     */
    public static String uid;
    // 跳转编辑页时置为 true，在 onResume 中重置
    boolean isReflesh = false;
    /**
     * Set together with refleshL, refleshC and refleshM in onResume when the application reports
     * that user data changed; nothing in this class reads or clears the four flags.
     */
    static boolean refleshT = false;

    static boolean refleshL = false;

    static boolean refleshC = false;

    static boolean refleshM = false;

    /**
     * Time of the first tap on toTop in milliseconds, or 0 when no tap is waiting for its second;
     * see the toTop case in onClick.
     */
    private long exitTime = 0;
    /**
     * Avatar URL from the latest GetUser response; getResponse calls equals on it, so the response
     * is expected to carry an Avatar string.
     */
    String avatarImgUrl;

    LinearLayout tieziLayout;
    LinearLayout likeLayout;
    LinearLayout colleLayout;
    LinearLayout meidaLayout;
    LinearLayout mainLayout;
    LinearLayout headLayout;
    LinearLayout ll_to_judge;
    ViewPager viewPager;
    TieziFragment tieziF;
    LikeFragment likeF;
    MycenterCollectFragment collF;
    MeidaFragment meidaF;
    TextView meida_selected;
    TextView coll_selected;
    TextView like_selected;
    TextView tiezi_selected;
    TextView meidaCount;
    TextView colleCount;
    TextView likeCount;
    TextView renzheng;
    TextView vrenzheng;
    TextView tieziCount;
    ImageView sex;
    ImageView sexTwo;
    ImageView img_msg;
    TextView jianjie;
    TextView title;
    TextView space;
    TextView jifen;
    RoundedImageView avater;
    TextView nickname;
    TextView fensi;
    TextView fensi1;
    TextView care;
    TextView care1;
    AppBarLayout appBar;
    CollapsingToolbarLayout collapsingToolbar;
    TextView tvLike;
    TextView tvShou;
    TextView tvMeida;
    TextView tvTiez;
    TextView messCD;
    TextView messDian;
    LinearLayout messLayout;
    TextView messCount;
    TextView toTop;
    ImageView slidemenu;
    TextView tv_uid;
    ImageView imgAttention;

    /**
     * Created in initUI; addListeners registers this fragment as its response callback, so the two
     * must run in that order.
     */
    MyProfileFraPImpl mProfileFraPre;
    /**
     * Built with this fragment as its view, so message-count results come back through
     * fetchDataSuccess and fetchDataFail.
     */
    MyMessPre myMessPre;

    CoordinatorLayout coorLayout;

    NestedScrollView nsv;

    /**
     * Kept across onCreateView calls, so the layout, pager, presenters and listeners are built
     * only once per fragment instance.
     */
    View mMainView;  //缓存view

    CircleImageView imgTitle;

    /**
     * Renders the unread count on the looper of the thread that created the fragment. what 1
     * carries the count string in obj, posted by fetchDataSuccess; what 0 is posted by this
     * handler itself five seconds after a non-zero count, to hide messLayout again.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String mesCount = "0";
            switch (msg.what) {
                case 0:
                    // Hides the bubble, then sets messCD's visibility from its current text. A
                    // non-zero count is stored with a trailing space, so 5 becomes "5 " (two
                    // characters) and stays visible. A zero count is stored as the single
                    // character "0", which parses to 0 and hides it, and empty text hides it too.
                    messLayout.setVisibility(View.GONE);
                    //取现有的messCD进行判断 为0则隐藏
                    String mess = messCD.getText().toString();
                    if (!StringUntil.isEmpty(mess)) {
                        if (mess.length() == 1) {
                            if (Integer.parseInt(mess) == 0) {
                                messCD.setVisibility(View.GONE);
                            } else {
                                messCD.setVisibility(View.VISIBLE);
                            }
                        } else {
                            messCD.setVisibility(View.VISIBLE);
                        }
                    } else {
                        messCD.setVisibility(View.GONE);
                    }
                    break;
                case 1:
                    // obj is the string from fetchDataSuccess; a non-numeric value makes parseInt
                    // throw, and the catch below then leaves every view as it was.
                    mesCount = (String) msg.obj;
                    try {
                        int messC = Integer.parseInt(mesCount);
                        //更新消息数量
                        LogUtil.b_Log().d("==messCount==:" + messC);
                        if (messC != 0) {
                            // Counts above 99 are capped at "99+" in all three badges, so 150
                            // shows "99+" while 42 shows "42 " with a trailing space.
                            if (messC > 99) {
                                messCD.setText("99+");
                                messCount.setText("99+");
                                // This also writes NativeHomeActivity's static messCount_menu, so
                                // the host must have created that view before a count arrives.
                                NativeHomeActivity.messCount_menu.setText("99+");

                            } else {
                                messCount.setText(messC + " ");
                                messCD.setText(messC + " ");
                                NativeHomeActivity.messCount_menu.setText(messC + " ");
                            }
                            NativeHomeActivity.messCount_menu.setVisibility(View.VISIBLE);
                            //隐藏的用倒计做
                            this.sendEmptyMessageDelayed(0, 5000);
                        } else {
                            // A zero count hides both local badges and the home menu badge, and
                            // stores "0" in messCD, which case 0 and the app-bar listener both
                            // treat as hidden.
                            messLayout.setVisibility(View.GONE);
                            messCD.setVisibility(View.GONE);
                            if (messC > 99) {
                                messCD.setText("99+");
                            } else {
                                messCD.setText("" + messC);
                            }
                            NativeHomeActivity.messCount_menu.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }

        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Density.setOrientation(getActivity(), "width");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Status bar with dark font and a black navigation bar is applied each time the view is
        // created; onHiddenChanged repeats the same call when the fragment is shown again.
        ImmersionBar.with(this).reset().statusBarDarkFont(true).navigationBarColor(R.color.black).init();
        // Only the first call inflates. Later calls reuse mMainView, so initUI, addListeners and
        // the refresh listener are each set up once.
        if (mMainView == null) {
            // Inflates through a ContextThemeWrapper, so the layout is styled with
            // R.style.AppCompat whatever the host activity's theme is. attachToRoot is false
            // because the fragment manager attaches the returned view.
            mMainView = inflater.cloneInContext(new ContextThemeWrapper(getActivity(), R.style.AppCompat)).inflate(R.layout.fragment_newmy, container, false);
            NativeHomeActivity.mViewpager.setScroll(false);
            initUI();
            addListeners();
            // Pull-to-refresh reloads the header through GetUser and refreshes only the child
            // fragment at the current pager index; indices 0 to 3 follow the order built in
            // initViewPager.
            sw.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {

                    //下拉刷新头部和当前页内容
                    mProfileFraPre.GetUser();
                    switch (viewPager.getCurrentItem()) {
                        case 0:
                            tieziF.onReflesh();
                            break;
                        case 1:
                            likeF.onReflesh();
                            break;
                        case 2:
                            collF.onReflesh();
                            break;
                        case 3:
                            meidaF.onReflesh();
                            break;
                    }
                }
            });
        }
        /**
         * 绑定Fragment
         */
        ButterKnife.bind(this, mMainView);

        // ButterKnife.bind above runs on every call, including reuse of the cached view, and is
        // paired with unbind in onDestroyView.
        return mMainView;
    }

    /**
     * 跳转到关注页面
     *
     * @param path 未使用
     */
    private void goHtml(String path) {
        // The follow centre of this user ("ID"); path is not read.
        Intent intent = new Intent(getActivity(), FollowCenterActivity.class);

        // Passes the static uid under "ID"; it holds whatever onResume last read, or null if
        // onResume has not yet run in this process.
        intent.putExtra("ID", uid);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getActivity().startActivity(intent);
    }

    /**
     * Every lookup reads from mMainView, so this must run after inflation. initViewPager runs
     * after the tab views it styles are found, and the presenters are created last because
     * addListeners uses mProfileFraPre.
     */
    public void initUI() {
        mainLayout = mMainView.findViewById(R.id.mainLayout_newmy);
        nsv = mMainView.findViewById(R.id.nsv_newmy);
        coorLayout = mMainView.findViewById(R.id.corrLayout);
        ll_to_judge = mMainView.findViewById(R.id.ll_to_jugde);
        sw = mMainView.findViewById(R.id.sw_newmy);
        sw.setColorSchemeColors(Color.parseColor("#FF4A83"));
        sw.setSize(SwipeRefreshLayout.DEFAULT);

        toTop = mMainView.findViewById(R.id.toTop_newmy);
        space = mMainView.findViewById(R.id.spaceTv_newmy);
        // Sizes the spacer to the host's status bar height, so the header content sits below the
        // translucent status bar set up by ImmersionBar.
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, NativeHomeActivity.statusBarHeight);
        space.setLayoutParams(params);
        slidemenu = mMainView.findViewById(R.id.back_newmy);
        messCD = mMainView.findViewById(R.id.messCo_newmy);
        //消息小红电未用
        messDian = mMainView.findViewById(R.id.messDian_newmy);
        messLayout = mMainView.findViewById(R.id.messCountLayout_mewmy);
        messCount = mMainView.findViewById(R.id.messCount_newmy);
        title = mMainView.findViewById(R.id.title_newmy);
        avater = mMainView.findViewById(R.id.avater_newmy);
        imgTitle = mMainView.findViewById(R.id.img_title);
        nickname = mMainView.findViewById(R.id.nickname_newmy);
        sex = mMainView.findViewById(R.id.sex_newmy);
        sexTwo = mMainView.findViewById(R.id.sextwo_newmy);
        care = mMainView.findViewById(R.id.guanzhu_newmy);
        care1 = mMainView.findViewById(R.id.guanzhu_newmy1);
        fensi = mMainView.findViewById(R.id.fensi_newmy);
        fensi1 = mMainView.findViewById(R.id.fensi_newmy1);
        img_msg = mMainView.findViewById(R.id.img_msg);
        jifen = mMainView.findViewById(R.id.jifen_newmy);
        renzheng = mMainView.findViewById(R.id.renzheng_newmy);
        jianjie = mMainView.findViewById(R.id.jianjie_newmy);
        tieziCount = mMainView.findViewById(R.id.tieziCount_newmy);
        likeCount = mMainView.findViewById(R.id.likeCount_newmy);
        colleCount = mMainView.findViewById(R.id.colleCount_newmy);
        meidaCount = mMainView.findViewById(R.id.meidaCount_newmy);
        tieziLayout = mMainView.findViewById(R.id.tieziLayout_newmy);
        tiezi_selected = mMainView.findViewById(R.id.tiezi_selected_newmy);
        likeLayout = mMainView.findViewById(R.id.likeLayout_newmy);
        like_selected = mMainView.findViewById(R.id.like_selected_newmy);
        colleLayout = mMainView.findViewById(R.id.collLayout_newmy);
        coll_selected = mMainView.findViewById(R.id.coll_selected_newmy);
        meidaLayout = mMainView.findViewById(R.id.meidaLayout_newmy);
        meida_selected = mMainView.findViewById(R.id.meida_selected_newmy);
        viewPager = mMainView.findViewById(R.id.vp_newmy);
        tvTiez = mMainView.findViewById(R.id.choise_newtag);
        tvLike = mMainView.findViewById(R.id.likeTv_newmy);
        tvShou = mMainView.findViewById(R.id.collTv_newmy);
        tvMeida = mMainView.findViewById(R.id.meidaTv_newmy);
        tv_uid = mMainView.findViewById(R.id.tv_uid);
        imgAttention = mMainView.findViewById(R.id.img_attention);

        appBar = mMainView.findViewById(R.id.appbar_newmy);
        collapsingToolbar = mMainView.findViewById(R.id.colltoolbar_newmy);
        headLayout = mMainView.findViewById(R.id.headLayout_newmy);


        //初始化viewpager
        initViewPager();
        //获取数据的presenter
        mProfileFraPre = new MyProfileFraPImpl(getActivity());
        myMessPre = new MyMessPre(this);
    }

    public void addListeners() {

        // verticalOffset is 0 when the app bar is fully expanded and grows more negative as it
        // collapses.
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            // Integer division runs before the multiply, so a 402 px header gives 402 / 4 * 3 =
            // 300. The title and the small avatar appear once the offset reaches -300 or less, and
            // the nickname text is copied into the title on each such callback.
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //把verticalOffset跟头部布局的高度做比较

                if (verticalOffset <= -headLayout.getHeight() / 4 * 3) {
                    //AppBarLayout 已经拉到顶端 title = nickname , 标题头像显示
                    title.setText(nickname.getText().toString());
                    title.setVisibility(View.VISIBLE);
                    imgTitle.setVisibility(View.VISIBLE);
                    // In the collapsed state the count bubble is hidden and messCD's visibility is
                    // recomputed with the same rule as handler case 0.
                    messLayout.setVisibility(View.GONE);
                    //取现有的messCD进行判断 为0则隐藏
                    String mess = messCD.getText().toString();
                    if (!StringUntil.isEmpty(mess)) {
                        if (mess.length() == 1) {
                            if (Integer.parseInt(mess) == 0) {
                                messCD.setVisibility(View.GONE);
                            } else {
                                messCD.setVisibility(View.VISIBLE);
                            }
                        } else {
                            messCD.setVisibility(View.VISIBLE);
                        }
                    } else {
                        messCD.setVisibility(View.GONE);
                    }

                } else {
                    //未滑到顶端时 隐藏标题头像
                    title.setVisibility(View.GONE);
                    imgTitle.setVisibility(View.GONE);
                }

                // Pull-to-refresh is enabled only at offset 0, so a downward drag while the header
                // is partly collapsed expands the header instead of starting a refresh.
                if (verticalOffset >= 0) {
                    sw.setEnabled(true);
                } else {
                    sw.setEnabled(false);
                }


            }
        });

        // GetUser results from the presenter arrive in getResponse, which matches on the ApiType
        // string.
        mProfileFraPre.setResponseCallback(this);

        // All these views share onClick below, which switches on the view id.
        toTop.setOnClickListener(this);
        slidemenu.setOnClickListener(this);
        messLayout.setOnClickListener(this);
        avater.setOnClickListener(this);
        care.setOnClickListener(this);
        care1.setOnClickListener(this);
        fensi.setOnClickListener(this);
        fensi1.setOnClickListener(this);
        jifen.setOnClickListener(this);
        jianjie.setOnClickListener(this);
        tieziLayout.setOnClickListener(this);
        likeLayout.setOnClickListener(this);
        colleLayout.setOnClickListener(this);
        meidaLayout.setOnClickListener(this);
        tieziCount.setOnClickListener(this);
        likeCount.setOnClickListener(this);
        colleCount.setOnClickListener(this);
        meidaCount.setOnClickListener(this);
        ll_to_judge.setOnClickListener(this);

        img_msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), NotificationHomeActivity.class);
                startActivity(intent);
            }
        });
        // Keeps the tab styling in step with swipes. Tab taps call setCurrentItem in onClick, and
        // a change of page through that call also reaches this listener, so both paths end in
        // changeFg.
        viewPager.addOnPageChangeListener(new VPListener());
        imgAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isReflesh = true;
                startActivity(new Intent(getActivity(), MyInfoEditActivity.class));
            }
        });
    }

    /**
     * Requests only the user; the result is delivered to getResponse with ApiType "GetUser".
     */
    public void loadDatas() {
        // 顶部ui获取数据
        mProfileFraPre.GetUser();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.b_Log().d("onResume");
        // Consumes the application's top-title flag once: when it is set, the host pager's scroll
        // is turned off and the flag is cleared.
        if (MyApplication.getInstance().isTopTitle()) {
            NativeHomeActivity.mViewpager.setScroll(false);
            MyApplication.getInstance().setTopTitle(false);
        }
        SharedPreferencesUtil s = new SharedPreferencesUtil(getActivity());

        if (isReflesh) {
            isReflesh = false;
        }
        //需要刷新用户数据时 标记各列表刷新
        if (MyApplication.getInstance().isUserReflesh()) {
            // Consumes the application's user-refresh flag and marks all four list flags at once,
            // so one change of user data is flagged for all four lists.
            MyApplication.getInstance().setUserReflesh(false);
            refleshT = true;
            refleshL = true;
            refleshC = true;
            refleshM = true;
        }

        // 顶部ui获取数据
        loadDatas();

        // When no UID is stored, "-1" is used. The value is also copied to the "OperateUID"
        // preference and to the application before the count request below uses it.
        uid = s.get("UID", "-1").toString();
        s.put("OperateUID", uid);
        MyApplication.getInstance().setMyUID(uid);

        // Appends "?&UID=" and the uid to the MessCount endpoint, so UID 123 gives MessCount +
        // "?&UID=123".
        String url = Constant_url.MessCount + "?&UID=" + uid;
        myMessPre.getMessCount(url);
    }

    /**
     * Runs when the host shows or hides this fragment without recreating it, and only the shown
     * case acts. It hides messCD until a new count arrives, requests the count with the stored
     * uid, and reapplies the status bar settings from onCreateView.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtil.b_Log().d("onHiddenChanged");
        if (!hidden) {
            NativeHomeActivity.mViewpager.setScroll(false);
            messCD.setVisibility(View.GONE);
            String url = Constant_url.MessCount + "?&UID=" + uid;
            myMessPre.getMessCount(url);
            ImmersionBar.with(this).reset().statusBarDarkFont(true).navigationBarColor(R.color.black).init();
        }
    }

    @Override
    public void onDestroyView() {
        // Unbinds what onCreateView bound; mMainView itself stays cached for the next
        // onCreateView.
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    //ViewPage滑动监听
    private class VPListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


        }

        /**
         * Forwards only positions 0 to 3 to changeFg; any other index leaves the tab styling
         * unchanged.
         */
        @Override
        public void onPageSelected(int position) {
            switch (position) {
                case 0:
                    changeFg(0);
                    break;
                case 1:
                    changeFg(1);
                    break;
                case 2:
                    changeFg(2);
                    break;
                case 3:
                    changeFg(3);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

    }

    //判断选中的是哪一个，设置背景和文字颜色
    public void changeFg(int position) {

        // Each of the four tabs is checked on its own, so for a position from 0 to 3 exactly one
        // tab gets the shadow1 background and white text. The other three get the plain shadow
        // background and text_gg color. For example, position 2 selects colleLayout and tvShou,
        // and a value outside 0 to 3 leaves all four plain.
        if (position == 0) {
            tieziLayout.setBackgroundResource(R.drawable.module_my_center_shadow1);
            tvTiez.setTextColor(getResources().getColor(R.color.white));
            setTextBold(tvTiez, true);
        } else {
            tieziLayout.setBackgroundResource(R.drawable.module_my_center_shadow);
            tvTiez.setTextColor(getResources().getColor(R.color.text_gg));
            setTextBold(tvTiez, false);
        }

        if (position == 1) {
            likeLayout.setBackgroundResource(R.drawable.module_my_center_shadow1);
            tvLike.setTextColor(getResources().getColor(R.color.white));
            setTextBold(tvLike, true);
        } else {
            likeLayout.setBackgroundResource(R.drawable.module_my_center_shadow);
            tvLike.setTextColor(getResources().getColor(R.color.text_gg));
            setTextBold(tvLike, false);
        }

        if (position == 2) {
            colleLayout.setBackgroundResource(R.drawable.module_my_center_shadow1);
            tvShou.setTextColor(getResources().getColor(R.color.white));
            setTextBold(tvShou, true);
        } else {
            colleLayout.setBackgroundResource(R.drawable.module_my_center_shadow);
            tvShou.setTextColor(getResources().getColor(R.color.text_gg));
            setTextBold(tvShou, false);
        }

        if (position == 3) {
            meidaLayout.setBackgroundResource(R.drawable.module_my_center_shadow1);
            tvMeida.setTextColor(getResources().getColor(R.color.white));
            setTextBold(tvMeida, true);
        } else {
            meidaLayout.setBackgroundResource(R.drawable.module_my_center_shadow);
            tvMeida.setTextColor(getResources().getColor(R.color.text_gg));
            setTextBold(tvMeida, false);
        }


    }

    //初始化ViewPager
    private void initViewPager() {
        // List order fixes the pager indices used across this class: 0 is tieziF, 1 likeF, 2 collF
        // and 3 meidaF. onRefresh, onClick and changeFg all depend on that order.
        ArrayList<Fragment> fragments = new ArrayList<>();
        //四个Fragment
        tieziF = new TieziFragment();
        likeF = new LikeFragment();
        collF = new MycenterCollectFragment();
        meidaF = new MeidaFragment();
        fragments.add(tieziF);
        fragments.add(likeF);
        fragments.add(collF);
        fragments.add(meidaF);

        // Uses the child fragment manager, so the four pages are owned by this fragment rather
        // than by the host activity.
        VpFragmentAdapter vpF = new VpFragmentAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(vpF);
        viewPager.setCurrentItem(0);

        // The first tab is styled directly because the page-change listener is only added later,
        // in addListeners.
        tieziLayout.setBackgroundResource(R.drawable.module_my_center_shadow1);
        tvTiez.setTextColor(getResources().getColor(R.color.white));
        setTextBold(tvTiez, true);
    }

    // 只取画笔，不改变字体粗细
    public void setTextBold(TextView textView, boolean isBold) {
        // A null view is ignored and any Throwable from getPaint is caught and discarded.
        if (textView != null) {
            try {
                textView.getPaint();
            } catch (Throwable e) {
            }

        }
    }

    @Override
    public void getResponse(Object obj, String ApiType) throws JSONException {
        // Only the "GetUser" ApiType is handled and any other type is ignored. obj is cast to a
        // map whose counts must be Integer values for the unchecked int casts to succeed.
        switch (ApiType) {
            case "GetUser": {
                Map<String, Object> map = (Map<String, Object>) obj;

                LogUtil.b_Log().d("map+" + map.toString());
                avatarImgUrl = (String) map.get("Avatar");
                String nickName = (String) map.get("NickName");
                String userName = (String) map.get("UserName");
                String email = (String) map.get("Email");
                String birthDay = (String) map.get("BirthDay");
                String sexStr = (String) map.get("Sex");
                String skinType = (String) map.get("SkinType");
                String occupy = (String) map.get("Occupy");
                int follow = 0;
                int fans = 0;
                int InfoCount = 0;
                int LikeCount = 0;
                int SaveCount = 0;
                int BeautyCount = 0;
                int productSaveCount = 0;

                // Each field is written only when its key is present, so a missing key leaves the
                // text from the previous response in place.
                if (map.containsKey("follow")) {
                    follow = (int) map.get("follow");
                    care.setText(StringUntil.formatBigNum("" + follow));
                }
                if (map.containsKey("fans")) {
                    fans = (int) map.get("fans");
                    fensi.setText(StringUntil.formatBigNum("" + fans));
                }
                if (map.containsKey("UserLikeCount")) {
                    int jifenNum = (int) map.get("UserLikeCount");
                    jifen.setText(StringUntil.formatBigNum("" + jifenNum));
                }
                if (map.containsKey("signature")) {
                    String signature = (String) map.get("signature");
                    jianjie.setVisibility(View.VISIBLE);
                    // An empty signature or the literal string "null" shows placeholder text.
                    // Otherwise the signature is parsed as HTML, and concatenating the result with
                    // a String keeps only its plain text, without styling spans.
                    if (TextUtils.isEmpty(signature) || signature.equals("null")) {
                        jianjie.setText("来句有趣的简介吧！" + "  ");
                    } else {
                        jianjie.setText(Html.fromHtml(signature) + "  ");
                    }
                }
                if (map.containsKey("InfoCount")) {
                    InfoCount = (int) map.get("InfoCount");
                    tieziCount.setText(InfoCount + "");
                }
                if (map.containsKey("LikeCount")) {
                    LikeCount = (int) map.get("LikeCount");
                    likeCount.setText(LikeCount + "");
                }
                if (map.containsKey("SaveCount")) {
                    SaveCount = (int) map.get("SaveCount");
                    colleCount.setText(SaveCount + "");
                }
                if (map.containsKey("productSaveCount")) {
                    productSaveCount = (int) map.get("productSaveCount");
                    colleCount.setText(SaveCount + "");
                }
                if (map.containsKey("BeautyCount")) {
                    BeautyCount = (int) map.get("BeautyCount");
                    meidaCount.setText(BeautyCount + "");
                }
                LogUtil.b_Log().d("尝试获得产品数量");
                // Passes both collection counts to collF; either stays 0 when its key is absent.
                collF.setTtitleNum(SaveCount, productSaveCount);

                // imgTitle always loads the avatar URL. The large avatar uses the
                // default-background loader for an empty URL and loadPicOSSIMG otherwise.
                GlideUtil.loadPicSorc1(avatarImgUrl, imgTitle, getActivity());
                if (avatarImgUrl.equals("")) {

                    GlideUtil.loadPicAvaterBck("", avater, getActivity());
                } else {
                    GlideUtil.loadPicOSSIMG(avatarImgUrl, avater, getActivity());
                }
                // This local uid shadows the static field, so a response never changes the stored
                // uid. A missing UID makes toString throw, and the catch then clears the label.
                String uid = null;
                try {
                    uid = map.get("UID").toString();
                    tv_uid.setText("美粒号:" + uid);
                } catch (Exception e) {
                    tv_uid.setText("");
                }
                nickname.setText(nickName);
                // Sex "1" picks the boy icon for both views and any other non-empty value picks
                // the other icon; an empty or null value leaves both icons as they were.
                if (!TextUtils.isEmpty(sexStr)) {
                    if (sexStr.equals("1")) {
                        sex.setImageResource(R.mipmap.boy);
                        sexTwo.setImageResource(R.mipmap.boy);
                    } else {
                        sex.setImageResource(R.mipmap.gril);
                        sexTwo.setImageResource(R.mipmap.gril);
                    }
                }
                imgAttention.setImageResource(R.mipmap.module_mycenter_info);

            }
            break;
        }

    }

    @Override
    public void fetchDataSuccess(Object data) {
        // Posts the count to handler as what 1 instead of touching views here, so rendering runs
        // on the handler's thread. Empty strings and the literal "null" are dropped, which leaves
        // the old badge in place.
        String messCount = (String) data;
        if (!TextUtils.isEmpty(messCount) && (!messCount.equals("null"))) {
            //消息数量不为空所作处理
            Message message = handler.obtainMessage();
            message.what = 1;
            message.obj = messCount;
            message.sendToTarget();
        }
    }

    @Override
    public void fetchDataFail() {

    }


    /**
     * Loads only while ActivityManager reports a NativeHomeActivity, using the avater drawable as
     * placeholder, caching the original data on disk and skipping the crossfade.
     */
    private void setGlide(String url, ImageView imageView) {


        if (ActivityManager.getAppInstance().isExistActivity(NativeHomeActivity.class)) {
            Glide.with(getActivity()).load(url).placeholder(R.drawable.avater).diskCacheStrategy(DiskCacheStrategy.DATA).dontAnimate().into(imageView);
        }

    }

    @Override
    public void onClick(View v) {
        // Ids without a case, and the listed cases fensi_newmy, guanzhu_newmy, jifen_newmy and
        // renzheng_newmy, do nothing.
        switch (v.getId()) {

            case R.id.back_newmy://侧滑
                Factory.nativeHomeActivity.openSlide();
                break;
            case R.id.messCountLayout_mewmy://消息
                startActivity(new Intent(getActivity(), NotificationHomeActivity.class));
                break;
            case R.id.fensi_newmy:
                break;
            case R.id.guanzhu_newmy:

                break;

            case R.id.guanzhu_newmy1:
                goHtml("/web/my_user.html?");
                break;

            case R.id.fensi_newmy1:
                Intent intent11 = new Intent(getActivity(), MyFensiActivity.class);
                startActivity(intent11);
                break;

            case R.id.jifen_newmy:
                break;
            case R.id.renzheng_newmy:
                break;
            case R.id.jianjie_newmy:
                //跳转到编辑界面
                isReflesh = true;
                Intent intent = new Intent(getActivity(), MyInfoEditActivity.class);
                // fromFlag 1 is sent only from the signature tap; the avatar and the info icon
                // open the same edit page without it.
                intent.putExtra("fromFlag", 1);
                startActivity(intent);
                break;
            case R.id.tieziCount_newmy:
                //点击铁子数量
                viewPager.setCurrentItem(0);
                break;
            case R.id.tieziLayout_newmy:
                //点击铁子数量
                viewPager.setCurrentItem(0);
                break;
            case R.id.likeCount_newmy:
                //点击点赞数量
                viewPager.setCurrentItem(1);
                break;
            case R.id.likeLayout_newmy:
                //点击点赞数量
                viewPager.setCurrentItem(1);
                break;
            case R.id.colleCount_newmy:
                //点击收藏数量
                viewPager.setCurrentItem(2);
                break;
            case R.id.collLayout_newmy:
                //点击收藏数量
                viewPager.setCurrentItem(2);
                break;
            case R.id.meidaCount_newmy:
                //点击美妆数量
                viewPager.setCurrentItem(3);
                break;
            case R.id.meidaLayout_newmy:
                //点击美妆数量
                viewPager.setCurrentItem(3);
                break;
            case R.id.ll_to_jugde:
                startActivity(new Intent(getActivity(), CivilianActivity.class));
                break;
            case R.id.avater_newmy:
                //跳转到编辑界面
                isReflesh = true;
                startActivity(new Intent(getActivity(), MyInfoEditActivity.class));
                break;
            case R.id.toTop_newmy://快速返回顶端 3秒内连点两次生效
                // Two taps within 3000 ms trigger the jump, and a tap after a longer gap starts a
                // new window. For example, taps at t and t+1200 ms jump and reset exitTime to 0,
                // while taps at t and t+4000 ms only record the second time.
                if (0 == exitTime) {
                    exitTime = System.currentTimeMillis();
                } else {
                    if ((System.currentTimeMillis() - exitTime) > 3000) {
                        exitTime = System.currentTimeMillis();
                    } else {
                        exitTime = 0;
                        //让appbar设置成打开状态
                        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBar.getLayoutParams();
                        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
                        if (behavior instanceof AppBarLayout.Behavior) {
                            AppBarLayout.Behavior behavior2 = (AppBarLayout.Behavior) behavior;
                            // 判断一下是否位于顶部
                            if (behavior2.getTopAndBottomOffset() != 0) {
                                // 不是位于顶部的话 设置0
                                behavior2.setTopAndBottomOffset(0);
                            }
                        }

                        //根据vp切换对应的fragment 然后调回顶部
                        switch (viewPager.getCurrentItem()) {
                            // Scrolls the current page's list through static toTop methods, so no
                            // fragment instance is needed here.
                            case 0:
                                TieziFragment.toTop();
                                break;
                            case 1:
                                LikeFragment.toTop();
                                break;
                            case 2:
                                CollectFragment.toTop();
                                break;
                            case 3:
                                //美妆fragment
                                MeidaFragment.toTop();
                                break;
                        }
                    }
                }
                break;
        }
    }

}
