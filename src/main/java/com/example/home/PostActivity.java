/*
 * Media-picking screen with three tab pages over one pager: an album list followed by two capture
 * pages. initView looks up and wires the views, then initData builds the fragments, the pager
 * adapter and the tab entries, which relies on vp and tab already being assigned. Choosing a tab
 * moves the pager to the same index.
 */
package com.example.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.example.home.fragment.PostSelectPhotoListFragment;
import com.example.home.fragment.PostTakeVideoFragment;
import com.example.home.vm.PostViewModel;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.branetro.common.activity.mvvm.BaseViewModelActivity;
import com.branetro.common.adapter.CommonTabAdapter;
import com.branetro.common.widget.NoSlideViewpager;

import java.util.ArrayList;
import java.util.List;

public class PostActivity extends BaseViewModelActivity<PostViewModel> implements OnTabSelectListener {

    private View bar;
    private NoSlideViewpager vp;
    private CommonTabLayout tab;

    private ArrayList<CustomTabEntity> tabEntities;
    private String[] tabs = {"相册", "拍视频", "拍照"};


    @Override
    protected Class<PostViewModel> viewModelClass() {
        return PostViewModel.class;
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_post;
    }

    @Override
    protected int isStatusBarColor() {
        return R.color.black;
    }

    @Override
    protected boolean isNavigationBarDarkIcon() {
        return true;
    }

    @Override
    protected void initView() {

        bar = findViewById(R.id.act_post_bar);
        // Gives the top bar full width and the height of statusBarHeight, inherited from the base
        // activity, so it covers the status bar area; RelativeLayout params assume the bar's
        // parent is a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        bar.setLayoutParams(layoutParams);

        vp = findViewById(R.id.act_post_vp);
        // A limit of 5 exceeds the three pages, so every page stays attached once created.
        vp.setOffscreenPageLimit(5);
        tab = findViewById(R.id.act_post_tab);
        tab.setOnTabSelectListener(this);

    }

    private List<Fragment> fragmentList;

    @Override
    protected void initData() {

        fragmentList = new ArrayList<>();
        // Fragment order must match the tabs array: index 0 is the album, indices 1 and 2 are
        // separate PostTakeVideoFragment instances.
        fragmentList.add(new PostSelectPhotoListFragment());
        fragmentList.add(new PostTakeVideoFragment());
        fragmentList.add(new PostTakeVideoFragment());

        vp.setAdapter(new CommonTabAdapter(getSupportFragmentManager(), fragmentList, tabs));

        tabEntities = new ArrayList<>();
        // The bound of 3 equals the length of tabs and of fragmentList; adding a tab means
        // changing all three.
        for (int i = 0; i < 3; i++) {
            tabEntities.add(new TabEntity(tabs[i]));
        }
        tab.setTabData(tabEntities);
        tab.setTextBold(1);
        tab.setCurrentTab(0);
    }

    @Override
    public void onTabSelect(int position) {
        vp.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {

    }


    /**
     * Tab entry carrying only a title; both icon ids are 0.
     */
    public class TabEntity implements CustomTabEntity {
        private String title;

        public TabEntity(String title) {
            this.title = title;
        }

        @Override
        public String getTabTitle() {
            return title;
        }

        @Override
        public int getTabSelectedIcon() {
            return 0;
        }

        @Override
        public int getTabUnselectedIcon() {
            return 0;
        }
    }
}
