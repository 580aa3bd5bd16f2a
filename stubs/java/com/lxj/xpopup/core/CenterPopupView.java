// Stand-in for XPopup 2.x (com.lxj.xpopup.core.CenterPopupView): a popup in the middle of the screen, at
// most 80% of the screen wide unless getMaxWidth says otherwise.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.util.XPopupUtils;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getMaxWidth() {
        return info().maxWidth == 0 ? (int) (XPopupUtils.getWindowWidth(getContext()) * 0.8f) : info().maxWidth;
    }

    @Override
    FrameLayout.LayoutParams getContainerLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    @Override
    void onImplViewAdded(View implView) {
        ((FrameLayout.LayoutParams) implView.getLayoutParams()).gravity = Gravity.CENTER;
    }
}
