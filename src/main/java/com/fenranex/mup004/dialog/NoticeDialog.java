/*
 * Shows a notice dialog with a description and two buttons: a close icon that dismisses it and a
 * start button that opens this app's notification settings. onCreate sets the layout and makes the
 * window wrap its content. initUI then sizes the root layout from the screen, and addListeners
 * wires both buttons to the shared onClick.
 */
package com.fenranex.mup004.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenranex.mup004.R;
import com.branetro.common.base.BaseDialog;
import com.fenranex.mup004.util.screen.ScreenUtil;

public class NoticeDialog extends BaseDialog implements View.OnClickListener {
    private Context mContext;
    private ConstraintLayout relativeLayout;
    private ImageView btn_cancle;
    private TextView tv_description, start;
    /**
     * Empty means no custom text, so initUI falls back to the default notice string; it must not
     * be null because initUI calls equals on it.
     */
    private String text_ds = "";

    public NoticeDialog(Context context) {
        super(context, R.style.Dialog_No_Title);
        mContext = context;
    }

    public NoticeDialog(Context context, String description) {
        super(context, R.style.Dialog_No_Title);
        mContext = context;
        this.text_ds = description;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since a window feature cannot be requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_notic);
        getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        initUI();
        addListeners();
    }

    @Override
    public void initUI() {
        relativeLayout = (ConstraintLayout) findViewById(R.id.rel);
        ViewGroup.LayoutParams layoutParams = relativeLayout.getLayoutParams();
        // The window wraps its content, so these params set the dialog size: on a 1080 by 2340
        // screen the root becomes 918 by 1638 pixels, and the cast drops any fraction.
        layoutParams.width = (int) (ScreenUtil.getScreenWidth(mContext) * 0.85);
        layoutParams.height = (int) (ScreenUtil.getScreenHeight(mContext) * 0.7);
        relativeLayout.setLayoutParams(layoutParams);

        btn_cancle = (ImageView) findViewById(R.id.btn_cancle_update);
        start = (TextView) findViewById(R.id.start);
        tv_description = (TextView) findViewById(R.id.text2);
        tv_description.setText(text_ds.equals("") ? mContext.getResources().getString(R.string.default_dialog_notice) : text_ds);
    }

    @Override
    public void addListeners() {
        btn_cancle.setOnClickListener(this);
        start.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancle_update:
                dismiss();
                break;
            case R.id.start:
                // The dialog stays open after this, and below API 26 the tap does nothing.
                startNotice();

                break;
        }
    }

    private void startNotice() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent settingsIntent = new Intent(Settings.ACTION_SETTINGS);
            // Replaces the ACTION_SETTINGS action given to the constructor so that the app
            // notification page opens, with the channel extra set to the id mup004.
            settingsIntent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            settingsIntent.putExtra(Settings.EXTRA_APP_PACKAGE, mContext.getPackageName());
            settingsIntent.putExtra(Settings.EXTRA_CHANNEL_ID, "mup004");
            mContext.startActivity(settingsIntent);
        }
    }
}
