/*
 * Side drawer holding the user's own account menu. onCreate registers the drawer on EventBus and
 * fills the avatar, nickname and a badge from the UserMsgBean singleton. It also routes every menu
 * item to startARouter, which opens an activity, an ARouter route or the sign-out dialog according
 * to the clicked view's id. onDestroy unregisters, so events arrive only between creation and
 * destruction. The drawer closes itself when a MessageEvent with code 7 arrives, which
 * SignOutTipsPopup posts after signing out.
 */
package com.fenranex.mine.popup;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenranex.mine.R;
import com.fenranex.mine.activity.BlackListActivity;
import com.fenranex.mine.activity.MineContainerActivity;
import com.fenranex.mine.activity.NoticeSettingActivity;
import com.fenranex.mine.activity.PersonalDataActivity;
import com.branetro.common.bean.UserMsgBean;
import com.branetro.common.eventbus.MessageEvent;
import com.branetro.common.util.GlideUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.DrawerPopupView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineLeftPopup extends DrawerPopupView {

    private Context mContext;

    public MineLeftPopup(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_left_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Registered here and unregistered in onDestroy; closeDialog receives events only while
        // registered.
        EventBus.getDefault().register(this);


        ImageView imageView = findViewById(R.id.left_logo);
        ImageView iv = findViewById(R.id.item_probation_image);
        GlideUtil.loadRoundAvatar(mContext, UserMsgBean.getInstance().getAvatar(), imageView);

        // The badge is shown only when prodStatus is exactly 1; any other value hides it.
        if (UserMsgBean.getInstance().getProdStatus() == 1) {
            iv.setVisibility(VISIBLE);
        } else {
            iv.setVisibility(GONE);
        }

        TextView name = findViewById(R.id.left_name);
        // Prefixing "" shows the text "null" instead of passing null to setText when there is no
        // nickname.
        name.setText("" + UserMsgBean.getInstance().getNickName());



        // All eight menu items share one handler, which tells them apart by view id.
        findViewById(R.id.left_my_info).setOnClickListener(this::startARouter);
        findViewById(R.id.left_address).setOnClickListener(this::startARouter);
        findViewById(R.id.left_feedback).setOnClickListener(this::startARouter);
        findViewById(R.id.left_about_us).setOnClickListener(this::startARouter);
        findViewById(R.id.left_sign_out).setOnClickListener(this::startARouter);
        findViewById(R.id.left_black_list).setOnClickListener(this::startARouter);
        findViewById(R.id.notice_setting).setOnClickListener(this::startARouter);
        findViewById(R.id.account_setting).setOnClickListener(this::startARouter);
        // Tapping left_popup_la closes the drawer.
        findViewById(R.id.left_popup_la).setOnClickListener((view -> {
            dismiss();
        }));
        // An empty listener makes left_popup clickable, so taps on it are consumed there and do
        // nothing.
        findViewById(R.id.left_popup).setOnClickListener((view -> {

        }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeDialog(MessageEvent messageEvent) {
        // Code 7 is what SignOutTipsPopup posts; any other code leaves the drawer open.
        if (messageEvent.getCode() == 7) {
            dismiss();
        }
    }

    /**
     * Checks ids in order and acts on the first match. A view id outside this chain does nothing.
     */
    public void startARouter(View view) {
        if (view.getId() == R.id.left_my_info) {
            mContext.startActivity(new Intent(mContext, PersonalDataActivity.class));
        } else if (view.getId() == R.id.left_address) {
            ARouter.getInstance().build("/mine/address").withString("flag", "person").navigation();
        } else if (view.getId() == R.id.left_feedback) {
            ARouter.getInstance().build("/mine/HelpCenterWebViewActivity").withString("param", "/web/help.html").navigation();
        } else if (view.getId() == R.id.left_about_us) {
            ARouter.getInstance().build("/my/aboutUs").navigation();
        } else if (view.getId() == R.id.left_sign_out) {
            // Sign-out first asks for confirmation in SignOutTipsPopup, shown over this drawer.
            // The drawer stays open until that popup posts code 7.
            new XPopup.Builder(mContext)
                    .hasStatusBarShadow(true)
                    .asCustom(new SignOutTipsPopup(mContext))
                    .show();
        } else if (view.getId() == R.id.left_black_list) {
            mContext.startActivity(new Intent(mContext, BlackListActivity.class));
        } else if (view.getId() == R.id.notice_setting) {
            mContext.startActivity(new Intent(mContext, NoticeSettingActivity.class));
        } else if (view.getId() == R.id.account_setting) {
            // Opens the shared container activity with a title and a fragment key that selects the
            // account-settings page.
            MineContainerActivity.startActivity(mContext, "账户设置", "MineConfig_CONTAINER_ACCOUNT_SETTING_FRAGMENT", null);
        }
    }


}
