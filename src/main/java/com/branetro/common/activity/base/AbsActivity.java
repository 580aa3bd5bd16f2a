/*
 * Abstract base activity whose onCreate runs a fixed sequence: it stores the subclass name as TAG,
 * creates the ImmersionBar helper, runs ARouter injection, and sets the layout only when
 * initLayout is positive. It then calls initView, then main, and finally adds itself to
 * ActivityCollector and the default EventBus; onDestroy reverses the last two steps. Subclasses
 * also get status bar presets, a header title helper, a back click handler, and an event
 * dispatcher. The dispatcher handles clear-task and WeChat entry codes itself and passes every
 * other code to dealEvent.
 */
package com.branetro.common.activity.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.branetro.common.R;
import com.branetro.common.action.BundleAction;
import com.branetro.common.action.HandlerAction;
import com.branetro.common.action.KeyboardAction;
import com.branetro.common.activity.ActivityCollector;
import com.branetro.common.eventbus.MessageEvent;
import com.branetro.common.wx.WXEntryARouter;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 文件名称:AbsActivity.java
 * 内容摘要:基础activity抽象类
 */
public abstract class AbsActivity extends RxAppCompatActivity implements
        BundleAction, HandlerAction, KeyboardAction {
    /**
     * Simple class name of the concrete subclass, set at the start of onCreate.
     */
    protected String TAG;
    protected ImmersionBar immersionBar;
    protected Context mContext;
    protected int statusBarHeight;
    protected float density;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = this.getClass().getSimpleName();
        Log.d("ShowActivity", TAG);
        mContext = this;
        immersionBar = ImmersionBar.with(this);
        //  拿到activity实例,等待注入
        ARouter.getInstance().inject(this);

        // A value of 0, as BaseActivity returns, skips both setContentView and the keyboard
        // listener; the subclass must then supply its own views.
        if (initLayout() > 0) {
            setContentView(initLayout());
            //软键盘监听采用activity的根布局
            initSoftKeyboard();
        }
        // Runs after the layout is set so findViewById works; main follows once the views are
        // ready.
        initView();
        main(savedInstanceState);
        ActivityCollector.addActivity(this);
        // The check avoids a second register, which EventBus rejects with an exception, in case a
        // subclass already registered in main.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    //点击根布局时隐藏软键盘
    protected void initSoftKeyboard() {
        // Tapping empty space in the root content container hides the keyboard of the currently
        // focused view.
        getContentView().setOnClickListener(view -> hideKeyboard(getCurrentFocus()));
    }

    /**
     * 返回 布局 id
     *
     */
    protected abstract int initLayout();

    /**
     * 初始化 视图 控件
     */
    protected abstract void initView();

    /**
     * 执行Main 方法
     *
     * @param savedInstanceState 保存的实例
     */
    protected abstract void main(Bundle savedInstanceState);

    /**
     * 状态栏颜色
     */
    protected int isStatusBarColor() {
        return R.color.white;
    }
    /**
     * 开启某个Activity
     *
     * @param clazz 指定Activity的class
     */
    public void startActivity(Class<?> clazz) {
        startActivity(clazz, null);
    }

    public void startActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, clazz);
        // When the bundle is null no extras are attached.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
    

    //设置状态栏前景色，是否为黑色
    protected boolean statusBarDarkFont() {
        return true;
    }

    //设置状态栏背景，默认白色
    protected int statusBarColor() {
        return R.color.white;
    }

    /**
     * 标题名称,是否只显示标题
     *
     * @param title 需要显示的标题
     */
    protected void setHeadTitle(String title, boolean isShowTitle) {
        // Does nothing if the layout has no tv_head_title; with isShowTitle true the layout must
        // also contain both back icons.
        TextView headTitle = findViewById(R.id.tv_head_title);
        if (headTitle != null) {
            headTitle.setVisibility(View.VISIBLE);
            headTitle.setText(title);
            if (isShowTitle) {
                ImageView ivHeadBackNew = findViewById(R.id.iv_head_back_new);
                ImageView ivHeadBack = findViewById(R.id.iv_head_back);
                ivHeadBack.setVisibility(View.GONE);
                ivHeadBackNew.setVisibility(View.VISIBLE);
                headTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        }
    }


    /**
     * 回退点击事件
     *
     * @param view 视图
     */
    public void backClick(View view) {
        // Handles both back icon variants, for example from an XML onClick.
        if (view.getId() == R.id.iv_head_back || view.getId() == R.id.iv_head_back_new) {
            onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.removeActivity(this);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public Bundle getBundle() {
        // Returns null when the launching Intent carried no extras.
        return getIntent().getExtras();
    }

    protected boolean isNavigationBarDarkIcon() {
        return true;
    }

    protected ViewGroup getContentView() {
        // The framework container that holds whatever setContentView installed.
        return findViewById(android.R.id.content);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        int type = event.getCode();
        switch (type) {
            // Every registered AbsActivity receives this broadcast, so each one finishes.
            case MessageEvent.CODE_CLEAR_TASK:
                finish();
                break;
            case MessageEvent.WX_ENTRY_ACTIVITY_EX_INFO:
                // The event object must be a String path; it is passed to WXEntryARouter to open
                // that screen.
                String path = (String) event.getObject();
                WXEntryARouter.getInstance().startActivity(path);
                break;
            default:
                // Empty hook by default; subclasses override it to handle their own codes.
                dealEvent(event);
                break;
        }
    }

    protected void dealEvent(MessageEvent event) {

    }

    /**
     * 设置顶栏不覆盖
     */
    protected void onNotShowBar() {
        // Keeps the current bar colour and switches to dark icons; each preset calls init last so
        // that its settings take effect.
        immersionBar.fitsSystemWindows(false);
        immersionBar.statusBarDarkFont(true); // 状态栏字体是深色，不写默认为亮色
        immersionBar.init();
    }

    /**
     * 设置顶栏不覆盖,设置颜色部分
     */
    protected void onNotShowBarNew(int color) {
        immersionBar.fitsSystemWindows(false);
        // Sets the given colour resource and light icons, with content drawn under the bar.
        immersionBar.statusBarColor(color);
        immersionBar.statusBarDarkFont(false);
        immersionBar.init();
    }

    /**
     * 设置不覆盖顶栏,设置字体颜色
     */
    protected void onNotShowBarAndFontBlack(int color) {
        immersionBar.fitsSystemWindows(false);
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor(color);
        immersionBar.init();
    }

    /**
     * 设置是否覆盖顶栏,字体颜色,背景
     */
    protected void onShowBar(int color, boolean isBlackFont) {
        // With fitsSystemWindows true, ImmersionBar pads the content below the status bar.
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarColor(color);
        immersionBar.statusBarDarkFont(isBlackFont);
        immersionBar.init();
    }
}
