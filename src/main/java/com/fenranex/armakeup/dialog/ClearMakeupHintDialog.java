/*
 * Shows a centred XPopup dialog with a caller-supplied message and two buttons, asking the user to
 * confirm clearing makeup. Confirm runs the callback and then dismisses; cancel only dismisses.
 */
package com.fenranex.armakeup.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenranex.zaldeviaGraphicFramework.R;
import com.lxj.xpopup.core.CenterPopupView;

public class ClearMakeupHintDialog extends CenterPopupView {

    String string;
    public ClearMakeupHintDialogCallBack callBack;

    public ClearMakeupHintDialog(Context context, String string, ClearMakeupHintDialogCallBack callBack) {
        super(context);
        this.string = string;
        this.callBack = callBack;
    }

    @Override
    protected int getImplLayoutId() {
        // onCreate looks up dialog_text, so_next and so_return in this layout.
        return R.layout.dialog_clear_makeup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView title = findViewById(R.id.dialog_text);
        title.setText(string);
        TextView bt_confirm = findViewById(R.id.so_next);
        TextView bt_cancel = findViewById(R.id.so_return);

        bt_confirm.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                // The callback runs before dismiss and is not null-checked, so the constructor
                // must be given one.
                callBack.callback();
                ClearMakeupHintDialog.this.dismiss();
            }
        });

        bt_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel never calls the callback.
                ClearMakeupHintDialog.this.dismiss();
            }
        });

    }


    public interface ClearMakeupHintDialogCallBack {
        void callback();
    }
}
