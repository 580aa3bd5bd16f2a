/*
 * Hosts one fragment, supplied by a subclass, in the activity_fragment_container_new layout,
 * following the same flow as CommonContainerActivity but looking up only the divider view. main
 * sets the title when one is given, replaces the container with the fragment, toggles the divider,
 * and finally calls setHeadRight. The divider lookup in initView must happen before main, which
 * reads it.
 */
package com.branetro.common.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.branetro.common.R;
import com.branetro.common.activity.base.AbsActivity;
import com.branetro.common.activity.base.AbsFragment;

/**
 * <p> 描述：需要容器的fragment                        <br/>
 */
public abstract class CommonContainerNewActivity extends AbsActivity {

    /**
     * Keeps the fragment from getFragment. If that is null, no transaction runs and the container
     * stays empty.
     */
    protected Fragment mFragment = null;

    protected String mTitle;


    private View mLineView;

    @Override
    protected void initView() {
        onShowBar(R.color.color_1A1A1F, false);
        /** 横线布局 */
        mLineView = findViewById(R.id.line_container_activity);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_fragment_container_new;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        mTitle = getHeadTitle();
        // A null or empty title skips setHeadTitle, so isChangeTitleStyle is not consulted in that
        // case.
        if (!TextUtils.isEmpty(mTitle)) {
            setHeadTitle(mTitle, isChangeTitleStyle());
        }
        mFragment = getFragment();
        if (mFragment != null) {
            addFragment(mFragment);
        }
        // Uses the view found in initView; if it were null, this line would throw
        // NullPointerException.
        if (isShowLineView()) {
            mLineView.setVisibility(View.VISIBLE);
        } else {
            mLineView.setVisibility(View.GONE);
        }
        // Runs after the title is set, so controls added on the right sit in an already titled
        // head.
        setHeadRight();
    }

    private void addFragment(Fragment fragment) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        // replace drops any fragment already in R.id.container, leaving only this one.
        fragmentTransaction.replace(R.id.container, fragment);
        // The transaction is queued, so the fragment is not attached yet when main continues.
        fragmentTransaction.commit();
    }

    /**
     * 此子类返回  mFragment.
     */
    public abstract AbsFragment getFragment();

    /**
     * 往头部添加右侧按钮添加控件 此子类实现此方法
     */
    public abstract void setHeadRight();

    /**
     * 子类返回头部标题
     *
     * @return String
     */
    public abstract String getHeadTitle();

    /**
     * 是否显示头部下方的横线
     *
     * @return boolean
     */
    protected boolean isShowLineView() {
        return false;
    }

    /**
     * 是否需要用静态页的标题布局 (false为普通模式)
     *
     * @return
     */
    protected  boolean isChangeTitleStyle(){
        return  false;
    }


}
