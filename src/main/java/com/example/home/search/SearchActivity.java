/*
 * A search screen that keeps three fragments in one pager, suggestions at index 0, the results
 * container at 1 and history records at 2, below an input box panel. It is the listener for the
 * panel and for the suggestion and records fragments, and each event ends in selectFragment, which
 * moves the pager, toggles the panel's look and remembers the page in mCurrentFragment. Searches
 * post the term as a sticky SearchMessageEvent on EventBus, so a subscriber that registers after
 * the switch still gets it, and some also save the term to SearchRecordsStorage. initData uses
 * mViewPager, so initView has to have run before it.
 */
package com.example.home.search;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.example.home.R;
import com.example.home.search.fragment.SearchContainerFragment;
import com.example.home.search.fragment.SearchLinkageFragment;
import com.example.home.search.fragment.SearchRecordsFragment;
import com.example.home.search.listener.SearchInputBoxPanelListener;
import com.example.home.search.listener.SearchLinkageFragmentListener;
import com.example.home.search.listener.SearchRecordsFragmentListener;
import com.example.home.search.manager.SearchMessageEvent;
import com.example.home.search.util.SearchRecordsStorage;
import com.example.home.search.view.SearchInputBoxPanel;
import com.branetro.common.activity.mvvm.BaseViewModelActivity;
import com.branetro.common.adapter.CommonTabAdapter;
import com.branetro.common.widget.NoSlideViewpager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 搜索页面
 */
@Route(path = "/homes/SearchActivity")
public class SearchActivity extends BaseViewModelActivity<SearchViewModel> implements SearchInputBoxPanelListener,
        SearchLinkageFragmentListener, SearchRecordsFragmentListener {

    /**
     * Each page code is one more than the pager index it maps to in selectFragment.
     */
    private static final int SHOW_SEARCH_LINKAGE_FRAGMENT = 1;//联动
    private static final int SHOW_SEARCH_CONTAINER_FRAGMENT = 2;//搜索容器
    private static final int SHOW_SEARCH_RECORDS_FRAGMENT = 3;//记录
    /**
     * Starts at 0, which matches no page code, so the first selectFragment call, made from
     * initData with the records code, always switches and loads records.
     */
    private int mCurrentFragment;//当前fragment
    private SearchInputBoxPanel mSearchInputBoxView;//输入框
    private SearchLinkageFragment mSearchLinkageFragment;//联动
    private SearchContainerFragment mSearchContainerFragment;//搜索结果容器
    private SearchRecordsFragment mSearchRecordsFragment;//记录
    private NoSlideViewpager mViewPager;//容器

    @Override
    protected Class<SearchViewModel> viewModelClass() {
        return SearchViewModel.class;
    }

    @Override
    protected void initData() {
        //联动
        mSearchLinkageFragment = new SearchLinkageFragment();
        mSearchLinkageFragment.setSearchLinkageFragmentListener(this);
        //容器
        mSearchContainerFragment = new SearchContainerFragment();
        //记录
        mSearchRecordsFragment = new SearchRecordsFragment();
        mSearchRecordsFragment.setSearchRecordsFragmentListener(this);
        //容器
        ArrayList<Fragment> list = new ArrayList<>();
        // The add order fixes the pager indices 0, 1 and 2 that selectFragment uses.
        list.add(mSearchLinkageFragment);
        list.add(mSearchContainerFragment);
        list.add(mSearchRecordsFragment);
        mViewPager.setAdapter(new CommonTabAdapter(getSupportFragmentManager(), list, null));
        selectFragment(SHOW_SEARCH_RECORDS_FRAGMENT);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        onShowBar(R.color.color_1A1A1F, false);
        //搜索框
        mSearchInputBoxView = findViewById(R.id.search_input_box_panel);
        mSearchInputBoxView.setListener(this);
        //页面
        mViewPager = findViewById(R.id.search_activity_container);
        mViewPager.setOffscreenPageLimit(0);
    }

    @Override
    protected int initLayout() {
        return R.layout.search_activity;
    }

    @Override
    public void onInputTextListener(String value) {
        //弹出联动
        if (!TextUtils.isEmpty(value)) {
            selectFragment(SHOW_SEARCH_LINKAGE_FRAGMENT);
            mSearchLinkageFragment.setData(value);
        }
    }


    /***
     * 选择fragment
     */
    public void selectFragment(int position) {
        //当前选中相同，不需要进行fragment切换了
        if (mCurrentFragment == position) {
            return;
        }
        switch (position) {//联动页面
            case SHOW_SEARCH_LINKAGE_FRAGMENT:
                // Passing false switches pages without the smooth scroll animation.
                mViewPager.setCurrentItem(0, false);
                mSearchInputBoxView.updateView(false);
                break;
            case SHOW_SEARCH_CONTAINER_FRAGMENT://主容器
                mViewPager.setCurrentItem(1, false);
                // The panel gets true only for the results container and false for the other two
                // pages.
                mSearchInputBoxView.updateView(true);
                break;
            case SHOW_SEARCH_RECORDS_FRAGMENT:
                mViewPager.setCurrentItem(2, false);
                mSearchInputBoxView.updateView(false);
                // History is reloaded each time the records page is entered, so terms saved by a
                // search show up on return.
                mSearchRecordsFragment.loadData();
                break;

        }
        mCurrentFragment = position;
    }

    @Override
    public void onScrollListener() {
        mSearchInputBoxView.onHideInputMethod(this);
    }

    /**
     * Handles a tapped suggestion: the term is put into the box, the keyboard hidden, results
     * shown, and the term both broadcast and saved to history.
     */
    @Override
    public void onClickItemView(String value) {
        if (!TextUtils.isEmpty(value)) {
            //显示在输入框
            mSearchInputBoxView.setEditText(value);
            //搜索
            mSearchInputBoxView.onHideInputMethod(this);
            selectFragment(SHOW_SEARCH_CONTAINER_FRAGMENT);
            EventBus.getDefault().postSticky(new SearchMessageEvent(value));
            //设置记录
            SearchRecordsStorage.getInstance().setValues(value);
        }
    }

    /**
     * Same as a suggestion tap except the term, taken from history, is not saved again.
     */
    @Override
    public void clickRecordsItem(String value) {
        if (!TextUtils.isEmpty(value)) {
            //显示在输入框
            mSearchInputBoxView.setEditText(value);
            //搜索
            mSearchInputBoxView.onHideInputMethod(this);
            selectFragment(SHOW_SEARCH_CONTAINER_FRAGMENT);
            //搜索条件
            EventBus.getDefault().postSticky(new SearchMessageEvent(value));
        }
    }


    @Override
    public void clickRecordsDelete() {
        mSearchRecordsFragment.cancelRecords();
    }

    /**
     * 输入框内容为空
     */
    @Override
    public void onInputTextBoxNull() {
        selectFragment(SHOW_SEARCH_RECORDS_FRAGMENT);
    }

    @Override
    public void clickSearch(String value) {
        // Unlike the tap handlers, the box text is left as typed.
        if (!TextUtils.isEmpty(value)) {
            //搜索
            mSearchInputBoxView.onHideInputMethod(this);
            selectFragment(SHOW_SEARCH_CONTAINER_FRAGMENT);
            //搜索条件
            EventBus.getDefault().postSticky(new SearchMessageEvent(value));
            //设置记录
            SearchRecordsStorage.getInstance().setValues(value);
        }
    }

    @Override
    public void clickCancel() {
        selectFragment(SHOW_SEARCH_RECORDS_FRAGMENT);
    }

    @Override
    public void clickFinish() {
        finish();
    }

    @Override
    public void clickInputBox() {
        selectFragment(SHOW_SEARCH_RECORDS_FRAGMENT);
    }

    @Override
    public void onBackPressed() {
        // From results, back returns to history and clears the box; from suggestions or history it
        // closes the screen.
        if (SHOW_SEARCH_CONTAINER_FRAGMENT == mCurrentFragment) {
            selectFragment(SHOW_SEARCH_RECORDS_FRAGMENT);
            mSearchInputBoxView.onCancelEditText();
        } else {
            finish();
        }
    }
}
