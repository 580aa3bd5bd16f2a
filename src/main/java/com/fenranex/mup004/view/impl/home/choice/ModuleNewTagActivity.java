/*
 * Shows one tag's page: a header with the tag's title, post count, collapsible description, follow
 * toggle and an optional topic banner, above a pager of post fragments. Setup in onCreate runs in
 * a fixed order: the views are bound and the tag id is read from the launching intent, the
 * listeners are attached, and then the tag details are requested from the home presenter. The
 * "GetNTag" response fills the header and sets the follow flag `opt`. That flag drives the follow
 * and unfollow calls made through the fans presenter, and their results come back through a
 * Handler that updates the icon and flips `opt`.
 */
package com.fenranex.mup004.view.impl.home.choice;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.legacy.widget.Space;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.home.VpFragmentAdapter;
import com.fenranex.mup004.application.MyApplication;
import com.branetro.common.widget.RoundImageView;
import com.fenranex.mup004.customview.other.NoScrollViewPager;
import com.fenranex.mup004.dialog.AttentionDialog;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.presenter.impl.home.HomeActPImpl;
import com.fenranex.mup004.presenter.impl.myprofile.MyFensiPre;
import com.fenranex.mup004.util.CusToastUtil;
import com.fenranex.mup004.util.GlideUtil;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.util.screen.ScreenUtil;
import com.fenranex.mup004.view.impl.home.ModuleLoginActivity1;
import com.fenranex.mup004.view.impl.home.TagChoiseFragment;
import com.fenranex.mup004.view.impl.home.TagNewFragment;
import com.fenranex.mup004.view.impl.home.dispatch.DispatchHomeActivity;
import com.fenranex.mup004.view.impl.myprofile.newmy.MyFensiIView;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import kr.pe.burt.android.lib.faimageview.FAImageView;

import org.json.JSONException;

/**
 * Acts as the click listener for its own views, as the network callback for the home presenter and
 * as the view for the fans presenter, so every result and tap comes back into this one instance.
 */
public class ModuleNewTagActivity extends BaseActivity implements View.OnClickListener, ResponseCallback, MyFensiIView {
    AppBarLayout appBar;

    LinearLayout headLayout;
    TextView title;
    TextView goback;
    /**
     * Handed to setTextCodition, which does not read it; the description's line count is measured
     * from the laid-out TextView instead.
     */
    private int textCount = 0;
    private RoundedImageView avater;

    LinearLayout choiseLayout;

    LinearLayout newLayout;
    TextView name, count, choise, choiseSt, lastnew, newSt,descrip;
    ImageView care;
    Space space;
    LinearLayout llTiezi;
    private Context mContext;
    NoScrollViewPager viewPager;
    RelativeLayout mainLayout;
    HomeActPImpl homeActPre;
    MyFensiPre myFensiPre;
    KProgressHUD hud;
    private RelativeLayout topic_rl;
    ImageView back;
    private LinearLayout topic_ll;
    PopupWindow popupWindow;
    /**
     * loginUID is "-1" when no user is stored (see onResume). opt holds "0" when the tag is
     * already followed and "1" when it is not, and it is null until the tag details have arrived.
     */
    String loginUID, opt;
    private AttentionDialog mAttentionDialog;
    /**
     * Static, so a newly created instance replaces the value seen by every other instance. The
     * fragment built in initViewPager and all follow calls read it.
     */
    public static int tagID;
    private RelativeLayout rl_banner;
    private Button button;

    /**
     * Line limit for the description; longer text starts collapsed and shows the expand button.
     */
    private static final int DEFAULT_MAX_LINE_COUNT = 2;//默认最大显示行数为2
    private static final int COLLAPSIBLE_STATE_NONE = 0;
    //收起
    private static final int COLLAPSIBLE_STATE_SHRINKUP = 1;
    //展开
    private static final int COLLAPSIBLE_STATE_SPREAD = 2;
    /**
     * One of the three COLLAPSIBLE_STATE values. It is set after the description is measured and
     * read by the expand button's click handler.
     */
    private int mState;

    //显示简介的
    private TextView desc_tv, desc_op_tv;

    private TextView tv_status;
    private RoundImageView roundImageView;
    private ImageView tag_banner;


    //设置状态
    private void setStatus(String state) {
        // A missing state is handled the same as any value other than "1", so the banner shows the
        // ended look.
        if (state == null) {
            state = "0";
        }
        // The banner stays visible in both states; only its button and status label change.
        rl_banner.setVisibility(View.VISIBLE);

        // Only "1" counts as running: the publish button becomes clickable and routes through
        // onClick to goIntent, and the posting entry is shown.
        if (state.equals("1")) {
            button.setText("立即发布");
            button.setBackground(getResources().getDrawable(R.drawable.tag_choise_tip_btn_shape));
            button.setClickable(true);
            button.setOnClickListener(this);
            tv_status.setText("进行中");
            llTiezi.setVisibility(View.VISIBLE);
        } else {
            // Clearing the listener and clickability prevents an ended topic from opening the
            // publish screen. INVISIBLE keeps the posting entry's space in the layout, unlike
            // GONE.
            button.setText("已结束");
            button.setBackground(getResources().getDrawable(R.drawable.tag_choise_btn_unpress_shape));
            button.setClickable(false);
            button.setOnClickListener(null);
            tv_status.setText("已结束");
            llTiezi.setVisibility(View.INVISIBLE);
        }
    }


    //设置图片
    private void setGlide(String url, ImageView targetView) {
        // Loads into a plain drawable target with the loading placeholder and no crossfade.
        // DiskCacheStrategy.DATA caches the undecoded source, so later loads of the same url skip
        // the network.
        Glide.with(mContext)
                .load(url)
                .placeholder(R.drawable.loading_1)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .dontAnimate()
                .into(new DrawableImageViewTarget(targetView) {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        super.onResourceReady(resource, transition);
                    }
                });

    }

    //设置全部简介的方法，当长度大于两行的时候，就处于收起状态，否则处于展开状态
    private void setTextCodition(int textCount, String content) {
        // The line count is unknown until layout, so the text is set first and measured in the
        // pre-draw callback below.
        desc_tv.setText(content);
        // The listener is registered on every call, but it removes itself after its first run, so
        // each setText is measured once.
        ViewTreeObserver vto = desc_tv.getViewTreeObserver();
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {

                String msg = "" + desc_tv.getLineCount() + "/" + desc_tv.getText() + "/" + desc_tv.getWidth() + "/" + desc_tv.getMaxWidth();

                // Example: text that wraps to 5 lines gives 5 > 2, so the state becomes SHRINKUP,
                // the expand button shows and the text is cut to 2 lines. Text of 2 lines takes
                // the else branch.
                if (desc_tv.getLineCount() > DEFAULT_MAX_LINE_COUNT) {//大于2行时，处理成收起状态
                    mState = COLLAPSIBLE_STATE_SHRINKUP;
                    desc_op_tv.setVisibility(View.VISIBLE);
                    desc_tv.setPadding(ScreenUtil.dip2px(mContext,12), ScreenUtil.dip2px(mContext,2), ScreenUtil.dip2px(mContext,12), 0);
                    desc_tv.setMaxLines(DEFAULT_MAX_LINE_COUNT);
                } else {
                    // Short text needs no expand button. Max lines is still set to 2, so this
                    // branch's padding and limit match the collapsed case.
                    mState = COLLAPSIBLE_STATE_SPREAD;
                    desc_op_tv.setVisibility(View.GONE);
                    desc_tv.setPadding(ScreenUtil.dip2px(mContext,12), ScreenUtil.dip2px(mContext,2), ScreenUtil.dip2px(mContext,12), 0);
                    desc_tv.setMaxLines(DEFAULT_MAX_LINE_COUNT);
                }

                // Removing the listener before returning keeps later redraws from re-collapsing
                // text the user has expanded.
                desc_tv.getViewTreeObserver().removeOnPreDrawListener(this);
                // Returning false cancels this frame, so the first frame drawn already uses the
                // new max lines and visibility rather than the full-length text.
                return false;
            }
        });

        //给展开按钮设置点击事件
        desc_op_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only SHRINKUP acts. Once it moves to SPREAD, later taps do nothing, so the text
                // cannot be collapsed again.
                switch (mState){
                    case COLLAPSIBLE_STATE_NONE:

                        break;
                    case COLLAPSIBLE_STATE_SHRINKUP:
                        // Integer.MAX_VALUE removes the line cap. The button stays visible but
                        // loses its icons and gets a white background.
                        desc_tv.setMaxLines(Integer.MAX_VALUE);
                        desc_op_tv.setVisibility(View.VISIBLE);
                        desc_op_tv.setCompoundDrawables(null, null, null, null);
                        desc_op_tv.setBackground(mContext.getResources().getDrawable(R.color.white));
                        mState = COLLAPSIBLE_STATE_SPREAD;
                        break;
                    case COLLAPSIBLE_STATE_SPREAD:
                        break;
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Status bar and navigation bar styling is set before setContentView, so the first layout
        // already uses it.
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarColor(R.color.black).init();
        setContentView(R.layout.activity_choice_newtag);
        // initUI must run before addListeners and loadDatas: they use views, presenters and the
        // tag id that initUI assigns.
        initUI();
        addListeners();
        loadDatas();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on every resume, so logging in from the login screen opened by the follow
        // button takes effect on return.
        SharedPreferencesUtil util = new SharedPreferencesUtil(this);
        // "-1" is the default when no UID is stored; the follow click compares against it to send
        // the user to login.
        loginUID = util.get("UID", "-1").toString();
        String avaterUrl = util.get("Avatar", "").toString();
        LogUtil.b_Log().d("展示的地址" + avaterUrl);
        // Paired with btn_show.stopAnimation() in onStop.
        btn_show.startAnimation();
        // An empty avatar path goes through the background loader and a stored path through the
        // OSS loader.
        if (avaterUrl.equals("")) {
            GlideUtil.loadPicAvaterBck(avaterUrl, avater, this);
        } else {
            GlideUtil.loadPicOSSTyy(avaterUrl, avater, this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        btn_show.stopAnimation();
    }

    private FAImageView btn_show;

    private void initViewPager() {
        ArrayList<Fragment> list = new ArrayList<>();
        // The fragment is built with the static tagID, so initUI must read the intent extra first.
        list.add(new TagChoiseFragment(tagID));
        VpFragmentAdapter adapter = new VpFragmentAdapter(getSupportFragmentManager(), list);
        // The adapter is given a single fragment, TagChoiseFragment, at position 0.
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
    }

    @Override
    public void initUI() {
        mContext = this;
        mAttentionDialog = new AttentionDialog(this);
        mainLayout = findViewById(R.id.main_newtag);
        space = findViewById(R.id.space_newtag);
        // Sizes the spacer to the status bar height kept on BaseActivity, which pushes the header
        // below the bar.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, BaseActivity.statusBarHeight);
        space.setLayoutParams(params);
        topic_rl = findViewById(R.id.topic_rl);
        topic_ll = findViewById(R.id.topic_ll);
        back = findViewById(R.id.back_newtag);
        name = findViewById(R.id.name_newtag);
        count = findViewById(R.id.count_newtag);
        care = findViewById(R.id.care_newtag);
        descrip = findViewById(R.id.descrip_newtag);

        //显示简介
        desc_tv = findViewById(R.id.desc_tv);
        desc_op_tv = findViewById(R.id.desc_op_tv);

        choiseLayout = findViewById(R.id.choiseLayout_newtag);
        choise = findViewById(R.id.choise_newtag);
        choiseSt = findViewById(R.id.choise_selected_newtag);

        newLayout = findViewById(R.id.newLayout_newtag);
        lastnew = findViewById(R.id.newTv_newtag);
        newSt = findViewById(R.id.new_selected_newtag);
        viewPager = findViewById(R.id.vp_newtag);
        // Defaults to -1 when the launching intent has no "tag_ID" extra, and -1 is then used for
        // the fragment and for the detail request.
        tagID = getIntent().getIntExtra("tag_ID", -1);
        initViewPager();
        homeActPre = new HomeActPImpl(this);
        avater = findViewById(R.id.avatar);
        headLayout = findViewById(R.id.headLayout_newtag);
        appBar = findViewById(R.id.appbar_newtag);
        title = findViewById(R.id.title_newtag);
        goback = findViewById(R.id.goback_newtag);
        llTiezi = findViewById(R.id.llTiezi);

        //选题显示
        rl_banner = findViewById(R.id.rl_choise_banner);

        myFensiPre = new MyFensiPre(this);
        // Indeterminate spinner shown while a follow change is in flight and dismissed by the
        // Handler on either result.
        hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);

        //好看的动画
        btn_show = findViewById(R.id.btn_show_home);
        tag_banner = findViewById(R.id.tag_banner);
        tv_status = findViewById(R.id.tv_choise_status);
        button = findViewById(R.id.btn_choise);

        roundImageView = findViewById(R.id.criv_tip);
        // Rounds the banner logo corners by 5 dp converted to pixels for the current screen
        // density.
        roundImageView.setCorners(ScreenUtil.dip2px(mContext,5));

        // 41 ms per frame is about 24 frames per second, looped for as long as the animation runs
        // between onResume and onStop.
        btn_show.setInterval(41);
        btn_show.setLoop(true);
        // Decodes frames gif_0.png through gif_199.png from assets, all 200 of them, on the UI
        // thread during onCreate. A frame that fails to load is added as null.
        for (int i = 0; i < 200; i++) {

            Bitmap bitmap = getImgFromAssets("gif_" + i + ".png");
            btn_show.addImageFrame(bitmap);
        }
    }

    /**
     * Returns null rather than throwing when the asset is missing or cannot be decoded.
     * try-with-resources closes the stream on both paths.
     */
    private Bitmap getImgFromAssets(String name) {
        Bitmap images = null;
        try (InputStream in = getAssets().open(name)) {
            images = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return images;
    }

    @Override
    public void addListeners() {
        btn_show.setOnClickListener(this);
        llTiezi.setOnClickListener(this);
        back.setOnClickListener(this);
        care.setOnClickListener(this);
        choiseLayout.setOnClickListener(this);
        newLayout.setOnClickListener(this);
        // Keeps the tab labels' bold, colour and underline state in line with the page shown,
        // whether it changed by swipe or by tap.
        viewPager.addOnPageChangeListener(new VPListener());
        // Routes getResponse from the home presenter back to this activity, which is how the
        // "GetNTag" details reach the header.
        homeActPre.setResponseCallback(this);
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // i is the app bar's offset, 0 when fully expanded and negative when scrolled up.
                // For a 400 px header the limit is 400/4*3 = 300 (integer division), so offsets of
                // -300 or lower switch to the white bar with the tag title and dark back icon.
                if (i <= -headLayout.getHeight() / 4 * 3) {
                    topic_ll.setBackground(mContext.getResources().getDrawable(R.color.white));
                    title.setText(name.getText().toString());
                    back.setImageDrawable(mContext.getResources().getDrawable(R.drawable.back));
                } else {
                    topic_ll.setBackground(null);
                    back.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.back_topic_white));
                    title.setText("");
                }
            }
        });
        goback.setOnClickListener(this);
        // Confirmation path for unfollowing: the dialog is shown only when opt is "0" (already
        // followed).
        mAttentionDialog.setOnSureClickListener(new AttentionDialog.OnSureClickListener() {
            @Override
            public void onClick() {
                mAttentionDialog.dismiss();
                hud.show();
                // Sends the current opt so the presenter knows whether to unfollow or follow; the
                // Handler then flips opt after a success.
                myFensiPre.isCare(loginUID, "17", String.valueOf(tagID), opt);
            }
        });
    }

    @Override
    public void loadDatas() {
        // Asynchronous; the result arrives in getResponse under the method name "GetNTag".
        homeActPre.getNewTag(tagID);
    }

    /**
     * Time of the first tap on the title-bar back-to-top control, or 0 when no first tap is
     * pending.
     */
    long exitTime = 0;

    @Override
    public void onClick(View v) {
        // The popup's cancel and confirm buttons also use this listener, which is why their ids
        // are handled here.
        switch (v.getId()) {
            case R.id.back_newtag:
                finish();
                break;
            case R.id.btn_choise:
            case R.id.btn_show_home:
            case R.id.llTiezi:
                goIntent();
                break;
            case R.id.cancle_pop_care:
                popupWindow.dismiss();
                break;
            case R.id.care_newtag:
                // A guest user is sent to the login screen instead of changing follow state.
                if (loginUID.equals("-1")) {
                    startActivity(new Intent(this, ModuleLoginActivity1.class));
                } else {
                    // opt is still null until the tag details have loaded, so taps before then are
                    // ignored.
                    if (opt == null) {
                        break;
                    }
                    // Unfollowing asks for confirmation first; following is sent straight away.
                    if (opt.equals("0")) {

                        mAttentionDialog.show();
                    } else {
                        // The spinner is shown before the request and hidden by the Handler on
                        // both success and failure.
                        hud.show();
                        myFensiPre.isCare(loginUID, "17", String.valueOf(tagID), opt);
                    }
                }
                break;
            case R.id.choiseLayout_newtag:
                viewPager.setCurrentItem(0);
                break;

            case R.id.newLayout_newtag:
                viewPager.setCurrentItem(1);
                break;
            // Two taps within 3 s scroll back to the top. Example: a tap at 1000 ms stores 1000
            // and a second at 2500 ms is 1500 ≤ 3000, so it scrolls. A second tap at 5000 ms is
            // 4000 > 3000, so it just starts a new window from 5000.
            case R.id.goback_newtag:
                //3秒内连续点击两次时回到顶部
                if (0 == exitTime) {
                    // The first tap only records its time and waits for a second tap.
                    exitTime = System.currentTimeMillis();
                } else {
                    // A second tap that comes too late counts as a new first tap.
                    if (System.currentTimeMillis() - exitTime > 3000) {
                        exitTime = System.currentTimeMillis();
                    } else {
                        // Reset to 0 so that a third quick tap counts as a new first tap instead
                        // of scrolling again.
                        exitTime = 0;
                        // Setting the AppBarLayout behavior's offset to 0 expands the header
                        // fully. It only applies when the layout uses the standard
                        // AppBarLayout.Behavior.
                        CoordinatorLayout.Behavior mBehavior = ((CoordinatorLayout.LayoutParams) appBar.getLayoutParams()).getBehavior();
                        if (mBehavior instanceof AppBarLayout.Behavior) {
                            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) mBehavior;
                            int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
                            // Skipped when the header is already fully expanded.
                            if (topAndBottomOffset != 0) {
                                appBarLayoutBehavior.setTopAndBottomOffset(0);
                            }
                        }
                        // Each page has its own static toTop, picked by the pager index.
                        int curser = viewPager.getCurrentItem();

                        switch (curser) {

                            case 0:
                                TagChoiseFragment.toTop();
                                break;
                            case 1:
                                TagNewFragment.toTop();
                                break;
                        }
                    }
                }
                break;
            // Confirm button of the care popup sends the same follow request as the dialog path.
            case R.id.sure_pop_care:
                popupWindow.dismiss();
                hud.show();
                myFensiPre.isCare(loginUID, "17", String.valueOf(tagID), opt);
                break;
        }
    }

    /**
     * Called by the fans presenter; the work is posted to the Handler so the icon, toast and
     * spinner are updated from its message queue.
     */
    public void careDataSuccess() {
        handler.sendEmptyMessage(0);
    }

    /**
     * Message 1 marks a failed follow change; opt is left unchanged so the next tap retries the
     * same action.
     */
    public void careDataFail() {
        handler.sendEmptyMessage(1);
    }

    @Override
    public void fetchDataSuccess(Object response) {

    }

    @Override
    public void fetchDataFail() {

    }

    /**
     * Created with the activity, so it is bound to the looper of the thread that built the
     * activity and runs handleMessage there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 0 is sent by careDataSuccess and message 1 by careDataFail.
            switch (msg.what) {
                case 0:
                    // opt still holds the action just sent. Example: "0" means an unfollow
                    // succeeded, so the add icon is shown and opt becomes "1", ready for the next
                    // follow.
                    if (opt.equals("0")) {

                        CusToastUtil.success(ModuleNewTagActivity.this, R.mipmap.dispatch_select_icon, "取关成功");
                        care.setImageResource(R.mipmap.module_add_attention);
                        opt = "1";
                    } else {

                        CusToastUtil.success(ModuleNewTagActivity.this, R.mipmap.dispatch_select_icon, "关注成功");
                        care.setImageResource(R.mipmap.module_attentioned);
                        opt = "0";

                    }
                    hud.dismiss();
                    break;
                // On failure the toast wording follows which action was attempted, and the icon is
                // left as it was.
                case 1:
                    if (opt.equals("0")) {
                        CusToastUtil.success(ModuleNewTagActivity.this, R.mipmap.fail_falg, "取关失败");
                    } else {
                        CusToastUtil.success(ModuleNewTagActivity.this, R.mipmap.fail_falg, "关注失败");
                    }
                    hud.dismiss();
                    break;

            }
        }
    };

    @Override
    public void getResponse(Object response, String METHOD) throws JSONException {
        // Only "GetNTag" is handled; responses with other method names are ignored.
        switch (METHOD) {
            case "GetNTag":
                // The presenter hands the tag details over as string key/value pairs.
                ArrayMap<String, String> map = (ArrayMap<String, String>) response;
                name.setText(map.get("title"));
                // Title and id are kept because goIntent pre-fills the publish screen with them,
                // using empty strings when the keys are missing.
                strTitle = (map.get("title") == null ? "" : map.get("title"));
                tagId = map.get("id") == null ? "" : map.get("id");
                descrip.setText(map.get("count") + "篇帖子");
                descrip.setTextColor(Color.parseColor("#FF8E8D99"));
                setTextCodition(textCount, map.get("description"));

                //判断是否是话题导向的
                if (map.get("IsLogoImg").equals("1")) {
                    //是话题导向的
                    setGlide(map.get("LogoImg"), roundImageView);
                    // The banner's status is set only for topic tags; other tags hide the banner
                    // entirely.
                    setStatus(map.get("State"));

                } else {
                    rl_banner.setVisibility(View.GONE);
                }

                // Boolean.parseBoolean is true only for "true", ignoring case. Any other value,
                // including a missing key, counts as not followed and sets opt to "1".
                if (Boolean.parseBoolean(map.get("IsFollow"))) {
                    care.setImageResource(R.mipmap.module_attentioned);
                    opt = "0";
                } else {
                    care.setImageResource(R.mipmap.module_add_attention);
                    opt = "1";
                }
                // The tag image is loaded even when ShowImage turns it off, so only its visibility
                // depends on that flag.
                GlideUtil.loadPicOSS(map.get("img"), tag_banner, this);
                // In both branches the frame animation view is hidden; ShowImage only decides
                // whether the banner image shows.
                if (Boolean.parseBoolean(map.get("ShowImage"))) {
                    tag_banner.setVisibility(View.VISIBLE);
                    btn_show.setVisibility(View.GONE);
                } else {
                    tag_banner.setVisibility(View.GONE);
                    btn_show.setVisibility(View.GONE);
                }

                break;
        }
    }

    /**
     * Span whose tap only writes a log line; its drawing state is left as the ClickableSpan
     * default.
     */
    private class MyCheckTextView extends ClickableSpan {
        private Context context;

        public MyCheckTextView(Context context) {
            this.context = context;
        }

        @Override
        public void onClick(View widget) {
            LogUtil.b_Log().e("modulenewTag++点击事件");
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
        }

    }

    /**
     * 布局滑动同步监听
     */
    private class VPListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        /**
         * Page 0 highlights the choice tab and page 1 the new tab with bold, the accent colour and
         * the underline marker. Other positions change nothing.
         */
        @Override
        public void onPageSelected(int position) {
            switch (position) {
                case 0:
                    choise.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    lastnew.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    choise.setTextColor(Color.parseColor("#FF4983"));
                    lastnew.setTextColor(Color.parseColor("#B3B4C4"));
                    choiseSt.setVisibility(View.VISIBLE);
                    newSt.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    lastnew.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    choise.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    lastnew.setTextColor(Color.parseColor("#FF4983"));
                    choise.setTextColor(Color.parseColor("#B3B4C4"));
                    newSt.setVisibility(View.VISIBLE);
                    choiseSt.setVisibility(View.INVISIBLE);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * Filled from the "GetNTag" response; they stay empty if the publish screen is opened before
     * the details load.
     */
    private String strTitle = "", tagId = "";

    //跳转到发布页面，并带上当前话题
    private void goIntent() {
        // Single-item lists: the topic label is "# " followed by the tag title, and the id list
        // holds that tag's id in the same order.
        List<String> topicList = new ArrayList<>();
        List<String> tagIdList = new ArrayList<>();
        topicList.add("# " + strTitle);
        tagIdList.add(tagId);

        // Only the showAnim flag travels in the intent; the topic, its label and its id are handed
        // over through the application instance.
        Intent intent = new Intent(this, DispatchHomeActivity.class);
        intent.putExtra("showAnim", true);
        // Sets the shared topic flag and lists before startActivity, so they are already in place
        // when the publish screen starts.
        MyApplication.getInstance().setTopic(true);
        MyApplication.getInstance().setTopicList(topicList);
        MyApplication.getInstance().setTagIdList(tagIdList);
        startActivity(intent);
        // The publish screen slides up from the bottom, and 0 gives the current screen no exit
        // animation.
        overridePendingTransition(R.anim.slide_bottom_to_top, 0);
    }

    //关注确认弹窗
    private void showPopupWindow() {
        // 1.设置contentView
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_care, null);
        // Both buttons call back into this activity's onClick, which dismisses the popup and, for
        // confirm, sends the follow request.
        TextView cancel = contentView.findViewById(R.id.cancle_pop_care);
        TextView sure = contentView.findViewById(R.id.sure_pop_care);
        // Assigned before the popup is created; the onClick cases dereference the popupWindow
        // field.
        sure.setOnClickListener(this);
        cancel.setOnClickListener(this);

        // 2.创建本身的window（new PopUpWindow(View,w,h)）
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 3.调暗窗口背景
        Window window = getWindow();
        // The whole window is set to 40% opacity while the popup is open.
        WindowManager.LayoutParams lp = window.getAttributes();
        // 0.4 is the dimmed level; the dismiss listener puts it back to 1.
        lp.alpha = 0.4f;//设置窗口的透明度
        window.setAttributes(lp);
        //4.设置各个事件

        popupWindow.setOutsideTouchable(false);
        //获取焦点
        popupWindow.setFocusable(true);

        //5.显示在哪里
        popupWindow.showAtLocation(mainLayout, Gravity.CENTER, 0, 0);

        // Registered after showAtLocation; restoring alpha to 1 on every dismiss undoes the
        // dimming whichever button closes the popup.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            //在dismiss中恢复透明度
            public void onDismiss() {

                Window window = getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.alpha = 1f;//设置窗口的透明度
                window.setAttributes(lp);
            }
        });
    }
}
