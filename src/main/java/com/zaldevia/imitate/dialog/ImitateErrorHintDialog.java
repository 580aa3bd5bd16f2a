/*
 * Centered popup that picks one of two fixed error messages from a code string. When its button is
 * tapped it runs the listener and then closes.
 */
package com.zaldevia.imitate.dialog;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.zaldevia.imitate.R;

public class ImitateErrorHintDialog extends CenterPopupView {

    private ImitateErrorOnClickListener clickListener;

    String text;

    public void setListener(ImitateErrorOnClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * text must be non-null, because onCreate calls equals on it.
     */
    public ImitateErrorHintDialog(Context context, String text) {
        super(context);
        this.text = text;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView continueButton = findViewById(R.id.dialog_btn);
        TextView errorText = findViewById(R.id.dialog_text);

        // Only the exact code "2" selects the first message, and any other code shows the second.
        if (text.equals("2")) {
            errorText.setText("哎呀，这张图没有识别到妆容呢！换一张光线较佳的正脸图吧~");
        } else {
            errorText.setText("哎呀，拍摄的的照片不符合要求呢!请拍摄光线较佳的正脸图哦~");
        }

        continueButton.setOnClickListener(v -> {
            // dismiss sits inside the check, so with no listener set the button leaves the popup
            // open.
            if (clickListener != null) {
                clickListener.onImitateClick();
                dismiss();
            }
        });

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.imitate_error_hint_new_dialog;
    }

    public interface ImitateErrorOnClickListener {
        void onImitateClick();
    }
}
