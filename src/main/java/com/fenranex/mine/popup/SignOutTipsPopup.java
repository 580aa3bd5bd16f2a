/*
 * Asks the user to confirm signing out. On confirm it resets the saved login state in SpUtils and
 * keeps the current UID as LastUID. It then opens the login screen through ARouter, posts a
 * MessageEvent with code 7 so MineLeftPopup dismisses, and finally dismisses itself. Return only
 * dismisses.
 */
package com.fenranex.mine.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenranex.mine.R;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.eventbus.MessageEvent;
import com.branetro.common.util.SpUtils;
import com.lxj.xpopup.core.CenterPopupView;

import org.greenrobot.eventbus.EventBus;

public class SignOutTipsPopup extends CenterPopupView {

    private Context mContext;

    public SignOutTipsPopup(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_sign_out_layout;
    }

    @Override
    protected int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.so_return).setOnClickListener((view)->{
            dismiss();
        });
        findViewById(R.id.so_next).setOnClickListener((view)->{

            // Clears the stored token and, with the entries below, marks the user as logged out.
            SpUtils.getInstance().putString("VERSION_41317_TOKEN", "");
            SpUtils.getInstance().putInt("isNewUser", -1);
            SpUtils.getInstance().putBoolean("TRANSLAT", true);
            SpUtils.getInstance().putBoolean("IsLogIn", false);
            // Saves the signed-in user's id from UserMsgBean as LastUID before the stored UID is
            // overwritten with "-1".
            SpUtils.getInstance().putString("LastUID", "" + UserMsgBean.getInstance().getUID());
            SpUtils.getInstance().putBoolean("first", false);

            SpUtils.getInstance().putString("UID", "-1");

            SpUtils.getInstance().putString("",""+"true");
            SpUtils.getInstance().putInt("postCrash",-1);

            // The login screen is opened before the drawer and this dialog close.
            ARouter.getInstance().build("/login/loginAct").navigation();

            // 7 closes the left drawer popup
            EventBus.getDefault().post(new MessageEvent(7));

            dismiss();
        });
    }
}
