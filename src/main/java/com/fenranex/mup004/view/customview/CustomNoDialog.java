/*
 * Dialog in the mdialog style that shows dialog_no_layout and dismisses itself when its close
 * button is pressed.
 */
package com.fenranex.mup004.view.customview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenranex.mup004.R;

public class CustomNoDialog extends Dialog {

    @Bind(R.id.btn_dialog_close)
    Button btnDialogClose;

    public CustomNoDialog(@NonNull Context context) {
        super(context, R.style.mdialog);
    }
    private void init() {
        btnDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses CustomNoDialog.this because a bare this here would be the click listener.
                CustomNoDialog.this.dismiss();
            }
        });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_no_layout);
        // Must follow setContentView, which inflates the button, and precede init, which would
        // otherwise find btnDialogClose null.
        ButterKnife.bind(this);
        init();
    }



}
