/*
 * Mirrors CustonIosDialogView but inflates common_ios_dialog_new. onCreate sets the layout and has
 * ButterKnife bind title, firstTitle and both buttons, after which the setters restyle the text
 * and attach listeners. The fields stay null until onCreate, which runs on the first show() or
 * create(), so callers must show the dialog before using any setter.
 */
package com.fenranex.mup004.view.customview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;
import com.fenranex.mup004.util.screen.ScreenUtil;

public class CustonIosDialogViewNew extends Dialog {

    TextView title;
    Button btnCancel;
    Button btnExit;
    TextView firstTitle;

    private Context mContext;


    public CustonIosDialogViewNew(Context context) {
        super(context, R.style.mdialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_ios_dialog_new);
        ButterKnife.bind(this);

        init();
    }

    public void setTv(String str) {
        title.setText(str);
    }


    public void setMarginTop(int type) {
        title.setPadding(0, ScreenUtil.dip2px(mContext, type), 0, ScreenUtil.dip2px(mContext, type));
    }

    public void setMarginBottom(int type) {
        // Replaces all four padding values, so top padding left by setMarginTop is cleared and
        // only the bottom gets dip2px(type).
        title.setPadding(0, 0, 0, ScreenUtil.dip2px(mContext, type));
    }

    public void setTvSize(float type) {
        // setTextSize(float) takes the value in sp.
        title.setTextSize(type);
    }

    public void setTvStyle(int type) {
        // type is a Typeface style constant such as Typeface.BOLD; defaultFromStyle returns the
        // default family in that style.
        title.setTypeface(Typeface.defaultFromStyle(type));
    }

    public void setTitleSize(float type) {
        firstTitle.setTextSize(type);
    }

    public void setTitle(String str) {
        firstTitle.setVisibility(View.VISIBLE);
        firstTitle.setText(str);
    }

    public void setBtnText(String str) {
        btnExit.setText("确定");
    }

    public void setCancelListener(View.OnClickListener listener) {
        btnCancel.setOnClickListener(listener);
    }

    public void setOnExitListener(View.OnClickListener listener) {
        btnExit.setOnClickListener(listener);
    }

    private void init() {

    }

}
