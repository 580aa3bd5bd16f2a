/*
 * Resizes an activity's content to the area the soft keyboard leaves visible. A global-layout
 * listener on the first child of the content frame measures the visible height on each pass. When
 * that height has changed, it sets the child's height and requests a new layout. Call
 * assistActivity only after the content view is set, since the constructor reads that child at
 * once.
 */
package com.fenranex.mup004.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 软键盘弹出
 */
public class AndroidBug5497Workaround {


    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }
    private View mChildOfContent;
    private int usableHeightPrevious;
    private FrameLayout.LayoutParams frameLayoutParams;
    private final Activity mActivity;
    private AndroidBug5497Workaround(Activity activity) {
        mActivity = activity;
        FrameLayout content = (FrameLayout) mActivity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    public void onGlobalLayout() {
                        possiblyResizeChildOfContent();
                    }
                });
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }
    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();//获取内容区域的实际高度
        if (usableHeightNow != usableHeightPrevious) {//如果两次高度不一致
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // A gap of more than a quarter of the root height counts as the keyboard: with root
            // 2000 and visible 1200 the gap is 800 > 500, so the height becomes 1200; with visible
            // 1900 the gap of 100 keeps the full 2000.
            if (heightDifference > (usableHeightSansKeyboard/4)) {
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                frameLayoutParams.height = usableHeightSansKeyboard;
            }
            mChildOfContent.requestLayout();//请求重新对View进行layout
            usableHeightPrevious = usableHeightNow;
        }
    }
    private int computeUsableHeight() {
        Rect r = new Rect();
        mActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);//全屏模式下： return 0
        int top = r.top;
        Rect r2 = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r2);
        int bottom = r2.bottom;
        // Visible frame height plus the window frame's top offset, so the area above the frame is
        // counted back in.
        return (bottom - r2.top + top);
    }
}
