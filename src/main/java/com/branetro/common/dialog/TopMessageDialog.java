/*
 * Popup that inflates dialog_top_message and returns a top animation style and Gravity.TOP from
 * two helper methods.
 */
package com.branetro.common.dialog;

import android.content.Context;
import android.view.Gravity;

import com.branetro.common.R;
import com.lxj.xpopup.core.BottomPopupView;

public class TopMessageDialog extends BottomPopupView {
    private static final String TAG = "TopMessageDialog";

    public TopMessageDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_top_message;
    }

    protected int initStyle() {
        return R.style.TopAnimStyle;
    }

    protected int initGravity() {
        return Gravity.TOP;
    }

}
