/*
 * A bottom popup with a dismiss button and a continue button. Continue runs the supplied callback
 * and then closes the popup.
 */
package com.fenranex.post.popup;

import android.content.Context;

import androidx.annotation.NonNull;

import com.fenranex.post.R;
import com.lxj.xpopup.core.BottomPopupView;

public class TipsSaveDraftPopup extends BottomPopupView {

    public TipsSaveDraftPopupCallBack callBack;

    public TipsSaveDraftPopup(@NonNull Context context, TipsSaveDraftPopupCallBack callBack) {
        super(context);

        this.callBack = callBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_tips_seva_draft;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.popup_tips_seva_draft_dismiss).setOnClickListener(v -> dismiss());

        findViewById(R.id.popup_tips_seva_draft_next).setOnClickListener(v -> {
            // The callback runs before dismiss, so it executes while the popup is still showing.
            // The plain dismiss button never calls it.
            callBack.callback();
            dismiss();
        });
    }

    public interface TipsSaveDraftPopupCallBack{
        void callback();
    }
}
