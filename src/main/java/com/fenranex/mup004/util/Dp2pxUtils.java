/*
 * Converts dp to pixels using the context's display density, rounding to the nearest pixel: for
 * example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
 */
package com.fenranex.mup004.util;

import android.content.Context;

public class Dp2pxUtils {
    private final Context mContext;

    public Dp2pxUtils(Context context) {
        this.mContext = context;
    }

    public int change(float dpValue) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
