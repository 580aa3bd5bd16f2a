/*
 * A confirmation-style dialog. onCreate sets the layout and binds the title, first title and two
 * buttons; after that, the public setters change their text, size, typeface, visibility and click
 * listeners. Each setter dereferences a bound field, so calls must come after the dialog is
 * created, for example after show().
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

public class CustomReDialogView extends Dialog {
    TextView title;
    Button btnCancel;
    Button btnExit;
    TextView firstTitle;

    public CustomReDialogView(Context context) {
        super(context, R.style.mdialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_ios_re_dialog);
        ButterKnife.bind(this);
        init();
    }

    private void init() {

    }


    /**
     * 设置标题
     *
     * @param tv
     */
    public void setTv(String tv) {
        this.title.setText(tv);
    }

    /**
     * 设置Tv标题大小
     */
    public void setTvSize(float size) {
        // setTextSize(float) takes scaled pixels, so 16 means 16sp.
        this.title.setTextSize(size);
    }

    /**
     * 设置标题字体样式
     */
    public void setTvStyle(int style) {
        // style is a Typeface constant such as Typeface.BOLD, and defaultFromStyle returns the
        // default family in that style.
        this.title.setTypeface(Typeface.defaultFromStyle(style));
    }

    /**
     * 设置首字大小
     *
     * @param size 字体大小
     */
    public void setTitleSize(float size) {
        this.firstTitle.setTextSize(size);
    }

    /**
     * This overloads Dialog.setTitle(CharSequence). A String argument picks this method, which
     * shows and fills firstTitle instead of the window title.
     */
    public void setTitle(String tb) {
        this.firstTitle.setVisibility(View.VISIBLE);
        this.firstTitle.setText(tb);

    }

    /**
     * 按钮文字的设置
     *
     * @param str BtnText
     */
    public void setBtnText(String str) {

        this.btnExit.setText(str);
    }

    public void setCancelListener(View.OnClickListener listener) {
        this.btnCancel.setOnClickListener(listener);
    }

    /**
     * 按钮的监听事件
     *
     * @param listener
     */
    public void setOnExitListener(View.OnClickListener listener) {
        this.btnExit.setOnClickListener(listener);
    }

}
