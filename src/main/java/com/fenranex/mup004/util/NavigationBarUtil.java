package com.fenranex.mup004.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.View;

/**
 * The on-screen navigation bar: whether the device shows one, and keeping a screen's root clear of
 * it.
 */
public class NavigationBarUtil {

    /** Whether the display's full height exceeds the height the app gets, i.e. a bar takes the rest. */
    public static boolean hasNavigationBar(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        Point realSize = new Point();
        display.getSize(size);
        display.getRealSize(realSize);
        return realSize.y != size.y || realSize.x != size.x;
    }

    /**
     * "show": the root keeps a bottom padding of the bar's height, so its content stays above the
     * bar; any other mode leaves the padding at 0.
     */
    public static void initActivity(View root, String mode) {
        int bottom = "show".equals(mode) ? navigationBarHeight(root.getContext()) : 0;
        root.setPadding(root.getPaddingLeft(), root.getPaddingTop(), root.getPaddingRight(), bottom);
    }

    private static int navigationBarHeight(Context context) {
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
