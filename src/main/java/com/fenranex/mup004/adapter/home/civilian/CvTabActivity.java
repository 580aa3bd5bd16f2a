/*
 * Activity with three tabs for posts that are under review, passed, and not passed, where each tab
 * title carries a count. onCreate binds the views, attaches the status-bar view, reads tagsId and
 * asks JudgePreImp for the counts. The reply arrives in getResponse, which writes the counts into
 * titles and only then builds the pager, tabs and tab listeners. Because of this order the tab UI
 * exists only after a reply parses; if parsing fails, a toast is shown and no tabs are built.
 */
package com.fenranex.mup004.adapter.home.civilian;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.home.CvTabFragmentAdapter;
import com.fenranex.mup004.bean.welfare.BaseDataBean;
import com.fenranex.mup004.bean.judge.JudgeTieTotalBean;
import com.fenranex.mup004.library.network.volley.ResponseCallbackNew;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.util.BCusToastUtils;
import com.fenranex.mup004.view.impl.judge.JudgePre;
import com.fenranex.mup004.view.impl.judge.JudgePreImp;

import java.util.ArrayList;
import java.util.List;

public class CvTabActivity extends BaseActivity implements ResponseCallbackNew {
    TabLayout tabCivilian;
    ViewPager vpCivilian;
    View statusBarView;
    /**
     * Placeholder counts of zero. getResponse overwrites all three entries before initUI passes
     * the array to the adapter.
     */
    private String[] titles = {"审核中(0)","已通过(0)","未通过(0)"};
    private List<Fragment> fragmentList;
    private CvTabFragmentAdapter cvTabFragmentAdapter;
    /**
     * Never null: onCreate stores an empty string when the extra is absent. Whether it is empty
     * also decides the passed-count cap in getResponse.
     */
    private String tagsId="";
    private JudgePre judgePreImp;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_civilian_tiezi);
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarView(statusBarView)
                .init();
        // This activity is passed in as the ResponseCallbackNew, so server replies come back
        // through getResponse.
        judgePreImp=new JudgePreImp(this,this);
        if (getIntent().getStringExtra("tagsId")!=null){
            tagsId=getIntent().getStringExtra("tagsId");
        }else {
            tagsId="";
        }
        loadDatas();
    }
    /**
     * The fragments are added in the same order as titles. An offscreen limit of 2 keeps all three
     * pages alive whichever page is shown. setupWithViewPager recreates the tabs, so the custom
     * views must be set after it.
     */
    @Override
    public void initUI() {
        fragmentList=new ArrayList<>();
        fragmentList.add(new LookTieFragment());
        fragmentList.add(new GoodTieFragment());
        fragmentList.add(new NoPassTieFragment());
        cvTabFragmentAdapter=new CvTabFragmentAdapter(getSupportFragmentManager(),fragmentList,this,titles);
        vpCivilian.setOffscreenPageLimit(2);
        vpCivilian.setAdapter(cvTabFragmentAdapter);
        vpCivilian.setCurrentItem(0);
        tabCivilian.setupWithViewPager(vpCivilian);
        for (int i=0 ;i<tabCivilian.getTabCount();i++){
            TabLayout.Tab tab = tabCivilian.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(cvTabFragmentAdapter.getTabView(i));
            }
        }
        // The first tab starts selected, so its custom title is styled bold here. The listener
        // added later only reacts to changes.
        TextView title = (TextView) tabCivilian.getTabAt(0).getCustomView().findViewById(R.id.tv_tab_custom_title);
        title.setTextColor(getResources().getColor(R.color.title_color));
        title.setTypeface(Typeface.DEFAULT_BOLD);
    }
    @Override
    public void addListeners() {
        // The selected tab title becomes bold and an unselected one becomes regular. All of them
        // use the same title_color.
        tabCivilian.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                vpCivilian.setCurrentItem(tab.getPosition());
                TextView titleblack = (TextView) tab.getCustomView().findViewById(R.id.tv_tab_custom_title);
                titleblack.setTypeface(Typeface.DEFAULT_BOLD);
                titleblack.setTextColor(getResources().getColor(R.color.title_color));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_tab_custom_title)).setTextColor(getResources().getColor(R.color.title_color));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_tab_custom_title)).setTypeface(Typeface.DEFAULT);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_tab_custom_title)).setTextColor(getResources().getColor(R.color.title_color));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_tab_custom_title)).setTypeface(Typeface.DEFAULT_BOLD);
                vpCivilian.setCurrentItem(tab.getPosition());
            }
        });
    }
    @Override
    public void loadDatas() {
        judgePreImp.JudgeTieStatusTotalCount(tagsId);
    }

    /**
     * Invoked from the back view through the generated binder, and closes the screen.
     */
    public void onClick() {
        finish();
    }

    @Override
    public void getResponse(String result, String type) {
        switch (type){
            case "JudgeTieStatusTotalCount":
                try {
                    Gson gson = new GsonBuilder().create();
                    // Any exception while parsing or reading the counts, such as malformed JSON or
                    // missing data, goes to the catch and shows a failure toast.
                    BaseDataBean<JudgeTieTotalBean> dataBean = gson.fromJson(result.toString(), new TypeToken<BaseDataBean<JudgeTieTotalBean>>() {}.getType());
                    titles[0]="审核中("+dataBean.getData().getAuditingCount()+")";
                    // With no tagsId, the passed count is capped at 5. For example, a passCount of
                    // 12 shows "已通过(5)"; with a tagsId it shows "已通过(12)".
                    if (tagsId.equals("")){
                        titles[1]="已通过("+Math.min(dataBean.getData().getPassCount(),5)+")";
                    }else {
                        titles[1]="已通过("+dataBean.getData().getPassCount()+")";
                    }
                    titles[2]="未通过("+dataBean.getData().getUnpassCount()+")";
                    // The UI is built and the listeners are added on each successful count reply,
                    // after the titles have been updated.
                    initUI();
                    addListeners();
                }catch (Exception e){
                    BCusToastUtils.fail(this,"网络有问题,请重试");
                }
                break;
        }
    }
    /**
     * Returns the tag id read from the intent, or an empty string; it is never null.
     */
    public String getTagsId(){
        return this.tagsId;
    }
}
