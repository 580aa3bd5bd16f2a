/*
 * Notice dialog that shows a fixed image and title, binds its views through ButterKnife and is not
 * closed by touches outside it. Its view fields are package-private so that
 * SystemDialog$$ViewBinder, in the same package, can assign them.
 */
package com.fenranex.mup004.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;

public class SystemDialog extends Dialog implements View.OnClickListener {

    ImageView imgContent;
    TextView textview;
    RelativeLayout rel2;
    ImageView header;
    ImageView btnCancleUpdate;
    RelativeLayout rel;
    TextView tvTitle;
    private Context mContext;


    public SystemDialog(Context context) {
        super(context, R.style.mdialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_drawimg);
        // bind needs the content view to be set first, and initData needs the bound fields, so
        // these three steps must keep this order.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        initData();
    }

    private void initData() {

        imgContent.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.img_bg_notice_home));
        tvTitle.setText("美的你积分规则修改通知");
        btnCancleUpdate.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancle_update:
                dismiss();
                break;
        }
    }
}
