/*
 * A centered confirmation popup with a cancel button that only dismisses and a next button that
 * hands control to the supplied CallBack.
 */
package com.fenranex.post.popup;

import android.content.Context;

import androidx.annotation.NonNull;

import com.fenranex.post.R;
import com.lxj.xpopup.core.CenterPopupView;

public class TipsCachePopup extends CenterPopupView {

    public CallBack callBack;

    public TipsCachePopup(@NonNull Context context, CallBack callBack) {
        super(context);
        this.callBack = callBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_tips_cache;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.tips_cache_cancle).setOnClickListener(v -> dismiss());
        // Next does not dismiss the popup, unlike cancel. Closing it after onDismiss runs is left
        // to the callback's owner.
        findViewById(R.id.tips_cache_next).setOnClickListener(v -> callBack.onDismiss());
    }

    public interface CallBack{
        void onDismiss();
    }
}
