/*
 * Shows a dialog whose cancel image closes it, sized to a fixed share of the screen rather than to
 * its content. onCreate inflates the layout, sizes the container in initUI and then wires the
 * cancel click in addListeners.
 */
package com.fenranex.mup004.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fenranex.mup004.R;
import com.branetro.common.base.BaseDialog;
import com.fenranex.mup004.util.screen.ScreenUtil;

public class SignDayDialog extends BaseDialog implements View.OnClickListener {



    private ImageView btn_cancle;
    private RelativeLayout relativeLayout;
    private Context context;


    public SignDayDialog(Context context) {
        super(context, R.style.Dialog_No_Title);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requesting no title has to happen before setContentView, so it comes before the layout
        // is inflated.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_sign_day);
        getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        initUI();
        addListeners();
    }

    @Override
    public void initUI() {
        btn_cancle = (ImageView) findViewById(R.id.btn_cancle_update);
        relativeLayout = (RelativeLayout) findViewById(R.id.rel);
        ViewGroup.LayoutParams lp = relativeLayout.getLayoutParams();
        // The container is 85% of the screen width and 70% of its height, truncated to int; a
        // 1080-pixel-wide screen gives a width of 918 pixels.
        lp.width = (int) (ScreenUtil.getScreenWidth(context) * 0.85);
        lp.height = (int) (ScreenUtil.getScreenHeight(context) * 0.7);
        relativeLayout.setLayoutParams(lp);
    }

    @Override
    public void addListeners() {
        btn_cancle.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancle_update:
                dismiss();
                break;
        }
    }
}
