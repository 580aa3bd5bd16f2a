/*
 * Shows a centred dialog with a round avatar and a time string taken from a DialogTipsBean passed
 * to the constructor. The confirm button opens CivilianActivity when the bean's state is 0 and
 * JudgeStatusActivity otherwise. It passes the bean's type under "flag" and the marker
 * "CustomIsDialog" under "from", then closes. The close button only dismisses.
 */
package com.fenranex.mup004.main.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.home.CivilianActivity;
import com.fenranex.mup004.adapter.home.JudgeStatusActivity;
import com.fenranex.mup004.main.bean.DialogTipsBean;
import com.branetro.common.activity.base.AbsDialogFragment;
import com.branetro.common.util.GlideUtil;

public class RankDialog extends AbsDialogFragment {

    private ImageView mLogo;
    private TextView mTime;
    private DialogTipsBean mData;

    /**
     * The bean lives only in this field, and main reads it directly, so it must be set before the
     * view is built.
     */
    public RankDialog(DialogTipsBean dialogTipsBean){
        mData = dialogTipsBean;
    }

    public RankDialog() {

    }

    @Override
    protected void main(Bundle savedInstanceState) {
        mTime = (TextView) findViewById(R.id.time_rank_dialog);
        mLogo = (ImageView) findViewById(R.id.logo_rank_dialog);
        findViewById(R.id.dismiss_rank_dialog)
                .setOnClickListener(v -> {
                    dismiss();
                });
        findViewById(R.id.receive_rank_dialog)
                .setOnClickListener(v -> {
                    Intent intent = null;
                    if(mData.getState()==0){
                        intent = new Intent(mContext, CivilianActivity.class);
                    }else{
                        intent = new Intent(mContext, JudgeStatusActivity.class);
                    }
                    // The int type becomes a string by concatenation, so type 3 is sent as "3".
                    intent.putExtra("flag",""+mData.getType());
                    intent.putExtra("from","CustomIsDialog");
                    mContext.startActivity(intent);
                    dismiss();
                });

        GlideUtil.loadRoundAvatar(getContext(), mData.Avatar, mLogo);
        mTime.setText(mData.getTime());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_custom_is_judge_se;
    }

    @Override
    protected int initGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int initStyle() {
        return R.style.IOSAnimStyle;
    }

}
