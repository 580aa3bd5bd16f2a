/*
 * Serves as the base for the app's activities. It sets up immersive status and navigation bars,
 * records screen and bar sizes in static fields, and registers each instance with ActivityManager
 * from onCreate to onDestroy. Enter and exit animations are chosen from the class that
 * ActivityManager reports as current. Repeated navigation is suppressed in two places: starting
 * the same target again within 1.5 seconds is dropped, and touch-downs within 0.5 seconds of the
 * last accepted one are swallowed. On Android 8.0 it uses reflection to strip or ignore fixed
 * orientations on translucent or floating activities.
 */
package com.fenranex.mup004.library.view;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;

import com.gyf.immersionbar.ImmersionBar;
import com.fenranex.mup004.R;
import com.fenranex.mup004.activity_anim.ActivityAnimation;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.kt.CommentsActivity;
import com.fenranex.mup004.main.activity.NativeHomeNewNewActivity;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.view.impl.home.keyboard.KeyboardActivity;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

public abstract class BaseActivity extends RxAppCompatActivity {
    /**
     * These static sizes are overwritten by every activity's onCreate, so they hold the values
     * measured by the most recently created activity.
     */
    public static int navigationBarHeight;
    public static int statusBarHeight;
    public static int he;
    public static int mScreenWidth;
    /**
     * 屏幕高度
     */
    protected int mScreenHeight ;
    /**
     * 屏幕高
     */
    protected int mScreenHeightDpi;
    /**
     * 屏幕宽
     */
    protected int mScreenWidthDpi;
    /**
     * 屏幕密度
     */
    protected float density;
    /**
     * dpi状态
     */
    protected int densityDpi ;

    /**
     * Holds the target and time of the previous start attempt. These are updated on every attempt,
     * including blocked ones.
     */
    private String mActivityJumpTag;
    private long mClickTime = 0;
    /**
     * Static, so the 500 ms touch window is shared across all activities.
     */
    private static long lastClickTime;
    private SwipeBackLayout mSwipeBackLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The Android 8.0 framework rejects a fixed orientation on translucent or floating
        // activities. The orientation is therefore cleared before super.onCreate runs.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            //当前API为8.0
            if (isTranslucentOrFloating()) {
                //设置ActivityInfo的screenOrientation
                fixOrientation();
            }
        }
        super.onCreate(savedInstanceState);
        /**
         * 沉石状态栏
         */
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .keyboardEnable(true)
                .navigationBarColor(R.color.black)
                .init(); //所有子类都将继承这些相同的属性

        // mScreenWidth is static but mScreenHeight is per instance; he copies the height into a
        // shared static.
        mScreenWidth = getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = getResources().getDisplayMetrics().heightPixels;
        he = mScreenHeight;
        statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        navigationBarHeight = ImmersionBar.getNavigationBarHeight(this);
        // This registration happens before the animation choice below, which reads
        // ActivityManager's current activity.
        ActivityManager.getAppInstance().addActivity(this);
        if (getSupportActionBar() != null){
            getSupportActionBar().hide();
        }

        if (ActivityManager.getAppInstance().currentActivity().getClass() == CommentsActivity.class) {
            ActivityAnimation.activityEnterCommentAnim(this);
        } else if( ActivityManager.getAppInstance().currentActivity().getClass() == NativeHomeNewNewActivity.class) {
            ActivityAnimation.activityEnterEmptyAnim(this);
        } else if (ActivityManager.getAppInstance().currentActivity().getClass() == KeyboardActivity.class) {
            ActivityAnimation.activityEnterEmptyAnim(this);
        } else {
            // The show-animation flag is set to true only for the duration of activityEnterAnim,
            // then set back to false.
            MyApplication.getInstance().setShowAnim(true);
            ActivityAnimation.activityEnterAnim(this);
            MyApplication.getInstance().setShowAnim(false);
        }
    }
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The swipe-back gesture (on unless a screen turns it off) holds the content once it is set.
        getSwipeBackLayout().attachToActivity(this);
    }

    /**
     * 滑动返回
     */
    public SwipeBackLayout getSwipeBackLayout() {
        // Created lazily on first access; onPostCreate attaches it after the content view exists.
        if (mSwipeBackLayout == null) {
            mSwipeBackLayout = new SwipeBackLayout(this);
        }
        return mSwipeBackLayout;
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, mirroring the registration in onCreate.
        ActivityManager.getAppInstance().removeActivity(this);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
    /**
     * 初始化视图
     */
    public abstract void initUI();
    /**
     * 加载数据
     */

    public abstract void loadDatas();
    /**
     * 添加监听
     */
    public abstract void addListeners();
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On Android 8.0, a translucent or floating activity silently drops the request. Every
        // other case passes it through to the framework.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            //当前API为8.0
            if (isTranslucentOrFloating()) {
                // 当前Activity 透明或悬浮 就放弃设置屏幕方向
            } else {
                // 当前Activity 非透明
                super.setRequestedOrientation(requestedOrientation);
            }
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }
    /**
     * 设置ActivityInfo的screenOrientation
     *
     * @return
     */
    private boolean fixOrientation() {
        // Reads Activity's private mActivityInfo through reflection and sets its orientation in
        // place. Any reflection failure returns false, and onCreate ignores the result.
        try {
            //获取ActivityInfo信息
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            //设置ActivityInfo的screenOrientation为-1即SCREEN_ORIENTATION_UNSPECIFIED
            o.screenOrientation = -1;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void finish() {
        // The exit animation is chosen after super.finish, from ActivityManager's current
        // activity. Any exception in that choice is swallowed, so finishing still completes.
        super.finish();
        try{
            // The single | evaluates both class comparisons.
            boolean isCommit = ActivityManager.getAppInstance().currentActivity().getClass() == CommentsActivity.class | ActivityManager.getAppInstance().currentActivity().getClass() == KeyboardActivity.class;
            if (isCommit) {
                ActivityAnimation.activityMarkExitAnim(this);
            } else if( ActivityManager.getAppInstance().currentActivity().getClass() == NativeHomeNewNewActivity.class) {
                ActivityAnimation.activityEnterEmptyAnim(this);
            } else {
                MyApplication.getInstance().setShowAnim(true);
                ActivityAnimation.activityExitAnim(this);
                MyApplication.getInstance().setShowAnim(false);
            }
        } catch (Exception e) {

        }
    }
    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        // Activity.startActivity also routes through startActivityForResult, so ordinary starts
        // are filtered here too.
        boolean checkResult = checkDoubleClick(intent);
        if (checkResult) {
            super.startActivityForResult(intent, requestCode, options);
        }
    }
    protected boolean checkDoubleClick(Intent intent) {
        boolean open = false;
        String tag=null;
        // The tag is the explicit target class name, or otherwise the intent action. An intent
        // with neither is always allowed.
        if (intent.getComponent() != null) {
            tag= intent.getComponent().getClassName();
        } else {
            //可能是隐形跳转
            if (intent.getAction() != null) {
                tag=intent.getAction();
            } else {
                open=true;
                return open;//实在判断不了，就让它跳吧
            }
        }
        // A start is blocked when its tag matches the previous attempt and that attempt was at
        // most 1500 ms ago. For example, with an allowed start at t=10000, a repeat at t=11000 is
        // blocked because 10000 >= 9500.
        if (tag.equals(mActivityJumpTag) && mClickTime >= (System.currentTimeMillis() - 1500)) {
            LogUtil.b_Log().d("activity 跳转时间不通过  tag=" + tag + "  mActivityJumpTag=" + mActivityJumpTag +" mClickTime="+mClickTime+" " +(System.currentTimeMillis()-800));
            LogUtil.b_Log().d("activity 跳转时间不通过");
        } else {
            LogUtil.b_Log().d("activity 跳转时间通过");
            LogUtil.b_Log().d("activity 跳转时间通过  tag=" + tag + "  mActivityJumpTag=" + mActivityJumpTag + " mClickTime=" + (mClickTime >= (System.currentTimeMillis() - 800)));
            open = true;
        }
        // Because the time is refreshed even on a blocked attempt, repeated taps keep extending
        // the block. In the example above, a third tap at t=12400 is still blocked, since 11000 >=
        // 10900.
        mActivityJumpTag = tag;
        mClickTime = System.currentTimeMillis();
        return open;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is tested. Returning true consumes the event, so the whole gesture is
        // withheld from the views.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            boolean check = checkDoubleClick();
            if(check){
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * Returns true, meaning "too soon", when now is within 500 ms of the last accepted touch. Only
     * accepted touches move lastClickTime. With lastClickTime=1000, a touch at 1300 is rejected,
     * while one at 1600 passes because 1000 < 1100, and it sets lastClickTime to 1600.
     */
    public static boolean checkDoubleClick() {
        long now = System.currentTimeMillis();
        boolean open;
        if (lastClickTime < (now - 500)) {
            lastClickTime = now;
            open = false;
        } else open = true;
        return open;

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
    /**
     * 判断当前Activity是否是全透明或者悬浮
     *
     * @return
     */
    private boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;
        try {
            // Reads the Window attribute set from the platform's internal styleable class and
            // resolves it against this activity's theme. It then calls ActivityInfo's hidden
            // static isTranslucentOrFloating through reflection.
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            try {
                Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
                m.setAccessible(true);
                isTranslucentOrFloating = (boolean) m.invoke(null, ta);
                m.setAccessible(false);
            } finally {
                // The TypedArray is recycled even if the reflective call throws.
                ta.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any reflection failure leaves false, so the activity is treated as opaque and
        // orientation requests go through unchanged.
        return isTranslucentOrFloating;
    }

}
