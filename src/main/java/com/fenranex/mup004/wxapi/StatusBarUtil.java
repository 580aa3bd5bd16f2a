/*
 * Static helpers that adjust an Activity's window and a TabLayout, holding no state of their own.
 * They make the status bar transparent with content laid out beneath it, optionally add a
 * drawable-backed view the height of the status bar, force fullscreen, and request dark status-bar
 * icons. They also probe for a display notch through reflection, storing the answer in the
 * application singleton rather than returning it. getStatusBarHeight feeds createStatusView, which
 * setTranslucents uses.
 */
package com.fenranex.mup004.wxapi;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.fenranex.mup004.R;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.util.LogUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtil {
    /**
     * 用于设置状态栏和标题栏合为一个的view
     */
    private static View createStatusView(Activity activity, int color, boolean isDrawable) {
        //绘制一个和状态栏一样高的矩形
        View statusView = new View(activity);
        // The height is the system status bar height, so the view covers exactly the bar's region
        // at the top of the decor view.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        statusView.setLayoutParams(layoutParams);
        // isDrawable decides how color is read: as a drawable resource id when true, as an ARGB
        // color int when false. setTranslucents passes R.drawable.bg_my_title with true.
        if (isDrawable) {
            statusView.setBackground(ContextCompat.getDrawable(activity, color));
        } else {
            statusView.setBackgroundColor(color);
        }
        return statusView;
    }

    /**
     * 设置根布局参数
     */
    private static void setRootView(Activity activity) {
        // Each direct ViewGroup child of the content frame is made to pad itself away from the
        // system bars. Clip-to-padding then keeps its children from drawing into that padding.
        ViewGroup parent = (ViewGroup) activity.findViewById(android.R.id.content);
        int num = parent.getChildCount();
        for (int index = 0; index < num; index++) {
            View childView = parent.getChildAt(index);
            if (childView instanceof ViewGroup) {
                childView.setFitsSystemWindows(true);
                ((ViewGroup) childView).setClipToPadding(true);
            }
        }
    }

    /**
     * 获取状态栏高度
     */
    private static int getStatusBarHeight(Context context) {
        // The platform dimension is looked up by name at runtime. If it is not found,
        // getIdentifier returns 0 and getDimensionPixelSize throws Resources.NotFoundException.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * 设置状态栏透明
     */
    public static void setTranslucent(Activity activity) {
        // FLAG_TRANSLUCENT_STATUS must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set, or
        // setStatusBarColor has no effect. LAYOUT_FULLSCREEN lets content draw under the bar, and
        // LAYOUT_STABLE keeps the insets fixed when the bars change.
        Window window = activity.getWindow();
        //设置状态栏颜色
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
    public static void setTranslucents(Activity activity) {
        Window window = activity.getWindow();
        //设置状态栏颜色
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        ((ViewGroup) window.getDecorView()).addView(createStatusView(activity, R.drawable.bg_my_title, true));
    }

    /**
     * 设置全屏属性
     */
    public static void setHide(Activity activity) {
        // FLAG_FULLSCREEN hides the status bar entirely rather than drawing over it.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * 设置状态栏字体为深色
     */
    public static void setImmersiveStatusBar(Activity activity) {
        //小米
        try {
            // First reflective attempt: it reads a flag constant from a vendor LayoutParams class
            // and passes it as both value and mask to setExtraFlags, which sets just that bit.
            // Where the class or method is absent, the exception is printed and the next block
            // still runs.
            Window window = activity.getWindow();
            Class clazz = activity.getWindow().getClass();
            Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            int darkModeFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);
            Method  extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            //只需要状态栏透明
            extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
        } catch (Exception e){
            e.printStackTrace();
        }
        //魅族
        try {
            // Second reflective attempt: it ORs a private flag into a hidden field of the window
            // attributes and re-applies them with setAttributes. A missing field throws
            // NoSuchFieldException, which is caught.
            Window window = activity.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            Field field = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field field1 = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            field.setAccessible(true);
            field1.setAccessible(true);
            int darkFlag = field.getInt(null);
            int meizuFlags = field1.getInt(lp);
            meizuFlags |= darkFlag;
            field1.setInt(lp, meizuFlags);
            window.setAttributes(lp);
        } catch (Exception e){
            e.printStackTrace();
        }

        // The platform light-status-bar flag asks for dark icons. setSystemUiVisibility replaces
        // the whole flag set, so LAYOUT_STABLE from setTranslucent is dropped if this runs
        // afterwards.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /**
     * 判断手机是否是刘海屏
     */
    public static void hasNotchInScreen(Activity activity) {
        // Probe order: a vendor utility's static hasNotchInScreen is tried first. Only if that
        // class is missing does it fall back to a package-manager feature check and then a second
        // vendor class queried with the local constant. Other failures are only logged, and the
        // application flag is left unchanged.
        try {
            ClassLoader cl = activity.getClassLoader();
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            boolean  hasNotch = (boolean) get.invoke(HwNotchSizeUtil);
            LogUtil.b_Log().d("11111_hasNotchInScreen::" + hasNotch);
            MyApplication.getInstance().setHasNotchInScreen(hasNotch);
        }catch (ClassNotFoundException e) {
            LogUtil.b_Log().d("e::" + e.getMessage());
            int vivoNotchFeature = 0x00000020;
            try {
                boolean hasNotch = activity.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
                LogUtil.b_Log().d("11111_hasNotchInScreen_oppo::" + hasNotch);
                // The feature-check result is stored first and overwritten by the second probe if
                // its class loads. If loading throws, the feature-check result stays.
                MyApplication.getInstance().setHasNotchInScreen(hasNotch);
                ClassLoader cl = activity.getClassLoader();
                Class ftFeature = cl.loadClass("com.util.FtFeature");
                Method get = ftFeature.getMethod("isFeatureSupport",int.class);
                hasNotch = (boolean) get.invoke(ftFeature,vivoNotchFeature);
                LogUtil.b_Log().d("11111_hasNotchInScreen_vovi::" + hasNotch);
                MyApplication.getInstance().setHasNotchInScreen(hasNotch);
            }catch (ClassNotFoundException e3) {
                LogUtil.b_Log().d("e::" + e3.getMessage());
            }catch (NoSuchMethodException e3) {
                LogUtil.b_Log().d("e::" + e3.getMessage());
            }catch (Exception e3) {
                LogUtil.b_Log().d("e::" + e3.getMessage());
            }
        }catch (NoSuchMethodException e1) {
            LogUtil.b_Log().d("e::" + e1.getMessage());
        }catch (Exception e2) {
            LogUtil.b_Log().d("e::" + e2.getMessage());
        }
    }


    /**
     * 设置tab标题左右侧缩进、滑动模式下tab内置可等分
     * @param leftItemMargin 标题左侧缩进距离
     * @param rightItemMargin 标题右侧缩进距离
     */
    public static void wrapTabIndicatorToTitle(TabLayout tabLayout, int leftItemMargin, int rightItemMargin) {

        // Relies on the TabLayout's first child being the strip that holds the tab views; if it is
        // not a ViewGroup, nothing changes.
        View tabStrip = tabLayout.getChildAt(0);
        if (tabStrip instanceof ViewGroup) {
            ViewGroup tabStripViewGroup = (ViewGroup) tabStrip;
            for (int i = 0, count = tabStripViewGroup.getChildCount(); i < count; i++) {
                View tabView = tabStripViewGroup.getChildAt(i);
                // Zero minimum width and horizontal padding make each tab only as wide as its
                // content, so the margins alone set the spacing.
                tabView.setMinimumWidth(0);
                tabView.setPadding(0, tabView.getPaddingTop(), 0, tabView.getPaddingBottom());
                if (tabView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tabView.getLayoutParams();
                    // Example with left 20 and right 10 over three tabs: tab 0 gets start 20/end
                    // 10, tab 1 gets 10/10, tab 2 gets 10/20. The outer edges are inset by 20 and
                    // each gap is 10+10. With a single tab only the first branch applies.
                    if (i == 0) {
                        // 左侧缩进
                        setMargin(layoutParams, leftItemMargin, rightItemMargin);
                    } else if (i == count - 1) {
                        // 右侧缩进
                        setMargin(layoutParams, rightItemMargin, leftItemMargin);
                    } else {
                        // 只设置左右侧缩进
                        setMargin(layoutParams, rightItemMargin, rightItemMargin);
                    }
                }
            }
            // Changing the margins of existing params does not re-measure by itself, so a layout
            // pass is requested.
            tabLayout.requestLayout();
        }
    }

    private static void setMargin(ViewGroup.MarginLayoutParams layoutParams, int left, int right) {
        // Start/end margins are relative, so in right-to-left layouts they apply mirrored.
        layoutParams.setMarginStart(left);
        layoutParams.setMarginEnd(right);
    }

}
