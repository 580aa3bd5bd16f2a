/*
 * Shows one or more campaigns in a ViewPager with a tab strip. onCreate reads the stored UID, the
 * "ID" and "isShow" extras, and sets up the views. With isShow set, one page is built for the
 * given ID and the tabs and wangqi view are hidden. Otherwise the campaign list is requested, and
 * getResponse turns each entry into a tab and a page. onStop, onResume and setUpPager share flags
 * that postpone the pager setup while the activity is stopped. onDestroy unbinds the views and
 * cancels pending Volley requests.
 */
package com.fenranex.mup004.adapter.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.legacy.widget.Space;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.fenranex.mup004.R;
import com.fenranex.mup004.kt.VideoDetailBean2;
import com.fenranex.mup004.library.network.volley.GsonUtil;
import com.fenranex.mup004.library.network.volley.ResponseCallbackNew;
import com.fenranex.mup004.library.network.volley.VolleyHelper;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.util.DensityUtil;
import com.fenranex.mup004.view.dao.welfare.RecyclerTabLayout;
import com.fenranex.mup004.view.impl.welfare.NewWelfareFragmentPImpl;
import com.fenranex.mup004.view.impl.welfare.NewWelfareFragmentPre;

import java.util.ArrayList;

import org.json.JSONException;

public class VerbActivity extends BaseActivity implements ResponseCallbackNew {
    @Bind(R.id.space)
    Space space;
    @Bind(R.id.wangqi)
    TextView wangqi;
    int size = 8;
    @Bind(R.id.tab_title)
    RecyclerTabLayout tabLayout;
    @Bind(R.id.view_pager2)
    ViewPager mViewPager;

    NewWelfareFragmentPre newWelfareFragmentPre;
    VerbFragmentPagerAdapter verbFragmentPagerAdapter;
    /**
     * These three lists run in parallel: position i in verbList, tab_title_list and tab_title_date
     * all describe the same campaign, so they must always be appended together.
     */
    ArrayList<Fragment> verbList = new ArrayList<>();

    String uid;
    ArrayList<String> tab_title_list = new ArrayList<>();
    ArrayList<String> tab_title_date = new ArrayList<>();
    SharedPreferencesUtil sp;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sp=new SharedPreferencesUtil(this);
        uid=sp.get("UID","-1").toString();
        setContentView(R.layout.activity_verb);
        ImmersionBar.with(this).statusBarDarkFont(false).navigationBarColor(R.color.black).init();
        // Must run after setContentView and before initUI, since initUI and loadDatas use the
        // bound views.
        ButterKnife.bind(this);
        initUI();
        loadDatas();
        addListeners();
    }

    int id = 0;
    /**
     * Position of the tab to select first; it stays 0 when no campaign matches id.
     */
    int index = 0;
    boolean isShow = false;

    @Override
    public void initUI() {
        id = getIntent().getIntExtra("ID", 0);
        isShow = getIntent().getBooleanExtra("isShow", false);

        // Match parent width, status bar height
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(-1, BaseActivity.statusBarHeight);
        space.setLayoutParams(layoutParams);
    }

    @Override
    public void addListeners() {

    }

    @Override
    public void loadDatas() {
        // Single-campaign mode: one placeholder title and date keep the tab adapter's lists the
        // same length as the one fragment.
        if (isShow) {
            wangqi.setVisibility(View.GONE);
            tabLayout.setVisibility(View.GONE);
            tab_title_list.add("1");
            tab_title_date.add("1");
            // The ID is passed as text, so 42 becomes "42".
            verbList.add(new VerbFragment("" + id));
            index = 0;

            verbFragmentPagerAdapter = new VerbFragmentPagerAdapter(getSupportFragmentManager(), verbList, this);
            mViewPager.setAdapter(verbFragmentPagerAdapter);
            CustomRecyclerViewAdapter mAdapter = new CustomRecyclerViewAdapter(mViewPager, this, tab_title_list, tab_title_date, 1);
            tabLayout.setUpWithAdapter(mAdapter);
            tabLayout.setCurrentItem(index, true);
            // Single mode reserves 60dp at the bottom of the pager; list mode below reserves
            // 100dp.
            mViewPager.setPadding(0, 0, 0, DensityUtil.dpToPx(this, 60));

        } else {
            newWelfareFragmentPre = new NewWelfareFragmentPImpl(this, this);
            // The reply is handled in getResponse under the "AppOnCampaigns" case, which builds
            // the pages.
            newWelfareFragmentPre.getAppOnCampaigns("1");
            mViewPager.setPadding(0, 0, 0, DensityUtil.dpToPx(this, 100));
        }


    }

    @OnClick(R.id.wangqi)
    public void OnClickWangqi() {
        Intent intent = new Intent(this, WangqiActivity.class);
        intent.putExtra("type", "1");
        startActivity(intent);
    }

    @OnClick(R.id.back)
    public void onBackClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        VolleyHelper.getInstance(this).cancelRequest();
    }

    @Override
    public void getResponse(String response, String mothed) throws JSONException {
        // Only "AppOnCampaigns" is handled; any other method name does nothing.
        switch (mothed) {
            case "AppOnCampaigns":
                Verb verb = GsonUtil.GsonToBean(response, Verb.class);


                VideoDetailBean2 videoDetailBean2 = GsonUtil.GsonToBean(response, VideoDetailBean2.class);
                // Example: with IDs [5, 9, 12] and id 9, index becomes 1. The loop does not stop
                // at a match, so if an ID repeats, the last match wins. A second reply would
                // append to the lists and add more tabs.
                for (int i = 0; i < verb.getData().getData().size(); i++) {
                    tab_title_list.add(verb.getData().getData().get(i).getTimeType() + "");
                    tab_title_date.add(verb.getData().getData().get(i).getCamStartTime());
                    verbList.add(new VerbFragment("" + verb.getData().getData().get(i).getID()));
                    if (verb.getData().getData().get(i).getID() == id) {
                        index = i;
                    }

                }

                // Returns before any fragment transaction once onStop has run, because committing
                // after state is saved throws. The lists stay filled and onResume sets up the pager.
                if (isActivityStop) {
                    isPagerSetUpPending = true;
                    return;
                }

                setUpPager();

        }
    }

    private boolean isActivityStop;

    /**
     * Set when the campaign list arrives after onStop; the pager is then set up in onResume.
     */
    private boolean isPagerSetUpPending;

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared before the pending check so that setUpPager runs only while the activity is
        // started.
        isActivityStop = false;
        if (isPagerSetUpPending) {
            isPagerSetUpPending = false;
            setUpPager();
        }
    }

    private void setUpPager() {
        verbFragmentPagerAdapter = new VerbFragmentPagerAdapter(getSupportFragmentManager(), verbList, this);
        mViewPager.setAdapter(verbFragmentPagerAdapter);

        CustomRecyclerViewAdapter mAdapter = new CustomRecyclerViewAdapter(mViewPager, this, tab_title_list, tab_title_date, 1);
        tabLayout.setUpWithAdapter(mAdapter);
        tabLayout.setCurrentItem(index, true);
        // Keeps one page on each side of the current page alive.
        mViewPager.setOffscreenPageLimit(1);
    }

    @Override
    protected void onStop() {
        super.onStop();
        isActivityStop = true;
    }

}
