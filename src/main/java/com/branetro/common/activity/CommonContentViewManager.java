/*
 * Lets an activity hand its content layout and status bar styling to a separate object. The owner
 * calls init with its AppCompatDelegate and itself, which sets the layout from initLayout and then
 * runs initView. initImmersionBar stores the bar and applies the white default at once, and
 * setBarStyle can restyle it later. getView finds views through the delegate, so it returns null
 * until init has run.
 */
package com.branetro.common.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.gyf.immersionbar.ImmersionBar;
import com.branetro.common.R;
import com.branetro.common.action.ClickAction;

/**
 * <p> 描述：自定义将布局的创建提取到类中                                <br/>
 */
public abstract class CommonContentViewManager implements ClickAction {

    /**
     * These fields stay null until init and initImmersionBar set them, and every helper here
     * checks them before use.
     */
    protected AppCompatDelegate mAppCompatDelegate = null;
    protected AppCompatActivity mActivity;
    protected ImmersionBar mImmersionBar;

    /**
     * contentView布局
     */
    public abstract int initLayout();

    /**
     * 初始化布局
     */
    public abstract void initView();

    /**
     * 设置布局并初始化控件
     */
    public void init(AppCompatDelegate mAppCompatDelegate,AppCompatActivity mActivity) {
        this.mAppCompatDelegate = mAppCompatDelegate;
        this.mActivity = mActivity;
        // The content view is set before initView, so subclass lookups through getView find the
        // inflated views.
        this.mAppCompatDelegate.setContentView(initLayout());
        initView();
    }

    public void initImmersionBar(ImmersionBar immersionBar) {
        mImmersionBar = immersionBar;
        // A null bar is still stored, which turns defaultBar and setBarStyle into no-ops.
        if (immersionBar != null)
            defaultBar();
    }

    protected void defaultBar() {
        if (mImmersionBar == null) {
            return;
        }
        mImmersionBar.fitsSystemWindows(true);
        mImmersionBar.statusBarColor(R.color.white);
        mImmersionBar.statusBarDarkFont(true);
        // init comes last, after all settings have been placed on the bar.
        mImmersionBar.init();
    }

    protected void setBarStyle(final int color,final boolean flag) {
        if (mImmersionBar == null) {
            return;
        }
        mImmersionBar.fitsSystemWindows(true);
        mImmersionBar.statusBarColor(color);
        mImmersionBar.statusBarDarkFont(flag);
        mImmersionBar.init();
    }

    @Override
    public <T extends View> T getView(int id) {
        if (mAppCompatDelegate != null) {
            // The generic return lets callers assign to any View subtype; a wrong type fails with
            // ClassCastException at the caller.
            return mAppCompatDelegate.findViewById(id);
        }
        return null;
    }
}
