/*
 * Shows a caller-given message in a centred popup_box_dialog; the single button dismisses it, and
 * so does pressing back.
 */
package com.fenranex.welfare.home.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenranex.welfare.R;
import com.lxj.xpopup.core.CenterPopupView;

public class WelfareCollectDialog extends CenterPopupView {
    private String mText;
    private Context mContext;

    public WelfareCollectDialog(Context context, String text) {
        super(context);
        mContext = context;
        mText = text;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_box_dialog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView textView = findViewById(R.id.dialog_text);
        textView.setText(mText);

        // The button is looked up as a plain View, since it only needs a click listener and no
        // text.
        View tvButton = findViewById(R.id.dialog_button);
        tvButton.setOnClickListener((view) -> {
            dismiss();
        });
    }

    @Override
    protected boolean onBackPressed() {
        // The popup is dismissed first, and then whatever the base back handling returns is passed
        // on.
        dismiss();
        return super.onBackPressed();
    }
}
