/*
 * Shows one editor pick. initUI injects pickId and resolves tagId, and loadDatas needs that tagId
 * and the presenter, so initView must run before initData. loadDatas puts an EditorPickFragment
 * for the tag in the container and asks HomeActPImpl for header info. The "GetEditorPick" response
 * fills the header and keeps the map for sharing, then posts a sticky TagMessageEvent with the id.
 * Scrolling the app bar switches the header between an expanded and a collapsed look. Two taps on
 * goback within three seconds snap it back open.
 */
package com.fenranex.mup004.post.info;

import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.legacy.widget.Space;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.home.tag.TagMessageEvent;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.fenranex.mup004.R;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.presenter.impl.home.HomeActPImpl;
import com.fenranex.mup004.view.impl.home.EditorPickFragment;
import com.fenranex.post.info.vm.EditorPickViewModel;
import com.branetro.common.activity.mvvm.BaseViewModelActivity;
import com.branetro.common.bean.data.UrlData;
import com.branetro.common.util.GlideUtil;
import com.branetro.common.util.SharedPreferencesUtil;
import com.branetro.common.util.SpUtils;
import com.branetro.common.widget.RoundImageView;
import com.branetro.common.widget.ShareMessage;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

/**
 * Description:更多编辑推荐
 */
@Route(path = "/zaldevia/EditorPickActivity")
public class EditorPickActivity extends BaseViewModelActivity<EditorPickViewModel> implements View.OnClickListener, ResponseCallback {
    /**
     * Set by ARouter injection in initUI. It is used as the tag id only when the intent has no
     * usable "tag_ID".
     */
    public int pickId;
    /**
     * Time of the first goback tap. 0 means no tap is pending.
     */
    long exitTime = 0;

    RelativeLayout headLayout;
    ImageView back;
    LinearLayout topic_ll;
    RelativeLayout topic_rl;
    RoundImageView imageCover;
    TextView textTitle;
    TextView textSubTitle;
    Space space;
    AppBarLayout appBar;
    ImageView imageHeadBg;
    RelativeLayout mainLayout;
    ImageView mShareView;
    TextView goback;
    TextView title;
    //中间的标签Id
    private int tagId;
    private HomeActPImpl homeActPre;
    /**
     * Stays null until the GetEditorPick response arrives. Until then the share button does
     * nothing.
     */
    private ArrayMap<String, String> map;
    /**
     * Holds "-1" when no UID is stored.
     */
    String loginUID;

    @Override
    protected int initLayout() {
        return R.layout.activity_editor_pick;
    }

    @Override
    protected void initView() {
        onNotShowBar();
        initUI();
        addListeners();
    }

    @Override
    protected Class<EditorPickViewModel> viewModelClass() {
        return EditorPickViewModel.class;
    }

    @Override
    protected void initData() {
        loadDatas();
    }


    public void initUI() {
        // Injection must come before tagId is resolved below, because the fallback reads pickId.
        ARouter.getInstance().inject(this);
        mContext = this;
        mainLayout = (RelativeLayout) findViewById(R.id.main_newtag);
        mShareView = (ImageView) findViewById(R.id.share_tag_module_activity);
        mShareView.setOnClickListener(this);
        space = (Space) findViewById(R.id.space_newtag);
        appBar = (AppBarLayout) findViewById(R.id.appbar_newtag);
        goback = (TextView) findViewById(R.id.goback_newtag);
        title = (TextView) findViewById(R.id.title_newtag);
        textTitle = (TextView) findViewById(R.id.text_title);
        textSubTitle = (TextView) findViewById(R.id.text_subtitle);
        imageCover = (RoundImageView) findViewById(R.id.image_cover);
        imageHeadBg = (ImageView) findViewById(R.id.head_image_bg);
        back = (ImageView) findViewById(R.id.back_newtag);
        topic_rl = (RelativeLayout) findViewById(R.id.topic_rl);
        topic_ll = (LinearLayout) findViewById(R.id.topic_ll);
        headLayout = (RelativeLayout) findViewById(R.id.headLayout_newtag);
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        space.setLayoutParams(mParams);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                ImmersionBar.getStatusBarHeight(this));
        // This replaces the params set just above, so the spacer ends up as tall as ImmersionBar's
        // status bar height.
        space.setLayoutParams(params);
        homeActPre = new HomeActPImpl(this);
        if (getIntent() != null) {
            // An absent extra also yields -1, so a real tag_ID of -1 cannot be told apart from
            // none. Example: launched with pickId=12 and no tag_ID gives tagId=12.
            tagId = getIntent().getIntExtra("tag_ID", -1);
            if (tagId == -1) {
                tagId = pickId;
            }
        } else {
            tagId = pickId;
        }
        loginUID = new SharedPreferencesUtil(this).get("UID", "-1").toString();

    }

    public void addListeners() {
        back.setOnClickListener(this);
        homeActPre.setResponseCallback(this);
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // The offset i grows more negative as the bar collapses. For a header 401 px high,
                // 401/4 is 100 in integer division, and 100*3 is 300. At i <= -300 the strip turns
                // white and shows the title; otherwise the title is cleared.
                if (i <= -(headLayout.getHeight() / 4 * 3)) {
                    topic_ll.setBackground(mContext.getResources().getDrawable(R.color.white));
                    title.setText(textTitle.getText().toString().trim());
                    back.setImageDrawable(mContext.getResources().getDrawable(R.drawable.back));
                } else {
                    topic_ll.setBackground(null);
                    back.setImageDrawable(mContext.getResources().getDrawable(R.drawable.back));
                    title.setText("");
                }
            }
        });
        goback.setOnClickListener(this);
    }

    public void loadDatas() {
        // The fragment and the header request both use the same tagId.
        EditorPickFragment pickFragment = new EditorPickFragment(tagId);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container_pick_activity, pickFragment);
        transaction.commit();
        homeActPre.getEditorInfo(tagId);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.share_tag_module_activity) {
            // Sharing needs the response map, because the image, text and links all come from it.
            if (map == null || map.size() == 0) {
                return;
            }
            SpUtils.getInstance().setStringValue("SHARE_INFO_ID", "");
            ShareMessage msg = new ShareMessage();
            msg.from = "topic";
            msg.image = map.get("waterfallImage");
            msg.content = map.get("subtitle");
            msg.title = "#" + map.get("title");
            msg.path = UrlData.getTagListUrl("" + map.get("id"), loginUID);
            msg.appPath = UrlData.getTagListAppletUrl("" + map.get("id"));
            msg.currentTag = getClass().getSimpleName();
            msg.isShareH5 = true;
            ModuleNewTagShareDialog dialog = new ModuleNewTagShareDialog();
            dialog.setData(msg);
            dialog.show(getSupportFragmentManager(), "ModuleNewTagShareDialog");
        }
        // The share button is handled above and matches no case here.
        switch (v.getId()) {
            case R.id.back_newtag:
                finish();
                break;
            case R.id.goback_newtag:
                // The first tap starts a 3000 ms window. Example: a tap at t=10000 and a second at
                // 12500 gives diff 2500, so the bar scrolls to the top and the window resets. A
                // second tap at 14000 gives diff 4000, which instead starts a new window.
                if (0 == exitTime) {
                    exitTime = System.currentTimeMillis();
                } else {
                    long diff = System.currentTimeMillis() - exitTime;
                    if (diff > 3000) {
                        exitTime = System.currentTimeMillis();
                    } else {
                        //返回顶部
                        exitTime = 0;
                        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) appBar.getLayoutParams())
                                .getBehavior();
                        // Only AppBarLayout.Behavior exposes the offset. With any other behavior
                        // the tap does nothing.
                        if (behavior instanceof AppBarLayout.Behavior) {
                            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
                            int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
                            if (topAndBottomOffset != 0) {
                                appBarLayoutBehavior.setTopAndBottomOffset(0);
                            }
                        }

                    }
                }
                break;
        }
    }

    @Override
    public void getResponse(Object response, String tag) throws JSONException {
        if (tag.equals("GetEditorPick")) {
            // The cast assumes the presenter delivers an ArrayMap<String, String> for this tag.
            // Responses with any other tag are ignored.
            map = (ArrayMap<String, String>) response;
            textTitle.setText(map.get("title"));
            textSubTitle.setText(map.get("subtitle"));
            GlideUtil.load(mContext, map.get("waterfallImage"), imageCover);
            // parseInt throws NumberFormatException when "id" is missing or not numeric. Because
            // the event is posted sticky, subscribers that register later still receive the last
            // id.
            EventBus.getDefault().postSticky(new TagMessageEvent(Integer.parseInt(map.get("id"))));
        }
    }


}
