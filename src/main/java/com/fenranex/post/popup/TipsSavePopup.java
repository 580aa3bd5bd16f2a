/*
 * A bottom popup that offers give up, save and plain dismiss. It reports the first two through
 * TipsSavePopupCallBack.
 */
package com.fenranex.post.popup;

import android.content.Context;

import androidx.annotation.NonNull;

import com.fenranex.post.R;
import com.lxj.xpopup.core.BottomPopupView;

public class TipsSavePopup extends BottomPopupView {

    public TipsSavePopupCallBack callBack;

    public TipsSavePopup(@NonNull Context context, TipsSavePopupCallBack callBack) {
        super(context);
        this.callBack = callBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_tips_save;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.popup_tips_give_up).setOnClickListener(v -> {
            // Give up notifies the callback first and then closes the popup itself.
            callBack.giveUp();
            dismiss();
        });

        // Save only notifies the callback and leaves the popup open. Closing it is the callback
        // owner's job.
        findViewById(R.id.popup_tips_save).setOnClickListener(v -> callBack.save());

        findViewById(R.id.popup_tips_dismiss).setOnClickListener(v -> dismiss());
    }

    public interface TipsSavePopupCallBack{
        void save();

        void giveUp();
    }
}
