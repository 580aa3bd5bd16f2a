/*
 * Shows a user's profile page: a collapsing header with avatar, name, counts and a follow button,
 * over a four-page ViewPager of content fragments. onCreate binds views and builds both presenters
 * in initUI, registers listeners and the response callback in addListeners, and then loadDatas
 * requests the user, so the callback is in place before the request goes out. The user data comes
 * back through getResponse. It fills the header and sets opt, the follow state that both follow
 * buttons, the confirm popup and the handler read and flip. Follow results arrive via
 * careDataSuccess or careDataFail and are passed to the handler for the UI update.
 */
package com.fenranex.mup004.view.impl.myprofile.newmy;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.legacy.widget.Space;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.home.VpFragmentAdapter;
import com.fenranex.mup004.application.MyApplication;
import com.branetro.common.widget.CircleImageView;
import com.fenranex.mup004.customview.other.NoScrollViewPager;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.presenter.impl.myprofile.MyFensiPre;
import com.fenranex.mup004.presenter.impl.myprofile.MyProfileFraPImpl;
import com.fenranex.mup004.util.CusToastUtil;
import com.fenranex.mup004.util.GlideUtil;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.util.StringUntil;
import com.fenranex.mine.follow.FollowCenterActivity;
import com.fenranex.mup004.wxapi.StatusBarUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONException;

public class MyselfActivity extends BaseActivity implements View.OnClickListener,ResponseCallback ,MyFensiIView{
    LinearLayout mainLayout;
    ImageView back;
    TextView title;
    LinearLayout infotwo,ll_to_judge;
    Space space;
    /**
     * Time in milliseconds of the first toTop tap, or 0 when no tap is pending; onClick uses it to
     * detect a second tap within 3000 ms.
     */
    private long exitTime = 0;
    TextView jifen,jianjie,tv_uid;
    RoundedImageView avater;
    ImageView sex,sextwo,isCare,titleCare,img_is_judge;
    TextView nickname,nicknametwo,fensi,fensi1,guanzhu,guanzhu1,renzheng;
    CircleImageView titleImg;
    TextView likeCount;
    TextView colleCount;
    TextView meidaCount;
    TextView tieziCount;
    LinearLayout tieziLayout,likeLayout,collectLayout,meidaLayout,headLayout;
    TextView tieziSt,likeSt,collectSt,meidaSt,tvLike,tvMeida,tvShou,tvTiez;
    /**
     * Avatar holds the URL from the last GetUser response and stays null until one arrives. opt is
     * "0" while the viewer follows this user and "1" while not. It is sent to isCare as the
     * operation and flipped only when a success message arrives. It stays null until GetUser
     * returns, so the follow buttons ignore taps until then.
     */
    String Avatar,opt;
    CollapsingToolbarLayout collToolbar;
    AppBarLayout appBar;
    View toTop;
    CircleImageView imgTitle;
    ImageView vRen;
    TieziFragment tieziF;
    LikeFragment likeF;
    MycenterCollectFragment collF;
    MeidaFragment meidaF;
    PopupWindow popupWindow;
    MyFensiPre myFensiPre;
    MyProfileFraPImpl mProfileFraPre;
    static int collectIndex=0;
    NoScrollViewPager viewPager;
    /**
     * Spinner shown before each follow request; the handler dismisses it on both the success and
     * the failure message.
     */
    KProgressHUD hud;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dark status-bar icons and a black navigation bar are set up before the layout is
        // inflated.
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarColor(R.color.black).init();
        setContentView(R.layout.activity_myself);
        initUI();
        addListeners();
        // Order matters: addListeners registers this activity as the profile presenter's callback
        // before loadDatas fires the request.
        loadDatas();
    }
    /**
     * Id of the profile owner, taken from the "UserUID" extra, or "-1" when the extra is empty.
     */
    String user_uid;
    @Override
    public void initUI() {
        mainLayout = (LinearLayout)findViewById(R.id.main_myself);
        space = findViewById(R.id.space_myself);
        // Gives the spacer a height of statusBarHeight, so header content sits below the immersive
        // status bar set in onCreate.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        space.setLayoutParams(params);
        back = findViewById(R.id.back_myself);
        title = findViewById(R.id.title);
        title.setText("个人主页");
        toTop = findViewById(R.id.toTop);
        toTop.setVisibility(View.VISIBLE);
        appBar = findViewById(R.id.appbar_myself);
        collToolbar = findViewById(R.id.colltoolbar_myself);
        headLayout = (LinearLayout)findViewById(R.id.headLayout_myself);
        avater = findViewById(R.id.avater_newmy);
        vRen = findViewById(R.id.v_myself);
        infotwo = (LinearLayout)findViewById(R.id.infotwo_myself);
        nickname = findViewById(R.id.nickname_newmy);
        nicknametwo = findViewById(R.id.nicknametwo_myself);
        sex = findViewById(R.id.sex_newmy);
        sextwo = findViewById(R.id.sextwo_myself);
        guanzhu = findViewById(R.id.guanzhu_myself);
        guanzhu1 = findViewById(R.id.guanzhu_myself1);
        fensi = findViewById(R.id.fensi_myself);
        fensi1 = findViewById(R.id.fensi_myself1);
        isCare = (ImageView) findViewById(R.id.isCare_myself);

        img_is_judge=findViewById(R.id.img_is_judge);
        titleCare = (ImageView)findViewById(R.id.isCare_1);
        titleImg = (CircleImageView)findViewById(R.id.img_title);
        jifen = (TextView)findViewById(R.id.jifen_myself);
        imgTitle = (CircleImageView)findViewById(R.id.img_title);
        renzheng = (TextView)findViewById(R.id.renzheng_myself);
        jianjie = (TextView)findViewById(R.id.jianjie_newmy);
        likeCount = findViewById(R.id.likeCount_newmy);
        colleCount = findViewById(R.id.colleCount_newmy);
        meidaCount = findViewById(R.id.meidaCount_newmy);
        tieziCount = findViewById(R.id.tieziCount_newmy);
        tieziLayout = (LinearLayout)findViewById(R.id.tieziLayout_newmy);
        tieziSt = (TextView)findViewById(R.id.tiezi_selected_newmy);
        likeLayout = (LinearLayout)findViewById(R.id.likeLayout_newmy);
        likeSt = (TextView)findViewById(R.id.like_selected_newmy);
        collectLayout = (LinearLayout)findViewById(R.id.collLayout_newmy);
        collectSt = (TextView)findViewById(R.id.coll_selected_newmy);
        meidaLayout = findViewById(R.id.meidaLayout_newmy);
        meidaSt = (TextView)findViewById(R.id.meida_selected_newmy);
        tv_uid = findViewById(R.id.tv_uid);
        viewPager = (NoScrollViewPager)findViewById(R.id.vp_myself);
        tvTiez = findViewById(R.id.choise_newtag);
        tvLike = findViewById(R.id.likeTv_newmy);
        tvShou = findViewById(R.id.collTv_newmy);
        tvMeida = findViewById(R.id.meidaTv_newmy);
        // Must run after the tab views above are found, because it highlights tieziLayout and
        // tvTiez right away.
        initViewPager();
        // Both presenters get this activity as their view; they must exist before addListeners
        // registers the response callback on mProfileFraPre.
        mProfileFraPre=new MyProfileFraPImpl(this);
        myFensiPre=new MyFensiPre(this);
        hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
    }
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 0:
                    // On success the state flips: if opt was "0" (following), the unfollow toast
                    // shows, both icons switch to the not-followed image and opt becomes "1"; the
                    // other branch does the reverse.
                    if(opt.equals("0")){
                        CusToastUtil.success(MyselfActivity.this, R.drawable.success, "取关成功");
                        isCare.setImageResource(R.mipmap.module_mycenter_attention);
                        titleCare.setImageResource(R.mipmap.module_mycenter_attention);
                        opt="1";
                    }else {
                        CusToastUtil.success(MyselfActivity.this, R.drawable.success, "关注成功");
                        titleCare.setImageResource(R.mipmap.module_mycenter_attention1);
                        isCare.setImageResource(R.mipmap.module_mycenter_attention1);
                        opt="0";
                    }
                    hud.dismiss();
                    break;
                case 1:
                    // A failure only picks the toast text from opt; opt and both icons keep their
                    // current state.
                    if(opt.equals("0")){
                        CusToastUtil.success(MyselfActivity.this, R.drawable.error, "取关失败");
                    }else {
                        CusToastUtil.success(MyselfActivity.this, R.drawable.error, "关注失败");
                    }
                    hud.dismiss();

                    break;
            }
        }
    };
    @Override
    public void loadDatas() {
        // Placeholder verification text; getResponse replaces or hides it only when the response
        // contains IsIdentigy.
        renzheng.setText(Html.fromHtml("<font color='#FF5F85'>认证：</font>美妆达人"));
        user_uid = getIntent().getStringExtra("UserUID");
        if(StringUntil.isEmpty(user_uid)){
            user_uid="-1";
        }
        // The owner id is written to shared preferences under "OperateUID" and set on the
        // application object before the request is made.
        new SharedPreferencesUtil(this).put("OperateUID",user_uid);
        MyApplication.getInstance().setMyUID(user_uid);
        mProfileFraPre.GetOtherUser(user_uid);
    }

    /**
     * Opens the following list of the profile owner ("ID"); the follow centre takes the viewer
     * from the signed-in user.
     */
    private void goHtml(String url){
        Intent intent = new Intent(this, FollowCenterActivity.class);
        intent.putExtra("ID",user_uid);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    /**
     * Page order 0 posts, 1 likes, 2 collections, 3 meida; onClick, changeFg and the toTop switch
     * all rely on these indexes.
     */
    private void initViewPager() {
        ArrayList<Fragment> list = new ArrayList<>();
        tieziF = new TieziFragment();
        likeF = new LikeFragment();
        collF = new MycenterCollectFragment(1);
        meidaF = new MeidaFragment();
        list.add(tieziF);
        list.add(likeF);
        list.add(collF);
        list.add(meidaF);
        VpFragmentAdapter adapter = new VpFragmentAdapter(getSupportFragmentManager(), list);
        viewPager.setAdapter(adapter);
        // The first tab is highlighted by hand, with the same styling that changeFg(0) applies.
        viewPager.setCurrentItem(0);
        tieziLayout.setBackgroundResource(R.drawable.module_my_center_shadow1);
        tvTiez.setTextColor(getResources().getColor(R.color.white));
        setTextBold(tvTiez, true);
    }

    @Override
    public void addListeners() {
        appBar.addOnOffsetChangedListener((appBarLayout, i) -> {
            // The compact title shows once the header has scrolled three quarters of its height,
            // using integer division; for a 400 px header, 400/4*3 = 300, so an offset of -300 or
            // lower counts as collapsed.
            if (i <= -headLayout.getHeight()/4*3) {
                title.setText(nickname.getText().toString());
                title.setVisibility(View.VISIBLE);
                imgTitle.setVisibility(View.VISIBLE);
                // While collapsed, horizontal swiping of the pager is turned off; expanding turns
                // it back on.
                viewPager.setScroll(false);
                titleCare.setVisibility(View.VISIBLE);

            }else{
                title.setVisibility(View.GONE);
                imgTitle.setVisibility(View.GONE);
                viewPager.setScroll(true);
                titleCare.setVisibility(View.GONE);
            }
        });
        back.setOnClickListener(this);
        toTop.setOnClickListener(this);
        avater.setOnClickListener(this);
        guanzhu.setOnClickListener(this);
        guanzhu1.setOnClickListener(this);
        fensi.setOnClickListener(this);
        fensi1.setOnClickListener(this);
        isCare.setOnClickListener(this);
        titleCare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores taps until GetUser has set opt.
                if(StringUntil.isEmpty(opt)){
                    return;
                }
                // A followed user ("0") needs confirmation through the popup before unfollowing; a
                // not-followed user is followed at once.
                if(opt.equals("0")){
                    showPopupWindow();
                }else {
                    hud.show();
                    // The viewer's own id comes from preferences, defaulting to "-1", and is sent
                    // with the owner id and opt.
                    String UID = new SharedPreferencesUtil(MyselfActivity.this).get("UID", "-1").toString();
                    myFensiPre.isCare(UID,"7",user_uid,opt);
                }
            }
        });
        tieziLayout.setOnClickListener(this);
        tieziCount.setOnClickListener(this);
        likeLayout.setOnClickListener(this);
        likeCount.setOnClickListener(this);
        collectLayout.setOnClickListener(this);
        colleCount.setOnClickListener(this);
        meidaLayout.setOnClickListener(this);
        meidaCount.setOnClickListener(this);
        viewPager.addOnPageChangeListener(new VPListener());
        mProfileFraPre.setResponseCallback(this);
    }

    @Override
    public void fetchDataSuccess(Object response) {

    }

    @Override
    public void fetchDataFail() {

    }

    @Override
    public void careDataSuccess() {
        // The presenter's result is only posted to the handler, which does the UI work on the main
        // thread.
        handler.sendEmptyMessage(0);
    }

    @Override
    public void careDataFail() {
        handler.sendEmptyMessage(1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_myself:
                finish();
                break;
            case R.id.toTop:
                // 3 秒内连点两次回到顶部
                if (0 == exitTime) {
                    exitTime = System.currentTimeMillis();
                } else {
                    if (System.currentTimeMillis() - exitTime <= 3000) {
                        exitTime = 0;
                        // Resetting the AppBarLayout behaviour's offset to 0 fully expands the
                        // header when it has collapsed.
                        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) appBar.getLayoutParams()).getBehavior();
                        if (behavior instanceof AppBarLayout.Behavior) {
                            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
                            int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
                            if (topAndBottomOffset != 0) {
                                appBarLayoutBehavior.setTopAndBottomOffset(0);
                            }
                        }
                        // The current page index selects which static toTop gets called; indexes
                        // outside 0–3 do nothing.
                        int current = viewPager.getCurrentItem();
                        switch (current) {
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
                                MeidaFragment.toTop();
                                break;
                        }

                    } else {
                        exitTime = System.currentTimeMillis();
                    }
                }
                break;
            case R.id.avater_newmy:
                Intent intent1 = new Intent(this,MyMeidaBigActivity.class);
                // Avatar is null if the header is tapped before the GetUser response has arrived.
                intent1.putExtra("url",Avatar);
                startActivity(intent1);
                break;
            case R.id.guanzhu_myself1:
                    goHtml("/web/my_user.html?");
                break;
            case R.id.fensi_myself1:
                startActivity(new Intent(this, MyFensiActivity.class));
                break;
            case R.id.isCare_myself:
                // Same follow logic as the titleCare listener; the return exits onClick when opt
                // is not yet known.
                if(StringUntil.isEmpty(opt)){
                    return;
                }
                if(opt.equals("0")){
                    showPopupWindow();
                }else {
                    hud.show();
                    String UID = new SharedPreferencesUtil(this).get("UID", "-1").toString();
                    myFensiPre.isCare(UID,"7",user_uid,opt);
                }
                break;
            case R.id.tieziLayout_newmy:
                viewPager.setCurrentItem(0);
                break;
            case R.id.tieziCount_newmy:
                viewPager.setCurrentItem(0);
                break;
            case R.id.likeLayout_newmy:
                viewPager.setCurrentItem(1);
                break;
            case R.id.likeCount_newmy:
                viewPager.setCurrentItem(1);
                break;
            case R.id.collLayout_newmy:
                viewPager.setCurrentItem(2);
                break;
            case R.id.colleCount_newmy:
                viewPager.setCurrentItem(2);
                break;
            case R.id.meidaLayout_newmy:
                viewPager.setCurrentItem(3);
                break;
            case R.id.meidaCount_newmy:
                viewPager.setCurrentItem(3);
                break;
            // These two ids belong to the popup's buttons, which showPopupWindow wires to this
            // listener.
            case R.id.cancle_pop_care:
                popupWindow.dismiss();
                break;
            // Confirming closes the popup and sends the unfollow request with the current opt.
            case R.id.sure_pop_care:
                popupWindow.dismiss();
                hud.show();
                String UID = new SharedPreferencesUtil(this).get("UID", "-1").toString();
                myFensiPre.isCare(UID,"7",user_uid,opt);
                break;
        }

    }

    private void setGlide(String url, ImageView imageView) {
        // Loads the URL with the avatar placeholder; DATA caches only the source bytes on disk,
        // and dontAnimate skips the crossfade.
        Glide.with(getBaseContext()).
                load(url).
                placeholder(R.drawable.avater).
                diskCacheStrategy(DiskCacheStrategy.DATA).
                dontAnimate().
                into(imageView);
    }
    private class VPListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            switch (i) {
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
        public void onPageScrollStateChanged(int i) {

        }
    }
    /**
     * Each of the four tabs is set on its own: the one matching a gets the shadow1 background and
     * white bold text, and the rest get the plain background and text_gg colour without bold. For
     * a outside 0–3, all tabs are shown unselected.
     */
    public void changeFg(int a) {
        if (a == 0) {
            tieziLayout.setBackgroundResource(R.drawable.module_my_center_shadow1);
            tvTiez.setTextColor(getResources().getColor(R.color.white));
            setTextBold(tvTiez, true);
        } else {
            tieziLayout.setBackgroundResource(R.drawable.module_my_center_shadow);
            tvTiez.setTextColor(getResources().getColor(R.color.text_gg));
            setTextBold(tvTiez, false);
        }
        if (a == 1) {
            likeLayout.setBackgroundResource(R.drawable.module_my_center_shadow1);
            tvLike.setTextColor(getResources().getColor(R.color.white));
            setTextBold(tvLike, true);
        } else {
            likeLayout.setBackgroundResource(R.drawable.module_my_center_shadow);
            tvLike.setTextColor(getResources().getColor(R.color.text_gg));
            setTextBold(tvLike, false);
        }
        if (a == 2) {
            collectLayout.setBackgroundResource(R.drawable.module_my_center_shadow1);
            tvShou.setTextColor(getResources().getColor(R.color.white));
            setTextBold(tvShou, true);
        } else {
            collectLayout.setBackgroundResource(R.drawable.module_my_center_shadow);
            tvShou.setTextColor(getResources().getColor(R.color.text_gg));
            setTextBold(tvShou, false);
        }
        if (a == 3) {
            meidaLayout.setBackgroundResource(R.drawable.module_my_center_shadow1);
            tvMeida.setTextColor(getResources().getColor(R.color.white));
            setTextBold(tvMeida, true);
        } else {
            meidaLayout.setBackgroundResource(R.drawable.module_my_center_shadow);
            tvMeida.setTextColor(getResources().getColor(R.color.text_gg));
            setTextBold(tvMeida, false);
        }
    }
    private void setStatusBar() {
        StatusBarUtil.setTranslucent(this);
        StatusBarUtil.setImmersiveStatusBar(this);
    }
    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void getResponse(Object response, String funcName) throws JSONException {
        switch (funcName) {
            case "GetUser":
                Map<String,Object> map = (Map<String,Object>)response;
                Avatar = (String)map.get("Avatar");
                String nickName = (String) map.get("NickName");
                String userName = (String) map.get("UserName");
                String email = (String) map.get("Email");
                String birthday = (String) map.get("BirthDay");
                String sex = (String) map.get("Sex");
                String skinType = (String) map.get("SkinType");
                String occupy = (String) map.get("Occupy");
                // IsFollow is unboxed without a key check, unlike the counts below.
                boolean isFollow = (boolean) map.get("IsFollow");
                if(map.containsKey("follow")){
                    int guanzhuNum = (int) map.get("follow");
                    // Follow, fan and user-like totals go through formatBigNum; the four tab
                    // counts further down are shown as plain integers.
                    guanzhu.setText(StringUntil.formatBigNum(guanzhuNum+""));
                }
                /* "fans": 粉丝数 */
                if(map.containsKey("fans")) {
                    int fensiNum = (int) map.get("fans");
                    fensi.setText(StringUntil.formatBigNum(fensiNum+""));
                }
                if(map.containsKey("UserLikeCount")) {
                    int likeCount = (int) map.get("UserLikeCount");
                    jifen.setText(StringUntil.formatBigNum(likeCount+""));
                }

                /* "signature": 个人资料个性签名  */
                if(map.containsKey("signature")) {
                    String signature=(String) map.get("signature");
                    jianjie.setVisibility(View.VISIBLE);
                    // Both an empty value and the literal text "null" count as no signature, which
                    // shows the default blurb; otherwise the HTML is rendered with two trailing
                    // spaces.
                    if(!TextUtils.isEmpty(signature)&&!signature.equals("null")){
                        jianjie.setText(Html.fromHtml(signature)+"  ");
                    }else {
                        jianjie.setText("Ta很懒还没有写简介！  ");
                    }
                }
                if(map.containsKey("IsIdentigy")) {
                    String identity = (String) map.get("IsIdentigy");
                    // A missing or "null" identity hides both the verification text and its badge
                    // icon.
                    if(!TextUtils.isEmpty(identity)&&!identity.equals("null")){
                        renzheng.setText(identity);
                        renzheng.setVisibility(View.VISIBLE);
                        vRen.setVisibility(View.VISIBLE);
                    }else {
                        renzheng.setVisibility(View.GONE);
                        vRen.setVisibility(View.GONE);
                    }

                }
                 /* "InfoCount": 帖子总数;
                    "LikeCount": 点赞总数;
                    "SaveCount": 收藏总数;
                    "BeautyCount": 美妆总数;*/
                if(map.containsKey("InfoCount")) {
                    int count = (int) map.get("InfoCount");
                    tieziCount.setText(count+"");
                }
                if(map.containsKey("LikeCount")) {
                    int count = (int) map.get("LikeCount");
                    likeCount.setText(count+"");
                }
                // count keeps SaveCount, or 0 when absent, and feeds colleCount and collF. For
                // example, SaveCount 5 and productSaveCount 3 show "5" on the tab and pass (5, 3)
                // to the collection fragment.
                int count=0;
                if(map.containsKey("SaveCount")) {
                    count = (int) map.get("SaveCount");
                    colleCount.setText(count+"");
                }
                if(map.containsKey("BeautyCount")) {
                    int count1 = (int) map.get("BeautyCount");
                    meidaCount.setText(count1+"");
                }
                if(map.containsKey("SaveCount")) {
                    int count2 = (int) map.get("SaveCount");
                    colleCount.setText(count2+"");
                }
                int countProduct=0;
                if(map.containsKey("productSaveCount")) {
                    countProduct = (int) map.get("productSaveCount");
                    colleCount.setText(count+"");
                }
                /*加载图片*/
                if(Avatar.equals("")){
                    GlideUtil.loadPicAvaterBck("",avater,this);
                }else {
                    GlideUtil.loadPicOSSIMG(Avatar,avater,this);
                }

               try {
                   // Any exception while building the label leaves the UID text empty.
                   tv_uid.setText("美粒号:" + map.get("UID"));
               }catch (Exception e){
                   tv_uid.setText("");
               }
                LogUtil.b_Log().d("尝试获得产品数量");
                collF.setTtitleNum(count,countProduct);
                GlideUtil.loadPicOSSIMG(Avatar,avater,this);
                GlideUtil.loadPicOSSIMG(Avatar,titleImg,this);
                nickname.setText(nickName);
                // "1" shows the boy icon and any other non-empty value shows the girl icon; an
                // empty or null sex leaves both icons unchanged.
                if (!TextUtils.isEmpty(sex)) {
                if (sex.equals("1")) {
                    this.sex.setImageResource(R.mipmap.boy);
                    sextwo.setImageResource(R.mipmap.boy);
                } else {
                    this.sex.setImageResource(R.mipmap.gril);
                    sextwo.setImageResource(R.mipmap.gril);
                }
                }
                // Sets opt from the server: following becomes "0" so the next tap asks to
                // unfollow, and not following becomes "1".
                if(isFollow==true){
                    titleCare.setImageResource(R.mipmap.module_mycenter_attention1);
                    isCare.setImageResource(R.mipmap.module_mycenter_attention1);
                    opt="0";
                }else {
                    titleCare.setImageResource(R.mipmap.module_mycenter_attention);
                    isCare.setImageResource(R.mipmap.module_mycenter_attention);
                    opt="1";
                }

                break;

        }
    }

    /**
     * A new PopupWindow is built on each call and replaces the one referenced by popupWindow; its
     * buttons route back to onClick.
     */
    private void showPopupWindow() {
        View popupView= LayoutInflater.from(this).inflate(R.layout.pop_care,null);
        TextView canclePopCare=(TextView)popupView.findViewById(R.id.cancle_pop_care);
        TextView surePopCare=(TextView)popupView.findViewById(R.id.sure_pop_care);
        surePopCare.setOnClickListener(this);
        canclePopCare.setOnClickListener(this);
        popupWindow=new PopupWindow(popupView, android.app.ActionBar.LayoutParams.WRAP_CONTENT, android.app.ActionBar.LayoutParams.WRAP_CONTENT);
        //这里是弹窗弹出来，整个主屏幕变暗一些
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Dims the whole activity window to 0.4 alpha while the popup shows; the dismiss listener
        // restores it to 1.
        params.alpha = 0.4f;
        window.setAttributes(params);
        popupWindow.setOutsideTouchable(false);
        //获取焦点,这样尝能够响应返回键，不然不起作用。
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(mainLayout, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //这里是弹窗消失，整个主屏幕恢复透明状态
                Window window = getWindow();
                WindowManager.LayoutParams params = window.getAttributes();
                params.alpha = 1f;
                window.setAttributes(params);
            }
        });
    }


    /**
     * Toggles bold through the paint's fake-bold flag instead of changing the typeface. A null
     * view, or a paint that cannot be read, leaves the text unchanged.
     */
    public void setTextBold(TextView textview, boolean bold) {

        if (textview == null) {
            return;
        }
        TextPaint tp = null;
        try {
            tp = textview.getPaint();
        } catch (Throwable e) {

        }
        if (tp == null) {

            return;
        }
        tp.setFakeBoldText(bold);
    }
}
