/*
 * A centered XPopup dialog that shows the popup_exchange_dialog layout and closes when its
 * dialog_button is tapped. It keeps no state and sets no text.
 */
package com.fenranex.mup004.main.welfare.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenranex.mup004.R;
import com.lxj.xpopup.core.CenterPopupView;

public class WelfareHintDialog extends CenterPopupView {
    public WelfareHintDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_exchange_dialog;
    }

    @Override
    protected void onCreate() {
        // The cast below assumes dialog_button in that layout is a TextView; any other view type
        // there throws ClassCastException.
        super.onCreate();

        ((TextView) findViewById(R.id.dialog_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
