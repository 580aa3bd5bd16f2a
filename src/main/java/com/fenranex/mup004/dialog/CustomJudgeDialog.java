/*
 * Shows a tip string in a dialog that can't be closed by touching outside it, and dismisses the
 * dialog from either of its two buttons. The tip must be given through setTips before the dialog
 * is first shown, because onCreate copies it into the text view.
 */
package com.fenranex.mup004.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;

@Deprecated
public class CustomJudgeDialog extends Dialog {

    private String mWeChatContent;
    public CustomJudgeDialog(Context context) {
        super(context, R.style.mdialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_civilian_got_it_layout);
        // The tip is read only here, so calling setTips after creation leaves the visible text
        // unchanged; if it was never set, the view gets null text.
        TextView tv = (TextView) findViewById(R.id.wechat_tv_dialog_civilian_got_it_layout);
        tv.setText(mWeChatContent);
        // Binding runs after setContentView so the generated binder can find both buttons in the
        // inflated layout.
        ButterKnife.bind(this);
        init();
    }

    public void setTips(String text) {
        mWeChatContent = text;
    }


    private void init() {
        setCanceledOnTouchOutside(false);
    }

    // Bound to btn_dialog_close and btn_remark_status by CustomJudgeDialog$$ViewBinder
    public void onClick(View v) {
        final int id = v.getId();
        switch (id) {
            case R.id.btn_dialog_close:
            case R.id.btn_remark_status:
                this.dismiss();
                break;
        }
    }
}
