/*
 * Centered popup that asks whether to try paying again. Confirm reports true and cancel reports
 * false to the listener, and either button closes the popup.
 */
package com.branetro.common.dialog;

import android.content.Context;
import android.widget.TextView;

import com.branetro.common.R;
import com.lxj.xpopup.core.CenterPopupView;

public class VipRetentionDialog extends CenterPopupView {

    Context context;

    private VipRetentionDialogListener listener;



    public VipRetentionDialog(Context context, VipRetentionDialogListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;


    }


    /**
     * pay is true only when the confirm button was pressed.
     */
    public interface VipRetentionDialogListener {
        void isReyPayListener(boolean pay);
    }


    @Override
    protected void onCreate() {
        super.onCreate();



        TextView dialogConfirm = findViewById(R.id.dialog_confirm);
        TextView dialogCancel = findViewById(R.id.dialog_cancel);


        // The listener is optional; the popup dismisses whether or not one was given.
        dialogConfirm.setOnClickListener(v->{
            if (listener != null) {
                listener.isReyPayListener(true);
            }
            dismiss();
        });
        dialogCancel.setOnClickListener(v->{
            if (listener != null) {
                listener.isReyPayListener(false);
            }
            dismiss();
        });

    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_vip_retention;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }



    @Override
    public void dismiss() {
        super.dismiss();


    }

}
