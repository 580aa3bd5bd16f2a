/*
 * Hosts one fragment, supplied by a subclass, inside activity_fragment_container beneath a head
 * bar. initView looks up the divider and head views, and main then uses them. main sets the title,
 * places the fragment, shows or hides the divider, and lets the subclass add right-side head
 * controls, in that order. Subclasses decide the title, the fragment, the title style and whether
 * the divider shows.
 */
package com.branetro.common.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.branetro.common.R;
import com.branetro.common.activity.base.AbsActivity;
import com.branetro.common.activity.base.AbsFragment;

/**
 * <p> 描述：此为LinearLayout头部的界面            <br/>
 * <p> 需要容器的fragment                        <br/>
 */
public abstract class CommonContainerActivity extends AbsActivity {

    /**
     * Holds whatever getFragment returned. When that is null, nothing is added and the container
     * stays empty.
     */
    protected Fragment mFragment = null;

    protected String mTitle;

    private LinearLayout headLayout;
    private View mLineView;

    @Override
    protected void initView() {
        onShowBar(R.color.color_1A1A1F, false);
        /** 横线布局 */
        mLineView = findViewById(R.id.line_container_activity);
        headLayout = findViewById(R.id.head_layout);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_fragment_container;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        mTitle = getHeadTitle();
        // A null or empty title skips setHeadTitle entirely, so the layout's own head content
        // stays as it is.
        if (!TextUtils.isEmpty(mTitle)) {
            setHeadTitle(mTitle, isChangeTitleStyle());
        }
        mFragment = getFragment();
        if (mFragment != null) {
            addFragment(mFragment);
        }
        if (isShowLineView()) {
            // mLineView is set in initView, so main must run after it; a null view here would
            // throw NullPointerException.
            mLineView.setVisibility(View.VISIBLE);
        } else {
            mLineView.setVisibility(View.GONE);
        }
        // Called last, after the title and fragment, so subclass head controls are added to a head
        // that already has its title.
        setHeadRight();
    }


    private void addFragment(Fragment fragment) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        // replace removes any fragment already in R.id.container, so only the given fragment
        // remains there.
        fragmentTransaction.replace(R.id.container, fragment);
        // commit is asynchronous: the fragment attaches when the transaction runs, not when this
        // call returns.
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
     * 是否需要用静态页的标题布局 (false为普通模式)
     *
     * @return
     */
    protected boolean isChangeTitleStyle() {
        return false;
    }

    /**
     * 是否显示头部下方的横线
     *
     * @return boolean
     */
    protected boolean isShowLineView() {
        return false;
    }

}
