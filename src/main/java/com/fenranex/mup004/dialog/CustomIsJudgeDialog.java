/*
 * A pop-up whose text link opens JudgeStatusActivity and whose button closes it; touching outside
 * the dialog also cancels it. The constructor keeps the Context so onClick can start the activity
 * later. onCreate inflates the layout and binds the annotated fields and the click handler, so the
 * fields stay null until the dialog is first shown.
 */
package com.fenranex.mup004.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.home.JudgeStatusActivity;
import com.branetro.common.widget.RoundImageView;

public class CustomIsJudgeDialog extends Dialog {
    @Bind(R.id.tv_celebrete)
    TextView tvCelebrete;
    @Bind(R.id.riv_avater)
    RoundImageView rivAvater;
    @Bind(R.id.rl_avater)
    RelativeLayout rlAvater;
    @Bind(R.id.tv_ct)
    TextView tvCt;
    @Bind(R.id.tv_date)
    TextView tvDate;
    @Bind(R.id.tv_judge_to_topic_one)
    TextView tvJudgeToTopicOne;
    @Bind(R.id.rl_total)
    RelativeLayout rlTotal;
    @Bind(R.id.btn_dialog_close)
    Button btnDialogClose;
    /**
     * Kept for starting JudgeStatusActivity from onClick.
     */
    private Context mContext;

    public CustomIsJudgeDialog(@NonNull Context context) {
        super(context, R.style.mdialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_custom_is_judge_se);
        // Must come after setContentView, since binding looks up the ids in the inflated content.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
    }

    @OnClick({R.id.tv_judge_to_topic_one, R.id.btn_dialog_close})
    public void onClick(View view) {
        // Any id other than these two falls through and does nothing.
        switch (view.getId()) {
            case R.id.tv_judge_to_topic_one:
                // The activity is started first and the dialog is then closed, so the link both
                // navigates and removes the pop-up.
                mContext.startActivity(new Intent(mContext, JudgeStatusActivity.class));
                dismiss();
                break;
            case R.id.btn_dialog_close:
                dismiss();
                break;
        }
    }
}
