/*
 * Centred popup offering membership. The cancel text dismisses the popup, and the open text runs
 * the ResultCallBack without dismissing, leaving what happens next to the caller.
 */
package com.fenranex.welfare.home.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenranex.welfare.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * <p>未开通会员时弹框</p>
 */

public class WelfareLuckyNoVipDialog extends CenterPopupView {
    public ResultCallBack callback;

    public WelfareLuckyNoVipDialog(Context context, ResultCallBack callBack) {
        super(context);
        this.callback = callBack;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView textView = findViewById(R.id.dialog_cancel);
        TextView textImage = findViewById(R.id.dialog_open);

        // textImage is the dialog_open view; its click goes to the callback, which must not be
        // null.
        textImage.setOnClickListener((view) -> {
            callback.onCallBack();
        });
        textView.setOnClickListener((view) -> {
           dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_welfare_lucky_no_vip;
    }

    public interface ResultCallBack {
        void onCallBack();
    }
}
