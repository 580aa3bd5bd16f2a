/*
 * Shows campaign pages in a ViewPager, one JiFenFragment per campaign, with a RecyclerTabLayout
 * strip above it. onCreate binds the views and then calls initUI, loadDatas and addListeners in
 * that order, because loadDatas depends on the ID and isShow extras that initUI reads. With isShow
 * set, a single page for the given ID is built locally and the tabs are hidden. Otherwise the
 * campaign list is requested, and getResponse builds the pages and selects the one whose ID
 * matches. onDestroy unbinds the views and cancels pending requests.
 */
package com.fenranex.mup004.adapter.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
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

@SuppressLint("Registered")
public class JiFenActivity extends BaseActivity implements ResponseCallbackNew {
    int size = 8;
    @Bind(R.id.space)
    Space space;
    @Bind(R.id.tab_title)
    RecyclerTabLayout tabLayout;
    @Bind(R.id.mViewPager)
    ViewPager mViewPager;

    VerbFragmentPagerAdapter verbFragmentPagerAdapter;
    ArrayList<Fragment> verbList = new ArrayList<>();
    ArrayList<String> tab_title_list = new ArrayList<>();
    ArrayList<String> tab_title_date = new ArrayList<>();
    NewWelfareFragmentPre newWelfareFragmentPre;
    SharedPreferencesUtil sp;
    String uid;
    /**
     * id is the campaign to preselect, taken from the intent; index is the tab that setCurrentItem
     * selects.
     */
    int id = 0, index = 0;
    boolean isShow = false;
    @Bind(R.id.wangqi)
    TextView wangqi;

    /**
     * Opens WangqiActivity with the type extra "2".
     */
    @OnClick(R.id.wangqi)
    public void OnClickWangqi() {
        Intent intent = new Intent(this, WangqiActivity.class);
        intent.putExtra("type", "2");
        startActivity(intent);
    }

    @Override
    public void getResponse(String result, String actionName) throws JSONException {
        switch (actionName) {
            case "AppOnCampaigns":
                Verb verb = GsonUtil.GsonToBean(result, Verb.class);
                for (int i = 0; i < verb.getData().getData().size(); i++) {
                    tab_title_list.add(verb.getData().getData().get(i).getTimeType() + "");
                    tab_title_date.add(verb.getData().getData().get(i).getCamStartTime());
                    verbList.add(new JiFenFragment(verb.getData().getData().get(i).getID() + ""));
                    // For example, with campaign IDs 7, 9 and 12 and id 9, index becomes 1. If no
                    // campaign matches, index keeps its previous value, 0 unless changed earlier.
                    if (verb.getData().getData().get(i).getID() == id) {
                        index = i;
                    }
                }
                // The pager and tab strip are built only after all fragments are collected, so the
                // adapter sees the full list.
                verbFragmentPagerAdapter = new VerbFragmentPagerAdapter(getSupportFragmentManager(), verbList, JiFenActivity.this);
                mViewPager.setAdapter(verbFragmentPagerAdapter);
                tabLayout.setUpWithAdapter(new CustomRecyclerViewAdapter(mViewPager, JiFenActivity.this, tab_title_list, tab_title_date,2));
                tabLayout.setCurrentItem(index, true);
                break;
            default:
                break;
        }
    }

    @Override
    public void initUI() {
        // A missing ID extra gives 0, which matches a campaign only if one has ID 0.
        id = getIntent().getIntExtra("ID", 0);
        isShow = getIntent().getBooleanExtra("isShow", false);
        // Sizes the space view to the status bar height so content starts below it.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        space.setLayoutParams(params);
    }

    @Override
    public void loadDatas() {
        if(isShow){
            wangqi.setVisibility(View.GONE);
            tabLayout.setVisibility(View.GONE);
            tab_title_list.add("1");
            tab_title_date.add("1");
            // One page for the passed id; the tab title and date placeholders only keep the three
            // lists the same length.
            verbList.add(new JiFenFragment(id + ""));
            index = 0;
            verbFragmentPagerAdapter = new VerbFragmentPagerAdapter(getSupportFragmentManager(), verbList,JiFenActivity.this);
            mViewPager.setAdapter(verbFragmentPagerAdapter);
            tabLayout.setUpWithAdapter(new CustomRecyclerViewAdapter(mViewPager, JiFenActivity.this, tab_title_list, tab_title_date,2));
            tabLayout.setCurrentItem(index, true);
            // The bottom padding is 60 dp here and 100 dp in the list mode below.
            mViewPager.setPadding(0,0,0,DensityUtil.dpToPx(this,60));

        }else {
            newWelfareFragmentPre = new NewWelfareFragmentPImpl(this, this);
            newWelfareFragmentPre.getAppOnCampaigns("2");
            mViewPager.setPadding(0,0,0,DensityUtil.dpToPx(this,100));
            // Keeps one page on each side of the current page alive.
            mViewPager.setOffscreenPageLimit(1);
        }


    }

    @OnClick(R.id.back)
    public void onBackClick() {
        finish();
    }

    @Override
    public void addListeners() {

    }

    @Override
    protected void onCreate(Bundle savedInstancestate) {
        super.onCreate(savedInstancestate);
        sp = new SharedPreferencesUtil(this);
        uid = sp.get("UID", "-1").toString();
        setContentView(R.layout.activity_jifen);
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .navigationBarColor(R.color.black)
                .init();
        // Binding must follow setContentView and precede initUI, since initUI already uses the
        // space field.
        ButterKnife.bind(this);

        initUI();
        loadDatas();
        addListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);

        // getResponse touches mViewPager and tabLayout, which unbind has just set to null, so
        // outstanding requests are cancelled here.
        VolleyHelper.getInstance(this).cancelRequest();
    }
}
