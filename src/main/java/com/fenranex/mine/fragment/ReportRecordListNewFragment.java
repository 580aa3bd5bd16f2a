/*
 * Shows two report lists, HairListFragment and ClothingListFragment, in a ViewPager under two
 * custom tabs. Tapping a tab sets the pager page and restyles both tabs by hand; the tab styling
 * changes only in these click handlers. onResume and onPause report the page to MobclickAgent
 * under a single page name.
 */
package com.fenranex.mine.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.fenranex.mine.R;
import com.fenranex.mine.adapter.ReportRecordListAdapter;
import com.fenranex.mine.vm.MineListViewModel;
import com.branetro.common.activity.mvvm.BaseViewModelFragment;
import com.branetro.common.adapter.CommonTabAdapter;
import com.branetro.common.bean.MineReportListBean;
import com.branetro.common.eventbus.MessageEvent;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * description 检测报告列表
 */

public class ReportRecordListNewFragment extends BaseViewModelFragment<MineListViewModel> {


    private ReportRecordListAdapter reportListAdapter;
    private List<MineReportListBean> data;
    private int mPosition;
    /**
     * Page titles for CommonTabAdapter, in the same order as fragments: index 0 is hair and index
     * 1 is clothing.
     */
    private String[] otherTitles = {"百变发型","AI试衣间"};
    /**
     * Index of the page shown first; 0 is the hair page.
     */
    private int first = 0;
    /**
     * The order must match otherTitles and the indices 0 and 1 that the tab click handlers pass to
     * the pager.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Each call returns a new fragment with an empty argument Bundle.
     */
    public static ReportRecordListNewFragment getInstance() {
        ReportRecordListNewFragment downTimeListFragment = new ReportRecordListNewFragment();
        Bundle bundle = new Bundle();
        downTimeListFragment.setArguments(bundle);
        return downTimeListFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_report_new;
    }

    @Override
    protected Class<MineListViewModel> viewModelClass() {
        return MineListViewModel.class;
    }

    @Override
    protected void initView() {

        //发型检测部分
        RelativeLayout hairTabLayout = getView().findViewById(R.id.hair_tab_layout);
        View hairTabView = getView().findViewById(R.id.hair_tab_view);
        TextView hairTabText = getView().findViewById(R.id.hair_tab_text);
        //服装检测部分
        RelativeLayout clothingTabLayout = getView().findViewById(R.id.clothing_tab_layout);
        View clothingTabView = getView().findViewById(R.id.clothing_tab_view);
        TextView clothingTabText = getView().findViewById(R.id.clothing_tab_text);

        //viewPage
        ViewPager viewPager = getView().findViewById(R.id.vp_fragment);
        // A limit of 2 covers both pages, so neither page is destroyed when switching.
        viewPager.setOffscreenPageLimit(2);


        fragments.add(HairListFragment.getInstance());
        fragments.add(ClothingListFragment.getInstance());
        // getChildFragmentManager ties the page fragments to this fragment rather than to the
        // activity.
        viewPager.setAdapter(new CommonTabAdapter(getChildFragmentManager(), fragments, otherTitles));
        viewPager.setCurrentItem(first);

        // The selected tab gets #E6E6E6 text and a visible underline view, and the other tab gets
        // #B2B2B2 text with its underline hidden; the clothing handler mirrors this for index 1.
        hairTabLayout.setOnClickListener(v -> {
            viewPager.setCurrentItem(0);
            hairTabText.setTextColor(Color.parseColor("#E6E6E6"));
            hairTabView.setVisibility(View.VISIBLE);
            clothingTabView.setVisibility(View.GONE);
            clothingTabText.setTextColor(Color.parseColor("#B2B2B2"));
        });
        clothingTabLayout.setOnClickListener(v -> {
            viewPager.setCurrentItem(1);
            hairTabText.setTextColor(Color.parseColor("#B2B2B2"));
            clothingTabText.setTextColor(Color.parseColor("#E6E6E6"));
            hairTabView.setVisibility(View.GONE);
            clothingTabView.setVisibility(View.VISIBLE);
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Start and end calls pair up: onPause ends the same 检测报告 page name that onResume starts.
        MobclickAgent.onPageStart("检测报告");
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("检测报告");
        MobclickAgent.onPause(getActivity());
    }

    @Override
    protected void observe() {
        super.observe();
    }


    @Override
    protected void dealEvent(MessageEvent messageEvent) {
        super.dealEvent(messageEvent);
    }


}
