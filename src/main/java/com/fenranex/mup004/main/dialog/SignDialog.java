/*
 * Shows a centred dialog whose text is the bean's point value. Its confirm button starts
 * TNewJifenActivity and closes the dialog, while the close button only dismisses. The bean comes
 * from the constructor and is read as soon as main builds the view.
 */
package com.fenranex.mup004.main.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.home.welfare.TNewJifenActivity;
import com.fenranex.mup004.main.bean.DialogTipsBean;
import com.branetro.common.activity.base.AbsDialogFragment;

public class SignDialog extends AbsDialogFragment {

    private TextView mPoint;
    private DialogTipsBean mData;

    /**
     * The bean is kept only in this field; main dereferences it right away, so it must be set
     * before the view is created.
     */
    public SignDialog(DialogTipsBean dialogTipsBean){
        mData = dialogTipsBean;
    }

    public SignDialog() {
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        mPoint = (TextView) findViewById(R.id.point_sign_dialog);
        mPoint.setText(mData.getPoint());
        findViewById(R.id.dismiss_sign_dialog)
                .setOnClickListener(v -> {
                    dismiss();
                });
        findViewById(R.id.receive_sign_dialog)
                .setOnClickListener(v -> {
                    getContext().startActivity(new Intent(mContext, TNewJifenActivity.class));
                    dismiss();
                });
    }



    @Override
    protected int getLayoutId() {
        return R.layout.dialog_sign_sucess;
    }

    @Override
    protected int initGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int initStyle() {
        return R.style.IOSAnimStyle;
    }

}
