/*
 * Prompts the user to turn something on in a dialog sized to a share of the screen, with text and
 * action chosen by a type string. A "campaign" type opens a settings page through
 * PermissionPageManagement. Any other type requests SYSTEM_ALERT_WINDOW through XXPermissions and
 * closes once it is granted. The description falls back to a default line when none is given.
 */
package com.branetro.common.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.branetro.common.R;
import com.branetro.common.base.BaseDialog;
import com.branetro.common.util.PermissionPageManagement;
import com.branetro.common.util.ScreenUtil;

import java.util.List;

public class NoticeNewDialog extends BaseDialog implements View.OnClickListener {
    private TextView start;
    private Context mContext;
    private TextView tv_description, text1;
    private ConstraintLayout relativeLayout;
    private ImageView btn_cancle;
    /**
     * Both default to "" so the one-argument constructor gets the default description and the
     * non-campaign path; the three-argument one must be given non-null values, since initUI calls
     * equals on both.
     */
    private String text_ds = "";
    private String mType = "";

    public NoticeNewDialog(Context context) {
        super(context, R.style.Dialog_No_Title);
        mContext = context;
    }

    public NoticeNewDialog(Context context, String text_ds, String type) {
        super(context, R.style.Dialog_No_Title);
        mContext = context;
        this.text_ds = text_ds;
        this.mType = type;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_notic_new);
        // The window wraps its content; initUI then gives the root layout an explicit size, which
        // sets the dialog's real size.
        getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        initUI();
        addListeners();
    }


    @Override
    public void initUI() {
        relativeLayout = (ConstraintLayout) findViewById(R.id.rel);
        text1 = (TextView) findViewById(R.id.text1);
        ViewGroup.LayoutParams params = relativeLayout.getLayoutParams();
        // Example: on a 1080 x 2340 screen the root becomes 918 wide and 1404 tall; the casts
        // truncate toward zero.
        params.width = (int) (ScreenUtil.getScreenWidth(mContext) * 0.85);
        params.height = (int) (ScreenUtil.getScreenHeight(mContext) * 0.6);
        relativeLayout.setLayoutParams(params);
        btn_cancle = findViewById(R.id.btn_cancle_update);
        start = findViewById(R.id.start);
        tv_description = findViewById(R.id.text2);

        // Only "noticeMessage" replaces the title; other types keep the layout's title text.
        if (mType.equals("noticeMessage")) {
            text1.setText("开启系统消息通知");
        }
        tv_description.setText(text_ds.equals("") ? "第一时间获取你的关注动态和潮流资讯" : text_ds);

    }

    @Override
    public void addListeners() {
        btn_cancle.setOnClickListener(this);
        start.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_cancle_update) {
            dismiss();
        } else if (id == R.id.start) {
            if (mType.equals("campaign")) {
                startNotice();
            } else {
                // Only the grant case is handled: on grant the dialog closes, and on denial it
                // stays open.
                XXPermissions.with(mContext).permission("android.permission.SYSTEM_ALERT_WINDOW").request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        dismiss();
                    }
                });
            }
        }
    }


    private void startNotice() {
        // The cast needs the dialog to have been built with an Activity context, or it throws
        // ClassCastException.
        PermissionPageManagement.goToSetting((Activity) mContext);
    }
}
