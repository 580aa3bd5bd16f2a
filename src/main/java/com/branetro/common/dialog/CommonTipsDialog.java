/*
 * Centered popup that shows one message with cancel and confirm buttons. Confirm calls
 * onSureListener when a listener was given, and both buttons close the popup. The message is kept
 * from the constructor and applied in onCreate, after the views are looked up.
 */
package com.branetro.common.dialog;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import com.branetro.common.R;
import com.branetro.common.util.ClickUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class CommonTipsDialog extends CenterPopupView {


    public CommonTipsDialog(Context context, String mContent, CommonTipsDialogListener listener) {
        super(context);
        this.listener = listener;
        mContents = mContent;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.common_tips_dialog;
    }

    private AppCompatTextView mContent;
    private AppCompatTextView mCancel;
    private AppCompatTextView mSure;
    private CommonTipsDialogListener listener;
    private String mContents;

    @Override
    protected void onCreate() {
        super.onCreate();

        mContent = findViewById(R.id.content_common_tips_dialog);
        mCancel = findViewById(R.id.cancel_common_tips_dialog);
        mSure = findViewById(R.id.sure_common_tips_dialog);

        mCancel.setOnClickListener(view -> {
            // A click that ClickUtils.isFastClick flags for this button's id is ignored and leaves
            // the popup open.
            if (ClickUtils.isFastClick(R.id.cancel_common_tips_dialog)){
                return;
            }

            dismiss();
        });

        mSure.setOnClickListener(view -> {
            if (ClickUtils.isFastClick(R.id.sure_common_tips_dialog)){
                return;
            }

            // A null listener is allowed, and confirm then only closes.
            if (listener!=null){
                listener.onSureListener();
            }

            dismiss();
        });
        // String concatenation turns a null message into the text null instead of passing null to
        // setText.
        mContent.setText("" + mContents);
    }

    public interface CommonTipsDialogListener {
        void onSureListener();
    }
}
