/*
 * A dialog in the mdialog style that inflates its layout in onCreate, binds its views through
 * ButterKnife, and lets callers attach click listeners to two rows.
 */
package com.fenranex.mup004.view.customview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;

public class CustomNoInterestView extends Dialog {

    View viewBaseline;
    TextView tvNoInterest;
    TextView tvNoInterestWriter;
    RelativeLayout rlBgk;
    RelativeLayout rlWriter;
    RelativeLayout rlInterest;
    private Context mContext;


    public CustomNoInterestView(Context context) {
        super(context, R.style.mdialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_no_interest_dialog);
        // The view fields stay null until this runs, which happens on the first show() or
        // create(). Both listener setters below depend on it.
        ButterKnife.bind(this);
        init();
    }

    private void init() {

    }

    public void setTvNoInterestListener(View.OnClickListener listener) {
        // The listener goes on the whole rlInterest layout, not on the tvNoInterest text, so a tap
        // anywhere in that row fires it.
        rlInterest.setOnClickListener(listener);
    }

    public void setTvNoInterestWriterListener(View.OnClickListener listener) {
        rlWriter.setOnClickListener(listener);
    }

}
