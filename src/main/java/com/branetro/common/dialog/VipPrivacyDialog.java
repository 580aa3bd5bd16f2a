/*
 * Bottom sheet presenting the membership agreement, with its text set in a font loaded from the
 * app's assets. Each button reports a code to the listener and then closes the sheet: agree and
 * the close button report 1, decline reports 2.
 */
package com.branetro.common.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.branetro.common.R;
import com.lxj.xpopup.core.BottomPopupView;

public class VipPrivacyDialog extends BottomPopupView {

    Context context;

    private VipPrivacyDialogListener listener;


    private int type = 1;

    public VipPrivacyDialog(Context context, VipPrivacyDialogListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;


    }


    public interface VipPrivacyDialogListener {
        void onSureListener(int type);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // createFromAsset throws if the font file is missing from assets, so the sheet cannot be
        // built without it.
        Typeface font = Typeface.createFromAsset(context.getAssets(), "fonts/SourceHanSansTC-Medium.otf");

        RelativeLayout dialogDelete = findViewById(R.id.dialog_delete);

        TextView dialogDeleteText = findViewById(R.id.dialog_text);

        dialogDeleteText.setTypeface(font);

        // Closing reports the same 1 as the agree button, so the caller treats it as agreement.
        dialogDelete.setOnClickListener(v->{
            if (listener != null) {
                listener.onSureListener(1);
            }
            dismiss();
        });


        TextView agreeNo = findViewById(R.id.dialog_agree_no);
        TextView agreeOn = findViewById(R.id.dialog_agree_on);

        // Decline reports 2, the only code that clears the agreement in the caller.
        agreeNo.setOnClickListener(v->{
            if (listener != null) {
                listener.onSureListener(2);
            }
            dismiss();
        });

        agreeOn.setOnClickListener(v->{
            if (listener != null) {
                listener.onSureListener(1);
            }
            dismiss();
        });

    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_vip_privacy;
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
