/*
 * Shows a full-screen, three-page onboarding pager with one dot indicator per page. Each page
 * change moves the selected dot, and the indicator row is hidden on the last page. goWelcome saves
 * preferences and hands navigation to the presenter, at most once per activity. The activity
 * finishes itself when stopped, so the guide does not stay in the back stack.
 */
package com.fenranex.mup004.view.impl.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.home.GuideViewpagerAdapter;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.presenter.dao.home.GuideActPre;
import com.fenranex.mup004.presenter.impl.home.GuideActPImpl;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.util.system.SystemUtil;
import com.fenranex.mup004.view.dao.home.GuideActUI;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener, GuideActUI {

    private GuideViewpagerAdapter adapter;
    private List<View> viewList;
    private LayoutInflater inflater;
    private ImageView[] indicators;
    private ViewPager viewPager;
    private LinearLayout indicatorLayout;
    private View view_goWelcome;
    private ImageView btn_confirm;
    private GuideActPre guideActPre;
    /**
     * Cleared on the first goWelcome call so later taps do nothing.
     */
    private boolean canGo = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_guide);
        initUI();
        addListeners();
    }


    @Override
    public void initUI() {
        inflater = LayoutInflater.from(this);
        viewList = new ArrayList<>();
        viewList.add(inflater.inflate(R.layout.viewpager_guide_one, null));
        viewList.add(inflater.inflate(R.layout.viewpager_guide_two, null));
        viewList.add(inflater.inflate(R.layout.viewpager_guide_three, null));

        indicatorLayout = (LinearLayout) findViewById(R.id.layout_viewpager_indicator);
        // One indicator per guide page, so indices match ViewPager positions.
        indicators = new ImageView[viewList.size()];
        indicatorLayout.setY(SystemUtil.getVirtualBarHeigh(this));
        for (int i = 0; i < indicators.length; i++) {
            // This local variable hides the field; the row is added to the container through
            // this.indicatorLayout.
            View indicatorLayout = LayoutInflater.from(this).inflate(R.layout.oobe_cycle_viewpager_indicator, null);
            indicators[i] = (ImageView) indicatorLayout.findViewById(R.id.image_indicator);
            this.indicatorLayout.addView(indicatorLayout);
        }
        // Marks the first page as selected before the pager is attached.
        setIndicator(0);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        adapter = new GuideViewpagerAdapter(viewList, this);
        viewPager.setAdapter(adapter);
        // Created last; getDeviceInfo and goWelcome depend on it.
        guideActPre = new GuideActPImpl(this);

    }


    @Override
    public void loadDatas() {
        LogUtil.b_Log().d("11111guide_mScreenWidth::" + mScreenWidth);
        LogUtil.b_Log().d("11111guide_mScreenHeight::" + mScreenHeight);
    }

    @Override
    public void addListeners() {
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Finishes as soon as the activity is no longer visible, for example after navigating
        // onward.
        finish();
    }

    private void setIndicator(int position) {
        // Every dot is reset to unselected before one is marked; a position beyond the last dot
        // marks none.
        for (int i = 0; i < indicators.length; i++) {
            indicators[i].setBackgroundResource(R.drawable.guide_indicator);
        }
        if (indicators.length > position) {//indicators 最大角标，即viewPager最大角标
            indicators[position].setBackgroundResource(R.mipmap.indicator_selected);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Position 2 is the last of the three pages, where the indicator row is hidden.
        if (position == 2) {//引导页最后一页
            indicatorLayout.setVisibility(View.GONE);
        } else {
            indicatorLayout.setVisibility(View.VISIBLE);
        }

        setIndicator(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public String[] getDeviceInfo() {
        // Returns whatever the presenter gives back for a new three-slot array.
        String[] deviceInfo = new String[3];
        return guideActPre.getDeviceInfo(deviceInfo);
    }

    /**
     * 跳转到新手欢迎页
     */
    public void goWelcome(View view) {
        if (canGo) {
            // The flag flips before the animation flag is set and preferences are saved, so
            // repeated taps cannot navigate twice.
            canGo = !canGo;
            MyApplication.getInstance().setShowAnim(true);
            guideActPre.saveSharedPreferences();
            guideActPre.goWelcome();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the presenter reference when the activity is destroyed.
        if (guideActPre != null) {
            guideActPre = null;
            System.gc();
        }
    }
}
