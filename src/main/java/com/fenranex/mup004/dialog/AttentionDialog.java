/*
 * Shows the dialog_attention layout without a title bar and wires its two text views. Cancel
 * dismisses the dialog, while sure only calls the registered listener and leaves closing to it.
 * onCreate sets the content view before initUI looks up the views, and addListeners runs after
 * that, so the three steps must stay in this order.
 */
package com.fenranex.mup004.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.fenranex.mup004.R;
import com.branetro.common.base.BaseDialog;

/**
 * Asks before unfollowing (dialog_attention): "sure" calls the listener, "cancel" closes.
 */
public class AttentionDialog extends BaseDialog {

    /** The user confirmed. */
    public interface OnSureClickListener {
        void onClick();
    }

    private TextView cancel;
    private TextView sure;
    /**
     * May stay null; a tap on sure then does nothing and the dialog stays open.
     */
    private OnSureClickListener onSureClickListener;

    public AttentionDialog(Context context) {
        super(context);
    }

    public void setOnSureClickListener(OnSureClickListener onSureClickListener) {
        this.onSureClickListener = onSureClickListener;
    }

    /** Shows the confirm choice in the app's pink (the user search's unfollow); call after show(). */
    public void addColor() {
        sure.setTextColor(android.graphics.Color.parseColor("#FF4983"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_attention);
        initUI();
        addListeners();
    }

    @Override
    public void initUI() {
        cancel = findViewById(R.id.cancel);
        sure = findViewById(R.id.sure);
    }

    @Override
    public void addListeners() {
        cancel.setOnClickListener(v -> dismiss());
        // The listener decides what happens next; it must call dismiss itself if the dialog should
        // close after confirming.
        sure.setOnClickListener(v -> {
            if (onSureClickListener != null) {
                onSureClickListener.onClick();
            }
        });
    }
}
