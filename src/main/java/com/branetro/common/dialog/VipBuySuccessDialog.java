package com.branetro.common.dialog;

import android.content.Context;

import com.branetro.common.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Tells the user that the VIP purchase went through; its button closes it.
 */
public class VipBuySuccessDialog extends CenterPopupView {

    public VipBuySuccessDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.dialog_vip_buy_success_confirm).setOnClickListener(v -> dismiss());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_vip_buy_success;
    }
}
