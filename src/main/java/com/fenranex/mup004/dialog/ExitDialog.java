/*
 * Asks the user how to leave the app, with save, discard and cancel buttons. Save and discard
 * report the choice through ExitAppCallback as true or false and leave the dialog open, so the
 * callback owner decides whether to dismiss. Cancel only dismisses. setExitAppCallback must be
 * called before a tap, or save and discard do nothing. The context must be an Activity, because
 * onCreate casts it for ImmersionBar.
 */
package com.fenranex.mup004.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.fenranex.mup004.R;

@Deprecated
public class ExitDialog extends Dialog implements View.OnClickListener {
    private TextView btn_save, btn_cancle, btn_del;
    private Context mContext;
    private final TextView shadow;

    public interface ExitAppCallback {
        void exitApp(boolean isSave);
    }

    private ExitAppCallback callback;
    boolean noStytle;

    /**
     * Applies the given theme; noStytle stays false with this constructor.
     */
    public ExitDialog(Context context, int style, TextView mshadow) {
        super(context, style);
        mContext = context;
        shadow = mshadow;
    }

    /**
     * Uses the default dialog theme and records the noStytle flag.
     */
    public ExitDialog(Context context, boolean mnoStytle, TextView mshadow) {
        super(context);
        mContext = context;
        noStytle = mnoStytle;
        shadow = mshadow;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if the dialog was built with a non-Activity context;
        // the status bar is set up before the content view is attached.
        ImmersionBar.with(((Activity) mContext), ExitDialog.this).init();
        setContentView(R.layout.dialog_exitapp);
        initUI();
        listeners();
    }

    private void initUI() {
        btn_save = (TextView) findViewById(R.id.btn_save_exit);
        btn_del = (TextView) findViewById(R.id.btn_del_exit);
        btn_cancle = (TextView) findViewById(R.id.btn_cancle_exit);
    }

    private void listeners() {
        btn_save.setOnClickListener(this);
        btn_del.setOnClickListener(this);
        btn_cancle.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save_exit:
                if (callback != null) {
                    // The dialog is not dismissed here, so the callback must close it or finish
                    // the app.
                    callback.exitApp(true);
                }
                break;
            case R.id.btn_del_exit:
                if (callback != null) {
                    callback.exitApp(false);
                }
                break;
            case R.id.btn_cancle_exit:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setExitAppCallback(ExitAppCallback callback) {
        this.callback = callback;
    }
}
