/*
 * A centered dialog fragment whose layout, gravity and animation style come from the three getters
 * read by AbsDialogFragment. main makes both of its buttons close it.
 */
package com.fenranex.mup004.dialog;

import android.os.Bundle;
import android.view.Gravity;

import com.fenranex.mup004.R;
import com.branetro.common.activity.base.AbsDialogFragment;

@Deprecated
public class CustomReStatusDialog extends AbsDialogFragment {

    @Override
    protected void main(Bundle savedInstanceState) {
        // Neither button reports anything back to the caller; both only dismiss.
        findViewById(R.id.btn_remark_status).setOnClickListener(v -> dismiss());
        findViewById(R.id.btn_dialog_close).setOnClickListener(v -> dismiss());
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_remark_status_layout;
    }

    @Override
    protected int initGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int initStyle() {
        return R.style.CenterAnim;
    }
}
