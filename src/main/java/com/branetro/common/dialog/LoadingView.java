/*
 * Loading popup held in one static field. startLoading builds a new instance and shows it with no
 * shadow background, and back presses and outside touches do not close it. stopLoading dismisses
 * the most recent instance.
 */
package com.branetro.common.dialog;

import android.content.Context;

import com.branetro.common.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

public class LoadingView extends CenterPopupView {

    private static LoadingView mLoadingDialog;

    public LoadingView(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.laoding_view;
    }

    public static void startLoading(Context context) {
        mLoadingDialog = new LoadingView(context);

        new XPopup.Builder(context)
                .hasShadowBg(false)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(mLoadingDialog).show();
    }


    /**
     * Does nothing if startLoading has never been called, and the field still holds the instance
     * after it is dismissed.
     */
    public static void stopLoading(Context context) {

        if (mLoadingDialog!= null){
            mLoadingDialog.dismiss();
        }
    }
}
