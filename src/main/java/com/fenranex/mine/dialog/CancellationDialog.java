/*
 * Centred dialog fragment that asks the user to confirm before moving on to account cancellation.
 * Confirm opens CancellationActivity and then closes the dialog; cancel only closes it.
 */
package com.fenranex.mine.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;

import com.fenranex.mine.R;
import com.fenranex.mine.activity.CancellationActivity;
import com.branetro.common.activity.base.AbsDialogFragment;

public class CancellationDialog extends AbsDialogFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.cancellation_dialog;
    }

    @Override
    protected int initStyle() {
        return R.style.CenterAnim;
    }
    @Override
    protected int initGravity() {
        return Gravity.CENTER;
    }


    @Override
    protected void main(Bundle savedInstanceState) {
        findViewById(R.id.next_cancellation_dialog).setOnClickListener(view -> {
            // The activity is started before dismiss, while the fragment's context is still
            // attached.
            startActivity(new Intent(getContext(), CancellationActivity.class));
            this.dismiss();
        });
        findViewById(R.id.cancel_cancellation_dialog).setOnClickListener(view -> {
            this.dismiss();
        });
    }
}
