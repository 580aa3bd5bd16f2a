/*
 * Runs the about screen: initView registers the back and open-client buttons and looks up the icon
 * view, setWechatIcon fills that view, and onClick either closes the activity or launches the
 * WeChat client. setWechatIcon uses mWechatImg, so it must run after initView.
 */
package com.fenranex.mine.activity.manager;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import com.fenranex.mine.R;
import com.branetro.common.activity.CommonContentViewManager;
import com.branetro.common.util.GlideUtil;
import com.branetro.common.util.ToastUtil;
import com.branetro.common.widget.RoundImageView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AboutWechatViewManager extends CommonContentViewManager {

    public static int XX = 1;

    private RoundImageView mWechatImg;

    @Override
    public int initLayout() {
        return R.layout.activity_about;
    }

    @Override
    public void initView() {
        setBarStyle(R.color.color_26262c, false);
        addOnClickListener(R.id.back_about_activity, R.id.open_wechat_client_about_activity);

        mWechatImg = getView(R.id.wechat_img_activity_about);
    }

    public void setWechatIcon(String url) {
        // The corner value 10 is passed straight to GlideUtil, and the image goes into the view
        // looked up in initView.
        GlideUtil.loadRoundCorner(mActivity, url, mWechatImg, 10);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.back_about_activity) {
            mActivity.finish();
        }
        if (v.getId() == R.id.open_wechat_client_about_activity) {
            IWXAPI wxApi = WXAPIFactory.createWXAPI(mActivity, "YOUR_WECHAT_APP_ID", false);
            // The SDK's install check picks between launching and warning, so no start is
            // attempted when the client is absent.
            if (wxApi.isWXAppInstalled()) {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                // NEW_TASK starts the client in its own task instead of stacking it on this
                // activity's task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(cmp);
                mActivity.startActivity(intent);
            } else {
                ToastUtil.toastWarning("微信未安装");
            }

        }
    }
}
